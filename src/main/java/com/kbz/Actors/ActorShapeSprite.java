/*
 * Draws a filled or outlined rectangle at the actor's bounds, with one ShapeRenderer shared by
 * every instance and made on the first draw.
 */
package com.kbz.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A rectangle in the actor's colour. Transparent, it shows nothing and still takes touches.
 */
public class ActorShapeSprite extends Actor {
	private static ShapeRenderer shapes;
	private boolean isFilled;

	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		isFilled = filled;
		setBounds(x, y, w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (shapes == null) {
			shapes = new ShapeRenderer();
		}
		// The batch is ended so the ShapeRenderer can draw, then begun again for the actors drawn
		// after this one.
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// Matrices copied from the batch put the rectangle in the stage's coordinates, y downward.
		shapes.setProjectionMatrix(batch.getProjectionMatrix());
		shapes.setTransformMatrix(batch.getTransformMatrix());
		shapes.begin(isFilled ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line);
		shapes.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		shapes.rect(getX(), getY(), getWidth(), getHeight());
		shapes.end();
		batch.begin();
	}
}

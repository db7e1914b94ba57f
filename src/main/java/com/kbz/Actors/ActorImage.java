/*
 * Shows one image from Tools as an actor sized to that image's region; the second constructor also
 * places it and adds it to a GameStage layer under a layer index, which a sorted layer orders it
 * by.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * One image of Tools at its own size.
 */
public class ActorImage extends Actor {
	private final TextureAtlas.AtlasRegion image;

	public ActorImage(int id) {
		image = Tools.getImage(id);
		// Width and height start as the region's pixel size, so at scale 1 the image is drawn at
		// its own size.
		setSize(image.getRegionWidth(), image.getRegionHeight());
	}

	public ActorImage(int id, float x, float y, int layIndex, GameLayer layer) {
		this(id);
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, layIndex, layer);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Flipped, since the stage's y grows downward.
		batch.draw(image.getTexture(), getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(),
				image.getRegionX(), image.getRegionY(), image.getRegionWidth(),
				image.getRegionHeight(), false, true);
	}
}

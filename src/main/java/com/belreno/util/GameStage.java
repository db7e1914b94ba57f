package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The game's one stage: a width x height camera whose y grows downward, and one Group per
 * GameLayer, bottom first.
 */
public class GameStage {
	private static Stage stage;

	public static void init(float width, float height) {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, width, height);
		stage = new Stage(new StretchViewport(width, height, camera));
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		for (GameLayer layer : GameLayer.values()) {
			Group group = new Group();
			layer.init(group);
			stage.addActor(group);
		}
		Gdx.input.setInputProcessor(stage);
	}

	public static Stage getStage() {
		return stage;
	}

	/**
	 * Acts and draws the stage, each layer that has a comparator sorted by it first.
	 */
	public static void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		for (GameLayer layer : GameLayer.values()) {
			if (layer.getComparator() != null) {
				layer.getGroup().getChildren().sort(layer.getComparator());
			}
		}
		stage.draw();
	}

	/**
	 * Adds actor to layer, where a sorted layer orders it by index.
	 */
	public static void addActorByLayIndex(Actor actor, int index, GameLayer layer) {
		actor.setUserObject(index);
		layer.getGroup().addActor(actor);
	}

	public static void addActorToMyStage(GameLayer layer, Actor actor) {
		layer.getGroup().addActor(actor);
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		layer.getGroup().removeActor(actor);
	}

	public static void clearAllLayers() {
		for (GameLayer layer : GameLayer.values()) {
			layer.getGroup().clearChildren();
		}
	}

	public static Group getLayer(GameLayer layer) {
		return layer.getGroup();
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}

package com.belreno.util;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A screen of the game: show builds it with init, and each frame runs it with run.
 */
public abstract class GameScreen implements Screen {
	public Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	@Override
	public abstract void dispose();

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		run();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}
}

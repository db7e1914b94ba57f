package com.kbz.Actors;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base of the game's sprites and effects: their state, size, animation frame and layer index.
 */
public class GameInterface extends Actor {
	public int type;
	public int curStatus;
	public float w, h;
	public int hp;
	public int speedY;
	public int defend;
	public int index;
	public int curIndex;
	public Polygon polygon;

	public void setStatus(int status) {
		curStatus = status;
	}

	/**
	 * The layer index that a sorted GameLayer orders its actors by.
	 */
	public void setLayer(int layer) {
		setUserObject(layer);
	}
}

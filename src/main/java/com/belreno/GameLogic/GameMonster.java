/*
 * Drives a walking sprite. initProp loads the three-frame loop for one of four types, centres the
 * actor on the given point and keeps it hidden and still until setIsCanMove is called. After that,
 * each move call loops the frames, passes the current y to setLayer and increases y by an amount
 * scaled by frame time. pengZhuang tests touch drags over the actor, and injured lowers hp until
 * STATUS_DEAD is set.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.Tools;

public class GameMonster extends GameInterface implements GameConstant {

	/**
	 * One row of frame ids per type, so type must be 0 to 3.
	 */
	public static int[][] imgIndex = { { IMG_ZOMBIE2_1, IMG_ZOMBIE2_2, IMG_ZOMBIE2_3 },
			{ IMG_ZOMBIE1_1, IMG_ZOMBIE1_2, IMG_ZOMBIE1_3 }, { IMG_NANJSR1, IMG_NANJSR2, IMG_NANJSR3 },
			{ IMG_NVJSR1, IMG_NVJSR2, IMG_NVJSR3 } };

	private TextureAtlas.AtlasRegion[] imgTexture;

	int animationSpeed = 4;

	public float x = 0, y = 0;

	private boolean isCanMove = false; // 是否在奔跑

	int smallLayer;
	GameLayer layer;

	float my;

	public GameMonster(int type, int x, int y, int smallLayer, GameLayer layer) {
		super();
		this.smallLayer = smallLayer;
		this.layer = layer;
		initProp(type, x, y);
		GameStage.addActorByLayIndex(this, this.smallLayer, this.layer);
	}

	public void initProp(int type, int x, int y) {
		setVisible(false);
		this.type = type;

		isCanMove = false;

		// These fields are not the spawn point; move refreshes them from the actor's position on
		// each tick.
		this.x = 0;
		this.y = 0;

		setStatus(STATUS_MOVE);

		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[this.type].length];
		for (int i = 0; i < imgIndex[this.type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[this.type][i]);
		}
		w = imgTexture[0].getRegionWidth();
		h = imgTexture[0].getRegionHeight();

		setOrigin(w / 2, h / 2);

		setWidth(w);
		setHeight(h);

		setProp(this.type);

		hp = 20;
		speedY = 27;
		// x and y name the centre, so a 40 by 60 frame spawned at (100, 200) is placed at (80,
		// 170).
		setPosition(x - w / 2, y - h / 2);
	}

	public void setProp(int type) {

	}

	public boolean isHitRect(float x2, float y2, float w2, float h2) {
		return (x2 + w2 > getX()) && (x2 < getX() + getWidth())
				&& (y2 + h2 > getY()) && (y2 < getY() + getHeight());
	}

	/**
	 * Needs the touch point inside the bounds and a drag this frame larger than ten times the
	 * absolute biLiX. The deltas are compared signed, so only positive movement on an axis can
	 * pass.
	 */
	public boolean pengZhuang() {
		if (GameEngine.posX <= getX() + getWidth() && GameEngine.posX > getX()
				&& GameEngine.posY > getY()
				&& GameEngine.posY < getY() + getHeight()
				&& Gdx.input.isTouched()
				&& (Gdx.input.getDeltaX() > Math.abs(MyGameCanvas.biLiX * 10) || Gdx.input
						.getDeltaY() > Math.abs(MyGameCanvas.biLiX * 10))) {
			return true;
		}
		return false;
	}

	/**
	 * Any call, even with false, makes the actor visible.
	 */
	public void setIsCanMove(boolean _isCanMove) {
		this.isCanMove = _isCanMove;
		setVisible(true);
	}

	public boolean getIsCanMove() {
		return isCanMove;
	}

	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void move(int indexID) {
		if (!isCanMove) {
			return;
		}
		setLayer((int) getY());
		curIndex = (index / animationSpeed) % imgTexture.length;

		// index runs from 0 to frames×speed before resetting. With 3 frames at speed 4, one cycle
		// is 13 calls and frame 0 shows for 5 of them.
		if (++index > imgTexture.length * animationSpeed) {
			index = 0;
		}

		x = getX();
		y = getY();

		// With speedY at 27 the actor moves 135 units a second, about 2.25 per call at 60 frames a
		// second.
		my = speedY * 5 * Gdx.graphics.getDeltaTime();
		y += my;
		setPosition(x, y);

	}

	public void injured(int attack) {
		// Damage is attack minus defend. STATUS_DEAD is set once hp reaches 0 or below.
		hp = hp - (attack - defend);
		if (hp <= 0) {
			setStatus(STATUS_DEAD);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(),
				getOriginX(), getOriginY(), (int) getWidth(),
				(int) getHeight(), getScaleX(), getScaleY(), getRotation(),
				imgTexture[curIndex].getRegionX(),
				imgTexture[curIndex].getRegionY(), (int) getWidth(),
				(int) getHeight(), false, true);

	}

	public void removeAll() {
		polygon = null;

	}

}

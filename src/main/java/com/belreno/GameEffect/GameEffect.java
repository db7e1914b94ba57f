/*
 * Plays a one-shot sprite animation at a fixed spot. The constructor places the actor, adds it to
 * a stage layer and loads the frames chosen by type. Each call to move steps the frame and sets
 * STATUS_NULL when the run ends, and draw renders the current frame. Width, height and origin come
 * from frame 0, so every frame of a type is drawn at that size.
 */
package com.belreno.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.Tools;

//游戏中特效
public class GameEffect extends GameInterface implements GameConstant {

	/**
	 * Each row holds one effect type's frames in play order, and type indexes the row, so only 0
	 * and 1 are valid.
	 */
	private static int[][] imgIndex = { { IMG_ZOMBIEZHA1, IMG_ZOMBIEZHA2, IMG_ZOMBIEZHA3 },
			{ IMG_BOMB1_1, IMG_BOMB1_2, IMG_BOMB1_3, IMG_BOMB1_4 } };
	private TextureAtlas.AtlasRegion[] imgTexture;
	GameParticle particle;

	private int style;
	private final byte STYLE_1 = 0;
	private final byte STYLE_2 = -99;
	public float x, y;
	int layer;
	GameLayer gameLayer;
	int hp;

	public GameEffect(float x, float y, int type, int hp, int layer,
			GameLayer lay) {
		super();
		this.type = type;

		this.x = x;
		this.y = y;
		this.layer = layer;
		gameLayer = lay;
		this.hp = hp;
		setPosition(x, y);

		GameStage.addActorByLayIndex(this, this.layer, gameLayer);
		setStatus(10);

		initProp();
		setTouchable(Touchable.disabled);

	}

	private void initProp() {
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
		switch (type) {
			case 0:
				w = imgTexture[0].getRegionWidth();
				h = imgTexture[0].getRegionHeight();

				setOrigin(w / 2, h / 2);

				break;

			case 1:
				w = imgTexture[0].getRegionWidth();
				h = imgTexture[0].getRegionHeight();
				setOrigin(w / 2, h / 2);

				break;

		}
		setWidth(w);
		setHeight(h);
		// style always ends up as STYLE_1 here, which is the only case draw handles; any other
		// value would draw nothing.
		style = STYLE_1;
	}

	int animationSpeed = 2;

	/**
	 * speed is the number of ticks each frame stays on screen. It must be at least 1, because move
	 * divides by it.
	 */
	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	/**
	 * Advances one tick per call. STATUS_NULL is set once index reaches frames × animationSpeed.
	 */
	public void move() {
		switch (type) {
			case 0:
				// Three frames at speed 2 give curIndex 0,0,1,1,2,2, and STATUS_NULL is set on the
				// sixth call.
				curIndex = (index / animationSpeed) % imgTexture.length;

				if (++index >= imgTexture.length * animationSpeed) {
					setStatus(STATUS_NULL);
				}
				break;
			case 1:
				// For type 1, with four frames and speed 2, each frame shows for two ticks and
				// STATUS_NULL is set on the eighth tick.
				curIndex = (index / animationSpeed) % imgTexture.length;

				if (++index >= imgTexture.length * animationSpeed) {
					setStatus(STATUS_NULL);
				}

				break;

		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		switch (style) {
			case STYLE_1:
				// The source rectangle starts at the region's corner and uses the actor's width
				// and height, and the final true flips the image vertically.
				batch.draw(imgTexture[curIndex].getTexture(), getX(), getY(),
						getOriginX(), getOriginY(), (int) getWidth(),
						(int) getHeight(), getScaleX(), getScaleY(),
						getRotation(), imgTexture[curIndex].getRegionX(),
						imgTexture[curIndex].getRegionY(), (int) getWidth(),
						(int) getHeight(), false, true);
				break;
		}

	}
}

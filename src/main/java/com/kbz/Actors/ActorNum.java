/*
 * Shows an int as a row of digit images. setNum stores the decimal string and resizes the actor to
 * fit it; draw starts at x shifted by align, picks each digit's image as an offset from the
 * style's digit-0 image, and steps right by digit width plus gap.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * A number drawn with the digit images of numImage[style]: digit width, height, gap and the
 * image of digit 0. x is its left edge, centre or right edge, as align says.
 */
public class ActorNum extends Actor implements GameConstant {
	private final int[] style;
	private final byte align;
	private String digits;

	public ActorNum(int style, int num, float x, float y, int layIndex, GameLayer layer) {
		this(style, num, NUMBER_LEFT, x, y, layIndex, layer);
	}

	public ActorNum(int style, int num, byte align, float x, float y, int layIndex, GameLayer layer) {
		this(style, num, align, x, y, layIndex, layer, true);
	}

	public ActorNum(int style, int num, byte align, float x, float y, int layIndex, GameLayer layer,
			boolean addToStage) {
		this.style = numImage[style];
		this.align = align;
		setNum(num);
		setPosition(x, y);
		if (addToStage) {
			GameStage.addActorByLayIndex(this, layIndex, layer);
		}
	}

	public void setNum(int num) {
		digits = String.valueOf(num);
		// The gap falls only between digits: three digits 16 wide with gap 2 give 3 * 18 - 2 = 52.
		setSize(digits.length() * (style[0] + style[2]) - style[2], style[1]);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Centred, a two-digit number of a style 16 wide is 32 wide, so x 240 starts it at 224.
		float x = getX() - (align == NUMBER_CENTER ? getWidth() / 2 : align == NUMBER_RIGHT ? getWidth() : 0);
		for (int i = 0; i < digits.length(); i++) {
			// The char minus '0' turns '7' into 7, the offset from the digit-0 image.
			TextureAtlas.AtlasRegion digit = Tools.getImage(style[3] + digits.charAt(i) - '0');
			batch.draw(digit.getTexture(), x + i * (style[0] + style[2]), getY(), style[0], style[1],
					digit.getRegionX(), digit.getRegionY(), digit.getRegionWidth(),
					digit.getRegionHeight(), false, true);
		}
	}
}

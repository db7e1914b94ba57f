/*
 * Runs the libGDX game loop. create fixes a 480 by 800 stage and shows the main canvas. render
 * then draws the current screen and the stage, swaps in any pending screen, and sleeps out the
 * rest of a fixed frame time.
 */
package com.belreno.GameEntry;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameStage;
import com.kbz.tools.PolygonHit;

public class GameMain extends Game implements GameConstant {

	MyGameCanvas myGameCanvas = new MyGameCanvas();
	/**
	 * Device pixel size, read once in create; the stage itself uses the fixed 480 by 800 size.
	 */
	public static float sceenWidth;
	public static float sceenHeight;
	public static GameMain me;

	public static MyMessage myMessage;

	public static void toScreen(Screen s, Screen last) {
		if (s == null) {
			System.out.println("screen==null");
			return;
		} else {
			lastScreen = last;
		}
	}

	public static Screen lastScreen;
	private static Screen nextScreen;

	public static void toScreen(Screen s) {
		GameStage.getStage().getRoot();
	}

	@Override
	public void create() {
		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();
		GameStage.init(480, 800);
		setScreen(myGameCanvas);

		PolygonHit.setShowRect(false);
	}

	Long beginTime;
	Long timeDiff;
	/**
	 * Frame budget in whole milliseconds; integer division means 60 fps gives 16 ms, not 16.67.
	 */
	int sleepTime = 1000 / fps;

	@Override
	public void render() {
		beginTime = System.currentTimeMillis();
		super.render();
		GameStage.render();
		// The swap happens after drawing, so a frame is never split between two screens.
		if (nextScreen != null) {
			setScreen(nextScreen);
			nextScreen = null;
		}
		try {
			timeDiff = System.currentTimeMillis() - beginTime;
			if (timeDiff < sleepTime) {
				Thread.sleep(sleepTime - timeDiff);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package com.belreno.GameLogic;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.belreno.desktop.DesktopLauncher;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameStage;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real GameMain in a 480 x 800 window (under Xvfb), with its preferences in target/prefs,
 * and drives it from the test thread.
 */
class GameWindow {
	static final List<Integer> orders = new ArrayList<Integer>();
	static int exits;

	/** Starts the game once per test JVM, with the saved counts given (none if null). */
	static void start(Integer carCount, Integer bombCount) throws Exception {
		new File("target/prefs/save").delete();
		if (carCount != null) {
			new File("target/prefs").mkdirs();
			java.util.Properties saved = new java.util.Properties();
			saved.setProperty("车子技能1", carCount.toString());
			saved.setProperty("炸弹技能2", bombCount.toString());
			try (java.io.OutputStream out = new java.io.FileOutputStream("target/prefs/save")) {
				saved.storeToXML(out, null);
			}
		}
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setPreferencesConfig("target/prefs/", Files.FileType.Local);
		Thread game = new Thread(() -> DesktopLauncher.start(config, new DesktopLauncher.Phone() {
			@Override
			public void sendSMS(int order) {
				orders.add(order);
			}

			@Override
			public void exit() {
				exits++;
			}
		}));
		game.setDaemon(true);
		game.start();
		long end = System.currentTimeMillis() + 60000;
		while (MyGameCanvas.gameStatus != 1 || Gdx.app == null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the title screen did not open");
			}
			Thread.sleep(100);
		}
		frames(2);
	}

	/** Runs work on the game's thread between two frames and returns its result. */
	static <T> T on(Callable<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<T>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(work.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		return result.get(30, TimeUnit.SECONDS);
	}

	static void run(Runnable work) throws Exception {
		on(() -> {
			work.run();
			return null;
		});
	}

	static void frames(int count) throws Exception {
		for (int i = 0; i < count; i++) {
			run(() -> { });
		}
	}

	/** A finger down and up at x, y of the 480 x 800 window, through the stage's input. */
	static void tap(int x, int y) throws Exception {
		run(() -> {
			Stage stage = GameStage.getStage();
			stage.touchDown(x, y, 0, 0);
			stage.touchUp(x, y, 0, 0);
		});
		frames(1);
	}

	/** Back to the title screen, past the first-entry help, at level 1. */
	static void title() throws Exception {
		run(() -> {
			GameEngine.ifDiYiCi = true;
			GameEngine.gameNowRank = 0;
			MyGameCanvas.myGameCanvas.setST(1);
		});
		frames(2);
	}

	/** Whether the stage shows image id (its top left 24 x 24 at most) with its corner at x, y. */
	static boolean shows(int id, int x, int y) throws Exception {
		Pixmap image = new Pixmap(Gdx.files.internal(imageFolder(id) + "/" + PAK_ASSETS.imageNameStr[id]));
		int width = Math.min(image.getWidth(), 24), height = Math.min(image.getHeight(), 24);
		byte[] drawn = on(() -> {
			GameStage.getStage().draw();
			return ScreenUtils.getFrameBufferPixels(x, 800 - y - height, width, height, true);
		});
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				int pixel = image.getPixel(column, row);
				for (int channel = 0; channel < 3; channel++) {
					int shown = drawn[(row * width + column) * 4 + channel] & 0xff;
					if (Math.abs((pixel >>> (24 - 8 * channel) & 0xff) - shown) > 8) {
						return false;
					}
				}
			}
		}
		return true;
	}

	private static String imageFolder(int id) {
		for (String[] block : PAK_ASSETS.packNameStr) {
			if (id >= Integer.parseInt(block[0]) && id < Integer.parseInt(block[1])) {
				return block[2];
			}
		}
		throw new IllegalArgumentException("no image " + id);
	}

	/**
	 * A real mouse swipe downward from x, y of the window, step pixels a frame; whether sign held
	 * after any step.
	 */
	static boolean swipe(int x, int y, int steps, int step, Callable<Boolean> sign) throws Exception {
		Lwjgl3Graphics graphics = (Lwjgl3Graphics) Gdx.graphics;
		int left = on(() -> graphics.getWindow().getPositionX());
		int top = on(() -> graphics.getWindow().getPositionY());
		Robot robot = new Robot();
		robot.mouseMove(left + x, top + y);
		frames(1);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		boolean seen = false;
		for (int i = 1; i <= steps; i++) {
			frames(1);
			robot.mouseMove(left + x, top + y + i * step);
			frames(1);
			seen |= on(sign);
		}
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		frames(1);
		return seen;
	}
}

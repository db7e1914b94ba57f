/*
 * Plays the game as a player would. GameWindow starts it once with no saved counts; before each
 * test the gift key is removed and the title opened at rank 0. Tests tap window positions through
 * the stage, step frames, and check status fields, drawn pixels and walkers, which play and walker
 * take from the play screen's monster pool to place by hand.
 */
package com.belreno.GameLogic;

import static com.belreno.GameLogic.GameWindow.frames;
import static com.belreno.GameLogic.GameWindow.on;
import static com.belreno.GameLogic.GameWindow.run;
import static com.belreno.GameLogic.GameWindow.shows;
import static com.belreno.GameLogic.GameWindow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belreno.pak.PAK_ASSETS;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What a player does in the game, done in its window through the stage's touch input.
 */
public class GamePlayTest implements PAK_ASSETS {
	@BeforeClass
	public static void startGame() throws Exception {
		GameWindow.start(null, null);
	}

	@Before
	public void toTitle() throws Exception {
		// The gift test saves this key, which hides the gift button; removing it shows the button
		// again in later tests.
		run(() -> MyGameCanvas.saveData.remove("新手礼包"));
		GameWindow.title();
	}

	private static GameEngine play() throws Exception {
		// playST is private in MyGameCanvas, so reflection reads the play screen.
		Field field = MyGameCanvas.class.getDeclaredField("playST");
		field.setAccessible(true);
		return (GameEngine) field.get(MyGameCanvas.myGameCanvas);
	}

	private static void startPlay() throws Exception {
		tap(240, 728);
		// One frame lets the play screen run once after the tap.
		frames(1);
	}

	/** Walker number index of the pool, of type, put moving with its centre at x, y. */
	private static GameMonster walker(int index, int type, int x, int y) throws Exception {
		GameMonster walker = play().monster.elementAt(index);
		run(() -> {
			walker.initProp(type, x, y);
			walker.setIsCanMove(true);
		});
		return walker;
	}

	@Test
	public void startOpensPlay() throws Exception {
		startPlay();
		assertEquals(2, MyGameCanvas.gameStatus);
		assertTrue(shows(IMG_DYCJ, 100, 300));
	}

	@Test
	public void shopSendsSixOrdersAndCloses() throws Exception {
		tap(444, 761);
		assertTrue(shows(IMG_SHOP, 0, 250));
		GameWindow.orders.clear();
		// Left edges of the six shop buttons; tapping each 35 pixels in sends orders 0 to 5 in
		// turn.
		for (int x : new int[] { 13, 88, 166, 243, 318, 392 }) {
			tap(x + 35, 452);
		}
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), GameWindow.orders);
		tap(450, 284);
		assertFalse(shows(IMG_SHOP, 0, 250));
	}

	@Test
	public void aboutOpensAndCloses() throws Exception {
		tap(39, 761);
		assertTrue(shows(IMG_ABOUTDETAILS, 0, 250));
		tap(453, 280);
		assertFalse(shows(IMG_ABOUTDETAILS, 0, 250));
	}

	@Test
	public void helpOpensAndCloses() throws Exception {
		tap(39, 681);
		assertTrue(shows(IMG_HELP, 60, 145));
		tap(387, 193);
		assertFalse(shows(IMG_HELP, 60, 145));
	}

	@Test
	public void soundSwitchesMusicAndEffectsTogether() throws Exception {
		tap(446, 681);
		assertFalse(MyGameCanvas.gs_声音.isMusicOpen || MyGameCanvas.gs_声音.isSoundOpen);
		assertTrue(shows(IMG_SOUNDSHUT_MENU, 414, 649));
		tap(446, 681);
		assertTrue(MyGameCanvas.gs_声音.isMusicOpen && MyGameCanvas.gs_声音.isSoundOpen);
		assertTrue(shows(IMG_SOUND, 414, 649));
	}

	@Test
	public void giftSendsOrderSixAndHidesOnceSaved() throws Exception {
		GameWindow.orders.clear();
		tap(45, 435);
		assertEquals(Arrays.asList(6), GameWindow.orders);
		run(() -> MyGameCanvas.saveData.putBoolean("新手礼包", true));
		// A frame after the key is saved the gift image is gone, and a tap sends no further order.
		frames(1);
		assertFalse(shows(IMG_XINSHOULIBAO, 10, 400));
		tap(45, 435);
		assertEquals(1, GameWindow.orders.size());
	}

	@Test
	public void exitAsksThePhoneToExit() throws Exception {
		int exits = GameWindow.exits;
		tap(440, 40);
		assertEquals(exits + 1, GameWindow.exits);
	}

	@Test
	public void firstEntryShowsHelpFor35TicksThenNeverAgain() throws Exception {
		run(() -> GameEngine.ifDiYiCi = false);
		startPlay();
		assertTrue(shows(IMG_HELP, 60, 145));
		// 36 frames cover the 35 ticks of help and one more to hide it; the saved key stops it
		// showing again.
		frames(36);
		assertFalse(shows(IMG_HELP, 60, 145));
		assertTrue(on(() -> MyGameCanvas.saveData.getBoolean("非第一次进入游戏")));
	}

	@Test
	public void wavesReleaseWalkersThatWalkDown() throws Exception {
		startPlay();
		frames(42);
		GameMonster released = on(() -> {
			GameMonster moving = null;
			int count = 0;
			for (GameMonster walker : play().monster) {
				if (walker.getIsCanMove()) {
					moving = walker;
					count++;
				}
			}
			assertEquals(1, count);
			return moving;
		});
		float y = on(released::getY);
		frames(3);
		// y grows downward on this stage, so a larger y means the walker moved down.
		assertTrue(on(released::getY) > y);
	}

	@Test
	public void zombiesWalkThroughTheirThreeFrames() throws Exception {
		startPlay();
		GameMonster zombie = play().monster.elementAt(49);
		run(() -> {
			zombie.initProp(0, 240, 300);
			// speedY 0 keeps the zombie in place so each frame image is drawn at the same corner.
			zombie.speedY = 0;
			zombie.setIsCanMove(true);
		});
		int x = on(() -> (int) zombie.getX()), y = on(() -> (int) zombie.getY());
		boolean[] seen = new boolean[3];
		// Each shows call runs between frames, so 39 checks see the animation pass through its
		// frames.
		for (int i = 0; i < 13; i++) {
			for (int frame = 0; frame < 3; frame++) {
				seen[frame] |= shows(IMG_ZOMBIE2_1 + frame, x, y);
			}
		}
		assertTrue(seen[0] && seen[1] && seen[2]);
	}

	@Test
	public void swipeKillsAWalker() throws Exception {
		startPlay();
		GameMonster walker = walker(49, 2, 169, 300);
		run(() -> walker.speedY = 0);
		// The swipe starts inside the walker, 20 right and 10 below its corner, and runs 4 steps
		// of 15 pixels down; the sign is the knife being set and an effect made.
		int x = on(() -> (int) walker.getX()) + 20;
		int y = on(() -> (int) walker.getY()) + 10;
		assertTrue(GameWindow.swipe(x, y, 4, 15, () -> play().ac_刀 != null && !play().gameEffects.isEmpty()));
		assertFalse(on(walker::getIsCanMove));
	}

	@Test
	public void carsKillZombiesAndFlyButLetCiviliansPass() throws Exception {
		startPlay();
		// Lanes are 115 apart from x 54: the zombie in lane 0 meets car 0 at y 748 and sends it
		// up, while the civilian in lane 1 leaves car 1 in place.
		GameMonster zombie = walker(49, 0, 54, 680);
		GameMonster civilian = walker(48, 3, 169, 680);
		frames(10);
		assertFalse(on(zombie::getIsCanMove));
		assertTrue(on(() -> GameEngine.fourCars[0].getY()) < 748);
		assertTrue(on(civilian::getIsCanMove));
		assertEquals(748, on(() -> GameEngine.fourCars[1].getY()), 0);
	}

	private static void win() throws Exception {
		// Rank 0 needs 3 civilians through and rank 1 needs 6, each a type 2 walker at y 840 in
		// one of three lanes; pool indices run 49 down to 0, so three frames pass after each 50.
		int target = GameEngine.gameNowRank * 3 + 3;
		for (int i = 0; i < target; i++) {
			walker(49 - i % 50, 2, 54 + 115 * (i % 3), 840);
			if (i % 50 == 49) {
				frames(3);
			}
		}
		frames(3);
		assertTrue(GameEngine.ifPause);
		assertTrue(shows(IMG_ZHONGTUBG, 26, 251));
	}

	@Test
	public void civiliansThroughWinTheLevelThenNextOrExit() throws Exception {
		startPlay();
		win();
		// 240, 363 is the dialog's upper button, next after a win; 240, 470 leaves to the title.
		tap(240, 363);
		assertEquals(1, GameEngine.gameNowRank);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertFalse(GameEngine.ifPause);
		win();
		tap(240, 470);
		assertEquals(1, MyGameCanvas.gameStatus);
	}

	@Test
	public void nextAfterTheLastLevelPlaysItAgain() throws Exception {
		// At rank 19, the last level, next plays the same level again.
		run(() -> GameEngine.gameNowRank = 19);
		startPlay();
		win();
		tap(240, 363);
		assertEquals(19, GameEngine.gameNowRank);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void zombieThroughFailsTheLevelThenRestartOrExit() throws Exception {
		startPlay();
		walker(49, 1, 240, 860);
		frames(2);
		assertTrue(GameEngine.ifPause);
		// After losing, the upper button restarts the same level.
		tap(240, 363);
		assertEquals(0, GameEngine.gameNowRank);
		assertFalse(GameEngine.ifPause);
		walker(49, 0, 240, 860);
		frames(2);
		tap(240, 470);
		assertEquals(1, MyGameCanvas.gameStatus);
	}

	@Test
	public void pauseThenContinueOrExit() throws Exception {
		startPlay();
		// 459, 20 is the pause button, which opens the same dialog.
		tap(459, 20);
		assertTrue(GameEngine.ifPause);
		assertTrue(shows(IMG_ZHONGTUBG, 26, 251));
		tap(240, 363);
		assertFalse(GameEngine.ifPause);
		tap(459, 20);
		tap(240, 470);
		assertEquals(1, MyGameCanvas.gameStatus);
	}

	@Test
	public void carSkillBringsFlyingCarsBack() throws Exception {
		run(() -> GameEngine.daojuNum1 = 2);
		startPlay();
		walker(49, 0, 54, 700);
		frames(8);
		assertTrue(on(() -> GameEngine.fourCars[0].getY()) < 748);
		// The car skill at 439, 219 puts car 0 back at 748 and saves the lowered count.
		tap(439, 219);
		assertEquals(748, on(() -> GameEngine.fourCars[0].getY()), 0);
		assertEquals(1, GameEngine.daojuNum1);
		assertEquals(1, (int) on(() -> MyGameCanvas.saveData.getInteger("车子技能1")));
	}

	@Test
	public void bombSkillBlowsUpWalkingZombies() throws Exception {
		run(() -> GameEngine.daojuNum2 = 2);
		startPlay();
		GameMonster zombie = walker(49, 1, 54, 300);
		GameMonster civilian = walker(48, 2, 169, 300);
		// The bomb skill at 439, 308 stops the walking zombie but not the civilian, and saves the
		// lowered count.
		tap(439, 308);
		assertFalse(on(zombie::getIsCanMove));
		assertTrue(on(civilian::getIsCanMove));
		assertEquals(1, GameEngine.daojuNum2);
		assertEquals(1, (int) on(() -> MyGameCanvas.saveData.getInteger("炸弹技能2")));
	}
}

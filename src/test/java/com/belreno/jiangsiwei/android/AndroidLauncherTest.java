/*
 * Robolectric tests that build AndroidLauncher, then check that it wires the game's static message
 * and billing fields, that unpaid orders grant nothing, that paid orders raise item counts and
 * save them, and that exit finishes the activity. Before each test the saved data and both item
 * counters are reset, and after each test the billing stub's static paid flag is cleared.
 */
package com.belreno.jiangsiwei.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher launcher;

	@Before
	public void start() {
		// setup() runs the activity through its creation and resume callbacks, so the launcher's
		// wiring has already happened here.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		// As GameMain.create() would; under Robolectric no GL surface calls it.
		MyGameCanvas.saveData = Gdx.app.getPreferences("save");
		// saveData is static, so it is cleared to start each test with no saved keys.
		MyGameCanvas.saveData.clear();
		GameEngine.daojuNum1 = 0;
		GameEngine.daojuNum2 = 0;
	}

	@After
	public void unpaid() {
		// The paid flag is static, so a paid test left as is would make later tests' orders paid.
		Purchase.setPaid(false);
	}

	@Test
	public void startWiresTheGameAndTheBilling() {
		assertSame(launcher, AndroidLauncher.me);
		assertTrue(GameMain.myMessage instanceof MyAndiroMessage);
		assertSame(GameMain.myMessage, MyAndiroMessage.me);
		assertTrue(ChinaMM.mListener != null && ChinaMM.purchase == Purchase.getInstance());
		assertSame(launcher, Gdx.app);
	}

	@Test
	public void unpaidOrderGrantsNothing() {
		// Orders 0 to 6 are each sent while unpaid.
		for (int order = 0; order <= 6; order++) {
			GameMain.myMessage.sendSMS(order);
			// Idling the main looper runs whatever the order posted there before the next order or
			// the asserts.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(0, GameEngine.daojuNum1);
		assertEquals(0, GameEngine.daojuNum2);
		assertFalse(MyGameCanvas.saveData.contains("新手礼包"));
	}

	@Test
	public void paidOrdersAreGrantedAndSavedUnderTheKeysTheGameReads() {
		Purchase.setPaid(true);
		GameMain.myMessage.sendSMS(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(8, GameEngine.daojuNum2);
		assertEquals(8, MyGameCanvas.saveData.getInteger("炸弹技能2"));
		// Order 6 follows order 3, so its bomb grant adds to the saved 8, giving 9.
		GameMain.myMessage.sendSMS(6);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, MyGameCanvas.saveData.getInteger("车子技能1"));
		assertEquals(9, MyGameCanvas.saveData.getInteger("炸弹技能2"));
		assertTrue(MyGameCanvas.saveData.getBoolean("新手礼包"));
	}

	@Test
	public void exitEndsTheActivity() {
		GameMain.myMessage.exit();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(launcher.isFinishing());
	}
}

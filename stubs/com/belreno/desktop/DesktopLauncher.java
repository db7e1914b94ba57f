/*
 * Stand-in for the phone: runs GameMain in a 480 x 800 window through libGDX's desktop backend.
 * Its Phone answers every billing order unpaid, so nothing is granted.
 */
package com.belreno.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameEntry.MyMessage;

public class DesktopLauncher {
	public static void main(String[] args) {
		start(new Lwjgl3ApplicationConfiguration(), new Phone());
	}

	public static void start(Lwjgl3ApplicationConfiguration config, MyMessage phone) {
		config.setTitle("jiangsiwei");
		config.setWindowedMode(480, 800);
		config.setResizable(false);
		GameMain.myMessage = phone;
		new Lwjgl3Application(new GameMain(), config);
	}

	/**
	 * The phone's side of the game: orders are printed and answered unpaid.
	 */
	public static class Phone implements MyMessage {
		@Override
		public void exit() {
			Gdx.app.exit();
		}

		@Override
		public void sendSMS(int order) {
			System.out.println("order " + order + ": not paid");
		}

		@Override
		public void smsInit() {
		}

		@Override
		public void addSmsDialog(int indexBilling, boolean sms_failed_show_back, boolean sms_sent_show_back) {
		}

		@Override
		public boolean isMusicEnabled() {
			return false;
		}

		@Override
		public boolean isBilling(int indexBilling) {
			return false;
		}

		@Override
		public void toMore() {
		}
	}
}

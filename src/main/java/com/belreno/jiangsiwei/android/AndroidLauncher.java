package com.belreno.jiangsiwei.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;

/**
 * The phone's start: wires the game's messages and the MM billing, then runs GameMain.
 */
public class AndroidLauncher extends AndroidApplication {
	public static AndroidLauncher me;

	/**
	 * Messages from MyAndiroMessage: 0 to 6 are billing orders, 20 ends the app.
	 */
	public Handler hander = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 20) {
				finish();
			} else {
				ChinaMM.sendBillingMsg(msg.what);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		GameMain.myMessage = new MyAndiroMessage();
		GameMain.myMessage.smsInit();
		new ChinaMM();
		initialize(new GameMain(), new AndroidApplicationConfiguration());
	}
}

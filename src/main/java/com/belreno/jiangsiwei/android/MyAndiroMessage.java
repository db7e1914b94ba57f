/*
 * Bridges game-side messaging calls to Android. smsInit stores this object in the static me, and
 * sendSMS and exit forward message codes to AndroidLauncher.me.hander.
 */
package com.belreno.jiangsiwei.android;

import android.os.Message;

import com.belreno.GameEntry.MyMessage;

public class MyAndiroMessage implements MyMessage {
	public static MyAndiroMessage me;
	@Override
	public void smsInit() {
		me = this;
	}
	@Override
	public boolean isMusicEnabled() {
		return false;
	}
	@Override
	public void toMore() {

	}
	@Override
	public void addSmsDialog(final int index,final boolean isRecallSms,final boolean isvibrator) {
		AndroidLauncher.me.handler.post(new Runnable(){
			public void run() {
			}
		});
	}

	@Override
	public boolean isBilling(int consumeCode) {
		// Reports true for every consumeCode.
		return true;
	}

	@Override
	public void sendSMS(int idx) {
		// idx travels as the message's what field for the launcher's handler to act on.
		Message m = new Message();
		m.what = idx;
		AndroidLauncher.me.hander.sendMessage(m);
	}

	public void startSendSmsPauseGame() {

	}

	public void saveSMS() {

	}

	public void endSendSmsResumeGame() {

	}

	@Override
	public void exit() {
		// exit sends the fixed code 20 in the same what field.
		Message m = new Message();
		m.what = 20;
		AndroidLauncher.me.hander.sendMessage(m);
	}



}

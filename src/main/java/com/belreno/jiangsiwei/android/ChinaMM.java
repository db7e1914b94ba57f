/*
 * Sets up a carrier in-app purchase session and turns successful purchases into item grants saved
 * to game storage. The constructor creates the handler and listener, registers the app credentials
 * and starts SDK initialisation on AndroidLauncher.me. It must run before sendBillingMsg, because
 * otherwise the static purchase and listener are still null. sendBillingMsg stores the chosen
 * index in the inherited static BillingIndex and orders the matching pay code.
 * IAPListener.onBillingFinish later reads that same index to pick the reward, so a second order
 * placed before the first answer changes which reward is granted.
 */
package com.belreno.jiangsiwei.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends GameBilling2{
	// 替换成自己的AppID
	public String APPID = "YOUR_APP_ID";
	// 替换成自己的AppKEY
	public String APPKEY = "YOUR_APP_KEY";


	// 替换成自己的支付代码
	private static String[] mPaycode = {"YOUR_PAYCODE_1",  "YOUR_PAYCODE_2",
		"YOUR_PAYCODE_3",  "YOUR_PAYCODE_4",
		"YOUR_PAYCODE_5",  "YOUR_PAYCODE_6",
		"YOUR_PAYCODE_7"
	};

	public static boolean isMore = true;

	public ChinaMM(){
		System.err.println("init:::初始化------开始");

		iapHandler =  new IAPHandler(AndroidLauncher.me);
		mListener = new IAPListener(AndroidLauncher.me, iapHandler);

		// 获取购买实例
		purchase = Purchase.getInstance();
		// 初始化运营商计费SDK
		try {
			// Each SDK step has its own try block, so a failure to set the app info still lets
			// init be attempted; failures are only printed.
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			purchase.init(AndroidLauncher.me, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.err.println("init:::初始化------结束");
	}
	/**
	 * The index must be 0 to 6 to match mPaycode; any other value throws
	 * ArrayIndexOutOfBoundsException before an order is placed, and the quantity is always 1.
	 */
	public static void sendBillingMsg(int index){
		BillingIndex = index;
		purchase.order(AndroidLauncher.me, mPaycode[index], 1, mListener);

	}
	/**
	 * 成功回调
	 */
	public static void onBillingSuccess(int index){
		// Adds the bought amount to the static skill counters, writes each changed counter under
		// its storage key and flushes. For example, index 4 with daojuNum1 at 3 stores 15. Indices
		// outside 0 to 6 match no case and grant nothing.
		switch(index){
		case 0:
			GameEngine.daojuNum1+=2;
			MyGameCanvas.saveData.putInteger("车子技能1", GameEngine.daojuNum1);
			MyGameCanvas.saveData.flush();
			break;
		case 1:
			GameEngine.daojuNum2+=2;
			MyGameCanvas.saveData.putInteger("炸弹技能2", GameEngine.daojuNum2);
			MyGameCanvas.saveData.flush();
			break;
		case 2:
			GameEngine.daojuNum1+=5;
			MyGameCanvas.saveData.putInteger("车子技能1", GameEngine.daojuNum1);
			MyGameCanvas.saveData.flush();
			break;
		case 3:
			GameEngine.daojuNum2+=8;
			MyGameCanvas.saveData.putInteger("炸弹技能2", GameEngine.daojuNum2);
			MyGameCanvas.saveData.flush();

			break;
		case 4:
			GameEngine.daojuNum2+=12;
			GameEngine.daojuNum1+=12;
			MyGameCanvas.saveData.putInteger("车子技能1", GameEngine.daojuNum1);
			MyGameCanvas.saveData.putInteger("炸弹技能2", GameEngine.daojuNum2);
			MyGameCanvas.saveData.flush();

			break;
		case 5:
			GameEngine.daojuNum2+=20;
			GameEngine.daojuNum1+=20;
			MyGameCanvas.saveData.putInteger("车子技能1", GameEngine.daojuNum1);
			MyGameCanvas.saveData.putInteger("炸弹技能2", GameEngine.daojuNum2);
			MyGameCanvas.saveData.flush();

			break;
		case 6:
			//新手礼包
			GameEngine.daojuNum2+=1;
			GameEngine.daojuNum1+=1;
			MyGameCanvas.saveData.putInteger("车子技能1", GameEngine.daojuNum1);
			MyGameCanvas.saveData.putInteger("炸弹技能2", GameEngine.daojuNum2);
			MyGameCanvas.saveData.flush();
			// The starter-pack flag gets its own flush after the counters are saved, so the flag
			// is written to storage too.
			MyGameCanvas.saveData.putBoolean("新手礼包", true);
			MyGameCanvas.saveData.flush();

			break;
		}
	}

	/**
	 * 继承OnPurchaseListener
	 */
	public class IAPListener implements OnPurchaseListener {

		private final String TAG = "IAPListener";

		private IAPHandler iapHandler;
		Context context;

		public IAPListener(Context context, IAPHandler iapHandler) {
			this.context = context;
			this.iapHandler = iapHandler;
		}

		// 找回所有的已购买的道具信息，nRet表示错误的代码
		@Override
		public void onQueryFinish(int nRet, HashMap resultMap) {
		}

		// 退订是用来告知使用者流程是否成功的。
		@Override
		public void onUnsubscribeFinish(int nRet) {
		}

		// 初始化的状态码
		@Override
		public void onInitFinish(int nRet) {
			Log.d(TAG, "Init finish, status code = " + nRet);

			// The init status, turned into text by Purchase.getReason, goes to iapHandler as the
			// message object.
			Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
			// 将最终结果反馈通过msg传递回去
			String result = "初始化结果：" + Purchase.getReason(nRet);
			msg.obj = result;
			msg.sendToTarget();
		}

		// 计费请求的状态码
		@Override
		public void onBillingFinish(int nRet, HashMap resultMap) {
			Message msg = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);

			// Statuses 102, 104 and 1001 all grant the reward for the index saved when the order
			// was placed; every other status, 106 included, does nothing.
			switch (nRet) {
			case 102:// 表示订购成功
			case 104:
			case 1001:
				// 发放道具
				onBillingSuccess(BillingIndex);
				break;
			case 106:
				break;
			default:
				break;
			}
		}
		@Override
		public void onAfterApply() {

		}

		@Override
		public void onBeforeApply() {

		}

		@Override
		public void onAfterDownload() {

		}

		@Override
		public void onBeforeDownload() {

		}
	}

	/**
	 * 继承Handler
	 */
	public class IAPHandler extends Handler {
		public static final int INIT_FINISH = 10000;
		public static final int BILL_FINISH = 10001;
		public static final int QUERY_FINISH = 10002;
		public static final int UNSUB_FINISH = 10003;

		public IAPHandler(Activity mActivity) {

		}
	}
	// 定义购买的实例
	public static Purchase purchase;
	/**
	 * iapHandler belongs to each instance, while purchase and mListener are static, so a later
	 * constructor call replaces the listener used by every static order.
	 */
	public IAPHandler iapHandler;
	public static IAPListener mListener;
}

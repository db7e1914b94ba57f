/*
 * Stand-in for China Mobile's MM billing SDK, which can't be had here (a billing service, not
 * rebuilt). It answers every order unpaid, so nothing is granted; only a test's own call to
 * setPaid makes it answer paid.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;
	private static final Purchase instance = new Purchase();
	private static boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	/**
	 * For tests only: whether the orders that follow are paid.
	 */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static String getReason(int code) {
		switch (code) {
			case INIT_OK:
				return "initialised";
			case ORDER_OK:
				return "paid";
			case ORDER_UNPAID:
				return "not paid";
			default:
				return "code " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_UNPAID, new HashMap());
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		order(context, paycode, 1, listener);
	}
}

/*
 * Stand-in for China Mobile's MM billing SDK, which can't be had here (a billing service, not
 * rebuilt): the callbacks that ChinaMM overrides.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onQueryFinish(int code, HashMap result);

	void onUnsubscribeFinish(int code);

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap result);

	void onAfterApply();

	void onBeforeApply();

	void onAfterDownload();

	void onBeforeDownload();
}

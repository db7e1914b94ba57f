/*
 * Supplies subclasses with a shared static billing index and empty failure and cancel callbacks.
 */
package com.belreno.jiangsiwei.android;

public class GameBilling2 {

	/**
	 * 失败回调
	 */
	public static void onBillingFail(){
		
	}
	/**
	 * 用户手动取消计费
	 */
	public static void onUserOperCancel(){
		
	}
	static int BillingIndex;// 当前计费索引
	
}

/*
 * Declares the calls the game makes into its host platform: exit, SMS billing, a music setting
 * query and toMore. The Billing_ constants are the order numbers passed to sendSMS, addSmsDialog
 * and isBilling.
 */
package com.belreno.GameEntry;

public interface MyMessage {
    public final static int Billing_2个车子 = 0;
    public final static int Billing_2个炸弹 = 1;
    public final static int Billing_5个车子 = 2;
    public final static int Billing_8个炸弹 = 3;
    public final static int Billing_10个炸弹和车子 = 4;
    public final static int Billing_20个炸弹和车子 = 5;
    public final static int Billing_新手礼包 = 6;

    void exit();

    public void sendSMS(int order);

    public void smsInit();

    public void addSmsDialog(int indexBilling, boolean sms_failed_show_back, boolean sms_sent_show_back);

    public boolean isMusicEnabled();

    public boolean isBilling(int indexBilling);

    public void toMore();
}

package com.galbeto.sdk;

/**
 * The colour resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class ColorRes {
    public static final int Communication_SenderSection_Stickers_Bg = R.color.Communication_SenderSection_Stickers_Bg;
    public static final int Notification_LED = R.color.Notification_LED;
    public static final int Pay_Membership_Special = R.color.Pay_Membership_Special;
}

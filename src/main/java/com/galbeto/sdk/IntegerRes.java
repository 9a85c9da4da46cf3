package com.galbeto.sdk;

/**
 * The integer resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class IntegerRes {
    public static final int Communications_Stickers_Grid_Columns = R.integer.Communications_Stickers_Grid_Columns;
    public static final int Notification_LED_OffMS = R.integer.Notification_LED_OffMS;
    public static final int Notification_LED_OnMS = R.integer.Notification_LED_OnMS;
    public static final int Search_Grid_Detailed_Column_Count = R.integer.Search_Grid_Detailed_Column_Count;
}

package com.galbeto.sdk;

/**
 * The boolean resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class BoolResources {
    public static final int Activities_Item_Name_OnlineStatus = R.bool.Activities_Item_Name_OnlineStatus;
    public static final int show_quiz_enabled = R.bool.show_quiz_enabled;
    public static final int video_send_feature_is_enabled = R.bool.video_send_feature_is_enabled;
}

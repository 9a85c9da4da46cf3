package com.galbeto.sdk;

/**
 * The drawable resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class DrawableRes {
    public static final int Matches_Avatar_Progress = R.drawable.matches_avatar_progress;
    public static final int bg_membership_pay_item = R.drawable.bg_membership_pay_item;
    public static final int ic_actionbar_close_normal = R.drawable.ic_actionbar_close_normal;
    public static final int ic_actionbar_search_normal = R.drawable.ic_actionbar_search_normal;
    public static final int ic_transparent = R.drawable.ic_transparent;
    public static final int icon = R.drawable.icon;
}

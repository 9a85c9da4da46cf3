/*
 * Maps each string resource name the code uses to the matching R.string id, so callers reach
 * string ids through this class. Each constant holds the same int as its R field, so renaming or
 * removing a string in src/main/res breaks the build here until the constant is changed too.
 */
package com.galbeto.sdk;

/**
 * The string resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class StringIds {
    public static final int about_me = R.string.about_me;
    public static final int app_name = R.string.app_name;
    public static final int block = R.string.block;
    public static final int deactivate_account_happy = R.string.deactivate_account_happy;
    public static final int loading = R.string.loading;
    public static final int location = R.string.location;
    public static final int payment_banner_search_text = R.string.payment_banner_search_text;
    public static final int payment_days_lowercase = R.string.payment_days_lowercase;
    public static final int payment_save = R.string.payment_save;
    public static final int payment_special_offer = R.string.payment_special_offer;
    public static final int payment_total_prompt = R.string.payment_total_prompt;
    public static final int unblock = R.string.unblock;
    /**
     * These are ids, not text; resolve them with getString or a setter that takes a resource id.
     */
    public static final int user_profile_activity_add_to_blacklist_toast = R.string.user_profile_activity_add_to_blacklist_toast;
    public static final int user_profile_activity_remove_from_blacklist_toast = R.string.user_profile_activity_remove_from_blacklist_toast;
}

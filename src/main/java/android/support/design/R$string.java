/*
 * Gives each string resource name used by this package a fixed int identifier through static final
 * fields, with no methods or mutable state. All fields but character_counter_pattern are set in
 * their declarations, and that one is assigned in the static initializer.
 */
package android.support.design;

public final class R$string {
    /**
     * The abc_* values run consecutively from 2131623936 to 2131623966, one per field, in the same
     * order as the declarations.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_home_description_format = 2131623937;
    public static final int abc_action_bar_home_subtitle_description_format = 2131623938;
    public static final int abc_action_bar_up_description = 2131623939;
    public static final int abc_action_menu_overflow_description = 2131623940;
    public static final int abc_action_mode_done = 2131623941;
    public static final int abc_activity_chooser_view_see_all = 2131623942;
    public static final int abc_activitychooserview_choose_application = 2131623943;
    public static final int abc_capital_off = 2131623944;
    public static final int abc_capital_on = 2131623945;
    public static final int abc_font_family_body_1_material = 2131623946;
    public static final int abc_font_family_body_2_material = 2131623947;
    public static final int abc_font_family_button_material = 2131623948;
    public static final int abc_font_family_caption_material = 2131623949;
    public static final int abc_font_family_display_1_material = 2131623950;
    public static final int abc_font_family_display_2_material = 2131623951;
    public static final int abc_font_family_display_3_material = 2131623952;
    public static final int abc_font_family_display_4_material = 2131623953;
    public static final int abc_font_family_headline_material = 2131623954;
    public static final int abc_font_family_menu_material = 2131623955;
    public static final int abc_font_family_subhead_material = 2131623956;
    public static final int abc_font_family_title_material = 2131623957;
    public static final int abc_search_hint = 2131623958;
    public static final int abc_searchview_description_clear = 2131623959;
    public static final int abc_searchview_description_query = 2131623960;
    public static final int abc_searchview_description_search = 2131623961;
    public static final int abc_searchview_description_submit = 2131623962;
    public static final int abc_searchview_description_voice = 2131623963;
    public static final int abc_shareactionprovider_share_with = 2131623964;
    public static final int abc_shareactionprovider_share_with_application = 2131623965;
    public static final int abc_toolbar_collapse_description = 2131623966;
    /**
     * From here the numbers are sparse, for example 2131623993, then 2131624015, so neighbouring
     * fields are not consecutive.
     */
    public static final int appbar_scrolling_view_behavior = 2131623993;
    public static final int bottom_sheet_behavior = 2131624015;
    /**
     * This is a blank final and not a compile-time constant, so readers load it at run time rather
     * than having the number inlined. It is assigned in the static block below.
     */
    public static final int character_counter_pattern;
    public static final int search_menu_title = 2131624494;
    public static final int status_bar_notification_info_overflow = 2131624603;

    /**
     * Does nothing, since the class keeps only static fields.
     */
    public R$string() {
    }

    static {
        // The value 2131624022 falls between bottom_sheet_behavior (2131624015) and
        // search_menu_title (2131624494), so the declarations stay in ascending numeric order.
        character_counter_pattern = 2131624022;
    }
}

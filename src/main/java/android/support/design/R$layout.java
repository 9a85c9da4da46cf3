/*
 * Gives each layout resource name used by this package a fixed int identifier, as public static
 * final fields that other code reads by name. There are no methods or mutable state. Most fields
 * get their number in the declaration, while the design_* group is assigned once in the static
 * initializer when the class is first initialized.
 */
package android.support.design;

/**
 * All members are static, so code uses the class name and never needs an instance to look up an
 * identifier.
 */
public final class R$layout {
    /**
     * A field with a constant initializer is a compile-time constant, so classes that reference it
     * have the number copied into them at compile time. Changing a value here has no effect on
     * those classes until they are recompiled.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361801;
    public static final int abc_alert_dialog_material = 2131361802;
    /**
     * The numbers jump from 2131361802 to 2131361804, so the identifier in between has no field in
     * this class.
     */
    public static final int abc_dialog_title_material = 2131361804;
    public static final int abc_expanded_menu_layout = 2131361805;
    public static final int abc_list_menu_item_checkbox = 2131361806;
    public static final int abc_list_menu_item_icon = 2131361807;
    public static final int abc_list_menu_item_layout = 2131361808;
    public static final int abc_list_menu_item_radio = 2131361809;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = 2131361811;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple = 2131361813;
    public static final int abc_screen_simple_overlay_action_mode = 2131361814;
    public static final int abc_screen_toolbar = 2131361815;
    public static final int abc_search_dropdown_item_icons_2line = 2131361816;
    public static final int abc_search_view = 2131361817;
    public static final int abc_select_dialog_material = 2131361818;
    /**
     * This field has no initializer, so it is not a constant expression. References to it read the
     * field at run time, and it cannot be used as a switch case label. Its value is set in the
     * static block below.
     */
    public static final int design_bottom_navigation_item;
    public static final int design_bottom_sheet_dialog;
    public static final int design_layout_snackbar;
    public static final int design_layout_snackbar_include;
    public static final int design_layout_tab_icon;
    public static final int design_layout_tab_text;
    /**
     * This field keeps its inline initializer. Its value, 2131361857, falls between
     * design_layout_tab_text (2131361856) and design_navigation_item (2131361858), so the design_*
     * identifiers run unbroken from 2131361851 to 2131361864.
     */
    public static final int design_menu_item_action_area = 2131361857;
    public static final int design_navigation_item;
    public static final int design_navigation_item_header;
    public static final int design_navigation_item_separator;
    public static final int design_navigation_item_subheader;
    public static final int design_navigation_menu;
    public static final int design_navigation_menu_item;
    public static final int design_text_input_password_icon;
    /**
     * The notification identifiers are not contiguous. For example, 2131362111 is followed by
     * 2131362115, and 2131362116 by 2131362118.
     */
    public static final int notification_action = 2131362110;
    public static final int notification_action_tombstone = 2131362111;
    public static final int notification_media_action = 2131362115;
    public static final int notification_media_cancel_action = 2131362116;
    public static final int notification_template_big_media = 2131362118;
    public static final int notification_template_big_media_custom = 2131362119;
    public static final int notification_template_big_media_narrow = 2131362120;
    public static final int notification_template_big_media_narrow_custom = 2131362121;
    public static final int notification_template_custom_big = 2131362122;
    public static final int notification_template_icon_group = 2131362123;
    public static final int notification_template_lines_media = 2131362124;
    public static final int notification_template_media = 2131362125;
    public static final int notification_template_media_custom = 2131362126;
    public static final int notification_template_part_chronometer = 2131362127;
    public static final int notification_template_part_time = 2131362128;
    public static final int select_dialog_item_material = 2131362218;
    public static final int select_dialog_multichoice_material = 2131362219;
    public static final int select_dialog_singlechoice_material = 2131362220;
    public static final int support_simple_spinner_dropdown_item = 2131362235;

    /**
     * Does nothing. Because every field is static, an instance holds no data of its own.
     */
    public R$layout() {
    }

    static {
        // Each blank final field must be assigned exactly once before class initialization
        // completes. Dropping or repeating one of these assignments is a compile error.
        design_bottom_navigation_item = 2131361851;
        design_bottom_sheet_dialog = 2131361852;
        design_layout_snackbar = 2131361853;
        design_layout_snackbar_include = 2131361854;
        design_layout_tab_icon = 2131361855;
        design_layout_tab_text = 2131361856;
        design_navigation_item = 2131361858;
        design_navigation_item_header = 2131361859;
        design_navigation_item_separator = 2131361860;
        design_navigation_item_subheader = 2131361861;
        design_navigation_menu = 2131361862;
        design_navigation_menu_item = 2131361863;
        design_text_input_password_icon = 2131361864;
    }
}

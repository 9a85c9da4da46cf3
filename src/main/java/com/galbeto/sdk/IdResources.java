/*
 * Gives each name its own int from one rising run, ordered by the code points of the name rather
 * than by its meaning. No method is declared, so callers only read fields. Every value is written
 * in its declaration except start_animate_logo, which the static initializer at the end assigns
 * once when the class is initialized. Because the order comes from spelling, any relation between
 * two values, such as which is smaller, their difference or whether they are adjacent, holds only
 * as these numbers stand and says nothing about what the names describe.
 */
package com.galbeto.sdk;

/**
 * A holder of int constants and nothing else. Every field except start_animate_logo is a
 * compile-time constant, so code compiled against this class embeds the numbers. Changing a value
 * here has no effect on such code until it is recompiled. Values must stay unique: two names
 * sharing one int cannot be told apart by an equality check, and using both as labels in one
 * switch is a duplicate-case compile error. Callers refer to these fields by exact identifier, so
 * renaming any field breaks every reference at compile time.
 */
public final class IdResources {
	/**
	 * Values start at 2131230720 and rise by one per field in code-point order of the names.
	 * Digits and uppercase letters sort before the underscore, which is why action0 (2131230720)
	 * comes before action_bar (2131230721) and btnAdd before btn_auth_back. The run ends at
	 * wrap_content = 2131231665, which is still a positive int.
	 */
	public static final int action0 = 2131230720;
	/**
	 * A name that is a whole prefix of a longer name sorts first. So action_bar takes 2131230721,
	 * and the six action_bar_ names that extend it follow at 2131230722 to 2131230727. The same
	 * rule puts always (2131230780) just before alwaysScroll (2131230781).
	 */
	public static final int action_bar = 2131230721;
	public static final int action_bar_activity_content = 2131230722;
	public static final int action_bar_container = 2131230723;
	public static final int action_bar_root = 2131230724;
	public static final int action_bar_spinner = 2131230725;
	public static final int action_bar_subtitle = 2131230726;
	public static final int action_bar_title = 2131230727;
	public static final int action_container = 2131230728;
	public static final int action_context_bar = 2131230729;
	public static final int action_divider = 2131230730;
	public static final int action_image = 2131230731;
	public static final int action_menu_divider = 2131230732;
	public static final int action_menu_presenter = 2131230733;
	public static final int action_mode_bar = 2131230734;
	public static final int action_mode_bar_stub = 2131230735;
	public static final int action_mode_close_button = 2131230736;
	public static final int action_remove = 2131230737;
	public static final int action_select_all = 2131230738;
	public static final int action_settings = 2131230739;
	public static final int action_show_user_list = 2131230740;
	public static final int action_text = 2131230741;
	public static final int action_time = 2131230742;
	/**
	 * actions (2131230743) comes after every action_ name, the last being action_time
	 * (2131230742), because the underscore, code point 95, is below the letter s at 115.
	 * navigation_tabs (2131231164) after navigation_tab_search, and notifications_empty_view
	 * (2131231185) after notification_view, follow the same rule.
	 */
	public static final int actions = 2131230743;
	public static final int active_chat_container = 2131230744;
	public static final int activities_description = 2131230745;
	public static final int activities_list_container = 2131230746;
	public static final int activities_tab_layout = 2131230747;
	public static final int activity_auth_root = 2131230748;
	public static final int activity_chooser_view_content = 2131230749;
	public static final int activity_counter = 2131230750;
	public static final int activity_icon = 2131230751;
	public static final int activity_main_root = 2131230752;
	public static final int activity_message = 2131230753;
	public static final int activity_overlay_text = 2131230754;
	public static final int activity_screenname = 2131230755;
	public static final int activity_time = 2131230756;
	/**
	 * add (2131230757) comes before the seven add_photo_ names (2131230758 to 2131230764) by the
	 * prefix rule. add_photos (2131230765) follows them all because s sorts after the underscore.
	 */
	public static final int add = 2131230757;
	public static final int add_photo_arrow = 2131230758;
	public static final int add_photo_button = 2131230759;
	public static final int add_photo_camera = 2131230760;
	public static final int add_photo_fb = 2131230761;
	public static final int add_photo_gallery = 2131230762;
	public static final int add_photo_instagram = 2131230763;
	public static final int add_photo_text = 2131230764;
	public static final int add_photos = 2131230765;
	public static final int adjust_height = 2131230766;
	public static final int adjust_width = 2131230767;
	public static final int advanced = 2131230768;
	public static final int advanced_criterias_item_checkbox = 2131230769;
	public static final int advanced_criterias_item_text = 2131230770;
	public static final int afterRelease = 2131230771;
	/**
	 * Order follows the names, not meaning. age_range_max (2131230772) is one below age_range_min
	 * (2131230773), so comparing these ints says nothing about which bound is which.
	 */
	public static final int age_range_max = 2131230772;
	public static final int age_range_min = 2131230773;
	/**
	 * Same here: the end-age wheel (2131230774) gets a lower value than the start-age wheel
	 * (2131230775), because "end" sorts before "start".
	 */
	public static final int age_range_wheel_end_age = 2131230774;
	public static final int age_range_wheel_start_age = 2131230775;
	public static final int album_name = 2131230776;
	public static final int alertTitle = 2131230777;
	public static final int all = 2131230778;
	public static final int alpha_layer = 2131230779;
	public static final int always = 2131230780;
	public static final int alwaysScroll = 2131230781;
	public static final int app_bar_layout = 2131230782;
	public static final int arrow_dummy_right = 2131230783;
	public static final int arrow_image = 2131230784;
	public static final int ask_for_a_photo_button = 2131230785;
	public static final int ask_for_a_photo_root = 2131230786;
	public static final int auth_content_container = 2131230787;
	public static final int auth_fragment_title = 2131230788;
	public static final int auth_logo = 2131230789;
	public static final int auth_logo_container = 2131230790;
	/**
	 * auto (2131230791) and automatic (2131230792) are adjacent only because one name is a prefix
	 * of the other. An equality test still tells them apart like any other pair.
	 */
	public static final int auto = 2131230791;
	public static final int automatic = 2131230792;
	/**
	 * back, back_btn and back_btn_profile are three consecutive but distinct values, 2131230793 to
	 * 2131230795.
	 */
	public static final int back = 2131230793;
	public static final int back_btn = 2131230794;
	public static final int back_btn_profile = 2131230795;
	public static final int badge = 2131230796;
	public static final int badge_container = 2131230797;
	public static final int badge_description = 2131230798;
	public static final int banner = 2131230799;
	public static final int banner_background = 2131230800;
	public static final int banner_container = 2131230801;
	public static final int banner_content = 2131230802;
	public static final int banner_message = 2131230803;
	public static final int banner_text = 2131230804;
	public static final int banner_title = 2131230805;
	public static final int banners_container = 2131230806;
	public static final int beginning = 2131230807;
	public static final int bg_auth_bg = 2131230808;
	public static final int bg_photo = 2131230809;
	public static final int big_photo_banner = 2131230810;
	public static final int blocked_user_popup = 2131230811;
	public static final int blocked_user_text = 2131230812;
	public static final int blurred_image = 2131230813;
	public static final int both = 2131230814;
	/**
	 * Placement words are scattered by spelling: bottom is 2131230815, end 2131230991, left
	 * 2131231080, right 2131231350, start 2131231473 and top 2131231528. Comparing two of them
	 * says nothing about layout; bottom is below top here only because b sorts before t.
	 */
	public static final int bottom = 2131230815;
	public static final int bottom_bar = 2131230816;
	public static final int bottom_info_container = 2131230817;
	public static final int bottom_line = 2131230818;
	public static final int bottom_menu_dummy = 2131230819;
	public static final int bottom_search_container = 2131230820;
	public static final int box_count = 2131230821;
	public static final int btnAdd = 2131230822;
	public static final int btnCamera = 2131230823;
	public static final int btnFacebook = 2131230824;
	public static final int btnGallery = 2131230825;
	public static final int btnInstagram = 2131230826;
	public static final int btnPay = 2131230827;
	/**
	 * btnRestore (2131230828) is the last of the seven btn names written with a capital. R is code
	 * point 82, below the underscore at 95, so the whole block btnAdd to btnRestore (2131230822 to
	 * 2131230828) precedes every btn_ name, starting with btn_auth_back at 2131230829.
	 */
	public static final int btnRestore = 2131230828;
	public static final int btn_auth_back = 2131230829;
	public static final int btn_browse = 2131230830;
	public static final int btn_quiz_close = 2131230831;
	/**
	 * btn_quiz_no (2131230832) and btn_quiz_yes (2131230834) differ by 2, not 1, because
	 * btn_quiz_skip (2131230833) sorts between them; btn_quiz_close (2131230831) is the lowest.
	 * Pairing the answers by a value offset of one would land on the skip button.
	 */
	public static final int btn_quiz_no = 2131230832;
	public static final int btn_quiz_skip = 2131230833;
	public static final int btn_quiz_yes = 2131230834;
	public static final int btn_reg = 2131230835;
	public static final int btn_reg_back = 2131230836;
	public static final int btn_upgrade = 2131230837;
	public static final int btn_upload_photo = 2131230838;
	public static final int btn_upload_video = 2131230839;
	public static final int btn_video_declined_close = 2131230840;
	/**
	 * The name is kept exactly as written. Callers refer to it by this identifier, and changing it
	 * breaks every reference.
	 */
	public static final int bubbless_cantainer_self = 2131230841;
	public static final int buffer = 2131230842;
	public static final int butt = 2131230843;
	public static final int button = 2131230844;
	/**
	 * buttonPanel (2131230845) sorts before button_add_photo_close (2131230846) because P (80) is
	 * below the underscore. The same holds for checkedProperty before checked_item, contentPanel
	 * before content_container, listMode before list_container and tabMode before tab_counter,
	 * each pair one apart.
	 */
	public static final int buttonPanel = 2131230845;
	public static final int button_add_photo_close = 2131230846;
	public static final int button_bar = 2131230847;
	public static final int button_bar_background = 2131230848;
	public static final int button_cancel = 2131230849;
	public static final int button_cancel_subscription = 2131230850;
	/**
	 * button_center (2131230851) is below both button_left (2131230855) and button_right
	 * (2131230856), with button_container, button_continue and button_delete in between. The
	 * on-screen order of these buttons cannot be read from their values.
	 */
	public static final int button_center = 2131230851;
	public static final int button_container = 2131230852;
	public static final int button_continue = 2131230853;
	public static final int button_delete = 2131230854;
	public static final int button_left = 2131230855;
	public static final int button_right = 2131230856;
	public static final int button_search_params = 2131230857;
	public static final int button_upload = 2131230858;
	public static final int buttons_container = 2131230859;
	public static final int buttons_separator = 2131230860;
	public static final int camera_preview = 2131230861;
	public static final int cancel_action = 2131230862;
	public static final int cancel_button = 2131230863;
	public static final int cancel_phone_text = 2131230864;
	public static final int cancel_report = 2131230865;
	public static final int capture_avatar_btn = 2131230866;
	public static final int capture_video_btn = 2131230867;
	public static final int card = 2131230868;
	public static final int card_container = 2131230869;
	public static final int card_stack_corner_layout = 2131230870;
	public static final int card_view = 2131230871;
	/**
	 * Names like center, left, top or always are ordinary ints in the shared run, not bit flags.
	 * center is 2131230872 and center_horizontal is 2131230873, so center | center_horizontal is
	 * 2131230873, the same as center_horizontal alone. OR-ing these values does not combine
	 * anything.
	 */
	public static final int center = 2131230872;
	public static final int center_horizontal = 2131230873;
	/**
	 * center_vertical (2131230874) is one above center_horizontal and two above center; it is not
	 * center plus any meaningful offset. clip_horizontal and clip_vertical (2131230907,
	 * 2131230908) and fill, fill_horizontal and fill_vertical (2131231009 to 2131231011) are
	 * adjacent for the same reason, spelling alone.
	 */
	public static final int center_vertical = 2131230874;
	public static final int change_password_btn = 2131230875;
	public static final int change_screen_name_btn = 2131230876;
	public static final int change_screen_name_field = 2131230877;
	public static final int change_view_animation = 2131230878;
	public static final int changing = 2131230879;
	public static final int charCounter = 2131230880;
	public static final int chat_back_button = 2131230881;
	public static final int chat_button = 2131230882;
	public static final int chat_container = 2131230883;
	public static final int chat_item_avatar = 2131230884;
	public static final int chat_item_avatar_container = 2131230885;
	public static final int chat_item_location = 2131230886;
	public static final int chat_item_screenname = 2131230887;
	public static final int chat_item_time = 2131230888;
	public static final int chat_message_author = 2131230889;
	public static final int chat_message_body_text_view = 2131230890;
	public static final int chat_message_layout = 2131230891;
	public static final int chat_message_photo_image_view = 2131230892;
	public static final int chat_message_root = 2131230893;
	public static final int chat_message_time = 2131230894;
	public static final int chat_message_time_dummy = 2131230895;
	public static final int chat_new_message_counter = 2131230896;
	public static final int chat_new_message_indicator = 2131230897;
	public static final int chat_room_edit_block = 2131230898;
	public static final int chat_toolbar = 2131230899;
	public static final int chat_user_list = 2131230900;
	public static final int check_mark = 2131230901;
	public static final int checkbox = 2131230902;
	public static final int checkedProperty = 2131230903;
	public static final int checked_item = 2131230904;
	public static final int choice = 2131230905;
	public static final int chronometer = 2131230906;
	public static final int clip_horizontal = 2131230907;
	public static final int clip_vertical = 2131230908;
	/**
	 * close, close_banner_button, close_btn and close_button are four different values, 2131230909
	 * to 2131230912. Choosing the wrong one compiles fine but matches a different id.
	 */
	public static final int close = 2131230909;
	public static final int close_banner_button = 2131230910;
	public static final int close_btn = 2131230911;
	public static final int close_button = 2131230912;
	public static final int close_promotion = 2131230913;
	public static final int collapseActionView = 2131230914;
	public static final int collapsing_toolbar = 2131230915;
	/**
	 * The com_facebook_ names take consecutive values inside the same run (2131230916 to
	 * 2131230925), not a separate range. Only their sort position decides where they fall.
	 */
	public static final int com_facebook_body_frame = 2131230916;
	public static final int com_facebook_button_xout = 2131230917;
	public static final int com_facebook_device_auth_instructions = 2131230918;
	public static final int com_facebook_fragment_container = 2131230919;
	public static final int com_facebook_login_fragment_progress_bar = 2131230920;
	public static final int com_facebook_smart_instructions_0 = 2131230921;
	public static final int com_facebook_smart_instructions_or = 2131230922;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230923;
	public static final int com_facebook_tooltip_bubble_view_text_body = 2131230924;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230925;
	public static final int communication_pager = 2131230926;
	public static final int communications_content_container = 2131230927;
	public static final int communications_list_container = 2131230928;
	public static final int confirm_dialog_screenname = 2131230929;
	public static final int confirmation_code = 2131230930;
	public static final int contact_us_edit_block = 2131230931;
	public static final int contact_us_section = 2131230932;
	public static final int contact_us_subject = 2131230933;
	/**
	 * container (2131230934) and every name ending in _container, such as content_container
	 * (2131230936) or fragment_container (2131231022), hold distinct values. An equality test
	 * between container and any of them is false.
	 */
	public static final int container = 2131230934;
	public static final int contentPanel = 2131230935;
	public static final int content_container = 2131230936;
	public static final int content_pain = 2131230937;
	public static final int conversation_list = 2131230938;
	public static final int couple = 2131230939;
	public static final int current_card_container = 2131230940;
	public static final int current_pass_layout = 2131230941;
	public static final int custom = 2131230942;
	public static final int customPanel = 2131230943;
	/**
	 * dark (2131230944) is below light (2131231087), and determinate (2131230960) below
	 * indeterminate (2131231063), purely because of their first letters. Neither pair marks the
	 * ends of a range that a less-than test could use.
	 */
	public static final int dark = 2131230944;
	public static final int darken_view = 2131230945;
	public static final int date = 2131230946;
	/**
	 * Day, month and year get 2131230947, 2131230948 and 2131230949. That rising order matches
	 * only because the names happen to sort that way.
	 */
	public static final int date_picker_wheel_day = 2131230947;
	public static final int date_picker_wheel_month = 2131230948;
	public static final int date_picker_wheel_year = 2131230949;
	public static final int declined_photo_layer = 2131230950;
	public static final int decor_content_parent = 2131230951;
	public static final int default_activity_button = 2131230952;
	public static final int deleting_text = 2131230953;
	public static final int deleting_text_for_switch = 2131230954;
	public static final int design_bottom_sheet = 2131230955;
	public static final int design_menu_item_action_area = 2131230956;
	public static final int design_menu_item_action_area_stub = 2131230957;
	public static final int design_menu_item_text = 2131230958;
	public static final int design_navigation_view = 2131230959;
	public static final int determinate = 2131230960;
	public static final int dialog_description = 2131230961;
	public static final int dialog_message = 2131230962;
	public static final int dialog_negative_button = 2131230963;
	public static final int dialog_neutral_button = 2131230964;
	public static final int dialog_positive_button = 2131230965;
	public static final int dialog_radio_female = 2131230966;
	public static final int dialog_radio_male = 2131230967;
	public static final int dialog_text = 2131230968;
	public static final int dialog_title = 2131230969;
	/**
	 * disableHome (2131230970) comes before disabled (2131230971) even though both start with
	 * disable, because H (72) is below d (100).
	 */
	public static final int disableHome = 2131230970;
	public static final int disabled = 2131230971;
	public static final int discount_background = 2131230972;
	public static final int discount_background_arrow = 2131230973;
	public static final int dismiss = 2131230974;
	/**
	 * display_always (2131230975) and always (2131230780) are different values, and so are never
	 * (2131231165) and never_display (2131231166). A name that contains another name does not
	 * share its value.
	 */
	public static final int display_always = 2131230975;
	public static final int divider = 2131230976;
	public static final int dummy = 2131230977;
	public static final int dummy_view = 2131230978;
	public static final int edit_query = 2131230979;
	public static final int edittext_field = 2131230980;
	/**
	 * emailHolder, email_input, etEmail and input_email are four separate values (2131230981,
	 * 2131230982, 2131230995, 2131231069). None of them stands in for another.
	 */
	public static final int emailHolder = 2131230981;
	public static final int email_input = 2131230982;
	public static final int empty_button = 2131230983;
	public static final int empty_chat_list_container = 2131230984;
	public static final int empty_image = 2131230985;
	public static final int empty_text = 2131230986;
	public static final int empty_view = 2131230987;
	public static final int empty_view_container = 2131230988;
	public static final int empty_view_icon = 2131230989;
	public static final int empty_view_image = 2131230990;
	public static final int end = 2131230991;
	public static final int end_padder = 2131230992;
	/**
	 * enterAlways (2131230993) and enterAlwaysCollapsed (2131230994) are adjacent by the prefix
	 * rule. etEmail (2131230995) then sorts ahead of exitUntilCollapsed (2131230996) because t is
	 * below x, so these three names do not form one unbroken block.
	 */
	public static final int enterAlways = 2131230993;
	public static final int enterAlwaysCollapsed = 2131230994;
	public static final int etEmail = 2131230995;
	public static final int exitUntilCollapsed = 2131230996;
	public static final int expand_activities_button = 2131230997;
	public static final int expand_arrow = 2131230998;
	public static final int expanded_menu = 2131230999;
	public static final int fab_upload_photo = 2131231000;
	public static final int favorites_filter_indicator = 2131231001;
	public static final int favorites_main_container = 2131231002;
	public static final int fb_add_photos = 2131231003;
	public static final int fb_no_photos_block = 2131231004;
	public static final int feature_description_pager = 2131231005;
	public static final int feature_text_circle = 2131231006;
	public static final int features_container = 2131231007;
	/**
	 * female (2131231008) is far below male (2131231118). Among the gender_selector_ names the two
	 * are not adjacent either: female is 2131231028, inactive_icon 2131231029 and male 2131231030.
	 * Only dialog_radio_female and dialog_radio_male happen to sit side by side (2131230966,
	 * 2131230967).
	 */
	public static final int female = 2131231008;
	public static final int fill = 2131231009;
	public static final int fill_horizontal = 2131231010;
	public static final int fill_vertical = 2131231011;
	public static final int fixed = 2131231012;
	public static final int flirtcast_banner_content = 2131231013;
	public static final int flirtcast_message = 2131231014;
	public static final int flirtcast_messages_spinner = 2131231015;
	public static final int flirtcast_send = 2131231016;
	public static final int flirtcast_title_text = 2131231017;
	public static final int footer_banner = 2131231018;
	public static final int footer_dummy = 2131231019;
	public static final int footer_view = 2131231020;
	public static final int fragment_auth_root = 2131231021;
	public static final int fragment_container = 2131231022;
	public static final int fragment_host = 2131231023;
	public static final int fragment_root = 2131231024;
	public static final int front = 2131231025;
	public static final int gallery_toolbar = 2131231026;
	public static final int gender_selector_active_icon = 2131231027;
	public static final int gender_selector_female = 2131231028;
	public static final int gender_selector_inactive_icon = 2131231029;
	public static final int gender_selector_male = 2131231030;
	public static final int gender_selector_tick = 2131231031;
	public static final int getfeature_button = 2131231032;
	public static final int gplus_auth_view = 2131231033;
	public static final int gradientShadow = 2131231034;
	public static final int grid_item_container = 2131231035;
	public static final int grid_menu_button = 2131231036;
	public static final int header_bg = 2131231037;
	public static final int header_icon = 2131231038;
	public static final int header_root = 2131231039;
	public static final int header_text = 2131231040;
	public static final int helper = 2131231041;
	public static final int helperWithError = 2131231042;
	public static final int history_list = 2131231043;
	/**
	 * home (2131231044), homeAsUp (2131231045), home_toolbar (2131231046) and
	 * homepage_banner_pay_once_layout (2131231047) show the full order of what follows a shared
	 * prefix: the end of the name first, then an uppercase A (65), then the underscore (95), then
	 * a lowercase p (112).
	 */
	public static final int home = 2131231044;
	public static final int homeAsUp = 2131231045;
	public static final int home_toolbar = 2131231046;
	public static final int homepage_banner_pay_once_layout = 2131231047;
	public static final int horizontal = 2131231048;
	public static final int horizontal_photo_list = 2131231049;
	public static final int horizontal_photo_list_divider = 2131231050;
	/**
	 * ico_1 to ico_4 are consecutive (2131231051 to 2131231054), so ico_4 == ico_1 + 3 here. Any
	 * code relying on that depends on no name being added between them in sort order.
	 */
	public static final int ico_1 = 2131231051;
	public static final int ico_2 = 2131231052;
	public static final int ico_3 = 2131231053;
	public static final int ico_4 = 2131231054;
	/**
	 * This icon (2131231055) is unrelated to DrawableRes.icon, which takes the value of
	 * R.drawable.icon. Both classes declare a static field named icon, so importing both with
	 * static on-demand imports makes an unqualified icon ambiguous at compile time. Qualify it
	 * with the class name.
	 */
	public static final int icon = 2131231055;
	public static final int icon_group = 2131231056;
	public static final int icon_only = 2131231057;
	public static final int ifRoom = 2131231058;
	public static final int image = 2131231059;
	public static final int image_for_switch = 2131231060;
	public static final int image_layout = 2131231061;
	public static final int img_heart = 2131231062;
	public static final int indeterminate = 2131231063;
	public static final int indicator = 2131231064;
	public static final int info = 2131231065;
	public static final int info_root = 2131231066;
	public static final int info_section = 2131231067;
	public static final int inline = 2131231068;
	public static final int input_email = 2131231069;
	public static final int install_button = 2131231070;
	/**
	 * item_1 to item_4 are likewise consecutive, 2131231071 to 2131231074. The same caution about
	 * arithmetic on them applies.
	 */
	public static final int item_1 = 2131231071;
	public static final int item_2 = 2131231072;
	public static final int item_3 = 2131231073;
	public static final int item_4 = 2131231074;
	public static final int item_grid_user_photo = 2131231075;
	public static final int item_info = 2131231076;
	public static final int item_touch_helper_previous_elevation = 2131231077;
	/**
	 * Size words are ordered by spelling, not by size: large is 2131231078, mini 2131231146,
	 * normal 2131231172, small 2131231457 and wide 2131231663. A test such as size >= normal would
	 * therefore accept small and wide but reject large.
	 */
	public static final int large = 2131231078;
	public static final int largeLabel = 2131231079;
	public static final int left = 2131231080;
	public static final int left_drawer_container = 2131231081;
	public static final int left_menu_drawer = 2131231082;
	public static final int left_menu_list = 2131231083;
	public static final int left_menu_upgrade = 2131231084;
	public static final int left_section = 2131231085;
	public static final int letter_view = 2131231086;
	public static final int light = 2131231087;
	public static final int like_button = 2131231088;
	public static final int like_or_not_actions = 2131231089;
	/**
	 * The three like_or_not_button_ values run like, profile, skip (2131231090 to 2131231092).
	 * profile sits between the two choices, so like + 1 is the profile button, not skip.
	 */
	public static final int like_or_not_button_like = 2131231090;
	public static final int like_or_not_button_profile = 2131231091;
	public static final int like_or_not_button_skip = 2131231092;
	public static final int like_or_not_empty_view = 2131231093;
	public static final int liked_grid = 2131231094;
	/**
	 * The only names here are line1 and line3, and their values are adjacent: line3 = line1 + 1 =
	 * 2131231096, not line1 + 2. The digit in a name says nothing about the distance between
	 * values.
	 */
	public static final int line1 = 2131231095;
	public static final int line3 = 2131231096;
	public static final int listMode = 2131231097;
	public static final int list_container = 2131231098;
	public static final int list_header = 2131231099;
	public static final int list_item = 2131231100;
	public static final int loading_progress = 2131231101;
	public static final int loading_text = 2131231102;
	public static final int loading_view = 2131231103;
	public static final int lock_image = 2131231104;
	public static final int login_animation_blackout = 2131231105;
	public static final int login_animation_container = 2131231106;
	public static final int login_animation_logo = 2131231107;
	public static final int login_animation_text = 2131231108;
	public static final int login_button_login = 2131231109;
	public static final int login_edit_password = 2131231110;
	public static final int login_edit_password_layout = 2131231111;
	public static final int login_facebook_connect = 2131231112;
	public static final int login_forgot_password = 2131231113;
	public static final int login_google_connect = 2131231114;
	public static final int looking_for_banner = 2131231115;
	public static final int looking_for_container = 2131231116;
	public static final int mail_phone_input = 2131231117;
	public static final int male = 2131231118;
	public static final int marquee = 2131231119;
	public static final int match_view = 2131231120;
	public static final int matches = 2131231121;
	public static final int matches_item = 2131231122;
	public static final int matches_location = 2131231123;
	public static final int matches_screenname = 2131231124;
	public static final int media_actions = 2131231125;
	public static final int media_thumb = 2131231126;
	public static final int media_upload_section = 2131231127;
	public static final int membership_details = 2131231128;
	public static final int membership_expiry = 2131231129;
	public static final int membership_expiry_title = 2131231130;
	public static final int membership_status = 2131231131;
	/**
	 * membership_status_divider_bottom (2131231132) is one below membership_status_divider_top
	 * (2131231133), and vertical_line_bottom (2131231638) is one below vertical_line_top
	 * (2131231639). In both pairs b sorting before t is what puts the bottom item first.
	 */
	public static final int membership_status_divider_bottom = 2131231132;
	public static final int membership_status_divider_top = 2131231133;
	public static final int membership_status_prompt = 2131231134;
	public static final int membership_subscriber = 2131231135;
	public static final int membership_subscriber_title = 2131231136;
	public static final int menu_button = 2131231137;
	public static final int menu_item_counter = 2131231138;
	public static final int menu_item_icon_left = 2131231139;
	public static final int menu_item_title = 2131231140;
	public static final int menu_items = 2131231141;
	public static final int message_date = 2131231142;
	public static final int message_read_promotion_layer = 2131231143;
	public static final int messenger_send_button = 2131231144;
	public static final int middle = 2131231145;
	public static final int mini = 2131231146;
	public static final int movable_button = 2131231147;
	public static final int multi = 2131231148;
	/**
	 * multiply (2131231149), screen (2131231366) and src_atop, src_in and src_over (2131231469 to
	 * 2131231471) are plain members of the run like every other field. Only the three src_ names
	 * are adjacent to one another.
	 */
	public static final int multiply = 2131231149;
	public static final int name_and_action_text = 2131231150;
	public static final int name_and_age = 2131231151;
	public static final int navigate_from_activity_button = 2131231152;
	public static final int navigate_from_like_or_not_button = 2131231153;
	public static final int navigation_button_count = 2131231154;
	public static final int navigation_button_image = 2131231155;
	public static final int navigation_button_label = 2131231156;
	public static final int navigation_button_root = 2131231157;
	public static final int navigation_header_container = 2131231158;
	/**
	 * The navigation_tab_ values are in alphabetical order (activities, chats, lon, other,
	 * search), so tab position cannot be derived from them.
	 */
	public static final int navigation_tab_activities = 2131231159;
	public static final int navigation_tab_chats = 2131231160;
	public static final int navigation_tab_lon = 2131231161;
	public static final int navigation_tab_other = 2131231162;
	public static final int navigation_tab_search = 2131231163;
	public static final int navigation_tabs = 2131231164;
	public static final int never = 2131231165;
	public static final int never_display = 2131231166;
	public static final int new_password_layout = 2131231167;
	public static final int next_button = 2131231168;
	public static final int next_card_container = 2131231169;
	public static final int no_photo_view = 2131231170;
	/**
	 * none (2131231171), single (2131231452), multi (2131231148) and all (2131230778) do not rise
	 * with any notion of quantity. all is the lowest of the four and single the highest.
	 */
	public static final int none = 2131231171;
	public static final int normal = 2131231172;
	public static final int note = 2131231173;
	public static final int notification = 2131231174;
	public static final int notification_background = 2131231175;
	public static final int notification_body = 2131231176;
	public static final int notification_icon = 2131231177;
	public static final int notification_image = 2131231178;
	public static final int notification_list_body_container = 2131231179;
	public static final int notification_main_column = 2131231180;
	public static final int notification_main_column_container = 2131231181;
	public static final int notification_time = 2131231182;
	public static final int notification_title = 2131231183;
	public static final int notification_view = 2131231184;
	public static final int notifications_empty_view = 2131231185;
	public static final int ok_button = 2131231186;
	public static final int online_status_selector = 2131231187;
	public static final int open_graph = 2131231188;
	public static final int other_features = 2131231189;
	public static final int oval = 2131231190;
	public static final int overlay_layer = 2131231191;
	public static final int own_gallery_back_button = 2131231192;
	public static final int own_gallery_container = 2131231193;
	public static final int own_photos_empty_view = 2131231194;
	public static final int own_profile_gallery_list = 2131231195;
	public static final int own_profile_location = 2131231196;
	public static final int own_profile_name = 2131231197;
	public static final int own_profile_section_title = 2131231198;
	public static final int own_profile_user_photo = 2131231199;
	public static final int own_properties_root = 2131231200;
	public static final int package_name = 2131231201;
	public static final int page = 2131231202;
	public static final int pager = 2131231203;
	public static final int pager_indicator_container = 2131231204;
	public static final int pager_indicator_scroll = 2131231205;
	public static final int paid_feature_check = 2131231206;
	public static final int paid_feature_communicate = 2131231207;
	public static final int paid_feature_get = 2131231208;
	public static final int paid_feature_text = 2131231209;
	public static final int paid_feature_view = 2131231210;
	public static final int parallax = 2131231211;
	public static final int parentPanel = 2131231212;
	public static final int partner_site_item = 2131231213;
	public static final int payment_banner = 2131231214;
	public static final int payment_banner_button = 2131231215;
	public static final int payment_banner_text = 2131231216;
	public static final int payment_button = 2131231217;
	public static final int payment_button_continue = 2131231218;
	public static final int payment_by_phone = 2131231219;
	public static final int payment_card_statement = 2131231220;
	public static final int payment_cards = 2131231221;
	public static final int payment_contact_by_email = 2131231222;
	public static final int payment_feature_period = 2131231223;
	public static final int payment_feature_price = 2131231224;
	public static final int payment_feature_text = 2131231225;
	public static final int payment_feature_texts_container = 2131231226;
	public static final int payment_feature_title = 2131231227;
	public static final int payment_features_container = 2131231228;
	public static final int payment_hotline = 2131231229;
	public static final int payment_item_arrow_right = 2131231230;
	/**
	 * The payment_ names fill 2131231214 to 2131231238 without a break, but payment_banner,
	 * payment_button and payment_list are interleaved with the others by spelling. A range test
	 * over these values therefore catches every payment_ name at once, never one subgroup.
	 */
	public static final int payment_layer = 2131231231;
	public static final int payment_list = 2131231232;
	public static final int payment_policy = 2131231233;
	public static final int payment_progress_bar = 2131231234;
	public static final int payment_prompt = 2131231235;
	public static final int payment_provide_user_id = 2131231236;
	public static final int payment_successful_prompt = 2131231237;
	public static final int payment_web_view = 2131231238;
	public static final int pending_approve_photo_layer = 2131231239;
	public static final int photo = 2131231240;
	/**
	 * The photo_action_ values (2131231241 to 2131231246) and the photo_upload_ values (2131231256
	 * to 2131231259) form two separate blocks, with photo_approve_message, photo_item and the
	 * photo_section_ names between them. Inside each block the order is alphabetical by the last
	 * word.
	 */
	public static final int photo_action_camera = 2131231241;
	public static final int photo_action_facebook = 2131231242;
	public static final int photo_action_galary = 2131231243;
	public static final int photo_action_instagram = 2131231244;
	public static final int photo_action_remove = 2131231245;
	public static final int photo_action_set_main = 2131231246;
	public static final int photo_approve_message = 2131231247;
	public static final int photo_item = 2131231248;
	public static final int photo_pager_divider = 2131231249;
	public static final int photo_section = 2131231250;
	public static final int photo_section_root = 2131231251;
	public static final int photo_section_triangle = 2131231252;
	public static final int photo_send_payment_layer_root = 2131231253;
	public static final int photo_shadow = 2131231254;
	public static final int photo_to_send = 2131231255;
	public static final int photo_upload_capture = 2131231256;
	public static final int photo_upload_facebook = 2131231257;
	public static final int photo_upload_instagram = 2131231258;
	public static final int photo_upload_pick = 2131231259;
	public static final int photos_counter = 2131231260;
	public static final int photos_dummy_fragment_root = 2131231261;
	public static final int photos_grid = 2131231262;
	public static final int photos_list = 2131231263;
	public static final int photos_list_progress = 2131231264;
	public static final int photos_pager = 2131231265;
	public static final int pin = 2131231266;
	public static final int placeholder_button = 2131231267;
	public static final int placeholder_button_center = 2131231268;
	public static final int play_icon = 2131231269;
	public static final int play_video_icon = 2131231270;
	public static final int potos_container = 2131231271;
	public static final int price = 2131231272;
	public static final int price_per_period = 2131231273;
	public static final int price_section = 2131231274;
	public static final int price_total = 2131231275;
	public static final int profession = 2131231276;
	public static final int profile_btn = 2131231277;
	public static final int profile_button = 2131231278;
	public static final int profile_item_divider = 2131231279;
	public static final int profile_item_image = 2131231280;
	public static final int profile_item_title = 2131231281;
	public static final int profile_item_value = 2131231282;
	public static final int profile_menu = 2131231283;
	public static final int profile_menu_action_block = 2131231284;
	public static final int profile_menu_action_report = 2131231285;
	public static final int profile_scroll = 2131231286;
	public static final int profile_tabs_indicator = 2131231287;
	public static final int profile_toolbar = 2131231288;
	public static final int profile_view_bdu = 2131231289;
	/**
	 * progressBar (2131231290) and progress_bar (2131231291) are distinct. Casing and underscores
	 * are part of the identity, and the two are not interchangeable.
	 */
	public static final int progressBar = 2131231290;
	public static final int progress_bar = 2131231291;
	public static final int progress_circular = 2131231292;
	public static final int progress_for_switch = 2131231293;
	public static final int progress_horizontal = 2131231294;
	public static final int progress_image = 2131231295;
	public static final int progress_text = 2131231296;
	public static final int progress_video_view = 2131231297;
	/**
	 * progressbar_elapsed_time (2131231298) comes after every progress_ name, the last being
	 * progress_video_view (2131231297), because the underscore sorts below b. It is also separate
	 * from progressBar (2131231290).
	 */
	public static final int progressbar_elapsed_time = 2131231298;
	public static final int promotion_prompt = 2131231299;
	public static final int provide_phone_prompt = 2131231300;
	public static final int public_chat_room_icon = 2131231301;
	public static final int public_chat_room_name = 2131231302;
	public static final int public_chat_users_counter = 2131231303;
	public static final int purchase_amount = 2131231304;
	public static final int purchase_desc = 2131231305;
	public static final int purchase_status = 2131231306;
	public static final int purchase_time = 2131231307;
	public static final int query = 2131231308;
	public static final int quickReturnLayout = 2131231309;
	public static final int quiz_buttons_container = 2131231310;
	public static final int quiz_card_container = 2131231311;
	public static final int quiz_dummy_toolbar = 2131231312;
	public static final int quiz_progressbar = 2131231313;
	public static final int quiz_question = 2131231314;
	public static final int quiz_title = 2131231315;
	public static final int quiz_toolbar = 2131231316;
	public static final int radio = 2131231317;
	public static final int radio_button = 2131231318;
	public static final int reason_list = 2131231319;
	public static final int reason_list_title = 2131231320;
	public static final int recent_media_list = 2131231321;
	public static final int recent_photos_list = 2131231322;
	public static final int recent_videos_list = 2131231323;
	public static final int rectangle = 2131231324;
	public static final int refresh_flirtcast_message = 2131231325;
	/**
	 * The four reg_step_ values run birthday, gender, login_details, screenname (2131231326 to
	 * 2131231329) because that is their alphabetical order. The numbers do not encode any sequence
	 * of steps.
	 */
	public static final int reg_step_birthday = 2131231326;
	public static final int reg_step_gender = 2131231327;
	public static final int reg_step_login_details = 2131231328;
	public static final int reg_step_screenname = 2131231329;
	/**
	 * registration_birthday (2131231330) and registration_birthday_layout (2131231331) form a
	 * prefix pair, so the layout value sits directly above its field. registration_password and
	 * registration_password_layout (2131231336, 2131231337) do the same, but only because no other
	 * registration_ name sorts between them.
	 */
	public static final int registration_birthday = 2131231330;
	public static final int registration_birthday_layout = 2131231331;
	public static final int registration_button_login = 2131231332;
	public static final int registration_button_registration = 2131231333;
	public static final int registration_gender = 2131231334;
	public static final int registration_gender_title = 2131231335;
	public static final int registration_password = 2131231336;
	public static final int registration_password_layout = 2131231337;
	public static final int registration_phone = 2131231338;
	public static final int registration_screenname = 2131231339;
	public static final int registration_terms = 2131231340;
	public static final int remarketing_banner = 2131231341;
	public static final int repeat_search_request_btn = 2131231342;
	public static final int report_other_edit_text = 2131231343;
	public static final int report_reasons_prompt = 2131231344;
	public static final int reported_user_popup = 2131231345;
	public static final int retry_payment_button = 2131231346;
	public static final int retype_new_password_layout = 2131231347;
	public static final int reveal = 2131231348;
	public static final int revert_camera_btn = 2131231349;
	public static final int right = 2131231350;
	public static final int right_drawer_container = 2131231351;
	public static final int right_icon = 2131231352;
	public static final int right_side = 2131231353;
	/**
	 * rlPaymentRoot (2131231354) sits between right_side (2131231353) and root (2131231355): i is
	 * below l, and l is below o. Its capital P plays no part, because the names already differ at
	 * their second character.
	 */
	public static final int rlPaymentRoot = 2131231354;
	public static final int root = 2131231355;
	public static final int root_border = 2131231356;
	public static final int root_container = 2131231357;
	public static final int root_empty_chat = 2131231358;
	public static final int round = 2131231359;
	public static final int safe_mode_desc = 2131231360;
	public static final int safe_mode_layout = 2131231361;
	public static final int safe_mode_seek_bar = 2131231362;
	public static final int safe_mode_title = 2131231363;
	public static final int safe_mode_values_root = 2131231364;
	public static final int save_to_photos_check = 2131231365;
	public static final int screen = 2131231366;
	/**
	 * screen_name (2131231367) and screenname (2131231368) are distinct values. Code written
	 * against one does not match the other.
	 */
	public static final int screen_name = 2131231367;
	public static final int screenname = 2131231368;
	public static final int scroll = 2131231369;
	/**
	 * After scroll (2131231369), the names that extend it run scrollIndicatorDown,
	 * scrollIndicatorUp, scrollView, then scrollable (2131231370 to 2131231373). I (73) and V (86)
	 * are below a (97), and Down is below Up only because D sorts before U.
	 */
	public static final int scrollIndicatorDown = 2131231370;
	public static final int scrollIndicatorUp = 2131231371;
	public static final int scrollView = 2131231372;
	public static final int scrollable = 2131231373;
	public static final int search_all = 2131231374;
	public static final int search_badge = 2131231375;
	public static final int search_bar = 2131231376;
	public static final int search_button = 2131231377;
	/**
	 * search_chriterias_container (2131231378) and search_criterias_container (2131231381) are
	 * separate constants with different values, not aliases. Looking up one will not find a view
	 * registered under the other.
	 */
	public static final int search_chriterias_container = 2131231378;
	public static final int search_close_btn = 2131231379;
	/**
	 * search_criterias_age_range (2131231380) sorts between the two container names described
	 * above. search_close_btn (2131231379) also lies between them, so those two are three apart,
	 * not adjacent.
	 */
	public static final int search_criterias_age_range = 2131231380;
	public static final int search_criterias_container = 2131231381;
	public static final int search_criterias_layout = 2131231382;
	public static final int search_criterias_scrollview = 2131231383;
	public static final int search_edit_frame = 2131231384;
	public static final int search_failed = 2131231385;
	public static final int search_fragment_root = 2131231386;
	public static final int search_gender = 2131231387;
	public static final int search_go_btn = 2131231388;
	public static final int search_location_section = 2131231389;
	public static final int search_mag_icon = 2131231390;
	public static final int search_menu_age = 2131231391;
	public static final int search_no_matches = 2131231392;
	public static final int search_params_advanced = 2131231393;
	public static final int search_params_advances_list = 2131231394;
	public static final int search_params_child_frame = 2131231395;
	public static final int search_plate = 2131231396;
	public static final int search_results_grid = 2131231397;
	public static final int search_src_text = 2131231398;
	public static final int search_user_button = 2131231399;
	public static final int search_user_is_new = 2131231400;
	public static final int search_user_is_online = 2131231401;
	public static final int search_voice_btn = 2131231402;
	public static final int search_with_video_checkbox = 2131231403;
	public static final int search_with_video_container = 2131231404;
	public static final int search_with_video_switch = 2131231405;
	public static final int search_with_video_title = 2131231406;
	public static final int section_activity_name = 2131231407;
	public static final int section_chat_payment_container = 2131231408;
	public static final int section_chat_video_banner_container = 2131231409;
	public static final int section_payment_layer_photo_container = 2131231410;
	public static final int section_text = 2131231411;
	public static final int section_title = 2131231412;
	public static final int section_value = 2131231413;
	public static final int seek_bar = 2131231414;
	public static final int select_dialog_listview = 2131231415;
	/**
	 * No field holds 2131231416, so send_feedback is 2131231417, two above select_dialog_listview
	 * (2131231415). Counting names between two fields does not give the difference between their
	 * values.
	 */
	public static final int send_feedback = 2131231417;
	public static final int send_flircast_button = 2131231418;
	public static final int send_from_camera_btn = 2131231419;
	public static final int send_from_fb_btn = 2131231420;
	public static final int send_from_gallery_btn = 2131231421;
	public static final int send_menu_close_btn = 2131231422;
	public static final int send_photo_menu_close_btn = 2131231423;
	public static final int send_video_btn = 2131231424;
	public static final int sender_edit_text = 2131231425;
	public static final int sender_gallery_button = 2131231426;
	public static final int sender_keyboard_button = 2131231427;
	public static final int sender_photos_button = 2131231428;
	public static final int sender_send_message_button = 2131231429;
	public static final int sender_smiles_button = 2131231430;
	public static final int sender_video_button = 2131231431;
	public static final int sent_photo = 2131231432;
	public static final int sent_video = 2131231433;
	public static final int service_alert_item = 2131231434;
	public static final int settings_back_button = 2131231435;
	public static final int settings_content_container = 2131231436;
	public static final int settings_list = 2131231437;
	public static final int settings_list_container = 2131231438;
	public static final int settings_toolbar = 2131231439;
	public static final int shadow_layer = 2131231440;
	public static final int shortcut = 2131231441;
	/**
	 * showCustom, showHome and showTitle (2131231442 to 2131231444) come before show_search_params
	 * (2131231445) because their capitals sort below the underscore. useLogo (2131231557) comes
	 * just before user_action_chat for a different reason: L (76) is below r (114), the fourth
	 * character of user_.
	 */
	public static final int showCustom = 2131231442;
	public static final int showHome = 2131231443;
	public static final int showTitle = 2131231444;
	public static final int show_search_params = 2131231445;
	public static final int side_banner_place = 2131231446;
	public static final int side_menu_header_location = 2131231447;
	public static final int side_menu_header_name = 2131231448;
	public static final int side_menu_header_user_photo = 2131231449;
	public static final int simple = 2131231450;
	public static final int simpleTextView = 2131231451;
	public static final int single = 2131231452;
	public static final int site_activity_item = 2131231453;
	public static final int site_offers_item = 2131231454;
	public static final int skip_button = 2131231455;
	public static final int skip_capture_avatar_btn = 2131231456;
	public static final int small = 2131231457;
	public static final int smallLabel = 2131231458;
	/**
	 * No field holds 2131231459, so smile_pager_holder is 2131231460, two above smallLabel
	 * (2131231458). Index arithmetic across this point is off by one.
	 */
	public static final int smile_pager_holder = 2131231460;
	public static final int snackbar_action = 2131231461;
	public static final int snackbar_text = 2131231462;
	public static final int snap = 2131231463;
	public static final int space_near_fb_btn = 2131231464;
	public static final int spacer = 2131231465;
	public static final int special_proposition = 2131231466;
	public static final int split_action_bar = 2131231467;
	public static final int square = 2131231468;
	public static final int src_atop = 2131231469;
	public static final int src_in = 2131231470;
	public static final int src_over = 2131231471;
	public static final int standard = 2131231472;
	public static final int start = 2131231473;
	/**
	 * start_animate_bg (2131231474) and start_animate_blackout (2131231475) are compile-time
	 * constants, so reading them never initializes this class. The first read of
	 * start_animate_logo does, because it is not a constant, and that read runs the static block
	 * before the value is returned.
	 */
	public static final int start_animate_bg = 2131231474;
	public static final int start_animate_blackout = 2131231475;
	/**
	 * Unlike every other field here, this one has no initializer and is set in the static block at
	 * the end of the class. That makes it a blank final and not a compile-time constant. Other
	 * classes read it at run time rather than embedding 2131231476, and it cannot serve as a
	 * switch case label or an annotation value.
	 */
	public static final int start_animate_logo;
	public static final int start_bottom_text = 2131231477;
	public static final int start_connect_container = 2131231478;
	public static final int start_login_with_email = 2131231479;
	public static final int start_reg_with_email = 2131231480;
	public static final int start_search_button = 2131231481;
	public static final int start_title = 2131231482;
	public static final int status_bar_dummy_view = 2131231483;
	public static final int status_bar_latest_event_content = 2131231484;
	public static final int status_online = 2131231485;
	public static final int step_back_button = 2131231486;
	public static final int step_bottom_container = 2131231487;
	public static final int step_buttons_container = 2131231488;
	public static final int step_description = 2131231489;
	public static final int step_icon = 2131231490;
	public static final int step_icon_backround = 2131231491;
	public static final int step_icon_container = 2131231492;
	public static final int step_next_button = 2131231493;
	public static final int step_progress = 2131231494;
	public static final int step_title = 2131231495;
	public static final int steps_pager = 2131231496;
	public static final int sticker = 2131231497;
	public static final int stock_description = 2131231498;
	public static final int submenuarrow = 2131231499;
	public static final int submit_area = 2131231500;
	public static final int subscriptions_root = 2131231501;
	public static final int tabMode = 2131231502;
	public static final int tab_counter = 2131231503;
	public static final int tab_icon = 2131231504;
	public static final int tab_indicator = 2131231505;
	public static final int tab_indicator_counter = 2131231506;
	public static final int tab_title = 2131231507;
	public static final int temp_photo_container = 2131231508;
	public static final int terms_toolbar = 2131231509;
	/**
	 * text (2131231510) and text2 (2131231511) are adjacent. There is no text1, and text2 - text
	 * is 1.
	 */
	public static final int text = 2131231510;
	public static final int text2 = 2131231511;
	/**
	 * After text2, the capitalised names come first: textSpacerNoButtons (2131231512),
	 * textSpacerNoTitle (2131231513) and textView (2131231514), then text_bottom (2131231515). The
	 * digit 2 (50) is lower than any letter, which puts text2 ahead of all of them.
	 */
	public static final int textSpacerNoButtons = 2131231512;
	public static final int textSpacerNoTitle = 2131231513;
	public static final int textView = 2131231514;
	/**
	 * text_bottom (2131231515), text_middle (2131231519) and text_top (2131231520) are not
	 * consecutive. text_container, text_elapsed_time and text_input_password_toggle sit between
	 * the first two, so text_middle - text_bottom is 4.
	 */
	public static final int text_bottom = 2131231515;
	public static final int text_container = 2131231516;
	public static final int text_elapsed_time = 2131231517;
	public static final int text_input_password_toggle = 2131231518;
	public static final int text_middle = 2131231519;
	public static final int text_top = 2131231520;
	public static final int time = 2131231521;
	public static final int title = 2131231522;
	public static final int titleDividerNoCustom = 2131231523;
	public static final int title_template = 2131231524;
	public static final int toolbar = 2131231525;
	public static final int toolbar_title = 2131231526;
	public static final int toolbar_user_photo = 2131231527;
	public static final int top = 2131231528;
	public static final int topPanel = 2131231529;
	public static final int top_image = 2131231530;
	public static final int touch = 2131231531;
	public static final int touch_interceptor = 2131231532;
	public static final int touch_outside = 2131231533;
	public static final int transition_current_scene = 2131231534;
	public static final int transition_scene_layoutid_cache = 2131231535;
	public static final int triangle = 2131231536;
	/**
	 * txtCamera to txtInstagram (2131231537 to 2131231540) and btnCamera to btnInstagram use the
	 * same four words but share no values. txtCamera - btnCamera is 2131231537 - 2131230823 = 714.
	 */
	public static final int txtCamera = 2131231537;
	public static final int txtFacebook = 2131231538;
	public static final int txtGallery = 2131231539;
	public static final int txtInstagram = 2131231540;
	public static final int type_desc = 2131231541;
	public static final int under_photos_divider = 2131231542;
	public static final int underlayer = 2131231543;
	public static final int unknown = 2131231544;
	public static final int unread_messages_count = 2131231545;
	public static final int unsubscribe_from_all_item = 2131231546;
	public static final int untilRelease = 2131231547;
	public static final int up = 2131231548;
	public static final int up_to_send_photo_banner = 2131231549;
	public static final int up_to_view_button = 2131231550;
	public static final int upgrade_button = 2131231551;
	public static final int upload_buttons_root = 2131231552;
	public static final int upload_media_button = 2131231553;
	public static final int upload_photo_menu = 2131231554;
	public static final int upload_section = 2131231555;
	public static final int upper_separator = 2131231556;
	public static final int useLogo = 2131231557;
	/**
	 * The user_action_ values run chat, favorite, like, section, skip, wink (2131231558 to
	 * 2131231563). user_action_section therefore sits inside the block of the other five, and
	 * user_action_skip - user_action_like is 2, not 1.
	 */
	public static final int user_action_chat = 2131231558;
	public static final int user_action_favorite = 2131231559;
	public static final int user_action_like = 2131231560;
	public static final int user_action_section = 2131231561;
	public static final int user_action_skip = 2131231562;
	public static final int user_action_wink = 2131231563;
	public static final int user_actions = 2131231564;
	public static final int user_activity_photo_container = 2131231565;
	public static final int user_age = 2131231566;
	public static final int user_avatar = 2131231567;
	public static final int user_avatar_empty_view = 2131231568;
	/**
	 * The user_badge_ names interleave normal and small variants by sort order: freechat_normal,
	 * new_normal, new_small, trusted_normal and so on. Adjacent values are not reliably same-size
	 * pairs.
	 */
	public static final int user_badge_freechat_normal = 2131231569;
	public static final int user_badge_new_normal = 2131231570;
	public static final int user_badge_new_small = 2131231571;
	public static final int user_badge_trusted_normal = 2131231572;
	public static final int user_badge_trusted_small = 2131231573;
	public static final int user_badge_video_normal = 2131231574;
	public static final int user_badge_video_small = 2131231575;
	public static final int user_badges = 2131231576;
	public static final int user_badges_text = 2131231577;
	public static final int user_basics = 2131231578;
	public static final int user_basics_shadow = 2131231579;
	public static final int user_block_report_container = 2131231580;
	public static final int user_chat_description = 2131231581;
	public static final int user_chat_name = 2131231582;
	public static final int user_chat_name_photo = 2131231583;
	public static final int user_description = 2131231584;
	public static final int user_gallery_photos = 2131231585;
	public static final int user_horizontal_profile_photos = 2131231586;
	public static final int user_id_text = 2131231587;
	public static final int user_info = 2131231588;
	public static final int user_info_appbar = 2131231589;
	public static final int user_info_block = 2131231590;
	public static final int user_info_container = 2131231591;
	public static final int user_info_divider = 2131231592;
	public static final int user_info_header = 2131231593;
	public static final int user_info_list = 2131231594;
	public static final int user_info_report = 2131231595;
	public static final int user_info_scroll = 2131231596;
	public static final int user_info_section_title = 2131231597;
	public static final int user_info_text = 2131231598;
	public static final int user_list = 2131231599;
	public static final int user_list_container = 2131231600;
	public static final int user_location = 2131231601;
	public static final int user_media_counter = 2131231602;
	public static final int user_media_counter_container = 2131231603;
	public static final int user_media_counter_image = 2131231604;
	public static final int user_name = 2131231605;
	public static final int user_photo = 2131231606;
	public static final int user_photo_background = 2131231607;
	public static final int user_photo_online_status = 2131231608;
	public static final int user_photo_section = 2131231609;
	public static final int user_photos = 2131231610;
	public static final int user_photos_count = 2131231611;
	public static final int user_profile_add_photo_video = 2131231612;
	public static final int user_profile_age = 2131231613;
	public static final int user_profile_container = 2131231614;
	public static final int user_profile_coordinator = 2131231615;
	public static final int user_profile_empty_view = 2131231616;
	public static final int user_profile_header = 2131231617;
	public static final int user_profile_info_edit_container = 2131231618;
	public static final int user_profile_info_header = 2131231619;
	public static final int user_profile_info_list = 2131231620;
	public static final int user_profile_location = 2131231621;
	public static final int user_profile_name = 2131231622;
	public static final int user_profile_name_and_age = 2131231623;
	public static final int user_profile_photo = 2131231624;
	public static final int user_profile_photo_container = 2131231625;
	public static final int user_profile_photos = 2131231626;
	public static final int user_profile_photos_count = 2131231627;
	public static final int user_profile_profession = 2131231628;
	public static final int user_profile_search_actions = 2131231629;
	public static final int user_profile_upgrade = 2131231630;
	public static final int user_profille_bottom_block = 2131231631;
	public static final int user_screenname = 2131231632;
	public static final int user_section = 2131231633;
	public static final int user_status = 2131231634;
	public static final int user_status_icon = 2131231635;
	public static final int values_root = 2131231636;
	/**
	 * horizontal (2131231048) and vertical (2131231637) are far apart with hundreds of names
	 * between them. For two-way choices like this one, or female and male, only an equality test
	 * tells the values apart.
	 */
	public static final int vertical = 2131231637;
	public static final int vertical_line_bottom = 2131231638;
	public static final int vertical_line_top = 2131231639;
	public static final int vertical_photo_pager = 2131231640;
	public static final int video_action_remove = 2131231641;
	public static final int video_approve_message = 2131231642;
	public static final int video_button_space_left = 2131231643;
	public static final int video_button_space_right = 2131231644;
	public static final int video_decline_preview = 2131231645;
	public static final int video_declined_popup = 2131231646;
	public static final int video_for_switch = 2131231647;
	public static final int video_icon = 2131231648;
	public static final int video_list_container = 2131231649;
	public static final int video_player = 2131231650;
	public static final int video_player_container = 2131231651;
	public static final int video_preview = 2131231652;
	public static final int video_section = 2131231653;
	/**
	 * Paired with photo_send_payment_layer_root (2131231253) by name pattern only. Their values
	 * are far apart because the two names sort far apart.
	 */
	public static final int video_send_payment_layer_root = 2131231654;
	public static final int video_thumb = 2131231655;
	public static final int video_view = 2131231656;
	public static final int video_view_container = 2131231657;
	/**
	 * videoplayer_toolbar (2131231658) follows video_view_container (2131231657) because the
	 * underscore after video is below the p of videoplayer, so every video_ name precedes it.
	 */
	public static final int videoplayer_toolbar = 2131231658;
	public static final int view_offset_helper = 2131231659;
	public static final int wave = 2131231660;
	public static final int we_reply_all_emails_prompt = 2131231661;
	public static final int web_view = 2131231662;
	public static final int wide = 2131231663;
	/**
	 * The highest value, wrap_content, is 16251982 below Integer.MAX_VALUE, so adding a small
	 * offset stays positive, but adding two fields does not. action0 + action0 is 4262461440,
	 * which wraps to -32505856. Subtracting one field from another cannot overflow; the largest
	 * difference, wrap_content - action0, is 945.
	 */
	public static final int withText = 2131231664;
	/**
	 * Last and highest value, 2131231665. Of the 946 values from 2131230720 up to here, two are
	 * unused and the other 944 each belong to exactly one field.
	 */
	public static final int wrap_content = 2131231665;

	static {
		// This runs once, when the class is initialized, and is the only write to this field. The
		// value 2131231476 sits between start_animate_blackout (2131231475) and start_bottom_text
		// (2131231477), so the name-order run still holds. Moving it into the declaration would
		// make it a compile-time constant like the rest, and callers compiled after that would
		// carry the number itself.
		start_animate_logo = 2131231476;
	}
}

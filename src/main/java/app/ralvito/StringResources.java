/*
 * Holds integer ids for string resources as static int constants, which code such as
 * NetworkLogNotifier reads through Context.getString. app_name is a blank final set in the static
 * initializer at the end, while the others carry their value on the declaration. All of them are
 * fixed once the class is initialized.
 */
package app.ralvito;

// String resource ids
public final class StringResources {

    /**
     * Declared without a value, so it is not a compile-time constant. NetworkLogNotifier reads it
     * from this class at run time, and the static block must assign it exactly once.
     */
    public static final int app_name;

    /**
     * Each field from here has a constant initializer, so javac copies its number into the classes
     * that use it. Editing a value here needs those classes recompiled as well.
     */
    public static final int abc_action_bar_home_description = 2131820568;
    public static final int abc_action_bar_up_description = 2131820569;
    /**
     * As with the view ids, names run in ASCII order and values rise alongside them. For example,
     * abc_action_mode_done at 2131820571 follows abc_action_menu_overflow_description at
     * 2131820570.
     */
    public static final int abc_action_menu_overflow_description = 2131820570;
    public static final int abc_action_mode_done = 2131820571;
    public static final int abc_activity_chooser_view_see_all = 2131820572;
    public static final int abc_activitychooserview_choose_application = 2131820573;
    public static final int abc_capital_off = 2131820574;
    public static final int abc_capital_on = 2131820575;
    public static final int abc_menu_alt_shortcut_label = 2131820576;
    public static final int abc_menu_ctrl_shortcut_label = 2131820577;
    public static final int abc_menu_delete_shortcut_label = 2131820578;
    public static final int abc_menu_enter_shortcut_label = 2131820579;
    public static final int abc_menu_function_shortcut_label = 2131820580;
    public static final int abc_menu_meta_shortcut_label = 2131820581;
    public static final int abc_menu_shift_shortcut_label = 2131820582;
    public static final int abc_menu_space_shortcut_label = 2131820583;
    public static final int abc_menu_sym_shortcut_label = 2131820584;
    public static final int abc_prepend_shortcut_label = 2131820585;
    public static final int abc_search_hint = 2131820586;
    public static final int abc_searchview_description_clear = 2131820587;
    public static final int abc_searchview_description_query = 2131820588;
    public static final int abc_searchview_description_search = 2131820589;
    public static final int abc_searchview_description_submit = 2131820590;
    public static final int abc_searchview_description_voice = 2131820591;
    public static final int abc_shareactionprovider_share_with = 2131820592;
    public static final int abc_shareactionprovider_share_with_application = 2131820593;
    public static final int abc_toolbar_collapse_description = 2131820594;
    public static final int appbar_scrolling_view_behavior = 2131820653;
    public static final int bottom_sheet_behavior = 2131820692;
    public static final int character_counter_content_description = 2131820746;
    public static final int character_counter_pattern = 2131820747;
    public static final int fab_transformation_scrim_behavior = 2131821149;
    public static final int fab_transformation_sheet_behavior = 2131821150;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821238;
    public static final int mtrl_chip_close_icon_content_description = 2131821624;
    public static final int password_toggle_content_description = 2131821703;
    public static final int path_password_eye = 2131821706;
    public static final int path_password_eye_mask_strike_through = 2131821707;
    public static final int path_password_eye_mask_visible = 2131821708;
    public static final int path_password_strike_through = 2131821709;
    public static final int search_menu_title = 2131821984;
    public static final int status_bar_notification_info_overflow = 2131822068;

    static {
        // app_name gets 2131820651 here, which falls between abc_toolbar_collapse_description
        // (2131820594) and appbar_scrolling_view_behavior (2131820653), matching its name order
        // since '_' sorts before 'b'.
        app_name = 2131820651;
    }
}

/*
 * Maps view names to integer ids as static int constants. These values can be compared with
 * View.getId() or passed to findViewById. The class has two kinds of field: most are compile-time
 * constants with their value on the declaration, while seven are blank finals assigned in the
 * static initializer at the end. Nothing here changes after class initialization, and every value
 * shown is distinct, so any two names can be told apart by id.
 */
package app.ralvito;

// View resource ids
public final class IdResources {

    /**
     * These seven are blank finals, so Java does not treat them as constant expressions. Code in
     * other classes reads them from this class at run time instead of copying the number in, and
     * they cannot appear as case labels in a switch. Each must be assigned exactly once in the
     * static block below, or compilation fails.
     */
    public static final int ivShare;
    public static final int tvData;
    public static final int ivBack;
    public static final int tvEventName;
    public static final int ivDelete;
    public static final int refreshLayout;
    public static final int rvVolleyLogger;

    /**
     * Fields from here on carry a constant initializer, which makes each one a compile-time
     * constant. javac copies the literal into every class that reads it, so changing a number here
     * only reaches other classes once they are recompiled too.
     */
    public static final int action_bar = 2131361881;
    public static final int action_bar_activity_content = 2131361882;
    public static final int action_bar_container = 2131361883;
    public static final int action_bar_root = 2131361884;
    public static final int action_bar_spinner = 2131361885;
    public static final int action_bar_subtitle = 2131361886;
    public static final int action_bar_title = 2131361887;
    public static final int action_container = 2131361889;
    public static final int action_context_bar = 2131361890;
    public static final int action_divider = 2131361891;
    public static final int action_image = 2131361893;
    public static final int action_menu_divider = 2131361894;
    public static final int action_menu_presenter = 2131361895;
    public static final int action_mode_bar = 2131361896;
    public static final int action_mode_bar_stub = 2131361897;
    public static final int action_mode_close_button = 2131361898;
    public static final int action_text = 2131361903;
    /**
     * Names are listed in ASCII order, with uppercase before underscore before lowercase, and the
     * values rise in that same order. For example, actions is 2131361904, one above action_text at
     * 2131361903, because '_' sorts before 's'.
     */
    public static final int actions = 2131361904;
    public static final int activity_chooser_view_content = 2131361905;
    public static final int add = 2131361916;
    public static final int alertTitle = 2131361940;
    public static final int async = 2131361965;
    public static final int auto = 2131361975;
    public static final int blocking = 2131362011;
    public static final int bottom = 2131362017;
    public static final int buttonPanel = 2131362147;
    public static final int center = 2131362235;
    public static final int checkbox = 2131362260;
    public static final int chronometer = 2131362281;
    public static final int container = 2131362327;
    public static final int content = 2131362350;
    public static final int contentPanel = 2131362351;
    public static final int coordinator = 2131362357;
    public static final int custom = 2131362367;
    public static final int customPanel = 2131362369;
    public static final int decor_content_parent = 2131362398;
    public static final int default_activity_button = 2131362400;
    public static final int design_bottom_sheet = 2131362435;
    public static final int design_menu_item_action_area = 2131362436;
    public static final int design_menu_item_action_area_stub = 2131362437;
    public static final int design_menu_item_text = 2131362438;
    public static final int design_navigation_view = 2131362439;
    public static final int edit_query = 2131362563;
    public static final int end = 2131362591;
    public static final int expand_activities_button = 2131362648;
    public static final int expanded_menu = 2131362649;
    public static final int fill = 2131362667;
    public static final int filled = 2131362670;
    public static final int fixed = 2131362682;
    public static final int forever = 2131362691;
    public static final int ghost_view = 2131362720;
    public static final int group_divider = 2131362738;
    public static final int home = 2131362771;
    public static final int icon = 2131362788;
    public static final int icon_group = 2131362794;
    public static final int image = 2131362802;
    public static final int info = 2131362917;
    public static final int italic = 2131362931;
    public static final int item_touch_helper_previous_elevation = 2131362959;
    public static final int labeled = 2131363036;
    public static final int largeLabel = 2131363039;
    public static final int left = 2131363086;
    public static final int line1 = 2131363091;
    public static final int line3 = 2131363093;
    /**
     * listMode (2131363178) comes before list_item (2131363186) because uppercase M sorts before
     * the underscore. Placing a new entry by that rule keeps the rising-value pattern easy to
     * check.
     */
    public static final int listMode = 2131363178;
    public static final int list_item = 2131363186;
    public static final int masked = 2131363369;
    public static final int message = 2131363379;
    public static final int mini = 2131363383;
    public static final int mtrl_child_content_container = 2131363393;
    public static final int mtrl_internal_children_alpha_tag = 2131363394;
    public static final int multiply = 2131363395;
    public static final int navigation_header_container = 2131363404;
    public static final int none = 2131363433;
    public static final int normal = 2131363434;
    public static final int notification_background = 2131363438;
    public static final int notification_main_column = 2131363442;
    public static final int notification_main_column_container = 2131363443;
    public static final int outline = 2131363482;
    public static final int parallax = 2131363486;
    public static final int parentPanel = 2131363489;
    public static final int parent_matrix = 2131363490;
    public static final int pin = 2131363538;
    public static final int progress_circular = 2131363672;
    public static final int progress_horizontal = 2131363675;
    public static final int radio = 2131363718;
    public static final int right = 2131363890;
    public static final int right_icon = 2131363891;
    public static final int right_side = 2131363892;
    public static final int save_image_matrix = 2131363973;
    public static final int save_non_transition_alpha = 2131363974;
    public static final int save_scale_type = 2131363975;
    public static final int screen = 2131363979;
    public static final int scrollIndicatorDown = 2131363981;
    public static final int scrollIndicatorUp = 2131363982;
    public static final int scrollView = 2131363983;
    public static final int scrollable = 2131363996;
    /**
     * Because these are constants, a switch over a view's id may use them directly as case labels,
     * which the ivShare group declared above cannot do.
     */
    public static final int search_badge = 2131364000;
    public static final int search_bar = 2131364001;
    public static final int search_button = 2131364002;
    public static final int search_close_btn = 2131364003;
    public static final int search_edit_frame = 2131364007;
    public static final int search_go_btn = 2131364009;
    public static final int search_mag_icon = 2131364011;
    public static final int search_plate = 2131364012;
    public static final int search_src_text = 2131364022;
    public static final int search_voice_btn = 2131364027;
    public static final int select_dialog_listview = 2131364032;
    public static final int selected = 2131364033;
    public static final int shortcut = 2131364059;
    public static final int smallLabel = 2131364076;
    public static final int snackbar_action = 2131364077;
    public static final int snackbar_text = 2131364078;
    public static final int spacer = 2131364094;
    public static final int split_action_bar = 2131364119;
    public static final int src_atop = 2131364123;
    public static final int src_in = 2131364124;
    public static final int src_over = 2131364125;
    public static final int start = 2131364127;
    public static final int stretch = 2131364172;
    public static final int submenuarrow = 2131364180;
    public static final int submit_area = 2131364187;
    public static final int tabMode = 2131364228;
    public static final int tag_transition_group = 2131364251;
    public static final int tag_unhandled_key_event_manager = 2131364252;
    public static final int tag_unhandled_key_listeners = 2131364253;
    public static final int text = 2131364275;
    public static final int text2 = 2131364277;
    public static final int textSpacerNoButtons = 2131364284;
    public static final int textSpacerNoTitle = 2131364285;
    /**
     * text_input_password_toggle sits after textSpacerNoTitle and before textinput_counter, since
     * 'S' sorts before '_' and '_' sorts before 'i'. The values follow suit: 2131364285, then
     * 2131364522, then 2131364527.
     */
    public static final int text_input_password_toggle = 2131364522;
    public static final int textinput_counter = 2131364527;
    public static final int textinput_error = 2131364528;
    public static final int textinput_helper_text = 2131364529;
    public static final int time = 2131364535;
    /**
     * title (2131364537), titleDividerNoCustom (2131364538) and title_template (2131364547) again
     * show uppercase continuations sorting ahead of underscore ones.
     */
    public static final int title = 2131364537;
    public static final int titleDividerNoCustom = 2131364538;
    public static final int title_template = 2131364547;
    public static final int top = 2131364570;
    public static final int topPanel = 2131364571;
    public static final int touch_outside = 2131364592;
    public static final int transition_current_scene = 2131364594;
    public static final int transition_layout_save = 2131364595;
    public static final int transition_position = 2131364596;
    public static final int transition_scene_layoutid_cache = 2131364597;
    public static final int transition_transform = 2131364598;
    public static final int uniform = 2131365042;
    public static final int unlabeled = 2131365050;
    public static final int up = 2131365052;
    public static final int view_offset_helper = 2131365094;
    public static final int visible = 2131365102;
    /**
     * The largest value here, 2131365150, is still below Integer.MAX_VALUE (2147483647), and the
     * smallest is positive, so every id stays a positive int.
     */
    public static final int wrap_content = 2131365150;

    static {
        // Runs once when the class is initialized, before any of the seven blank finals can be
        // read from outside. Assigning them here rather than on the declaration is what keeps them
        // out of constant folding. Their values fit among the others without clashing: ivBack at
        // 2131362963 lies between item_touch_helper_previous_elevation (2131362959) and labeled
        // (2131363036).
        ivBack = 2131362963;
        ivDelete = 2131362969;
        ivShare = 2131362981;
        refreshLayout = 2131363853;
        rvVolleyLogger = 2131363928;
        tvData = 2131364636;
        tvEventName = 2131364659;
    }
}

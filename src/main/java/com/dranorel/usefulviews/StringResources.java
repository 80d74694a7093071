/*
 * Holds named int constants for text entries. All of them are literal compile-time constants
 * except widget_labelled_spinner_errorText, a blank final that the static initializer fills in, so
 * other classes read its value at run time instead of inlining it.
 */
package com.dranorel.usefulviews;

public final class StringResources {
    public static final int abc_action_bar_home_description = 2131820568;
    public static final int abc_action_bar_up_description = 2131820569;
    public static final int abc_action_menu_overflow_description = 2131820570;
    public static final int abc_action_mode_done = 2131820571;
    public static final int abc_activity_chooser_view_see_all = 2131820572;
    public static final int abc_activitychooserview_choose_application = 2131820573;
    public static final int abc_capital_off = 2131820574;
    public static final int abc_capital_on = 2131820575;
    /**
     * The values jump from 2131820575 to 2131820586, and later to 2131822068, so the ids are not
     * consecutive and must be taken by name.
     */
    public static final int abc_search_hint = 2131820586;
    public static final int abc_searchview_description_clear = 2131820587;
    public static final int abc_searchview_description_query = 2131820588;
    public static final int abc_searchview_description_search = 2131820589;
    public static final int abc_searchview_description_submit = 2131820590;
    public static final int abc_searchview_description_voice = 2131820591;
    public static final int abc_shareactionprovider_share_with = 2131820592;
    public static final int abc_shareactionprovider_share_with_application = 2131820593;
    public static final int abc_toolbar_collapse_description = 2131820594;
    public static final int status_bar_notification_info_overflow = 2131822068;
    /**
     * Must be assigned exactly once in the static block below, or the class does not compile.
     */
    public static final int widget_labelled_spinner_errorText;

    static {
        widget_labelled_spinner_errorText = 2131822504;
    }
}

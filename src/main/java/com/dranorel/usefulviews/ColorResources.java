/*
 * Holds named int constants, one for each color entry, that other code uses to look colors up by
 * id. Most values are literal compile-time constants. The two widget_labelled_spinner entries are
 * blank finals set in the static initializer, so they are not inlined into other classes and are
 * read from this class once it loads. Nothing here is computed: each value is a fixed literal,
 * each value appears once in this class, and the values rise in declaration order.
 */
package com.dranorel.usefulviews;

/**
 * Declared final, so it cannot be subclassed, and every member is static, so callers read the
 * values through the class name.
 */
public final class ColorResources {
    /**
     * Entries ending in _dark and _light come in pairs with adjacent values, for example
     * 2131099648 for the dark entry and 2131099649 for the light one.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    /**
     * The values are not contiguous: 2131099650 is followed by 2131099652 and later 2131099673 by
     * 2131099700. One id can't be worked out from another by arithmetic, so always refer to the
     * named field.
     */
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable = 2131099666;
    public static final int abc_tint_default = 2131099667;
    public static final int abc_tint_edittext = 2131099668;
    public static final int abc_tint_seek_thumb = 2131099669;
    public static final int abc_tint_spinner = 2131099670;
    public static final int abc_tint_switch_track = 2131099671;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    public static final int background_floating_material_dark = 2131099700;
    public static final int background_floating_material_light = 2131099701;
    public static final int background_material_dark = 2131099702;
    public static final int background_material_light = 2131099703;
    public static final int bright_foreground_disabled_material_dark = 2131099715;
    public static final int bright_foreground_disabled_material_light = 2131099716;
    public static final int bright_foreground_inverse_material_dark = 2131099717;
    public static final int bright_foreground_inverse_material_light = 2131099718;
    public static final int bright_foreground_material_dark = 2131099719;
    public static final int bright_foreground_material_light = 2131099720;
    public static final int button_material_dark = 2131099725;
    public static final int button_material_light = 2131099726;
    public static final int dim_foreground_disabled_material_dark = 2131099849;
    public static final int dim_foreground_disabled_material_light = 2131099850;
    public static final int dim_foreground_material_dark = 2131099851;
    public static final int dim_foreground_material_light = 2131099852;
    public static final int foreground_material_dark = 2131099857;
    public static final int foreground_material_light = 2131099858;
    public static final int highlighted_text_material_dark = 2131099886;
    public static final int highlighted_text_material_light = 2131099887;
    public static final int material_blue_grey_800 = 2131099895;
    public static final int material_blue_grey_900 = 2131099896;
    public static final int material_blue_grey_950 = 2131099897;
    public static final int material_deep_teal_200 = 2131099898;
    public static final int material_deep_teal_500 = 2131099899;
    public static final int material_grey_100 = 2131099900;
    public static final int material_grey_300 = 2131099901;
    /**
     * The number in a name does not set its place: material_grey_50 gets 2131099902, after
     * material_grey_300 at 2131099901, so don't assume the ids follow the shade numbers.
     */
    public static final int material_grey_50 = 2131099902;
    public static final int material_grey_600 = 2131099903;
    public static final int material_grey_800 = 2131099904;
    public static final int material_grey_850 = 2131099905;
    public static final int material_grey_900 = 2131099906;
    public static final int primary_dark_material_dark = 2131099947;
    public static final int primary_dark_material_light = 2131099948;
    public static final int primary_material_dark = 2131099949;
    public static final int primary_material_light = 2131099950;
    public static final int primary_text_default_material_dark = 2131099952;
    public static final int primary_text_default_material_light = 2131099953;
    public static final int primary_text_disabled_material_dark = 2131099954;
    public static final int primary_text_disabled_material_light = 2131099955;
    public static final int ripple_material_dark = 2131099964;
    public static final int ripple_material_light = 2131099965;
    public static final int secondary_text_default_material_dark = 2131099969;
    public static final int secondary_text_default_material_light = 2131099970;
    public static final int secondary_text_disabled_material_dark = 2131099971;
    public static final int secondary_text_disabled_material_light = 2131099972;
    public static final int switch_thumb_disabled_material_dark = 2131099977;
    public static final int switch_thumb_disabled_material_light = 2131099978;
    public static final int switch_thumb_material_dark = 2131099979;
    public static final int switch_thumb_material_light = 2131099980;
    public static final int switch_thumb_normal_material_dark = 2131099981;
    public static final int switch_thumb_normal_material_light = 2131099982;
    /**
     * A blank final with no initializer is not a compile-time constant. Code in other classes that
     * reads it fetches the value from this class at run time instead of having the literal copied
     * in when it is compiled. It must be assigned exactly once in the static block, or compilation
     * fails.
     */
    public static final int widget_labelled_spinner_default;
    public static final int widget_labelled_spinner_error;

    static {
        // This block runs once, when the class is initialized, and it is the only place where
        // these two blank finals get their values.
        widget_labelled_spinner_default = 2131099995;
        widget_labelled_spinner_error = 2131099996;
    }
}

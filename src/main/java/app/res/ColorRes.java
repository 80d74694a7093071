package app.res;

import com.elsavex.advmulia.R;

/** Colours of the core screens, taken from the app R. */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int advoBackgroundLight = R.color.advoBackgroundLight;
    public static final int showcase_shadow_color = R.color.showcase_shadow_color;
}

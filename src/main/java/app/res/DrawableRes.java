package app.res;

import com.elsavex.advmulia.R;

/** Drawables of the core screens, taken from the app R. */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int advo_flash_off = R.drawable.advo_flash_off;
    public static final int advo_flash_on = R.drawable.advo_flash_on;
}

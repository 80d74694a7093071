package app.res;

import com.elsavex.advmulia.R;

/** Layouts of the core screens, taken from the app R. */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int advo_scan_activity = R.layout.advo_scan_activity;
    public static final int showcase_item = R.layout.showcase_item;
    public static final int showcase_layout = R.layout.showcase_layout;
}

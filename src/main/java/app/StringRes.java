package app;

import com.elsavex.advmulia.R;

/** Strings of the core screens, taken from the app R. */
public final class StringRes {
    private StringRes() {
    }

    public static final int advo_complete = R.string.advo_complete;
    public static final int advo_next = R.string.advo_next;
}

package app.res;

import com.elsavex.advmulia.R;

/** View ids of the core toolbar layout, taken from the app R. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int toolbarBack = R.id.toolbarBack;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int toolbarActionText = R.id.toolbarActionText;
    public static final int toolbarAction = R.id.toolbarAction;
}

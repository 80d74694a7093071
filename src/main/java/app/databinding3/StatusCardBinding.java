package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView actionText;

    /**
     * Positional: layoutDrag becomes rootLayout and linearLayout becomes contentLayout. titleText,
     * descriptionText and actionText are all TextViews, so their order must match the caller's.
     */
    protected StatusCardBinding(Object o, View view, int i, RelativeLayout layoutDrag, LinearLayout linearLayout
            , ImageView iconImage, ImageView logoImage, ProgressBar loadingBar, LinearLayout buttonLayout, TextView textview
            , TextView titleText, TextView descriptionText, TextView actionText) {
        super(o, view, i);
        this.rootLayout = layoutDrag;
        this.contentLayout = linearLayout;
        this.logoImage = logoImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}

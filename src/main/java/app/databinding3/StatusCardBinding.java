/*
 * Base binding for a status card in a bottom sheet. It exposes the sheet layout, a confirm layout,
 * an arrow image, a progress bar and three TextViews for the title, description and action as
 * public final views. It holds no variables.
 */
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
    public final RelativeLayout bottomSheetLayout;
    @NonNull
    public final LinearLayout confirmButton;
    @NonNull
    public final ImageView arrowButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView actionText;

    /**
     * Positional: layoutDrag becomes bottomSheetLayout and linearLayout becomes confirmButton. titleText,
     * descriptionText and actionText are all TextViews, so their order must match the caller's.
     */
    protected StatusCardBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutDrag, LinearLayout linearLayout
            , ImageView iconImage, ImageView arrowButton, ProgressBar progressBar, LinearLayout buttonLayout, TextView textview
            , TextView titleText, TextView descriptionText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheetLayout = layoutDrag;
        this.confirmButton = linearLayout;
        // arrowButton takes the second ImageView argument, so the two ImageViews must be passed in
        // declared order.
        this.arrowButton = arrowButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}

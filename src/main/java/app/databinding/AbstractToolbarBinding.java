/*
 * Holds the views of a toolbar layout as public final fields, so callers reach them directly once
 * a concrete binding has found them and passed them in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView actionButton;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView secondaryView;

    /**
     * Views arrive in the order ToolbarBinding passes them; actionText is kept as secondaryView.
     */
    protected AbstractToolbarBinding(Object component, View rootView, int j, RelativeLayout root, AppCompatImageView actionButton, TextView actionText, AppCompatImageView backButton, TextView titleText) {
        // j goes to ViewDataBinding as its local field count; ToolbarBinding passes 0 because it
        // observes no fields.
        super(component, rootView, j);
        this.root = root;
        this.actionButton = actionButton;
        this.secondaryView = actionText;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}

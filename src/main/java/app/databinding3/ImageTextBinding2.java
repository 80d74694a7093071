/*
 * Holds an image view and a text view for an icon-and-label layout and binds no variables.
 * iconView is taken from the first ImageView argument and labelView from the TextView argument;
 * the second ImageView is kept in no field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView labelView, ImageView icon, TextView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = labelView;
        this.labelView = iconView;
    }

}

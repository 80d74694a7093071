/*
 * Abstract holder for a row with an icon, a label and the RelativeLayout around them. The
 * constructor only stores views that a concrete binding has already mapped, and no variables are
 * declared.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that CheckableTitleBinding binds. */
public abstract class ImageRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RelativeLayout row;
    public final TextView label;

    protected ImageRowBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon,
            RelativeLayout row,
            TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.row = row;
        this.label = label;
    }
}

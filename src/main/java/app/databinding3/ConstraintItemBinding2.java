/*
 * Holds the root ConstraintLayout and one TextView of a small item layout, with no bindable
 * variables or binding logic of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * The TextView argument is stored as textView.
     */
    protected ConstraintItemBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView iconText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = iconText;
    }
}

/*
 * Abstract binding base for a layout with a frame, a constraint container and a linear container,
 * which it exposes as final fields. It also holds a PagingViewModel variable that subclasses store
 * and bind through setModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.PagingViewModel;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    protected PagingViewModel model;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;

    public abstract void setModel(PagingViewModel pagingViewModel);

    /**
     * The three views are taken in frame, constraint, linear order, so subclasses must pass them
     * in that order.
     */
    protected ConstraintBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout2, ConstraintLayout constraintLayout2, LinearLayout linearLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout2;
        this.constraintLayout = constraintLayout2;
        this.linearLayout = linearLayout2;
    }
}

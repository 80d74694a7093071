/*
 * Abstract base for a row binding that keeps its container layout as a public field and a
 * SubmitListener item that a subclass stores through setItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import warranty.listener.SubmitListener;

public abstract class ItemBinding2 extends ViewDataBinding {

    public final android.widget.LinearLayout mContainer;

    protected SubmitListener mItem;

    protected ItemBinding2(Object component, View root, int index,
                           android.widget.LinearLayout container,
                           TextView dateView) {
        super(component, root, index);
        this.mContainer = container;
    }

    public abstract void setItem(SubmitListener item);
}

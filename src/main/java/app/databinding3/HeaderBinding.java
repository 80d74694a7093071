/*
 * Abstract view binding for a header layout that exposes its container LinearLayout. The date and
 * subtitle TextViews passed to the constructor are not kept as fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout mContainer;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout mContainer
        , android.widget.TextView mHeaderDate
        , android.widget.TextView mSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
    }
}

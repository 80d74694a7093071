/*
 * Abstract view binding that exposes one LinearLayout container. The constructor also receives a
 * second LinearLayout under the name mRecyclerView but keeps only mContainer.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout mContainer;

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout mRecyclerView
        , android.widget.LinearLayout mContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
    }
}

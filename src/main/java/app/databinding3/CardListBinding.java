/*
 * Abstract view binding that exposes a layout's container LinearLayout and its RecyclerView as
 * public final fields; a concrete subclass maps the inflated views and passes them to the
 * protected constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout mContainer;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    /**
     * Four views are passed in, and only the container and the list are kept as fields.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout mContainer
        , androidx.cardview.widget.CardView mContainer3
        , androidx.cardview.widget.CardView mContainer4
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
        this.mRecyclerView = mRecyclerView;
    }
}

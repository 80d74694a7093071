/*
 * Abstract view binding for a list screen that exposes a LinearLayout, a RecyclerView and a
 * NestedScrollView. The title TextView passed to the constructor is not kept.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout mRecyclerList;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final androidx.core.widget.NestedScrollView mScrollContainer;

    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView mTitleList
        , android.widget.LinearLayout mRecyclerList
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , androidx.core.widget.NestedScrollView mScrollContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerList = mRecyclerList;
        this.mRecyclerView = mRecyclerView;
        this.mScrollContainer = mScrollContainer;
    }
}

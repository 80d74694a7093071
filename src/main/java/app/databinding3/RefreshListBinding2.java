/*
 * Base binding for a swipe-to-refresh list screen. It exposes the container, the
 * SwipeRefreshLayout and the RecyclerView, plus two included bindings for the empty and loading
 * states.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.AbstractToolbarBinding;
import app.databinding.EmptyStateBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final EmptyStateBinding emptyState;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AbstractToolbarBinding loadingState;

    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, EmptyStateBinding emptyState, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, AbstractToolbarBinding loadingState) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.emptyState = emptyState;
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this parent.
        this.setContainedBinding(this.emptyState);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingState = loadingState;
        this.setContainedBinding(this.loadingState);
    }
}

/*
 * Abstract binding for a refreshable list screen. It includes a toolbar binding and an empty-state
 * binding alongside a container, a refresh layout and a recycler view.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.AbstractToolbarBinding;
import app.databinding.EmptyStateBinding;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    @NonNull
    public final AbstractToolbarBinding selection;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EmptyStateBinding listModel;

    protected RefreshListBinding5(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout container, EmptyStateBinding listModel,
                                  SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                  AbstractToolbarBinding selection) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;

        this.listModel = listModel;
        // The included binding is registered with this one, so its rebinds run through this
        // binding instead of on their own.
        setContainedBinding(listModel);

        this.refreshLayout = refreshLayout;

        this.recyclerView = recyclerView;

        this.selection = selection;
        // The toolbar binding is registered the same way, so its pending bindings follow this
        // binding.
        setContainedBinding(selection);
    }
}

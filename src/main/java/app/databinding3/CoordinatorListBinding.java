/*
 * Base binding for a list screen with a header, an order type selector, a coordinator, a recycler
 * view, a search container and a warehouse filter text. The constructor passes the component, the
 * root and the local field count on to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorListBinding extends ViewDataBinding {

    protected CoordinatorListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout header
        , android.widget.LinearLayout orderTypeSelector
        , androidx.coordinatorlayout.widget.CoordinatorLayout listCoordinator
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.LinearLayout searchContainer, TextView txtWarehouseFilter
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

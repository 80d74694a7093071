/*
 * Base for bindings of a refreshable list screen. Of the views a subclass passes in, it keeps only
 * the swipe-to-refresh layout and the list, exposing them as public final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obroza.ui.button.AdvoButtonPrimary;

public abstract class RefreshRecyclerBindingBase extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    protected RefreshRecyclerBindingBase(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         AdvoButtonPrimary showInvoice,
                                         LinearLayout layoutEmptyProduct,
                                         RecyclerView rvProductInvoice,
                                         SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        // The list is exposed as recyclerView but comes from the rvProductInvoice argument;
        // callers reach it only under the new name.
        this.recyclerView = rvProductInvoice;
    }
}

/*
 * Base for bindings of a layout with a frame container, an empty-state layout, a swipe-to-refresh
 * layout and a list. Only the FrameLayout is kept, as the public field frameContainer; the other
 * views passed in are not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FrameContainerBindingBase extends ViewDataBinding {
    public final FrameLayout frameContainer;

    protected FrameContainerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        FrameLayout frameLayout,
                                        LinearLayout containerEmpty,
                                        SwipeRefreshLayout swipeRefresh,
                                        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameLayout;
    }
}

package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that SyncListBinding binds. */
public abstract class AbstractSyncListBinding extends ViewDataBinding {
    public final com.obroza.ui.button.AdvoButtonPrimary btnReload;
    public final android.widget.RelativeLayout container;
    public final app.databinding.EmptyStateBinding boundView2;
    public final app.databinding.LinearRootBinding boundView3;
    public final androidx.recyclerview.widget.RecyclerView rvSync;
    public final app.databinding.AbstractToolbarBinding boundView1;

    protected AbstractSyncListBinding(Object bindingComponent, View root, int localFieldCount,
            com.obroza.ui.button.AdvoButtonPrimary btnReload,
            android.widget.RelativeLayout container,
            app.databinding.EmptyStateBinding boundView2,
            app.databinding.LinearRootBinding boundView3,
            androidx.recyclerview.widget.RecyclerView rvSync,
            app.databinding.AbstractToolbarBinding boundView1) {
        super(bindingComponent, root, localFieldCount);
        this.btnReload = btnReload;
        this.container = container;
        this.boundView2 = boundView2;
        this.boundView3 = boundView3;
        this.rvSync = rvSync;
        this.boundView1 = boundView1;
    }
}

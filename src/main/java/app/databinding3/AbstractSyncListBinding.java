package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that SyncListBinding binds. */
public abstract class AbstractSyncListBinding extends ViewDataBinding {
    public final com.obroza.ui.button.AdvoButtonPrimary btnReload;
    public final android.widget.RelativeLayout container;
    public final app.databinding.EmptyStateBinding emptyLayout;
    public final app.databinding.LinearRootBinding progressBar;
    public final androidx.recyclerview.widget.RecyclerView rvSync;
    public final app.databinding.AbstractToolbarBinding toolbar;

    protected AbstractSyncListBinding(Object bindingComponent, View root, int localFieldCount,
            com.obroza.ui.button.AdvoButtonPrimary btnReload,
            android.widget.RelativeLayout container,
            app.databinding.EmptyStateBinding emptyLayout,
            app.databinding.LinearRootBinding progressBar,
            androidx.recyclerview.widget.RecyclerView rvSync,
            app.databinding.AbstractToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnReload = btnReload;
        this.container = container;
        this.emptyLayout = emptyLayout;
        setContainedBinding(this.emptyLayout);
        this.progressBar = progressBar;
        setContainedBinding(this.progressBar);
        this.rvSync = rvSync;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}

/*
 * Base that a sync list binding extends: the six views a subclass passes in go both to the
 * RecyclerLayoutBinding constructor and into fields of this class, so either type's names reach
 * the same objects.
 */
package app.databinding3;

import android.view.View;

/**
 * Views of the layout that SyncListBinding binds, under its own names; they are also those of
 * RecyclerLayoutBinding, the type the sync tab binds it through.
 */
public abstract class AbstractSyncListBinding extends RecyclerLayoutBinding {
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
        // The arguments go to the superclass in the order they arrive, reload button first and
        // toolbar last, so that constructor must take them in this order.
        super(bindingComponent, root, localFieldCount, btnReload, container, emptyLayout, progressBar, rvSync, toolbar);
        // The same objects are kept again under this class's names; assigning them only after
        // super returns is what a final field set in a constructor requires.
        this.btnReload = btnReload;
        this.container = container;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.rvSync = rvSync;
        this.toolbar = toolbar;
    }
}

/*
 * Holds typed references for a list screen with a toolbar, a content layout, a refreshable
 * recycler list and two included layout bindings. The included bindings are attached as contained
 * bindings of this one. Variables and binding logic come from a concrete subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ToolbarListBinding3  extends ViewDataBinding  {

    public final LinearLayout layoutContent;
    public final SelectedIndexBinding includedToolbarBinding;
    public final LinearLayout listContainer;
    public final RecyclerView itemList;
    public final SwipyRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final AbstractToolbarBinding appBarController;

    protected ToolbarListBinding3(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, LinearLayout linearLayout, SelectedIndexBinding selectedIndexBinding, NestedScrollView nestedScrollView, LinearLayout linearLayout2, RecyclerView recyclerView, SwipyRefreshLayout swipyRefreshLayout, Toolbar toolbar, AbstractToolbarBinding abstractToolbarBinding) {
        super(bindingComponent, view, localFieldCount);
        this.layoutContent = linearLayout;
        this.includedToolbarBinding = selectedIndexBinding;
        // Registering the include as contained ties it to this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.includedToolbarBinding);
        this.listContainer = linearLayout2;
        this.itemList = recyclerView;
        this.refreshLayout = swipyRefreshLayout;
        this.toolbar = toolbar;
        this.appBarController = abstractToolbarBinding;
        // The app-bar binding is attached the same way, for the same reason.
        setContainedBinding(this.appBarController);
    }
}

/*
 * Abstract base for a list screen with a toolbar, a search field, a swipe-to-refresh list, and
 * separate empty, error and progress panels, plus a title and a loading flag as bindable
 * variables. The constructor receives every view a subclass maps and stores them as public final
 * fields. setTitle and setLoading are left to subclasses. getTitle returns whatever the protected
 * title field holds, which is null until something writes it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.EditText editSearch;
    public final android.widget.LinearLayout layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout layoutError;
    public final android.widget.Button buttonRetry;
    public final android.widget.LinearLayout layoutProgress;
    public final com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipeRefresh;
    public final android.widget.Button buttonAction;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView textEmpty;
    // variables
    protected String title;
    /**
     * Boxed, so loading can be null as well as true or false. It starts null.
     */
    protected Boolean loading;

    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout layoutRoot
        , android.widget.EditText editSearch
        , android.widget.LinearLayout layoutEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout layoutContent
        , android.widget.LinearLayout layoutError
        , android.widget.Button buttonRetry
        , android.widget.LinearLayout layoutProgress
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout swipeRefresh
        , android.widget.Button buttonAction
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView textEmpty
        ) {
        // localFieldCount is the number of observable fields the subclass watches, and it is
        // passed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.editSearch = editSearch;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.layoutError = layoutError;
        this.buttonRetry = buttonRetry;
        this.layoutProgress = layoutProgress;
        this.swipeRefresh = swipeRefresh;
        this.buttonAction = buttonAction;
        this.toolbar = toolbar;
        this.textEmpty = textEmpty;
    }
    public abstract void setTitle(String title);
    public String getTitle() {
        return title;
    }
    public abstract void setLoading(Boolean loading);

}

/*
 * Abstract binding for a search screen that has a scan button, a text field, a list with
 * pull-to-refresh, and empty, loading, header and footer containers. The constructor keeps ten of
 * the views as public final fields. Three nullable Boolean flags hold screen state, which concrete
 * subclasses turn into view properties through the abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseSearchBinding extends ViewDataBinding {

    public final LinearLayout scanButton;
    public final EditText searchEditText;
    public final ImageView emptyIcon;
    public final LinearLayout emptyContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyTitle;

    /**
     * The superclass is built first with the binding component, the root and the observable-slot
     * count, and then every view field is set once.
     */
    protected BaseSearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout scanButton, ImageView backIcon, EditText searchEditText, ImageView emptyIcon, LinearLayout emptyContainer, LinearLayout headerContainer, LinearLayout footerContainer, LinearLayout loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleText, TextView emptyTitle) {
        super(bindingComponent, root, localFieldCount);
        this.scanButton = scanButton;
        this.searchEditText = searchEditText;
        this.emptyIcon = emptyIcon;
        this.emptyContainer = emptyContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyTitle = emptyTitle;
    }

    /**
     * These are Boolean wrappers, so each flag stays null until its setter runs.
     * ViewDataBinding.safeUnbox reads a null as false.
     */
    protected Boolean searchEnabled;
    protected Boolean emptyVisible;
    protected Boolean refreshing;


    /**
     * Implementations store the flag and decide which views it affects.
     */
    public abstract void setSearchEnabled(Boolean searchEnabled);

    public abstract void setEmptyVisible(Boolean emptyVisible);

    /**
     * Implementations map this flag onto the refresh state of the views.
     */
    public abstract void setRefreshing(Boolean refreshing);

}

package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for search screens. It holds the search, list, empty, loading and refresh views.
 * Subclasses implement the three Boolean setters.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    public final LinearLayout searchContainer;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final LinearLayout emptyContainer;
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout loadingContainer;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * The views are handed over by the subclass from its mapped bindings. Each argument is kept in
     * the final field of the same name.
     */
    protected BaseSearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout searchContainer, ImageView backIcon, EditText searchInput, ImageView searchIcon, LinearLayout emptyContainer, LinearLayout headerContainer, LinearLayout footerContainer, LinearLayout loadingContainer, RecyclerView itemList, SwipeRefreshLayout refreshLayout, TextView titleText, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyContainer = emptyContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.loadingContainer = loadingContainer;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    /**
     * These are boxed Booleans, so each one is null until its setter is called. Subclasses decide
     * what null means.
     */
    protected Boolean searchEnabled;
    protected Boolean emptyVisible;
    protected Boolean refreshing;


    public abstract void setSearchEnabled(Boolean searchEnabled);

    public abstract void setEmptyVisible(Boolean emptyVisible);

    public abstract void setRefreshing(Boolean refreshing);

}

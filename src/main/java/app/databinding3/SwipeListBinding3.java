/*
 * Abstract base for a list screen with swipe refresh, a search field with an icon, a title, and
 * content, empty, error and progress layouts. It also keeps boxed loading, refreshing and empty
 * flags. Subclasses supply the views through the constructor and implement one setter per flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding3 extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.EditText editSearch;
    public final android.widget.ImageView imageIcon;
    public final android.widget.LinearLayout layoutContent;
    public final android.widget.LinearLayout layoutEmpty;
    public final android.widget.LinearLayout layoutError;
    public final android.widget.LinearLayout layoutProgress;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView textTitle;
    // variables
    protected Boolean loading;
    /**
     * Each flag is boxed, so null means not yet set, besides true and false. All three start null.
     */
    protected Boolean refreshing;
    protected Boolean empty;

    protected SwipeListBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutRoot
        , android.widget.ImageView imageClear
        , android.widget.EditText editSearch
        , android.widget.ImageView imageIcon
        , android.widget.LinearLayout layoutContent
        , android.widget.LinearLayout layoutEmpty
        , android.widget.LinearLayout layoutError
        , android.widget.LinearLayout layoutProgress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView textTitle
        , android.widget.TextView textTitle2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.editSearch = editSearch;
        this.imageIcon = imageIcon;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutProgress = layoutProgress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textTitle = textTitle2;
    }
    /**
     * These setters are implemented by subclasses. The base only declares them and keeps the
     * protected fields they can write.
     */
    public abstract void setLoading(Boolean loading);
    public abstract void setRefreshing(Boolean refreshing);
    public abstract void setEmpty(Boolean empty);

}

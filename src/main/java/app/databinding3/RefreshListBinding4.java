/*
 * Abstract binding base that keeps a RecyclerView and a SwipeRefreshLayout as final public fields.
 * Implementations must provide the nullable Boolean setters setShowEmpty (parameter refreshing)
 * and setShowError (parameter enabled), and the protected refreshingFlag and enabledFlag fields
 * are available to them.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    protected Boolean refreshingFlag;
    protected Boolean enabledFlag;

    protected RefreshListBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setShowEmpty(@androidx.annotation.Nullable Boolean refreshing);
    public abstract void setShowError(@androidx.annotation.Nullable Boolean enabled);
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
}

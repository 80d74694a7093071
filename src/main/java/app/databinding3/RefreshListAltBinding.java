/*
 * Abstract binding base for a list layout with a RecyclerView and a SwipeRefreshLayout, both kept
 * as public fields. It declares two nullable Boolean setters, setShowEmpty and setShowError, whose
 * parameters are named refreshing and enabled. The protected refreshingFlag and enabledFlag fields
 * are there for implementations to use.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListAltBinding extends ViewDataBinding {

    protected Boolean refreshingFlag;
    protected Boolean enabledFlag;

    protected RefreshListAltBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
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

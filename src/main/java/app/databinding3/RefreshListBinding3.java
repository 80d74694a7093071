/*
 * Exposes a refreshable list layout as final fields set in the constructor: a SwipeRefreshLayout,
 * a RecyclerView, a loading bar, content and empty-state layouts, and an avatar image.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final ProgressBar loadingBar;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters are positional, and contentLayout and emptyLayout are both LinearLayouts.
     * Swapping them at a call site compiles but reverses which layout each field refers to.
     */
    protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout contentLayout,
                                  LinearLayout emptyLayout, ProgressBar loadingBar, RecyclerView itemList, SwipeRefreshLayout refreshLayout, TextView errorText, ConstraintLayout errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

}

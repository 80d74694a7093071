/*
 * Abstract binding for a refreshable list screen that exposes its search box, list, refresh
 * layout, progress bar, retry button, containers and empty, error and title texts as public final
 * fields. It declares no variables or setters, so callers use it for typed access to the views the
 * constructor stores.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  
    // views
    public final LinearLayout mRoot;
    public final EditText mSearch;
    public final LinearLayout mEmptyContainer;
    public final LinearLayout mContent;
    public final Button mRetry;
    public final ProgressBar mProgress;
    public final RecyclerView mList;
    public final SwipyRefreshLayout mRefresh;
    public final TextView mEmptyText;
    public final TextView mErrorText;
    public final TextView mTitle;

    protected RefreshListBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout root
        , EditText search
        , LinearLayout emptyContainer
        , LinearLayout content
        , ImageView image
        , LinearLayout header
        , Button retry
        , ProgressBar progress
        , RecyclerView list
        , SwipyRefreshLayout refresh
        , TextView emptyText
        , LinearLayout footer
        , TextView errorText
        , TextView title
        ) {
        // The view references are final and set once here, so each field keeps the view passed at
        // construction for as long as the binding lives.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = root;
        this.mSearch = search;
        this.mEmptyContainer = emptyContainer;
        this.mContent = content;
        this.mRetry = retry;
        this.mProgress = progress;
        this.mList = list;
        this.mRefresh = refresh;
        this.mEmptyText = emptyText;
        this.mErrorText = errorText;
        this.mTitle = title;
    }
}

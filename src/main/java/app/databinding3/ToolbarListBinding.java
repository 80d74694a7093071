/*
 * Abstract view binding for a screen with a toolbar, a search box and a RecyclerView. It exposes
 * the back button, the list and the search EditText, while the app bar, toolbar, title and search
 * layouts passed to the constructor are not kept.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageButton mBackButton;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final android.widget.EditText mSearchText;

    protected ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout mAppBar
        , android.widget.ImageButton mBackButton
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.LinearLayout mSearchCategory
        , android.widget.LinearLayout mSearchInput
        , android.widget.EditText mSearchText
        , androidx.appcompat.widget.Toolbar mToolbar
        , android.widget.TextView mToolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mBackButton = mBackButton;
        this.mRecyclerView = mRecyclerView;
        this.mSearchText = mSearchText;
    }
}

/*
 * Abstract view binding for a category row that exposes an icon, an action button, a label and a
 * RecyclerView. It also declares two bindable variables, a category name and a FilterListener,
 * whose setters a concrete subclass supplies.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import filter.FilterListener;

public abstract class CategoryBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView mIcon;
    public final android.widget.Button mActionButton;
    public final android.widget.TextView mLabel;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    // variables
    protected String mCategoryName;
    /**
     * Holds the FilterListener. Like mCategoryName, it is protected so the subclass's binding code
     * can read it, and setListener below takes the same type.
     */
    protected FilterListener mCategory;

    protected CategoryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mIcon
        , android.widget.Button mActionButton
        , android.widget.TextView mClearAllFilterContainer
        , android.widget.LinearLayout mContainer
        , android.widget.TextView mEmptyStateContainer
        , android.widget.TextView mLabel
        , android.widget.EditText mSearchInput
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = mIcon;
        this.mActionButton = mActionButton;
        this.mLabel = mLabel;
        this.mRecyclerView = mRecyclerView;
    }
    /**
     * Both setters accept null, so a null listener or name is a legal value for the subclass to
     * handle.
     */
    public abstract void setListener(@Nullable FilterListener listener);
    public abstract void setCategory(@Nullable String categoryName);
}

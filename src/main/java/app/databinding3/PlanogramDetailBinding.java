/*
 * Maps a detail screen under a ConstraintLayout root: an app bar with back button and title, and a
 * swipe-refresh area holding a main photo, a status card, a list, a placement message, a
 * supporting-photos section with its own list, and a loading indicator. All twelve child views are
 * cast and handed to the superclass constructor, while the root stays in this class. With no
 * variables or observed fields, the binding keeps one dirty bit that the constructor sets and
 * executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class PlanogramDetailBinding extends SwipeListBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Each id gets a fixed slot from 1 to 12 in the array mapBindings fills; slot 0 is the
        // root, hence the size 13 passed below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout3, 1);
        viewIds.put(R.id.backButton, 2);
        viewIds.put(R.id.textViewAppbar, 3);
        viewIds.put(R.id.swipeRefresh, 4);
        viewIds.put(R.id.mainPhotoImage, 5);
        viewIds.put(R.id.cardView, 6);
        viewIds.put(R.id.statusText, 7);
        viewIds.put(R.id.planogramList, 8);
        viewIds.put(R.id.placementMessageText, 9);
        viewIds.put(R.id.supportingPhotosSection, 10);
        viewIds.put(R.id.supportingPhotosList, 11);
        viewIds.put(R.id.loadingView, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PlanogramDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private PlanogramDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above: slot 6 (cardView) and slot 10
        // (supportingPhotosSection) are both CardViews, so changing a slot number in viewIds would
        // throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CardView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[8]
            , (CardView) bindings[10]
            , (SwipyRefreshLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag attaches this binding to the
        // root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Shows or hides three containers of a trip search screen from three Boolean variables, with no
 * observed objects. Each setter stores its value, sets its dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings then applies only the visibilities whose bits
 * are set. The constructor maps a twelve-slot view array, passes the views to the base class,
 * clears the binding tags and schedules a full pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;

/**
 * Binds three Boolean flags to the visibility of headerContainer, footerContainer and emptyContainer.
 * The dirty bits are 1 for search, 2 for refreshing, 8 for empty and 16 for a full rebind. Each
 * view reacts to its own bit or to bit 16.
 */
public class TripSearchBinding2 extends BaseSearchBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids to slots 4 to 11; slots 0 to 3 are found through binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.et_search_do, 4);
        viewsWithIds.put(R.id.rv_trip, 5);
        viewsWithIds.put(R.id.image_error, 6);
        viewsWithIds.put(R.id.tv_error_title, 7);
        viewsWithIds.put(R.id.btn_scan, 8);
        viewsWithIds.put(R.id.button_icon, 9);
        viewsWithIds.put(R.id.tv_btn_title, 10);
        viewsWithIds.put(R.id.progress, 11);
    }

    public TripSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 40, 114, 250 and 61 are accepted; any other id returns false.
        if (40 == variableId) {
            setSearchEnabled((Boolean) value);
            return true;
        } else if (114 == variableId) {
            setRefreshing((Boolean) value);
            return true;
        } else if (250 == variableId) {
            setProgressVisible((Boolean) value);
            return true;
        } else if (61 != variableId) {
            return false;
        } else {
            setEmptyVisible((Boolean) value);
            return true;
        }
    }

    public void setProgressVisible(Boolean progressVisible) {

    }

    @Override
    public void setSearchEnabled(Boolean searchEnabled) {
        // The value goes into the inherited field that executeBindings reads.
        this.searchEnabled = searchEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 40 changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setEmptyVisible(Boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in each of the masks 17, 18 and 24, so the next pass rewrites all three
            // containers.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean searchEnabled;
        Boolean refreshing;
        Boolean emptyVisible;
        int emptyVisibility = 0;
        // Copying and clearing under the lock keeps a change made during the pass from being lost;
        // it sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int searchEnabledVisibility = 0;
        searchEnabled = this.searchEnabled;
        refreshing = this.refreshing;
        emptyVisible = this.emptyVisible;
        // Example: setSearchEnabled(false) alone leaves flags at 1. Then 1 & 17 is nonzero while 1
        // & 18 and 1 & 24 are zero, so only headerContainer changes, to GONE.
        if ((dirtyFlags & 17) != 0) {
            // A null flag unboxes to false, so an unset variable hides its container.
            boolean searchEnabledBoolean = ViewDataBinding.safeUnbox(searchEnabled);
            if (!((dirtyFlags & 17) == 0)) {
                if (searchEnabledBoolean) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (searchEnabledBoolean) {
                searchEnabledVisibility = View.VISIBLE;
            } else {
                searchEnabledVisibility = View.GONE;
            }
        }
        int refreshingVisibility = 0;
        if ((dirtyFlags & 18) != 0) {
            boolean refreshingBoolean = ViewDataBinding.safeUnbox(refreshing);
            if (!((dirtyFlags & 18) == 0)) {
                if (refreshingBoolean) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if (refreshingBoolean) {
                refreshingVisibility = View.VISIBLE;
            } else {
                refreshingVisibility = View.GONE;
            }
        }
        // emptyVisibility starts at 0, View.VISIBLE, and changes only when the flag is false, so
        // true shows the empty container while false or null gives GONE.
        if ((dirtyFlags & 24) != 0) {
            boolean emptyVisibleBoolean = ViewDataBinding.safeUnbox(emptyVisible);
            if (!((dirtyFlags & 24) == 0)) {
                if (emptyVisibleBoolean) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (!emptyVisibleBoolean) {
                emptyVisibility = View.GONE;
            }
        }
        // Views are written after every value is computed, each under the same mask as its value,
        // so a view is only set from a value computed in this pass.
        if ((dirtyFlags & 17) != 0) {
            this.headerContainer.setVisibility(searchEnabledVisibility);
        }
        if ((dirtyFlags & 18) != 0) {
            this.footerContainer.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            this.emptyContainer.setVisibility(emptyVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so no field change affects this binding.
        return false;
    }

    private TripSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its constructor order; slot 0 is the SwipeRefreshLayout
        // root, and 0 local fields are declared.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (ImageView) bindings[9], (EditText) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[11], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[7]);
        this.headerContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so all three containers get their initial visibility.
        invalidateAll();
    }
}

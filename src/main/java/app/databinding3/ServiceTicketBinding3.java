/*
 * Binds a RelativeLayout list screen to two Boolean variables, loading and refreshing, and turns
 * them into the visibility of a search field, an empty-state layout and a content layout.
 * setLoading and setRefreshing store the value, set their dirty bit, notify the property id and
 * request a rebind. executeBindings later snapshots and clears the bits under the lock, then
 * updates only the views whose inputs changed. Null values unbox to false. The swipe layout and
 * RecyclerView are passed to the parent but are not touched in this class.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ServiceTicketBinding3 extends ListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 to 6 come from this id table. Slots 1 to 3 are views with no entry here, and
     * slot 0 is the root, giving 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.mainViewOnProgressServiceTicket, 4);
        sViewsWithIds.put(R.id.swipeRefreshServiceTicket, 5);
        sViewsWithIds.put(R.id.mainDataRecyclerView, 6);
    }

    // 0x1: loading changed, 0x2: refreshing changed, 0x4: rebind everything
    private long mDirtyFlags = -1;

    public ServiceTicketBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ServiceTicketBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5]
        );
        // These three views are written by executeBindings, so their lookup tags are cleared once
        // they are mapped.
        this.searchEditText.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (163 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else if (211 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // The value is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // value.
        mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable routes to setLoading.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean Refreshing) {
        mRefreshing = Refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 makes every mask tested in executeBindings (0x5, 0x6, 0x7) non-zero, so the
            // first pass updates all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter call during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.Boolean Refreshing = mRefreshing;
        int searchVisibility;
        // The search field depends only on loading: true gives GONE, while false or null gives
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean LoadingBoolean = ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 0x40L) != 0) {
                if (LoadingBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean NotLoading = !LoadingBoolean;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= NotLoading ? 0x100L : 0x80L;
            }
            if (!NotLoading) {
                searchVisibility = View.GONE;
            } else {
                searchVisibility = View.VISIBLE;
            }
        } else {
            searchVisibility = 0;
        }
        boolean NotRefreshing;
        int contentVisibility;
        // Content is GONE unless refreshing is true. Not refreshing also sets 0x40, which brings
        // in the loading state for the empty layout.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean RefreshingBoolean = ViewDataBinding.safeUnbox(Refreshing);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= RefreshingBoolean ? 0x400L : 0x200L;
            }
            NotRefreshing = !RefreshingBoolean;
            if ((dirtyFlags & 0x7L) != 0) {
                if (NotRefreshing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            contentVisibility = (dirtyFlags & 0x6L) != 0 && !RefreshingBoolean ? View.GONE : View.VISIBLE;
        } else {
            contentVisibility = 0;
            NotRefreshing = false;
        }
        // 0x40 is set above when the loading state is needed for the empty layout
        long loadingNeededFlag = 0x40L & dirtyFlags;
        int loadingVisibility;
        if (loadingNeededFlag != 0) {
            boolean LoadingBoolean = ViewDataBinding.safeUnbox(Loading);
            if (loadingNeededFlag != 0) {
                if (LoadingBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!LoadingBoolean) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = 0;
        }
        long emptyLayoutFlags = dirtyFlags & 0x7L;
        // While refreshing, the empty layout is GONE; otherwise it follows loading. For example,
        // loading true and refreshing false gives VISIBLE, and both false gives GONE.
        int emptyVisibility = emptyLayoutFlags != 0 ? NotRefreshing ? loadingVisibility : View.GONE : 0;
        // Each view is written only when a bit it depends on is dirty. After setLoading alone
        // (0x1), the search field and the empty layout update, but the content layout keeps its
        // state.
        if ((0x5L & dirtyFlags) != 0) {
            this.searchEditText.setVisibility(searchVisibility);
        }
        if (emptyLayoutFlags != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds two Boolean variables to the visibility of an empty layout and an error layout next to a
 * swipe-refreshable recycler list. Each setter stores its value, sets a dirty bit and requests a
 * rebind, and executeBindings takes and clears the bits under the lock and updates only the
 * layouts they mark. Bit 0x1 belongs to setShowEmpty, 0x2 to setShowError and 0x4 to
 * invalidateAll, which the private constructor calls so the first pass sets both layouts.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;

/**
 * Refreshable recycler list with empty and error layouts.
 */
public class AssignmentListBinding extends RefreshListBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * init Sparse bind array reference for databinding
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the recycler's id to slot 3 of the array that mapBindings fills, which the private
    // constructor hands to the superclass.
    sViewsWithIds.put(R.id.rv_assignment, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout emptyLayout;

  private final LinearLayout errorLayout;

  public AssignmentListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 163 and 61 are the same ids the setters pass to notifyPropertyChanged; a value that is
    // not a Boolean fails the cast.
    if (163 == variableId) {

      setShowEmpty((Boolean) variable);
    } else if (61 == variableId) {

      setShowError((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowEmpty(
      @Nullable Boolean refreshing) {
    this.refreshingFlag = refreshing;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setShowError(
      @Nullable Boolean swipeEnabled) {
    this.enabledFlag = swipeEnabled;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private AssignmentListBinding(DataBindingComponent bindingComponent
      , View root
      , Object[] bindings) {

    // Slot 0 holds the SwipeRefreshLayout and slot 3 the recycler; slots 1 and 2 are the empty and
    // error layouts kept below.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]);

    this.emptyLayout = (LinearLayout) bindings[1];
    this.emptyLayout.setTag(null);

    this.errorLayout = (LinearLayout) bindings[2];
    this.errorLayout.setTag(null);

    this.swipeRefresh.setTag(null);

    setRootTag(root);
    invalidateAll();

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Boolean refreshingFlagGetRefreshing = this.refreshingFlag;
    Boolean enabledFlagGetEnabled = this.enabledFlag;

    int refreshingFlagGetRefreshingEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = 0;
    // Mask 0x5 is the showEmpty bit plus the invalidateAll bit; safeUnbox turns a null flag into
    // false, so null hides the layout just as false does.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean refreshingFlagGetRefresheBoolean1N = ViewDataBinding.safeUnbox(refreshingFlagGetRefreshing);

      if ((dirtyFlags & 0x5L) != 0) {
        if (refreshingFlagGetRefresheBoolean1N) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      refreshingFlagGetRefreshingEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = refreshingFlagGetRefresheBoolean1N ? View.VISIBLE : View.GONE;
    }

    int enabledFlagGetEnabledErrorLayoutAndroidViewViewGONEErrorLayoutAndroidViewViewVISIBLE = 0;
    if ((dirtyFlags & 0x6L) != 0) {
      boolean enabledFlagGetEnabledBoolean1N = ViewDataBinding.safeUnbox(enabledFlagGetEnabled);

      if ((dirtyFlags & 0x6L) != 0) {
        if (enabledFlagGetEnabledBoolean1N) {
          dirtyFlags |= 0x40;
        } else {
          dirtyFlags |= 0x20;
        }
      }

      // Example: setShowError(true) sets bit 0x2, the 0x6 mask matches and the error layout
      // becomes VISIBLE, while the empty layout is left as it was because 0x5 does not match.
      enabledFlagGetEnabledErrorLayoutAndroidViewViewGONEErrorLayoutAndroidViewViewVISIBLE = enabledFlagGetEnabledBoolean1N ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.emptyLayout.setVisibility(refreshingFlagGetRefreshingEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.errorLayout.setVisibility(enabledFlagGetEnabledErrorLayoutAndroidViewViewGONEErrorLayoutAndroidViewViewVISIBLE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, as the local field count is 0, so there are no field
    // changes to handle.
    return false;
  }
}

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
public class AssignmentRefreshBinding extends RefreshListAltBinding {

  //region Variables
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * init Sparse bind array reference for databinding
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_assignment, 3);
  }

  /**
   * Bit 0x1 is refreshing, 0x2 swipe enabled and 0x4 a full rebind. Starting at -1 sets every bit,
   * so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout emptyLayout;

  private final LinearLayout errorLayout;
  //endregion

  /**
   * Constructor
   *
   * @param bindingComponent DataBinding Component
   * @param root The root view of the layout
   */
  public AssignmentRefreshBinding(DataBindingComponent bindingComponent
      , View root) {
    // 4 is the size of the bindings array: slot 0 the swipe refresh root, 1 the empty layout, 2
    // the error layout, 3 the recycler.
    this(bindingComponent, root
        , ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Set binding variables and view states
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 163 and 61 must match the ids the setters notify. Other ids return false, and a
    // non-Boolean value throws ClassCastException.
    if (163 == variableId) {

      setShowEmpty((Boolean) variable);
    } else if (61 == variableId) {

      setShowError((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the refreshing flag and requests a rebind
   *
   * @param refreshing flag controlling the empty layout's visibility
   */
  @Override
  public void setShowEmpty(
      @Nullable Boolean refreshing) {
    this.refreshingFlag = refreshing;
    // Setting the bit under the lock keeps it from being lost while executeBindings reads and
    // clears the flags.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  /**
   * Sets the swipe-enabled flag and requests a rebind
   *
   * @param swipeEnabled flag controlling the error layout's visibility
   */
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

  /**
   * Check binding status on status lifecycle
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Request bindings
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Constructor
   *
   * @param bindingComponent DataBinding Component
   * @param root The root view of the layout
   * @param bindings Views mapped from the layout
   */
  private AssignmentRefreshBinding(DataBindingComponent bindingComponent
      , View root
      , Object[] bindings) {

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

  /**
   * Applies the pending flag changes to the layouts' visibility
   */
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
    // Example: setShowEmpty(true) sets 0x1, so 0x5 matches, and the empty layout becomes VISIBLE.
    // Null or false gives GONE.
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
    // 0x6 matches a swipe-enabled change or a full rebind; the unboxed flag picks VISIBLE or GONE
    // for the error layout.
    if ((dirtyFlags & 0x6L) != 0) {
      boolean enabledFlagGetEnabledBoolean1N = ViewDataBinding.safeUnbox(enabledFlagGetEnabled);

      if ((dirtyFlags & 0x6L) != 0) {
        if (enabledFlagGetEnabledBoolean1N) {
          dirtyFlags |= 0x40;
        } else {
          dirtyFlags |= 0x20;
        }
      }

      enabledFlagGetEnabledErrorLayoutAndroidViewViewGONEErrorLayoutAndroidViewViewVISIBLE = enabledFlagGetEnabledBoolean1N ? View.VISIBLE : View.GONE;
    }
    // Each layout is touched only when its own flag or a full rebind is pending, so one setter
    // leaves the other layout alone.
    if ((dirtyFlags & 0x5L) != 0) {
      this.emptyLayout.setVisibility(refreshingFlagGetRefreshingEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.errorLayout.setVisibility(enabledFlagGetEnabledErrorLayoutAndroidViewViewGONEErrorLayoutAndroidViewViewVISIBLE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

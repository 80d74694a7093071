/*
 * Binds a search list screen whose header, footer and empty-state layouts are each shown or hidden
 * by a Boolean variable. The constructor maps twelve view slots and passes them to the superclass
 * in its parameter order. It then clears the tags on the four directly bound layouts and
 * invalidates. Each setter stores its value, ORs in one dirty bit, notifies its property id and
 * requests a rebind. executeBindings takes and clears the flags under the lock and updates only
 * the layouts whose bits are set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;

public class SearchEmptyBinding extends FormListBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Lists slots 4 to 11, which are found by view id; slots 0 to 3 hold the layouts whose tags the
   * constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_search_do,4);
    sViewsWithIds.put(R.id.rv_trip,5);
    sViewsWithIds.put(R.id.image_error,6);
    sViewsWithIds.put(R.id.tv_error_title,7);
    sViewsWithIds.put(R.id.btn_scan,8);
    sViewsWithIds.put(R.id.button_icon,9);
    sViewsWithIds.put(R.id.tv_btn_title,10);
    sViewsWithIds.put(R.id.progress,11);
  }

  /**
   * Bits: 0x1 loading, 0x2 refreshing, 0x8 empty, 0x10 full invalidation; starting at -1 makes a
   * pass pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SearchEmptyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returning false for an unlisted id tells the caller the variable does not belong to this
    // layout; a value of the wrong type fails at the Boolean cast.
    switch(variableId) {
      case 250 :
        setEmpty2((Boolean) variable);
        return true;
      case 61 :
        setEmpty((Boolean) variable);
        return true;
      case 40 :
        setLoading((Boolean) variable);
        return true;
      case 114 :
        setRefreshing((Boolean) variable);
        return true;
    }
    return false;
  }

  private SearchEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is contained in all three masks used later (0x11, 0x12, 0x18), so this single bit
      // rebinds the header, footer and empty layouts together.
      mDirtyFlags = 0x10L;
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
  public void setEmpty2(Boolean Empty2) {
  }
  @Override
  public void setEmpty(Boolean Empty) {
    this.empty = Empty;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setLoading(Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setRefreshing(Boolean Refreshing) {
    this.refreshing = Refreshing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a setter that runs during the pass sets a new bit
      // and requests another pass instead of having its change dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = this.loading;
    java.lang.Boolean refreshing = this.refreshing;
    java.lang.Boolean empty = this.empty;

    int loadingViewVISIBLELOADINGGONE = 0;
    int refreshingViewVISIBLEREFRESHINGGONE = 0;
    int emptyViewVISIBLEEMPTYGONE = 0;

    // 0x11 matches a loading change (0x1) or a full invalidation; safeUnbox maps a null loading to
    // false, so an unset value hides headerLayout.
    if ((dirtyFlags & 0x11L) != 0) {



      if((dirtyFlags & 0x11L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(loading)) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
      loadingViewVISIBLELOADINGGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern for refreshing: mask 0x12 decides footerLayout's visibility, and a null value
    // yields GONE.
    if ((dirtyFlags & 0x12L) != 0) {



      if((dirtyFlags & 0x12L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(refreshing)) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing) ? View.VISIBLE : View.GONE
      refreshingViewVISIBLEREFRESHINGGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(refreshing)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern for empty with mask 0x18; for example, after only setEmpty(true) the flags are
    // 0x8, so 0x11 and 0x12 miss and only emptyLayout becomes VISIBLE.
    if ((dirtyFlags & 0x18L) != 0) {



      if((dirtyFlags & 0x18L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(empty)) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(empty) ? View.VISIBLE : View.GONE
      emptyViewVISIBLEEMPTYGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(empty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The view writes reuse the masks of the computations above, so a layout is touched only when
    // its visibility was computed in this pass.
    if ((dirtyFlags & 0x11L) != 0) {

      this.headerLayout.setVisibility(loadingViewVISIBLELOADINGGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.footerLayout.setVisibility(refreshingViewVISIBLEREFRESHINGGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.emptyLayout.setVisibility(emptyViewVISIBLEEMPTYGONE);
    }
  }
}

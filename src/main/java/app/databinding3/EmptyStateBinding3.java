/*
 * Switches a swipe-to-refresh list screen between content, empty and error panels using three
 * Boolean flags. Each setter stores its flag, sets one dirty bit, notifies the property and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the panels whose bit is set. Bit 0x1 is loading, 0x2 empty, 0x8 refreshing and 0x10 the
 * full invalidate, which lies in every mask.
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

public class EmptyStateBinding3 extends SwipeListBinding3 {
  
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  /**
   * Maps the unbound view ids to slots 4 to 11 of the 12; slots 0 to 3 hold the swipe root and the
   * three panels, whose tags the constructor clears.
   */
  private static final SparseIntArray VIEW_IDS;
  
  private long mDirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.et_search_do, 4);
    VIEW_IDS.put(R.id.rv_trip, 5);
    VIEW_IDS.put(R.id.image_error, 6);
    VIEW_IDS.put(R.id.tv_error_title, 7);
    VIEW_IDS.put(R.id.btn_scan, 8);
    VIEW_IDS.put(R.id.button_icon, 9);
    VIEW_IDS.put(R.id.tv_btn_title, 10);
    VIEW_IDS.put(R.id.progress, 11);
  }
  
  public EmptyStateBinding3(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, INCLUDES, VIEW_IDS));
  }
  
  private EmptyStateBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 0, the SwipeRefreshLayout, is the layout root; the other slots follow the base
    // constructor's parameter order, and localFieldCount 0 registers no observable fields.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[8], (ImageView)paramArrayOfObject[9], (EditText)paramArrayOfObject[4], (ImageView)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[5], (SwipeRefreshLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[7]);
    this.layoutContent.setTag(null);
    this.layoutEmpty.setTag(null);
    this.layoutError.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so a setter that runs during the update
      // leaves its bit for the next pass instead of losing it.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean bool1 = this.loading;
    Boolean bool2 = this.empty;
    Boolean bool3 = this.refreshing;
    int i = 0;
    // Example: setLoading(true) alone leaves l = 0x1, so 0x1 & 0x11 is nonzero and layoutContent
    // becomes VISIBLE, while the empty and error panels keep their current visibility.
    long l1 = l & 0x11L;
    int b;
    if (l1 != 0L) {
      boolean bool = ViewDataBinding.safeUnbox(bool1);
      if (l1 != 0L) {
        if (bool) {
          l |= 256L;
        } else {
          l |= 128L;
        } 
      } 
      if (bool) {
        b = View.VISIBLE;
      } else {
        b = View.GONE;
      } 
    } else {
      // This value is never applied, because layoutContent is written below only under the same
      // 0x11 mask.
      b = 0;
    } 
    long l2 = l & 0x12L;
    int b2;
    if (l2 != 0L) {
      // layoutEmpty is visible only when empty is true; null or false gives View.GONE.
      boolean bool = ViewDataBinding.safeUnbox(bool2);
      if (l2 != 0L) {
        if (bool) {
          l |= 1024L;
        } else {
          l |= 512L;
        } 
      } 
      if (bool) {
        b2 = View.VISIBLE;
      } else {
        b2 = View.GONE;
      } 
    } else {
      b2 = 0;
    } 
    long l3 = l & 0x18L;
    if (l3 != 0L) {
      boolean bool = ViewDataBinding.safeUnbox(bool3);
      if (l3 != 0L) {
        if (bool) {
          l |= 64L;
        } else {
          l |= 32L;
        } 
      } 
      // i starts at 0, which equals View.VISIBLE, so layoutError shows only when refreshing is
      // true and is gone when it is false or null.
      if (!bool)
        i = View.GONE; 
    } 
    if ((l & 0x11L) != 0L)
      this.layoutContent.setVisibility(b); 
    if ((l & 0x12L) != 0L)
      this.layoutEmpty.setVisibility(b2);
    if ((l & 0x18L) != 0L)
      this.layoutError.setVisibility(i); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies inside all three masks 0x11, 0x12 and 0x18, so the first pass after construction
      // sets every panel, each hidden while its flag is still null.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false, telling the caller the variable is not part of this layout.
    if (40 == variableId) {
      setLoading((Boolean)variable);
      return true;
    } 
    if (114 == variableId) {
      setEmpty((Boolean)variable);
      return true;
    } 
    if (250 == variableId) {
      setShowEmptyState((Boolean)variable);
      return true;
    } 
    if (61 == variableId) {
      setRefreshing((Boolean)variable);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setEmpty(Boolean paramBoolean) {
    // The dirty bit is set before requestRebind so the scheduled executeBindings sees which panel
    // changed; setLoading and setRefreshing follow the same order with bits 0x1 and 0x8.
    this.empty = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  
  @Override
  public void setLoading(Boolean paramBoolean) {
    this.loading = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  
  @Override
  public void setRefreshing(Boolean paramBoolean) {
    this.refreshing = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  
  // Not bound in this layout.
  public void setShowEmptyState(Boolean paramBoolean) {}
}

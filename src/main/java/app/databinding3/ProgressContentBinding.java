/*
 * Shows or hides a retry button, an empty layout and one further view together, based on a single
 * loading flag. setLoading stores the flag, sets dirty bit 0x1, notifies the property and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags and, when
 * either bit is set, gives all three views the same visibility.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class ProgressContentBinding extends NestedListBinding {
  
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  /**
   * The ids fill slots 4 to 6 of the 7; slots 0 to 3 are the root and the three toggled views,
   * whose tags the constructor clears.
   */
  private static final SparseIntArray VIEW_IDS;
  
  /**
   * Held here because the base constructor takes no parameter for slot 2, yet executeBindings
   * toggles it along with the other two views.
   */
  private final View emptyView;
  
  private final RelativeLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.progress, 4);
    VIEW_IDS.put(R.id.mMainView, 5);
    VIEW_IDS.put(R.id.show_event_change_pic, 6);
  }
  
  public ProgressContentBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, INCLUDES, VIEW_IDS));
  }
  
  private ProgressContentBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Passes the slots in the base constructor's parameter order; localFieldCount 0 registers no
    // observable fields.
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[1], (NestedScrollView)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[6]);
    this.buttonRetry.setTag(null);
    this.layoutEmpty.setTag(null);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.emptyView = (View)paramArrayOfObject[2];
    this.emptyView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean bool = this.loading;
    // Starts at 0, which equals View.VISIBLE, and stays there when loading is true.
    int b = 0;
    long l1 = l & 0x3L;
    if (l1 != 0L) {
      boolean bool1 = ViewDataBinding.safeUnbox(bool);
      if (l1 != 0L) {
        if (bool1) {
          l |= 8L;
        } else {
          l |= 4L;
        } 
      } 
      // The three views are visible only while loading is true; false or null sets View.GONE.
      if (!bool1)
        b = View.GONE; 
    } 
    // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero and loading is
    // still null, so all three views start GONE until setLoading(true) runs.
    if ((l & 0x3L) != 0L) {
      this.buttonRetry.setVisibility(b);
      this.layoutEmpty.setVisibility(b);
      this.emptyView.setVisibility(b);
    } 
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only id 63, the one setLoading notifies; any other id returns false.
    boolean bool = true;
    if (63 == variableId) {
      setLoading((Boolean)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setLoading(Boolean paramBoolean) {
    this.loading = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
}

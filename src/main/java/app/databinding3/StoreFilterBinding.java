/*
 * Binds a store filter screen that includes progress_layout; the only value it binds is a color,
 * passed to the included binding as its index. invalidateAll sets dirty bit 0x2 and invalidates
 * the include. On that bit, executeBindings resolves R.color.advoLight from the root view and
 * hands it to toolbarBinding before flushing the include. A change on the observed local field
 * sets bit 0x1, which only flushes the include.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.edittext.AdvoEditText;
import com.elsavex.advmulia.R;

public class StoreFilterBinding extends SearchFieldBinding {
  
  /**
   * IncludedLayouts(6) matches the 6 slots that mapBindings fills; slot 0 includes progress_layout
   * into slot 1, and VIEW_IDS maps the remaining views to slots 2 to 5.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray VIEW_IDS;
  
  private final RelativeLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[] { "progress_layout" }, new int[] { 1 }, new int[] { R.layout.progress_layout });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.linearLayout_content, 2);
    VIEW_IDS.put(R.id.linearLayout_dummy, 3);
    VIEW_IDS.put(R.id.editText_storeFilter, 4);
    VIEW_IDS.put(R.id.frameLayout_stores, 5);
  }
  
  public StoreFilterBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, INCLUDES, VIEW_IDS));
  }
  
  private StoreFilterBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // localFieldCount 1 gives one observable field, id 0, which onFieldChange handles; slot 1 is
    // the included binding.
    super(paramDataBindingComponent, paramView, 1, (AdvoEditText)paramArrayOfObject[4], (FrameLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[3], (SelectedIndexBinding)paramArrayOfObject[1]);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeViewModel(SelectedIndexBinding paramSelectedIndexBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only a full invalidate sets 0x2, so the color is applied once per invalidateAll and not on
    // every field change.
    if ((l & 0x2L) != 0L)
      this.toolbarBinding.setIndex(Integer.valueOf(getColorFromResource(getRoot(), R.color.advoLight)));
    executeBindingsOn(this.toolbarBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.toolbarBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    // The include is invalidated as well, so the following pass redraws it fully and not just with
    // the new index.
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangeViewModel((SelectedIndexBinding)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing anything or requesting a rebind.
    return true;
  }
}

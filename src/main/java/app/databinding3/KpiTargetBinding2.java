/*
 * Concrete binding for a two-text layout that has no bound variables. The public constructor lets
 * the data-binding library map the root hierarchy into a three-slot array, using the static id
 * table for the two named text views, and then passes those views to DualTextBinding. Rebinding
 * only clears the dirty flag, because no view depends on a variable.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class KpiTargetBinding2 extends DualTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array. Slot 0 is the root, which is found by
   * its binding tag rather than by an id.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kpiTargetName, 1);
    sViewsWithIds.put(R.id.qtyTarget, 2);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  public KpiTargetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings returns a three-element array: the root LinearLayout at 0 and the two text
      // views at 1 and 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private KpiTargetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      // Clears the binding tag the layout placed on the root view now that the view has been
      // resolved.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and marks the initial full bind; requestRebind then schedules
      // executeBindings.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing the value, since the layout defines no variables.
    return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding that shows a count in a single label using the sync_more_info_data format
 * string. setCount stores the Integer and sets bit 0x1, and invalidateAll sets bit 0x2 for the
 * first pass. executeBindings formats the label again whenever either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SyncInfoBinding extends IntegerValueBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // A null id table means every bound view is located by its binding tag rather than by an id.
    sViewsWithIds = null;
  }

  public SyncInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Two slots: the container at 0 and the label at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SyncInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]
      );
      this.container.setTag(null);
      this.label.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
     boolean variableSet = true;
    // Only id 17 is accepted. The value must be an Integer or null, or the cast throws
    // ClassCastException.
    if (17 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(java.lang.Integer Count) {
    // The count is stored in the inherited field named number, which executeBindings reads.
    this.number = Count;
    synchronized(this) {
      // Bit 0x1 asks the next pass to format the label again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read after the flags are cleared, so a concurrent setCount sets its bit again
    // and gets its own pass.
    java.lang.Integer count = number;
    java.lang.String lambdaLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {

          // Mask 0x3 covers the count bit and the initial bit. For example, after setCount(5) the
          // flags are 0x1, so 5 is formatted into the pattern; a null count is passed to the
          // formatter unchanged.
          lambdaLabel = String.format(label.getResources().getString(R.string.sync_more_info_data), count);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Same mask as above, so the label is set only when a new string was built; the adapter also
      // skips text that is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, lambdaLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a project status row that fills two text views from two variables. setModel
 * and setStatus store their values and set bits 0x1 and 0x2, and executeBindings recomputes only
 * the text whose bits are set. The first text gets a string resource id that the ResourceResolver
 * model looks up by name. The second text shows the task_description string formatted with the
 * status. Flag 0x4, set by invalidateAll, forces both texts to bind once.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProjectStatusBinding extends StatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the wrapper needs an id entry; the root at slot 0 and the texts at slots 1 and 2 are
    // found by their binding tags.
    sViewsWithIds.put(R.id.statusWrapper, 3);
  }

  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;

  public ProjectStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Four slots: the root, the two bound texts and the status wrapper.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProjectStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Only the wrapper from slot 3 goes to StatusBinding. The root and the two texts stay
      // private, since only this class writes to them.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Id 105 selects the model and id 219 the status. Any other id returns false and changes
    // nothing.
    if (105 == variableId) {
      setModel((app.util.ResourceResolver) variable);
    }
    else if (219 == variableId) {
      setStatus((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(app.util.ResourceResolver Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x1 makes the next pass read the resource id for the first text again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setStatus(java.lang.String Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Bit 0x2 makes the next pass format the description text again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read after the flags are cleared. A setter that runs in the meantime sets
    // its bit again and triggers another pass.
    app.util.ResourceResolver model = this.model;
    java.lang.String status = this.mStatus;
    // Defaults to 0 when the model is null.
    int modelGetResourceIdLabelItemProjectStatusModelResourceTypeSTRIN = 0;
    java.lang.String stringValueFormatDes = null;

    // Mask 0x5 is the model bit plus the initial bit. For example, flags of 0x2 alone (only the
    // status changed) skip this block and leave the first text as it was.
    if ((dirtyFlags & 0x5L) != 0) {

        if (model != null) {
          // read model.getResourceId("label_item_project_status", app.util.ResourceResolver.ResourceType.STRING)
          modelGetResourceIdLabelItemProjectStatusModelResourceTypeSTRIN = model.getResourceId("label_item_project_status", app.util.ResourceResolver.ResourceType.STRING);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

          // The status fills the one format argument of task_description, and it is passed as is
          // even when null.
          stringValueFormatDes = mboundView2.getResources().getString(R.string.task_description, status);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The int overload of setText treats the value as a string resource id.
      this.mboundView1.setText(modelGetResourceIdLabelItemProjectStatusModelResourceTypeSTRIN);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The adapter leaves the view untouched when the new text equals the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueFormatDes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): status
      flag 2 (0x4L): null
    flag mapping end*/
}

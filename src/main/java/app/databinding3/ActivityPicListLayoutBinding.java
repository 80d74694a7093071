/*
 * Binds a picture list screen layout through Android data binding, passing its app bar, choose
 * button, search field, create button, frame, progress layout and toolbar to ToolbarBaseBinding.
 * setVariable accepts variable id 46 as a BaseRequest, and one observed-field slot is reserved for
 * it. executeBindings writes nothing to the views, so the dirty bits only track whether a rebind
 * is pending: bit 0x1 marks a view model change and bit 0x2 a full invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.request.BaseRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityPicListLayoutBinding extends ToolbarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar_pic_list, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.edt_search_pic_list, 4);
    sViewsWithIds.put(R.id.frameLayout_pic_list, 5);
    sViewsWithIds.put(R.id.btnChoosePic, 6);
    sViewsWithIds.put(R.id.fab_pic_create, 7);
  }
  private final CoordinatorLayout coordinatorLayout;

  private long mDirtyFlags = -1L;

  public ActivityPicListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPicListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observed-field slot. The casts follow sViewsWithIds; for example, slot 6 is
    // btnChoosePic and slot 3, the progress view, is cast to LinearLayout.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (Button) bindings[6]
        , (EditText) bindings[4]
        , (FloatingActionButton) bindings[7]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (46 == variableId) {
      setViewModel((BaseRequest) variable);
    }
    else {
      // Any other id returns false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BaseRequest viewModel) {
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model slot; every other slot reports no change.
        return onChangeViewModel((BaseRequest) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(BaseRequest viewModel, int fieldId) {
    // fieldId 0 means the whole object changed, and returning true lets the library schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a frame that wraps a toolbar include, an empty-state include and a swipe-refresh list. The
 * constructor maps six view slots, nesting the two includes as child bindings. It passes the views
 * to the superclass with two local fields, one per child, then invalidates. This binding evaluates
 * no expressions of its own. executeBindings clears its flags and forwards to both children, and
 * invalidateAll and hasPendingBindings also cascade into them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;

public class RefreshListBinding6 extends RefreshListBinding5 {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // IncludedLayouts is sized to the six slots: the entry for index 0 places the toolbar layout
    // under the slot-0 view as slot 2, and the entry for index 1 places the empty layout under the
    // slot-1 frame as slot 3.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"advo_toolbar_light"},new int[]{2},new int[]{R.layout.advo_toolbar_light});
    sIncludes.setIncludes(1, new String[]{"advo_empty_layout"},new int[]{3},new int[]{R.layout.advo_empty_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout,4);
    sViewsWithIds.put(R.id.rvNotification,5);
  }
  private final android.widget.FrameLayout rootFrame;
  /**
   * Bits 0x1 and 0x2 record changes reported by the two children and 0x4 a full invalidation;
   * executeBindings clears them without testing any bit, so they only affect hasPendingBindings.
   */
  private long mDirtyFlags = -1L;

  public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[0]
        , (app.databinding.EmptyStateBinding) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (app.databinding.AbstractToolbarBinding) bindings[2]
        );
    this.container.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Both children must be invalidated too, otherwise a full invalidation would leave their views
    // with stale values.
    selection.invalidateAll();
    listModel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as a pending binding here even when this binding's own flags are
    // zero.
    if (selection.hasPendingBindings()) {
      return true;
    }
    if (listModel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {

    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 go to the two child handlers; each returns true only for fieldId 0,
    // setting its bit so the base class schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeList((app.databinding.EmptyStateBinding) object, fieldId);
      case 1 :
        return onChangeEmpty((app.databinding.AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(app.databinding.EmptyStateBinding List, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(app.databinding.AbstractToolbarBinding Empty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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

    // Each child binding's pass is run in turn, selection before listModel.
    executeBindingsOn(selection);
    executeBindingsOn(listModel);
  }

}

/*
 * Concrete binding for a scrolling layout that holds two recycler lists, week and day, with no
 * bindable variables. The constructor maps the views into three slots and passes them to
 * DualListBinding. Because no variable feeds any view, executeBindings only clears the dirty
 * flags, and the lists are filled by code that uses the inherited fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class WeeksDaysBinding extends DualListBinding {

  private static final IncludedLayouts sIncludes
      = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is weekList and slot 2 is dayList; slot 0 is the NestedScrollView root.
    sViewsWithIds.put(R.id.weekList, 1);
    sViewsWithIds.put(R.id.dayList, 2);
  }
  private final NestedScrollView rootView;

  /**
   * The single bit 0x1 means invalidated; no other inputs exist.
   */
  private long mDirtyFlags = -1;

  /**
   * Binds an already inflated view hierarchy.
   *
   * @param bindingComponent The bindable or factory to use.
   * @param view The root of the layout to be bound.
   */
  public WeeksDaysBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Nothing is bound; clearing the flags is what lets hasPendingBindings return false after a
      // pass.
      mDirtyFlags = 0;
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x1, so the binding stays pending until the next executeBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private WeeksDaysBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The argument order follows DualListBinding's constructor: the dayList view from slot 2 comes
    // first, then the weekList view from slot 1.
    super(bindingComponent, root_, 0, (RecyclerView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootView = (NestedScrollView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    // No variable is stored; the method returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are registered, so there is nothing to handle.
    return false;
  }
}

/*
 * Binds one text row through Android data binding. setTitle, or setVariable with id 148, stores
 * the string in the inherited label field and marks dirty bit 0x1, and executeBindings then copies
 * it into the text view. invalidateAll uses bit 0x2 instead; both bits fall under mask 0x3, so
 * either path rewrites the text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PlaySuccessItemBinding extends BaseStringBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because neither view is mapped by id; mapBindings locates both without an id map.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout container;

  private final TextView textView;

  private long mDirtyFlags = -1L;

  public PlaySuccessItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PlaySuccessItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setTitle(String title) {
    this.label = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 148 before scheduling the rebind that updates the view.
    notifyPropertyChanged(148);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (148 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released. For example, setTitle("Saved") leaves the flags at 0x1, and
    // 0x1 & 0x3 is non-zero, so the text view receives "Saved".
    java.lang.String title = this.label;
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
    }
  }
}

/*
 * Binds a card layout whose RecyclerView is shown or hidden by a single Boolean variable. The
 * public constructor maps the inflated view tree into a seven-slot array and hands the typed views
 * to the superclass. It then calls invalidateAll so a first binding pass is scheduled. setVisible,
 * or setVariable with id 200, stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and applies VISIBLE or GONE to
 * the list.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;

public class ExpandableCardBinding extends SubtitleListBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Only slots 2 to 6 are looked up by id; slots 0 and 1 hold the card root and the RecyclerView,
   * the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_customer_name,2);
    sViewsWithIds.put(R.id.tvCheckIn,3);
    sViewsWithIds.put(R.id.ly_expand,4);
    sViewsWithIds.put(R.id.tv_expand,5);
    sViewsWithIds.put(R.id.btn_expand,6);
  }
  private final androidx.cardview.widget.CardView cardRoot;
  /**
   * Bit 0x1 marks a changed visible value and 0x2 a full invalidation; starting at -1 sets every
   * bit, so a pass counts as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ExpandableCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    switch(variableId) {
      case 200 :
        setVisible((Boolean) variable);
        return true;
    }
    return false;
  }

  private ExpandableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.obroza.ui.text.AdvoTextSubtitle) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.obroza.ui.text.AdvoTextBody) bindings[5]
        );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 rather than OR-ing is enough, because executeBindings tests mask 0x3, which
      // contains it, so a full invalidation always rebinds the list.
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
  public void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(200);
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
      // Taking and zeroing the flags in one locked step means a setVisible during the pass sets a
      // fresh bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = this.visible;

    int VISIBLEGONE = 0;

    // Mask 0x3 matches a visible change (0x1) or a full invalidation (0x2); safeUnbox turns a null
    // visible into false, so an unset value leaves the list GONE.
    if ((dirtyFlags & 0x3L) != 0) {



      if((dirtyFlags & 0x3L) != 0) {
        if(androidx.databinding.ViewDataBinding.safeUnbox(visible)) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
      VISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(visible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.recyclerView.setVisibility(VISIBLEGONE);
    }
  }
}

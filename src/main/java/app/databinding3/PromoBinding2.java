/*
 * Concrete data binding for the promo list page. It binds one Integer variable, page, to the title
 * text. The public constructor maps the inflated views into nine slots and hands them to
 * ListPageBinding. setPage or setVariable marks the binding dirty and requests a rebind, and
 * executeBindings later turns page into the title string. A 64-bit flag word guarded by this
 * instance's lock records which inputs changed between rebinds.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class PromoBinding2 extends ListPageBinding {

  /**
   * Null, because this layout includes no other binding layouts.
   */
  private static final IncludedLayouts sIncludes
      = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 8 come from view ids. Slot 0 is the root and slot 1, titleText, has no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.rv_promo, 4);
    sViewsWithIds.put(R.id.ly_no_promo, 5);
    sViewsWithIds.put(R.id.ly_no_connection, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.btn_submit, 8);
  }
  /**
   * Root view of the layout, taken from slot 0.
   */
  private final ConstraintLayout container;

  /**
   * Dirty bits: 0x1 means page changed and 0x2 means everything was invalidated, while 0x4 and 0x8
   * are set only locally in executeBindings to choose a branch. The starting value of all ones is
   * replaced by 2 in the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1;

  /**
   * Binds an already inflated view hierarchy.
   *
   * @param bindingComponent The bindable or factory to use.
   * @param view The root of the layout to be bound.
   */
  public PromoBinding2(DataBindingComponent bindingComponent, View view) {
    // Nine slots: 0 is the root, 1 is the title text found without an id, and 2 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 252, page, is accepted; any other id returns false so the caller knows it
    // was not set. A value of the wrong type fails the Integer cast.
    if (252 == variableId) {
      setPage((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(Integer page) {
    // The page field is declared in ListPageBinding.
    this.page = page;
    synchronized(this) {
      // The bit is set under the lock so it cannot race with executeBindings reading and clearing
      // the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(252);
    super.requestRebind();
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
        // The flags are assigned rather than OR-ed; 0x2 lies inside the 0x3 mask that
        // executeBindings checks, so the title is still recomputed.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  private PromoBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slots are passed in the order of the ListPageBinding constructor: back button 3, submit 8,
    // no-connection layout 6, no-promo layout 5, progress bar 7, list 4, title text 1 and title
    // bar 2.
    super(bindingComponent, root_, 0, (ImageView) bindings[3]
        , (Button) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        );
    this.container = (ConstraintLayout) bindings[0];
    // Clearing the tags the mapping step relied on. setRootTag then marks the root as owned by
    // this binding, and invalidateAll makes the first pass set the title text.
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during this pass
    // schedule a new pass and are not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer page = this.page;
    java.lang.String pageText = null;
    boolean hasPage = false;
    java.lang.String promoText = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // For example, page 3 sets 0x8 and produces "3 Promo Tersedia", while a null page sets 0x4
      // and falls back to the fixed "Tidak ada promo tersedia" text.
      hasPage = (page) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if(hasPage) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      if ((dirtyFlags & 0x8L) != 0) {
        pageText = ((page) + (" Promo Tersedia"));
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if(hasPage) {
          promoText = pageText;
        }
        else {
          promoText = "Tidak ada promo tersedia";
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The title is written only when page changed or everything was invalidated.
      TextViewBindingAdapter.setText(this.titleText, promoText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are registered (the count is 0), so there is never a change to
    // handle.
    return false;
  }
}

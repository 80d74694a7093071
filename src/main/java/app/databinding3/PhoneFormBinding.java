/*
 * Binds a two-field form layout to four nullable Integer variables, each used as a string resource
 * id for a label's text or an edit field's hint. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings unboxes only the values whose bits are set and
 * applies them to the matching view. No variable is observed, so the views change only through the
 * setters or invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PhoneFormBinding extends TimeRangeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 10 are views found by layout id; slots 1 to 4 carry binding tags.
    sViewsWithIds.put(R.id.mainContainer, 5);
    sViewsWithIds.put(R.id.body, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.form, 8);
    sViewsWithIds.put(R.id.telephoneNumber, 9);
    sViewsWithIds.put(R.id.mobileNumber, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView mobileLabel;

  @NonNull
  private final TextView telephoneLabel;

  private long mDirtyFlags = -1L;

  public PhoneFormBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, four tagged views and six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

  }

  /**
   * Each known id goes to its typed setter and returns true; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (251 == variableId) {
      setSecondaryStart((Integer) variable);
      variableSet = true;
    } else if (106 == variableId) {
      setRangeEnd((Integer) variable);
      variableSet = true;
    } else if (31 == variableId) {
      setSecondaryEnd((Integer) variable);
      variableSet = true;
    } else if (9 == variableId) {
      setRangeStart((Integer) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bits: 0x1 secondaryStart, 0x2 rangeEnd, 0x4 secondaryEnd, 0x8 rangeStart, 0x10 rebind
   * everything.
   */
  @Override
  public void setSecondaryStart(@Nullable Integer secondaryStart) {
    this.secondaryStart = secondaryStart;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(251);
    super.requestRebind();
  }

  @Override
  public void setSecondaryEnd(@Nullable Integer secondaryEnd) {
    this.secondaryEnd = secondaryEnd;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setRangeEnd(@Nullable Integer rangeEnd) {
    this.rangeEnd = rangeEnd;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setRangeStart(@Nullable Integer rangeStart) {
    this.rangeStart = rangeStart;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in every mask in executeBindings, so all four views are rewritten.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  private PhoneFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[8],
        (EditText) bindings[4],
        (ScrollView) bindings[5],
        (EditText) bindings[10],
        (EditText) bindings[3],
        (EditText) bindings[9],
        (LinearLayout) bindings[7]);
    this.startField.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mobileLabel = (TextView) bindings[1];
    this.mobileLabel.setTag(null);
    this.telephoneLabel = (TextView) bindings[2];
    this.telephoneLabel.setTag(null);
    this.endField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock makes a value set during this pass trigger
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer secondaryStart = this.secondaryStart;
    java.lang.Integer rangeEnd = this.rangeEnd;
    java.lang.Integer secondaryEnd = this.secondaryEnd;
    java.lang.Integer rangeStart = this.rangeStart;
    int secondaryStartViewHINTViewNull = 0;
    int rangeStartViewTEXTViewNull = 0;
    int rangeEndViewTEXTViewNull = 0;
    int secondaryEndViewHINTViewNull = 0;

    // Mask 0x11 is the secondaryStart bit or the full-rebind bit; safeUnbox turns a null Integer
    // into 0.
    if ((dirtyFlags & 0x11L) != 0) {
      // read ViewDataBinding.safeUnbox(secondaryStart)
      secondaryStartViewHINTViewNull = ViewDataBinding.safeUnbox(secondaryStart);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // read ViewDataBinding.safeUnbox(rangeEnd)
      rangeEndViewTEXTViewNull = ViewDataBinding.safeUnbox(rangeEnd);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // read ViewDataBinding.safeUnbox(secondaryEnd)
      secondaryEndViewHINTViewNull = ViewDataBinding.safeUnbox(secondaryEnd);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // read ViewDataBinding.safeUnbox(rangeStart)
      rangeStartViewTEXTViewNull = ViewDataBinding.safeUnbox(rangeStart);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // setHint and setText with an int look the value up as a string resource id, not as a number
      // to display.
      this.startField.setHint(secondaryStartViewHINTViewNull);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // rangeStart goes to mobileLabel and rangeEnd to telephoneLabel, as assigned in the
      // constructor.
      this.mobileLabel.setText(rangeStartViewTEXTViewNull);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.telephoneLabel.setText(rangeEndViewTEXTViewNull);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.endField.setHint(secondaryEndViewHINTViewNull);
    }
  }
}

/*
 * Binds a date-range form layout that has no data variables. It maps the layout's views into an
 * array, passes them to the base class as fields, and keeps only a dirty flag. The constructor
 * runs mapBindings, hands the views over by slot, then calls invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings then just clears the flag, because there is
 * nothing to copy into the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DateRangeBinding extends CalendarFormBinding {
  
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  /**
   * Maps each view id to its slot in the 11-entry array that mapBindings returns; the ids fill
   * slots 1 to 10, and slot 0 holds the root layout.
   */
  private static final SparseIntArray VIEW_IDS;
  
  private final LinearLayout rootLayout;
  
  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll replaces the value with 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ly_main, 1);
    VIEW_IDS.put(R.id.ly_edittext, 2);
    VIEW_IDS.put(R.id.et_start_date, 3);
    VIEW_IDS.put(R.id.et_end_date, 4);
    VIEW_IDS.put(R.id.ly_calendar, 5);
    VIEW_IDS.put(R.id.calendar_start_date, 6);
    VIEW_IDS.put(R.id.calendar_end_date, 7);
    VIEW_IDS.put(R.id.card_header, 8);
    VIEW_IDS.put(R.id.card_footer, 9);
    VIEW_IDS.put(R.id.btn_save, 10);
  }
  
  public DateRangeBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 11, INCLUDES, VIEW_IDS));
  }
  
  private DateRangeBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots are passed in the base constructor's parameter order, not id order; for example, slot
    // 10 (btn_save) goes first. localFieldCount 0 registers no observable fields, and the trailing
    // null fills the last parameter.
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[10], (CalendarView)paramArrayOfObject[7], (CalendarView)paramArrayOfObject[6], (CardView)paramArrayOfObject[9], (CardView)paramArrayOfObject[8], (EditText)paramArrayOfObject[4], (EditText)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[1], null);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    // Clears the root's tag; setRootTag then attaches this binding to the inflated view.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id, stores nothing and so never requests a rebind.
    return true;
  }
}

/*
 * Exposes the views of a date range form under a linear layout root, all found by id: start and
 * end date fields, two calendar views, header and footer cards, a save button and a reset label.
 * Nothing is bound from data, so a binding pass only resets the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DateRangeBinding2 extends CalendarFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven ids fill slots 1 to 11 and the root takes slot 0, so mapBindings is given 12; the
        // count must stay one above the highest slot listed here.
        sViewsWithIds.put(R.id.ly_main, 1);
        sViewsWithIds.put(R.id.ly_edittext, 2);
        sViewsWithIds.put(R.id.et_start_date, 3);
        sViewsWithIds.put(R.id.et_end_date, 4);
        sViewsWithIds.put(R.id.ly_calendar, 5);
        sViewsWithIds.put(R.id.calendar_start_date, 6);
        sViewsWithIds.put(R.id.calendar_end_date, 7);
        sViewsWithIds.put(R.id.card_header, 8);
        sViewsWithIds.put(R.id.card_footer, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 1, and the value is zero
     * after each executeBindings; hasPendingBindings only tests for nonzero.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    public DateRangeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DateRangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the save button from slot 10 comes
        // first, the end calendar (slot 7) comes before the start calendar (slot 6), and the reset
        // label from slot 11 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.CalendarView) bindings[7]
            , (android.widget.CalendarView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

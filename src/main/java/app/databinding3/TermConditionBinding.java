/*
 * Binds a numbered term-and-condition row. setTermCount stores the number and sets bit 1,
 * setTermText stores the text and sets bit 2, and invalidateAll sets bit 4. Each then requests a
 * rebind. executeBindings snapshots the bits and rewrites the title when 1 or 4 is set, and the
 * value when 2 or 4 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;

public class TermConditionBinding extends KeyValueBinding {

    // Views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView valueText;

    // View Map
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the three views are reached by slot: 0 root, 1 title, 2 value.
     */
    private static final SparseIntArray sViews = null;

    // Long
    private long dirtyFlags;

    public TermConditionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViews));
    }

    private TermConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so zero local field slots are requested.
        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variable, Object data) {
        if (186 == variable) {
            // data must be a non-null Integer, since it is unboxed with intValue.
            setTermCount(((Integer) data).intValue());
        } else if (190 == variable) {
            setTermText((String) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls in both masks, 5 and 6, so the next pass writes both texts.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long curFlag = 0;
        synchronized (this) {
            curFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int termCount = this.position;
        String label = this.label;
        String title = null;

        // Example: setTermCount(3) alone sets bit 1. 1 & 5 is nonzero, so the title is formatted
        // with 3, while 1 & 6 is zero and valueText is left as is.
        if ((curFlag & 5L) != 0L) {
            title = this.titleText.getResources().getString(R.string.term_and_condition_item, termCount);
        }

        if (((5L & curFlag) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 6 is text (2) plus invalidation (4); a null label is passed through to setText.
        if (((6L & curFlag) != 0)) {
            TextViewBindingAdapter.setText(this.valueText, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change can dirty this row.
        return false;
    }

    public void setTermCount(int count) {
        this.position = count;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(186);
        super.requestRebind();
    }

    public void setTermText(String text) {
        this.label = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(190);
        super.requestRebind();
    }
}

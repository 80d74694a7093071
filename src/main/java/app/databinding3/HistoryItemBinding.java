/*
 * Shows one ScanRecord in a list row. setSurveyAnswer stores the record, registers it for change
 * notifications and marks it dirty, and onFieldChange turns each reported property change into its
 * own dirty bit. executeBindings then reads only the getters whose bits are set and writes them
 * into three text views. The bit masks pair each property with one view, so a change to one
 * property refreshes only that view, while a new record or a full rebind refreshes all three.
 * Flags are read and cleared under the binding's lock, so changes that arrive during a pass are
 * kept for the next one.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.scan.model.ScanRecord;
import com.elsavex.advmulia.R;

public class HistoryItemBinding extends ItemInfoBinding {


     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the wrapper is found by id; the other four views are located by the binding tags
        // the layout gives them, for five slots in total.
        sViewsWithIds.put(R.id.item_history_wrapper, 4);
    }

    // runtime flag for identifying dirty expressions
    // 0x1: the variable itself, 0x2-0x8: its observed fields, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setSurveyAnswer fills with the
        // record.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);

        this.infoContainer.setTag(null);

        this.valueView.setTag(null);

        this.subValueView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // 16 is 0x10, the full-rebind bit that every mask in executeBindings includes, so all
            // three texts are recomputed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 103 is also the id passed to notifyPropertyChanged in setSurveyAnswer; any other id is
        // declined with false. A value of another type makes the cast throw ClassCastException.
        if (103 == variableId) {
            setSurveyAnswer((ScanRecord) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryItem((ScanRecord) object, fieldId);
        }
        return false;
    }
    @Override
    public void setSurveyAnswer(ScanRecord SurveyAnswer) {
        // Registers the record as local field 0 so its property changes reach onFieldChange,
        // replacing the registration of the previously bound record.
        updateRegistration(0, SurveyAnswer);
        this.record = SurveyAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    private boolean onChangeHistoryItem(ScanRecord HistoryItem, int fieldId) {
        // Field id 0 means the whole object changed; it is treated like a new record and dirties
        // all three texts.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

     @Override
     protected void executeBindings() {
        // Copying and clearing the flags in one synchronized block lets setters that run meanwhile
        // set fresh bits, which survive for the next pass.
        long dirtyFlags = 0;
         synchronized (this) {
             dirtyFlags = mDirtyFlags;
             mDirtyFlags = 0;
         }
         java.lang.String historyItemTitle = null;
        java.lang.String historyItemValue = null;
        java.lang.String historyItemValueCode = null;
        ScanRecord historyItem = this.record;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the record bit 0x1, the field-9 bit 0x2 and the full-rebind bit 0x10. For
            // example, a field-9 change alone sets 0x2, so only the title is read and only
            // subValueView is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With a null record the strings stay null and null is passed to the text
                    // views.
                    if (historyItem != null) {
                        // read historyItem.title
                        historyItemTitle = historyItem.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (historyItem != null) {
                        // read historyItem.code
                        historyItemValueCode = historyItem.getCode();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (historyItem != null) {
                        // read historyItem.time
                        historyItemValue = historyItem.getTime();
                    }
            }
        }
        // 0x15 includes the field-314 bit, and the value written into titleView here is the
        // record's code.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, historyItemValueCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, historyItemValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.subValueView, historyItemTitle);
        }
    }
}

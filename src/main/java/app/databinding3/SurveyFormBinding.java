/*
 * Wraps a survey form layout whose edit text, radio group, place list and submit button are only
 * looked up by id. Nothing in it is bound to data. executeBindings just clears the pending flag,
 * so a rebind changes no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class SurveyFormBinding  extends OptionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1–4 come from ids and slot 0 is the root constraint layout, giving the 5 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.recviewPlace, 3);
        sViewsWithIds.put(R.id.buttonSUbmit, 4);
    }

    public SurveyFormBinding(DataBindingComponent bindingComponent, View view)    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SurveyFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr)    {
        super(bindingComponent, view, 0, (Button) objArr[4], (EditText) objArr[1], (RadioGroup) objArr[2], (RecyclerView) objArr[3]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets bit 1, so hasPendingBindings reports true until the first, empty, pass clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {
        return false;
    }

    @Override
    protected void executeBindings()    {
        synchronized (this) {
            // There are no binding expressions, so clearing the flags is the whole pass.
            mDirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings()    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()    {

        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)    {
        // Returns true for any id and stores nothing.
        return true;
    }
}

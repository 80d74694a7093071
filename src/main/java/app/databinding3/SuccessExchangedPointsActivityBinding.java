/*
 * Shows the result of a points exchange. Three setters store the type, the transaction model and
 * the click listener; each sets its own dirty bit and schedules a rebind. executeBindings then
 * updates only the views whose bit, or the full-rebind bit, is set. The five text views are
 * private fields rather than SliderBinding3 members, so only this class writes them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.TransactionViewModel;

import com.glide.slider.library.SliderLayout;

/**
 * Binding of success_exchanged_points_activity: the button and slider of SliderBinding3 (tags
 * binding_1 and binding_2) and five texts (binding_3 to binding_7): the redeemed type, then the
 * model's nominal, store name, transaction date and reference number. Dirty bits: 0x1 type,
 * 0x2 model, 0x4 click listener, 0x8 rebind everything.
 */
public class SuccessExchangedPointsActivityBinding extends SliderBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private final TextView typeText;
    private final TextView nominalText;
    private final TextView storeNameText;
    private final TextView dateText;
    private final TextView referenceText;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1;

    public SuccessExchangedPointsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SuccessExchangedPointsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 and 2 go to the superclass as the button and the slider, and
        // slots 3 to 7 are the texts read below.
        super(bindingComponent, root, 0, (Button) bindings[1], (SliderLayout) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass has stored button and slider by this point, so their lookup tags can be
        // cleared right after super returns.
        this.button.setTag(null);
        this.slider.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.nominalText = (TextView) bindings[4];
        this.storeNameText = (TextView) bindings[5];
        this.dateText = (TextView) bindings[6];
        this.referenceText = (TextView) bindings[7];
        // Clears the lookup tags of the five texts in one loop; i runs from 3 to 7, the same
        // indices read just above.
        for (int i = 3; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the type, model and listener have to be given through their typed
        // setters.
        return false;
    }

    @Override
    public void setType(@Nullable String type) {
        this.type = type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSliderModel(@Nullable TransactionViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called while the views update sets a
            // new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 0x9 is the type bit 0x1 or the full bit 0x8. For example, after only setType the flags
        // are 0x1: this block runs, and the model and listener blocks (0xA and 0xC) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(typeText, type);
        }
        // 0xA is the model bit 0x2 or the full bit 0x8; all four model texts are rewritten
        // together, even when only one value has changed.
        if ((dirtyFlags & 0xAL) != 0) {
            // The model is read into a local once. A null model passes null to all four texts
            // instead of leaving the old values in place.
            TransactionViewModel value = model;
            TextViewBindingAdapter.setText(nominalText, value == null ? null : value.getNominal());
            TextViewBindingAdapter.setText(storeNameText, value == null ? null : value.getStoreName());
            TextViewBindingAdapter.setText(dateText, value == null ? null : value.getTransactionDate());
            TextViewBindingAdapter.setText(referenceText, value == null ? null : value.getReferenceNo());
        }
        // 0xC is the listener bit 0x4 or the full bit 0x8; a null listener removes the button's
        // click handler.
        if ((dirtyFlags & 0xCL) != 0) {
            button.setOnClickListener(clickListener);
        }
    }
}

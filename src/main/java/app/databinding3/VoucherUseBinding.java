/*
 * Binds a voucher entry form to a VoucherInputListener handler and an observable
 * RedeemSelectionViewModel. The model, observed in field slot 0, supplies the input text and three
 * visibility values. The handler receives text changes through a reusable TextChangeListener and
 * submit clicks through a ClickListener. Setters and model notifications set dirty bits: 1 for the
 * model, 2 for the handler and 4 for a full rebind. executeBindings applies mask 5 to the
 * model-driven views, 6 to the text watcher and 4 to the one-time click and bold setup.
 */
package app.databinding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.model.RedeemSelectionViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.VoucherInputListener;

public class VoucherUseBinding extends PointsTrsBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mRootLayout;
    private final ScrollView mScrollView;
    private final View.OnClickListener mUseVoucherListener;
    /**
     * Created on the first pass that has a handler and reused afterwards; each later pass rebinds
     * it to the current handler instead of allocating a new watcher.
     */
    private TextChangeListener mListener;
    private long mDirtyFlags = -1L;

    static {
        // Slots 6 to 8 hold the content layout, the error text and the voucher spinner, which have
        // ids but no expressions.
        VoucherUseBinding.sViewsWithIds.put(R.id.linearLayout_content, 6);
        VoucherUseBinding.sViewsWithIds.put(R.id.sfaCodeStoreError, 7);
        VoucherUseBinding.sViewsWithIds.put(R.id.spinner_voucherCode, 8);
    }

    public VoucherUseBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, VoucherUseBinding.sIncludes, VoucherUseBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        if (12 == variableId) {
            this.setTrsHandler((VoucherInputListener) variable);
        } else if (134 == variableId) {
            this.setPointsViewModel((RedeemSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private VoucherUseBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // One observable field slot is declared, for the view model. The bindings indexes must
        // match the static map and the parent's parameter order.
        super(bindingComponent, view, 1, (Button) objects[5], (EditText) objects[3], (LinearLayout) objects[6], (LinearLayout) objects[1], (ProgressBar) objects[4], (TextView) objects[7], (Spinner) objects[8]);
        submitButton.setTag(null);
        inputField.setTag(null);
        mRootLayout = (LinearLayout) objects[0];
        mRootLayout.setTag(null);
        mScrollView = (ScrollView) objects[2];
        mScrollView.setTag(null);
        container.setTag(null);
        progressBar.setTag(null);
        setRootTag(view);
        // Id 1 comes back as viewId to onViewClicked, which does not check it and forwards every
        // click to the handler.
        mUseVoucherListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setTrsHandler(VoucherInputListener handler) {
        this.trsHandler = handler;
        synchronized (this) {
            mDirtyFlags |= (long) 2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPointsViewModel(RedeemSelectionViewModel viewModel) {
        // Registers the model as field 0 so its notifications reach onChangeViewModel, where only
        // property id 0 is acted on, by setting bit 1.
        this.updateRegistration(0, viewModel);
        this.pointsViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 1L;
        }
        this.notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((RedeemSelectionViewModel) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModel(final RedeemSelectionViewModel viewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VoucherInputListener handler = this.trsHandler;
        final RedeemSelectionViewModel component = this.pointsViewModel;

        TextChangeListener mListener_null702 = null;
        // Mask 6 is the handler bit 2 or the full-rebind bit 4. With a null handler the watcher
        // stays null, and setTextWatcher below then removes the watcher set earlier without adding
        // one.
        if ((dirtyFlags & 6L) != 0 && handler != null) {
            TextChangeListener mListener1 = mListener;
            if (mListener == null) {
                mListener1 = (mListener = new TextChangeListener());
            }
            // bind points the shared listener at this handler and returns it; it returns null only
            // for a null handler, which the check above already excludes.
            mListener_null702 = mListener1.bind(handler);
        }

        int component_state = 0;
        String component_hint = null;
        int component_error = 0;
        int component_iconRes = 0;
        // Mask 5 is the model bit 1 or the full-rebind bit 4. A null model leaves the text null
        // and all three visibilities at 0, which is View.VISIBLE.
        if ((dirtyFlags & 5L) != 0 && component != null) {

            component_state = component.getPanelVisibility();
            component_error = component.getScrollVisibility();
            component_hint = component.getHint();
            component_iconRes = component.getVisibility();
        }

        if ((dirtyFlags & 4L) != 0) {

            submitButton.setOnClickListener(mUseVoucherListener);
            // Runs only on a full rebind: the click listener never changes, and setBoldIfTrue is
            // given a constant true.
            ViewUtils.setBoldIfTrue(inputField, true);
        }

        if ((dirtyFlags & 5L) != 0) {

            // The model's hint value is written as the input's text, not as its hint attribute.
            TextViewBindingAdapter.setText(inputField, component_hint);

            // The local names differ from the getters: the scroll view takes getScrollVisibility,
            // the container takes getPanelVisibility and the progress bar takes getVisibility.
            mScrollView.setVisibility(component_error);

            container.setVisibility(component_state);
            progressBar.setVisibility(component_iconRes);
        }
        if ((dirtyFlags & 6L) != 0) {

            // Only the after-text-changed callback is supplied; the nulls leave the before and
            // on-change callbacks unhandled.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, mListener_null702, null);
        }
    }

    @Override
    public final void onViewClicked(final int viewId, final View view) {

        // A null handler makes the submit click a no-op.
        final VoucherInputListener handler = this.trsHandler;

        final boolean trsHandler_ = handler != null;
        if (trsHandler_) {

            handler.onUseVoucher(view);
        }
    }

    /**
     * A reusable after-text-changed adapter that forwards each edit to the handler most recently
     * passed to bind.
     */
    public static class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
        private VoucherInputListener mViewModel;

        public TextChangeListener bind(VoucherInputListener handler) {
            this.mViewModel = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void afterTextChanged(final Editable s) {

            mViewModel.onInputChanged(s);
        }
    }
}

/*
 * Binds the bill-and-invoice screen's views to a BillInvoiceViewModel and a
 * BillAndInvoiceListener. Setters and observed view-model property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Three enabled flags come from the view model. Click,
 * text and radio-group events go to the listener, while compound-button changes are written back
 * into the view model.
 */
package app.databinding3;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.CheckedChangeListener;
import app.binding.listener.CompoundCheckedListener;
import app.model.BillInvoiceViewModel;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceListener;

public class ActivityBillAndInvoiceBinding extends BillInvoiceBinding3 implements CompoundCheckedListener.CompoundCheckedCallback, CheckedChangeListener.CheckedChangeCallback {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the ids listed
     * in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 11 to 15, above the tagged-view slots 0 to 10, which together
     * give the array size of 16 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final Button mSubmitButton;
    /**
     * The compound-button callbacks carry ids 2 to 4 and the radio-group callback carries id 1;
     * onCompoundChanged switches on these ids, so they must stay in step with the constructor.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback24;
    private final CompoundButton.OnCheckedChangeListener mCallback22;
    private final CompoundButton.OnCheckedChangeListener mCallback23;
    private final RadioGroup.OnCheckedChangeListener mCallback21;
    /**
     * Bit meanings: 1 is the view model replaced or fully changed, 2 is the listener replaced, 4,
     * 8 and 16 are view-model properties 289, 28 and 223, and 32 is a full invalidate. The
     * constructor's invalidateAll overwrites this starting value.
     */
    private long mDirtyFlags = -1L;
    /**
     * These listener holders are created lazily in executeBindings and reused on later passes,
     * each time pointed at whichever listener is current.
     */
    private ActivityBillAndInvoiceBinding.GuidelinesClickListener mGuidelinesListener;
    private ActivityBillAndInvoiceBinding.SubmitClickListener mSubmitListener;
    private ActivityBillAndInvoiceBinding.TextWatchListener mTextWatcher;

    static {
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.scrollView_mainContent, 12);
        sViewsWithIds.put(R.id.linearLayout_mainContent, 13);
        sViewsWithIds.put(R.id.imageView_invoicePhoto, 14);
        sViewsWithIds.put(R.id.recyclerView_invoicePhotos, 15);
    }

    public ActivityBillAndInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityBillAndInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the parent constructor's parameter order, not slot order, and
        // slot 10, the submit button, is kept in this class instead. Local field count 1 reserves
        // slot 0 for the view-model registration.
        super(bindingComponent, root, 1, (EditText) bindings[9], (RadioButton) bindings[6], (ElsavexEditText) bindings[8], (ElsavexEditText) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioGroup) bindings[3], (ThousandSeparatorEditText) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (RecyclerView) bindings[15], (ScrollView) bindings[12]);
        this.input.setTag(null);
        this.radioCheck.setTag(null);
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.radioOption.setTag(null);
        this.radioOptionAlt.setTag(null);
        this.optionGroup.setTag(null);
        this.thousandSeparatorInput.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.mSubmitButton = (Button) bindings[10];
        this.mSubmitButton.setTag(null);
        this.setRootTag(root);
        // The callbacks are built before invalidateAll, so the first pass, which sees bit 32, has
        // them ready to attach.
        this.mCallback24 = new CompoundCheckedListener(this, 4);
        this.mCallback22 = new CompoundCheckedListener(this, 2);
        this.mCallback23 = new CompoundCheckedListener(this, 3);
        this.mCallback21 = new CheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 8 takes the view model and id 12 takes the listener; any other id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean handled = true;
        if (8 == variableId) {
            this.setViewModel((BillInvoiceViewModel) variable);
        } else {
            if (12 != variableId) {
                handled = false;
                return handled;
            }

            this.setBillInvoice((BillAndInvoiceListener) variable);
        }

        return handled;
    }

    @Override
    public void setViewModel(BillInvoiceViewModel viewModel) {
        // Registering in local slot 0 moves observation to the new model, so its property changes
        // arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Every enabled-flag mask includes bit 1, so setting it recomputes all three flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBillInvoice(BillAndInvoiceListener billInvoice) {
        // The listener is not registered for observation, so only replacing it triggers a rebind,
        // through bit 2.
        this.billInvoice = billInvoice;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the construction value, means executeBindings still has work
            // to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 32 is in every mask that executeBindings tests, so
            // it alone rebinds every view and attaches the compound-button and radio-group
            // callbacks.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the view model, is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                changed = this.onPointsModelChange((BillInvoiceViewModel) object, fieldId);
                break;
            default:
        }

        return changed;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onPointsModelChange(BillInvoiceViewModel viewModel, int fieldId) {
        // Field id 0 means the whole model changed, so bit 1 rebinds every value driven by the
        // view model. Each other id sets a single bit; for example, id 28 sets 8, which only the
        // amount-input mask 41 tests. Unknown ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 289) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BillInvoiceViewModel viewModel = this.viewModel;
        BillAndInvoiceListener billInvoice = this.billInvoice;
        boolean amountInputEnabled;
        boolean inputEnabled;
        boolean descriptionInputEnabled;
        // Mask 61 is 32, 16, 8, 4 and 1 combined, the union of the three per-field masks, so the
        // view model is read only when some enabled flag may have changed. A null model or null
        // value unboxes to false and disables the input. Example: with only bit 8 set, only the 41
        // test passes, so only amountInput is updated.
        if ((dirtyFlags & 61L) != 0L) {
            amountInputEnabled = (dirtyFlags & 41L) != 0L
                    ? safeUnbox(viewModel != null ? viewModel.getAmountInputEnabled() : null) : false;
            inputEnabled = (dirtyFlags & 49L) != 0L
                    ? safeUnbox(viewModel != null ? viewModel.getInputEnabled() : null) : false;
            descriptionInputEnabled = (dirtyFlags & 37L) != 0L
                    ? safeUnbox(viewModel != null ? viewModel.getDescriptionInputEnabled() : null) : false;
        } else {
            descriptionInputEnabled = false;
            amountInputEnabled = false;
            inputEnabled = false;
        }

        // Mask 34 is 32 and 2 combined, so listeners are rebound on a full pass or when the
        // listener object changes.
        long listenerFlags = dirtyFlags & 34L;
        SubmitClickListener submitListener;
        GuidelinesClickListener guidelinesListener;
        TextWatchListener textWatcher;
        // With a null listener all three stay null, and the block below still runs, removing the
        // click listeners and text watchers from the views.
        if (listenerFlags != 0L && billInvoice != null) {
            SubmitClickListener submitHolder;
            if (this.mSubmitListener == null) {
                submitHolder = new SubmitClickListener();
                this.mSubmitListener = submitHolder;
            } else {
                submitHolder = this.mSubmitListener;
            }

            // bindController points the reused holder at the current listener and returns the
            // holder itself, and that holder is what gets attached.
            submitListener = submitHolder.bindController(billInvoice);
            GuidelinesClickListener guidelinesHolder;
            if (this.mGuidelinesListener == null) {
                guidelinesHolder = new GuidelinesClickListener();
                this.mGuidelinesListener = guidelinesHolder;
            } else {
                guidelinesHolder = this.mGuidelinesListener;
            }

            guidelinesListener = guidelinesHolder.bindController(billInvoice);
            TextWatchListener watcherHolder;
            if (this.mTextWatcher == null) {
                watcherHolder = new TextWatchListener();
                this.mTextWatcher = watcherHolder;
            } else {
                watcherHolder = this.mTextWatcher;
            }

            textWatcher = watcherHolder.bindController(billInvoice);
        } else {
            textWatcher = null;
            submitListener = null;
            guidelinesListener = null;
        }

        // Mask 49 is 32, 16 and 1 combined: a full pass, a new view model or property 223.
        if ((dirtyFlags & 49L) != 0L) {
            this.input.setEnabled(inputEnabled);
        }

        if (listenerFlags != 0L) {
            // Both text inputs share one after-text-changed watcher; the before, on and inverse
            // slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, textWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.thousandSeparatorInput, null, null, textWatcher, null);
            this.titleText.setOnClickListener(guidelinesListener);
            this.mSubmitButton.setOnClickListener(submitListener);
        }

        // These are attached only on a full pass because the callbacks look up the view model or
        // listener when they fire rather than holding one.
        if ((dirtyFlags & 32L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.radioCheck, this.mCallback24, null);
            CompoundButtonBindingAdapter.setListeners(this.radioOption, this.mCallback23, null);
            CompoundButtonBindingAdapter.setListeners(this.radioOptionAlt, this.mCallback22, null);
            RadioGroupBindingAdapter.setListeners(this.optionGroup, this.mCallback21, null);
        }

        // Mask 41 is 32, 8 and 1 combined, so amountInput updates on a full pass, a new view model
        // or property 28.
        if ((dirtyFlags & 41L) != 0L) {
            this.amountInput.setEnabled(amountInputEnabled);
        }

        // Mask 37 is 32, 4 and 1 combined: a full pass, a new view model or property 289.
        if ((dirtyFlags & 37L) != 0L) {
            this.descriptionInput.setEnabled(descriptionInputEnabled);
        }

    }

    @Override
    public final void onCompoundChanged(int callbackId, CompoundButton button, boolean isChecked) {
        // The callback id picks the view-model setter: 2 sets radioOptionAlt, 3 sets radioOption
        // and 4 sets radioCheck, each given the boxed checked state. With no view model the change
        // is dropped, and other ids do nothing.
        boolean hasViewModel = true;
        BillInvoiceViewModel viewModel;
        switch (callbackId) {
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    viewModel.setRadioOptionAltChecked(Boolean.valueOf(isChecked));
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    viewModel.setRadioOptionChecked(Boolean.valueOf(isChecked));
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    viewModel.setRadioCheckChecked(Boolean.valueOf(isChecked));
                }
            case 1:
        }

    }

    @Override
    public final void onRadioChanged(int callbackId, RadioGroup group, int checkedId) {
        // The callback id is not consulted, since only callback 1 is attached to a radio group;
        // the event is dropped while no listener is set.
        BillAndInvoiceListener billInvoice = this.billInvoice;
        boolean hasListener;
        if (billInvoice != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }
        if (hasListener) {
            billInvoice.onCheckedChanged(group, checkedId);
        }
    }

    /**
     * Forwards title clicks to onGuidelines. bindController returns null for a null listener, so
     * its result can be attached directly and will clear the view's listener.
     */
    public static class GuidelinesClickListener implements View.OnClickListener {
        private BillAndInvoiceListener listener;

        public GuidelinesClickListener bindController(BillAndInvoiceListener listener) {
            this.listener = listener;
            GuidelinesClickListener result;
            if (listener == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            // Relies on a bound listener; executeBindings hands this holder out only after binding
            // a non-null one.
            this.listener.onGuidelines(view);
        }
    }

    /**
     * Uses the same holder pattern for the submit button, forwarding each click to onSubmit.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private BillAndInvoiceListener listener;

        public SubmitClickListener bindController(BillAndInvoiceListener listener) {
            this.listener = listener;
            SubmitClickListener result;
            if (listener == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            this.listener.onSubmit(view);
        }
    }

    /**
     * Shared by both text inputs, this holder forwards each edited Editable unchanged to the
     * listener's afterTextChanged.
     */
    public static class TextWatchListener implements TextViewBindingAdapter.AfterTextChanged {
        private BillAndInvoiceListener listener;

        @Override
        public void afterTextChanged(Editable editable) {
            // Relies on bindController having received a non-null listener before the watcher was
            // attached.
            this.listener.afterTextChanged(editable);
        }

        public TextWatchListener bindController(BillAndInvoiceListener listener) {
            this.listener = listener;
            TextWatchListener result;
            if (listener == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }
    }
}

/*
 * Concrete binding for a forgot-password form that wires an input and a submit button to a
 * ForgetPasswordListener. setViewModel, variable id 86, stores the listener in item and sets dirty
 * bit 0x2; the next executeBindings wraps it in two reusable adapters, one forwarding clicks to
 * onSubmit and one forwarding edits to onPhoneNumberChanged. On a pass carrying the invalidateAll
 * bit 0x4 a phone icon is also placed to the left of the input. Dirty flags are read and cleared
 * under the object's lock.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import app.model.ForgetPasswordCallback;

public class ForgetPasswordBinding2 extends ForgetPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress view is found by id, at slot 3; slots 0–2 are the form layout, the
        // input and the button.
        sViewsWithIds.put(R.id.progress, 3);
    }
    // listeners
    private ForgetPasswordBinding2.SubmitClickListener forgetPasswordListener;
    private ForgetPasswordBinding2.AfterTextChangedListener textWatcher;

    public ForgetPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForgetPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, which onFieldChange routes to
        // onChangeCallback.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.emailInput.setTag(null);
        this.formLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; it falls in both the 0x4 and 0x6 masks, so the
                // pass it triggers sets the icon and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 237 routes to setUiState and 86 to setViewModel; any other id returns false.
            if (237 == variableId) {
                setUiState((ForgetPasswordCallback) variable);
            }
            else if (86 == variableId) {
                setViewModel((com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener ViewModel) {
        // Stored without updateRegistration, so changes inside the listener object trigger
        // nothing; only another setViewModel call sets bit 0x2.
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setUiState(ForgetPasswordCallback UiState) {
    }

    private boolean onChangeCallback(ForgetPasswordCallback callback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallback((ForgetPasswordCallback) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener viewModel = item;
        ForgetPasswordBinding2.AfterTextChangedListener androidTextWatcher = null;
        ForgetPasswordBinding2.SubmitClickListener viewModelSubmitClickAndroidx = null;


        // 0x6 covers the viewModel bit 0x2 and the invalidateAll bit 0x4; after setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both adapters are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {


                // When viewModel is null both locals stay null, so the step below installs a null
                // click listener and a null watcher.
                if (viewModel != null) {
                    // read viewModelSubmitClickAndroidx

                    viewModelSubmitClickAndroidx = (((forgetPasswordListener == null) ? (forgetPasswordListener = new ForgetPasswordBinding2.SubmitClickListener()) : forgetPasswordListener).withModel(viewModel));


                    // read androidTextWatcher

                    androidTextWatcher = (((textWatcher == null) ? (textWatcher = new ForgetPasswordBinding2.AfterTextChangedListener()) : textWatcher).withModel(viewModel));
                }
        }
        // Only the invalidateAll bit sets the drawable, so a viewModel change alone does not
        // reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.elsavex.advoticssalesforce.base.ViewUtils.setLeftDrawable(this.emailInput, R.drawable.ic_phone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the after-text-changed callback is supplied; the before- and on-changed
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, androidTextWatcher, null);
            this.submitButton.setOnClickListener(viewModelSubmitClickAndroidx);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener listener;
        /**
         * Returning null for a null listener lets the binding clear the view's listener instead of
         * installing one with no target.
         */
        public ForgetPasswordBinding2.SubmitClickListener withModel(com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener listener){
            this.listener = listener;
            return (listener == null)? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                listener.onSubmit(arg0);
        }
    }
    public static class AfterTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener listener;
        public ForgetPasswordBinding2.AfterTextChangedListener withModel(com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener listener){
            this.listener = listener;
            return (listener == null)? null: this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
                // Hands the edited text to onPhoneNumberChanged after every change to the input.
                listener.onPhoneNumberChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

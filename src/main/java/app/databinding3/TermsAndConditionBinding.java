/*
 * Binds a TermAndConditionHandler to a terms screen. A web view loads the handler's document URL,
 * and the submit button takes its text and visibility from the handler and forwards clicks to its
 * onSubmit. The handler itself is not observed. Instead, each pass re-registers slots 0 and 1 on
 * the handler's two ObservableField values, so a change to either one sets only its own bit and
 * reruns just the page load or the button text. The click listener is created once in the
 * constructor and attached on passes started by invalidateAll.
 */
package app.databinding3;

import android.view.View;

import app.binding.listener.ClickListener;

public class TermsAndConditionBinding extends TermAndConditionBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view in slots 0 to 2 is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.webkit.WebView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public TermsAndConditionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, for the two ObservableField values registered in
        // executeBindings; the handler itself takes no slot.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the all bit and the only bit that attaches the click listener. The listener
            // is therefore set on passes started here, and later field changes leave it in place.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for termAndCondition, matching notifyPropertyChanged in
        // setTermAndCondition. Other ids return false.
        if (12 == variableId) {
            setTermAndCondition((com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermAndCondition(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionHandler TermAndCondition) {
        // No updateRegistration happens here, so the agreement visibility is re-read only when a
        // new handler is set or on a full pass, not when something inside the handler changes.
        this.mTermAndCondition = TermAndCondition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentUrl((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelContentUrl, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends from set(). A new URL marks
        // bit 0x1, and the next pass reloads the web view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // views visibility
        int viewModelButtonVisibility = 0;
        com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionHandler viewModel = mTermAndCondition;
        java.lang.String viewModelButtonTextGet = null;
        java.lang.String viewModelContentUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the URL bit 0x1, the handler bit 0x4 and the all bit 0x8. updateRegistration
            // runs even with a null field, moving the slot 0 listener to the current handler's
            // field or dropping it.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContentUrl = null;
                if (viewModel != null) {
                    // read viewModel.documentUrl
                    viewModelContentUrl = viewModel.getDocumentUrl();
                }
                updateRegistration(0, viewModelContentUrl);

                if (viewModelContentUrl != null) {
                    // read viewModel.contentUrl.get()
                    viewModelContentUrlGet = viewModelContentUrl.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null handler or null visibility into 0, which is View.VISIBLE,
                // so the button shows by default.
                viewModelButtonVisibility = safeUnbox(viewModel != null ? viewModel.getAgreementVisibility() : null);
            }
            // 0xe is the button text bit 0x2, the handler bit 0x4 and the all bit 0x8. For
            // example, a change to the agree text leaves 0x2; 0x2 & 0xd is 0, so only the button
            // text is rewritten and the page is not reloaded.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.agreeText
                    viewModelButtonText = viewModel.getAgreeText();
                }
                updateRegistration(1, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.submitButton.setVisibility(viewModelButtonVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(mCallback3);
        }
        // The page loads only when the URL or the handler changed, or on a full pass. A button
        // text change alone does not reload it.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elsavex.advoticssalesforce.base.ViewUtils.loadWebUrl(this.mboundView1, viewModelContentUrlGet);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition.TermAndConditionHandler viewModel = mTermAndCondition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The handler is read when the button is clicked, not when it was bound, so a handler set
        // later still gets clicks. With no handler the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubmit(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentUrl
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): termAndCondition
        flag 3 (0x8L): null
    flag mapping end*/
}

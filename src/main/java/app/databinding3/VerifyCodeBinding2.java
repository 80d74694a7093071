/*
 * Binds a code-entry screen with four digit fields, a title and a submit view to two variables: a
 * form model that is observed and a listener that is not. Each digit field gets an after-text
 * watcher that passes the edited text to the form model's matching setCodePart method. The title
 * shows the form model's label, and a click on titleText calls the listener's onSubmit. Setters
 * and change events raise dirty bits: 0x1 for the form model, 0x2 for the listener, 0x4 for the
 * label and 0x8 for a full invalidate. executeBindings rebuilds only what masks 0xd, 0x9 and 0xa
 * select, reusing the watcher and click objects and replacing only their targets.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.CodeEntryViewModel;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeListener;

public class VerifyCodeBinding2 extends VerifyCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress view is found by id. The other child views fill slots 1 to 6 from
        // their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    private final android.widget.TextView mTitle;
    // listeners
    private app.databinding3.VerifyCodeBinding2.DigitOneWatcher mDigitOneWatcher;
    /**
     * Each listener field, like mDigitOneWatcher above, starts null, is created on first use in
     * executeBindings and is reused afterwards. A rebind only replaces the model or handler it
     * passes calls to.
     */
    private app.databinding3.VerifyCodeBinding2.DigitThreeWatcher mDigitThreeWatcher;
    private app.databinding3.VerifyCodeBinding2.SubmitClickListener mSubmitListener;
    private app.databinding3.VerifyCodeBinding2.DigitFourWatcher mDigitFourWatcher;
    private app.databinding3.VerifyCodeBinding2.DigitTwoWatcher mDigitTwoWatcher;

    public VerifyCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching slot 0, which updateRegistration uses for the form model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.titleText.setTag(null);
        this.codeInput1.setTag(null);
        this.codeInput2.setTag(null);
        this.codeInput3.setTag(null);
        this.codeInput4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes masks 0xd, 0x9 and 0xa, so a full invalidate rewrites the label, all
                // four watchers and the click listener.
                mDirtyFlags = 0x8L;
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
        // Id 8 sets the form model and id 86 sets the submit listener. Any other id returns false.
        if (8 == variableId) {
            setFormModel((CodeEntryViewModel) variable);
        }
        else if (86 == variableId) {
            setCodeModel((com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(CodeEntryViewModel FormModel) {
        // The form model is observed at slot 0, so its property changes reach onChangeSearchModel.
        // Registering null only drops the old observation.
        updateRegistration(0, FormModel);
        this.formModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCodeModel(com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeListener CodeModel) {
        // The listener is not registered as an observable, so only calling this setter again or
        // invalidateAll rebinds the click handler.
        this.codeModel = CodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so any other local id is ignored.
                return onChangeSearchModel((app.model.CodeEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModel(CodeEntryViewModel SearchModel, int fieldId) {
        // Field id 0 means the whole form model changed and is handled like a new model, so the
        // label and the watchers are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock lets setters that run during this pass raise bits for the
            // next one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String labelCodeModel = null;
        app.model.CodeEntryViewModel formModel = this.formModel;
        com.elsavex.advoticssalesforce.marketing.view.activities.verifycode.VerifyCodeListener codeModel = this.codeModel;
        app.databinding3.VerifyCodeBinding2.DigitOneWatcher formModelDigitOne = null;
        app.databinding3.VerifyCodeBinding2.DigitThreeWatcher formModelDigitThree = null;
        app.databinding3.VerifyCodeBinding2.SubmitClickListener codeModelOnSubmitAndroidDatabi = null;
        app.databinding3.VerifyCodeBinding2.DigitFourWatcher formModelDigitFour = null;
        app.databinding3.VerifyCodeBinding2.DigitTwoWatcher formModelDigitTwo = null;

        if ((dirtyFlags & 0xdL) != 0) {



                // A null form model leaves the label null, which clears the title text.
                if (formModel != null) {
                    // read formModel.label
                    labelCodeModel = formModel.getLabel();
                }


            // Watchers are rebuilt only on 0x1 or 0x8. A label change alone, 0x4, skips this
            // block.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null form model every watcher stays null, and the text fields get no
                // after-text callback.
                if (formModel != null) {
                    // read formModel::digitOne
                    if (mDigitOneWatcher == null) {
                        mDigitOneWatcher = new app.databinding3.VerifyCodeBinding2.DigitOneWatcher();
                    }
                    // setModel returns the watcher itself for a non-null model, so the same object
                    // is reused on every rebind.
                    formModelDigitOne = mDigitOneWatcher.setModel(formModel);
                    // read formModel::digitThree
                    formModelDigitThree = null;
                    if (mDigitThreeWatcher == null) {
                        mDigitThreeWatcher = new app.databinding3.VerifyCodeBinding2.DigitThreeWatcher();
                    }
                    formModelDigitThree = mDigitThreeWatcher.setModel(formModel);
                    // read formModel::digitFour
                    formModelDigitFour = null;
                    if (mDigitFourWatcher == null) {
                        mDigitFourWatcher = new app.databinding3.VerifyCodeBinding2.DigitFourWatcher();
                    }
                    formModelDigitFour = mDigitFourWatcher.setModel(formModel);
                    // read formModel::digitTwo
                    formModelDigitTwo = null;
                    if (mDigitTwoWatcher == null) {
                        mDigitTwoWatcher = new app.databinding3.VerifyCodeBinding2.DigitTwoWatcher();
                    }
                    formModelDigitTwo = mDigitTwoWatcher.setModel(formModel);
                }
            }
        }
        // Mask 0xa means listener or full invalidate. For example, after setCodeModel the flags
        // are 0x2, which passes 0xa but fails 0xd and 0x9, so only the click listener is applied
        // again.
        if ((dirtyFlags & 0xaL) != 0) {



                // setHandler returns null for a null listener, which removes the click handler
                // from titleText.
                if (codeModel != null) {
                    // read codeModel::onSubmit
                    codeModelOnSubmitAndroidDatabi = (((mSubmitListener == null) ? (mSubmitListener = new app.databinding3.VerifyCodeBinding2.SubmitClickListener()) : mSubmitListener).setHandler(codeModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The label goes to the title view kept in mTitle at slot 1, not to titleText, which
            // only receives the click handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, labelCodeModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setOnClickListener(codeModelOnSubmitAndroidDatabi);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each field gets its own watcher, in order: codeInput1 to codeInput4 call
            // setCodePart1Text to setCodePart4Text. A null watcher replaces the previously
            // installed one with none.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)formModelDigitOne, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)formModelDigitTwo, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)formModelDigitThree, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)formModelDigitFour, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the listener that the click is passed to; each setHandler call replaces it.
         */
        private VerifyCodeListener value;
        public SubmitClickListener setHandler(VerifyCodeListener value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings attach no click listener, so
            // the binding never attaches this object while value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the listener's onSubmit.
            this.value.onSubmit(arg0) ;
        }
    }
    /**
     * Passes the first field's edited text to setCodePart1Text on the current model.
     */
    public static class DigitOneWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private CodeEntryViewModel value;
        public DigitOneWatcher setModel(CodeEntryViewModel value) {
            this.value = value;
            // A null model yields no watcher, as in setHandler, so the binding never attaches one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setCodePart1Text(arg0) ;
        }
    }
    /**
     * Works the same way as DigitOneWatcher, passing the second field's text to setCodePart2Text.
     */
    public static class DigitTwoWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private CodeEntryViewModel value;
        public DigitTwoWatcher setModel(CodeEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setCodePart2Text(arg0) ;
        }
    }
    /**
     * Works the same way as DigitOneWatcher, passing the third field's text to setCodePart3Text.
     */
    public static class DigitThreeWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private CodeEntryViewModel value;
        public DigitThreeWatcher setModel(CodeEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setCodePart3Text(arg0) ;
        }
    }
    /**
     * Works the same way as DigitOneWatcher, passing the fourth field's text to setCodePart4Text.
     */
    public static class DigitFourWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private CodeEntryViewModel value;
        public DigitFourWatcher setModel(CodeEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.setCodePart4Text(arg0) ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel
        flag 1 (0x2L): codeModel
        flag 2 (0x4L): formModel.label
        flag 3 (0x8L): null
    flag mapping end*/
}

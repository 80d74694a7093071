/*
 * Declares the abstract binding for a form layout with an email field, a submit button and
 * separate form and loading containers. A concrete subclass supplies the setters, and the
 * constructor fixes the views once.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.EditText emailInput;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout formLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout loadingLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    // variables
    @androidx.annotation.Nullable
    protected com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener item;

    protected ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText emailInput
        , android.widget.LinearLayout formLayout
        , android.widget.Button submitButton
        , android.widget.LinearLayout loadingLayout) {
        // _localFieldCount tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.loadingLayout = loadingLayout;
    }
    public abstract void setUiState(@androidx.annotation.Nullable app.model.ForgetPasswordCallback UiState);
    /**
     * Only setViewModel takes the listener type that the item field holds; where the value passed
     * to setUiState goes is up to the subclass.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.marketing.view.activities.forgetpassword.ForgetPasswordListener ViewModel);
}

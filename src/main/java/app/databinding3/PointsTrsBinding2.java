/*
 * Abstract binding base for a user-information form: subclasses pass the views to the constructor,
 * which stores all but the container as public final fields, and implement setProfile and
 * setTrsModel for the two protected variable fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.VoucherDetailViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.UserInfoInputListener;

/**
 * Base exposing a strikerCodeError, six edit texts, a count, a progress bar, a footer and a scroll view. A
 * VoucherDetailViewModel profile and a UserInfoInputListener are its variables.
 */
public abstract class PointsTrsBinding2 extends ViewDataBinding {
    public final android.widget.TextView strikerCodeError;
    public final android.widget.EditText strikerCodeInput;
    public final android.widget.EditText invoiceCodeInput;
    public final android.widget.EditText strikerNameInput;
    public final android.widget.EditText smartIdInput;
    public final android.widget.EditText storeCodeInput;
    public final android.widget.EditText storeNameInput;
    public final android.widget.TextView invoiceCodeError;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView strikerNameError;
    public final android.widget.ScrollView scrollView;
    /**
     * Protected so subclass setters can assign them; both are null until assigned.
     */
    protected VoucherDetailViewModel mProfile;
    protected UserInfoInputListener mTrsModel;

    /**
     * Parameters arrive in a different order from the fields, and seven share the EditText or
     * TextView type, so swapping two arguments compiles and binds the wrong view to a field; each
     * is assigned to the field of the same name.
     */
    protected PointsTrsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView strikerCodeError, android.widget.EditText strikerCodeInput, android.widget.EditText invoiceCodeInput
        , android.widget.EditText strikerNameInput, android.widget.EditText smartIdInput, android.widget.EditText storeCodeInput
        , android.widget.EditText storeNameInput, android.widget.TextView invoiceCodeError, android.widget.LinearLayout container
        , android.widget.ProgressBar progressBar, android.widget.TextView strikerNameError, android.widget.ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.strikerCodeError = strikerCodeError;
        this.strikerCodeInput = strikerCodeInput;
        this.invoiceCodeInput = invoiceCodeInput;
        this.strikerNameInput = strikerNameInput;
        this.smartIdInput = smartIdInput;
        this.storeCodeInput = storeCodeInput;
        this.storeNameInput = storeNameInput;
        this.invoiceCodeError = invoiceCodeError;
        this.progressBar = progressBar;
        this.strikerNameError = strikerNameError;
        this.scrollView = scrollView;
    }
    public abstract void setProfile(VoucherDetailViewModel profile);
    public abstract void setTrsModel(UserInfoInputListener trsModel);

}

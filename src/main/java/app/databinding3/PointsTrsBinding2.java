package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.VoucherDetailViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.UserInfoInputListener;

/**
 * Base exposing a title, six edit texts, a count, a progress bar, a footer and a scroll view. A
 * VoucherDetailViewModel profile and a UserInfoInputListener are its variables.
 */
public abstract class PointsTrsBinding2 extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.EditText firstInput;
    public final android.widget.EditText secondInput;
    public final android.widget.EditText thirdInput;
    public final android.widget.EditText fourthInput;
    public final android.widget.EditText fifthInput;
    public final android.widget.EditText sixthInput;
    public final android.widget.TextView countText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView footerText;
    public final android.widget.ScrollView scrollView;
    protected VoucherDetailViewModel mProfile;
    protected UserInfoInputListener mTrsModel;

    /**
     * The container layout is accepted but not kept as a field, so it is reachable only through
     * the root view. The other arguments are stored by position, and same-typed ones can be
     * swapped without a compile error.
     */
    protected PointsTrsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title, android.widget.EditText firstInput, android.widget.EditText secondInput
        , android.widget.EditText thirdInput, android.widget.EditText fourthInput, android.widget.EditText fifthInput
        , android.widget.EditText sixthInput, android.widget.TextView countText, android.widget.LinearLayout container
        , android.widget.ProgressBar progressBar, android.widget.TextView footerText, android.widget.ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.countText = countText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.scrollView = scrollView;
    }
    public abstract void setProfile(VoucherDetailViewModel profile);
    public abstract void setTrsModel(UserInfoInputListener trsModel);

}

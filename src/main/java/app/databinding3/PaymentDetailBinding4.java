/*
 * Base binding for a payment detail layout that keeps thirty view references and one bindable
 * PaymentDetailNew. The views are a pay button, two checkboxes, two images, five layouts and
 * twenty text views, all set once in the constructor from a long positional argument list. A
 * concrete subclass implements setPaymentDetail to take the detail object.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

public abstract class PaymentDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final Button payButton;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView iconImage;
    /**
     * Only five of the nine layouts the constructor receives are kept as fields; the rest are
     * reachable only as arguments during construction.
     */
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * The twenty text fields follow the same relative order as their constructor parameters, with
     * the dropped text views skipped.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView bankText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView transferText;
    @NonNull
    public final TextView referenceText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView dueText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView methodText;
    @NonNull
    public final TextView channelText;
    @NonNull
    public final TextView codeText;

    @Bindable
    protected PaymentDetailNew paymentDetail;

    /**
     * Accepts thirty-nine views but stores thirty; viewPager, headerLayout, statusLayout,
     * infoLayout, customerText, authoritiesText, descriptionText, instructionText and
     * waktuTransaksiText are accepted and dropped. Twenty-five parameters are TextView, so
     * arguments shifted by one position still compile but attach each field to the wrong view; the
     * order must match the caller's exactly.
     */
    protected PaymentDetailBinding4(Object bindingComponent, View root, int localFieldCount,
                                    Button payButton,
                                    CheckBox firstCheckBox,
                                    CheckBox secondCheckBox,
                                    ViewPager viewPager,
                                    ImageView logoImage,
                                    ImageView iconImage,
                                    LinearLayout headerLayout,
                                    LinearLayout statusLayout,
                                    LinearLayout summaryLayout,
                                    LinearLayout detailsLayout,
                                    LinearLayout totalLayout,
                                    LinearLayout itemsLayout,
                                    LinearLayout infoLayout,
                                    LinearLayout footerLayout,
                                    TextView titleText,
                                    TextView dateText,
                                    TextView numberText,
                                    TextView customerText,
                                    TextView authoritiesText,
                                    TextView statusText,
                                    TextView amountText,
                                    TextView taxText,
                                    TextView discountText,
                                    TextView subtotalText,
                                    TextView noteText,
                                    TextView bankText,
                                    TextView accountText,
                                    TextView transferText,
                                    TextView referenceText,
                                    TextView feeText,
                                    TextView dueText,
                                    TextView descriptionText,
                                    TextView instructionText,
                                    TextView totalText,
                                    TextView balanceText,
                                    TextView waktuTransaksiText,
                                    TextView methodText,
                                    TextView channelText,
                                    TextView codeText) {
        // Each kept field is @NonNull but the assignments are not checked, so the matching
        // arguments must not be null.
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.totalLayout = totalLayout;
        this.itemsLayout = itemsLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.subtotalText = subtotalText;
        this.noteText = noteText;
        this.bankText = bankText;
        this.accountText = accountText;
        this.transferText = transferText;
        this.referenceText = referenceText;
        this.feeText = feeText;
        this.dueText = dueText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.methodText = methodText;
        this.channelText = channelText;
        this.codeText = codeText;
    }

    public abstract void setPaymentDetail(@Nullable PaymentDetailNew paymentDetail);
}

/*
 * Base binding for a payment-detail layout. It exposes the pay button, several section layouts, a
 * title, a progress ring and label/value TextView pairs for total, tax, discount, paid, change and
 * due amounts, plus notes, date, invoice and status texts. A protected PaymentDetailNew field
 * holds the detail. The subclass implements the abstract setters for the detail and the store.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Store;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class PaymentDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final Button payButton;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircularProgressBar progressRing;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalValue;
    @NonNull
    public final TextView taxLabel;
    @NonNull
    public final TextView taxValue;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final TextView discountValue;
    @NonNull
    public final TextView paidLabel;
    @NonNull
    public final TextView paidValue;
    @NonNull
    public final TextView changeLabel;
    @NonNull
    public final TextView changeValue;
    @NonNull
    public final TextView dueLabel;
    @NonNull
    public final TextView dueValue;
    @NonNull
    public final TextView notesText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView invoiceText;
    @NonNull
    public final TextView statusText;

    /**
     * Null until a subclass setter assigns it. setStore has no matching field here, so where the
     * store is kept is up to the subclass.
     */
    protected PaymentDetailNew paymentDetail;

    /**
     * Every argument reaches its field by position alone. With this many TextViews of one type,
     * swapping two of them compiles but shows values under the wrong labels. For example,
     * exchanging taxValue and discountValue would put each amount beside the other's label.
     */
    protected PaymentDetailBinding2(Object bindingComponent, View root, int localFieldCount
            , Button payButton
            , LinearLayout header
            , LinearLayout summaryLayout
            , LinearLayout detailLayout
            , LinearLayout summary
            , LinearLayout footerLayout
            , LinearLayout actionLayout
            , TextView titleText
            , CircularProgressBar progressRing
            , TextView totalLabel
            , TextView totalValue
            , TextView taxLabel
            , TextView taxValue
            , TextView discountLabel
            , TextView discountValue
            , TextView paidLabel
            , TextView paidValue
            , TextView changeLabel
            , TextView changeValue
            , TextView dueLabel
            , TextView note
            , TextView noteValue
            , TextView dueValue
            , TextView notesText
            , TextView dateText
            , TextView invoiceText
            , TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.progressRing = progressRing;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.taxLabel = taxLabel;
        this.taxValue = taxValue;
        this.discountLabel = discountLabel;
        this.discountValue = discountValue;
        this.paidLabel = paidLabel;
        this.paidValue = paidValue;
        this.changeLabel = changeLabel;
        this.changeValue = changeValue;
        this.dueLabel = dueLabel;
        this.dueValue = dueValue;
        this.notesText = notesText;
        this.dateText = dateText;
        this.invoiceText = invoiceText;
        this.statusText = statusText;
    }

    /**
     * Both setters are abstract; how they treat null and when they request a rebind is decided by
     * the subclass.
     */
    public abstract void setPaymentDetail(@Nullable PaymentDetailNew paymentDetail);

    public abstract void setStore(@Nullable Store store);
}

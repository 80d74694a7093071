/*
 * Keeps the views of a bill-and-invoice layout as public final fields and declares two nullable
 * bindable variables, a view model and a listener. A concrete data-binding subclass locates the
 * views, hands them to the protected constructor and implements both setters, while
 * ViewDataBinding supplies the rebinding machinery. Callers reach the views directly through the
 * fields and set the variables before a binding pass reads them.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BillInvoiceViewModel;

import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.BillAndInvoiceListener;

public abstract class BillInvoiceBinding3 extends ViewDataBinding {

    public final EditText input;
    public final RadioButton radioCheck;
    public final ElsavexEditText amountInput;
    public final ElsavexEditText descriptionInput;
    public final RadioButton radioOption;
    public final RadioButton radioOptionAlt;
    public final RadioGroup optionGroup;
    public final ThousandSeparatorEditText thousandSeparatorInput;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final LinearLayout buttonContainer;
    public final RecyclerView itemList;
    public final ScrollView scrollContainer;

    @Bindable
    protected BillInvoiceViewModel viewModel;

    /**
     * Second bindable variable beside the view model; only code in a subclass or this package can
     * assign it, and the subclass does so through setBillInvoice.
     */
    @Bindable
    protected BillAndInvoiceListener billInvoice;

    protected BillInvoiceBinding3(Object bindingComponent, View root, int localFieldCount
        , EditText input
        , RadioButton radioCheck
        , ElsavexEditText amountInput
        , ElsavexEditText descriptionInput
        , RadioButton radioOption
        , RadioButton radioOptionAlt
        , RadioGroup optionGroup
        , ThousandSeparatorEditText thousandSeparatorInput
        , ConstraintLayout contentLayout
        , TextView titleText
        , ImageView iconImage
        , LinearLayout buttonBill
        , LinearLayout buttonContainer
        , RecyclerView itemList
        , ScrollView scrollContainer
) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration; Java requires this call before the final view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.radioCheck = radioCheck;
        this.amountInput = amountInput;
        this.descriptionInput = descriptionInput;
        this.radioOption = radioOption;
        this.radioOptionAlt = radioOptionAlt;
        this.optionGroup = optionGroup;
        this.thousandSeparatorInput = thousandSeparatorInput;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.buttonContainer = buttonContainer;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Both setters accept null, so anything that reads these variables during binding must handle
     * their absence.
     */
    public abstract void setViewModel(@Nullable BillInvoiceViewModel viewModel);
    public abstract void setBillInvoice(@Nullable BillAndInvoiceListener billInvoice);
}

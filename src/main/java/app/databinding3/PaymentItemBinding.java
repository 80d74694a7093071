/*
 * Holds the views of a payment item layout, which are an action button, an item list and three
 * labels. It declares setPaymentModel for a checkout view model, which subclasses keep in the
 * protected viewModel field. The footer card, icon, item container and sub label are passed to the
 * constructor but kept in no field here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pos.viewmodel.PosCheckoutViewModel;

public abstract class PaymentItemBinding extends ViewDataBinding  {

    protected PosCheckoutViewModel viewModel;
    public final android.widget.Button actionButton;
    public final androidx.recyclerview.widget.RecyclerView itemRecycler;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.cardview.widget.CardView footerCard
        , android.widget.ImageView icon
        , android.widget.LinearLayout itemContainer
        , androidx.recyclerview.widget.RecyclerView itemRecycler
        , TextView firstLabel
        , TextView secondLabel
        , TextView subLabel
        , TextView thirdLabel
        ) {
        // _localFieldCount is the number of observable fields a subclass will register, and it
        // goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemRecycler = itemRecycler;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
    public abstract void setPaymentModel(PosCheckoutViewModel paymentModel);

}

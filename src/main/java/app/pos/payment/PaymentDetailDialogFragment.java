/*
 * Shows the cash payment summary: the products in the shared checkout view model and a button that
 * submits the payment. newInstance puts the customer's input price into the arguments. onCreate
 * sets the pos number to Tunai and copies that price into the view model's total price.
 * onCreateView then binds the view model to the layout and builds the list.
 */
package app.pos.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ItemQuantityBindingBase;
import app.databinding3.PaymentItemBinding;
import app.pos.viewmodel.PosCheckoutViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentDetailDialogFragment extends DialogFragment {

    private PaymentItemBinding binding;
    private RecyclerAdapter<ProductModel> adapter;
    private PosCheckoutViewModel viewModel;

    /**
     * Submits through the view model and dismisses straight away; the dialog does not wait for a
     * result.
     */
    private void setupCloseButton() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.submitPayment();
                dismiss();
            }
        });
    }

    /**
     * Each row shows the product name, the line total (price times quantity) in rupiah, and the
     * quantity followed by x, for example 2 x. The list is filled once from getProducts(), and
     * later changes to the cart are not observed here.
     */
    private void setupItemList() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(
                        getContext(), LinearLayoutManager.VERTICAL, false);
        binding.itemRecycler.setLayoutManager(layoutManager);

        adapter = new RecyclerAdapter<ProductModel>(
                new ArrayList<>(), R.layout.item_sales_order,
                (viewHolder, model) -> {
                    ItemQuantityBindingBase productBinding =
                            (ItemQuantityBindingBase) viewHolder.getBinding();

                    productBinding.tvProductName.setText(model.getProductName());

                    productBinding.tvPrice.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(
                            model.getPrice() * model.getUnitQuantity()));

                    productBinding.tvQuantity.setText(model.getUnitQuantity() + " x");
                }) {

            // Row ids come from parsing productCode, so every product code must be a decimal
            // number that fits in a long; otherwise NumberFormatException is thrown.
            @Override
            public long getItemId(int position) {
                return Long.parseLong(items.get(position).getProductCode());
            }
        };

        adapter.setItems(viewModel.getProducts());
        binding.itemRecycler.setAdapter(adapter);
    }

    /**
     * For example, newInstance(50000.0) stores 50000.0 under CUSTOMER_INPUT_PRICE, and onCreate
     * passes that value to setTotalPrice.
     */
    public static PaymentDetailDialogFragment newInstance(Double value) {
        PaymentDetailDialogFragment dialogFragment = new PaymentDetailDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putDouble("CUSTOMER_INPUT_PRICE", value);
        dialogFragment.setArguments(arguments);

        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope makes this the same view model instance that the other checkout fragments
        // use.
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosCheckoutViewModel.class);
        viewModel.setPosNumber("Tunai");

        // Without arguments, the view model's total price is left as it was.
        if (getArguments() != null) {
            viewModel.setTotalPrice(getArguments().getDouble("CUSTOMER_INPUT_PRICE"));
        }
    }

    /**
     * Suppresses the restricted-API lint warning for this override; the transparent window
     * background lets only the layout's own background show.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pos_payment_detail, container, false);
        // Needs viewModel, which onCreate() assigns.
        binding.setPaymentModel(viewModel);
        binding.setLifecycleOwner(this);
        setupCloseButton();
        setupItemList();

        return binding.getRoot();
    }
}

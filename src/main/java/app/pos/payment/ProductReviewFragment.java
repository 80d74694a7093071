/*
 * Lists the checkout cart for review and starts the GoPay payment. The product list comes from the
 * activity-scoped PosCheckoutViewModel and is refreshed on every emission. Each row can switch its
 * price label to an input through ProductReviewToggleListener and PriceEditorActionListener, which
 * write the new price back to the view model. Tapping mContainer opens GopayQrDialogFragment with
 * this fragment as its PosCallback, and onComplete then opens a confirmation dialog whose button
 * submits the payment.
 */
package app.pos.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CardListBinding;
import app.databinding3.SearchFieldBinding2;
import app.pos.callback.PosCallback;
import app.pos.viewmodel.PosCheckoutViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductReviewFragment extends BaseFragment implements PosCallback {

    private CardListBinding binding;
    private RecyclerAdapter<ProductModel> adapter;
    private GopayQrDialogFragment gopayDialog;
    /**
     * Package-private so the row listeners in this package can write prices through it; assigned
     * in onCreateView.
     */
    PosCheckoutViewModel viewModel;

    /**
     * Builds the product list: a vertical layout manager and an adapter that starts empty and is
     * filled by the products observer in onCreateView.
     */
    private void logout() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.mRecyclerView.setLayoutManager(layoutManager);

        adapter = new RecyclerAdapter<ProductModel>(
                new ArrayList<>(), R.layout.item_product_review,
                (viewHolder, element) -> {
                    SearchFieldBinding2 pinBinding
                            = (SearchFieldBinding2) viewHolder.getBinding();

                    pinBinding.labelThree.setText(element.getProductName());

                    // The row number is the 1-based adapter position.
                    pinBinding.labelTwo.setText(String.valueOf(viewHolder.getAdapterPosition() + 1));

                    pinBinding.labelFive.setText(CurrencyFormatter.getInstance().
                            formatIndonesianRupiah(element.getPrice() * element.getUnitQuantity()));

                    pinBinding.labelFour.setText(String.valueOf(CurrencyFormatter.
                            getInstance().formatIndonesianRupiah(element.getPrice())));

                    pinBinding.labelOne.setText(String.valueOf(element.getUnitQuantity()));

                    // The input is pre-filled with the integer part of the price; for example,
                    // 12500.75 shows 12500.
                    pinBinding.searchInput.setText(String.valueOf(element.getPrice().intValue()));
                    // Only a null or empty serial number changes clearIcon; otherwise the icon
                    // keeps whatever the layout or an earlier bind set.
                    if (element.getSerialNumber() == null || element.getSerialNumber().isEmpty()) {
                        pinBinding.clearIcon.setImageResource(R.drawable.ic_no_image);
                    }

                    // Inside the lambda, this is the fragment, so both listeners receive this
                    // ProductReviewFragment.
                    pinBinding.iconView.setOnClickListener(new ProductReviewToggleListener(this, pinBinding));

                    pinBinding.searchInput.setOnEditorActionListener(new PriceEditorActionListener(this, pinBinding, viewHolder));
                }) {
            @Override
            public long getItemId(int position) {
                // Row ids are parsed from productCode, so each code must be a decimal number that
                // fits in a long.
                return Long.parseLong(items.get(position).getProductCode());
            }
        };

        binding.mRecyclerView.setAdapter(adapter);
    }

    private void setupGopayButton() {
        binding.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows a new dialog in the child fragment manager under the tag
                // DialogGopayQr. The callback is set before show so the dialog's confirm button
                // can reach onComplete.
                FragmentManager supportFragment = getChildFragmentManager();
                gopayDialog = GopayQrDialogFragment.newInstance();
                gopayDialog.setCallback(ProductReviewFragment.this);
                gopayDialog.show(supportFragment, "DialogGopayQr");
            }
        });
    }

    /**
     * Called by the GoPay dialog's confirm button. It puts the order label from getVehicleType, in
     * bold dark blue, inside an HTML description and passes backToPos false, so confirming submits
     * the payment.
     */
    @Override
    public void onComplete() {
        String paymentInfo = "<font color='#031A82'><b>"
                + "pesanan No. " + viewModel.getVehicleType()
                + "</b></font>";
        String title = "Konfirmasi Pembayaran";
        Spanned desc = Html.fromHtml("Pastikan pembayaran untuk " + paymentInfo
                + " <br>sudah selesai dilakukan");
        String btnText = "Selesaikan Pembayaran";
        showConfirmationDialog(title, desc, btnText, R.drawable.ic_cancel_warning,
                false, "GoPay");
    }

    /**
     * Builds a plain Dialog on the dialog_no_connection layout and fills in its icon, title,
     * description and button text. backToPos decides what the positive button does: true starts
     * PointOfSalesActivity, and false calls submitPayment on the view model.
     */
    private void showConfirmationDialog
            (String title, Spanned desc, String buttonPositive, int iconImageViewId,
             boolean backToPos, String payment) {
        Dialog dialog = new Dialog(binding.getRoot().getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_no_connection);

        ImageView icon = dialog.findViewById(R.id.imageView_dialogLogo);
        icon.setImageResource(iconImageViewId);

        TextView titleTextView = dialog.findViewById(R.id.textView_dialogTextTitle);
        titleTextView.setText(title);

        TextView descTextView = dialog.findViewById(R.id.textView_dialogTextDesc);
        descTextView.setText(desc);

        Button positiveButton = dialog.findViewById(R.id.button_positive);
        positiveButton.setText(buttonPositive);
        positiveButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (backToPos) {
                startActivity(new Intent(getContext(), PointOfSalesActivity.class));
            } else {
                viewModel.submitPayment();
            }

        });
        // Runs on every dismissal, including the positive button's own dismiss() and a back press.
        dialog.setOnDismissListener(dialogInterface -> {
            if (backToPos) {
                startActivity(new Intent(getContext(), PointOfSalesActivity.class));
            } else {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_review, container, false);

        // Must be set before the observer below subscribes; activity scope shares the instance
        // with the GoPay dialog.
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosCheckoutViewModel.class);
        binding.setLifecycleOwner(this);
        logout();

        // Observes with the view lifecycle, so the subscription ends when this view is destroyed.
        // Each new list replaces the adapter's items and redraws every row.
        viewModel.getProductsLiveData().observe(getViewLifecycleOwner(), new Observer<List<ProductModel>>() {
            @Override
            public void onChanged(List<ProductModel> productModelList) {
                adapter.setItems(productModelList);
                adapter.notifyDataSetChanged();
                binding.mRecyclerView.refreshDrawableState();
            }
        });

        setupGopayButton();


        return binding.getRoot();
    }
}

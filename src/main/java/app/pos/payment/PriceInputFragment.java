/*
 * Lets the user enter a paid amount on an on-screen keypad, shows the order total and the change,
 * and opens a payment detail dialog once the amount covers the total. Keypad clicks append to
 * inputText. Its text watcher and a products observer both recompute the change as paid minus
 * total, never below zero. Two more observers on the view model's save results each show a status
 * dialog. A successful save refetches in-progress orders and leads on to PointOfSalesActivity, and
 * a failed one offers a retry through submitPayment. onCreate must run before onCreateView,
 * because the binding is handed the view model there.
 */
package app.pos.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.network.SalesforceApi;
import app.databinding3.TableFormBinding;
import app.util.CurrencyFormatter;

import app.pos.viewmodel.PosCheckoutViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.List;
import java.util.Objects;

public class PriceInputFragment extends BaseFragment {

    /**
     * Assigned in onCreateView. Every listener and observer below writes through it, so none of
     * them may act before that point.
     */
    TableFormBinding binding;

    /**
     * Taken from the hosting activity's ViewModel store, so the products, save results and payment
     * submission are shared with other fragments of the same activity rather than owned by this
     * one.
     */
    PosCheckoutViewModel viewModel;

    /**
     * Built once in onCreate and only used when reloading in-progress orders after a successful
     * save.
     */
    SalesforceApi orderRequest;

    private PaymentDetailDialogFragment priceDialog;

    /**
     * Recomputes the change after each edit of inputText, whether the user typed it or the keypad
     * appended it. For a total of 13000 and the input "20000", the formatted value of 7000 is
     * shown.
     */
    private TextWatcher createPriceWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String fieldValue = s.toString().trim();
                // Blank input is skipped rather than parsed, so erasing the last digit leaves the
                // previous change on screen.
                if (!fieldValue.isEmpty()) {
                    binding.consumerText.setText(
                            CurrencyFormatter.getInstance().formatIndonesianRupiah(
                                    calculateChange(calculateTotal(viewModel.getProducts()).doubleValue(), Double.parseDouble(fieldValue)
                                    )
                            )
                    );
                }
            }
        };
    }

    /**
     * Checks the amount in order. An empty field shows a toast and stops, and so does an amount
     * below the products' total. Otherwise the amount, parsed as a Double, is passed to a new
     * payment detail dialog.
     */
    private void setupConfirmButton() {
        binding.submitButton.setOnClickListener(view -> {
            String fieldValue = binding.inputText.getText().toString();
            if (binding.inputText.getText().toString().isEmpty()) {
                Toast.makeText(this.getContext(), "Anda harus memasukkan harga.", Toast.LENGTH_SHORT).show();
            } else if (Double.parseDouble(fieldValue) < calculateTotal(viewModel.getProducts())) {
                Toast.makeText(this.getContext(), "Harga yang dimasukkan kurang dari harga yang akan dibayar.", Toast.LENGTH_SHORT).show();
            } else {
                // The child fragment manager ties the dialog to this fragment's lifecycle, and the
                // tag is its name in that manager.
                FragmentManager fm = getChildFragmentManager();
                priceDialog = PaymentDetailDialogFragment.newInstance(Double.valueOf(binding.inputText.getText().toString()));
                priceDialog.show(fm, "PosProductReviewDetailFragment");
            }
        });
    }

    /**
     * Sends each listed view's click to onKeyPressed, which decides by view id what to append. It
     * also attaches the watcher that keeps the change in step with the input.
     */
    private void setupKeypad() {
        binding.titleText.setOnClickListener(this::onKeyPressed);
        binding.labelText.setOnClickListener(this::onKeyPressed);
        binding.valueText.setOnClickListener(this::onKeyPressed);
        binding.totalText.setOnClickListener(this::onKeyPressed);
        binding.taxText.setOnClickListener(this::onKeyPressed);
        binding.discountText.setOnClickListener(this::onKeyPressed);
        binding.changeText.setOnClickListener(this::onKeyPressed);
        binding.paidText.setOnClickListener(this::onKeyPressed);
        binding.referenceText.setOnClickListener(this::onKeyPressed);
        binding.phoneText.setOnClickListener(this::onKeyPressed);
        binding.subtitleText.setOnClickListener(this::onKeyPressed);
        binding.vehicleText.setOnClickListener(this::onKeyPressed);
        binding.inputText.addTextChangedListener(createPriceWatcher());
    }

    /**
     * Sums price times unit quantity over the list, and an empty list gives 0.0. For example,
     * items of 5000 x 2 and 3000 x 1 give 13000.0.
     */
    private Double calculateTotal(List<ProductModel> products) {
    Double total = 0.0;

    for (ProductModel product : products) {
        total += product.getPrice() * product.getUnitQuantity();
    }

    return total;

}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so requireNonNull fails at once if the fragment is not attached
        // yet.
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(this.getActivity())).get(PosCheckoutViewModel.class);

        orderRequest = AppConfig.getInstance().createRequestHandler(this.getContext());

        // Keeps noteText showing the order total, with 0 for a null or empty list. This works even
        // though binding is only set in onCreateView, because LiveData delivers to an owner only
        // once it is started, and that comes after the view exists.
        viewModel.getProductsLiveData().observe(this, new Observer<List<ProductModel>>() {
            @Override
            public void onChanged(List<ProductModel> productModels) {
                if (productModels == null || productModels.isEmpty()) {
                    binding.noteText.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(0.0d));
                } else {
                    binding.noteText.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(calculateTotal(productModels)));
                }
            }
        });

    }

    /**
     * Appends the digit for the clicked key's id. The 000 key adds three zeros at once, so "15"
     * becomes "15000". Erase drops the last character, turning "1200" into "120", and does nothing
     * on an empty field. Any other id leaves the input unchanged.
     */
    private void onKeyPressed(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                binding.inputText.append("1");
                break;
            case R.id.tv_2:
                binding.inputText.append("2");
                break;
            case R.id.tv_3:
                binding.inputText.append("3");
                break;
            case R.id.tv_4:
                binding.inputText.append("4");
                break;
            case R.id.tv_5:
                binding.inputText.append("5");
                break;
            case R.id.tv_6:
                binding.inputText.append("6");
                break;
            case R.id.tv_7:
                binding.inputText.append("7");
                break;
            case R.id.tv_8:
                binding.inputText.append("8");
                break;
            case R.id.tv_9:
                binding.inputText.append("9");
                break;
            case R.id.tv_0:
                binding.inputText.append("0");
                break;
            case R.id.tv_000:
                binding.inputText.append("000");
                break;
            case R.id.tv_erase:
                String fieldValue = binding.inputText.getText().toString();
                if (fieldValue.length() > 0) {
                    StringBuilder stringBuilder = new StringBuilder(fieldValue);
                    stringBuilder.deleteCharAt(fieldValue.length() -1);
                    String updatedFieldValue = stringBuilder.toString();
                    // Replacing the whole text fires the price watcher, so the change follows the
                    // erased digit.
                    binding.inputText.setText(updatedFieldValue);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = (TableFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_price_input,container,false);
        binding.setFormModel(viewModel);
        // Setting the lifecycle owner lets LiveData used by the layout's bindings refresh with
        // this fragment.
        binding.setLifecycleOwner(this);

        this.setupConfirmButton();
        this.setupKeypad();

        // On a successful save, reloads the in-progress orders for the view model's vehicle type.
        // It then shows a success dialog whose description is built from that same value, and
        // confirming or dismissing that dialog opens PointOfSalesActivity.
        viewModel.getSavePosSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {

                        viewModel.fetchInProgressPos(viewModel.getVehicleType(), orderRequest);

                    showStatusDialog(
                            getResources().getString(R.string.success_create_pos_message_title),
                            "Pesanan No. " + viewModel.getVehicleType(),
                            "Selesai",
                            R.drawable.ic_success,
                            true
                    );

                }
            }
        });

        // On a failed save, shows a connection error dialog whose button retries with
        // submitPayment. Closing it any other way only dismisses it.
        viewModel.getSavePosFailed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean savePosFailed) {
                if (savePosFailed) {
                    showStatusDialog(
                            getResources().getString(R.string.text_no_connection_title),
                            getResources().getString(R.string.text_no_connection_desc),
                            "Coba lagi",
                            R.drawable.ic_no_connection,
                            false
                    );
                }
            }
        });

        // Recomputes the change when the products change, counting an empty input as 0, so the
        // change reads 0 until an amount is entered. A null or empty list leaves consumerText as
        // it was.
        viewModel.getProductsLiveData().observe(this, new Observer<List<ProductModel>>() {
            @Override
            public void onChanged(List<ProductModel> productModels) {
                if (productModels != null && !productModels.isEmpty()) {
                    binding.consumerText.setText(
                            CurrencyFormatter.getInstance().formatIndonesianRupiah(
                                    calculateChange(
                                            calculateTotal(viewModel.getProducts()).doubleValue(),
                                            binding.inputText.getText().toString().isEmpty() ? 0.0 :
                                                    Double.parseDouble(binding.inputText.getText().toString())
                                    )
                            )
                    );
                }
            }
        });


        return binding.getRoot();

    }

    /**
     * Returns the money to hand back, clamped at zero. A total of 15000 with an input of 20000
     * gives 5000.0, and with an input of 10000 it gives 0.0.
     */
    private Double calculateChange(double total, double priceInput) {
        if (priceInput >= total) {
            return priceInput - total;
        } else {
            return 0.0;
        }
    }

    /**
     * Builds an untitled dialog with a transparent window from the no-connection layout and fills
     * in its icon, title, description and button. isSuccessPos decides what both the button and a
     * dismissal do.
     */
    private void showStatusDialog(String title, String description, String buttonText, int iconImage, boolean isSuccessPos) {
        Dialog dialog = new Dialog(binding.getRoot().getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_no_connection);

        ImageView dialogLogo = dialog.findViewById(R.id.imageView_dialogLogo);
        dialogLogo.setImageResource(iconImage);

        TextView dialogTextTitle = dialog.findViewById(R.id.textView_dialogTextTitle);
        dialogTextTitle.setText(title);

        TextView dialogTextDesc = dialog.findViewById(R.id.textView_dialogTextDesc);
        dialogTextDesc.setText(description);

        Button positiveButton = dialog.findViewById(R.id.button_positive);
        positiveButton.setText(buttonText);

        positiveButton.setOnClickListener(v -> {
            // The dismiss listener is removed first, so this dismiss does not also run it and
            // start the activity a second time.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            if (isSuccessPos) {
                startActivity(new Intent(this.getContext(), PointOfSalesActivity.class));
            } else {
                viewModel.submitPayment();
            }
        });

        // Handles closings not made through the button, such as back or an outside touch. After a
        // success it still opens PointOfSalesActivity, and after a failure it only closes.
        dialog.setOnDismissListener(v -> {
            if (isSuccessPos) {
                startActivity(new Intent(this.getContext(), PointOfSalesActivity.class));
            } else {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}

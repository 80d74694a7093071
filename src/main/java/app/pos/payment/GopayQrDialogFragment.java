/*
 * Shows the GoPay payment dialog, with the order total and either a QR code for the payment
 * message, an unavailable state or a connection-error state. It shares PosCheckoutViewModel with
 * the host activity and starts a payment status check in onCreate. In onCreateView it observes two
 * LiveData flags that pick which state to draw. Only the QR state's button reports back, by
 * dismissing the dialog and calling the PosCallback set through setCallback.
 */
package app.pos.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.CardItemBinding;
import app.pos.callback.PosCallback;
import app.pos.viewmodel.PosCheckoutViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;
import com.google.zxing.WriterException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;
import java.util.Objects;

public class GopayQrDialogFragment extends DialogFragment {

    private CardItemBinding binding;
    private PosCheckoutViewModel viewModel;
    /**
     * Set by setCallback before the dialog is shown; the QR state's button calls it without a null
     * check.
     */
    private PosCallback listener;

    public static GopayQrDialogFragment newInstance() {
        return new GopayQrDialogFragment();
    }

    /**
     * Sums price times unit quantity over the cart; for example, 10000 x 3 plus 5000 x 2 gives
     * 40000.0, and an empty list gives 0.0.
     */
    private Double calculateTotal(List<ProductModel> productList) {
        Double totalPrice = 0.00;
        for (ProductModel product : productList) {
            totalPrice += product.getPrice() * product.getUnitQuantity();
        }
        return totalPrice;
    }

    /**
     * Encodes the text as a 512 by 512 QR matrix and copies it into a bitmap pixel by pixel, black
     * for set modules and white otherwise. On a WriterException the stack trace is printed and
     * iconImage keeps its previous image.
     */
    private void generateQrCode(String value) {
        QRCodeWriter qrCode = new QRCodeWriter();
        try {
            BitMatrix bitMatrix =
                    qrCode.encode(value, BarcodeFormat.QR_CODE, 512, 512);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 has no alpha channel, which a black-and-white code does not need, and uses
            // half the memory of ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int w = 0; w < width; w++) {
                for (int h = 0; h < height; h++) {
                    bitmap.setPixel(w, h, (bitMatrix.get(w, h) ?
                            Color.BLACK : Color.WHITE));
                }
            }

            binding.iconImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts the formatted rupiah total into the binding's card title, computed locally from
     * getProducts().
     */
    private void loadTotalAmount() {
        binding.setCardTitle(CurrencyFormatter.getInstance()
                .formatIndonesianRupiah(
                        calculateTotal(viewModel.getProducts())
                ));
    }

    /**
     * Shown when failLiveData emits true: a no-connection icon, its messages, and a grey button
     * that only dismisses the dialog.
     */
    private void showConnectionError() {
        binding.iconImage
                .setImageResource(R.drawable.ic_no_connection);
        binding.subtitleText
                .setText(getResources().getString(R.string.gopay_qr_error_message));
        binding.valueText
                .setText(getResources().getString(R.string.check_connection));
        binding.valueText
                .setVisibility(View.VISIBLE);
        binding.actionButton
                .setBackground(getResources().getDrawable(R.drawable.button_rounded_grey_stroke));
        binding.actionButton
                .setText(getResources().getString(R.string.gopay_qr_btn_dissabled));
        binding.actionButton
                .setTextColor(getResources().getColor(R.color.greyAAAAAA));
        binding.actionButton.setOnClickListener(view -> dismiss());
    }

    /**
     * Shown when checkLiveData emits false. It uses the same grey, dismiss-only button as the
     * error state, with the QR-not-found icon and texts.
     */
    private void showQrUnavailable() {
        binding.iconImage
                .setImageResource(R.drawable.ic_qr_not_found);
        binding.subtitleText
                .setText(getResources().getString(R.string.gopay_qr_unavailable_message));
        binding.valueText
                .setText(getResources().getString(R.string.gopay_qr_sub_message));
        binding.valueText
                .setVisibility(View.VISIBLE);
        binding.actionButton
                .setBackground(getResources().getDrawable(R.drawable.button_rounded_grey_stroke));
        binding.actionButton
                .setText(getResources().getString(R.string.gopay_qr_btn_dissabled));
        binding.actionButton
                .setTextColor(getResources().getColor(R.color.greyAAAAAA));
        binding.actionButton.setOnClickListener(view -> dismiss());
    }

    /**
     * Reads the current value of messageLiveData, so the message must already be set when
     * checkLiveData turns true.
     */
    private void showQrCode() {
        String qrText = viewModel.getMessageLiveData().getValue();

        generateQrCode(qrText);

        binding.subtitleText
                .setText(getResources().getString(R.string.gopay_qr_message));
        binding.valueText.setVisibility(View.GONE);
        binding.actionButton
                .setBackground(getResources().getDrawable(R.drawable.button_rounded_dark_blue));
        binding.actionButton
                .setText(getResources().getString(R.string.payment_confirmation));
        // Dismisses first and then notifies the callback, which in ProductReviewFragment opens the
        // payment confirmation dialog.
        binding.actionButton.setOnClickListener(view -> {
            dismiss();
            listener.onComplete();
        });
    }

    public void setCallback(PosCallback callback) {
        listener = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog sees the same cart and payment state as
        // ProductReviewFragment. requireNonNull throws if the fragment is not attached.
        viewModel = androidx.lifecycle.ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(PosCheckoutViewModel.class);
        viewModel.checkPaymentStatus();
    }

    /**
     * Suppresses the lint warning for overriding setupDialog, which AndroidX marks as restricted.
     * The window background is made transparent so only the layout's own background is drawn.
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
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_pos_payment_gopay, container, false);
        binding.setCardItem(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.setPosNumber("GoPay");

        // Whichever of the two observers fires last decides the state on screen; a false check
        // replaces any QR code with the unavailable state.
        viewModel.getCheckLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                showQrCode();
            } else {
                showQrUnavailable();
            }
        });

        // Only true is acted on; false leaves the current state in place.
        viewModel.getFailLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                showConnectionError();
            }
        });

        loadTotalAmount();

        return binding.getRoot();
    }
}

/*
 * Runs a payment confirmation screen that can print a receipt over Bluetooth, acting on a wrapped
 * AppCompatActivity through the ActivityNavigator base. onInitData copies the payment from the
 * intent and stamps it with the session's date, collector and store. onInitViews wires a close
 * button and a print button. The print button only opens a prompt, whose answers go to
 * PrimarySheetActionListener. printReceipt shows a progress sheet and sends the receipt to the
 * shared BluetoothPrinter; on success a three-second timer closes the sheet and finishes with
 * RESULT_OK, and on failure the printer link is rebuilt and an error alert replaces the sheet.
 */
package com.elsavex.advoticssalesforce.activities.paymentconfirm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.DualButtonBinding;
import app.util.DateFormatter;
import app.util.Logger;
import app.printing.bluetooth.BluetoothPrinter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

import java.io.IOException;

public class PaymentConfirmActivity2 extends ActivityNavigator {
    private DualButtonBinding binding;
    BluetoothAdapter bluetoothAdapter;
    /**
     * Created inside printReceipt's UI-thread block and dismissed either by the timer's onFinish
     * or by one of the failure branches.
     */
    private ProgressBottomSheet printerDialog;
    /**
     * Stays null when the intent has no "paymentDetail" extra; sendToPrinter passes whatever is
     * here.
     */
    private PaymentDetailNew paymentDetail;

    public PaymentConfirmActivity2(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Finishes without calling setResult, so the caller gets Android's default result,
     * RESULT_CANCELED, unlike finishWithResult.
     */
    private View.OnClickListener createCloseClickListener(){
        return view -> {
            activity.finish();
        };
    }

    /**
     * setResult has to come before finish for the caller to receive RESULT_OK; the print timer's
     * onFinish is the only caller in this class.
     */
    final void finishWithResult() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * An intent without a "paymentDetail" extra leaves no payment to show. The date, collector
     * and store are overwritten with the current date and the logged-in user's values, so the
     * printed receipt reflects this session.
     */
    private void loadPaymentDetail(){
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("paymentDetail")) {
            paymentDetail = bundle.getParcelable("paymentDetail");
            paymentDetail.setCreatedDate(DateFormatter.getInstance().formatLongMonthNow());
            paymentDetail.setCollectorName(AppPreferences.getInstance().getUsername());
            paymentDetail.setStoreId(AppPreferences.getInstance().getStore().getStoreId());
            paymentDetail.setStoreName(AppPreferences.getInstance().getStoreName());
        }
    }

   /**
    * Posted with runOnUiThread so the catch blocks of printReceipt can call it on any thread.
    * "Buka Pengaturan" is the cancel action and "Coba Lagi" the confirm action; both go to a
    * SettingsSheetActionListener built around this navigator.
    */
   final void showPrinterError() {
        activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder alertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            alertBuilder.setIconResId(R.drawable.ic_printer_not_connected);
            alertBuilder.setTitle("Gagal Terhubung ke Printer");
            alertBuilder.setDescription("Buka pengaturan untuk menghubungkan dengan perangkat printer");
            alertBuilder.setCancelText("Buka Pengaturan");
            alertBuilder.setConfirmText("Coba Lagi");
            alertBuilder.setListener(new SettingsSheetActionListener(this));

            alertBuilder.create(activity).show();
        });
    }

   /**
    * Reached from the second button; the "Ya"/"Tidak" choice is handled by
    * PrimarySheetActionListener, which receives this navigator.
    */
   final void showPrintPrompt() {
        activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder alertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            alertBuilder.setIconResId(R.drawable.ic_printer_image);
            alertBuilder.setTitle("Ingin Mencetak Bukti Pembayaran?");
            alertBuilder.setDescription("Pastikan printer bluetooth telah terhubung");
            alertBuilder.setConfirmText("Ya");
            alertBuilder.setCancelText("Tidak");
            alertBuilder.setListener(new PrimarySheetActionListener(this));

            alertBuilder.create(activity).show();
        });
    }

    /**
     * Any IOException from the printer propagates so that printReceipt can choose its recovery
     * path.
     */
    private void sendToPrinter() throws IOException {
        BluetoothPrinter.getInstance().printPaymentReceipt(activity, paymentDetail);
    }

    /**
     * The progress sheet is posted to the UI thread, and the send runs on the caller's thread
     * straight after. Only a send that returns normally starts the finishing timer; either kind of
     * failure leaves the screen open with the error alert instead.
     */
    final void printReceipt() {
        activity.runOnUiThread(() -> {
            ProgressBottomSheet.ProgressBottomSheetBuilder alertBuilder =
                    new ProgressBottomSheet.ProgressBottomSheetBuilder();
            alertBuilder.setTypeAndHighlighted(R.drawable.printing, true);
            alertBuilder.setTitle("Sedang Mencetak...");
            alertBuilder.setMessage("Mohon tunggu beberapa saat");
            alertBuilder.setCancelable(false);
            printerDialog = alertBuilder.build(activity);
            printerDialog.show();
        });

        // Gives the printer time to finish before the progress sheet closes and the screen finishes.
        CountDownTimer bluetoothTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {
                printerDialog.dismiss();
                finishWithResult();
            }

            @Override
            public void onTick(long l) {}
        };

        try {
            sendToPrinter();
            // Started only after a successful send, so a failed print never auto-finishes the
            // screen.
            bluetoothTimer.start();
        } catch (IOException e) {
            // The empty-string prefix turns a null exception message into the text "null" instead
            // of passing null to the logger.
            Logger.getInstance().logError("Bluetooth IOE Send Get Error", "" + e.getMessage());
            // Looks up the paired printer again and reconnects before the alert appears; a connect
            // failure here is only logged and does not stop the alert.
            BluetoothPrinter.getInstance().findPairedDevice(activity);

            try {
                BluetoothPrinter.getInstance().connect();
            } catch (IOException ioe) {
                Logger.getInstance().logError("Bluetooth IOE Open Get Error", "" + ioe.getMessage());
            }

            // The progress sheet is non-cancelable, so it has to be dismissed here or it would
            // stay over the error alert.
            printerDialog.dismiss();

            showPrinterError();
        } catch (Exception e) {
            BluetoothPrinter.getInstance().findPairedDevice(activity);

            try {
                BluetoothPrinter.getInstance().connect();
            } catch (IOException ioe) {
                Logger.getInstance().logError("Bluetooth IOE Open Get Error", "" + ioe.getMessage());
            }


            Logger.getInstance().logError("Bluetooth Exc Send Get Error", "" + e.getMessage());
            showPrinterError();
            printerDialog.dismiss();
        }
    }
    /**
     * Does not print directly: it asks first, and printing depends on the prompt's listener.
     */
    private View.OnClickListener createPrintClickListener(){
        return view -> {
            showPrintPrompt();
        };
    }

    @Override
    protected void onInitData() {
        loadPaymentDetail();
    }

    @Override
    protected void onInitViews() {
        // The base setup runs first, and the layout is bound before the buttons are looked up
        // through the binding.
        super.onInitViews();
        // getDefaultAdapter returns null on a device without Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_payment_confirm_actifity);

        // First button closes with no result; second button starts the print prompt.
        binding.firstButton.setOnClickListener(createCloseClickListener());
        binding.secondButton.setOnClickListener(createPrintClickListener());

        setTitleRes(R.string.payment);
    }
}

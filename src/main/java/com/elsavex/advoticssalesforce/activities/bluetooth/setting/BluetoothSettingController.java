/*
 * Runs the settings screen. It sets the content view, opens the Bluetooth device list when the
 * title is tapped, shows progress sheets while searching or connecting, and shows a retry prompt
 * when pairing fails. It also runs a data wipe: tapping the content area asks for confirmation,
 * deleteData flushes the request queue, and a success alert then leads to logoutAndRestart. The
 * listener classes in this package call back into the package-private deleteData and
 * logoutAndRestart methods and the bluetoothListDialog field. The show methods post their work to
 * the UI thread; the dismiss methods run on the caller's thread.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.LinearTextBaseBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.bluetooth.list.BluetoothListDialog;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class BluetoothSettingController extends ActivityNavigator {

    /**
     * Package-private so RetryPairListener can reach it. It is replaced each time
     * showBluetoothList runs.
     */
    BluetoothListDialog bluetoothListDialog;
    private LinearTextBaseBinding binding;
    private ProgressBottomSheet searchingDialog;
    private CountdownBottomAlert failedDialog;
    /**
     * Set when forceLogout shows the connecting sheet and dismissed in onPairResult, so that sheet
     * must have been shown before any pair result arrives.
     */
    private ProgressBottomSheet progressBottomSheet;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    public BluetoothSettingController(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        setTitle("Pengaturan");
        setHomeAsUpEnabled(true);
        // binding stays null until this runs, so showSelectedDevice must not be called before
        // onInitViews.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting_page);
        // Tapping the title opens the device list with its status panel visible.
        binding.titleText.setOnClickListener(v -> {
            showBluetoothList(true);
        });
        binding.contentLayout.setOnClickListener(createDeleteClickListener());
    }

    /**
     * Shows a non-cancelable progress sheet while a device connects and keeps it in
     * progressBottomSheet so onPairResult can close it. The sheet's own buttons only dismiss it.
     */
    public void forceLogout() {
        activity.runOnUiThread(() -> {
            ProgressBottomSheet.ProgressBottomSheetBuilder progressBottomSheetBuilder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
            progressBottomSheetBuilder.setTypeAndHighlighted(R.drawable.menyambungkan_perangkat, true);
            progressBottomSheetBuilder.setTitle("Sedang Menyambungkan ke Perangkat....");
            progressBottomSheetBuilder.setCancelable(false);
            progressBottomSheetBuilder.setMessage("Mohon Tunggu Beberapa Saat");
            progressBottomSheetBuilder.setFooter("Batalkan");
            progressBottomSheetBuilder.setListener(new CancelDismissListener(BluetoothSettingController.this));
            this.progressBottomSheet = progressBottomSheetBuilder.build(activity);
            progressBottomSheet.show();
        });
    }

    public void startConnecting() {
        forceLogout();
    }

    public void startSearch() {
        showSearchingDialog();
    }

    /**
     * Requires showBluetoothList to have run first; the next method guards against that.
     */
    public void dismissBluetoothList() {
        bluetoothListDialog.dismiss();
    }

    /**
     * Checks only that a dialog was created, not whether it is still visible.
     */
    public void dismissBluetoothListIfShowing() {
        if (bluetoothListDialog != null) {
            bluetoothListDialog.dismiss();
        }
    }

    public void showSearchingDialog() {
        activity.runOnUiThread(() -> {
            ProgressBottomSheet.ProgressBottomSheetBuilder progressBottomSheetBuilder = new ProgressBottomSheet.ProgressBottomSheetBuilder();
            progressBottomSheetBuilder.setTypeAndHighlighted(R.drawable.mencari_device_bluetooth, true);
            progressBottomSheetBuilder.setTitle("Sedang Mencari Perangkat Tersedia....");
            progressBottomSheetBuilder.setCancelable(false);
            progressBottomSheetBuilder.setMessage("Mohon Tunggu Beberapa Saat");
            progressBottomSheetBuilder.setFooter("Batalkan");
            progressBottomSheetBuilder.setListener(new DismissOnClickListener(BluetoothSettingController.this));
            // Each call replaces the stored sheet, so dismissSearchingDialog closes only the most
            // recent one.
            searchingDialog = progressBottomSheetBuilder.build(activity);
            searchingDialog.show();
        });
    }

    public void dismissSearchingDialog() {
        searchingDialog.dismiss();
    }

    public void finishActivity() {
        activity.finish();
    }

    /**
     * Builds the success callback: an alert confirming the deletion, whose OK button logs the user
     * out through ClearDataConfirmListener.
     */
    private ResultCallback<Void> createDeleteSuccessCallback() {
        return new ResultCallback<Void>() {
            @Override
            public void onSuccessResponse(Void responseData) {
                activity.runOnUiThread(() -> {
                    CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
                    bottomAlertBuilder.setIconResId(R.drawable.ic_delete_data_done);
                    bottomAlertBuilder.setTitle("Data Berhasil Dihapus");
                    bottomAlertBuilder.setDescription("Anda akan diarahkan untuk login kembali");
                    bottomAlertBuilder.setConfirmText("OK");
                    bottomAlertBuilder.setListener(new ClearDataConfirmListener(BluetoothSettingController.this));
                    bottomAlertBuilder.create(activity).show();
                });
            }
        };
    }

    private ErrorCallback createErrorCallback() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // The failure is reported on the UI thread so the user can try again.
                activity.runOnUiThread(() -> Toast.makeText(activity, "Gagal menghapus data, silakan coba lagi", Toast.LENGTH_LONG).show());
            }
        };
    }

    final void deleteData() {
        // Both success and failure produce visible feedback.
        AppConfig.getInstance().createRequestHandler(activity).flushQueue(createDeleteSuccessCallback(), createErrorCallback());
    }

    /**
     * Clears the session, opens the login screen, and finishes this activity.
     */
    final void logoutAndRestart() {
        AppPreferences.getInstance().clearSession();
        final Intent goToLoginPage = new FeatureRouter().getLoginIntent(activity);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to the
        // settings screen after logout.
        goToLoginPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(goToLoginPage);
        activity.finish();
    }

    private View.OnClickListener createDeleteClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.runOnUiThread(() -> {
                    CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                    builder.setIconResId(R.drawable.ic_warning_clear_data);
                    builder.setTitle("Anda Yakin Ingin Menghapus Data?");
                    builder.setDescription("Semua data di dalam aplikasi akan terhapus");
                    builder.setCancelText("KEMBALI");
                    builder.setConfirmText("HAPUS DATA");
                    builder.setCountdownStyle(Integer.valueOf(10));
                    builder.setCancelTextColor(Integer.valueOf(R.drawable.advo_button_background_dadada_ripple));
                    builder.setConfirmTextColor(Integer.valueOf(R.drawable.advo_button_background_ee4a49_ripple));
                    builder.setDisabledTextColor(R.color.white);
                    builder.setCancelBackgroundRes(Integer.valueOf(R.color.greyAAAAAA));
                    // Confirming this alert runs deleteData through DeleteDataConfirmListener.
                    builder.setListener(new DeleteDataConfirmListener(BluetoothSettingController.this));
                    builder.create(activity).show();
                });
            }
        };
    }

    /**
     * The retry prompt keeps pairIndex, so choosing "Ya, coba lagi" asks the current list dialog
     * to pair the same row again.
     */
    public void showConnectFailedDialog(Integer pairIndex) {
        activity.runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder failedDialogBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            failedDialogBuilder.setIconResId(R.drawable.ic_bluetooth_cant_connect);
            failedDialogBuilder.setTitle("Gagal Terhubung ke Perangkat");
            failedDialogBuilder.setDescription("Apakah Anda ingin coba menghubungkan ulang?");
            failedDialogBuilder.setCancelText("Tidak");
            failedDialogBuilder.setConfirmText("Ya, coba lagi");
            failedDialogBuilder.setListener(new RetryPairListener(BluetoothSettingController.this, pairIndex));
            failedDialog = failedDialogBuilder.create(activity);
            failedDialog.show();
        });
    }

    /**
     * A new list dialog is created each time, and the flag chooses which of its panels is visible.
     */
    public void showBluetoothList(boolean flag) {
        bluetoothListDialog = BluetoothListDialog.newInstance(flag);
        bluetoothListDialog.show(activity.getSupportFragmentManager(), "Bluetooth List");
    }

    public void onPairResult(boolean result, Integer pairIndex) {
        // The connecting sheet is closed for both outcomes. Only a failure goes on to the retry
        // prompt.
        progressBottomSheet.dismiss();
        if (!result) {
            showConnectFailedDialog(pairIndex);
        }
    }

    public void showSelectedDevice(String deviceName, boolean isOn) {
        // A null or empty name shows the placeholder prompt instead of a device name.
        if (deviceName != null && !deviceName.equals("")) {
            binding.titleText.setText(deviceName);
        } else {
            binding.titleText.setText("Pilih perangkat bluetooth");
        }
    }

}

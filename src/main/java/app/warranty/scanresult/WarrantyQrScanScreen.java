/*
 * Hosts a barcode scanner view driven by a journeyapps CaptureManager. onInitViews inflates the
 * layout and takes the DecoratedBarcodeView from it. onInitData, which needs that view, creates
 * the manager, configures it from the launching intent and saved state, and starts decoding.
 * getCaptureManager returns the manager, which is null until onInitData has run.
 */
package app.warranty.scanresult;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.BarcodeScannerBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class WarrantyQrScanScreen extends ActivityNavigator {

    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private BarcodeScannerBinding3 binding;

    public WarrantyQrScanScreen(AppCompatActivity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    @Override
    protected void onInitData() {

        captureManager = new CaptureManager(activity,barcodeView);
        // Reads scan settings from the intent that opened this screen, and restores state when
        // savedInstanceState is not null.
        captureManager.initializeFromIntent(activity.getIntent(), savedInstanceState);
        // Starts a single scan on the view configured above.
        captureManager.decode();
    }

    @Override
    protected void onInitViews() {

        binding = DataBindingUtil.setContentView(activity,R.layout.activity_warranty_scan_qr);
        barcodeView = binding.barcodeView;

        setTitleRes(R.string.redeem_qr_title_label);
    }

    public CaptureManager getCaptureManager(){

        return this.captureManager;
    }
}

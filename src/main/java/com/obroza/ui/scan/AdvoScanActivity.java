/*
 * Camera scanning screen. onCreate checks the camera permission, and scanning starts in onResume
 * or after the permission answer, then stops in onPause. Detections arrive on the main thread, and
 * the resultPending flag lets only one through per window. In single-scan mode the first value
 * goes back to the caller and the screen finishes. Otherwise the value goes to the listener, if
 * one is set, and a loading screen opens.
 */
package com.obroza.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.obroza.ui.button.ButtonStyles;
import com.obroza.ui.utils.PermissionUtils;

import app.res.DrawableRes;
import app.res.LayoutRes;
import app.databinding.ScannerBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AdvoScanActivity extends AppCompatActivity {

    /**
     * Set in onCreate; every other method reads views through it.
     */
    protected ScannerBinding binding;
    private ScanResultListener resultListener;

    private boolean autoFocus = true;
    private boolean flashOn;
    /**
     * Chooses the builder's sleep: 500 ms when true, 0 when false.
     */
    private boolean delayEnabled = false;
    /**
     * Disposed before each new scan starts and in onPause, so this class keeps at most one active
     * subscription.
     */
    private Disposable scanSubscription;

    // cleared once a result is taken, set again after scanDelayMs
    private boolean resultPending = false;

    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    /**
     * Written by checkPermissions and onRequestPermissionsResult; while false, startScan never
     * opens the camera stream.
     */
    private boolean permissionsGranted = false;

    /**
     * Used both as the re-arm delay after a scan starts and as the "scanDelay" extra passed to the
     * loading screen.
     */
    private long scanDelayMs = 1000L;

    private boolean singleScan = false;

    private void checkPermissions() {
        // This also returns false right after a request is sent; the user's answer arrives later
        // in onRequestPermissionsResult.
        this.permissionsGranted = PermissionUtils.checkOrRequestPermissions(this, this.requiredPermissions);
    }

    private void stopScan() {
        try {
            if (this.scanSubscription != null) this.scanSubscription.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onResume, after the permission answer and on a tap on the preview, so each call
     * must replace the previous stream.
     */
    private void startScan() {
        if (this.permissionsGranted) {
            this.resultPending = true;
            // Disposes any running stream before subscribing again, so two streams never feed
            // results at once.
            stopScan();
            // The torch state comes from flashOn at start time. Results are moved to the main
            // thread because the handler finishes the activity or starts another one.
            this.scanSubscription = this.binding.scannerView
                    .getPerpetualBuilder()
                    .autoFocus(autoFocus)
                    .sleep(this.delayEnabled ? 500L : 0L)
                    .singleGUI(true)
                    .torch(this.flashOn)
                    .minimumMatchableWidth(0)
                    .getObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(m -> {
                        // The first detection clears the flag, and later ones are dropped until
                        // something sets it true again.
                        if (this.resultPending) {
                            this.resultPending = false;
                            if (this.singleScan) {
                                this.returnScanResult(m.displayValue);
                            } else {
                                if (this.resultListener != null) this.resultListener.onScanResult(m.displayValue);
                                openLoadingScreen();
                            }
                        }
                    });

            // Re-arms the gate after scanDelayMs. For example, if a scan starts at 0 ms and a code
            // is taken at 200 ms, later codes are ignored until 1000 ms.
            new Handler().postDelayed(() -> resultPending = true, this.scanDelayMs);
        }

        // This runs even when the permission is missing, so the multi-scan view is hidden either
        // way.
        if (this.singleScan) {
            binding.infoLayout.multiScanView.setVisibility(View.GONE);
        }
    }

    private void openLoadingScreen() {
        Intent i = new Intent(this, ScanLoadingActivity.class);
        i.putExtra("scanDelay", this.scanDelayMs);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void bindClickListeners() {
        // The flash icon starts as "off" because flashOn starts false.
        binding.toolbar.backButton.setOnClickListener((View view) -> {
            onBackPressed();
        });
        binding.toolbar.flashButton.setImageResource(DrawableRes.advo_flash_off);
        binding.toolbar.flashButton.setOnClickListener((View view) -> {
            ButtonStyles.disableForOneSecond(binding.toolbar.flashButton);
            this.flashOn = !this.flashOn;
            // Switches the torch on the live preview at once; flashOn is also read by the next
            // startScan.
            this.binding.scannerView.setTorch(this.flashOn);

            if (this.flashOn) {
                binding.toolbar.flashButton.setImageResource(DrawableRes.advo_flash_on);
            } else {
                binding.toolbar.flashButton.setImageResource(DrawableRes.advo_flash_off);
            }
        });
        binding.scannerView.setOnClickListener(v -> {
            ButtonStyles.disableForOneSecond(binding.scannerView);
            // A tap on the preview restarts the scan, which disposes the current stream and resets
            // the result gate.
            startScan();
        });
    }

    private void returnScanResult(String result) {
        // Only single-scan mode returns a value: RESULT_OK with the text under "scanData", then
        // the screen finishes.
        if (this.singleScan) {
            Intent i = new Intent();
            i.putExtra("scanData", result);
            setResult(RESULT_OK, i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, LayoutRes.advo_scan_activity);
        // Same as the boolean extra itself; a missing extra means multi-scan mode.
        this.singleScan = !Boolean.FALSE.equals(getIntent().getBooleanExtra("isSingleScan", false));
        this.bindClickListeners();
        this.checkPermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing on pause frees the camera stream while the loading screen or another app is in
        // front; onResume starts it again.
        stopScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Re-checks every permission. If any is still denied, scanning stays off.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) granted = false;
        // An empty grantResults array, as when the request is cancelled, counts as denied.
        this.permissionsGranted = granted;

        startScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScan();
    }
}

/*
 * Opens the camera barcode scanner and returns the first decoded value to the calling activity,
 * then finishes. onResume starts a new scan subscription and onPause disposes it. canScan lets one
 * result through per subscription. The back and flash buttons, and the tap-to-restart on the
 * preview, are wired once in onCreate.
 */
package com.elsavex.advoticssalesforce.base.feature.scanner

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.widget.ImageView
import com.bobekos.bobek.scanner.BarcodeView

class ElsavexQRScannerActivity : BaseActivity() {

    /**
     * Holds the current scan stream; initScanner replaces it and onPause disposes it.
     */
    private var scanSubscription: Disposable? = null
    private var flashOn = false
    private var autoFocus = true
    private var delayEnabled = false
    private var scanActive = true
    /**
     * Gates results. initScanner sets it, and the first decoded value clears it, so finish runs
     * only once.
     */
    private var canScan = false

    private val ivBack: ImageView get() = findViewById(R.id.ivBack)
    private val ivFlash: ImageView get() = findViewById(R.id.ivFlash)
    private val barcodeView: BarcodeView get() = findViewById(R.id.barcodeView)


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_elsavex_qrscanner)
        setupClickListeners()
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
    }

    override fun onResume() {
        super.onResume()
        initScanner()
    }

    private fun stopScanning() {
        try {
            scanSubscription?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initScanner() {
        // Re-arms result handling, because a restart should accept a new scan.
        canScan = true
        val FAST_SLEEP_TIME: Long = 500
        val NO_SLEEP_TIME:Long = 0

        // Disposes the old stream first, so a tap or resume never leaves two subscriptions feeding
        // the callback.
        stopScanning()
        scanSubscription = barcodeView.getPerpetualBuilder()
                .autoFocus(autoFocus)
                .sleep(if (delayEnabled) FAST_SLEEP_TIME else NO_SLEEP_TIME)
                .singleGUI(true)
                .torch(flashOn)
                .minimumMatchableWidth(0)
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Decodes that arrive before finish completes find canScan false and are
                    // dropped.
                    if (canScan) {
                        canScan = false
                        val data = Intent()
                        data.putExtra("barcode", it.displayValue)
                        // Callers must check for result code 14 and read the text from the
                        // "barcode" extra. Leaving with back does not set a result here.
                        setResult(14, data)
                        finish()
                    }
                }, {
                    Toast.makeText(this@ElsavexQRScannerActivity, it.message, LENGTH_LONG).show()
                })
    }

    private fun setupClickListeners() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        ivFlash.setOnClickListener{
            // Updates the running view directly; initScanner also passes flashOn, so the state
            // survives a restart.
            flashOn = !flashOn
            barcodeView.setTorch(flashOn)
            if (flashOn) {
                ivFlash.setImageResource(R.drawable.ic_flash_off_white_24dp)
            } else {
                ivFlash.setImageResource(R.drawable.ic_flash_on_white_24dp)
            }
        }

        // Tapping the preview restarts scanning, at most once every 5 seconds
        barcodeView.setOnClickListener {
            if (scanActive) {
                scanActive = false
                // initScanner sets canScan to true again, so a tap during the cooldown-free window
                // resumes scanning.
                initScanner()
                Handler().postDelayed({
                    scanActive = true
                }, 5000)
            }
        }
    }
}

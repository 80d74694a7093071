/*
 * A reusable barcode scanner screen, open for subclasses. Subclasses attach a ScanListener, set
 * how long the loading screen lasts and use the header binding. Each onResume builds a new scan
 * subscription. A decoded value goes to the listener, and then ScanItemLoadingActivity starts with
 * "loading_time", which pauses this screen and so disposes the stream. scanActive gates results:
 * initScanner sets it, a delayed post sets it again five seconds after each init, and the first
 * accepted result clears it.
 */
package com.elsavex.advoticssalesforce.base.feature.scanner

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.databinding.DataBindingUtil
import app.databinding3.BarcodeScannerBinding
import app.databinding3.SectionHeaderBinding
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.base.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.widget.ImageView
import com.bobekos.bobek.scanner.BarcodeView

open class ScanActivity : BaseActivity() {

    /**
     * Binding for activity_scan, created in onCreate; headerBinding is taken from its
     * contentBinding.
     */
    private var binding: BarcodeScannerBinding? = null
    private var headerBinding: SectionHeaderBinding? = null

    private var scanSubscription: Disposable? = null
    private var flashOn = false
    private var autoFocus = true
    private var delayEnabled = false
    /**
     * Starts false, so nothing is accepted before the first initScanner.
     */
    private var scanActive = false
    /**
     * Milliseconds passed to ScanItemLoadingActivity as "loading_time"; the default is 1000 unless
     * setLoadingTime changes it.
     */
    private var loadingTime = 1000L
    private var scanListener: ScanListener?= null

    private val ivBack: ImageView get() = findViewById(R.id.ivBack)
    private val ivFlash: ImageView get() = findViewById(R.id.ivFlash)
    private val barcodeView: BarcodeView get() = findViewById(R.id.barcodeView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        // The header binding stays null if the content binding is null, and getHeaderBinding then
        // returns null.
        headerBinding = binding?.contentBinding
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

    fun getHeaderBinding() = headerBinding

    /**
     * Holds one listener; a later call replaces the earlier one, and with none set, scans still
     * open the loading screen.
     */
    fun setScanListener(scanListener : ScanListener) {this.scanListener = scanListener}

    fun setLoadingTime(value : Long) {loadingTime = value}

    private fun stopScanning() {
        try {
            scanSubscription?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initScanner() {
        // Accepts results at once; the post below sets this again after 5 s, even if a scan
        // cleared it in between.
        scanActive = true
        val FAST_SLEEP_TIME: Long = 500
        val NO_SLEEP_TIME:Long = 0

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
                    if (scanActive) {
                        scanActive = false
                        // The listener runs before the loading screen is launched, on the main
                        // thread because of observeOn.
                        scanListener?.onScanned(it.displayValue)
                        launchLoadingScreen()
                    }
                }, {
                    Toast.makeText(this@ScanActivity, it.message, LENGTH_LONG).show()
                })

        // Each init queues its own post, so after two taps within 5 s, two re-arms are pending.
        Handler().postDelayed({
            scanActive = true
        }, 5000)
    }

    private fun launchLoadingScreen() {
        // The loading screen pauses this activity, which disposes the stream; its resume then
        // starts a new one.
        Intent(this, ScanItemLoadingActivity::class.java).also { intent ->
            intent.putExtra("loading_time",loadingTime)
            startActivity(intent)
        }

        // Replaces the default activity transition with a fade in and fade out.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
    }

    private fun setupClickListeners() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        ivFlash.setOnClickListener{
            ViewUtils.disableButtonBriefly(ivFlash)
            flashOn = !flashOn
            barcodeView.setTorch(flashOn)
            if (flashOn) {
                ivFlash.setImageResource(R.drawable.ic_flash_off_white_24dp)
            } else {
                ivFlash.setImageResource(R.drawable.ic_flash_on_white_24dp)
            }
        }

        barcodeView.setOnClickListener {
            // Every tap restarts the stream and re-arms scanning; there is no cooldown flag as in
            // the other scanners.
            ViewUtils.disableButtonBriefly(barcodeView)
            initScanner()
        }
    }
}

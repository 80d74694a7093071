/*
 * Scans a delivery note with the camera and, when the scan is accepted, opens
 * ListCargoNoteActivity for that trip and closes itself. onCreate reads the trip extras, then sets
 * up the header and the camera permission. Each onResume starts a new scan subscription, and each
 * onPause disposes it. The canScan flag is shared by the scan callback, the validation step and
 * the mismatch dialog. A decoded value clears it, so only one result is handled at a time, and it
 * is set again when a dialog button is pressed or the next screen opens. When a trip number was
 * passed in, the scan must equal it; otherwise any scanned value is forwarded.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripScanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote.ListCargoNoteActivity
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.widget.ImageView
import android.widget.TextView
import com.bobekos.bobek.scanner.BarcodeView

class ScanDeliveryNoteActivity : BaseActivity(){

    /**
     * Holds the current scan stream; initScanner replaces it and onPause disposes it.
     */
    private var scanSubscription: Disposable? = null
    private var flashOn = false
    private var autoFocus = true
    private var delayEnabled = false
    /**
     * Guards tap-to-restart and is false during the 5-second cooldown after a tap.
     */
    private var scanActive = true
    /**
     * Gates scan results. The first decoded value clears it, so later decodes that arrive while
     * validation or the dialog is pending are dropped.
     */
    private var canScan = false
    /**
     * Request code that onRequestPermissionsResult matches the camera request by.
     */
    private val cameraPermissionRequest = 100
    /**
     * When true, the scanned value must equal tripNumber. It stays false when the intent has no
     * extras or no "isTripNoAvailable" key.
     */
    private var tripNoAvailable = false
    /**
     * Assigned only when the intent carries "tripNo"; it is read only when tripNoAvailable is
     * true.
     */
    private lateinit var tripNumber: String
    /**
     * These view properties call findViewById on every access rather than caching the view.
     */
    private val ly_header: View get() = findViewById(R.id.ly_header)
    private val tv_header_message: TextView get() = findViewById(R.id.tv_header_message)
    private val btn_back: View get() = findViewById(R.id.btn_back)
    private val barcodeView: BarcodeView get() = findViewById(R.id.barcodeView)
    private val ly_progress: View get() = findViewById(R.id.ly_progress)
    private val ic_flash: ImageView get() = findViewById(R.id.ic_flash)

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_delivery_note)
        // The extras must be read before setupViews, which chooses the header visibility from
        // tripNoAvailable.
        readTripIntent()
        setupViews()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera stream while the screen is in the background; onResume builds a new
        // one.
        stopScanning()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first show, so this is where scanning starts after onCreate.
        initScanner()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == cameraPermissionRequest) {
            // An interrupted request delivers an empty array, which falls through to the denial
            // branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupClickListeners()
            } else {
                // On denial the permission is asked again unless the user chose not to be asked;
                // the flash and tap-to-restart listeners are wired only after a grant.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestCameraPermission()
                }
            }
        }
    }

    private fun setupViews() {
        // If the permission is already held, this wires the listeners at once; otherwise they are
        // wired from onRequestPermissionsResult.
        requestCameraPermission()

        if (tripNoAvailable){
            ly_header.visibility = VISIBLE
            tv_header_message.text = "Lakukan Scan Surat Jalan pada Delivery Order No." +
                    tripNumber +" untuk melanjutkan aktifitas pengiriman ini"
        }
        else{
            ly_header.visibility = GONE
        }

        btn_back.setOnClickListener {
            ViewUtils.disableButtonBriefly(it)
            super.onBackPressed()
        }
    }

    private fun stopScanning() {
        // Disposing a null subscription is a no-op, and any exception is only logged, so pausing
        // continues.
        try {
            scanSubscription?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun readTripIntent() {
        // Without extras, tripNoAvailable keeps its false default and tripNumber stays unassigned.
        intent?.let { intent ->
            if (intent.extras != null) {
                if (intent.extras!!.containsKey("isTripNoAvailable")) {
                    tripNoAvailable = intent.getBooleanExtra("isTripNoAvailable",false)
                } else {
                    tripNoAvailable = false
                }

                if (intent.extras!!.containsKey("tripNo")) {
                    tripNumber = intent.getStringExtra("tripNo")!!
                }
            }
        }
    }

    private fun initScanner() {
        // Re-arms result handling for the new stream.
        canScan = true
        // The 500 ms pause between detections is used only when delayEnabled is true, which this
        // class never sets, so 0 is passed.
        val FAST_SLEEP_TIME: Long = 500
        val NO_SLEEP_TIME: Long = 0

        // Disposes the previous stream first, so a restart from a tap or a resume leaves one
        // subscription running.
        stopScanning()
        // torch(flashOn) carries the current flash state into the new stream, so a restart keeps
        // the light as the user left it.
        scanSubscription = barcodeView.getPerpetualBuilder()
                .autoFocus(autoFocus)
                .sleep(if (delayEnabled) FAST_SLEEP_TIME else NO_SLEEP_TIME)
                .singleGUI(true)
                .torch(flashOn)
                .minimumMatchableWidth(0)
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If two frames are decoded back to back, the first clears canScan and starts
                    // validation, and the second finds it false and is ignored.
                    if (canScan){
                        canScan = false
                        ly_progress.visibility = VISIBLE
                        validateTripNo(it.displayValue)
                    }
                }, {
                    // Stream errors are shown as a toast; canScan is left as it was.
                    Toast.makeText(this@ScanDeliveryNoteActivity, it.message, LENGTH_LONG).show()
                })
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequest)
        } else {
            setupClickListeners()
        }
    }

    private fun setupClickListeners() {
        ic_flash.setOnClickListener{
            // Toggles the torch on the live view. The off icon is shown while the light is on, and
            // the on icon while it is off.
            flashOn = !flashOn
            barcodeView.setTorch(flashOn)
            if (flashOn) {
                ic_flash.setImageResource(R.drawable.ic_flash_off_white_24dp)
            } else {
                ic_flash.setImageResource(R.drawable.ic_flash_on_white_24dp)
            }
        }

        // Tapping the preview restarts scanning, at most once every 5 seconds
        barcodeView.setOnClickListener {
            if (scanActive) {
                scanActive = false
                // initScanner also sets canScan back to true, even while a mismatch dialog is
                // showing.
                initScanner()
                Handler().postDelayed({
                    scanActive = true
                }, 5000)
            }
        }
    }

    private fun validateTripNo(scanResult :String) {
        if (tripNoAvailable){
            // The match is an exact, case-sensitive comparison, so "TRP01" against "trp01" takes
            // the mismatch branch.
            if (scanResult.equals(tripNumber)){
                val intent = Intent(this,ListCargoNoteActivity::class.java)
                intent.putExtra("tripNo",scanResult)
                // ListCargoNoteActivity receives the scanned value as "tripNo", "statuses" set to
                // "1" and "isConfirmTrip" set to true.
                intent.putExtra("statuses", "1")
                intent.putExtra("isConfirmTrip", true)
                canScan = true
                ly_progress.visibility = GONE
                startActivity(intent)
                // finish removes this scanner from the back stack, so back from the cargo list
                // does not return here.
                finish()
            }else{
                // On a mismatch, the progress view stays visible and canScan stays false until a
                // dialog button is pressed.
                showResultDialog(R.drawable.ic_fail_scan_qr_01, "Surat Jalan Tidak Sesuai" ,"Surat jalan yang anda Scan tidak sesuai. Pastikan surat jalan sudah benar" +
                        " dan sesuai", "Coba lagi", "Tutup")
            }
        }
        else{
            // Without a trip number to check against, any scanned text is accepted and forwarded
            // as the trip number.
            val intent = Intent(this,ListCargoNoteActivity::class.java)
            intent.putExtra("tripNo",scanResult)
            intent.putExtra("statuses", "1")
            intent.putExtra("isConfirmTrip", true)
            canScan = true
            ly_progress.visibility = GONE
            startActivity(intent)
            finish()
        }
    }

    /**
     * Both buttons dismiss the dialog, hide the progress view and re-enable scanning; only their
     * labels differ.
     */
    private fun showResultDialog(iconResId: Int, title: String, description: String, confirmText: String, cancelText: String) {
        val builder = CountdownBottomAlert.BottomAlertBuilder()
        builder.setIconResId(iconResId)
        builder.setTitle(title)
        builder.setDescription(description)
        builder.setConfirmText(confirmText)
        builder.setCancelText(cancelText)
        builder.setListener(object :CountdownBottomAlert.BottomAlertListener{
                    override fun onConfirm(view: View, dialog: BottomSheetDialog) {
                        dialog.dismiss()
                        canScan = true
                        ly_progress.visibility = GONE
                    }

                    override fun onCancel(view: View, dialog: BottomSheetDialog) {
                        dialog.dismiss()
                        canScan = true
                        ly_progress.visibility = GONE
                    }

                })
        val dialogDataDelete = builder.create(this)
        dialogDataDelete.show()
    }
}

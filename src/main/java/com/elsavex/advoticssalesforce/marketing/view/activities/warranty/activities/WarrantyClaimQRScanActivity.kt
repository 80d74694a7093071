/*
 * Scans a barcode for a warranty claim, posts it with the warranty id and sequence from the
 * launching intent, and shows the server's reply in a popup. Scanning starts in onResume and stops
 * in onPause. Each scan session passes only its first barcode to onScanned, which sends the
 * request; the listeners turn the reply into a BaseResponse for showClaimResult. The popup's
 * buttons either restart scanning, return a result and finish, or go back. The scanActive and
 * scanEnabled flags are shared by the scan callback, the tap handler and the popup buttons to
 * limit how often scans are handled and restarted.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import app.api.response.BaseResponse
import app.ui.widget.dialog.PopupDialog
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanListener
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.android.volley.Response
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.widget.ImageView
import com.bobekos.bobek.scanner.BarcodeView
import org.json.JSONObject

class WarrantyClaimQRScanActivity : BaseActivity(), ScanListener {


    /**
     * Current scan stream. It is disposed before each new one is built and on pause, so at most
     * one stream delivers barcodes.
     */
    private var scanSubscription: Disposable? = null

    /**
     * Kept across restarts: startScanning passes it to the builder's torch option, so a new
     * session keeps the torch state the user chose.
     */
    private var flashOn = false
    private var autoFocus = true
    private var delayEnabled = false
    /**
     * True from the start of a scan session until its first barcode is handled. Barcodes that
     * arrive later in the same session are ignored until startScanning runs again.
     */
    private var scanActive = false
    /**
     * False for 5 seconds after a tap on the scanner view, so repeated taps in that window do not
     * restart scanning.
     */
    private var scanEnabled = true

    /**
     * Set in onCreate from the intent extras, which must be present or the `!!` throws. Read by
     * onScanned.
     */
    private lateinit var bundle: Bundle

    /**
     * Each access calls findViewById again; no view reference is cached.
     */
    private val ivBack: ImageView get() = findViewById(R.id.ivBack)
    private val ivFlash: ImageView get() = findViewById(R.id.ivFlash)
    private val barcodeView: BarcodeView get() = findViewById(R.id.barcodeView)

    private fun stopScanning() {
        try {
            scanSubscription?.dispose()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startScanning() {
        // Set before the old stream is disposed and the new one built, so the first barcode from
        // the new stream is accepted.
        scanActive = true
        stopScanning()

        // A delay of 500 ms between detections is used only when delayEnabled is true; otherwise
        // there is no delay.
        scanSubscription = barcodeView.getPerpetualBuilder().autoFocus(autoFocus)
                .sleep(if (delayEnabled) 500L else 0L).singleGUI(true).torch(flashOn).minimumMatchableWidth(0)

                .getObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // only the first barcode of a scan session is handled
                    if (scanActive) {
                        scanActive = false
                        onScanned(it.displayValue)
                    }
                },{
                    // Stream errors are only shown as a toast, and scanning is not restarted here.
                    Toast.makeText(this@WarrantyClaimQRScanActivity, it.message, Toast.LENGTH_LONG).show()
                })
    }

    private fun createSuccessListener(): Response.Listener<JSONObject> {
        return Response.Listener { response ->
            if (response.optString("status").equals("OK", true)) {
                showClaimResult(BaseResponse(response))
            }
        }
    }

    private fun createErrorListener(): Response.ErrorListener {
        return Response.ErrorListener { error ->
            // the error message is read as the server's JSON reply, or as an empty reply when it is not JSON
            val json = try { JSONObject(error.message ?: "") } catch (ex: Exception) { JSONObject() }
            showClaimResult(BaseResponse(json))
        }
    }

    private fun bindClickListeners() {
        ivBack.setOnClickListener { onBackPressed() }
        ivFlash.setOnClickListener {
            // Toggles the live torch now and stores the choice for later sessions. The icon shows
            // the action the next tap will take.
            flashOn = !flashOn
            barcodeView.setTorch(flashOn)
            if(flashOn) {
                ivFlash.setImageResource(R.drawable.ic_flash_off_white_24dp)
            } else {
                ivFlash.setImageResource(R.drawable.ic_flash_on_white_24dp)
            }
        }

        barcodeView.setOnClickListener {
            if (scanEnabled) {
                scanEnabled = false

                startScanning()

                // a tap restarts scanning at most once every 5 seconds
                Handler().postDelayed(object : Runnable{
                    override fun run() {
                        scanEnabled=true
                    }
                },5000)
            }
        }
    }

    override fun onScanned(barcode: String) {
        // The extras must hold Int values under "warrantyId" and "warrantySeq". A missing key
        // gives null and the cast throws.
        val warrantyId = bundle.get("warrantyId") as Int

        val warrantySeq = bundle.get("warrantySeq") as Int

        AppConfig.getInstance().createFallbackSyncTask().postWarrantyActivationBySerial(warrantySeq, warrantyId, barcode, createSuccessListener(), createErrorListener())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warranty_claim_qrscan)
        bundle = intent.extras!!
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
    }

    override fun onResume() {
        super.onResume()
        startScanning()
    }

    fun showClaimResult(response: BaseResponse) {
        val popup = PopupDialog.PopupDialogBuilder()

        popup.setSubtitle(response.description)

        // The title is chosen by status: 200, 530 and 494 each have their own title, and every
        // other status, such as 404, gets the generic one.
        when (response.status) {
            200 -> popup.setTitle("Klaim Garansi Sukses!")
            530 -> popup.setTitle("Internal server error")
            494 -> popup.setTitle("Maaf, Klaim Tidak Dapat Diselesaikan")
            else -> popup.setTitle("Produk Tidak Teridentifikasi")
        }

        when (response.status) {
            // On success the primary button returns RESULT_OK with an empty intent and finishes
            // the screen. The dismiss action restarts scanning.
            200 -> {
                popup.setIcon(R.drawable.ic_klaim_sudah)
                popup.setPrimaryButtonText("OK")
                popup.setListener(object : PopupDialog.PopupDialogListener {
                    override fun onActionClick(view: View, dialog: BottomSheetDialog) {
                        // handle positive button click here
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        dialog.dismiss()
                    }

                    override fun onDismissClick(view: View, dialog: BottomSheetDialog) {
                        // handle negative button click here
                        startScanning()
                        dialog.dismiss()
                    }
                })
            }
            // For status 530 or 494 the primary button leaves the screen without setting a result.
            530, 494 -> {
                popup.setIcon(R.drawable.ic_klaim_belum)
                popup.setPrimaryButtonText("OK")
                popup.setListener(object : PopupDialog.PopupDialogListener {
                    override fun onActionClick(view: View, dialog: BottomSheetDialog) {
                        // handle positive button click here
                        onBackPressed()
                        dialog.dismiss()
                    }

                    override fun onDismissClick(view: View, dialog: BottomSheetDialog) {
                        // handle negative button click here
                        startScanning()
                        dialog.dismiss()
                    }
                })
            }
            else -> {
                popup.setIcon(R.drawable.ic_fail_scan_qr_01)
                popup.setPrimaryButtonText("COBA LAGI")
                popup.setSecondaryButtonText("KEMBALI")
                popup.setListener(object : PopupDialog.PopupDialogListener {
                    override fun onActionClick(view: View, dialog: BottomSheetDialog) {
                        // handle positive button click here
                        startScanning()
                        dialog.dismiss()
                    }

                    override fun onDismissClick(view: View, dialog: BottomSheetDialog) {
                        // handle negative button click here
                        onBackPressed()
                        dialog.dismiss()
                    }
                })
            }
        }

        popup.build(this).display()
    }


}

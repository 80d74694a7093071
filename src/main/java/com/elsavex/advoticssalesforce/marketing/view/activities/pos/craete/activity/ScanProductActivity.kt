/*
 * Runs a point-of-sale screen where products are added to or removed from a basket by scanning
 * their QR codes with a camera view. Consumer and POS details and any product list arrive as
 * intent extras and are stored on a ProductSelectionViewModel. Each decoded code is passed to
 * submitSerial with a flag chosen by delete mode, and LiveData observers then hide the progress
 * overlay, re-arm scanning or show a failure dialog. The scanEnabled flag lets one code through at
 * a time; a successful add or closing the dialog sets it again. Leaving by back or the home arrow
 * sends the view model's fields and selected products to CreateOrderActivity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.pos.payment.ProductBasketFragment
import app.pos.viewmodel.ProductSelectionViewModel

import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.models.pos.ProductModel
import com.bobekos.bobek.scanner.BarcodeView
import com.google.android.gms.vision.barcode.Barcode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ScanProductActivity : BaseActivity() {

    /**
     * Assigned in onCreate before readIntentExtras and the observers run; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProductSelectionViewModel
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera prompt.
     */
    private val cameraPermissionRequestCode = 100
    /**
     * Subscription to the barcode stream; each startScanning replaces it, and onPause disposes it.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Read when the stream is built and toggled by the flash icon, so a restarted stream keeps the
     * torch state the user chose.
     */
    private var flashOn = false
    private var autoFocusEnabled = true
    /**
     * When true, the builder is given a 500 ms sleep; otherwise 0.
     */
    private var delayEnabled = false
    /**
     * One-shot gate: the first decoded code clears it, and later codes are ignored until something
     * sets it back to true.
     */
    private var scanEnabled = false
    /**
     * Throttles tap-to-rescan to one restart per 5 seconds.
     */
    private var canTriggerScan = true
    /**
     * Chooses the false flag for submitSerial; entered from the scan-to-delete card and left from
     * tv_scan_desc or an empty product list.
     */
    private var deleteMode = false

    /**
     * When no subscription exists the ?. call does nothing. Exceptions from dispose are printed
     * rather than rethrown, so onPause and startScanning carry on.
     */
    private fun stopScanning() {
        try {
            scanDisposable?.dispose()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called last in onCreate, after the observers are registered.
     */
    private fun setupUi() {
        val scanToDelete = findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete)

        this.setSupportActionBar(findViewById<Toolbar>(app.databinding2.ViewIds.toolbar))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        this.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)

        // Enters delete mode: the card hides itself, and the title gets an orange background and
        // new text. tv_scan_desc appears as the way back.
        scanToDelete.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                deleteMode = true

                val scanToDelete = findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete)
                scanToDelete.visibility = View.GONE

                val titleScan = findViewById<TextView>(app.databinding2.ViewIds.tv_scan_title)
                titleScan.text = "Scan Unit Yang Ingin Dibatalkan"
                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_title).setBackgroundDrawable(resources.getDrawable(R.drawable.button_rounded_orange))
                val descScan = findViewById<TextView>(app.databinding2.ViewIds.tv_scan_desc)
                descScan.visibility = View.VISIBLE
            }
        })

        // tv_scan_desc serves as the exit from delete mode. Its click restores the title and shows
        // the card again, but it leaves the card's colour and clickability as the products
        // observer set them.
        val selesaiScan = findViewById<TextView>(app.databinding2.ViewIds.tv_scan_desc)
        selesaiScan.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                deleteMode = false

                val scanToDelete = findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete)
                scanToDelete.visibility = View.VISIBLE

                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_title).text = "Dekatkan Produk Untuk Memindai QR Produk"
                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_title).setBackgroundDrawable(null)
                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_desc).visibility = View.GONE
            }
        })

        // Order matters: when the permission is already granted, setupScanControls runs right away
        // inside requestCameraPermission.
        this.addBasketFragment()
        this.requestCameraPermission()
    }

    /**
     * Each string extra is copied only when present, so a missing key leaves the view model's
     * current value. The keys map as CONSUMER_NAME to type, CONSUMER_PHONE_NUMBER to status,
     * CHANNEL_REF_ID to serialNumber and POS_NUMBER to message. The navigation back uses the same
     * mapping. Nothing runs when the intent carries no extras bundle.
     */
    private fun readIntentExtras() {
        intent?.extras?.let {
            val codePar = it.getString("CONSUMER_ID")
            val namePar = it.getString("CONSUMER_DATA")
            val typePar = it.getString("CONSUMER_NAME")
            val statusPar = it.getString("CONSUMER_PHONE_NUMBER")
            val posNumberPar = it.getString("POS_NUMBER")
            val chanerlIdtPar = it.getString("CHANNEL_REF_ID")
            // Read from the intent itself; it is null when LIST_PRODUCT is absent, and it is still
            // passed on to setSelectedProducts.
            val productIdPar = intent.getParcelableArrayListExtra<ProductModel>("LIST_PRODUCT")

            if (codePar != null) {
                viewModel.code = intent.getStringExtra("CONSUMER_ID")
            }
            if (namePar != null) {
                viewModel.name = intent.getStringExtra("CONSUMER_DATA")
            }
            if (typePar != null) {
                viewModel.type = intent.getStringExtra("CONSUMER_NAME")
            }
            if (statusPar != null) {
                viewModel.status = intent.getStringExtra("CONSUMER_PHONE_NUMBER")
            }
            if (chanerlIdtPar != null) {
                viewModel.serialNumber = intent.getStringExtra("CHANNEL_REF_ID")
            }
            if (posNumberPar != null) {
                viewModel.message = intent.getStringExtra("POS_NUMBER")
            }
            viewModel.setSelectedProducts(productIdPar)
        }
    }

    /**
     * Setting scanEnabled first releases any pending one-shot lock. Disposing before building
     * keeps only one subscription alive. Called from onResume and from a tap on the barcode view.
     */
    private fun startScanning() {
        scanEnabled = true
        stopScanning()
        // Results are observed on the main thread so the consumer can change views directly.
        // torch(flashOn) carries the current flash state into the new stream.
        scanDisposable = findViewById<BarcodeView>(app.databinding2.ViewIds.barcodeView).getPerpetualBuilder()
                .autoFocus(autoFocusEnabled)
                .sleep(if (delayEnabled) 500L else 0L)
                .singleGUI(true)
                .torch(flashOn)
                .minimumMatchableWidth(0)
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Barcode> {
                    override fun accept(barcode: Barcode) {
                        // The first code after arming wins. Later emissions are dropped until
                        // addedLiveData reports true, the result dialog closes or startScanning
                        // runs again. The progress overlay stays up in the meantime.
                        if (scanEnabled) {
                            scanEnabled = false
                            findViewById<LinearLayout>(app.databinding2.ViewIds.ly_progress).visibility = View.VISIBLE
                            // The raw displayValue is submitted with false in delete mode and true
                            // otherwise. The view model's LiveData reports the outcome.
                            if (deleteMode) {
                                viewModel.submitSerial(barcode.displayValue, false)
                            } else {
                                viewModel.submitSerial(barcode.displayValue, true)
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    // In RxJava an error ends the stream, so after this toast scanning resumes
                    // only through another startScanning, from a tap or onResume.
                    override fun accept(error: Throwable) {
                        Toast.makeText(this@ScanProductActivity, error.message, Toast.LENGTH_LONG).show()
                    }
                })
    }

    /**
     * replace swaps out whatever fragment is already in the basket_fragment container instead of
     * stacking another one.
     */
    private fun addBasketFragment() {
        val basketFragment = ProductBasketFragment.create()
        supportFragmentManager.beginTransaction()
                .replace(R.id.basket_fragment, basketFragment, basketFragment.tag.toString())
                .commit()
    }

    private fun requestCameraPermission() {
        // Asks only when the permission is currently denied; if it is already granted, nothing is
        // requested and the scan controls are attached straight away.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        } else {
            setupScanControls()
        }
    }

    /**
     * Order matters: the layout must be set before findViewById, and the view model must exist
     * before the extras are read and the observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_product)
        viewModel = ViewModelProviders.of(this).get(ProductSelectionViewModel::class.java)

        // statusBarColor exists from Lollipop on. The translucent flag is cleared so the solid
        // colour shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack262525)
        }

        this.readIntentExtras()

        // A non-empty list enables the orange delete card. An empty list greys it out, makes it
        // unclickable and forces normal mode, because there is nothing to remove. Both branches
        // make the card visible, so an emission during delete mode shows it again while deleteMode
        // stays true.
        viewModel.productsLiveData.observe(
                this, Observer { it: List<ProductModel>? ->
            if (!it.isNullOrEmpty()) {
                findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete).setCardBackgroundColor(resources.getColor(R.color.colorOrangeF15B27))
                findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete).isClickable = true
                findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete).setCardBackgroundColor(resources.getColor(R.color.greyAAAAAA))
                findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete).isClickable = false
                findViewById<CardView>(app.databinding2.ViewIds.card_scan_to_delete).visibility = View.VISIBLE

                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_title).text = "Dekatkan Produk Untuk Memindai QR Produk"
                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_title).setBackgroundDrawable(null)
                findViewById<TextView>(app.databinding2.ViewIds.tv_scan_desc).visibility = View.GONE
                deleteMode = false
            }
        })

        // Only true re-arms scanning and hides the overlay; false leaves both unchanged.
        viewModel.addedLiveData.observe(
                this, Observer { it: Boolean? ->
            if (it!!) {
                scanEnabled = true
                findViewById<LinearLayout>(app.databinding2.ViewIds.ly_progress).visibility = View.GONE
            }
        })

        // The three failure observers differ only in dialog text. Each hides the overlay but
        // leaves scanEnabled false until the dialog closes.
        viewModel.errorLiveData.observe(
                this, Observer { it: Boolean? ->
            if(it!!){
                showResultDialog("QR Tidak Terbaca",
                    "Pastikan QR dalam keadaan baik dan belum pernah digunakan sebelumnya",
                    "Coba lagi",
                    R.drawable.ic_fail_scan_qr_01
                )
                findViewById<LinearLayout>(app.databinding2.ViewIds.ly_progress).visibility = View.GONE
            }
        })

        viewModel.serialErrorLiveData.observe(
                this, Observer { it: Boolean? ->
            if(it!!){
                showResultDialog("Scan Gagal",
                    "Unit ini sudah pernah di-scan pada transaksi lain",
                    "Coba lagi",
                    R.drawable.ic_fail_scan_qr_01
                )
                findViewById<LinearLayout>(app.databinding2.ViewIds.ly_progress).visibility = View.GONE
            }
        })

        viewModel.duplicateLiveData.observe(
                this, Observer { it: Boolean? ->
            if(it!!){
                showResultDialog("Unit Sudah Berada Pada Keranjang",
                    "Pastikan unit yang akan di scan berbeda dan pastikan tidak ada pada keranjang",
                    "Coba lagi",
                    R.drawable.ic_fail_scan_qr_01
                )
                findViewById<LinearLayout>(app.databinding2.ViewIds.ly_progress).visibility = View.GONE
            }
        })


        setupUi()
    }

    /**
     * The home arrow builds the same result intent as onBackPressed. Both branches return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val i = Intent(applicationContext, CreateOrderActivity::class.java)
                i.putExtra("INTENT_FROM_SCAN_BARCODE", "FROM_SCAN_BARCODE")
                i.putExtra("CONSUMER_ID_FROM_SCAN_BARCODE", viewModel.code)
                i.putExtra("CONSUMER_DATA_FROM_SCAN_BARCODE", viewModel.name)
                i.putExtra("CONSUMER_NAME_FROM_SCAN_BARCODE", viewModel.type)
                i.putExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE", viewModel.status)
                i.putExtra("POS_NUMBER_FROM_SCAN_BARCODE", viewModel.message)
                i.putExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE", viewModel.serialNumber)
                // The cast requires selectedProducts to be an ArrayList at runtime, since this
                // extra accepts only that type.
                i.putParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE", viewModel.selectedProducts as ArrayList<out Parcelable>)
                // CLEAR_TOP removes any activities above an existing CreateOrderActivity in the
                // task before it receives this intent. This activity then finishes.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * super is not called, so the default back behaviour is replaced by this explicit navigation
     * carrying the scan state.
     */
    override fun onBackPressed() {
        val i = Intent(applicationContext, CreateOrderActivity::class.java)
        i.putExtra("INTENT_FROM_SCAN_BARCODE", "FROM_SCAN_BARCODE")
        i.putExtra("CONSUMER_ID_FROM_SCAN_BARCODE", viewModel.code)
        i.putExtra("CONSUMER_DATA_FROM_SCAN_BARCODE", viewModel.name)
        i.putExtra("CONSUMER_NAME_FROM_SCAN_BARCODE", viewModel.type)
        i.putExtra("CONSUMER_PHONE_NUMBER_FROM_SCAN_BARCODE", viewModel.status)
        i.putExtra("POS_NUMBER_FROM_SCAN_BARCODE", viewModel.message)
        i.putExtra("SALES_CHANNEL_REF_ID_FROM_SCAN_BARCODE", viewModel.serialNumber)
        i.putParcelableArrayListExtra("LIST_PRODUCT_FROM_SCAN_BARCODE", viewModel.selectedProducts as ArrayList<out Parcelable>)
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        finish()
    }

    /**
     * The flash and tap-to-rescan listeners are attached here after a grant arrives, or at once
     * when the permission was already granted. A denial asks again only while the system can
     * still show the prompt.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when(requestCode) {
            cameraPermissionRequestCode -> {
                // An empty results array, which Android delivers when the request is interrupted,
                // is treated like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupScanControls()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestCameraPermission()
                }
            }
        }
    }

    /**
     * Each call sets both listeners again, replacing any set earlier.
     */
    private fun setupScanControls() {
        findViewById<ImageView>(app.databinding2.ViewIds.ic_flash).setOnClickListener {
            // Turns the torch on the live view and stores the flag for the next stream. The icon
            // shows flash_off while the torch is on and flash_on while it is off.
            flashOn = !flashOn
            findViewById<BarcodeView>(app.databinding2.ViewIds.barcodeView).setTorch(flashOn)

            if (flashOn) {
                findViewById<ImageView>(app.databinding2.ViewIds.ic_flash).setImageResource(R.drawable.ic_flash_off_white_24dp)
            } else {
                findViewById<ImageView>(app.databinding2.ViewIds.ic_flash).setImageResource(R.drawable.ic_flash_on_white_24dp)
            }
        }

        findViewById<BarcodeView>(app.databinding2.ViewIds.barcodeView).setOnClickListener {
            // For example, taps at 0 s and 3 s start one scan, and a tap at 5.1 s starts another.
            // The Handler is created on the main thread, so the reset runs there.
            if (canTriggerScan) {
                canTriggerScan = false
                startScanning()

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        canTriggerScan = true
                    }
                }, 5000)
            }
        }
    }

    /**
     * The subscription exists only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        startScanning()
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
    }

    /**
     * Reuses the dialog_no_connection layout and fills in its icon, title, body and button text.
     * The transparent window background lets the layout's own shape show.
     */
    private fun showResultDialog(title: String, body: String, positive: String, icon: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_no_connection)

        val dialoLogo = dialog.findViewById<ImageView>(R.id.imageView_dialogLogo)
        dialoLogo.setImageResource(icon)

        val textMessage = dialog.findViewById<TextView>(R.id.textView_dialogTextTitle)
        textMessage.text = title

        val textMessageDetail = dialog.findViewById<TextView>(R.id.textView_dialogTextDesc)
        textMessageDetail.text = body

        val positiveButton = dialog.findViewById<Button>(R.id.button_positive)
        positiveButton.text = positive

        // Scanning re-arms whichever way the dialog closes: the button, back or a tap outside. The
        // button's dismiss also triggers the dismiss listener.
        positiveButton.setOnClickListener {
            dialog.dismiss()
            scanEnabled = true
        }

        dialog.setOnDismissListener {
            dialog.dismiss()
            scanEnabled = true
        }
        dialog.show()
    }
}

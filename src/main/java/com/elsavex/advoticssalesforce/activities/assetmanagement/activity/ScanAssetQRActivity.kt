/*
 * Scans asset QR codes, looks each code up by serial number through the feature handler, and then
 * acts in one of two modes chosen by the "scanType" extra. In "chooseAssetFrag" mode each asset
 * found is added to a paginated list in a bottom sheet. The list goes back to the caller as a JSON
 * array string under "resultCode", with result code 3113 from the Next button or 1313 on back. In
 * "listAsset" mode the bottom sheet is hidden, the asset found is written to shared preferences
 * and AssetDetailsActivity is opened. Failed lookups are turned into a countdown bottom alert,
 * chosen by the status in the error body.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanActivity
import com.elsavex.advoticssalesforce.base.feature.scanner.ScanListener
import com.elsavex.advoticssalesforce.components.PaginatedAdapter
import com.elsavex.advoticssalesforce.components.RecyclerAdapter
import com.elsavex.advoticssalesforce.components.ValidationUtils
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import app.databinding2.databinding.ItemScanItemBindingImpl
import com.elsavex.advoticssalesforce.models.AssetManagementModel
import app.api.response.AssetResponse
import app.api.response.ErrorResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity registers itself as its own scan listener in onCreate, so each decoded code arrives
 * in onScanned.
 */
class ScanAssetQRActivity : ScanActivity(), ScanListener {

    /**
     * Set to 0 when the extra is absent, because getIntExtra is called with 0 as the default. It
     * is passed unchanged to searchBySerialNumber.
     */
    private var eventTypeSeq: Int? = null
    /**
     * Only the literals "chooseAssetFrag" and "listAsset" change behaviour. With any other value,
     * including null, a successful lookup changes nothing on screen.
     */
    private var scanType: String? = null

    /**
     * Holds the last decoded code. onScanned sets it, initScanner reads it, and
     * storeAssetPreferences saves it as CLIENT_REF_ID.
     */
    private var barcode: String? = null
    private var userSeq: Int? = null
    private var addressSeq: Int? = null

    private var adapter: PaginatedAdapter<AssetManagementModel>? = null
    /**
     * Stays null until the first asset is found, so returning before that yields "[]". After that
     * it is the same list the adapter holds: it is handed to setItems, or re-read from
     * adapter.allItems.
     */
    private var scannedAssets: MutableList<AssetManagementModel>? = null
    /**
     * Assigned only in the "listAsset" branch, right before it is stored, so it must not be read
     * in any other mode.
     */
    private lateinit var scannedFromListAsset: AssetManagementModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before setupViews, because setupViews branches on scanType.
        this.eventTypeSeq = intent.getIntExtra("eventTypeSeq", 0)
        this.scanType = intent.getStringExtra("scanType")
        setScanListener(this)
        setupClickListeners()
        setupViews()
    }

    private fun setupClickListeners() {
        // userSeq and addressSeq are only set during a visit. Otherwise they stay null and are
        // passed as null to searchBySerialNumber.
        if (AppPreferences.getInstance().visitId != null) {
            this.userSeq = AppPreferences.getInstance().visiteeId
            addressSeq = AppPreferences.getInstance().store?.addressSeq?.toInt()
        }
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.tvTitle).text = "Scan Aset"

        // Only this mode creates the adapter. In other modes adapter stays null, and every
        // adapter?. call is skipped.
        if ("chooseAssetFrag" == scanType) {
            findViewById<TextView>(R.id.tvStartCheck).text = "Next"
            findViewById<TextView>(R.id.tvListAssetText).text = "List Asset (0)"

            findViewById<RecyclerView>(R.id.rvCheckedItem).layoutManager = LinearLayoutManager(this)
            adapter = PaginatedAdapter(ArrayList<AssetManagementModel>(), R.layout.item_scan_item, object : RecyclerAdapter.Binder<AssetManagementModel> {
                override fun bind(holder: RecyclerAdapter.BindingViewHolder, model: AssetManagementModel) {
                    val binding = holder.binding as ItemScanItemBindingImpl
                    binding.tvItem.text = model.assetName
                    // The shown number is 1-based. For example, adapterPosition 0 is shown as "1".
                    binding.tvPosition.text = (holder.adapterPosition + 1).toString()
                    binding.icon.setOnClickListener {
                        // The position is read when the icon is clicked, not at bind time. After
                        // removal, launchLoadingScreen recalculates the sheet height, the button
                        // colour and the count.
                        adapter?.removeAt(holder.adapterPosition)
                        adapter?.notifyDataSetChanged()
                        launchLoadingScreen()
                    }
                }
            }, null)
            findViewById<RecyclerView>(R.id.rvCheckedItem).adapter = adapter

        } else if ("listAsset" == scanType) {
            findViewById<View>(R.id.bottomDialogScan).visibility = View.GONE
        }

        // The listener is set in every mode but acts only in "chooseAssetFrag", and only when the
        // adapter has at least one item.
        findViewById<TextView>(R.id.tvStartCheck).setOnClickListener {
            if (ValidationUtils.isNotEmpty(adapter?.getAllItems()) && "chooseAssetFrag" == scanType) {
                val intent = Intent()
                val result = JSONArray()
                // Each asset is serialised with getAsJsonObject. The caller receives the array as
                // a string, not as a parcelable list.
                scannedAssets?.forEach { result.put(it.getAsJsonObject()) }
                intent.putExtra("resultCode", result.toString())
                // 3113 marks a confirmed choice. onBackPressed sends the same payload with 1313,
                // so the caller can tell the two apart.
                setResult(3113, intent)
                finish()
            }
        }
    }

    private fun initScanner() {
        // Nothing is sent until a barcode exists. Outside a visit, userSeq and addressSeq go out
        // as null.
        barcode?.let { barcode ->
            AppConfig.getInstance().createFeatureHandler(this@ScanAssetQRActivity).searchBySerialNumber(userSeq, barcode, eventTypeSeq, addressSeq, createResponseListener(), createErrorListener())
        }
    }

    private fun createResponseListener(): Response.Listener<JSONObject> {
        return object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                val assetResponse = AssetResponse(response)
                // If the response is not ok, or it has no asset, nothing happens and no dialog is
                // shown.
                if (assetResponse.isOk()) {
                    assetResponse.getAsset()?.let {
                        if ("chooseAssetFrag" == scanType) {
                            // On an empty list a new list is created and handed to the adapter, so
                            // later scans share that instance through addAssetToList.
                            if (adapter?.allItems?.isEmpty() == true) {
                                scannedAssets = ArrayList()
                                scannedAssets?.add(it)
                                adapter?.setItems(scannedAssets)
                            } else {
                                addAssetToList(it)
                            }
                            adapter?.notifyDataSetChanged()
                            launchLoadingScreen()
                        } else if ("listAsset" == scanType) {
                            // In this mode a single successful scan ends the screen.
                            scannedFromListAsset = it
                            storeAssetPreferences(scannedFromListAsset)
                            val intent = Intent(this@ScanAssetQRActivity, AssetDetailsActivity::class.java)
                            startActivity(intent)
                            // Finishing here means Back from the details screen does not return to
                            // this scanner.
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun addAssetToList(asset: AssetManagementModel) {
        // The list is re-read from the adapter so that removals made with the delete icon are
        // kept. Duplicates are skipped according to AssetManagementModel's equals.
        this.scannedAssets = adapter?.allItems
        if (scannedAssets?.contains(asset) == false) scannedAssets?.add(asset)
    }

    private fun createErrorListener(): Response.ErrorListener {
        return object : Response.ErrorListener {
            override fun onErrorResponse(volleyError: VolleyError?) {
                // A null error gets the generic unknown-error text and no description.
                if (volleyError == null) {
                    val description = getString(R.string.error_unknown)
                    showErrorDialog(R.drawable.ic_success, description, null)
                } else if (volleyError.cause !is UnknownHostException
                        && volleyError.cause !is NetworkErrorException
                        && volleyError.cause !is SSLHandshakeException) {
                    // The error body is JSON whose status code tells why the scanned asset was rejected
                    val jsonResponse: JSONObject = try {
                        // The error message is expected to be a JSON body. If parsing throws (for
                        // example, plain text or a null message), the connection dialog is shown
                        // and return leaves onErrorResponse.
                        JSONObject(volleyError.localizedMessage)
                    } catch (e: Exception) {
                        showErrorDialog(R.drawable.ic_connection_timeout_your_location, getString(R.string.sorry_your_connection_not_good), getString(R.string.make_sure_you_are_online_to_starting_next_scan))
                        return
                    }
                    val errorResponse = ErrorResponse(jsonResponse)
                    // Each status from 403 to 409 except 404 picks its own icon and text. For
                    // example, a body with status 406 shows "installed on other asset". Any other
                    // status falls back to the connection dialog.
                    when (errorResponse.status) {
                        403 -> showErrorDialog(R.drawable.ic_qr_not_found, getString(R.string.qr_code_unregistered), getString(R.string.make_sure_qr_code_registered_in_elsavex))
                        405 -> showErrorDialog(R.drawable.ic_has_not_been_assigned, getString(R.string.asset_not_installed_on_other_asset), getString(R.string.make_sure_the_asset_you_are_scanning_have_been_installed_on_other_asset_before))
                        406 -> showErrorDialog(R.drawable.ic_assigned_to_another_asset, getString(R.string.asset_has_been_installed_on_other_asset), getString(R.string.make_sure_the_asset_that_you_scan_have_not_been_paired_with_another_asset_before))
                        407 -> showErrorDialog(R.drawable.ic_asset_assigned_to_another_cust, getString(R.string.asset_not_in_this_customer), getString(R.string.make_sure_the_asset_you_are_scanning_is_a_customer_asset))
                        408 -> showErrorDialog(R.drawable.ic_asset_already_on_another_customer, getString(R.string.asset_existed_in_other_customer), getString(R.string.make_sure_the_asset_that_you_scan_have_never_been_sent_to_another_customer))
                        409 -> showErrorDialog(R.drawable.ic_asset_already_on_another_customer, getString(R.string.asset_has_been_in_this_customer), getString(R.string.make_sure_the_asset_that_you_scan_have_never_been_sent_to_this_customer))
                        else -> showErrorDialog(R.drawable.ic_connection_timeout_your_location, getString(R.string.sorry_your_connection_not_good), getString(R.string.make_sure_you_are_online_to_starting_next_scan))
                    }
                } else {
                    // Unknown host, network and SSL handshake causes all share the same connection
                    // dialog.
                    showErrorDialog(R.drawable.ic_connection_timeout_your_location, getString(R.string.sorry_your_connection_not_good), getString(R.string.make_sure_you_are_online_to_starting_next_scan))
                }
            }
        }
    }

    /**
     * Saves the asset's id, name and report template under fixed keys, together with the barcode
     * that produced this asset.
     */
    private fun storeAssetPreferences(asset: AssetManagementModel) {
        val sharedPref = SharedPrefsHelper.getInstance(this@ScanAssetQRActivity)
        sharedPref.putInt("ASSET_ID", asset.assetId)
        sharedPref.putString("ASSET_NAME", asset.assetName)
        sharedPref.putString("CLIENT_REF_ID", barcode)
        sharedPref.putInt("REPORT_TEMPLATE_ID", asset.reportTemplateId)
    }

    // Updates the bottom sheet height, the next-button color and the asset count from the scanned items
    @SuppressLint("SetTextI18n")
    private fun launchLoadingScreen() {
        // An empty list greys out Next and sets the sheet's peek height to _50sdp. A non-empty
        // list reaches the final else, which turns Next green and sets _140sdp.
        if (adapter?.allItems?.isEmpty() == true) {
            findViewById<TextView>(R.id.tvStartCheck).setTextColor(ContextCompat.getColor(this, R.color.grayd4d4d4))
            val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.bottomSheetContainer))
            bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen._50sdp).toInt()
        } else {
            if (adapter?.allItems?.isEmpty() == true) {
                findViewById<TextView>(R.id.tvStartCheck).setTextColor(ContextCompat.getColor(this, R.color.green40BB74))
                val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.bottomSheetContainer))
                bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen._100sdp).toInt()
            } else {
                findViewById<TextView>(R.id.tvStartCheck).setTextColor(ContextCompat.getColor(this, R.color.green40BB74))
                val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.bottomSheetContainer))
                bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen._140sdp).toInt()
            }
        }
        // The count comes from scannedAssets. That is the adapter's own list once the first asset
        // has been added, so removals done through the adapter show up here.
        findViewById<TextView>(R.id.tvListAssetText).text = "List Asset (${scannedAssets?.size})"
    }

    override fun onScanned(barcode: String) {
        // The barcode must be stored before initScanner, because initScanner reads the field
        // rather than taking an argument.
        this.barcode = barcode
        initScanner()
    }

    /**
     * The description is optional. Each dialog offers "try again", and that button only dismisses
     * the dialog through DismissListener.
     */
    private fun showErrorDialog(icon: Int, title: String, description: String?) {
        val alertBuilder = CountdownBottomAlert.BottomAlertBuilder()
        alertBuilder.setIconResId(icon)
        alertBuilder.setTitle(title)
        alertBuilder.setConfirmText(getString(R.string.button_tryAgain))
        alertBuilder.setListener(DismissListener())
        if (description != null) alertBuilder.setDescription(description)
        alertBuilder.create(this).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a result with request code 101 comes back RESULT_OK, this screen also returns
        // RESULT_OK with an empty intent and closes.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when {
            // The toolbar's home arrow goes through onBackPressed, so it returns the same result
            // as the Back key.
            item?.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // In "chooseAssetFrag" mode Back still returns the current list, possibly "[]", with code
        // 1313. Other modes set no result before finishing.
        if ("chooseAssetFrag" == scanType) {
            val intent = Intent()
            val result = JSONArray()
            scannedAssets?.forEach { result.put(it.getAsJsonObject()) }
            intent.putExtra("resultCode", result.toString())
            setResult(1313, intent)
        }
        finish()
    }

    /**
     * Confirm and cancel both just dismiss the sheet, leaving the scanner ready for the next code.
     */
    class DismissListener : CountdownBottomAlert.BottomAlertListener {
        override fun onConfirm(view: View, dialog: BottomSheetDialog) {
            dialog.dismiss()
        }

        override fun onCancel(view: View, dialog: BottomSheetDialog) {
            dialog.dismiss()
        }
    }

}

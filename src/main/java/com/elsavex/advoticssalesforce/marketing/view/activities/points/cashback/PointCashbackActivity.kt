/*
 * Lets the user turn points into a cashback voucher. Each edit of the point field goes to the
 * presenter together with the total points from the intent, and the presenter answers through
 * proceedRedeem, showMessage or setPointsInput, which enable or disable the redeem button. Tapping
 * redeem either calls requestRedeem directly or, when the PIN right is present, first opens PIN
 * entry or a prompt to create a PIN, and redeems only when PIN entry returns the expected result.
 * A successful redeem shows a dialog, and every way out leads back through onBackPressed to
 * RevampPointsActivity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.cashback

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.model.VoucherViewModel
import app.pin.callbacks.PinStateListener
import app.util.CurrencyFormatter
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.PINPasswordActivity
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.RevampPointsActivity
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class PointCashbackActivity : BaseActivity(), CashbackRedeemView, PinStateListener {

    private var presenter: CashbackRedeemPresenter? = null

    private var selectedOption: VoucherViewModel? = null
    /**
     * Falls back to 0 when no option model came in the intent.
     */
    private var campaignId: Int = 0
    private var totalPoints: Long = 0L
    /**
     * Set only by proceedRedeem; redeem() sends whatever value was stored there last.
     */
    private var redeemAmount: Long = 0L


    /**
     * Points to this activity itself, so the PIN calls in the click handler go to this class's
     * onProgress and onReset.
     */
    private var pinListener: PinStateListener? = null
    /**
     * Sent to SetPINActivity as the PIN_REQUEST extra, and also the result code onActivityResult
     * waits for before it redeems.
     */
    private var pinRequestCode = 103

    /**
     * Each of these getters calls findViewById on every access instead of caching the view.
     */
    private val btnRedeem: Button get() = findViewById(R.id.btnRedeem)
    private val progressBar: ProgressBar get() = findViewById(R.id.progressBar)
    private val tilPoint: TextInputLayout get() = findViewById(R.id.tilPoint)
    private val tvTotalRedeem: TextView get() = findViewById(R.id.tvTotalRedeem)
    private val lytPointInfo: View get() = findViewById(R.id.lytPointInfo)
    private val etPoint: EditText get() = findViewById(R.id.etPoint)
    private val tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
    private val tvTotalPoint: TextView get() = findViewById(R.id.tvTotalPoint)
    private val ivToolbarBack: ImageView get() = findViewById(R.id.ivToolbarBack)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_cashback)

        val armApi = AppConfig.getInstance().createFallbackSyncTask()

        presenter = CashbackRedeemPresenter(this, armApi)
        pinListener = this

        readIntentExtras()
        bindHeader()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    /**
     * Always opens RevampPointsActivity and finishes, rather than returning to whatever screen
     * came before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, RevampPointsActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 10 is the request code used in onProgress. A redeem happens only when that screen
        // returns a result code equal to pinRequestCode (103); any other result, such as a cancel,
        // does nothing.
        if (requestCode == 10 && resultCode == pinRequestCode) {
            redeem()
        }
    }

    override fun showLoading() {
        btnRedeem.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        btnRedeem.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    /**
     * Stores the amount the presenter accepted, shows it as rupiah, clears any field error and
     * enables the button.
     */
    override fun proceedRedeem(redeemAmount: Long) {
        this.redeemAmount = redeemAmount

        tilPoint.error = null
        tvTotalRedeem.text = CurrencyFormatter.getInstance().formatIndonesianRupiah(redeemAmount.toDouble())
        lytPointInfo.visibility = View.VISIBLE

        btnRedeem.isEnabled = true
        btnRedeem.setBackgroundResource(R.drawable.asset_elsavex_primary_button)
    }

    /**
     * Shows the presenter's message as the field error, resets the shown total to "Rp 0" and
     * disables the button, so an invalid input can't be redeemed.
     */
    override fun showMessage(message: String) {
        tilPoint.error = message

        tvTotalRedeem.text = "Rp 0"
        lytPointInfo.visibility = View.GONE

        btnRedeem.isEnabled = false
        btnRedeem.setBackgroundResource(R.drawable.asset_elsavex_disable_button)
    }

    override fun setPointsInput(input: String) {
        tilPoint.error = null
        // setText fires the text watcher again, so the rewritten value goes back through
        // redeemPoints. setSelection then puts the cursor at the end.
        etPoint.setText(input)
        etPoint.setSelection(input.length)

        lytPointInfo.visibility = View.VISIBLE
    }

    override fun onRedeemSuccess() {
        showRedeemSuccessDialog()
    }

    override fun onRedeemError(error: VolleyError?) {
        errorListener2.onErrorResponse(error)
    }

    override fun onProgress(requestCode: Int) {
        val intent = Intent(this, SetPINActivity::class.java)
        intent.putExtra("PIN_REQUEST", requestCode)
        startActivityForResult(intent, 10)
    }

    /**
     * Shown when the PIN right applies but no PIN is set. Confirming opens PINPasswordActivity,
     * and cancelling only closes the sheet.
     */
    override fun onReset() {
        runOnUiThread {
            CountdownBottomAlert.BottomAlertBuilder().apply {
                setIconResId(R.drawable.ic_dialog_belum_membuat_pin)
                setTitle("Akses Modul Ini Perlu Menggunakan PIN")
                setDescription("Silakan buat PIN terlebih dahulu")
                setConfirmText("BUAT PIN")
                setCancelText("KEMBALI")
                setListener(object : CountdownBottomAlert.BottomAlertListener {
                    override fun onConfirm(view: View, dialog: BottomSheetDialog) {
                        startActivity(Intent(applicationContext, PINPasswordActivity::class.java))
                        dialog.dismiss()
                    }

                    override fun onCancel(view: View, dialog: BottomSheetDialog) {
                        dialog.dismiss()
                    }
                })
            }.create(this@PointCashbackActivity).show()
        }
    }

    private fun readIntentExtras() {
        selectedOption = intent?.extras?.getParcelable("ARG_POINTS_OPTION_VIEW_MODEL")
        campaignId = selectedOption?.campaignId ?: 0
        // getInt gives 0 when the key is missing, and the ?: covers missing extras, so the total
        // is 0 in both cases.
        totalPoints = (intent?.extras?.getInt("ARG_POINTS_TOTAL") ?: 0).toLong()
    }

    private fun bindHeader() {
        tvToolbarTitle.text = "Voucher Cashback"
        tvTotalPoint.text =
                "$totalPoints points"
    }

    private fun setupListeners() {
        val pinRights = AppPreferences.getInstance().pinRights

        ivToolbarBack.setOnClickListener { onBackPressed() }
        etPoint.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke; the presenter checks the raw text against totalPoints
                // and answers through the view methods above.
                presenter?.redeemPoints(sequence.toString(), totalPoints)
            }
        })
        btnRedeem.setOnClickListener {
            // With the "RDM" right, redeeming goes through PIN verification first
            if (pinRights.contains("RDM")) {
                // The !! throws if the stored PIN flag is null.
                val hasPin = AppPreferences.getInstance().hasPin!!
                if (hasPin) pinListener?.onProgress(pinRequestCode)
                else pinListener?.onReset()
            } else {
                redeem()
            }
        }
    }

    private fun redeem() {
        presenter?.requestRedeem(campaignId, redeemAmount)
    }

    private fun showRedeemSuccessDialog() {
        CountdownBottomAlert.BottomAlertBuilder().apply {
            setIconResId(R.drawable.ic_redeem_point_success)
            setTitle("Poin berhasil ditukar")
            setDescription("Poin kamu berhasil ditukar menjadi voucher")
            setConfirmText(getString(R.string.ok))

            setListener(object : CountdownBottomAlert.BottomAlertListener {
                override fun onConfirm(view: View, dialog: BottomSheetDialog) {
                    dialog.dismiss()
                    // Both buttons leave the screen through onBackPressed, so after a success the
                    // user lands on RevampPointsActivity.
                    onBackPressed()
                }

                override fun onCancel(view: View, dialog: BottomSheetDialog) {
                    dialog.dismiss()
                    onBackPressed()
                }
            })
        }.create(this).show()
    }
}

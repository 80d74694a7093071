/*
 * Lets a user type a voucher code, check it and claim it, acting as the VoucherView that
 * VoucherPresenter drives. Typing enables Check once the code is long enough. Check stores the
 * code and asks the presenter for its details, and the presenter's callbacks then set progress,
 * the status panels and the Claim button state. Claim opens a confirmation bottom sheet whose
 * confirm sends the stored code; success clears the form and shows a second sheet. All widget
 * access goes through requireView, so these callbacks expect the view to exist, and the presenter
 * is detached when the view is destroyed.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.claim

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.api.response.RedeemVoucherResponse
import app.databinding2.ViewIds
import app.ui.keyboard.KeyboardUtils
import app.util.CurrencyFormatter
import app.util.DateFormatter
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseFragment
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert.BottomAlertBuilder
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert.BottomAlertListener
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClaimVoucherFragment : BaseFragment(), VoucherView {

    /**
     * Created in onViewCreated and detached in onDestroyView, so each view gets its own presenter.
     */
    private var presenter : VoucherPresenter? = null
    /**
     * Holds the code captured at the last Check tap. The claim confirmation sends this value, not
     * whatever the text box holds when Claim is tapped.
     */
    private var voucherCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_claim_voucher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appConfig = AppConfig.getInstance()
        presenter = VoucherPresenter(this, appConfig.createFallbackSyncTask())
        bindListeners()
    }

    /**
     * Hides both result panels before each request, so a result from an earlier check never stays
     * beside the spinner, and closes the soft keyboard.
     */
    override fun showProgress() {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.lytVoucherNotFound).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.lytVoucherStatus).visibility = View.GONE

        KeyboardUtils.hideKeyboard(activity, requireView().findViewById<ConstraintLayout>(ViewIds.container))
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
    }

    /**
     * Errors go to the base fragment's shared error listener.
     */
    override fun showError(error: VolleyError?) {
        defaultErrorListener().onErrorResponse(error)
    }

    private fun bindListeners() {
        requireView().findViewById<EditText>(ViewIds.etVoucherCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The activity is needed for ContextCompat colours; with no activity attached, the
                // button is left as it was.
                activity?.let { activity ->
                    if (s.toString().length > 5) {
                        requireView().findViewById<TextView>(ViewIds.btnCheck).isEnabled = true
                        requireView().findViewById<TextView>(ViewIds.btnCheck).setBackgroundResource(R.drawable.asset_elsavex_secondary_button)
                        requireView().findViewById<TextView>(ViewIds.btnCheck).setTextColor(ContextCompat.getColor(activity, R.color.green23BA7B))
                    } else {
                        requireView().findViewById<TextView>(ViewIds.btnCheck).isEnabled = false
                        requireView().findViewById<TextView>(ViewIds.btnCheck).setBackgroundResource(R.drawable.asset_elsavex_disable_button)
                        requireView().findViewById<TextView>(ViewIds.btnCheck).setTextColor(ContextCompat.getColor(activity, R.color.white))
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        requireView().findViewById<TextView>(ViewIds.btnCheck).setOnClickListener {
            val etVoucherCode = requireView().findViewById<EditText>(ViewIds.etVoucherCode)
            // Stored before the request, so the status header and a later claim both use this same
            // code.
            voucherCode = etVoucherCode.text.toString()

            presenter?.checkVoucher(voucherCode)
        }

        // Claim only opens a confirmation sheet; the request itself is sent from that sheet's
        // confirm handler.
        requireView().findViewById<TextView>(ViewIds.btnClaim).setOnClickListener {
            showClaimConfirmation()
        }
    }

    private fun showClaimConfirmation() {
        val bottomAlertBuilderMarketing =
            BottomAlertBuilder()

        bottomAlertBuilderMarketing.setIconResId(R.drawable.ic_claim_voucher_confirmation)
        bottomAlertBuilderMarketing.setTitle("Anda yakin Klaim Voucher Sekarang?")
        bottomAlertBuilderMarketing.setDescription("")
        bottomAlertBuilderMarketing.setConfirmText(getString(R.string.yes))
        bottomAlertBuilderMarketing.setCancelText(getString(R.string.no))
        bottomAlertBuilderMarketing.setListener(object : BottomAlertListener {
            override fun onConfirm(
                view: View,
                bottomSheetDialog: BottomSheetDialog
            ) {
                // Sends the code saved by the last Check tap, then closes the sheet; cancel only
                // closes it.
                presenter?.claimVoucher(voucherCode)
                bottomSheetDialog.dismiss()
            }

            override fun onCancel(view: View, bottomSheetDialog: BottomSheetDialog) {
                bottomSheetDialog.dismiss()

            }
        })

        bottomAlertBuilderMarketing
            .create(activity)
            .show()
    }

    /**
     * Shown only from onClaimSuccess, after the form has been reset; both buttons just dismiss it.
     */
    private fun showClaimSuccess() {
        val bottomAlertBuilderMarketing =
            BottomAlertBuilder()

        bottomAlertBuilderMarketing.setIconResId(R.drawable.ic_success_claim_voucher)
        bottomAlertBuilderMarketing.setTitle("Voucher berhasil diklaim")
        bottomAlertBuilderMarketing.setDescription("Segera berikan nominal uang yang tertera")
        bottomAlertBuilderMarketing.setConfirmText(getString(R.string.ok))
        bottomAlertBuilderMarketing.setListener(object : BottomAlertListener {
            override fun onConfirm(
                view: View,
                bottomSheetDialog: BottomSheetDialog
            ) {
                bottomSheetDialog.dismiss()
            }

            override fun onCancel(view: View, bottomSheetDialog: BottomSheetDialog) {
                bottomSheetDialog.dismiss()

            }
        })

        bottomAlertBuilderMarketing
            .create(activity)
            .show()
    }

    /**
     * Fills the status area from a check result, or does nothing if no activity is attached. The
     * amount title is set only when amount is present, and the 4903 and valid branches set the
     * message only when their time field is present. A missing field therefore leaves the text
     * from an earlier check.
     */
    override fun showVoucherStatus(response: RedeemVoucherResponse) {
        activity?.let { activity ->
            requireView().findViewById<TextView>(ViewIds.tvVoucherStatusCode).text = voucherCode
            response.amount?.let {amount ->
                val rpAmount = CurrencyFormatter.getInstance().formatIndonesianRupiah(amount)
                requireView().findViewById<TextView>(ViewIds.tvVoucherStatusTitle).text = "Voucher Cashback $rpAmount"
            }

            // 4901: not found, 4902: expired, 4903: already redeemed, anything else: valid
            when (response.status) {
                // Shows only the not-found panel; the status panel stays hidden, as showProgress
                // left it.
                4901 -> {
                    requireView().findViewById<LinearLayout>(ViewIds.lytVoucherNotFound).visibility = View.VISIBLE
                }
                4902 -> {
                    requireView().findViewById<ConstraintLayout>(ViewIds.lytVoucherStatus).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(ViewIds.ivVoucherStatus).setImageResource(R.drawable.ic_voucher_expired)
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).setTextColor(ContextCompat.getColor(activity, R.color.redD50D0D))
                    // Every branch that shows the status panel sets colour and typeface, so the
                    // red italic of an expired result does not carry into a later result in the
                    // same reused TextView.
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).setTypeface(null, Typeface.ITALIC)
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).text = "Voucher sudah kadaluarsa"

                }
                4903 -> {
                    requireView().findViewById<ConstraintLayout>(ViewIds.lytVoucherStatus).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(ViewIds.ivVoucherStatus).setImageResource(R.drawable.ic_voucher_redeemed)
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).setTextColor(ContextCompat.getColor(activity, R.color.orangeF6C358))
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).setTypeface(null, Typeface.NORMAL)
                    response.claimedVoucherTime?.let {
                        val redeemDate = DateFormatter.getInstance().formatLongMonthMillis(it)
                        requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).text = "Voucher sudah ditukar di Distributor $redeemDate."

                    }
                }
                else -> {
                    requireView().findViewById<ConstraintLayout>(ViewIds.lytVoucherStatus).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(ViewIds.ivVoucherStatus).setImageResource(R.drawable.ic_voucher_success)
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).setTextColor(ContextCompat.getColor(activity, R.color.greyAAAAAA))
                    requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).setTypeface(null, Typeface.NORMAL)
                    response.expiredTime?.let {
                        val validUntil = DateFormatter.getInstance().formatLongMonthMillis(it)
                        requireView().findViewById<TextView>(ViewIds.tvVoucherStatusMessage).text = "Masa berlaku sampai $validUntil"

                    }

                }
            }
        }
    }

    /**
     * Changes both the enabled state and the drawable. The presenter enables Claim after a
     * successful check and disables it after a failed one; resetForm also disables it.
     */
    override fun setClaimEnabled(enabled: Boolean) {
        if (enabled) {
            requireView().findViewById<TextView>(ViewIds.btnClaim).isEnabled = true
            requireView().findViewById<TextView>(ViewIds.btnClaim).setBackgroundResource(R.drawable.asset_elsavex_primary_button)

        } else {
            requireView().findViewById<TextView>(ViewIds.btnClaim).isEnabled = false
            requireView().findViewById<TextView>(ViewIds.btnClaim).setBackgroundResource(R.drawable.asset_elsavex_disable_button)
        }
    }

    /**
     * The form is reset first, then the success sheet is shown.
     */
    override fun onClaimSuccess() {
        resetForm()
        showClaimSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After detach, responses that arrive later reach a null view and update nothing.
        presenter?.detachView()
    }

    /**
     * Returns the screen to its start state: empty code, both panels hidden and Claim disabled.
     * Clearing the text also disables Check through the watcher, while voucherCode keeps its old
     * value.
     */
    private fun resetForm() {
        requireView().findViewById<EditText>(ViewIds.etVoucherCode).setText("")
        requireView().findViewById<LinearLayout>(ViewIds.lytVoucherNotFound).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.lytVoucherStatus).visibility = View.GONE
        setClaimEnabled(false)
    }
}

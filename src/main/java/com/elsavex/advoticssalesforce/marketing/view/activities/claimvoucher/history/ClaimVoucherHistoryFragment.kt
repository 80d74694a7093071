/*
 * Drives the claim voucher history screen as the view side of a presenter pair. onViewCreated sets
 * up the swipe-refresh spinner and the RecyclerView adapter, then builds the presenter and asks it
 * for vouchers with both date arguments null; pull-to-refresh repeats the same request. The
 * presenter answers through the ClaimVoucherHistoryView methods to toggle the spinner, fill the
 * adapter, show the remaining total or pass an error to the base fragment's default error
 * listener. onDestroyView detaches the presenter so late network replies stop calling into a view
 * that no longer exists.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.ViewIds
import app.util.CurrencyFormatter
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseFragment
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.models.ClaimVoucherHistory
import com.android.volley.VolleyError

class ClaimVoucherHistoryFragment : BaseFragment(), ClaimVoucherHistoryView {

    private var presenter: ClaimVoucherHistoryPresenter? = null
    private var adapter: ClaimVoucherHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_claim_voucher_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val armApi = AppConfig.getInstance().createFallbackSyncTask()

        setupRecyclerView()
        setupRefreshLayout()

        presenter = ClaimVoucherHistoryPresenter(this, armApi)

        presenter?.loadVouchers(null, null)
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout)
            .setOnRefreshListener {
                presenter?.loadVouchers(null, null)
            }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupRecyclerView() {
        // With no attached activity the whole setup is skipped and adapter stays null, so
        // showVouchers then has no effect.
        activity?.let {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).apply {
                setColorSchemeColors(ContextCompat.getColor(it, R.color.green23BA7B))
                setProgressViewOffset(false, this@ClaimVoucherHistoryFragment.resources.getDimensionPixelSize(R.dimen._40sdp), this@ClaimVoucherHistoryFragment.resources.getDimensionPixelSize(R.dimen._60sdp))
            }
            adapter = ClaimVoucherHistoryAdapter(it)
            requireView().findViewById<RecyclerView>(ViewIds.rvClaimVoucherHistory).adapter = adapter
        }
    }

    override fun showLoading() {
        // requireView throws once the view is destroyed. Detaching the presenter in onDestroyView
        // is what keeps late callbacks from reaching this.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).isRefreshing = true
    }

    override fun showError(error: VolleyError) {
        defaultErrorListener().onErrorResponse(error)
    }

    /**
     * A null amount leaves the total text as it was. A negative total is shown in red with a " - "
     * prefix and its positive value, so -2500.0 becomes " - " followed by the formatted 2500.0.
     */
    override fun showTotalAmount(amount: Double?) {
        activity?.let { activity ->
            amount?.let {
                if (amount >= 0) {
                    requireView().findViewById<TextView>(ViewIds.tvTotalAmount)
                        .setTextColor(ContextCompat.getColor(activity, R.color.black))
                    requireView().findViewById<TextView>(ViewIds.tvTotalAmount).text = CurrencyFormatter.getInstance().formatIndonesianRupiah(amount)
                } else {
                    requireView().findViewById<TextView>(ViewIds.tvTotalAmount)
                        .setTextColor(ContextCompat.getColor(activity, R.color.redD50D0D))
                    requireView().findViewById<TextView>(ViewIds.tvTotalAmount).text = " - "+CurrencyFormatter.getInstance().formatIndonesianRupiah(-amount)
                }
            }
        }
    }

    override fun showVouchers(vouchers: List<ClaimVoucherHistory>?) {
        adapter?.setVouchers(vouchers)
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the presenter's view is null, so any request still in flight completes
        // without touching the UI.
        presenter?.detachView()
    }
}

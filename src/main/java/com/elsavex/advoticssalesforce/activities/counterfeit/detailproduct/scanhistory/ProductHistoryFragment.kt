/*
 * Shows the scan history of the product held by the host DetailProductActivity in a
 * pull-to-refresh list. onViewCreated casts the host, builds a ScanHistoryPresenter, creates the
 * adapter before wiring listeners, then starts the first load. The presenter calls back through
 * the ScanHistoryView methods to toggle the refresh spinner, the empty layout and snackbar
 * messages, and to hand over the response. Tapping a row opens a bottom-sheet detail through
 * ScanHistoryDialog, and onDestroyView detaches the presenter so late responses reach no view.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.scanhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.api.response.ScanHistoryResponse
import app.api.response.ScanHistoryResponse.SerialScanHistory
import app.databinding2.ViewIds

import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.DetailProductActivity
import com.elsavex.advoticssalesforce.base.BaseFragment
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.google.android.material.snackbar.Snackbar

class ProductHistoryFragment : BaseFragment(), ScanHistoryView {
    private var presenter: ScanHistoryPresenter? = null
    /**
     * Set in onViewCreated, where the cast throws if the fragment is attached to any other
     * activity.
     */
    private var activity: DetailProductActivity? = null
    private var adapter: ScanHistoryAdapter? = null

    private fun setupListeners() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener {
            activity?.getProduct()?.let { product ->
                presenter?.loadScanHistory(product, activity?.getCheckingNo())
            }
            // With no product nothing is loaded, so no presenter callback would ever stop the
            // spinner the swipe started; it is cleared here instead.
            if (activity?.getProduct() == null) hideLoading()
        }

        // Needs setupRecyclerView to have run first, otherwise adapter is null and the listener is
        // silently dropped.
        adapter?.setItemClickListener(object : ScanHistoryAdapter.ItemClickListener {
            override fun onItemClick(scanHistory: SerialScanHistory) {
                // The fragment may be detached by click time, in which case getActivity() is null
                // and no dialog is shown.
                getActivity()?.let { ScanHistoryDialog.showScanHistoryDetail(it, scanHistory) }
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = ScanHistoryAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.rvScannedHistory).adapter = adapter
    }

    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).isRefreshing = false
    }

    override fun showMessage(message: String) {
        Snackbar.make(
            requireView().findViewById<FrameLayout>(ViewIds.container),
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showEmpty() {
        requireView().findViewById<LinearLayout>(ViewIds.lytEmpty).visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        requireView().findViewById<LinearLayout>(ViewIds.lytEmpty).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that arrive later then hit a null view instead of calling requireView(), which
        // throws once the view is gone.
        presenter?.detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_counterfeit_product_history,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as DetailProductActivity
        val sfapi = AppConfig.getInstance().createDialogHandler(getActivity())
        val userConfiguration = AppPreferences.getInstance()
        presenter = ScanHistoryPresenter(this, sfapi, userConfiguration)

        // Order matters: setupListeners registers the click listener on the adapter created here.
        setupRecyclerView()
        setupListeners()
        activity?.getProduct()?.let { product ->
            presenter?.loadScanHistory(product, activity?.getCheckingNo())
        }
    }

    override fun showScanHistory(response: ScanHistoryResponse) {
        adapter?.setScanHistories(response.serialScanHistories)

        // The host's total comes from the same list the adapter shows, so 3 entries in the
        // response report a total of 3.
        activity?.setTotalScanHistory(response.serialScanHistories.size)
    }
}

/*
 * The product-detail tab fetches details for the activity's product through AttributePresenter and
 * renders them: fixed fields for group, unit, date, brand, price and line, plus a list of
 * attributes. The fragment implements AttributeView, so the presenter drives loading, error and
 * message states through it. A load runs once after the view is created and again on each
 * pull-to-refresh. The presenter is detached when the view is destroyed.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.attribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.api.response.ProductScanResponse
import app.util.CurrencyFormatter
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.DetailProductActivity
import com.elsavex.advoticssalesforce.base.BaseFragment
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.google.android.material.snackbar.Snackbar
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AttributeFragment : BaseFragment(), AttributeView {

    /**
     * It is set by a cast in onViewCreated, so this fragment must be hosted by
     * DetailProductActivity, or that cast throws.
     */
    private var activity: DetailProductActivity? = null
    private var presenter: AttributePresenter? = null
    private var attributeAdapter: AttributeAdapter? = null

    /**
     * The getters go through requireView, which throws outside the interval between onCreateView
     * and onDestroyView.
     */
    private val refreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
    private val rvAttribute: RecyclerView get() = requireView().findViewById(R.id.rvAttribute)
    private val tvProductGroup: TextView get() = requireView().findViewById(R.id.tvProductGroup)
    private val tvUnit: TextView get() = requireView().findViewById(R.id.tvUnit)
    private val tvProductionDate: TextView get() = requireView().findViewById(R.id.tvProductionDate)
    private val tvProductBrand: TextView get() = requireView().findViewById(R.id.tvProductBrand)
    private val tvPrice: TextView get() = requireView().findViewById(R.id.tvPrice)
    private val tvProductionLine: TextView get() = requireView().findViewById(R.id.tvProductionLine)
    private val lytError: LinearLayout get() = requireView().findViewById(R.id.lytError)
    private val container: RelativeLayout get() = requireView().findViewById(R.id.container)

    /**
     * A pull-to-refresh repeats the same request with the current product and checking number;
     * with no product, the spinner is not cleared here.
     */
    private fun setupRefresh() {
        refreshLayout.setOnRefreshListener {
            activity?.getProduct()?.let {
                presenter?.loadProductDetail(it, activity?.getCheckingNo())
            }
        }
    }

    private fun setupRecyclerView() {
        attributeAdapter = AttributeAdapter()
        rvAttribute.adapter = attributeAdapter
    }

    /**
     * The price is formatted as Indonesian rupiah. The attribute list replaces whatever the
     * adapter held before.
     */
    override fun showProductDetail(response: ProductScanResponse) {

        tvProductGroup.text = response.getProductGroupName()
        tvUnit.text = response.getUnitOfMeasurementLabel()
        tvProductionDate.text = response.getProductionDate()
        tvProductBrand.text = response.getProductBrandName()
        tvPrice.text = CurrencyFormatter.getInstance().formatIndonesianRupiah(response.getPrice())
        tvProductionLine.text = response.getProductionLine()
        attributeAdapter?.setAttributes(response.listAttribute)
    }

    override fun showLoading() {
        refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        refreshLayout.isRefreshing = false
    }

    /**
     * This error layout is hidden again by the presenter at the start of each load, so a retry
     * clears it.
     */
    override fun showError() {
        lytError.visibility = View.VISIBLE
    }

    override fun hideError() {
        lytError.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Snackbar.make(container, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_counterfeit_product_attribute, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as DetailProductActivity
        // The object returned by createDialogHandler is passed as the presenter's SalesApi.
        presenter = AttributePresenter(
            this,
            AppConfig.getInstance().createDialogHandler(getActivity()),
            AppPreferences.getInstance()
        )
        setupRecyclerView()
        setupRefresh()
        // This is the first load; it is skipped when the activity received no product.
        activity?.getProduct()?.let {
            presenter?.loadProductDetail(it, activity?.getCheckingNo())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching nulls the presenter's view, so a response arriving after this does not reach
        // view getters that would throw.
        presenter?.detachView()
    }

}

/*
 * Displays one scanned product passed in through intent extras and hosts two tabs, product details
 * and scan history, which read that product and its checking number back through getProduct and
 * getCheckingNo. onCreate reads both extras before the header is filled and the tabs are built.
 * This means the product is already set when a tab fragment asks for it. setTotalScanHistory is
 * public so another component can write a count into the header, which this activity never fills
 * itself.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct

import android.os.Bundle

import app.util.DialogHelper
import com.elsavex.advmulia.R
import app.adapters.FragmentTabAdapter
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.attribute.AttributeFragment
import com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.scanhistory.ProductHistoryFragment
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.models.Product
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class DetailProductActivity : BaseActivity() {

    private var product: Product? = null
    private var checkingNo: String? = null
    private var tabAdapter: FragmentTabAdapter? = null

    /**
     * Each of these getters calls findViewById on every access, with no caching, so they only work
     * after setContentView in onCreate.
     */
    private val ivToolbarBack: ImageView get() = findViewById(R.id.ivToolbarBack)
    private val tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
    private val ivProduct: ImageView get() = findViewById(R.id.ivProduct)
    private val tvProductName: TextView get() = findViewById(R.id.tvProductName)
    private val tvSKU: TextView get() = findViewById(R.id.tvSKU)
    private val tvTotalScan: TextView get() = findViewById(R.id.tvTotalScan)
    private val tvTotalScanHistory: TextView get() = findViewById(R.id.tvTotalScanHistory)
    private val viewPager: ViewPager get() = findViewById(R.id.viewPager)
    private val tabLayout: TabLayout get() = findViewById(R.id.tabLayout)

    private fun setupBackButton() {
        ivToolbarBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showProduct() {
        product?.let { product ->
            tvToolbarTitle.text = "QR ID. ${product.productBarcode}"

            DialogHelper.getInstance()
                .loadImageWithFallback(ivProduct, product.productImageUrl, R.drawable.ic_image_asset_default_square)

            // The display name and code take precedence; "-" when nothing is set
            var productName = product.productName?.toString()
            if (!product.productDisplayName.isNullOrEmpty()) productName = product.productDisplayName
            if (productName.isNullOrEmpty()) productName = "-"

            tvProductName.text = productName
            // The code follows the same fallback as the name: for example, a null productCode with
            // an empty productDisplayCode shows "-".
            var sku = product.productCode?.toString()
            if (!product.productDisplayCode.isNullOrEmpty()) sku = product.productDisplayCode
            if (sku.isNullOrEmpty()) sku = "-"

            tvSKU.text = sku

            tvTotalScan.text = product.totalScan.toInt().toString()
        }
    }

    private fun setupTabs() {
        tabAdapter = FragmentTabAdapter(supportFragmentManager)
        tabAdapter?.addFragment(AttributeFragment(), getString(R.string.product_detail))
        tabAdapter?.addFragment(ProductHistoryFragment(), getString(R.string.scan_history))
        viewPager.adapter = tabAdapter
        // tabAdapter was assigned just above, so the count branch applies: two tabs give a limit
        // of 1, which keeps both tab fragments alive while swiping.
        viewPager.offscreenPageLimit = if (tabAdapter != null) tabAdapter!!.getCount() - 1 else 1
        tabLayout.setupWithViewPager(viewPager)
    }

    fun setTotalScanHistory(totalScanHistory: Int) {
        tvTotalScanHistory.text = totalScanHistory.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counterfeit_detail_product)
        // If the extra is missing, product stays null: showProduct then leaves the header
        // unfilled, and AttributeFragment skips its load.
        product = intent?.getParcelableExtra(PRODUCT)
        checkingNo = intent?.extras?.getString(CHECKING_NO)
        showProduct()
        setupBackButton()
        setupTabs()
    }

    /**
     * These are the extra keys a caller must use when starting this activity.
     */
    companion object {
        const val PRODUCT = "scanned_product"
        const val CHECKING_NO = "checking_no"
    }

    /**
     * Tab fragments read the product and checking number through these accessors instead of taking
     * their own arguments.
     */
    fun getProduct(): Product? = product
    fun getCheckingNo(): String? = checkingNo


}

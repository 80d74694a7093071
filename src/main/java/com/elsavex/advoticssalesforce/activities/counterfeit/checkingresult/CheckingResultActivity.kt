/*
 * Shows the outcome of a counterfeit check, either for freshly scanned codes from the
 * "scan_result" extra or for an earlier check named by the "checking_no" extra. onCreate reads the
 * extras, builds the adapter and listeners, then creates the presenter and asks it to check the
 * scans or load the earlier result. The overridden CheckingResultView methods below then fill the
 * counters, the store panel and the product list. In the "VIS" channel each delivered product is
 * also handed back to the presenter for validation, and the done button goes through a send
 * confirmation that submits the adapter's products; other channels just close the screen.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ViewIds
import app.ui.LocationResultCallback
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseLocationActivity
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.elsavex.advoticssalesforce.models.CheckingCounter
import com.elsavex.advoticssalesforce.models.Product
import com.google.android.material.snackbar.Snackbar

/**
 * Activity responsible for submitting and displaying the results of the counterfeit checking process.
 *
 * By default, this activity fetches the result of each scanned code.
 * However, we can show the result of a previous checking by passing its checking no.
 */
class CheckingResultActivity : BaseLocationActivity(), CheckingResultView {
    /**
     * Nullable until onCreate builds it; every use goes through ?. so calls made before then do
     * nothing.
     */
    private var presenter: CheckingResultPresenter? = null
    /**
     * Last counter received by showCounterDetail; it is handed to the presenter when an errored
     * product is retried, and stays null until that callback arrives.
     */
    private var checkingCounter: CheckingCounter? = null
    private var adapter: CheckingResultAdapter? = null
    /**
     * The same instance is returned to the base class by getLocationProvider and passed to the
     * presenter, so both work with one callback object.
     */
    private val progressTracker: LocationResultCallback =
        LocationResultCallback()
    /**
     * Assigned in onCreate only after setupListeners has run; its channel is read only inside
     * click handlers and view callbacks, which run later.
     */
    private lateinit var userConfiguration: AppPreferences
    val navigator = CheckingResultNavigator()

    /**
     * Filled by readIntentExtras; an empty checkingNo means a new check of listScan, and a
     * non-empty one means an earlier check is shown read-only.
     */
    private lateinit var listScan: ArrayList<String>
    private lateinit var checkingNo: String

    override fun getLocationProvider(): LocationResultCallback {
        return progressTracker
    }

    /**
     * Called from the send confirmation dialog; it submits whatever the adapter holds at that
     * moment, including rows replaced by retries.
     */
    fun submitResults() {
        presenter?.submitProducts(adapter?.products)
    }

    private fun setupListeners() {
        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { onBackPressed() }
        adapter?.setClickListener(object : CheckingResultAdapter.ItemClickListener {
            override fun onProductClick(product: Product, position: Int) {
                // IDF rows open the detail screen, and ERROR rows are re-checked at the same
                // position so that row can be replaced. Any other code, such as UDF, does nothing
                // here.
                if (product.identificationStatusCode == "IDF") {
                    navigator.openProductDetail(this@CheckingResultActivity, product, checkingNo)
                } else if (product.identificationStatusCode == "ERROR") {
                    // do retry
                    presenter?.checkProduct(checkingCounter, product, position)
                }
            }
        })
        findViewById<TextView>(ViewIds.btnDone).setOnClickListener {
            ViewUtils.disableButtonBriefly(findViewById<TextView>(ViewIds.btnDone))
            // Only the "VIS" channel confirms and submits; any other channel closes with RESULT_OK
            // without sending anything.
            if (userConfiguration.channel == "VIS") {
                CheckingResultDialogs.showSendConfirmation(this)
            } else {
                navigator.navigateBack(this)
            }
        }
    }

    private fun readIntentExtras() {
        val intent = intent
        if (intent != null) {
            // A missing extra becomes an empty list, so checkScans never receives null.
            listScan = intent.getStringArrayListExtra("scan_result")
                ?: ArrayList()

            // A missing checking number becomes an empty string, which setupRecyclerView and
            // onCreate treat as a new check.
            checkingNo = intent.extras?.getString("checking_no") ?: ""
        }
    }

    private fun setupRecyclerView() {
        adapter = CheckingResultAdapter(this@CheckingResultActivity)
        val rvScannedProduct = findViewById<RecyclerView>(ViewIds.rvScannedProduct)
        rvScannedProduct.adapter = adapter
        if (!checkingNo.isEmpty()) {
            // dont show the submit button if we inspect previous counterfeit results
            findViewById<TextView>(ViewIds.btnDone).visibility = View.GONE
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counterfeit_checking_result)
        // Order matters. readIntentExtras must run first because setupRecyclerView reads the
        // lateinit checkingNo. The adapter must also exist before setupListeners runs, since
        // adapter?. would otherwise skip attaching the click listener without any error.
        readIntentExtras()
        setupRecyclerView()
        setupListeners()
        val elsavexSFAPI = AppConfig.getInstance().createDialogHandler(this)
        userConfiguration = AppPreferences.getInstance()
        presenter =
            CheckingResultPresenter(
                this,
                elsavexSFAPI,
                userConfiguration,
                progressTracker
            )

        if (checkingNo.isEmpty()) {
            presenter?.checkScans(listScan)
        } else {
            presenter?.checkByCode(checkingNo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    override fun showSuccess() {
        CheckingResultDialogs.showDoneConfirmation(this)
    }

    override fun showCounter(counter: CheckingCounter?) {
        // Unlike showCounterDetail, this leaves the total scan text and the stored counter
        // untouched. A null counter or count sets null text, which a TextView shows as empty.
        findViewById<TextView>(ViewIds.tvUnitFound).text = counter?.unitFound?.toString()
        findViewById<TextView>(ViewIds.tvUnitUnread).text = counter?.unitUnread?.toString()
    }

    override fun clearResult() {
        // Only hides the loading overlay; the list and counters stay as they are.
        findViewById<RelativeLayout>(ViewIds.progressBar).visibility = View.GONE
    }

    override fun showProducts(listProduct: List<Product>) {
        adapter?.addProducts(listProduct)

        // Validation covers only the batch just added, not the whole list.
        if (userConfiguration.channel == "VIS") {
            presenter?.validateProducts(listProduct)
        }
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        val tvSend = findViewById<TextView>(ViewIds.btnDone)
        // Both the enabled state and the background are switched, so a disabled button also looks
        // grey.
        tvSend.isEnabled = isEnabled
        if (isEnabled) {
            findViewById<TextView>(ViewIds.btnDone).setBackgroundResource(R.drawable.button_green)
        } else {
            findViewById<TextView>(ViewIds.btnDone).setBackgroundResource(R.drawable.button_grey)
        }
    }

    override fun showCounterDetail(counter: CheckingCounter?) {
        // Stored so that a later retry tap can pass it to checkProduct.
        checkingCounter = counter
        findViewById<TextView>(ViewIds.tvTotalScan).text = counter?.totalScan?.toString()
        findViewById<TextView>(ViewIds.tvUnitFound).text = counter?.unitFound?.toString()
        findViewById<TextView>(ViewIds.tvUnitUnread).text = counter?.unitUnread?.toString()
    }

    override fun showProduct(product: Product, position: Int) {
        adapter?.updateProduct(product, position)
        if (userConfiguration.channel == "VIS") {
            // After a retry, only the replaced product is validated again.
            presenter?.validateProducts(listOf(product))
        }
    }

    override fun showError(message: String?) {
        val snackbar = Snackbar.make(
            findViewById<ConstraintLayout>(ViewIds.container),
            message?.takeIf { it.isNotBlank() } ?: getString(R.string.error_no_network_connection),
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    override fun showCustomer(
        storeName: String, storeLocation: String, storeOwner: String, storeContact: String,
    ) {
        // The store panel is made visible only here, so it keeps its layout visibility until
        // customer data arrives.
        findViewById<ConstraintLayout>(ViewIds.lytStore).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvStoreName).text = storeName
        findViewById<TextView>(ViewIds.tvStoreLocation).text = storeLocation
        findViewById<TextView>(ViewIds.tvStoreOwner).text = storeOwner
        findViewById<TextView>(ViewIds.tvStoreContact).text = storeContact
    }
}

/*
 * Shows a paged, searchable list of counterfeit checks and leaves the loading to
 * CounterfeitHistoryPresenter, which reports back through the CounterfeitHistoryView methods. The
 * activity owns the paging state: page, searchKeyword, isLoading and isLastPage. The first load
 * uses page 1. Pull to refresh, a debounced search and a successful scan each reset page to 1,
 * while scrolling to the bottom advances it, and each of these then calls loadCounterfeits.
 * Results go to the adapter together with the current page, so page 1 replaces the list and later
 * pages append to it. Tapping a row opens CheckingResultActivity with that row's checking number.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.ViewIds
import app.util.PermissionChecker
import app.ui.keyboard.KeyboardUtils
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult.CheckingResultActivity
import com.elsavex.advoticssalesforce.activities.counterfeit.scanitem.ScanItemActivity
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.elsavex.advoticssalesforce.components.TextDebounceWatcher
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.configurations.AppPreferences
import com.elsavex.advoticssalesforce.models.CounterfeitItem
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class CounterfeitHistoryActivity : BaseActivity(), CounterfeitHistoryView {
    /**
     * One-based page last requested; showCounterfeitItems passes it to the adapter to choose
     * between replacing and appending.
     */
    private var page = 1
    private var searchKeyword: String? = null

    /**
     * Set by showLoading and cleared by hideLoading; the scroll listener checks it so reaching the
     * bottom does not request another page while one is in flight.
     */
    private var isLoading = false
    /**
     * Set from the presenter's page == totalPage comparison; it blocks further scroll paging until
     * a reset to page 1 clears it.
     */
    private var isLastPage = false

    private lateinit var presenter: CounterfeitHistoryPresenter
    private var adapter: CounterfeitHistoryAdapter? = null
    private var permissionChecker: PermissionChecker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counterfeit_history)

        presenter = CounterfeitHistoryPresenter(
            this,
            AppConfig.getInstance().createDialogHandler(this),
            AppPreferences.getInstance()
        )
        permissionChecker = PermissionChecker(this)

        // Must run before setupListeners, which registers the row click listener through adapter?;
        // in the other order adapter would still be null and row taps would do nothing.
        setupRecyclerView()
        setupListeners()
        presenter.loadCounterfeits(searchKeyword, page)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the presenter's view reference, so responses arriving later do nothing and the
        // VIS retry loop ends, since reload is reached only through view?.
        presenter.detachView()
    }

    override fun showContent() {
        findViewById<LinearLayout>(ViewIds.lytEmptyData).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.rvCounterfeitHistory).visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        findViewById<LinearLayout>(ViewIds.lytEmptyData).visibility = View.VISIBLE
        findViewById<RecyclerView>(ViewIds.rvCounterfeitHistory).visibility = View.GONE
    }

    override fun showNetworkError() {
        Snackbar.make(
            findViewById<ConstraintLayout>(ViewIds.container),
            getString(R.string.error_no_network_connection),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).isRefreshing = true
        isLoading = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout).isRefreshing = false
        isLoading = false
    }

    override fun setLastPage(isLast: Boolean) {
        isLastPage = isLast
    }

    override fun reload(search: String?, page: Int) {
        // The presenter calls this when no visitee is selected on the VIS channel. It retries
        // after 2000 ms, and each miss calls reload again, so it repeats every two seconds with
        // the spinner left on until a visitee is selected.
        Handler().postDelayed({
            presenter.loadCounterfeits(search, page)
        }, 2000)
    }

    override fun showCounterfeitItems(listCounterfeitItem: List<CounterfeitItem>) {
        // Uses the activity's current page, so the adapter replaces the list on 1 and appends
        // otherwise.
        adapter?.updateItems(listCounterfeitItem, page)
    }

    private fun setupListeners() {
        findViewById<ImageView>(ViewIds.ivBack)
            .setOnClickListener {
                onBackPressed()
            }

        findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout)
            .setOnRefreshListener {
                // Resetting page makes the next result replace the list instead of appending to
                // it, and clearing isLastPage turns scroll paging back on.
                page = 1
                isLastPage = false

                presenter.loadCounterfeits(searchKeyword, page)
            }

        adapter?.setClickListener(object : CounterfeitHistoryAdapter.ItemClickListener {
            override fun onItemClick(counterfeitItem: CounterfeitItem) {
                val intent = Intent(
                    this@CounterfeitHistoryActivity,
                    CheckingResultActivity::class.java
                )
                // The "checking_no" extra carries the tapped row's checking number to
                // CheckingResultActivity.
                intent.putExtra("checking_no", counterfeitItem.checkingNo)
                startActivity(intent)
            }

        })

        findViewById<FloatingActionButton>(ViewIds.fabScan)
            .setOnClickListener {
                ViewUtils.disableButtonBriefly(findViewById<FloatingActionButton>(ViewIds.fabScan))
                // The scanner opens only when checkCameraPermission returns true; a false result
                // or a null checker skips it.
                if (permissionChecker?.checkCameraPermission() == true) {
                    val intent = Intent(this, ScanItemActivity::class.java)
                    // Request code 100 is matched in onActivityResult so the list reloads after a
                    // scan.
                    startActivityForResult(intent, 100)
                }
            }

        // The query is applied through the debounce listener rather than on every keystroke, and
        // each search starts again from page 1.
        val textDebounceWatcher = TextDebounceWatcher(this@CounterfeitHistoryActivity)
        findViewById<EditText>(ViewIds.etSearch).addTextChangedListener(textDebounceWatcher)
        textDebounceWatcher.setListener(object : TextDebounceWatcher.TextListener {
            override fun onSearch(s: String?) {
                searchKeyword = s

                page = 1
                isLastPage = false

                presenter.loadCounterfeits(searchKeyword, page)
            }
        })
        val editorActionListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Only the IME search action is consumed, and only to hide the keyboard, because
                // the search itself comes from the debounce watcher; other actions return false
                // and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(this@CounterfeitHistoryActivity, v)
                    handled = true
                }
                return handled
            }
        }
        findViewById<EditText>(ViewIds.etSearch).setOnEditorActionListener(editorActionListener)

        findViewById<NestedScrollView>(ViewIds.nestedScrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (v != null && !isLoading && !isLastPage) {
                    // The last child is the scrolling content; comparing its height with the
                    // viewport shows how far away the bottom is.
                    val view = v.getChildAt(v.childCount - 1)

                    if (view != null) {
                        // Load the next page once scrolled down to the bottom
                        val diff = scrollY - (view.measuredHeight - v.measuredHeight)
                        // Example: content 3000 px, viewport 1000 px and scrollY 2000 give diff 0,
                        // so the bottom is reached; scrollY > oldScrollY limits this to scrolling
                        // down.
                        if (diff >= 0 && scrollY > oldScrollY) {
                            // page is advanced before the request, and the isLoading flag that
                            // showLoading sets at once keeps repeated scroll events from starting
                            // more loads.
                            page += 1

                            presenter.loadCounterfeits(searchKeyword, page)
                        }
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Offsets the pull-to-refresh spinner's start and end positions by the _40sdp and _60sdp
        // dimensions.
        findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout)
            .setProgressViewOffset(
                false,
                resources.getDimensionPixelSize(R.dimen._40sdp),
                resources.getDimensionPixelSize(R.dimen._60sdp)
            )

        adapter = CounterfeitHistoryAdapter(this)

        findViewById<RecyclerView>(ViewIds.rvCounterfeitHistory)
            .adapter = adapter

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK from the scan started with code 100 reloads from page 1, so a cancelled
        // scan leaves the list as it is.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                page = 1
                isLastPage = false

                presenter.loadCounterfeits(searchKeyword, page)
            }
        }
    }
}

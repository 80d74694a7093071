/*
 * Hosts the voucher screen: it sets the toolbar title, wires the toolbar back icon to the normal
 * back action, and fills a ViewPager with two fragment pages, one for checking and claiming a code
 * and one for history. A TabLayout is linked to that pager, so its tabs follow the pager's pages
 * and titles.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.databinding2.ViewIds
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.BaseActivity
import com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.claim.ClaimVoucherFragment
import com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.history.ClaimVoucherHistoryFragment
import com.google.android.material.tabs.TabLayout

class ClaimVoucherActivity : BaseActivity() {

    private var pagerAdapter: ClaimVoucherPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_voucher)
        setupTitle()
        setupViewPager()
        setupBackButton()
    }

    private fun setupBackButton() {
        findViewById<ImageView>(ViewIds.ivToolbarBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Tab order follows the order of the addFragment calls, so the claim page is position 0 and
     * history is position 1. Both pages are added before the adapter is attached, and the
     * TabLayout then reads its titles from that adapter.
     */
    private fun setupViewPager() {
        pagerAdapter = ClaimVoucherPagerAdapter(supportFragmentManager)
        pagerAdapter?.addFragment(ClaimVoucherFragment(), "Klaim")
        pagerAdapter?.addFragment(ClaimVoucherHistoryFragment(), "Riwayat")
        findViewById<ViewPager>(ViewIds.viewPagerClaimVoucher).adapter = pagerAdapter
        findViewById<TabLayout>(ViewIds.tabLayoutClaimVoucher).setupWithViewPager(findViewById<ViewPager>(ViewIds.viewPagerClaimVoucher))
    }

    private fun setupTitle() {
        findViewById<TextView>(ViewIds.tvToolbarTitle).text = "Klaim Voucher"
    }
}

/*
 * Serves a fixed list of fragment pages and their tab titles to a ViewPager from two parallel
 * lists, so one index picks both a page and its title.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class ClaimVoucherPagerAdapter constructor(manager: FragmentManager):FragmentPagerAdapter(manager) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Always grows both lists together, which keeps their indexes aligned; nothing here calls
     * notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
}

/*
 * Supplies a FragmentPagerAdapter with fragments and their tab titles in the order they were
 * added. fragments and titles are parallel lists that stay aligned because addFragment appends to
 * both. Position n returns the nth fragment and the nth title.
 */
package com.elsavex.advoticssalesforce.activities.eventdetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm){ super(fm); }

    @Override
    public int getCount() {
        return  fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Call before the adapter is attached, or follow with notifyDataSetChanged, since getCount
     * reads the list size.
     */
    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position){
        return  titles.get(position);
    }
}

/*
 * Pager adapter whose pages and tab titles come from two parallel lists. The fragment and title at
 * the same index belong to one tab.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();


    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * Appends the fragment and its title together so the two lists stay the same length. The
     * adapter is not notified, so tabs should be added before the pager uses the adapter, or the
     * caller must notify it.
     */
    public void addFragment(Fragment e, String title){
        fragments.add(e);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}

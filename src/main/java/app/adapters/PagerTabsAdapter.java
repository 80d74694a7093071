package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter built from fragments and tab titles that addFragment appends in pairs. Position i
 * serves the i-th fragment and the i-th title.
 */
public class PagerTabsAdapter extends FragmentPagerAdapter {


    /**
     * Used only as the starting capacity of the two lists, which grow past two pages as needed.
     */
    private int pageLimit = 2;
    private ArrayList<String> titles = new ArrayList<String>(pageLimit);
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>(pageLimit);

    public PagerTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds the title and fragment together so the same index serves both getItem and getPageTitle.
     */
    public void addFragment(Fragment fragment,String title){
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * Base binding for a tabbed pager that exposes the ViewPager, the TabLayout and a LinearLayout
 * container; the constructor also takes a fourth LinearLayout that it does not keep.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final ViewPager viewPager;
    public final LinearLayout container;
    public final TabLayout tabLayout;

    protected TabPagerBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout placeholder, ViewPager viewPager, LinearLayout container, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.container = container;
        this.tabLayout = tabLayout;
    }
}

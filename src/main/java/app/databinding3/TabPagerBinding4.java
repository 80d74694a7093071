/*
 * Base binding for a closable tabbed pager that keeps the close button, tab layout and ViewPager
 * and has no bindable values.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager pager;

    /**
     * Five views come in but only three are stored; appBarLayout and titleText are dropped.
     */
    protected TabPagerBinding4(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, TabLayout tabLayout, AppBarLayout appBarLayout, TextView titleText, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}

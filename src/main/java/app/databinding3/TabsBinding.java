/*
 * Abstract binding base for a tabbed screen: the constructor forwards the component, root and
 * local field count to ViewDataBinding and stores the back button, TabLayout and ViewPager as
 * public final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;


    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton, TabLayout tabLayout, android.widget.TextView titleText
        , com.google.android.material.appbar.AppBarLayout appBar, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}

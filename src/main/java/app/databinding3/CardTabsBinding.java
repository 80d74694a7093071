/*
 * Abstract binding base for a layout with an icon, a TabLayout and a ViewPager: the constructor
 * passes the binding component, root view and local field count up to ViewDataBinding, then stores
 * those three views as public final fields for subclasses and callers.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class CardTabsBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;


    protected CardTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout backdropLayout
        , android.widget.ImageView icon, androidx.cardview.widget.CardView imageViewCard
        , TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}

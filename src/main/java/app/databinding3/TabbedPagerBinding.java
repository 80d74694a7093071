/*
 * Declares the abstract binding for a layout with a tab strip, a view pager and an included
 * toolbar layout. It only keeps the views that a concrete subclass passes in.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ImageTextBinding2 toolbarInclude;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , ImageTextBinding2 toolbarInclude
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
        // Registering the included binding ties it to this binding, so its pending bindings are
        // handled along with this binding's.
        setContainedBinding(this.toolbarInclude);
        this.viewPager = viewPager;
    }
}

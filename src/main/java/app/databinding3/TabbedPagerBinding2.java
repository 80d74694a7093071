/*
 * Abstract binding base for a tabbed screen with an app bar, a collapsing toolbar, a frame
 * container, a RecyclerView, a TabLayout and a ViewPager. Only the last four are kept as public
 * fields, and no variables are declared. Subclasses pass the inflated views and the observed-slot
 * count to this constructor.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    protected TabbedPagerBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.FrameLayout frameContainer
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
        this.tabs = tabs;
        this.pager = pager;
    }
    public final android.widget.FrameLayout frameContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager pager;
}

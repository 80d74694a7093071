/*
 * Abstract base binding that keeps five views of a tabbed screen (app bar, pager, coordinator,
 * container and tab strip) in public final fields. The constructor sets them once, so a subclass
 * that maps the layout can pass them up.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** Views and variables of the layout that MainTabsBinding2 binds. */
public abstract class MainTabsBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final ViewPager pager;
    public final CoordinatorLayout coordinator;
    public final LinearLayout container;
    public final TabLayout tabs;

    /**
     * Stores the views as given, with no null checks; localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appbar,
            ViewPager pager,
            CoordinatorLayout coordinator,
            LinearLayout container,
            TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.pager = pager;
        this.coordinator = coordinator;
        this.container = container;
        this.tabs = tabs;
    }
}

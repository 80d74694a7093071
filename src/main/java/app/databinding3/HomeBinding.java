/*
 * Abstract data binding base for a tabbed home screen with a pager, tabs, a toolbar and three
 * included layouts. Each included layout has its own binding, which this one registers as
 * contained.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.databinding.AbstractToolbarBinding;

public abstract class HomeBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final SelectedIndexBinding includedViewModel;
    public final CoordinatorLayout coordinatorRoot;
    public final DualLayoutBinding includedToolbar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AbstractToolbarBinding pageState;

    /**
     * The app bar layout is the first view parameter, so subclasses must pass it before the pager
     * even though no field stores it.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppBarLayout appBarLayout, ViewPager viewPager, SelectedIndexBinding includedViewModel,
                          CoordinatorLayout coordinatorRoot, DualLayoutBinding includedToolbar, TabLayout tabLayout,
                          Toolbar toolbar, AbstractToolbarBinding pageState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.includedViewModel = includedViewModel;
        // setContainedBinding marks the included binding as belonging to this one, so data binding
        // handles it as part of this layout's binding tree. Each of the three included bindings is
        // registered right after its field is assigned.
        setContainedBinding(this.includedViewModel);
        this.coordinatorRoot = coordinatorRoot;
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pageState = pageState;
        setContainedBinding(this.pageState);
    }
}

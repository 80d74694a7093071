package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

/**
 * Tabbed pager with a floating action button and a ShapeRipple view. There are no bindable
 * variables.
 */
public abstract class RippleTabsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ShapeRipple ripple;

    /**
     * Argument order differs from field order: viewPager comes second, and tabLayout comes last.
     */
    protected RippleTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, ViewPager viewPager, FloatingActionButton fab, ShapeRipple ripple,
        TabLayout tabLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.fab = fab;
        this.ripple = ripple;
        this.tabLayout = tabLayout;
    }
}

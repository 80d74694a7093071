/*
 * Abstract data binding for a tabbed screen with an app bar, tab layout, view pager, floating
 * action button and loading layout. It takes one PagerModel variable through setPagerModel, which
 * a subclass stores in the protected field and uses in its binding expressions.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.warranty.pager.PagerModel;

public abstract class TabbedPagerBinding3 extends ViewDataBinding {

  // Fields
  protected PagerModel pagerModel;

  public final ViewPager viewPager;

  public final FloatingActionButton fab;

  public final CoordinatorLayout coordinator;

  public final LinearLayout loadingLayout;

  public final TabLayout tabLayout;

  protected TabbedPagerBinding3(
    Object bindingComponent, View root_,
    int localFieldId, AppBarLayout appBarLayout,
    ViewPager viewPager, FloatingActionButton fab,
    CoordinatorLayout coordinator, LinearLayout container,
    TabLayout tabLayout) {
    super(bindingComponent, root_, localFieldId);
    this.viewPager = viewPager;
    this.fab = fab;
    this.coordinator = coordinator;
    // The LinearLayout passed as container is published under the name loadingLayout.
    this.loadingLayout = container;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setPagerModel(PagerModel pagerModel);

}

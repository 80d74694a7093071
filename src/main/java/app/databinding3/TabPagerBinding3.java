/*
 * Base binding for a tabbed screen that holds a back ImageButton, a TabLayout and a ViewPager as
 * public non-null fields. It declares no binding variables. Subclasses pass the views to the
 * protected constructor in its positional order, and the constructor assigns them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TabLayout tabLayout, AppBarLayout appbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Base binding that exposes an ImageView, a ViewPager and a TabLayout as public fields and has a
 * TabPagerAdapter handler variable. Subclasses store the views through the protected constructor
 * and implement setHandler.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advoticssalesforce.base.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public abstract class ImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected TabPagerAdapter mHandler;

  protected ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setHandler(@Nullable TabPagerAdapter handler);
}

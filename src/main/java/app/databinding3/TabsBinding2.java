/*
 * Abstract binding for a tabbed layout that keeps only the tab container as a final field,
 * assigned after superclass setup, and declares no bound variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
  public final LinearLayout tabContainer;

  protected TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabContainer, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
  }
}

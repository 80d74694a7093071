/*
 * Holds the views of a tabbed screen: a view pager, three title texts, a progress view, two tab
 * items and the tab layout. It also holds a token balance view model whose setter a subclass
 * implements. The constructor only stores the views it is given, in parameter order.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.model.TokenBalanceViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/** Views and variables of the layout that ViewPagerTabsBinding binds. */
public abstract class TabHeaderBinding extends ViewDataBinding {
    public final ViewPager container;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    /**
     * Typed as a plain View, so callers need a cast before using any progress-specific methods.
     */
    public final View progress;
    public final TabItem tabItem;
    public final TabItem tabItem2;
    public final TabLayout tabs;

    /**
     * Starts null; the subclass's setViewModel decides when and how it is stored.
     */
    protected TokenBalanceViewModel viewModel;

    protected TabHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPager container,
            TextView titleOne,
            TextView titleTwo,
            TextView titleThree,
            View progress,
            TabItem tabItem,
            TabItem tabItem2,
            TabLayout tabs) {
        // The eight views are assigned after the base constructor runs, in the same order as the
        // parameters.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.progress = progress;
        this.tabItem = tabItem;
        this.tabItem2 = tabItem2;
        this.tabs = tabs;
    }

    public abstract void setViewModel(TokenBalanceViewModel value);
}

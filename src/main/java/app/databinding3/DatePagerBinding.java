/*
 * Holds the back button, tab strip, title text and ViewPager of a paged screen, plus a date string
 * variable that is set through the abstract setDate.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class DatePagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager pager;
    @Nullable
    protected String dateText;

    protected DatePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, TabLayout tabs, TextView titleText, AppBarLayout header,
        ViewPager pager) {
        // The views are stored as given, with no lookup or null check here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabs = tabs;
        this.titleText = titleText;
        this.pager = pager;
    }

    public abstract void setDate(@Nullable String dateText);

}

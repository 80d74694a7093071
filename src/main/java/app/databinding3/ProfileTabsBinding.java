/*
 * Declares the abstract binding for a profile layout with a circular image, a tab strip and a view
 * pager. A concrete subclass implements setItem and decides how the program info reaches the
 * views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileTabsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @androidx.annotation.Nullable
    protected kpi.detail.model.AdvocateProgramInfo item;

    /**
     * The parameters come in a different order from the fields, so a subclass must pass the views
     * in the order listed here.
     */
    protected ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.LinearLayout container
        , com.google.android.material.tabs.TabLayout tabLayout) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.profileImage = profileImage;
        this.container = container;
        this.tabLayout = tabLayout;
    }
    public abstract void setItem(@androidx.annotation.Nullable kpi.detail.model.AdvocateProgramInfo Item);
}

/*
 * Holds typed references to the views of a screen with a tab bar, a view pager and a floating
 * action menu with camera and gallery buttons, plus bindable label and enabled values. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and keeps each view in a final field, so callers reach views without lookups. The setters are
 * abstract, so a concrete subclass decides how a new title, enabled flag or CurrencyFormatter item
 * reaches the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.util.CurrencyFormatter;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FloatingActionsMenu fabMenu;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final FloatingActionButton cameraButton;

    @NonNull
    public final FloatingActionButton galleryButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Marked bindable so a change can be reported through the binding's property-change
     * notification; it starts null.
     */
    @Bindable
    protected String mLabel;
    /**
     * Boxed Boolean rather than boolean, so it can stay null until a value is bound; getEnabled
     * returns it unchanged, null included.
     */
    @Bindable
    protected Boolean mEnabled;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding may register
     * for change callbacks.
     */
    protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, ViewPager viewPager, FloatingActionButton addButton, ConstraintLayout contentLayout, FloatingActionsMenu fabMenu,
        FrameLayout frameLayout, LinearLayout actionsLayout, FloatingActionButton cameraButton, FloatingActionButton galleryButton, LinearLayout footerLayout,
        TabLayout tabLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.fabMenu = fabMenu;
        this.frameLayout = frameLayout;
        this.actionsLayout = actionsLayout;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.footerLayout = footerLayout;
        this.tabLayout = tabLayout;
    }
    public abstract void setTitle(@Nullable String label);
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    /**
     * Takes a nullable Boolean, so a caller may pass null to clear the value instead of choosing
     * true or false.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setItem(@Nullable CurrencyFormatter item);
}

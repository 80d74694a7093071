/*
 * Holds the views of a planogram screen: a search field, title and header, product and shelf
 * images, four RecyclerViews for shelves, products, gaps and extras, and footer and bottom
 * sections inside a NestedScrollView. The constructor forwards the root and field count to
 * ViewDataBinding and stores each view callers use; the two divider arguments get no fields. A
 * bindable PlanogramClickListener arrives through the abstract setPlanogram, so a subclass decides
 * how clicks on these views reach it.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramClickListener;

public abstract class PlanogramBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView shelfImage;

    @NonNull
    public final LinearLayout shelfLayout;

    /**
     * Each of the four lists is a separate RecyclerView, so each needs its own adapter and layout
     * manager set by the caller.
     */
    @NonNull
    public final RecyclerView shelfList;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final RecyclerView gapList;

    @NonNull
    public final RecyclerView extraList;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * All content sits in this NestedScrollView, which lets the page scroll as a whole around the
     * nested lists.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Bindable listener supplied through setPlanogram; null until one is set.
     */
    @Bindable
    protected PlanogramClickListener mPlanogram;

    /**
     * The view arguments are positional, so their order must match what the subclass passes.
     */
    protected PlanogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView divider, TextView divider2, EditText searchInput, TextView titleText,
        LinearLayout headerLayout, ImageView headerIcon, LinearLayout contentLayout, ImageView productImage, ImageView shelfImage,
        LinearLayout shelfLayout, RecyclerView shelfList, RecyclerView productList, TextView productTitle, RecyclerView gapList,
        RecyclerView extraList, TextView footerTitle, LinearLayout footerLayout, TextView footerText,
        LinearLayout bottomLayout, NestedScrollView scrollView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.contentLayout = contentLayout;
        this.productImage = productImage;
        this.shelfImage = shelfImage;
        this.shelfLayout = shelfLayout;
        this.shelfList = shelfList;
        this.productList = productList;
        this.productTitle = productTitle;
        this.gapList = gapList;
        this.extraList = extraList;
        this.footerTitle = footerTitle;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
    }
    public abstract void setPlanogram(@Nullable PlanogramClickListener planogram);
}

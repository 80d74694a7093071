/*
 * Base binding for a product list screen that holds fourteen view references and nine bindable
 * values: three listener or adapter objects, a CurrencyFormatter, a total quantity, a ratio and
 * three Boolean flags. Each bindable has an abstract setter that a concrete subclass implements.
 * This class itself reads back only the enabled and visible flags, through plain getters.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderProductAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SelectedProductAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import app.util.CurrencyFormatter;

public abstract class ListScreenBinding8 extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView footerText;

    @Bindable
    protected ProductItemListener itemModel;
    @Bindable
    protected SelectedProductAdapter filterModel;
    @Bindable
    protected SalesOrderProductAdapter sortModel;
    @Bindable
    protected CurrencyFormatter dataModel;
    /**
     * The boxed Integer, Boolean and Double types allow null, which is what each field holds
     * before a value is stored.
     */
    @Bindable
    protected Integer totalQty;
    @Bindable
    protected Boolean enabledFlag;
    @Bindable
    protected Boolean visibleFlag;
    @Bindable
    protected Double ratio;
    @Bindable
    protected Boolean selectedFlag;

    protected ListScreenBinding8(Object bindingComponent, View root, int localFieldCount,
                                 AppBarLayout appBarLayout,
                                 ImageView backImage,
                                 TextView titleText,
                                 LinearLayout headerLayout,
                                 ImageView filterIcon,
                                 NestedScrollView scrollView,
                                 RecyclerView listView,
                                 RecyclerView gridView,
                                 LinearLayout leftLayout,
                                 LinearLayout centerLayout,
                                 LinearLayout bottomLayout,
                                 LinearLayout rightLayout,
                                 TextView countText,
                                 SwipyRefreshLayout refreshLayout,
                                 ImageView closeIcon,
                                 EditText searchInput,
                                 Toolbar toolbar,
                                 TextView subtitleText,
                                 ConstraintLayout rootLayout,
                                 TextView emptyText,
                                 TextView errorText,
                                 TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.filterIcon = filterIcon;
        this.listView = listView;
        this.gridView = gridView;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    /**
     * Each setter here is left to the subclass, which decides how the stored value reaches the
     * views.
     */
    public abstract void setDataModel(@Nullable CurrencyFormatter currencyFormatter);

    public abstract void setSortModel(@Nullable SalesOrderProductAdapter sortModel);

    public abstract void setFilterModel(@Nullable SelectedProductAdapter filterModel);

    public abstract void setItemModel(@Nullable ProductItemListener itemModel);

    public abstract void setRatio(@Nullable Double ratio);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    public abstract void setVisibleFlag(@Nullable Boolean enabledFlag);

    @Nullable
    public Boolean getEnabledFlag() {
        return enabledFlag;
    }

    public Boolean getVisibleFlag() {
        return visibleFlag;
    }

    public abstract void setSelectedFlag(@Nullable Boolean enabled);

    /**
     * Null is allowed, which matches the boxed Integer field it is meant to fill.
     */
    public abstract void setTotalQty(@Nullable Integer totalQty);
}

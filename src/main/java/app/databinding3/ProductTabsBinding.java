/*
 * Base binding for a product detail screen with tabs, a ViewPager and a submit button; it takes a
 * CurrencyFormatter, a DetailPresenter and a Product through three abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DetailPresenter;
import com.elsavex.advoticssalesforce.models.Product;
import com.google.android.material.tabs.TabLayout;

public abstract class ProductTabsBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * These protected fields hold what the three setters receive, so a subclass can read them when
     * binding.
     */
    protected CurrencyFormatter pageModel;
    protected DetailPresenter detailModel;
    protected Product product;

    protected ProductTabsBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setPageModel(CurrencyFormatter pageModel);

    public abstract void setDetailModel(DetailPresenter detailModel);

    public abstract void setProduct(Product product);
}

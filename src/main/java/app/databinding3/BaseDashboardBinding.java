/*
 * Abstract data-binding holder for a dashboard screen. The constructor keeps a list, a banner
 * slider and two linear layouts as public final fields. Subclasses must implement the two setters
 * that take a fragment and a token-balance model for binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TokenBalanceViewModel;

import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardFragment;
import com.glide.slider.library.SliderLayout;

public abstract class BaseDashboardBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SliderLayout bannerSlider;
    public final LinearLayout secondaryLayout;
    public final LinearLayout hiddenLayout;

    /**
     * The superclass receives localFieldCount, the number of observable slots it tracks for change
     * notifications. Each view is assigned once here and never replaced.
     */
    protected BaseDashboardBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView title, SliderLayout bannerSlider, LinearLayout secondaryLayout, LinearLayout hiddenLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.bannerSlider = bannerSlider;
        this.secondaryLayout = secondaryLayout;
        this.hiddenLayout = hiddenLayout;
    }

    /**
     * Protected so that concrete bindings can read the last value passed to setDashboard while
     * they apply bindings.
     */
    protected DashboardFragment dashboard;
    protected TokenBalanceViewModel banner;

    /**
     * Each subclass decides how the stored fragment reaches the views and when a rebind is
     * requested.
     */
    public abstract void setDashboard(DashboardFragment dashboard);

    public abstract void setBanner(TokenBalanceViewModel banner);

}

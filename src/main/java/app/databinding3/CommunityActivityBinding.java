/*
 * Abstract data-binding base for a community list screen. It keeps final references to the
 * screen's views, which a generated subclass passes in through the constructor. It declares
 * setters for two layout variables whose bodies live in that subclass. The views are fixed at
 * construction, while the two variables are held in the protected fields until the subclass binds
 * them.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class CommunityActivityBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RelativeLayout progressBar, emptyLayout;
    public final SwipyRefreshLayout refreshLayout;


    protected RecyclerAdapter filterModel;
    public final LinearLayout listContainer;
    protected CommunityActivity.CommunityCallback communityState;

    protected CommunityActivityBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.Button actionButton
        , android.widget.RelativeLayout contentLayout
        , com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout refreshLayout
        , android.widget.RelativeLayout emptyLayout
        ) {

        super(bindingComponent, root, localFieldCount);
        this.listContainer = containerLayout;
        this.actionButton = actionButton;
        // The argument named contentLayout is the one stored as progressBar, so callers must pass
        // the views in exactly this parameter order.
        this.progressBar = contentLayout;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
    public abstract void setFilterModel(RecyclerAdapter filterModel);
    public abstract void setCommunityState(CommunityActivity.CommunityCallback communityState);
}

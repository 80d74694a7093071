/*
 * Binds a redeem-points list made of a root layout, an item list, an empty-state layout, a scroll
 * view and a total text. A RedeemPointsFragment is held as the list model and supplied through
 * setListModel. The constructor stores the five views in final fields after passing the component,
 * root and field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.marketing.view.activities.points.l.RedeemPointsFragment;

public abstract class PointsListBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView itemList;
    public final LinearLayout emptyLayout;
    public final ScrollView scrollView;
    public final TextView totalText;
    protected RedeemPointsFragment listModel;

    protected PointsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView itemList, LinearLayout emptyLayout, ScrollView scrollView, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.totalText = totalText;
    }

    public abstract void setListModel(RedeemPointsFragment listModel);

}

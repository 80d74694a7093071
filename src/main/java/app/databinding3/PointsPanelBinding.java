/*
 * Base binding for a points panel. It exposes an icon and four LinearLayout panels, and it keeps a
 * protected list view model, a redeem action listener and a flag. The subclass fills them through
 * the abstract setters. getViewModel returns the stored view model directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ItemTypeListViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActionListener;

public abstract class PointsPanelBinding extends ViewDataBinding {

    /**
     * Protected fields stay null until a subclass setter assigns them.
     */
    protected ItemTypeListViewModel viewModel;
    protected RedeemTrsActionListener listViewModel;
    protected Boolean flag;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final LinearLayout thirdPanel;
    @NonNull
    public final LinearLayout fourthPanel;

    /**
     * Returns the field as it is, so it returns null before a view model has been set.
     */
    public ItemTypeListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The four LinearLayout arguments share a type and map by position, first through fourth;
     * passing them out of order compiles but swaps the panels.
     */
    protected PointsPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout firstPanel, LinearLayout secondPanel
            , LinearLayout thirdPanel, LinearLayout fourthPanel) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }

    public abstract void setViewModel(@Nullable ItemTypeListViewModel viewModel);

    public abstract void setListViewModel(@Nullable RedeemTrsActionListener listViewModel);

    public abstract void setFlag(@Nullable Boolean flag);
}

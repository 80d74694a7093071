/*
 * Base binding for an asset detail row that holds the image, divider and three text views as
 * public fields, and leaves a subclass to take an AssetManagementModel through setAssetModel and
 * show it in those views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.AssetManagementModel;

public abstract class AssetDetailBinding extends ViewDataBinding {
    public final ImageView assetImage;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    protected AssetManagementModel assetModel;

    /**
     * Of the views passed in, the two prefix text views are not kept as fields, so callers can
     * reach only the image, divider, title, subtitle and value views.
     */
    protected AssetDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView assetImage, View divider, TextView typePrefix, TextView titleText, TextView serialPrefix, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.assetImage = assetImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setAssetModel(AssetManagementModel assetModel);
}

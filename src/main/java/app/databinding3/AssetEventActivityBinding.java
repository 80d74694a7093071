/*
 * Abstract data-binding holder for a layout with a LinearLayout root and three TextViews, plus one
 * bound AssetEventActivityModel. The view references are fixed at construction. The model lives in
 * the protected assetEvent field, and setAssetEvent has no body here, so each subclass decides how
 * the model is stored and applied to the views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.AssetEventActivityModel;

public abstract class AssetEventActivityBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView actionSrc;
    public final android.widget.TextView startDate;
    public final android.widget.TextView status;
    // variables
    protected AssetEventActivityModel assetEvent;

    protected AssetEventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView actionSrc
        , android.widget.TextView startDate
        , android.widget.TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionSrc = actionSrc;
        this.startDate = startDate;
        this.status = status;
    }
    public abstract void setAssetEvent(AssetEventActivityModel AssetEvent);

}

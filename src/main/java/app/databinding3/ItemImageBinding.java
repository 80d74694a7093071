/*
 * Abstract view binding for an item layout with a RelativeLayout container, an image, a title and
 * a price TextView. All four are kept as public final fields for the code that fills them.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout mContainer;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final android.widget.TextView mTitle;
    public final android.widget.TextView mPrice;

    protected ItemImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout mContainer
        , androidx.appcompat.widget.AppCompatImageView mIcon
        , android.widget.TextView mTitle
        , android.widget.TextView mPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mPrice = mPrice;
    }
}

/*
 * Base binding for a supply store row that keeps the root layout and logo image. It declares a
 * SupplyStoreModel variable that concrete subclasses receive through the abstract setStore.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SupplyStoreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final ImageView ivLogo;
    // variables
    protected com.elsavex.advoticssalesforce.models.SupplyStoreModel mStore;

    /**
     * The first two positional views become layoutRoot and ivLogo, in that order, so callers must
     * pass the root layout before the logo.
     */
    protected SupplyStoreBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout layoutRoot
        , android.widget.ImageView ivLogo
        , android.widget.ImageView tvDateExp
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivLogo = ivLogo;
    }
    public abstract void setStore(@Nullable com.elsavex.advoticssalesforce.models.SupplyStoreModel store);
}

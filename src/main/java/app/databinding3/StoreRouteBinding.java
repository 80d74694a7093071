/*
 * Base binding for a store route row, with Route and Store variables and two views kept for
 * callers: an icon and an address text.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.Store;

public abstract class StoreRouteBinding extends ViewDataBinding {

    protected Route mRoute;

    protected Store mStore;
    public final AppCompatImageView iconImage;
    public final AdvoTextBody addressText;
    /**
     * iconView is stored as iconImage; textHolderView only fills its position and is not kept.
     */
    protected StoreRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AdvoTextBody addressText,
        View textHolderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconView;
        this.addressText = addressText;
    }

    public abstract void setRoute(Route route);
    public abstract void setStore(Store store);
}

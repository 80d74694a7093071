/*
 * Abstract binding for a layout with one LinearLayout container, plus a discount-set model and a
 * listener kept in protected fields that subclasses fill through the two abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

public abstract class DiscountSetBinding2 extends ViewDataBinding {

    protected DiscountSetListener detailModel;
    public final LinearLayout container;
    protected DiscountSetModel discountSet;

    protected DiscountSetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the container is fixed here; the model and listener stay null until a subclass
        // assigns them.
        this.container = container;
    }

    public abstract void setDetailModel(DiscountSetListener detailModel);

    public abstract void setDiscountSet(DiscountSetModel discountSet);
}

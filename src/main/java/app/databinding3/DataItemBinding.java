/*
 * Abstract binding with no view fields that takes a discount listener and a selected adapter
 * through two abstract setters. It has protected fields where the concrete subclass can keep each
 * value.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class DataItemBinding extends ViewDataBinding{

    /**
     * Both fields are null until a subclass setter assigns them; the base class never reads them.
     */
    protected DiscountSetListener mListener;
    protected RecyclerAdapter mSelectedItem;

    protected DataItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(DiscountSetListener listener);

    public abstract void setSelectedItem(RecyclerAdapter selectedItem);

}

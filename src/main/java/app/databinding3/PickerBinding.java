/*
 * Abstract binding with no views of its own that holds a RecyclerAdapter and a
 * MessageDisplayListener; a subclass implements the two setters that fill these protected fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MessageDisplayListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class PickerBinding extends ViewDataBinding {

    protected RecyclerAdapter pickerModel;
    protected MessageDisplayListener selectedItem;

    protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelectedItem(MessageDisplayListener selectedItem);

    public abstract void setPickerModel(RecyclerAdapter pickerModel);
}

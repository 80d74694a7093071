/*
 * Abstract binding for a labelled selectable row, holding a container layout and a label view,
 * plus a type name and a MessageDisplayListener that a subclass receives through its two abstract
 * setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MessageDisplayListener;

public abstract class TypeSelectBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView label;
    protected String typeName;
    protected MessageDisplayListener selectedItem;

    protected TypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = layout;
        this.label = label;
    }

    public abstract void setSelectedItem(MessageDisplayListener selectedItem);

    public abstract void setType(String typeName);
}

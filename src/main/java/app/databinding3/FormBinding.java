/*
 * Abstract binding base with three variables, a String text, a ValueListener item and a
 * RecyclerAdapter component, held in protected fields that subclasses fill through the abstract
 * setters; no view fields are exposed and the constructor only forwards to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class FormBinding extends ViewDataBinding {
    protected String mText;
    protected ValueListener mItem;
    protected RecyclerAdapter mComponent;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(String text);
    public abstract void setItem(ValueListener item);
    public abstract void setComponent(RecyclerAdapter component);

}

/*
 * Binds one text row. A name TextView is kept as a final field, and a RecyclerAdapter model sits
 * in a protected field that subclasses fill through setItemModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final TextView nameText;
    protected RecyclerAdapter itemModel;

    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setItemModel(RecyclerAdapter itemModel);

}

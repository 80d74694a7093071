/*
 * Abstract binding that exposes a list and a title label from a relative-layout screen as final
 * fields, with no variables to bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * After the superclass call registers the root, the list and title references are fixed for
     * the binding's life.
     */
    protected RelativeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container, RecyclerView recyclerView, TextView titleText, View zero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}

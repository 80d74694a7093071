/*
 * Abstract binding base for a list with an empty-state text. It exposes the RecyclerView as
 * listView and the TextView as emptyText, in the order subclasses pass them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public final TextView emptyText;

    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView paramRecyclerView, TextView paramTextView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = paramRecyclerView;
        this.emptyText = paramTextView;
    }
}

/*
 * Base binding for a summary row that holds an item layout and label, value and extra text views.
 * It only stores the four views passed to its constructor, in that positional order, and declares
 * no variables, so any data binding is left to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvExtra;

    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout item
        , android.widget.TextView tvLabel
        , android.widget.TextView tvValue
        , android.widget.TextView tvExtra
        ) {
        super(bindingComponent, root, localFieldCount);
        this.item = item;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvExtra = tvExtra;
    }
}

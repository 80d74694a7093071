/*
 * Base binding for a summary child row that keeps a container and a value text view. It declares a
 * SummaryChildModel variable that concrete subclasses receive through the abstract setModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryChildBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView tvValue;
    // variables
    protected com.elsavex.advoticssalesforce.models.SummaryChildModel mModel;

    /**
     * The textValue parameter is exposed as tvValue. The positional order fixes which view a
     * subclass must pass in each slot.
     */
    protected SummaryChildBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView textValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvValue = textValue;
    }
    public abstract void setModel(@Nullable com.elsavex.advoticssalesforce.models.SummaryChildModel model);
}

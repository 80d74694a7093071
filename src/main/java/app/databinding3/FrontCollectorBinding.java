/*
 * Abstract data-binding base for a layout bound to a FrontCollectorPerformance. It exposes a
 * primary and a secondary text view that the concrete subclass passes in.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

public abstract class FrontCollectorBinding extends ViewDataBinding {

    // View
    public final TextView primaryText;
    public final TextView secondaryText;

    // Model
    protected FrontCollectorPerformance performance;

    protected FrontCollectorBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Implemented by the concrete binding to take the performance model shown in the two texts.
     */
    public abstract void setPerformance(FrontCollectorPerformance performance);
}

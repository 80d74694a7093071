/*
 * Base binding with no view fields and two bindable values, a UnitMeasurementListener and a
 * RecyclerAdapter, each with an abstract setter for a concrete subclass to implement.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.UnitMeasurementListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class ItemBinding3 extends ViewDataBinding {
    /**
     * Both fields are protected so the subclass setters can store them, and they start as null.
     */
    @Bindable
    protected UnitMeasurementListener listItem;
    @Bindable
    protected RecyclerAdapter componentItem;

    protected ItemBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListItem(@Nullable UnitMeasurementListener unitMeasurementListener);

    public abstract void setComponentItem(@Nullable RecyclerAdapter componentItem);
}

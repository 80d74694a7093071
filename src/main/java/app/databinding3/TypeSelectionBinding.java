/*
 * Base binding for a type selection item with a container and a title text. It declares three
 * variables, a ValueListener item plus label and type strings, which concrete subclasses receive
 * through the abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TypeSelectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textTitle;
    // variables
    protected com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener mItem;
    protected String mLabel;
    protected String mType;

    protected TypeSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView textTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textTitle = textTitle;
    }
    /**
     * Each setter is abstract, so the subclass decides whether a new value marks a dirty bit and
     * schedules a rebind. All three accept null.
     */
    public abstract void setItem(@Nullable com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener item);
    public abstract void setLabel(@Nullable String label);
    public abstract void setType(@Nullable String type);
}

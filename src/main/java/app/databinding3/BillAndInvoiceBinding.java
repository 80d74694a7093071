/*
 * Gives typed access to an order item form: carton and unit entry fields, their layouts, a
 * spinner, an icon and a progress container, plus a bindable OrderItem model. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and then stores each
 * view. The model is supplied through the abstract setModel, so a subclass handles how item values
 * reach the fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem;

public abstract class BillAndInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCarton;

    @NonNull
    public final LinearLayout layoutCarton;

    @NonNull
    public final LinearLayout layoutMeasurement;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final Spinner spinner;

    /**
     * Typed as a LinearLayout rather than a ProgressBar, so it is shown or hidden as a container.
     */
    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText etUnit;

    @NonNull
    public final LinearLayout layoutUnit;

    /**
     * Bindable OrderItem that setModel supplies; null until a model is set.
     */
    @Bindable
    protected OrderItem mModel;

    /**
     * Argument order must match the order the subclass passes views in, because each parameter is
     * assigned to its field by position.
     */
    protected BillAndInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCarton, LinearLayout layoutCarton, LinearLayout layoutMeasurement, LinearLayout layoutItem,
        Spinner spinner, LinearLayout progressBar, ImageView icon, EditText etUnit, LinearLayout layoutUnit) {
        super( _bindingComponent, _root, _localFieldCount);
        this.etCarton = etCarton;
        this.layoutCarton = layoutCarton;
        this.layoutMeasurement = layoutMeasurement;
        this.layoutItem = layoutItem;
        this.spinner = spinner;
        this.progressBar = progressBar;
        this.icon = icon;
        this.etUnit = etUnit;
        this.layoutUnit = layoutUnit;
    }
    public abstract void setModel(@Nullable OrderItem model);
}

/*
 * Abstract data-binding base for a layout with four text views: the constructor keeps the views
 * the concrete subclass passes in, and the subclass implements both abstract setters, with the
 * protected personInCharge and selectedId fields available to it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

public abstract class PersonInChargeBinding5 extends ViewDataBinding {

    public final TextView nameView;
    public final TextView phoneView;
    public final TextView emailView;
    public final TextView roleView;
    protected PersonInChargeModel personInCharge;
    protected Integer selectedId;

    protected PersonInChargeBinding5(Object component, View root, int localFieldCount
        , TextView nameView, TextView phoneView, TextView emailView, TextView roleView
        ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // objects from it.
        super(component, root, localFieldCount);
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.roleView = roleView;
    }
    public abstract void setPersonInCharge(PersonInChargeModel personInCharge);

    public abstract void setId(Integer id);
}

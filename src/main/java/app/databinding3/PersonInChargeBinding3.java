package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

/**
 * Abstract binding that shows one PersonInChargeModel in four text views.
 */
public abstract class PersonInChargeBinding3 extends ViewDataBinding {

    public final TextView emailView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView roleView;

    protected PersonInChargeModel personInCharge;

    /**
     * personHeaderLayout is not kept. The parameter order is name, phone, email, role, which
     * differs from the field order.
     */
    protected PersonInChargeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                     View personHeaderLayout, TextView tvPersonName, TextView tvPhone,
                                     TextView tvEmail, TextView tvPersonRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = tvPersonName;
        this.phoneView = tvPhone;
        this.emailView = tvEmail;
        this.roleView = tvPersonRole;
    }

    public abstract void setPersonInCharge(PersonInChargeModel pic);
}

/*
 * Abstract binding for a staff contact card holding one StaffLoginData, set through the abstract
 * setter, with four text views exposed as fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.StaffLoginData;

public abstract class StaffLoginBinding2 extends ViewDataBinding {

    public final TextView nameText;
    protected StaffLoginData staffLogin;
    public final TextView roleText;
    public final TextView emailText;
    public final TextView phoneText;

    protected StaffLoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View separator, ImageView graphicImage, ImageView secondPhoto, ImageView photoView,
        ImageView useExampleImage, TextView namaRelasiLabel, TextView idLabel, TextView idValue,
        TextView callIcon, TextView staffName, TextView staffRole, TextView staffEmail,
        TextView staffPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only four of the thirteen views are stored, the ones passed as namaRelasiLabel,
        // staffName, staffRole and staffEmail, in that order; the images, separator and other
        // labels are not kept.
        this.nameText = namaRelasiLabel;
        this.roleText = staffName;
        this.emailText = staffRole;
        this.phoneText = staffEmail;
    }

    public abstract void setStaffLogin(StaffLoginData staffLogin);
}

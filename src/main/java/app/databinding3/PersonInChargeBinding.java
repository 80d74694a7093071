/*
 * Abstract data binding for a person-in-charge row that exposes the item layout, its left, middle
 * and right panels and an avatar image. A subclass implements setPersonInCharge, whose argument
 * type matches the protected personInCharge field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

public abstract class PersonInChargeBinding extends ViewDataBinding
{
    public final ImageView avatarView;
    public final LinearLayout itemLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout middlePanel;
    public final RelativeLayout rightPanel;
    protected PersonInChargeModel personInCharge;

    /**
     * Views arrive positionally: the item layout, the three panels and the avatar, then a
     * LinearLayout and a second ImageView that have no field in this class.
     */
    protected PersonInChargeBinding(final Object o, final View view, final int n, final LinearLayout itemLayout, final RelativeLayout leftPanel, final RelativeLayout middlePanel, final RelativeLayout rightPanel, final ImageView avatarView, final LinearLayout linearLayout, final ImageView imageView) {
        super(o, view, n);
        this.itemLayout = itemLayout;
        this.leftPanel = leftPanel;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.avatarView = avatarView;
    }

    public abstract void setPersonInCharge(@Nullable final PersonInChargeModel p0);
}

/*
 * Abstract binding base for a person-in-charge row that holds three variables: an id, a
 * PersonInChargeModel and a ResourceResolver. Subclasses store and bind them through the abstract
 * setters. Of its views, it exposes two images and one text as public fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import app.util.ResourceResolver;

public abstract class PersonInChargeBaseBinding  extends ViewDataBinding {
    public final ImageView nameIcon;

    public final TextView nameText;

    public final ImageView avatarImage;

    protected Integer personId;

    protected PersonInChargeModel personInCharge;

    protected ResourceResolver model;

    /**
     * Fields are picked by position: the second ImageView becomes nameIcon, the second TextView
     * becomes nameText and the third ImageView becomes avatarImage. Subclasses must therefore keep
     * the declared argument order.
     */
    protected PersonInChargeBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView3) {
        super(bindingComponent, root, localFieldCount);
        this.nameIcon = paramImageView2;
        this.nameText = paramTextView2;
        this.avatarImage = paramImageView3;
    }

    public abstract void setModel(ResourceResolver resourceResolver);

    public abstract void setPersonInCharge(PersonInChargeModel personInChargeModel);

    public abstract void setId(Integer num);
}

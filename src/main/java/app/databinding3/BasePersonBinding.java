/*
 * Abstract data-binding base for a person row that declares four abstract setters for the bound
 * values and protected fields a concrete binding can keep them in. The avatar, the delete icon and
 * the name label are exposed as public fields so callers can reach those views directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.ResourceResolver;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

public abstract class BasePersonBinding extends ViewDataBinding {

    /**
     * Protected holders for the bound variables, available to a concrete subclass when its setters
     * and rebinding run.
     */
    protected Integer id;
    protected PersonInChargeModel personInCharge;
    protected Boolean selected;
    protected ResourceResolver location;
    public final ImageView avatarView;
    public final ImageView deleteView;
    public final TextView nameText;

    protected BasePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView activityAvatarView, RelativeLayout activitySection, LinearLayout layout, ImageView userImageArrowRight, ImageView activityAvatarBackgroundView, TextView subtitleView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = activityAvatarView;
        this.deleteView = activityAvatarBackgroundView;
        this.nameText = nameView;
    }

    public abstract void setLocation(ResourceResolver viewModel);

    public abstract void setPersonInCharge(PersonInChargeModel personInCharge);

    public abstract void setSelected(Boolean selected);

    public abstract void setId(Integer personId);
}

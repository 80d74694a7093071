/*
 * Exposes four text views of a profile layout and declares one variable, a RedeemedItemViewModel
 * named user, whose setter a concrete subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.RedeemedItemViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView emailView;
    public final TextView roleView;
    public final TextView statusView;
    /**
     * Holds null until a subclass's setUser stores a value.
     */
    protected RedeemedItemViewModel user;

    /**
     * The TextViews title, headerText, subtitle and idView become nameView, emailView, roleView
     * and statusView.
     */
    protected UserProfileBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView iconView, LinearLayout iconLayout, ImageView contactIcon, TextView title, TextView headerText, TextView iconText, TextView subtitle, TextView idView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = title;
        this.emailView = headerText;
        this.roleView = subtitle;
        this.statusView = idView;
    }

    public abstract void setUser(RedeemedItemViewModel collector);
}

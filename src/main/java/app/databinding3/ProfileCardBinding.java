/*
 * Exposes the twenty-two views of a profile card as final fields. They are a close button, root,
 * action and extra layouts, six images (logo, photo, signature, stamp, camera and gallery), a
 * divider and eleven text views: title, name, email, phone, address, role, region, date, status,
 * code and value. The class adds no behavior of its own. Being abstract, it is built only through
 * a subclass that passes every view to this constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final LinearLayout rootLayout;
    public final ImageView logoImage;
    public final ImageView photoImage;
    public final ImageView signatureImage;
    public final ImageView stampImage;
    public final ImageView cameraImage;
    public final ImageView galleryImage;
    public final View divider;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView roleText;
    public final TextView regionText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView codeText;
    public final TextView valueText;
    public final LinearLayout actionLayout;
    public final LinearLayout extraLayout;

    /**
     * All arguments are positional, and many share a type: six ImageViews and eleven TextViews. A
     * caller that swaps two of the same type compiles but puts each view in the wrong field.
     * Nothing here checks the views for null.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, LinearLayout rootLayout, ImageView logoImage, ImageView photoImage, ImageView signatureImage, ImageView stampImage, ImageView cameraImage, ImageView galleryImage, View divider, TextView titleText, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView roleText, TextView regionText, TextView dateText, TextView statusText, TextView codeText, TextView valueText, LinearLayout actionLayout, LinearLayout extraLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.photoImage = photoImage;
        this.signatureImage = signatureImage;
        this.stampImage = stampImage;
        this.cameraImage = cameraImage;
        this.galleryImage = galleryImage;
        this.divider = divider;
        this.titleText = titleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.roleText = roleText;
        this.regionText = regionText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
        this.extraLayout = extraLayout;
    }

}

/*
 * Abstract binding for a screen that has six on/off flags and a fixed set of view references. The
 * constructor stores each view once in a public final field. The flags live in protected Boolean
 * fields, are read back by plain getters, and are left to a subclass through the abstract setters.
 * Each flag starts as null rather than false until something assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuBinding extends ViewDataBinding {

    /**
     * Boxed, so a flag can be unset (null), and callers must handle that before unboxing; the five
     * flags below work the same way.
     */
    protected Boolean cameraEnabled;

    protected Boolean locationEnabled;

    protected Boolean notificationsEnabled;

    protected Boolean biometricEnabled;

    protected Boolean rememberSession;

    protected Boolean darkMode;

    /**
     * These view fields are assigned once in the constructor and can never be reassigned. Each one
     * holds exactly what the subclass passed, including null.
     */
    public final Button submitButton;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout mainLayout;

    public final ImageView ivRememberSessionCheck;

    public final ImageView ivCameraEnabledCheck;

    public final ImageView ivDarkModeCheck;

    public final ImageView arrowImage;

    public final ImageView searchIcon;

    public final ImageView closeIcon;

    public final ImageView menuIcon;

    public final LinearLayout lytNotificationsEnabled;

    public final LinearLayout lytLocationEnabled;

    public final LinearLayout lytBiometricEnabled;

    public final androidx.cardview.widget.CardView summaryCard;

    public final LinearLayout actionsLayout;

    public final RecyclerView itemsList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView customerNameText;

    public final TextView statusText;

    public final TextView detailText;

    public final TextView hintText;

    public final TextView countText;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView noteText;

    public final TextView captionText;

    public final TextView footerText;

    /**
     * Views arrive by position, and many parameters share a type, for example the thirteen
     * TextView parameters. A swapped pair of same-typed arguments still compiles and stores the
     * wrong view in a field.
     */
    protected MenuBinding(Object root, View rootView, int viewMappingId, ConstraintLayout cardContent, Button submitButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout mainLayout, ImageView ivRememberSessionCheck, ImageView ivCameraEnabledCheck, ImageView ivDarkModeCheck, ImageView arrowImage, ImageView searchIcon, ImageView closeIcon, ImageView menuIcon, LinearLayout lytNotificationsEnabled, LinearLayout lytLocationEnabled, LinearLayout lytBiometricEnabled, androidx.cardview.widget.CardView summaryCard, androidx.cardview.widget.CardView secondaryCard, LinearLayout actionsLayout, RecyclerView itemsList, TextView titleText, TextView subtitleText, TextView dateText, TextView customerNameText, TextView statusText, TextView detailText, TextView noteText, TextView countText, TextView valueText, TextView labelText, TextView hintText, TextView captionText, TextView footerText) {
        // Hands the root object, view and mapping id to ViewDataBinding before any field is set.
        super(root, rootView, viewMappingId);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.mainLayout = mainLayout;
        this.ivRememberSessionCheck = ivRememberSessionCheck;
        this.ivCameraEnabledCheck = ivCameraEnabledCheck;
        this.ivDarkModeCheck = ivDarkModeCheck;
        this.arrowImage = arrowImage;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.lytNotificationsEnabled = lytNotificationsEnabled;
        this.lytLocationEnabled = lytLocationEnabled;
        this.lytBiometricEnabled = lytBiometricEnabled;
        this.summaryCard = summaryCard;
        this.actionsLayout = actionsLayout;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.customerNameText = customerNameText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.countText = countText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * Returns the stored value as it is, which is null until a subclass assigns the field.
     */
    public Boolean getCameraEnabled() {
        return cameraEnabled;
    }

    public Boolean getLocationEnabled() {
        return locationEnabled;
    }

    public Boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public Boolean getBiometricEnabled() {
        return biometricEnabled;
    }

    public Boolean getRememberSession() {
        return rememberSession;
    }

    public Boolean getDarkMode() {
        return darkMode;
    }

    /**
     * Declared for each of the six flags, so the concrete binding decides how a value is stored
     * and rebound.
     */
    public abstract void setBiometricEnabled(Boolean p0);

    public abstract void setCameraEnabled(Boolean p0);

    public abstract void setDarkMode(Boolean p0);

    public abstract void setLocationEnabled(Boolean p0);

    public abstract void setNotificationsEnabled(Boolean p0);

    public abstract void setRememberSession(Boolean p0);
}

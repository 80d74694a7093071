/*
 * Holds typed references to the check-in dialog layout's submit button, two subtitle texts and two
 * icons, plus one bindable CheckinDialog item. A concrete subclass must implement setCheckinItem,
 * and the protected checkinItem field is visible to it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advoticssalesforce.advowork.checkin.dialogs.CheckinDialog;

public abstract class CheckinBinding extends ViewDataBinding {
    @NonNull
    public final AdvoButtonPrimary submitButton;
    @NonNull
    public final AdvoTextSubtitle titleText;
    @NonNull
    public final AdvoTextSubtitle subtitleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;

    @Bindable
    protected CheckinDialog checkinItem;

    protected CheckinBinding(Object bindingComponent, View root, int localFieldCount,
                             AdvoButtonPrimary submitButton,
                             AdvoTextSubtitle titleText,
                             AdvoTextSubtitle subtitleText,
                             AppCompatImageView leftIcon,
                             AppCompatImageView rightIcon,
                             View container) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setCheckinItem(CheckinDialog checkinItem);
}

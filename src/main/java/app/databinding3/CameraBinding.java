/*
 * Abstract data-binding holder for a camera capture screen. The constructor passes the binding
 * component, root view and local field id to ViewDataBinding, then stores a chosen set of the
 * views it receives as public final fields. Those fields cover the capture controls, an amount
 * input, top and bottom containers, a progress bar, preview and thumbnail images, a close icon and
 * three text fields. It declares no bound variables or setters, so it only gives callers typed
 * access to views that a concrete subclass locates in the inflated layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextOverline;
import com.obroza.ui.text.AdvoTextSubtitle;
import com.github.florent37.camerafragment.widgets.CameraSwitchView;
import com.github.florent37.camerafragment.widgets.FlashSwitchView;
import com.github.florent37.camerafragment.widgets.RecordButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CameraBinding extends ViewDataBinding {

    public final RecordButton recordButton;
    public final FlashSwitchView flashSwitch;
    public final AppCompatImageView flashIcon;

    public final CameraSwitchView cameraSwitchView;
    public final TextInputEditText amountEditText;
    public final RelativeLayout topContainer;
    public final RelativeLayout bottomContainer;
    public final ProgressBar progressBar;
    public final ImageView previewImage;
    public final ImageView thumbnailImage;
    public final AppCompatImageView closeImage;

    public final TextView titleText;
    public final AdvoTextOverline overlineText;
    public final AdvoTextSubtitle subtitleText;

    /**
     * Arguments arrive in the order a concrete subclass passes them, which differs from the field
     * order, so any change to this parameter list must be mirrored in every subclass's super call.
     */
    protected CameraBinding(Object bindingComponent, View root, int localFieldId,
                            RecordButton recordButton,
                            FlashSwitchView flashswitch,
                            ImageView previewImage,
                            ImageView thumbnailImage,
                            AppCompatImageView flashIcon,
                            CameraSwitchView cameraSwitchView,
                            TextInputEditText amountEditText,
                            FrameLayout frameLayout,
                            RelativeLayout topContainer,
                            RelativeLayout bottomContainer,
                            LinearLayout linearLayout,
                            ProgressBar progressBar,
                            TextInputLayout textInputLayout,
                            RelativeLayout relativeLayout,
                            AppCompatImageView closeImage,
                            TextView titleText,
                            AdvoTextOverline overlineText,
                            AdvoTextOverline bottomOverline,
                            AdvoTextSubtitle subtitleText) {

        // ViewDataBinding's constructor must run first; the final fields below can only be
        // assigned after it returns, and each is assigned exactly once here.
        super(bindingComponent, root, localFieldId);
        this.recordButton = recordButton;
        // No this. prefix is needed because the parameter is spelled flashswitch, so it does not
        // shadow the flashSwitch field.
        flashSwitch = flashswitch;
        this.previewImage = previewImage;
        this.thumbnailImage = thumbnailImage;
        this.flashIcon = flashIcon;
        this.cameraSwitchView = cameraSwitchView;
        this.amountEditText = amountEditText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.progressBar = progressBar;

        this.closeImage = closeImage;

        this.titleText = titleText;
        this.overlineText = bottomOverline;
        this.subtitleText = subtitleText;

    }

}

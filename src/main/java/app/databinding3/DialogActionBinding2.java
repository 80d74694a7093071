/*
 * Abstract binding for an action dialog with an icon, a title, a subtitle and two buttons, one
 * primary and one ghost. Its content comes from a countdown bottom alert item that is passed in
 * through setItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.button.AdvoButtonPrimaryGhost;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;

public abstract class DialogActionBinding2 extends ViewDataBinding{

    public final ImageView icon;
    public final AdvoButtonPrimaryGhost ghostButton;
    public final AdvoButtonPrimary primaryButton;
    public final AdvoTextH3 titleText;
    public final AdvoTextSubtitle subtitleText;
    /**
     * Protected so the subclass setItem can keep the item; nothing in this class reads it.
     */
    protected CountdownBottomAlert mItem;

    /**
     * Stores the icon, both buttons and both text views once, after the superclass has registered
     * the root. Because the fields are final, they cannot be replaced later.
     */
    protected DialogActionBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout iconContainer, LinearLayout buttonsLayout, ImageView icon
            , AdvoButtonPrimaryGhost ghostButton, AdvoButtonPrimary primaryButton
            , AdvoTextH3 titleText, AdvoTextSubtitle subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ghostButton = ghostButton;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so the concrete layout decides which of the dialog views the item fills.
     */
    public abstract void setItem(CountdownBottomAlert item);
}

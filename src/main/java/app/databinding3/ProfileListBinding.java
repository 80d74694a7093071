/*
 * Abstract binding base for a profile layout. It keeps public references to an avatar image, six
 * row containers, a heading view and several custom text views, so screen code can reach them
 * directly. Its constructor hands only the binding component, root and local field count to
 * ViewDataBinding, and copies the remaining view arguments it keeps into final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextSubtitle;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileListBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final AdvoTextBody bodyText;
    public final TextView headingView;
    public final AdvoTextH3 headingText;
    public final AdvoTextBody firstBodyText;
    public final AdvoTextBody secondBodyText;

    protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ConstraintLayout constraintLayout, CircleImageView avatarImage
        , LinearLayout rowOne, LinearLayout linearLayout, LinearLayout rowTwo
        , LinearLayout rowThree, LinearLayout rowFour, ConstraintLayout constraintLayout2
        , LinearLayout rowFive, LinearLayout rowSix, AdvoTextBody bodyText, TextView headingView
        , AdvoTextSubtitle advoTextSubtitle, AdvoTextH3 headingText, AdvoTextBody firstBodyText
        , AdvoTextBody secondBodyText) {
        // Some arguments are accepted but never stored: the divider, both constraint layouts, the
        // plain linear layout and the subtitle view. No field exposes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.bodyText = bodyText;
        this.headingView = headingView;
        this.headingText = headingText;
        this.firstBodyText = firstBodyText;
        this.secondBodyText = secondBodyText;
    }

}

/*
 * Abstract binding that holds five views of a header card: a root ConstraintLayout, an avatar
 * image, two body texts and a heading. It has no data variables, so callers set text and images on
 * these fields directly.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;

public abstract class HeaderCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarImage;
    public final AdvoTextBody titleBody;
    public final AdvoTextBody subtitleBody;
    public final AdvoTextH3 headerTitle;

    protected HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView avatarImage, AdvoTextBody titleBody,
        AdvoTextBody subtitleBody, AdvoTextH3 headerTitle) {
        // The base class takes the component, root and local field count; the five views are then
        // stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleBody = titleBody;
        this.subtitleBody = subtitleBody;
        this.headerTitle = headerTitle;
    }
}

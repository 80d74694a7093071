/*
 * Abstract binding base that exposes an icon ImageView, a ConstraintLayout card and a caption
 * TextView as final public fields, set once from the constructor arguments. It declares no
 * variables.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {

    protected ImageTextCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , android.widget.TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.captionText = captionText;
    }
    public final android.widget.ImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.TextView captionText;
}

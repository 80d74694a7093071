/*
 * Abstract data-binding holder for a screen with a scroll container, a bottom bar, a card
 * container, several styled text views and an included layout that has its own CardImageBinding2.
 * The constructor takes nineteen arguments after the field count but keeps only nine as public
 * final fields; the icons, separator, footer and the other unkept containers remain reachable only
 * through the view tree. The included binding is both stored and registered as a contained
 * binding, so the two bindings are tied together.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final com.obroza.ui.text.AdvoTextBody bodyText;
    public final android.widget.LinearLayout bottomBar;
    public final android.widget.LinearLayout cardContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final CardImageBinding2 toolbarBinding;
    public final androidx.core.widget.NestedScrollView mScrollContainer;
    public final com.obroza.ui.text.AdvoTextBody bodyTextHighlight;
    public final com.obroza.ui.text.AdvoTextH1 h1Title;
    public final com.obroza.ui.text.AdvoTextBody textBody;


    protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout topBackgroundContainer
        , android.widget.FrameLayout topContainer
        , CardImageBinding2 toolbarBinding
        , androidx.appcompat.widget.AppCompatImageView iconBack
        , androidx.appcompat.widget.AppCompatImageView iconLocation
        , androidx.appcompat.widget.AppCompatImageView iconEdit
        , androidx.appcompat.widget.AppCompatImageView iconMore
        , android.view.View separator1
        , android.widget.LinearLayout bottomBar
        , androidx.constraintlayout.widget.ConstraintLayout actionButtonLayout
        , android.widget.LinearLayout cardContainer
        , android.widget.LinearLayout footerLayout
        , androidx.core.widget.NestedScrollView mScrollContainer
        , com.obroza.ui.text.AdvoTextBody bodyCaption
        , com.obroza.ui.text.AdvoTextBody bodyText
        , com.obroza.ui.text.AdvoTextBody bodyTextHighlight
        , com.obroza.ui.text.AdvoTextH1 h1Title
        , com.obroza.ui.text.AdvoTextBody textBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.bottomBar = bottomBar;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        // Registering makes this binding the container of toolbarBinding, so rebind requests
        // raised by the toolbar binding are forwarded here instead of being scheduled on their
        // own. It reads the field, so it has to follow the assignment above.
        setContainedBinding(this.toolbarBinding);
        this.mScrollContainer = mScrollContainer;
        this.bodyTextHighlight = bodyTextHighlight;
        this.h1Title = h1Title;
        this.textBody = textBody;
    }
}

/*
 * Abstract data-binding base for a layout holding an AppCompatImageView icon, a LinearLayout
 * container and an AdvoTextSubtitle, each exposed as a non-null public field.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextSubtitle;

public abstract class SubtitleBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final AdvoTextSubtitle subtitle;
    /**
     * The views are stored exactly as received, so the subclass must pass them in this parameter
     * order.
     */
    protected SubtitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgIcon
        , LinearLayout layoutContainer
        , AdvoTextSubtitle subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.layoutContainer = layoutContainer;
        this.subtitle = subtitle;
    }
}

/*
 * Abstract binding pairing an icon image with a subtitle text view, driven by a SubtitleModel that
 * a subclass stores through the abstract setter.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextSubtitle;

import app.ui.SubtitleModel;

public abstract class SubtitleImageBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    protected SubtitleModel subtitleModel;
    public final AdvoTextSubtitle subtitleText;

    protected SubtitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, AdvoTextSubtitle subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setSubtitleModel(SubtitleModel image);

    /**
     * Returns the stored model, which is null until a subclass assigns the field.
     */
    public SubtitleModel getSubtitleModel() {
        return subtitleModel;
    }
}

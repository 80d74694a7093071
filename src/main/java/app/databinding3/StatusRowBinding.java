/*
 * Abstract data-binding holder for a status row. It keeps the row's container, title, icon,
 * subtitle and date views as public final fields set once in the constructor, plus an ItemModel
 * field for subclasses to bind. The local field count goes straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ItemModel;

public abstract class StatusRowBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView dateText;
    protected ItemModel itemModel;

    protected StatusRowBinding(Object bindingComponent, View root, int localeFieldCount
            , LinearLayout container, TextView titleText, ImageView iconImage
            , TextView subtitleText, TextView dateText) {
        super(bindingComponent, root, localeFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

}

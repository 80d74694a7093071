/*
 * A binding base for a layout with a primary button and an image; it keeps no field for either
 * view passed to its constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;

public abstract class PrimaryButtonBinding extends ViewDataBinding {

    protected PrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdvoButtonPrimary action, ImageView listItemImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

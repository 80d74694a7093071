/*
 * Base binding for an image-and-text item that exposes only its text view to subclasses and
 * callers.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;

public abstract class ImageTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AdvoTextBody tvTextTitleItem;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgView
        , com.obroza.ui.text.AdvoTextBody tvText
        ) {
        super(bindingComponent, root, localFieldCount);
        // The tvText parameter is exposed under the field name tvTextTitleItem.
        this.tvTextTitleItem = tvText;
    }
}

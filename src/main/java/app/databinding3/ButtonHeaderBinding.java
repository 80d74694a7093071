/*
 * Base binding for a header with a primary button, an icon and a title; the constructor accepts
 * these views but keeps none, and only forwards the root and field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextH3;

public abstract class ButtonHeaderBinding extends ViewDataBinding {
    protected ButtonHeaderBinding(Object bindingComponent, View root, int localFieldCount, AdvoButtonPrimary buttonButton, ImageView iconViewImage, AdvoTextH3 titleViewText) {
        super(bindingComponent, root, localFieldCount);
    }
}

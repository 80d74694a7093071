/*
 * Abstract base binding for a brand row. It stores a check-mark image, its surrounding layout and
 * the brand text view in public final fields, assigned once by the constructor from whatever a
 * subclass maps out of the layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ProductBrandBinding binds. */
public abstract class ProductBrandBindingBase extends ViewDataBinding {
    public final ImageView icChecked;
    public final ConstraintLayout checkedIcon;
    public final TextView tvProductBrand;

    protected ProductBrandBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView icChecked,
            ConstraintLayout checkedIcon,
            TextView tvProductBrand) {
        super(bindingComponent, root, localFieldCount);
        this.icChecked = icChecked;
        this.checkedIcon = checkedIcon;
        this.tvProductBrand = tvProductBrand;
    }
}

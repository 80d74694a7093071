/*
 * Abstract base for a count layout that holds an image, a provider input and a quantity field,
 * plus a count variable that a concrete binding fills through setValue.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;

/** Views and variables of the layout that QuantityBinding binds. */
public abstract class CountFieldBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final OneTimeElsavexEditText provider;
    public final EditText quantity;

    /**
     * This class never assigns it, so it stays null until a subclass writes it.
     */
    protected Integer count;

    /**
     * The views arrive already cast from the binding's mapped array. localFieldCount goes to
     * ViewDataBinding as the number of observables it may track.
     */
    protected CountFieldBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            OneTimeElsavexEditText provider,
            EditText quantity) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.provider = provider;
        this.quantity = quantity;
    }

    public abstract void setValue(Integer value);
}

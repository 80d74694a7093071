/*
 * Abstract data binding for a merchandise item that exposes its root LinearLayout. A subclass
 * implements the three setters, whose argument types match the protected merchandise, position and
 * category fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

public abstract class MerchandiseBinding extends ViewDataBinding
{
    public final LinearLayout rootLayout;
    protected MerchandiseModel merchandise;
    protected Integer position;
    protected MerchandiseSelectListener category;

    /**
     * Passes the binding component, the root view and the observed-field count to ViewDataBinding
     * before storing the layout.
     */
    protected MerchandiseBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout rootLayout) {
        super(o, view, n);
        this.rootLayout = rootLayout;
    }

    public abstract void setCategory(@Nullable final MerchandiseSelectListener p0);

    public abstract void setMerchandise(@Nullable final MerchandiseModel p0);

    public abstract void setPosition(@Nullable final Integer p0);
}

/*
 * Base for the merchandise row binding: it keeps the container view handed in by a subclass and
 * three protected variables (a merchandise item, its position and a MerchandiseSelectListener)
 * whose abstract setters the subclass implements.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

/** Views and variables of the layout that MerchandiseItemBinding2 binds. */
public abstract class AbstractMerchandiseItemBinding2 extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    protected MerchandiseModel merchandise;
    /**
     * Boxed Integer, so the position may be null as well as a number.
     */
    protected Integer position;
    protected MerchandiseSelectListener salesPerson;

    protected AbstractMerchandiseItemBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setMerchandise(MerchandiseModel value);
    public abstract void setPosition(Integer value);
    public abstract void setSalesPerson(MerchandiseSelectListener value);
}

/*
 * Abstract view binding that exposes one container LinearLayout and declares two bindable
 * variables, a TaxSetModel and a TaxSetListener, whose setters a concrete subclass implements.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TaxSetBinding2 extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout mContainer;
    // variables
    protected com.elsavex.advoticssalesforce.models.so.TaxSetModel mTaxSet;
    /**
     * The variables are protected, so the subclass's binding code can read their current values.
     */
    protected com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener mItemSelection;

    protected TaxSetBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout mContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
    }
    public abstract void setTaxSet(@Nullable com.elsavex.advoticssalesforce.models.so.TaxSetModel taxSet);
    /**
     * Takes a TaxSetListener, the same type as mItemSelection, and null is allowed.
     */
    public abstract void setHandler(@Nullable com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener itemSelection);
}

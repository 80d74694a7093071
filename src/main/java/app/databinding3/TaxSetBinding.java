/*
 * Base binding for a tax set dialog, with six layout variables behind abstract setters and seven
 * views exposed as public final fields. Subclasses supply the setters and the binding logic, so
 * this class only receives views and holds the variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

public abstract class TaxSetBinding extends ViewDataBinding {

    protected TaxSetModel mTaxSet;

    /**
     * setInclusive takes an isInclusive parameter that matches this field's name, not the
     * setter's.
     */
    protected Boolean mIsInclusive;

    protected app.util.CurrencyFormatter mPricing;

    /**
     * The tax listener and the item listener are layout variables like the model, so they too
     * arrive only through setters.
     */
    protected com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener mTaxListener;

    protected com.elsavex.advoticssalesforce.components.RecyclerAdapter mItemListener;

    /**
     * Boxed, so the rate is null until a value is stored.
     */
    protected Double mTaxRate;
    public final LinearLayout contentLayout;
    public final RecyclerView taxList;
    public final ImageView closeIcon;
    public final RadioButton taxSetOption;
    public final RadioButton manualTaxOption;
    public final Button saveButton;
    public final TextView titleText;
    /**
     * Argument names differ from the fields they fill. buttonLayout becomes contentLayout,
     * itemsRecyclerView becomes taxList, btnCloseView becomes closeIcon and doneButton becomes
     * saveButton. The two radio buttons share a type, so swapping them compiles but swaps
     * inclusive and exclusive.
     */
    protected TaxSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonLayout, RecyclerView itemsRecyclerView, ImageView btnCloseView,
        RadioButton inclusiveRadioView, RadioButton exclusiveRadioView, Button doneButton,
        TextView titleText) {
        // The local field count passed here sets how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = buttonLayout;
        this.taxList = itemsRecyclerView;
        this.closeIcon = btnCloseView;
        this.taxSetOption = inclusiveRadioView;
        this.manualTaxOption = exclusiveRadioView;
        this.saveButton = doneButton;
        this.titleText = titleText;
    }

    public abstract void setTaxSet(TaxSetModel taxSet);
    public abstract void setInclusive(Boolean isInclusive);
    public abstract void setPricing(app.util.CurrencyFormatter pricing);
    public abstract void setTaxListener(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener taxListener);
    public abstract void setItemListener(com.elsavex.advoticssalesforce.components.RecyclerAdapter itemListener);
    public abstract void setTaxRate(Double taxRate);
}

/*
 * Base binding for a discount-order layout. It exposes the container, two option and list layouts,
 * the percent and amount radio buttons, the apply button and the title as public final views. It
 * also declares seven protected variable fields: a formatter, a discount listener, two selector
 * adapters, a discount set, an amount and a flag. Concrete subclasses implement the abstract
 * setters and the binding pass that reads these fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

public abstract class DiscountOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView discountList;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RadioButton percentRadio;
    @NonNull
    public final RadioButton amountRadio;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout optionLayout;
    /**
     * The variable fields are protected so subclass setters and binding code can share them; each
     * stays null until something assigns it.
     */
    protected CurrencyFormatter orderModel;
    protected DiscountListListener adapterModel;
    protected RecyclerAdapter leftSelector;
    protected DiscountSetModel discountSet;
    protected Double amount;
    protected RecyclerAdapter rightSelector;
    protected Boolean flag;

    /**
     * Arguments map by position. minPrradio becomes percentRadio and minAmradio becomes
     * amountRadio. Since two LinearLayouts, two RecyclerViews and two RadioButtons share types,
     * swapping a pair still compiles but wires the wrong view.
     */
    protected DiscountOrderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, LinearLayout optionLayout
            , RecyclerView itemList, RecyclerView discountList, ImageView iconImage, RadioButton minPrradio, RadioButton minAmradio
            , Button applyButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.optionLayout = optionLayout;
        this.itemList = itemList;
        this.discountList = discountList;
        this.iconImage = iconImage;
        this.percentRadio = minPrradio;
        this.amountRadio = minAmradio;
        this.applyButton = applyButton;
        this.titleText = titleText;
    }

    /**
     * Each setter is abstract, so what happens on a null argument and how a rebind is requested
     * depend entirely on the subclass.
     */
    public abstract void setOrderModel(@Nullable CurrencyFormatter orderModel);

    public abstract void setAdapterModel(@Nullable DiscountListListener adapterModel);

    public abstract void setLeftSelector(@Nullable RecyclerAdapter leftSelector);

    public abstract void setDiscountSet(@Nullable DiscountSetModel discountSet);

    public abstract void setAmount(@Nullable Double amount);

    public abstract void setRightSelector(@Nullable RecyclerAdapter rightSelector);

    public abstract void setFlag(@Nullable Boolean flag);
}

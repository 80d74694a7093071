/*
 * Abstract binding for one row of a price-choice dialog, holding six views (a thousand-separator
 * price input, label, radio button, value, unit text and container) and a ChoosePriceItem
 * variable. The two static helpers attach an already inflated view to the
 * dialog_choose_price_item_b layout rather than inflating anything. They return whichever concrete
 * subclass ViewDataBinding.bind produces for that layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public abstract class DialogChoosePriceItemBinding extends ViewDataBinding {

    @NonNull
    public final ThousandSeparatorEditText priceInput;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final LinearLayout containerLayout;

    @Nullable
    protected ChoosePriceItem mPriceChoice;
    protected DialogChoosePriceItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ThousandSeparatorEditText priceInput
        , @NonNull TextView labelView
        , @NonNull RadioButton radioButton
        , @NonNull TextView valueView
        , @NonNull TextView unitText
        , @NonNull LinearLayout containerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.priceInput = priceInput;
        this.labelView = labelView;
        this.radioButton = radioButton;
        this.valueView = valueView;
        this.unitText = unitText;
        this.containerLayout = containerLayout;
    }

    /** Binds an existing view of the dialog_choose_price_item_b layout with the given binding component. */
    @Deprecated
    public static DialogChoosePriceItemBinding inflate(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from dialog_choose_price_item_b; bind looks up the
        // generated binding for that layout id through the registered data binder mapper.
        return (DialogChoosePriceItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_choose_price_item_b);
    }
    public static DialogChoosePriceItemBinding inflateDefault(@NonNull View root) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set.
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }
}

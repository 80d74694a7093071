/*
 * Base binding for a points exchange form that keeps an amount input with thousand separators, its
 * content layout and the enclosing scroll view, plus one bindable PointExchangeListener named trs.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.PointExchangeListener;

public abstract class PointsFormBinding extends ViewDataBinding {
    @NonNull
    public final ThousandSeparatorEditText amountInput;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Protected so the subclass implementing setTrs can store it; it starts as null.
     */
    @Bindable
    protected PointExchangeListener trs;

    /**
     * All three views are stored in argument order under new names: thousandSeparatorEditText
     * becomes amountInput, linearLayout contentLayout and scrollView scrollContainer.
     */
    protected PointsFormBinding(Object bindingComponent, View root, int localFieldCount, ThousandSeparatorEditText thousandSeparatorEditText, LinearLayout linearLayout, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = thousandSeparatorEditText;
        this.contentLayout = linearLayout;
        this.scrollContainer = scrollView;
    }

    public abstract void setTrs(@Nullable PointExchangeListener pointExchangeListener);
}

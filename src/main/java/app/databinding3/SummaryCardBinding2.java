/*
 * Abstract binding for an expandable summary card with a details layout, an included header
 * binding, and total, subtotal and footer labels. It keeps bindable fields for a token balance
 * model, a recycler adapter and an expanded flag. Each of these is set through an abstract setter
 * that a subclass implements.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.TokenBalanceViewModel;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public abstract class SummaryCardBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout detailsLayout;

    @NonNull
    public final SelectedIndexBinding headerView;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView subtotalLabel;

    @NonNull
    public final TextView footerLabel;

    @Bindable
    protected TokenBalanceViewModel summary;
    @Bindable
    protected RecyclerAdapter agent;
    /**
     * The flag is boxed so it can be null, which is different from false, until setExpanded is
     * called.
     */
    @Bindable
    protected Boolean expanded;

    protected SummaryCardBinding2(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout container, RelativeLayout detailsLayout,
                                  SelectedIndexBinding headerView, TextView totalLabel, CardView cardView, TextView labelView,
                                  TextView subtotalLabel, TextView footerLabel) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.detailsLayout = detailsLayout;

        this.headerView = headerView;
        // The included header binding is linked to this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(headerView);

        this.totalLabel = totalLabel;

        this.subtotalLabel = subtotalLabel;

        this.footerLabel = footerLabel;
    }

    public abstract void setSummary(TokenBalanceViewModel summary);

    public abstract void setAgent(RecyclerAdapter adapter);

    public abstract void setExpanded(Boolean expanded);
}

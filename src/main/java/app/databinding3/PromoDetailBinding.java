/*
 * Holds the views of a promo detail screen (two lists, a total text, an apply button, several
 * layouts and an included ItemValueBinding). It declares four variables: a currency formatter, a
 * promo, an amount and an expanded flag. The constructor stores the views and links the included
 * binding to this one, and concrete subclasses implement the setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.models.Promo;

import app.util.CurrencyFormatter;

public abstract class PromoDetailBinding extends ViewDataBinding {
    public final Button applyButton;
    public final ItemValueBinding summaryView;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView itemsList;
    public final RecyclerView historyList;
    public final TextView totalView;
    /**
     * Protected variable slots; each holds null until its setter runs in a subclass.
     */
    protected CurrencyFormatter controller;
    protected Promo promo;
    protected Double amount;
    protected Boolean expanded;
    public final LinearLayout actionsLayout;
    public final LinearLayout detailLayout;

    /**
     * Of the LinearLayout arguments, header, content, footer, actions and detailData are stored;
     * items and recyclerView become itemsList and historyList.
     */
    protected PromoDetailBinding(Object bindingComponent, View root, int localFieldCount, Button button, LinearLayout header, LinearLayout content, LinearLayout footer, LinearLayout itemsDivide, LinearLayout actions, LinearLayout actionsFooter, LinearLayout detailData, LinearLayout detailsHeader, LinearLayout detailsFooter, ItemValueBinding summary, RecyclerView items, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = button;
        this.headerLayout = header;
        this.contentLayout = content;
        this.footerLayout = footer;
        this.actionsLayout = actions;
        this.detailLayout = detailData;
        this.summaryView = summary;
        // setContainedBinding makes this binding the parent of the included summary binding, so
        // the summary's rebind requests run through this binding.
        setContainedBinding(this.summaryView);
        this.itemsList = items;
        this.historyList = recyclerView;
        this.totalView = textView;
    }

    public abstract void setController(CurrencyFormatter currencyFormatter);

    public abstract void setPromo(Promo promo);

    public abstract void setAmount(Double d);

    public abstract void setExpanded(Boolean bool);
}

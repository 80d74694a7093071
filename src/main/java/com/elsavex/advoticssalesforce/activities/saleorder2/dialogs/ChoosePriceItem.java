/*
 * Backs one row of the price picker as a data-binding observable. It holds price, carton price,
 * name and sequence, plus observable selected and editable flags that the row layout binds to. One
 * constructor builds a row from a price-list entry; the other builds the editable Custom row. Both
 * mark the row selected when its name equals the current selection's name. toPriceListModel turns
 * a row back into a model for the dialog's result.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import app.util.RupiahUtils;

import com.elsavex.advoticssalesforce.models.PriceListModel;

import org.apache.commons.lang3.ObjectUtils;

public class ChoosePriceItem extends BaseObservable {
    public ObservableBoolean selected = new ObservableBoolean(false);
    private Double price;
    private Double cartonPrice;
    private String priceName;
    public ObservableBoolean editable = new ObservableBoolean(false);

    private String priceListSeq;

    public void setPrice(final Double price) {
        this.price = price;
        // Raises a change for generated binding field id 201 so bound views re-read the value
        // after the adapter's text watcher stores an edited price.
        notifyPropertyChanged(201);
    }

    public Double getCartonPrice() {
        return cartonPrice;
    }

    public String getPriceText() {
        return RupiahUtils.toRupiahString(price);
    }

    public Double getPrice() {
        return price;
    }

    public String getPriceListSeq() {
        return priceListSeq;
    }

    public String getPriceName() {
        return priceName;
    }

    /**
     * Builds a new model each call, so edits to the returned object never reach this row.
     */
    public PriceListModel toPriceListModel() {
        PriceListModel model = new PriceListModel();
        model.setPriceListSeq(getPriceListSeq());
        model.setPrice(getPrice());
        model.setCartonPrice(getCartonPrice());
        model.setPriceName(getPriceName());
        return model;
    }

    /**
     * Builds the Custom row: its name is always "Custom", its sequence "Cus1" and its carton price
     * 0. Its price starts at the selection's price, or 0.0 with no selection. For example, a
     * selection named "Custom" priced 5000 gives a selected row priced 5000. The editable Boolean
     * is unboxed by set, so it must be non-null.
     */
    public ChoosePriceItem(Boolean editable, PriceListModel selectedPrice) {
        if (selectedPrice != null) {
            this.price = selectedPrice.getPrice();
            this.selected.set(ObjectUtils.defaultIfNull(selectedPrice.getPriceName(), "").equals("Custom"));
        } else {
            this.selected.set(false);
            this.price = 0.0;
        }
        this.editable.set(editable);
        this.priceName = "Custom";
        this.cartonPrice = 0.0;
        this.priceListSeq = "Cus1";
    }

    /**
     * Builds a row from a price-list entry; entry rows are never editable.
     */
    public ChoosePriceItem(PriceListModel model, PriceListModel selectedPrice) {
        this.priceName = model.getPriceName();
        this.price = model.getPrice();
        this.priceListSeq = model.getPriceListSeq();
        this.cartonPrice = model.getCartonPrice();
        if (selectedPrice != null) {
            // A null selection name is replaced with an empty string before the comparison, so
            // equals never sees null on that side.
            this.selected.set(ObjectUtils.defaultIfNull(selectedPrice.getPriceName(), "").equals(model.getPriceName()));
        } else {
            this.selected.set(false);
        }
        this.editable.set(false);
    }

}

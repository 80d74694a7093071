/*
 * Wraps one tax entry as an observable row for data binding. It holds the tax value, its type
 * (percent when "PER", an amount otherwise), the base price before this tax (deductedPrice) and
 * the price after removing the tax (enteredValue). recalculate runs the value through
 * applyTaxByType and applyPrices, which set enteredValue, rawValue (nominal tax) and value
 * together. getFormattedTotal turns base and enteredValue into the row's total, and toModel copies
 * everything back into a SalesOrderItemTaxModel. recalculateCallback lets the owning adapter rerun
 * the whole chain when the value type changes.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import androidx.databinding.BaseObservable;

import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advoticssalesforce.activities.saleorder2.constants.OrderConstants;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class TaxItemViewModel extends BaseObservable {

    private Double value;
    private String valueType;
    private Integer seq;
    private Double rawValue;
    private Double deductedPrice;
    private String taxId;
    private Double enteredValue;
    private Boolean ready = true;


    /**
     * This is set by the adapter when it binds the row and runs through runCallback. It is left
     * null otherwise, and then a type change does nothing extra.
     */
    public Runnable recalculateCallback = null;

    public TaxItemViewModel(SalesOrderItemTaxModel model) {
        // Null model fields fall back to 0, to the "AMN" amount type or to the invalid sequence
        // constant, so the arithmetic below never unboxes a null read from the model.
        this.value = ObjectUtils.defaultIfNull(model.getValue(), 0d);
        this.valueType = ObjectUtils.defaultIfNull(model.getValueType(), "AMN");
        this.rawValue = ObjectUtils.defaultIfNull(model.getRawValue(), 0d);
        this.deductedPrice = ObjectUtils.defaultIfNull(model.getIndividualPriceDeducted(), 0d);
        this.seq = ObjectUtils.defaultIfNull(model.getSeq(), OrderConstants.INVALID_VALUE);
        this.taxId = model.getTaxId();
        ready = true;
        Logger.getInstance().logDebug2("TAGISUSELESS", "seq: " + getSeq() + "\n" + getValue() + "\n" + getValueType() + "\n" + getRawValue() + "\n" + getTaxId() + "\n" + getDeductedPrice());
    }

    /**
     * A null price or amount is treated as 0 before dispatching by type.
     */
    private void applyAmount(Double price, Double amount, String valueType) {
        Double enteredPrice = ObjectUtils.defaultIfNull(price, 0d);
        Double enteredTax = ObjectUtils.defaultIfNull(amount, 0d);
        applyTaxByType(enteredPrice, enteredTax, valueType);
    }

    /**
     * The percent is a whole percentage: price 10000 with percent 10 gives 10000 * (1 - 0.1) =
     * 9000.
     */
    private Double calculatePriceWithPercentage(Double price, Double percent) {
        return (price * (1 - (percent * 0.01)));
    }

    public void setEnteredValue(String enteredValue) {
        // Text that is null or can't be parsed falls back to the current base price instead of 0.
        this.enteredValue = NumberUtils.toDouble(enteredValue, this.getDeductedPrice());
        notifyPropertyChanged(292);
    }

    public String getFormattedTotal() {
        Double enteredPrice = ObjectUtils.defaultIfNull(enteredValue, 0d);
        Double deductedPrice = ObjectUtils.defaultIfNull(getDeductedPrice(), 0d);
        // The total adds the removed tax back onto the base. For example, base 10000 with 10 PER
        // gives enteredValue 9000, so the total is 10000 + (10000 - 9000) = 11000.
        Double finalPrice = deductedPrice + (deductedPrice - enteredPrice);
        return RupiahUtils.toRupiahString(finalPrice);
    }

    public SalesOrderItemTaxModel toModel() {
        SalesOrderItemTaxModel model = new SalesOrderItemTaxModel();
        model.setValue(getValue());
        model.setRawValue(getRawValue());
        model.setValueType(getValueType());
        model.setSeq(getSeq());
        model.setTaxId(getTaxId());
        // The stored price round-trips the total through its Rupiah text. If parsing that text
        // yields null, the base price is stored instead.
        model.setIndividualPriceDeducted(ObjectUtils.defaultIfNull(RupiahUtils.parseCurrencyDouble(getFormattedTotal()), getDeductedPrice()));
        return model;
    }

    public void recalculate() {
        // The current base price is the starting point, and value is read as either a percentage
        // or an amount, depending on valueType.
        applyAmount(getDeductedPrice(), getValue(), getValueType());
    }

    public void runCallback() {
        if(recalculateCallback != null) {
            // Runs the recalculation on the calling thread.
            recalculateCallback.run();
        }
    }

    public Double getRawValue() {
        return rawValue;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getTaxId() {
        return taxId;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setRawValue(Double rawValue) {
        this.rawValue = rawValue;
        notifyPropertyChanged(238);
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
        notifyPropertyChanged(66);
    }

    public void setValue(Double value) {
        this.value = value;
        notifyPropertyChanged(335);
    }


    public void setValueType(String valueType) {
        this.valueType = valueType;
        // the first change after construction is skipped, later ones trigger a recalculation
        if(!ready) {
            runCallback();
        }else {
            ready = false;
        }
        notifyPropertyChanged(26);
    }

    public Double getDeductedPrice() {
        return deductedPrice;
    }

    public void setDeductedPrice(Double deductedPrice) {
        this.deductedPrice = deductedPrice;
        notifyPropertyChanged(281);
    }

    /**
     * valueType must not be null here. Percent case: with a positive price the tax is clamped and
     * the nominal tax is price minus the result. With price 0 or less, the current base is kept
     * and tax and value are zeroed. Amount case: price 5000 with amount 2000 leaves 3000 and a tax
     * of 2000. With amount 7000 the result is -2000, so the price becomes 0 and both tax and value
     * become the whole base, 5000.
     */
    private void applyTaxByType(Double enteredPrice, Double enteredTax, String valueType) {
        Double deductedPrice = 0d;
        Double nominalTax = 0d;
        if(valueType.equals("PER")) {
            if(enteredPrice > 0) {
                deductedPrice = calculateDiscountedPrice(enteredPrice, enteredTax);
                nominalTax = (enteredPrice - deductedPrice);
                applyPrices(deductedPrice, nominalTax, enteredTax);
            }else {
                deductedPrice = getDeductedPrice();
                nominalTax = 0d;
                enteredTax = 0d;
                applyPrices(deductedPrice, nominalTax, enteredTax);
            }
        }else {
            deductedPrice = enteredPrice - enteredTax;
            if(deductedPrice > 0d) {
                nominalTax = enteredTax;
                applyPrices(deductedPrice, nominalTax, enteredTax);
            }else {
                deductedPrice = 0d;
                nominalTax = getDeductedPrice();
                enteredTax = nominalTax;
                applyPrices(deductedPrice, nominalTax, enteredTax);
            }
        }
    }

    /**
     * A percentage at or above the maximum wipes the price to 0. One at or below the minimum
     * leaves the price unchanged, so only values strictly between the two are scaled.
     */
    private Double calculateDiscountedPrice(Double enteredPrice, Double enteredTax) {
        if(enteredTax >= OrderConstants.MAX_PERCENT) {
            return 0d;
        }
        if(enteredTax <= OrderConstants.MIN_PERCENT) {
            return enteredPrice;
        }
        return calculatePriceWithPercentage(enteredPrice, enteredTax);
    }

    /**
     * enteredValue goes through longValue, so fractions are dropped: 9000.75 becomes "9000" and
     * then 9000.0. rawValue and value are set after it, each firing its own change notification.
     */
    private void applyPrices(Double deductedPrice, Double nominalTax, Double rawValue) {
        setEnteredValue(String.valueOf(deductedPrice.longValue()));
        setRawValue(nominalTax);
        setValue(rawValue);
    }
}

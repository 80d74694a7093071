/*
 * Holds one discount step of a sales order item for data binding. Built from a
 * SalesOrderItemDiscountModel with defaults for missing values, it turns a base price
 * (deductedPrice) and a discount value into the price after discount (calculatedAmount), the
 * discount amount (rawValue) and the stored value. updateDiscount and recalculate drive that
 * calculation, getFormattedValue shows the result, and toModel writes everything back.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advoticssalesforce.activities.saleorder2.constants.OrderConstants;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class DiscountItem extends androidx.databinding.BaseObservable {
    private String discountId;
    private Double value;
    private Double rawValue;
    private Double calculatedAmount;
    private String valueType;
    private Integer seq;
    private Double deductedPrice;
    private Boolean initialized = true;

    // Posted to the main thread when the value type changes
    public Runnable onChangeListener = null;

    public DiscountItem(SalesOrderItemDiscountModel model) {
        // Missing values become 0.0, valueType becomes "AMN" and seq becomes
        // OrderConstants.INVALID_VALUE; calculatedAmount stays null until setValueFromText runs.
        this.value = ObjectUtils.defaultIfNull(model.getValue(), 0.0d);
        this.valueType = ObjectUtils.defaultIfNull(model.getValueType(), "AMN");
        this.rawValue = ObjectUtils.defaultIfNull(model.getRawValue(), 0.0d);
        // derived from model
        this.deductedPrice = ObjectUtils.defaultIfNull(model.getIndividualPriceDeducted(), 0.0d);
        this.seq = ObjectUtils.defaultIfNull(model.getSeq(), OrderConstants.INVALID_VALUE);
        this.discountId = model.getDiscountId();

        this.initialized = true;

        Logger.getInstance().logDebug2(
                "TAGISUSELESS",
                "seq: " + getSeq() + "\n" +
                        getValue() + "\n" +
                        getValueType() + "\n" +
                        getRawValue() + "\n" +
                        getDiscountId() + "\n" +
                        getDeductedPrice()
        );
    }

    /**
     * For "PER" the value is a percentage: base 10000 and 10 give calculatedAmount 9000 and
     * rawValue 1000 when 10 lies between MIN_PERCENT and MAX_PERCENT. Any other type is an amount:
     * base 10000 and 2500 give 7500 and 2500, and when the amount is at least the base,
     * calculatedAmount becomes 0 and both rawValue and value become deductedPrice.
     */
    private void applyDiscount(final Double totalPrice, final Double discountValue, final String valueType) {
        Double deduced = 0.0d;
        Double computed = 0.0d;

        if (valueType.equals("PER")) {
            // A negative base skips the percentage: calculatedAmount gets deductedPrice, while
            // rawValue and value get 0.
            if(totalPrice < 0) {
                applyValues(getDeductedPrice(), 0.0d, 0.0d);
            } else {
                deduced = computeDeduction(totalPrice, discountValue);
                computed = totalPrice - deduced;
                applyValues(deduced, computed, discountValue);
            }
        } else {
            deduced = totalPrice - discountValue;
            if (deduced > 0) {
                computed = discountValue;
                applyValues(deduced, computed, discountValue);
            } else {
                applyValues(0.0d, getDeductedPrice(), getDeductedPrice());
            }
        }
    }

    private Double calculatePriceWithPercentage(final Double basePrice, final Double percentage) {
        return basePrice * (1 - (percentage * .01d));
    }

    /**
     * Falls back to deductedPrice when the text does not parse as a number; deductedPrice must be
     * non-null here, because it is unboxed.
     */
    public void setValueFromText(String textValue) {
        double cleanValue = getDeductedPrice();
        calculatedAmount = NumberUtils.toDouble(textValue, cleanValue);
        notifyPropertyChanged(162);
    }

    public String getFormattedValue() {
        return RupiahUtils.toRupiahString(calculatedAmount);
    }

    public SalesOrderItemDiscountModel toModel() {
        SalesOrderItemDiscountModel model = new SalesOrderItemDiscountModel();
        model.setValue(getValue());
        model.setRawValue(getRawValue());
        model.setValueType(getValueType());
        model.setSeq(getSeq());
        model.setDiscountId(getDiscountId());

        // Reads the price back from its formatted string; when that yields null, deductedPrice is
        // stored instead.
        Double indivualPrice = RupiahUtils.parseCurrencyDouble(getFormattedValue());
        indivualPrice = ObjectUtils.defaultIfNull(
                indivualPrice,
                getDeductedPrice()
        );

        model.setIndividualPriceDeducted(indivualPrice);
        return model;
    }

    /**
     * Recomputes from this item's own base price, value and type, so setDeductedPrice must be
     * called first for a chained price to take effect.
     */
    public void recalculate() {
        updateDiscount(getDeductedPrice(), getValue(), getValueType());
    }

    public void notifyValueChanged() {
        if (onChangeListener != null) {
            // post runs the listener later on the UI thread, after the current setter and its
            // caller have returned.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(onChangeListener);
        }
    }

    //region Getter/Setter
    public String getDiscountId() {
        return discountId;
    }

    public Double getRawValue() {
        return rawValue;
    }

    public Integer getSeq() {
        return seq;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setRawValue(final Double val) {
        this.rawValue = val;
        this.notifyPropertyChanged(238);
    }

    public void setSeq(final Integer seq) {
        this.seq = seq;
        this.notifyPropertyChanged(66);
    }

    public void setValue(final Double val) {
        this.value = val;
        this.notifyPropertyChanged(335);
    }

    public void setValueType(final String type) {
        this.valueType = type;
        // The constructor sets valueType without this setter, so the first call only clears
        // initialized and posts nothing; each later call posts onChangeListener.
        if (!this.initialized) {
            notifyValueChanged();
        } else {
            this.initialized = false;
        }
        this.notifyPropertyChanged(26);
    }

    public Double getDeductedPrice() {
        return deductedPrice;
    }

    public void setDeductedPrice(final Double val) {
        this.deductedPrice = val;
        this.notifyPropertyChanged(281);
    }
    //endregion

    public void updateDiscount(
            final Double totalPrice,
            final Double discountValue,
            final String valueType) {
        // A null price or value becomes 0.0; valueType is not defaulted and must be non-null.
        applyDiscount(
                ObjectUtils.defaultIfNull(totalPrice, 0.0d),
                ObjectUtils.defaultIfNull(discountValue, 0.0d),
                valueType
        );

    }

    private Double computeDeduction(final Double finalPrice, final Double discountVal) {
        // Returns the price left after the percentage, not the amount removed: at or above
        // MAX_PERCENT nothing is left, and at or below MIN_PERCENT the full price is left.
        if (discountVal >= OrderConstants.MAX_PERCENT) {
            return 0d;
        } else if (discountVal <= OrderConstants.MIN_PERCENT) {
            return finalPrice < 0 ? 0 : finalPrice;
        } else {
            return calculatePriceWithPercentage(finalPrice, discountVal);
        }
    }

    //region Private
    private void applyValues(
            final Double deductedPriceValue,
            final Double discountAmount,
            final Double discountPercentage) {
        // longValue drops the fraction, so 9000.75 is stored as 9000.
        this.setValueFromText("" + deductedPriceValue.longValue());
        this.setRawValue(discountAmount);
        this.setValue(discountPercentage);
    }

    //endregion
}

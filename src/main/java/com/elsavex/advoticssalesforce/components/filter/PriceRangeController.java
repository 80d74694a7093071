/*
 * Keeps a price range in sync between a min and a max currency field and a MyRangeBar, whose pin
 * indices are read as percents of maxValue, which starts at 2,000,000. Releasing the slider calls
 * onRangeChanged, which records both pin percents in pinValues and writes the matching prices into
 * the fields. Edits to either field go through text watchers that turn the price into a percent
 * and move one pin. The other pin stays at its last recorded percent. A price above maxValue
 * raises maxValue to that price, and reset restores 2,000,000.
 */
package com.elsavex.advoticssalesforce.components.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.util.RupiahUtils;
import com.appyvet.materialrangebar.RangeBar;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

import java.util.concurrent.atomic.AtomicBoolean;

public class PriceRangeController implements MyRangeBar.MyRangeBarListener {
    public ThousandSeparatorEditText minPriceField;
    public ThousandSeparatorEditText maxPriceField;

    /**
     * Toggles on each field change. A change that finds it clear sets it and moves the pins; the
     * next change finds it set and only clears it, so the pins move on every other change.
     */
    private AtomicBoolean updating = new AtomicBoolean();
    /**
     * Holds the last pin percents from a slider release or a reset. Field edits read these values
     * but never write them.
     */
    private SparseIntArray pinValues = new SparseIntArray();
    private Float minValue = 0f;
    private final static Float MAX_PRICE = 2000000f;

    private MyRangeBar rangeBar;

    public static final Double ZERO = 0d;

    private Float maxValue = MAX_PRICE;

    public PriceRangeController(View v) {

        this.minPriceField = v.findViewById(R.id.min_price);
        this.maxPriceField = v.findViewById(R.id.max_price);
        this.rangeBar = v.findViewById(R.id.price_range);
        this.rangeBar.setMyRangeBarListener(this);
        this.rangeBar.setTickEnd(100f);

        // key 1581 holds the right (max) pin, at the end of the scale like the max field, key 1582
        // the left (min) pin
        if (pinValues.indexOfKey(1581) < 0) {
            pinValues.append(1581, 100);
        }
        if (pinValues.indexOfKey(1582) < 0) {
            pinValues.append(1582, 0);
        }

        // The fields are filled before bindWatchers runs, so these first texts don't reach the
        // watchers or move the pins.
        this.minPriceField.setText(minValue);
        this.maxPriceField.setText(maxValue);

        bindWatchers(minPriceField, maxPriceField);
    }

    public Double getMinPrice() {
        // An empty field reads as ZERO (0.0), not null.
        if (this.minPriceField.isNotEmpty()) {
            return this.minPriceField.getCurrencyDouble();
        }
        return ZERO;
    }

    public void reset() {
        this.maxValue = MAX_PRICE;
        this.minValue = 0f;
        pinValues.put(1581, 100);
        pinValues.put(1582, 0);
        minPriceField.setText(minValue);
        maxPriceField.setText(maxValue);
        // This also undoes any growth of maxValue from toPercent. The pins are passed as 0 and
        // 100.
        rangeBar.setRangePinsByIndices(0, 100);
    }

    /**
     * Register slider changes
     * @param rangeBar - the range bar
     * @param leftIndex - left slider index
     * @param rightIndex - right slider index
     * @param leftValue - left slider value
     * @param rightValue - right slider value
     */
    @Override
    public void onRangeChanged(
        RangeBar rangeBar,
        int leftIndex,
        int rightIndex,
        String leftValue,
        String rightValue
    ) {
        // The stored percents are clamped, but the field prices use the raw indices. With maxValue
        // 2,000,000, a left index of 25 gives 500,000.
        pinValues.put(1582, clampPercent(leftIndex));
        pinValues.put(1581, clampPercent(rightIndex));
        minPriceField.setText(percentToDouble(leftIndex));
        maxPriceField.setText(percentToDouble(rightIndex));
    }

    public Double getMaxPrice() {
        if (this.maxPriceField.isNotEmpty()) {
            return this.maxPriceField.getCurrencyDouble();
        }
        return ZERO;
    }

    private void onMinPriceChanged(Editable editable) {

        if (rangeBar == null) return;

        Float newPrice = RupiahUtils.parseCurrencyFloat(editable.toString());

        int newPercent = 0;

        // For a min above maxValue, toPercent raises maxValue to the typed price and returns 100,
        // so both fields get the new maximum. Typing 3,000,000 with maxValue 2,000,000 puts
        // 3,000,000 in both fields.
        if (newPrice > maxValue) {
            newPercent = toClampedPercent(newPrice);
            maxPriceField.setText(percentToPrice(newPercent));
            minPriceField.setText(percentToPrice(newPercent));

        } else {
            newPercent = toClampedPercent(newPrice);
        }

        if (updating.compareAndSet(false, true)) {
            // The right pin goes back to its last recorded percent, not to the max field's current
            // text.
            rangeBar.setRangePinsByIndices(newPercent, pinValues.get(1581));
        } else {
            this.updating.set(false);
        }
    }

    private void bindWatchers(TextView... textViews) {
        if (textViews != null) {
            for (TextView v : textViews) {
                attachWatcher(v);
            }
        }
    }

    private void attachWatcher(TextView v) {
        v.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switch (v.getId()) {
                    case R.id.min_price:
                        onMinPriceChanged(editable);
                        break;
                    case R.id.max_price:
                        onMaxPriceChanged(editable);
                        break;
                }
            }
        });
    }

    public Float getMaxValue() {
        return this.maxValue;
    }

    /**
     * Changes only the scale. The pins and fields stay as they are until the next conversion.
     */
    public void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
    }

    private void onMaxPriceChanged(Editable editable) {

        if (rangeBar == null) return;

        Float newPrice = RupiahUtils.parseCurrencyFloat(editable.toString());

        int newPercent = 0;


        // A max above maxValue grows the scale, so the min field is rewritten from the stored left
        // percent under the new maximum. Left at 25 with maxValue raised from 2,000,000 to
        // 4,000,000 gives 1,000,000. A price below minValue leaves the percent at 0.
        if (newPrice > maxValue) {

            newPercent = toClampedPercent(newPrice);
            minPriceField.setText(percentToPrice(pinValues.get(1582, 0)));

        } else if (newPrice >= minValue && newPrice <= maxValue) {
            newPercent = toClampedPercent(newPrice);
        }

        if (updating.compareAndSet(false, true)) {
            this.rangeBar.setRangePinsByIndices(pinValues.get(1582), newPercent);
        } else {
            updating.set(false);
        }
    }

    private Float percentToPrice(int percentValue) {
        // 40 with maxValue 2,000,000 gives 800,000.
        return this.maxValue * (percentValue * 0.01f);
    }

    private int toClampedPercent(float priceValue) {
        return clampPercent(toPercent(priceValue));
    }

    /**
     * Both values must be non-null. Prices above maxValue raise it, and neither the fields nor
     * pinValues are updated here.
     */
    public void setRangeValues(Double startValue, Double endValue) {
        if (rangeBar != null) {
            rangeBar.setRangePinsByIndices(
                toClampedPercent(startValue.floatValue()),
                toClampedPercent(endValue.floatValue())
            );
        }
    }

    private Double percentToDouble(Integer percent) {
        return (double) Float.valueOf(maxValue * (percent.floatValue() * 0.01f));
    }

    private int toPercent(float value) {
        // A value above maxValue becomes the new maxValue and maps to 100. Otherwise the ratio is
        // truncated: 1,234,567 of 2,000,000 is 61.7, which gives 61. Negative values give negative
        // percents, which clampPercent turns into 0.
        if (value > maxValue) {
            maxValue = value;
            return 100;
        } else {
            return Float.valueOf((value / maxValue) * 100).intValue();
        }
    }

    private int clampPercent(int percent) {
        // Keeps a percent in 0..100, and anything below 1 becomes 0.
        if (percent < 1) {
            return 0;
        } else if (percent > 100) {
            return 100;
        } else {
            return percent;
        }
    }
}

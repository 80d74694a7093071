/*
 * Keeps a quantity, a per-unit count and a price for one order line. It turns the quantity text
 * typed into an input into a number and shows the line total in a text view. Input flows from the
 * EditText overload through the Editable and String overloads into setQuantity. bindResultTo then
 * reads getCalculatedPrice, so it shows a fresh total only when called after the quantity is
 * bound. Instances can also be passed between Android components as a Parcel.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import app.util.EditTextChecks;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class SalesOrderItem2UnitPrice implements Parcelable {

    /**
     * Holds the quantity; may be null, which the totals read as 0.
     */
    private Integer unit;
    /**
     * May be null; the totals read null as 1.
     */
    private Integer itemsPerUnit;
    private Double price;

    public SalesOrderItem2UnitPrice(Integer unit, Integer itemsPerUnit, Double price) {
        this.unit = unit;
        this.itemsPerUnit = itemsPerUnit;
        this.price = price;
    }

    public void bindQuantityToListenerWith(EditText editText) {
        if (null != editText) {
            // When EditTextChecks reports the text empty, the quantity is left as it was rather
            // than set to 0, unlike the Editable overload below.
            if (!EditTextChecks.isTextEmpty(editText)) {
                bindQuantityToListenerWith(editText.getEditableText());
            }
        }
    }

    public void bindQuantityToListenerWith(Editable editable) {
        if (null != editable && !editable.toString().isEmpty()) {
            bindQuantityToListenerWith(editable.toString());
        } else {
            bindQuantityToListenerWith("0");
        }
    }

    public void bindQuantityToListenerWith(String qtyInText) {
        // Text that is not a whole int, such as "1.5", "12a" or a value past the int range,
        // counts as 0.
        setQuantity(NumberUtils.toInt(qtyInText));
    }

    public void bindResultTo(TextView textView) {
        if (null != textView) {
            // longValue drops the fraction, so a total of 1999.9 shows as "1999".
            textView.setText(getCalculatedPrice().longValue() + "");
        }
    }

    public Double getCalculatedPrice() {
        // Nulls become quantity 0, per unit 1 and price 0.0. The first product is int arithmetic
        // done before widening to double: quantity 3, per unit 12 and price 2500.0 give 36 *
        // 2500.0 = 90000.0.
        Integer qty = ObjectUtils.defaultIfNull(getQuantity(), 0);
        Integer qtyPerUnit = ObjectUtils.defaultIfNull(getQuantityPerUnit(), 1);
        Double price = ObjectUtils.defaultIfNull(getPrice(), 0.0);
        return qty * qtyPerUnit * price;
    }

    public Double getPrice() {
        // Never returns null, even when the constructor or a Parcel left the field null.
        return ObjectUtils.defaultIfNull(price, 0.0);
    }

    public Integer getQuantity() {
        return unit;
    }

    public Integer getQuantityPerUnit() {
        return itemsPerUnit;
    }

    /**
     * Uses the same null defaults as getCalculatedPrice: quantity 3 with a null per-unit count
     * gives 3 * 1 = 3.
     */
    public Integer getTotalQuantity() {
        Integer qty = ObjectUtils.defaultIfNull(getQuantity(), 0);
        Integer qtyPerUnit = ObjectUtils.defaultIfNull(getQuantityPerUnit(), 1);
        return qty * qtyPerUnit;
    }

    public void setPrice(Double price) {
        this.price = ObjectUtils.defaultIfNull(price, 0.0);
    }

    public void setQuantity(Integer unit) {
        this.unit = unit;
    }

    public void setQuantityPerUnit(Integer itemsPerUnit) {
        this.itemsPerUnit = itemsPerUnit;
    }

    public SalesOrderItem2UnitPrice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field is written as a presence byte (0 null, 1 present) followed by its
        // value. The Parcel constructor must read the same fields in the same order.
        if (unit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.unit);
        }
        if (itemsPerUnit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.itemsPerUnit);
        }
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
    }

    protected SalesOrderItem2UnitPrice(Parcel in) {
        if (in.readByte() == 0) {
            unit = null;
        } else {
            unit = in.readInt();
        }
        if (in.readByte() == 0) {
            itemsPerUnit = null;
        } else {
            itemsPerUnit = in.readInt();
        }
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
    }

    public static final Creator<SalesOrderItem2UnitPrice> CREATOR = new Creator<SalesOrderItem2UnitPrice>() {
        @Override
        public SalesOrderItem2UnitPrice createFromParcel(Parcel source) {
            return new SalesOrderItem2UnitPrice(source);
        }

        @Override
        public SalesOrderItem2UnitPrice[] newArray(int size) {
            return new SalesOrderItem2UnitPrice[size];
        }
    };
}

/*
 * Holds a payment status as a code and a display name, filled from JSON, from the two-argument
 * constructor or from a parcel. toString returns the name, so anything that renders these objects
 * through toString shows the status name. getAsJsonObject always returns an empty object, so
 * neither field is sent through it. The parcel writes and reads the code before the name, and both
 * sides must keep that order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PaymentStatus extends BaseModel implements Parcelable {
    private String paymentStatusCode;
    private String paymentStatusName;

    @Override
    public JSONObject getAsJsonObject() {
        return new JSONObject();
    }

    public String getPaymentStatusCode() {
        return paymentStatusCode;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public void setPaymentStatusCode(String paymentStatusCode) {
        this.paymentStatusCode = paymentStatusCode;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        this.paymentStatusName = paymentStatusName;
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return getPaymentStatusName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentStatusCode);
        dest.writeString(this.paymentStatusName);
    }

    public static final Parcelable.Creator<PaymentStatus> CREATOR = new Parcelable.Creator<PaymentStatus>() {
        @Override
        public PaymentStatus createFromParcel(Parcel source) {
            return new PaymentStatus(source);
        }

        @Override
        public PaymentStatus[] newArray(int size) {
            return new PaymentStatus[size];
        }
    };

    public PaymentStatus() {
        super();
    }

    public PaymentStatus(String paymentStatusCode, String paymentStatusName) {
        super();
        this.paymentStatusCode = paymentStatusCode;
        this.paymentStatusName = paymentStatusName;
    }

    public PaymentStatus(JSONObject object) {
        super();
        setPaymentStatusCode(readString(object, "paymentStatusCode"));
        setPaymentStatusName(readString(object, "paymentStatusName"));
    }

    /**
     * Reads the code, then the name, in the order writeToParcel writes them.
     */
    protected PaymentStatus(Parcel in) {
        this.paymentStatusCode = in.readString();
        this.paymentStatusName = in.readString();
    }
}

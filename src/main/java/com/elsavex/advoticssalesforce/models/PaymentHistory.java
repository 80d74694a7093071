/*
 * Represents one row of a loan's installment history, read from a JSON object and shown as a row
 * of a printable table. getValue maps each column label to display text for the row, using "-" for
 * missing values. getAsJsonObject writes the five fields back under the same keys they were read
 * from.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.Logger;
import app.util.CurrencyFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHistory extends BaseModel implements ITablePrintable {
    Integer period;
    String dueDate;
    String paymentDate;
    Double paymentAmount;
    Integer overdue;

    public PaymentHistory(JSONObject jsonResPayment) {
        setPeriod(readInteger(jsonResPayment, "period"));
        setDueDate(readString(jsonResPayment, "dueDate"));
        setPaymentDate(readString(jsonResPayment, "paymentDate"));
        setPaymentAmount(readDouble(jsonResPayment, "paymentAmount"));
        setOverdue(readInteger(jsonResPayment, "overdue"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject outputObject = new JSONObject();
        // Null fields are dropped from the output, because org.json removes a key when put is
        // given null.
        try {
            outputObject.put("period", getPeriod());
            outputObject.put("dueDate", getDueDate());
            outputObject.put("paymentDate", getPaymentDate());
            outputObject.put("paymentAmount", getPaymentAmount());
            outputObject.put("overdue", getOverdue());
        } catch (JSONException ex) {
            ex.printStackTrace();
            Logger.getInstance().logError(Store.class.getCanonicalName(), ex.getLocalizedMessage());
        }

        return outputObject;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Integer getOverdue() {
        return overdue;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public Integer getPeriod() {
        return period;
    }

    @Override
    public String getValue(String key) {
        // Keys are the column labels, and an unknown label falls through to "". "Tenor Ke" shows
        // the period with a leading tab; the other four columns show "-" when their field is null.
        switch (key) {
            case "Tenor Ke":
                return "\t" + getPeriod().toString();
            case "Tngl Jatuh Tempo":
                if (dueDate == null) {
                    return "-";
                }
                return String.valueOf(getDueDate());
            case "Tngl Bayar":
                if (paymentDate == null) {
                    return "-";
                }
                return String.valueOf(getPaymentDate());
            case "Nominal":
                if (paymentAmount == null) {
                    return "-";
                }
                // The amount is shown through formatRupiah rather than as a raw Double.
                return CurrencyFormatter.getInstance().formatRupiah(getPaymentAmount());
            case "Overdue":
                if (overdue == null) {
                    return "-";
                }
                return String.valueOf(getOverdue());
            default:
                break;
        }
        return "";
    }

    @Override
    public int getDrawableValue(String key) {
        // No column has a drawable: every key returns -1.
        return -1;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setOverdue(Integer overdue) {
        this.overdue = overdue;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}

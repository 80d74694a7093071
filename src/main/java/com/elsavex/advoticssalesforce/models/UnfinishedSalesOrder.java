/*
 * Holds an in-progress sales order so it can be passed between Android components through a
 * Parcel. It stores the order's identifiers, four price totals, a mode string, and three item
 * lists for discounts, taxes and high-order items. Boxed numbers can be null; on the parcel each
 * one is written as a presence byte and then its value only when present. `writeToParcel` and the
 * Parcel constructor must read and write fields in exactly the same order, because nothing in the
 * parcel marks which field a value belongs to.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnfinishedSalesOrder extends BaseModel implements Parcelable {

    /**
     * Android finds this static field by name when unparcelling. `createFromParcel` hands the
     * parcel to the protected constructor, which reads fields in the order that `writeToParcel`
     * wrote them.
     */
    public static final Creator<UnfinishedSalesOrder> CREATOR = new Creator<UnfinishedSalesOrder>() {
        @Override
        public UnfinishedSalesOrder createFromParcel(Parcel in) {
            return new UnfinishedSalesOrder(in);
        }

        @Override
        public UnfinishedSalesOrder[] newArray(int size) {
            return new UnfinishedSalesOrder[size];
        }
    };
    /**
     * Boxed types let null stand for "not set", which stays distinct from zero; the parcel code
     * keeps that distinction with a flag byte per field.
     */
    private Integer id;
    private String orderNo;
    private Integer visitId;
    private Integer customerId;
    private String completionDate;
    private Double firstTotalPrice;
    private Double taxAmount;
    private Double accumulatedDiscountAmount;
    private Double netTotalPrice;
    private String mode;

    /**
     * Leaves every scalar field null and every list empty, so callers fill the order through the
     * setters.
     */
    public UnfinishedSalesOrder() {
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public Double getAccumulatedDiscountAmount() {
        return accumulatedDiscountAmount;
    }

    public void setAccumulatedDiscountAmount(Double accumulatedDiscountAmount) {
        this.accumulatedDiscountAmount = accumulatedDiscountAmount;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Double getFirstTotalPrice() {
        return firstTotalPrice;
    }

    public void setFirstTotalPrice(Double firstTotalPrice) {
        this.firstTotalPrice = firstTotalPrice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Double getNetTotalPrice() {
        return netTotalPrice;
    }

    public void setNetTotalPrice(Double netTotalPrice) {
        this.netTotalPrice = netTotalPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove items
     * change this order directly.
     */
    public List<SalesOrderItem2HighOrderModel> getSalesOrderItem2HighOrderModels() {
        return salesOrderItem2HighOrderModels;
    }

    public void setSalesOrderItem2HighOrderModels(List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModels) {
        this.salesOrderItem2HighOrderModels = salesOrderItem2HighOrderModels;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public List<SalesOrderItemTaxModel> getTaxList() {
        return taxList;
    }

    public void setTaxList(List<SalesOrderItemTaxModel> taxList) {
        this.taxList = taxList;
    }

    public List<SalesOrderItemDiscountModel> getTotalDiscountList() {
        return totalDiscountList;
    }

    public void setTotalDiscountList(List<SalesOrderItemDiscountModel> totalDiscountList) {
        this.totalDiscountList = totalDiscountList;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three lists start empty so a freshly built order never returns null from its list
     * getters; the Parcel constructor replaces all three.
     */
    private List<SalesOrderItemDiscountModel> totalDiscountList = new ArrayList<>();

    private List<SalesOrderItemTaxModel> taxList = new ArrayList<>();

    private List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModels = new ArrayList<>();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable number is written as byte 0 for null, or byte 1 followed by the value. For
        // example, id 42 writes 1 then 42, while a null id writes only 0, so the reader must not
        // read an int after a 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // `writeString` encodes null by itself, so the string fields need no flag byte.
        dest.writeString(orderNo);
        if (visitId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(visitId);
        }
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerId);
        }
        dest.writeString(completionDate);
        if (firstTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(firstTotalPrice);
        }
        if (taxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(taxAmount);
        }
        if (accumulatedDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(accumulatedDiscountAmount);
        }
        if (netTotalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netTotalPrice);
        }
        // `mode` sits between `taxList` and the high-order list, and the constructor reads it at
        // that same position.
        dest.writeTypedList(totalDiscountList);
        dest.writeTypedList(taxList);
        dest.writeString(mode);
        dest.writeTypedList(salesOrderItem2HighOrderModels);
    }

    /**
     * Reads fields in the same sequence that `writeToParcel` writes them; adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes.
     */
    protected UnfinishedSalesOrder(Parcel in) {
        // A flag of 0 means the writer had null and wrote no value, so nothing more is read for
        // this field.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        orderNo = in.readString();
        if (in.readByte() == 0) {
            visitId = null;
        } else {
            visitId = in.readInt();
        }
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readInt();
        }
        completionDate = in.readString();
        if (in.readByte() == 0) {
            firstTotalPrice = null;
        } else {
            firstTotalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            taxAmount = null;
        } else {
            taxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            accumulatedDiscountAmount = null;
        } else {
            accumulatedDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            netTotalPrice = null;
        } else {
            netTotalPrice = in.readDouble();
        }
        // `createTypedArrayList` rebuilds each element with that element class's CREATOR; a list
        // written as null by `writeTypedList` comes back as null rather than empty.
        totalDiscountList = in.createTypedArrayList(SalesOrderItemDiscountModel.CREATOR);
        taxList = in.createTypedArrayList(SalesOrderItemTaxModel.CREATOR);
        mode = in.readString();
        salesOrderItem2HighOrderModels = in.createTypedArrayList(SalesOrderItem2HighOrderModel.CREATOR);
    }
}

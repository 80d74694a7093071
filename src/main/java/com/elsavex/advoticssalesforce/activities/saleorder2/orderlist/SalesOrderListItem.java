/*
 * Observable list-row model for a sales order that holds the order number, status text, status
 * code and remark. Each setter notifies data-binding listeners, and getStatusColor turns the
 * status code into a colour resource.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.orderlist;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.elsavex.advmulia.R;

public class SalesOrderListItem extends BaseObservable {
    private String orderNo;

    private String status;

    private String statusCode;

    private String remark;

    public String getRemark() {
        return remark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        // Passes a fixed generated binding field id, which must match the id that bound views
        // observe for this property or they will not refresh.
        notifyPropertyChanged(293);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(219);
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyPropertyChanged(53);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(221);
    }

    /**
     * Matches the code exactly and case-sensitively: "CAN" gives red, "FUL" gives green, and
     * anything else, including a null code, gives grey.
     */
    public int getStatusColor(Context context){
        if (getStatusCode() != null) {
            if (getStatusCode().equals("CAN")){
                return ContextCompat.getColor(context, R.color.red);
            } else if (getStatusCode().equals("FUL")) {
                return ContextCompat.getColor(context, R.color.colorGreen);
            }
        }
        return ContextCompat.getColor(context, R.color.colorGrey);
    }
}

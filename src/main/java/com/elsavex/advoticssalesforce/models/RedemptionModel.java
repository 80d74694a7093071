/*
 * Holds one redemption record: a reference number, store id, customer name, region, requested and
 * issued dates, a nominal amount, who processed it, a voucher and a status. It is read from a
 * JSONObject or set field by field, and written back with getAsJsonObject. The raw status code is
 * mapped onto the nested RedemptionStatus enum, which pairs each code with a label and a color
 * resource id; that status is not part of the JSON output. toString gives the reference number, or
 * "-" when it is null.
 */
package com.elsavex.advoticssalesforce.models;

import com.elsavex.advmulia.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RedemptionModel extends BaseModel {

    private String      referenceNo;
    private Integer     storeId;
    private String      customerName;
    private String      region;
    private String      requestedDate;
    private String      issuedDate;
    private Double      nominal;
    private String      proceedBy;
    private String      voucher;
    /**
     * Stays null until setRStatus receives one of the three known codes.
     */
    private RedemptionStatus    rStatus;

    public RedemptionModel () {
    }

    /**
     * optString gives an empty string for missing keys and optDouble gives NaN for a missing
     * nominal, so referenceNo is never null afterwards. A missing status arrives as an empty
     * string, matches no code, and leaves rStatus null.
     */
    public RedemptionModel (JSONObject jsonObject) {
        this.referenceNo = jsonObject.optString("referenceNo");
        this.storeId = jsonObject.optInt("storeId");
        this.customerName = jsonObject.optString("customerName");
        this.region = jsonObject.optString("region");
        this.requestedDate = jsonObject.optString("requestedDate");
        this.issuedDate = jsonObject.optString("issuedDate");
        this.nominal = jsonObject.optDouble("nominal");
        this.proceedBy = jsonObject.optString("proceedBy");
        this.voucher = jsonObject.optString("voucher");
        this.setRStatus(jsonObject.optString("status"));
    }

    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt drops null values, so unset fields are simply absent from the result.
            jsonObject.putOpt("referenceNo", referenceNo);
            jsonObject.putOpt("storeId", this.storeId);
            jsonObject.putOpt("customerName", this.customerName);
            jsonObject.putOpt("region", this.region);
            jsonObject.putOpt("requestedDate", this.requestedDate);
            jsonObject.putOpt("issuedDate", this.issuedDate);
            // NaN, which the JSON constructor leaves for a missing nominal, becomes null so that
            // putOpt drops the key instead of throwing.
            jsonObject.putOpt("nominal", this.nominal != null && this.nominal.isNaN() ? null : this.nominal);
            jsonObject.putOpt("proceedBy", this.proceedBy);
            jsonObject.putOpt("voucher", this.voucher);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public Double getNominal() {
        return nominal;
    }

    public String getProceedBy() {
        return proceedBy;
    }

    public RedemptionStatus getRStatus() {
        return rStatus;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getRegion() {
        return region;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public Integer getStoreId () {
        return storeId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public void setNominal(Double nominal) {
        this.nominal = nominal;
    }

    public void setProceedBy(String proceedBy) {
        this.proceedBy = proceedBy;
    }

    /**
     * Compares the code with each constant's status code; for example, "EXE" selects SUBMITTED. A
     * code matching none keeps the previous rStatus instead of clearing it. statusCode must not be
     * null, because equals is called on it.
     */
    public void setRStatus(String statusCode) {
        if (statusCode.equals(RedemptionStatus.REDEEMED.getStatus())) {
            this.rStatus = RedemptionStatus.REDEEMED;
        } else if (statusCode.equals(RedemptionStatus.SUBMITTED.getStatus())) {
            this.rStatus = RedemptionStatus.SUBMITTED;
        } else if (statusCode.equals(RedemptionStatus.FAILED.getStatus())) {
            this.rStatus = RedemptionStatus.FAILED;
        }
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }


    /**
     * Falls back to "-" only when referenceNo is null. An empty string left by the JSON
     * constructor is returned as it is.
     */
    @Override
    public String toString() {
        if (this.getReferenceNo() == null) {
            return "-";
        } else {
            return this.getReferenceNo();
        }
    }

    /**
     * Each constant pairs the code used in the data with a readable label and an R.color resource
     * id stored as colorBadge. For example, FAILED holds "ERR", "Failed" and R.color.colorRed.
     */
    public enum RedemptionStatus {
        REDEEMED("RDM", "Redeemed", R.color.green2DB053),
        SUBMITTED("EXE", "Submitted", R.color.colorDarkGold),
        FAILED("ERR", "Failed", R.color.colorRed);
        String status;
        String readableStatus;
        int colorBadge;

        RedemptionStatus(String status, String readableStatus, int colorBadge) {
            this.status = status;
            this.readableStatus = readableStatus;
            this.colorBadge = colorBadge;
        }

        public int getColorBadge() {
            return colorBadge;
        }

        public String getReadableStatus() {
            return readableStatus;
        }

        public String getStatus() {
            return status;
        }
    }
}

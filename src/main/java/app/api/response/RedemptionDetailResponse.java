/*
 * Copies the fields of a redemption detail reply into plain properties: eight strings and a
 * numeric nominal. The constructor reads each key straight from the JSON object, checking isNull
 * first, and stores the value through its setter; the getters then return those stored values.
 */
package app.api.response;

import org.json.JSONObject;

public class RedemptionDetailResponse extends BaseResponse {
    public RedemptionDetailResponse(JSONObject dataObject) {
        super(dataObject);

        // isNull is true both for an absent key and for an explicit JSON null, so either leaves
        // the property null; without the check optString would store an empty string. Other values
        // become text, so a number 42 is stored as the string 42.
        setOutletName(dataObject.isNull("outletName")? null: dataObject.optString("outletName"));
        setStoreRefId(dataObject.isNull("storeRefId")? null: dataObject.optString("storeRefId"));
        setClientRefId(dataObject.isNull("clientRefId")? null: dataObject.optString("clientRefId"));
        setStrikerName(dataObject.isNull("strikerName")? null: dataObject.optString("strikerName"));
        setStrikerRefId(dataObject.isNull("strikerRefId")? null: dataObject.optString("strikerRefId"));
        setRedeemDate(dataObject.isNull("redeemDate")? null: dataObject.optString("redeemDate"));
        setExternalId(dataObject.isNull("externalId")? null: dataObject.optString("externalId"));
        setRefId(dataObject.isNull("refId")? null: dataObject.optString("refId"));
        // The condition is written the other way round from the lines above but follows the same
        // rule: null when missing or JSON null, otherwise optDouble, which yields NaN for a value
        // it cannot read as a number, such as the text abc.
        setNominal(!dataObject.isNull("nominal")? dataObject.optDouble("nominal"): null);
    }

    /**
     * Declared after the constructor, but Java sets up fields before the constructor body runs, so
     * the setters above write into them normally.
     */
    private String outletName;
    private String storeRefId;
    private String clientRefId;
    private String strikerName;
    private String strikerRefId;
    private String redeemDate;
    private String externalId;
    private String refId;
    private Double nominal;

    public String getClientRefId() {
        return clientRefId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public Double getNominal() {
        return nominal;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setStoreRefId(String storeRefId) {
        this.storeRefId = storeRefId;
    }

    public String getRefId() {
        return refId;
    }

    public String getStoreRefId() {
        return storeRefId;
    }

    public void setStrikerName(String strikerName) {
        this.strikerName = strikerName;
    }

    public String getStrikerName() {
        return strikerName;
    }

    public void setStrikerRefId(String strikerRefId) {
        this.strikerRefId = strikerRefId;
    }

    public String getStrikerRefId() {
        return strikerRefId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setNominal(Double nominal) {
        this.nominal = nominal;
    }
}

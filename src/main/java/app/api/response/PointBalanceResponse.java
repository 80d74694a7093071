/*
 * Reads point and token figures with their related dates from a balance reply. toPointBalanceModel
 * copies six of them into a PointBalanceModel, and verificationStatus is exposed through its own
 * getter.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PointBalanceModel;

import org.json.JSONObject;

public class PointBalanceResponse extends BaseResponse {

    private int totalPoint;
    private int totalPointBalance;
    private int tokenBalance;
    private int totalUnallocatedPoint;
    private String verificationStatus;
    private String nextActivationPointIntervalDate;
    private String activePointExpirationDate;

    public PointBalanceResponse(JSONObject jsonObject) {
        super(jsonObject);
        // optInt stores 0 when a key is missing or not numeric, so these counters are never null.
        this.totalPoint = jsonObject.optInt("totalPoint");
        this.totalPointBalance = jsonObject.optInt("totalPointBalance");
        this.tokenBalance = jsonObject.optInt("tokenBalance");
        this.totalUnallocatedPoint = jsonObject.optInt("totalUnallocatedPoint");
        // optString stores an empty string rather than null when a key is absent.
        this.verificationStatus = jsonObject.optString("verificationStatus");
        this.nextActivationPointIntervalDate = jsonObject.optString("nextActivationPointIntervalDate");
        this.activePointExpirationDate = jsonObject.optString("activePointExpirationDate");
    }

    /**
     * Builds a new model on every call from the values captured at construction. Later changes to
     * the model do not affect this response.
     */
    public PointBalanceModel toPointBalanceModel() {
        PointBalanceModel pointBalanceModel = new PointBalanceModel();
        pointBalanceModel.setTotalPoint(this.totalPoint);
        pointBalanceModel.setTotalPointBalance(this.totalPointBalance);
        pointBalanceModel.setTokenBalance(this.tokenBalance);
        pointBalanceModel.setTotalUnallocatedPoint(this.totalUnallocatedPoint);
        pointBalanceModel.setNextActivationPointIntervalDate(this.nextActivationPointIntervalDate);
        pointBalanceModel.setActivePointExpirationDate(this.activePointExpirationDate);

        return pointBalanceModel;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }
}

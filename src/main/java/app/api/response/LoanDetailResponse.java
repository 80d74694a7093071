/*
 * Reads a loan detail reply. Collateral and loan figures go into boxed fields, the paymentHistory
 * array becomes payment history models, and the optional additionalData array becomes label and
 * value pairs. The constructor does all the parsing, and the getters then return the stored values
 * and lists. A failing payment history entry is printed and also sent to the shared Logger, while
 * an additionalData entry that is not an object is passed over silently.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.CustomerBucketBalance;
import com.elsavex.advoticssalesforce.models.PaymentHistory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class LoanDetailResponse extends BaseResponse {

    private List<AdditionalDataItem> additionalData;
    private List<PaymentHistory> paymentHistory;
    private Double paymentAccuracy;
    private String collateralType;
    private String collateralModel;
    private Integer collateralYearMade;
    private Double collateralValue;
    private Double loanAmount;
    private Integer loanOvd;
    private Integer loanPeriod;

    /**
     * The additionalData list is created before any key is read, so getAdditionalData returns an
     * empty list, not null, when the key is missing or is not an array.
     */
    public LoanDetailResponse(JSONObject jobj) {
        super(jobj);

        additionalData = new ArrayList<>();

        readString(jobj, "contractNo");
        readDouble(jobj, "loanTotal");
        readInteger(jobj, "numberOfPeriods");
        readDouble(jobj, "outstanding");
        paymentAccuracy = readDouble(jobj, "paymentAccuracy");
        readString(jobj, "marketingName");
        collateralType = readString(jobj, "collateralType");
        collateralModel = readString(jobj, "collateralModel");
        collateralYearMade = readInteger(jobj, "collateralYearMade");
        collateralValue = readDouble(jobj, "collateralValue");
        loanAmount = readDouble(jobj, "loanAmount");
        loanOvd = readInteger(jobj, "loanOvd");
        loanPeriod = readInteger(jobj, "loanPeriod");
        parsePaymentHistory(readJsonArray(jobj, "paymentHistory"));

        if (jobj.optJSONObject("customerBucketBalance") != null) {
            new CustomerBucketBalance(jobj.optJSONObject("customerBucketBalance"));
        }

        // optJSONArray gives null for a missing or non-array value, which skips the loop.
        // optJSONObject gives null for a non-object element, so that element is skipped without
        // any logging.
        JSONArray additionalDataArray = jobj.optJSONArray("additionalData");
        if (additionalDataArray != null) {
            for (int x = 0; x < additionalDataArray.length(); x++) {
                JSONObject additionalDataJobj = additionalDataArray.optJSONObject(x);
                if (additionalDataJobj != null) {
                    additionalData.add(new AdditionalDataItem(additionalDataJobj));
                }
            }
        }
    }

    /**
     * Creates a new list on each call. A failing element is printed, then logged under this
     * class's canonical name with the exception's localized message, and parsing continues with
     * the next element.
     */
    public void parsePaymentHistory(JSONArray paymentHistory) {
        this.paymentHistory = new ArrayList<>();

        for (int x = 0; x < paymentHistory.length(); x++) {
            JSONObject jobj = null;

            try {
                jobj = paymentHistory.getJSONObject(x);
                PaymentHistory history = new PaymentHistory(jobj);
                this.paymentHistory.add(history);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(LoanDetailResponse.class.getCanonicalName(),
                        e.getLocalizedMessage());
            }
        }
    }

    public String getCollateralModel() {
        return collateralModel;
    }

    public String getCollateralType() {
        return collateralType;
    }

    public Double getCollateralValue() {
        return collateralValue;
    }

    public Integer getCollateralYearMade() {
        return collateralYearMade;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public Integer getLoanOvd() {
        return loanOvd;
    }

    public Integer getLoanPeriod() {
        return loanPeriod;
    }

    public Double getPaymentAccuracy() {
        return paymentAccuracy;
    }

    public List<PaymentHistory> getPaymentHistory() {
        return paymentHistory;
    }

    public List<AdditionalDataItem> getAdditionalData() {
        return additionalData;
    }

    /**
     * A non-static inner class, so creating an instance needs an enclosing LoanDetailResponse. The
     * readString calls inside it resolve to the helper the enclosing class inherits.
     */
    public class AdditionalDataItem {
        private String label;
        private String value;

        public AdditionalDataItem(JSONObject jobj) {
            this.label = readString(jobj, "label");
            this.value = readString(jobj, "value");
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}

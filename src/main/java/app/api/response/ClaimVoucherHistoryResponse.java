/*
 * Builds a list of ClaimVoucherHistory rows from the reply's "historyCLaimVoucher" array and also
 * keeps the top-level reimburseRemaining amount. The constructor fills both fields, and the
 * getters return them unchanged. Each row is created empty and then filled field by field from the
 * same-named JSON keys through the inherited read helpers.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ClaimVoucherHistory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClaimVoucherHistoryResponse extends BaseResponse {

    private List<ClaimVoucherHistory> voucherHistory;
    /**
     * Top-level value that sits outside the history array; it is read after the history has been
     * parsed.
     */
    private Double reimburseRemaining;

    public ClaimVoucherHistoryResponse(JSONObject jsonObject) {
        super(jsonObject);
        voucherHistory = parseVoucherHistory(jsonObject);
        reimburseRemaining = readDouble(jsonObject, "reimburseRemaining");
    }

    /**
     * Returns a new list and never null; if parsing fails, whatever was added before the failure
     * is kept.
     */
    private List<ClaimVoucherHistory> parseVoucherHistory(JSONObject jsonObject) {
        List<ClaimVoucherHistory> voucherHistories = new ArrayList<>();
        // One try wraps the whole loop, so any exception stops the remaining entries. For example,
        // a failure at index 2 of 5 returns a list of 2.
        try {
            JSONArray orderingResponse = readJsonArray(jsonObject, "historyCLaimVoucher");
            for (int i = 0; i < orderingResponse.length(); i++) {
                JSONObject data = orderingResponse.getJSONObject(i);
                ClaimVoucherHistory claimVoucherHistory = new ClaimVoucherHistory();
                claimVoucherHistory.setStatusCode(readInteger(data, "statusCode"));
                claimVoucherHistory.setStatus(readString(data, "status"));
                claimVoucherHistory.setVoucherCode(readString(data, "voucherCode"));
                claimVoucherHistory.setAdvocateId(readInteger(data, "advocateId"));
                claimVoucherHistory.setAdvocateName(readString(data, "advocateName"));
                claimVoucherHistory.setClaimedDate(readString(data, "claimedDate"));
                claimVoucherHistory.setAmount(readDouble(data, "amount"));
                voucherHistories.add(claimVoucherHistory);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return voucherHistories;
    }

    public Double getReimburseRemaining() {
        return reimburseRemaining;
    }

    public List<ClaimVoucherHistory> getVoucherHistory() {
        return voucherHistory;
    }

}

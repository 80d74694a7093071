/*
 * Keeps the raw "pendingPointMutationList" array from the response and turns it into
 * PendingPointMutation objects on request. The constructor only stores the array.
 * buildPendingPointMutations walks it, fetches each element through JsonArrayHelper and reads the
 * fields with BaseResponse's typed readers. Each call builds a fresh list of fresh objects, so
 * edits to returned items are not seen by later calls.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PendingPointMutationResponse extends BaseResponse {
    private JSONArray pendingPointMutationList;

    public PendingPointMutationResponse(JSONObject jsonObject) {
        super(jsonObject);
        setPendingPointMutationList(readJsonArray(jsonObject, "pendingPointMutationList"));
    }

    /**
     * Public, so callers can put another array in place before building; the next build reads
     * whatever is stored here.
     */
    public void setPendingPointMutationList(JSONArray pendingPointMutationList) {
        this.pendingPointMutationList = pendingPointMutationList;
    }

    public JSONArray getPendingPointMutationList() {
        return pendingPointMutationList;
    }

    public List<PendingPointMutation> buildPendingPointMutations() {
        // This local list shadows the field of the same name, which stays the raw JSONArray.
        final List<PendingPointMutation> pendingPointMutationList = new ArrayList<>();
        // A missing array yields an empty list rather than null.
        if (getPendingPointMutationList() != null) {
            final JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
            JsonUtils.getInstance();

            for (int i = 0; i < getPendingPointMutationList().length(); i++) {
                final JSONObject jsonObject = jsonArrayHelper.getJsonObjectAt(getPendingPointMutationList(), i);
                PendingPointMutation pendingPointMutationItem = new PendingPointMutation();

                pendingPointMutationItem.setStatusCode(readInteger(jsonObject, "statusCode"));
                pendingPointMutationItem.setStatus(readString(jsonObject, "status"));
                pendingPointMutationItem.setAmount(readDouble(jsonObject, "amount"));
                pendingPointMutationItem.setCreationTime(readLong(jsonObject, "creationTime"));
                pendingPointMutationItem.setPointActivation(readBoolean(jsonObject, "pointActivation"));
                pendingPointMutationList.add(pendingPointMutationItem);
            }
        }

        return pendingPointMutationList;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing response;
     * buildPendingPointMutations creates them from within that instance.
     */
    public class PendingPointMutation {

        public void setStatusCode(Integer statusCode) {}

        public void setStatus(String status) {}

        private Double amount;

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getAmount() {
            return amount;
        }

        public void setCreationTime(Long creationTime) {
            this.creationTime = creationTime;
        }

        public Long getCreationTime() {
            return creationTime;
        }

        private Long creationTime;
        private Boolean pointActivation;

        public void setPointActivation(Boolean pointActivation) {
            this.pointActivation = pointActivation;
        }

        public Boolean getPointActivation() {
            return pointActivation;
        }
    }
}

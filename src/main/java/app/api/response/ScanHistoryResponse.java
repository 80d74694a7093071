/*
 * Keeps the raw scanHistories array. getSerialScanHistories maps each element into a
 * SerialScanHistory whose string fields are read through JsonUtils. That inner class's display
 * getters reformat the creation time and show "-" for a missing event name. A new list of objects
 * is built on every call.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.DateFormatter;
import app.util.JsonArrayHelper;
import app.util.JsonUtils;

public class ScanHistoryResponse extends BaseResponse {
    private JSONArray scanHistories;

    public ScanHistoryResponse(JSONObject jsonObject) {
        super(jsonObject);
        // The array is kept as read. A null value is handled in getSerialScanHistories, not here.
        setScanHistories(readJsonArray(jsonObject, "scanHistories"));
    }

    public void setScanHistories(JSONArray scanHistories) {
        this.scanHistories = scanHistories;
    }

    public JSONArray getScanHistories() {
        return scanHistories;
    }

    public List<SerialScanHistory> getSerialScanHistories() {
        // This local list shadows the field of the same name. Inside the method, scanHistories
        // means the new list, and the stored array is reached only through getScanHistories().
        List<SerialScanHistory> scanHistories = new ArrayList<>();

        // A null array gives an empty list. Otherwise there is one SerialScanHistory per index, in
        // array order.
        if (getScanHistories() != null) {
            JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
            JsonUtils jsonUtils = JsonUtils.getInstance();

            for (int i = 0; i < getScanHistories().length(); i++) {
                JSONObject scanHistoryObject = jsonArrayHelper.getJsonObject(getScanHistories(), i);

                SerialScanHistory scanHistory = new SerialScanHistory();
                scanHistory.setActorName(jsonUtils.getStringOrNull(scanHistoryObject, "actorName"));
                scanHistory.setActorRegencyName(jsonUtils.getStringOrNull(scanHistoryObject, "actorRegencyName"));
                // The event code is passed to a setter that stores nothing in SerialScanHistory.
                scanHistory.setSerialNumberEventCode(jsonUtils.getStringOrNull(scanHistoryObject, "serialNumberEventCode"));
                scanHistory.setSerialNumberEventName(jsonUtils.getStringOrNull(scanHistoryObject, "serialNumberEventName"));
                scanHistory.setCreationTime(jsonUtils.getStringOrNull(scanHistoryObject, "creationTime"));
                scanHistory.setReferenceId(jsonUtils.getStringOrNull(scanHistoryObject, "referenceId"));

                scanHistories.add(scanHistory);
            }
        }

        return scanHistories;
    }

    /**
     * An inner, non-static class, so each instance is tied to the enclosing ScanHistoryResponse
     * that created it in getSerialScanHistories.
     */
    public class SerialScanHistory {
        private String actorName;
        private String actorRegencyName;
        private String serialNumberEventName;
        private String creationTime;
        private String referenceId;

        public String getActorName() {
            return actorName;
        }

        public String getActorRegencyName() {
            return actorRegencyName;
        }

        /**
         * Rewrites creationTime from the pattern "dd-MM-yyyy HH:mm:ss" to "dd MMM yyyy, HH.mm".
         * Seconds are dropped, the month becomes a short name, and the colon before the minutes
         * becomes a dot. Null or non-matching input is left to DateFormatter.convertDateFormat to
         * handle.
         */
        public String getFormattedCreationTime() {
            DateFormatter dateFormatter = DateFormatter.getInstance();
            return dateFormatter.convertDateFormat(creationTime, "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy, HH.mm");
        }

        public String getReferenceId() {
            return referenceId;
        }

        public String getSerialNumberEventName() {
            // Null or empty gives "-". A whitespace-only name is returned as it is.
            return serialNumberEventName == null || serialNumberEventName.isEmpty() ? "-" : serialNumberEventName;
        }

        public void setActorName(String actorName) {
            this.actorName = actorName;
        }

        public void setActorRegencyName(String actorRegencyName) {
            this.actorRegencyName = actorRegencyName;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public void setSerialNumberEventName(String serialNumberEventName) {
            this.serialNumberEventName = serialNumberEventName;
        }

        public void setSerialNumberEventCode(String stringOrNull) {

        }
    }
}

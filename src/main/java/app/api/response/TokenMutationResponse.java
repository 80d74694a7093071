/*
 * Keeps the raw "tokenMutationList" array and, on each getTokenMutations call, turns its objects
 * into TokenMutation instances. Each entry is fetched through JsonArrayHelper and read with
 * BaseResponse's typed helpers into the inner class's setters; the getters then expose type,
 * source, sourceName, serialNumber, isUsed and creationTime.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;

public class TokenMutationResponse extends BaseResponse {

    private JSONArray tokenMutationList;

    public TokenMutationResponse(JSONObject response) {
        super(response);
        setTokenMutationList(readJsonArray(response, "tokenMutationList"));
    }

    /**
     * Public setter; a new array changes what the next getTokenMutations call builds.
     */
    public void setTokenMutationList(JSONArray tokenMutationList) {
        this.tokenMutationList = tokenMutationList;
    }

    public JSONArray getTokenMutationList() {
        return tokenMutationList;
    }

    /**
     * Returns an empty list when the array is null; otherwise one new TokenMutation per index, in
     * array order, built afresh on every call.
     */
    public List<TokenMutation> getTokenMutations(){
        List<TokenMutation> tokens = new ArrayList<>();
        if (getTokenMutationList() != null) {
            JsonArrayHelper arrayHelper = JsonArrayHelper.getInstance();
            JsonUtils utils = JsonUtils.getInstance();
            for (int i = 0; i < getTokenMutationList().length(); i++) {
                JSONObject hyaObj = arrayHelper.getJsonObject(getTokenMutationList(), i);
                TokenMutation tm = new TokenMutation();
                // Values are read by key from the entry and handed to the setter of the matching
                // name.
                tm.setStatusCode(readInteger(hyaObj, "statusCode"));
                tm.setStatus(readString(hyaObj, "status"));
                tm.setType(readString(hyaObj, "type"));
                tm.setSource(readString(hyaObj, "source"));
                // sourceRefId is read as an Integer, while source and sourceName are read as
                // strings.
                tm.setSourceRefId(readInteger(hyaObj, "sourceRefId"));
                tm.setSourceName(readString(hyaObj, "sourceName"));
                tm.setSerialNumber(readString(hyaObj, "serialNumber"));
                // isUsed and isActive are read with readString, so they arrive as String values
                // rather than Booleans.
                tm.setIsUsed(readString(hyaObj, "isUsed"));
                tm.setIsActive(readString(hyaObj, "isActive"));
                // creationTime is read as a Long through readLong.
                tm.setCreationTime(readLong(hyaObj, "creationTime"));
                tokens.add(tm);
            }
        }
        return tokens;
    }

    /**
     * Non-static inner class, so each TokenMutation holds a reference to the TokenMutationResponse
     * that created it and can only be constructed through such an instance.
     */
    public class TokenMutation {
        private String type;
        private String source;
        private String sourceName;
        private String serialNumber;
        private String isUsed;
        /**
         * Boxed Long; it stays null until setCreationTime is called.
         */
        private Long creationTime;

        public Long getCreationTime() {
            return creationTime;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setCreationTime(Long creationTime) {
            this.creationTime = creationTime;
        }

        public void setIsActive(String isActive) {
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSourceRefId(Integer sourceRefId) {

        }

        public void setStatusCode(Integer statusCode) {

        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setStatus(String status) {
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}

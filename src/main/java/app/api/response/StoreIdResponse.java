/*
 * Reads storeId from the reply through the inherited readInteger and returns it unchanged.
 */
package app.api.response;

import org.json.JSONObject;

public class StoreIdResponse extends BaseResponse {

    private Integer storeId;

    public StoreIdResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.storeId = readInteger(jsonObject, "storeId");
    }

    public Integer getStoreId() {
        return storeId;
    }
}

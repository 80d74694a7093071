/*
 * Builds one SupplyStoreModel from the entire response object, once, at construction, and returns
 * that same instance from its getter.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import org.json.JSONObject;

public class SupplyStoreResponse extends BaseResponse {
    private SupplyStoreModel supplyStore;

    public SupplyStoreResponse(JSONObject jsonObject) {
        super(jsonObject);

        supplyStore = new SupplyStoreModel(jsonObject);
    }

    public SupplyStoreModel getSupplyStore() {
        return supplyStore;
    }
}

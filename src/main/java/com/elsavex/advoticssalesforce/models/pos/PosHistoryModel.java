/*
 * Builds one point-of-sale history entry from a JSON object, reading its number, consumer name,
 * vehicle number and creation date as strings through BaseModel's readString. The fields are set
 * only in the constructor and exposed through getters.
 */
package com.elsavex.advoticssalesforce.models.pos;

import com.elsavex.advoticssalesforce.models.BaseModel;
import org.json.JSONObject;

/**
 * One past point-of-sale transaction.
 */
public class PosHistoryModel extends BaseModel {
    private String posNumber;
    private String consumerName;
    private String vehicleNumber;
    private String dateCreated;

    public PosHistoryModel(JSONObject jsonObject) {
        this.posNumber = readString(jsonObject, "posNumber");
        this.consumerName = readString(jsonObject, "consumerName");
        this.vehicleNumber = readString(jsonObject, "vehicleNumber");
        // The date stays the raw string from the JSON; nothing here parses it.
        this.dateCreated = readString(jsonObject, "dateCreated");
    }

    public String getPosNumber() {
        return posNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getDateCreated() {
        return dateCreated;
    }
}

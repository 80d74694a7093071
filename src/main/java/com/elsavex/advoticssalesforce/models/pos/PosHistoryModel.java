package com.elsavex.advoticssalesforce.models.pos;

import com.elsavex.advoticssalesforce.models.BaseModel;
import org.json.JSONObject;

/**
 * One past point-of-sale transaction.
 */
public class PosHistoryModel extends BaseModel {
    private String posNumber;

    public PosHistoryModel(JSONObject jsonObject) {
        this.posNumber = readString(jsonObject, "posNumber");
    }

    public String getPosNumber() {
        return posNumber;
    }
}

/*
 * Turns one page of the shelf placement list response into ActivityCardModel objects plus the
 * server's totalRecord. The repository compares totalRecord with its accumulated list to know when
 * paging is done.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement;

import app.api.response.BaseResponse;

import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacementPage extends BaseResponse {
    private List<ActivityCardModel> placements;
    private Integer totalRecord;

    /**
     * Each array element supplies seven string fields, passed in this order. A missing key in any
     * element, or a missing totalRecord, throws; the exception is caught here and both getters
     * then return null.
     */
    public PlacementPage(JSONObject response) {
        super(response);
        List<ActivityCardModel> result = new ArrayList<>();
        try {
            JSONArray arr = this.readJsonArray(response, "shelfPlacements");
            for (int i = 0; i < arr.length(); i++) {

                JSONObject obj = arr.getJSONObject(i);
                result.add(new ActivityCardModel(
                        obj.getString("shelfPlacementNo"),
                        obj.getString("source"),
                        obj.getString("sourceRefId"),
                        obj.getString("placementStatusCode"),
                        obj.getString("placementStatusName"),
                        obj.getString("placementStatusDesc"),
                        obj.getString("submittedTime")
                ));

            }
            // Assigned only after the whole loop, so a bad element yields null instead of a
            // partial list.
            placements = result;
            totalRecord = response.getInt("totalRecord");
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    public List<ActivityCardModel> getPlacements() {
        return placements;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }
}

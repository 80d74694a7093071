/*
 * Builds a PlanogramDetail from a detail JSON response: status fields, the main photo, one
 * PlanogramItem per planogramData entry, and the supporting photo URLs. Optional keys get
 * defaults. Any missing required key or wrong type raises JSONException, which is caught, leaving
 * getDetail returning null.
 */
package com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.response.BaseResponse;

import com.elsavex.advoticssalesforce.activities.planogram.Typed;

/**
 * Parser json detail planogram
 */
public class PlanogramDetailParser extends BaseResponse {
    /**
     * Set only at the very end of a successful parse, so it stays null after any JSONException.
     */
    private PlanogramDetail detail;

    public PlanogramDetailParser(JSONObject response) {
        List<Typed> plans = new ArrayList<>();
        List<String> supportingPhotos = new ArrayList<>();
        try {
            // The three status keys are required; a missing one aborts the whole parse.
            String placementStatusCode = response.getString("placementStatusCode");
            String placementStatusName = response.getString("placementStatusName");
            String placementStatusDesc = response.getString("placementStatusDesc");

            // A missing main photo becomes "", never null.
            String mainPhoto = response.has("mainPhoto") ? response.getString("mainPhoto") : "";
            JSONArray planogramDatas = readJsonArray(response, "planogramData");
            for(int i=0;i<planogramDatas.length();++i){
                JSONObject json = planogramDatas.getJSONObject(i);
                // The description and principal flag are optional. The codes, names,
                // identificationValue, unit and an integer value are required per item. For
                // example, one entry without "unit" throws, and the whole detail is discarded.
                String identificationTypeDesc = json.has("identificationTypeDesc") ? json.getString("identificationTypeDesc") : "";
                // A missing principal flag defaults to false.
                boolean principal = json.has("principal") ? json.getBoolean("principal") : false;

                plans.add(new PlanogramItem(
                        json.getString("identificationTypeCode"),
                        json.getString("identificationTypeName"),
                        identificationTypeDesc,
                        json.getString("identificationValue"),
                        json.getString("planogramTypeCode"),
                        json.getString("planogramTypeName"),
                        json.getString("unit"),
                        json.getInt("value"),
                        principal
                ));
            }
            // Optional key; when absent the list stays empty, which makes the activity hide the
            // supporting photos section.
            if(response.has("supportingPhotos")) {
                JSONArray photos = readJsonArray(response, "supportingPhotos");
                for(int i=0;i<photos.length();++i){
                    supportingPhotos.add(photos.getString(i));
                }
            }

            // Reached only after every read above succeeded.
            detail = new PlanogramDetail(placementStatusCode, placementStatusName, placementStatusDesc, mainPhoto, plans, supportingPhotos);
        } catch (JSONException ex) {

        }
    }

    public PlanogramDetail getDetail() {
        return detail;
    }
}

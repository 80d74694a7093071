/*
 * Holds one parsed placement detail for display: the main photo URL, the typed rows for the
 * planogram list, and the supporting photo URLs. The lists are stored as given, without copying.
 */
package com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram;

import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.List;

import org.json.JSONObject;

public class PlanogramDetail extends BaseModel {
    private String mainPhoto;
    private List<Typed> items;
    private List<String> supportingPhotos;

    public PlanogramDetail(String placementStatusCode, String placementStatusName, String placementStatusDesc,
                    String mainPhoto, List<Typed> items, List<String> supportingPhotos){
        // The parser passes "" when the response has no main photo; the activity tests for "" to
        // decide whether the photo is clickable.
        this.mainPhoto = mainPhoto;
        this.items = items;
        this.supportingPhotos = supportingPhotos;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public List<Typed> getItems(){
        return this.items;
    }

    public List<String> getSupportingPhotos() {
        return supportingPhotos;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}

/*
 * Sends the placement number as the "shelfPlacementNo" parameter of the "detail" action.
 */
package com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram;

import app.network.request2.ApiRequest;

/**
 * Mengirimkan nomer penempatan untuk dapat melihat detail penempatan planogram
 */

public class PlanogramDetailRequest extends ApiRequest {
    private String shelfPlacementNo;

    public void setShelfPlacementNo(String shelfPlacementNo) {
        this.shelfPlacementNo = shelfPlacementNo;
    }

    @Override
    protected void populateParams() {
        // Reads the field at population time, so setShelfPlacementNo must be called before the
        // parameters are populated.
        params.put("shelfPlacementNo", shelfPlacementNo);
    }

    @Override
    protected String getAction() {
        return "detail";
    }
}

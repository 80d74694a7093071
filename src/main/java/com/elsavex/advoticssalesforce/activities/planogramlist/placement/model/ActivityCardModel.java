/*
 * Immutable holder of one shelf placement, kept as seven strings. The constructor takes all seven
 * and each getter returns its field unchanged. There are no setters, so a card keeps the values it
 * was built with.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement.model;

/**
 * One shelf placement as the placement lists show it, in the order PlacementPage reads it from a
 * "shelfPlacements" entry.
 */
public class ActivityCardModel {
    private String shelfPlacementNo;
    private String source;
    private String sourceRefId;
    private String placementStatusCode;
    private String placementStatusName;
    /**
     * The status has three separate fields, a code, a name and a description, and each is returned
     * exactly as it was given.
     */
    private String placementStatusDesc;
    private String submittedTime;

    /**
     * All arguments are positional strings, so swapping two still compiles; callers must follow
     * this exact order.
     */
    public ActivityCardModel(String shelfPlacementNo, String source, String sourceRefId, String placementStatusCode,
                             String placementStatusName, String placementStatusDesc, String submittedTime) {
        this.shelfPlacementNo = shelfPlacementNo;
        this.source = source;
        this.sourceRefId = sourceRefId;
        this.placementStatusCode = placementStatusCode;
        this.placementStatusName = placementStatusName;
        this.placementStatusDesc = placementStatusDesc;
        this.submittedTime = submittedTime;
    }

    public String getShelfPlacementNo() {
        return shelfPlacementNo;
    }

    public String getSource() {
        return source;
    }

    public String getSourceRefId() {
        return sourceRefId;
    }

    public String getPlacementStatusCode() {
        return placementStatusCode;
    }

    public String getPlacementStatusName() {
        return placementStatusName;
    }

    public String getPlacementStatusDesc() {
        return placementStatusDesc;
    }

    public String getSubmittedTime() {
        return submittedTime;
    }
}

/*
 * Parses one creatable event type from JSON in its constructor and then only exposes it through
 * getters: its sequence number, its display name, the form id it opens and its post-action text.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * An event type that can be created for an asset, with the form it opens and the action after it.
 */
public class AssetEventTypeModel extends BaseModel {
    private int eventTypeSeq;
    private String eventTypeName;
    private int formId;
    private String postAction;

    public AssetEventTypeModel(JSONObject jsonObject) {
        // Both numeric fields fall back to 0 when the key is absent, JSON null or not a number, so
        // a stored 0 cannot be told apart from a missing value.
        Integer eventTypeSeqValue = readInteger(jsonObject, "eventTypeSeq");
        this.eventTypeSeq = eventTypeSeqValue == null ? 0 : eventTypeSeqValue;
        this.eventTypeName = readString(jsonObject, "eventTypeName");
        Integer formIdValue = readInteger(jsonObject, "formId");
        this.formId = formIdValue == null ? 0 : formIdValue;
        this.postAction = readString(jsonObject, "postAction");
    }

    public int getEventTypeSeq() {
        return eventTypeSeq;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public int getFormId() {
        return formId;
    }

    public String getPostAction() {
        return postAction;
    }
}

/*
 * Holds an API response record (URI, its description, status message, response status code, client
 * id and id) read from a JSON object through the inherited read helpers. It only goes one way:
 * getAsJsonObject returns null, so callers get no JSON back from this model.
 */
package com.elsavex.advoticssalesforce.models.so;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

public class CustomResponseMessage extends BaseModel {

    private String apiUri;
    private String statusMessage;
    private Integer responseStatusCode;
    /**
     * The JSON constructor does not read this field, so it stays null unless setId is called.
     */
    private Integer id;
    private String apiUriDescription;
    private Integer clientId;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public CustomResponseMessage() {
        // Do nothing for default constructor
    }

    public String getApiUri() {
        return apiUri;
    }

    public void setApiUri(String apiUri) {
        this.apiUri = apiUri;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Integer getResponseStatusCode() {
        return responseStatusCode;
    }

    public void setResponseStatusCode(Integer responseStatusCode) {
        this.responseStatusCode = responseStatusCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApiUriDescription() {
        return apiUriDescription;
    }

    public void setApiUriDescription(String apiUriDescription) {
        this.apiUriDescription = apiUriDescription;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    /**
     * Sets five of the six fields, each from a key of the same name.
     */
    public CustomResponseMessage(JSONObject jo) {
        this.setApiUri(readString(jo, "apiUri"));
        this.setStatusMessage(readString(jo, "statusMessage"));
        this.setResponseStatusCode(readInteger(jo, "responseStatusCode"));
        this.setApiUriDescription(readString(jo, "apiUriDescription"));
        this.setClientId(readInteger(jo, "clientId"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}

package app.api.response;

import com.android.volley.VolleyError;
import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Common part of every server reply: {"statusCode": 200, "status": "OK", ...}. statusCode is kept
 * as the status, the "status" text as the message, and the whole body as the raw text.
 */
public class BaseResponse extends BaseModel {
    private JSONObject response;
    private Integer status;
    private String message;
    private String prettyMessage;
    private String description;
    private String raw;
    private boolean offlineMode;

    public BaseResponse() {
    }

    public BaseResponse(JSONObject response) {
        this.response = response;
        if (response != null) {
            status = readInteger(response, "statusCode");
            message = readString(response, "status");
            prettyMessage = readString(response, "prettyMessage");
            description = readString(response, "description");
            raw = response.toString();
        }
    }

    /**
     * In offline mode the reply is the queued request, not the server's, and counts as ok.
     */
    public BaseResponse(JSONObject response, boolean offlineMode) {
        this(response);
        this.offlineMode = offlineMode;
    }

    public boolean isOk() {
        return offlineMode || (status != null && (status == 200 || status == 201));
    }

    /**
     * True when the reply stands for a request kept in the offline queue rather than one the
     * server answered.
     */
    public boolean isHybrid() {
        return offlineMode;
    }

    /**
     * The reply as a VolleyError whose message is the body, the form error listeners parse.
     */
    public VolleyError getError() {
        return new VolleyError(response == null ? null : response.toString());
    }

    /**
     * The text to show for the reply: the pretty message, else the description, else the status
     * text.
     */
    public String getResponseText() {
        if (getPrettyMessage() != null) {
            return getPrettyMessage();
        }
        if (getDescription() != null) {
            return getDescription();
        }
        return getMessage();
    }

    public List<String> readListOfString(JSONObject jsonObject, String key) {
        JSONArray array = readJsonArray(jsonObject, key);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPrettyMessage() {
        return prettyMessage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }
}

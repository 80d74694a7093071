/*
 * Builds an error description either from a JSON object or from a Volley error whose message text
 * is parsed as JSON. Both routes end in parseResponse, which fills the status, message, raw text,
 * error message and description.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorResponse extends BaseResponse {

    private String errorMessage;

    private String description;



    public ErrorResponse() {
        super();
    }

    private void parseResponse(JSONObject obj) {
        setStatus(readInteger(obj, "statusCode"));
        setMessage(readString(obj, "status"));
        setRaw(readString(obj, "raw"));
        setErrorMessage(readString(obj, "message"));
        // "message" wins; only when it has no value does "statusMessage" fill the error message.
        if (!ValidationUtils.hasValue(getErrorMessage())) {
            setErrorMessage(readString(obj, "statusMessage"));
        }
        setDescription(readString(obj, "description"));
    }

    /**
     * Overrides the base accessor so the description comes from this class's own field.
     */
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public ErrorResponse(JSONObject obj) {
        super(obj);
        parseResponse(obj);
    }

    public ErrorResponse(VolleyError error) {
        super();
        try {
            // The error's message text is read as the JSON body. When it is null, a fallback
            // object supplies "Unknown error" as the message.
            String json = error.getLocalizedMessage();
            if (json == null) {
                json = "{\"message\": \"Unknown error\"}";
            }
            JSONObject obj = new JSONObject(json);
            parseResponse(obj);
        } catch (JSONException e) {
            // If the text is not valid JSON, the exception is printed and every parsed field stays
            // unset.
            e.printStackTrace();
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

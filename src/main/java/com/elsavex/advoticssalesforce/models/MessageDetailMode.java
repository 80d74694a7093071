/*
 * Builds a read-only message detail from a JSON payload. It turns the HTML body into plain text,
 * takes the signed URL of the first image resource, and converts the delivery timestamp from one
 * date pattern to a display pattern. All values are set in the constructor and there are no
 * setters. getAsJsonObject returns null, so the object has no JSON form.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import app.util.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailMode extends BaseModel {

    String title;
    String deliveryTime;
    String message;
    String imageUrl;

    public MessageDetailMode(JSONObject json){
        this.title = readString(json,"title");

        // Parsing the HTML and then calling toString drops the markup and keeps only the text
        // content.
        this.message = fromHtml(readString(json,"message")).toString();

        // If the image array is empty or its first element is not an object, the JSONException is
        // caught and imageUrl falls back to an empty string.
        try {
            this.imageUrl = getImageUrl(json);
        } catch (JSONException e) {
            this.imageUrl = "";
            e.printStackTrace();
        }

        String deliveryTime = readString(json,"deliveryTime");
        // Converts from the server pattern with fractional seconds to a day, short month name,
        // year and hour:minute layout for display.
        this.deliveryTime = DateFormatter.getInstance().convertDateFormat(deliveryTime,
                "yyyy-MM-dd HH:mm:ss.S", "dd MMM yyyy, HH:mm");
    }

    /**
     * Parses HTML into styled text, using the API suited to the running Android version.
     *
     * @param source HTML string that needs to be displayed
     * @return a Spanned holding the styled text
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        // FROM_HTML_MODE_LEGACY on API 24 and later gives the same layout as the older
        // one-argument call used below, so both branches produce comparable text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    private String getImageUrl(JSONObject json) throws JSONException {
        // Only index 0 of imageUrlResources is used; getJSONObject throws on an empty array, and
        // the constructor catches that.
        JSONArray jsonArray = readJsonArray(json, "imageUrlResources");
        JSONObject imageObjectJson = jsonArray.getJSONObject(0);
        return readString(imageObjectJson, "signedUrl");
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}

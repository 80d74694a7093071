/*
 * Collects the strings of the response's "imageUrl" array into a list of URLs.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUrlResponse extends BaseResponse {

    private List<String> imageUrls;

    public ImageUrlResponse(JSONObject jsonObject) {
        super(jsonObject);

        JSONArray imgs = readJsonArray(jsonObject, "imageUrl");
        loadImageUrls(imgs);
    }

    /**
     * Replaces the list with a new one and appends each entry getString accepts; a rejected entry
     * raises JSONException, which is printed and skipped, so the remaining URLs keep their order.
     */
    private void loadImageUrls(JSONArray jo){
        imageUrls = new ArrayList<>();
        for (int i = 0; i < jo.length(); i++) {
            try {
                imageUrls.add(jo.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}

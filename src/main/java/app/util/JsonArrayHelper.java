package app.util;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts between JSON arrays and lists. Elements that are not JSON objects are skipped when
 * reading; a null array gives an empty list.
 */
public class JsonArrayHelper {

    private static final JsonArrayHelper instance = new JsonArrayHelper();

    private JsonArrayHelper() {
    }

    public static JsonArrayHelper getInstance() {
        return instance;
    }

    public ArrayList<JSONObject> toJsonObjects(JSONArray jsonArray) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                if (object != null) {
                    list.add(object);
                }
            }
        }
        return list;
    }

    public List<JSONObject> toJsonObjectList(JSONArray jsonArray) {
        return toJsonObjects(jsonArray);
    }

    public List<JSONObject> toObjectList(JSONArray jsonArray) {
        return toJsonObjects(jsonArray);
    }

    public List<JSONObject> toList(JSONArray jsonArray) {
        return toJsonObjects(jsonArray);
    }

    /**
     * The object at the index, or null when there is none.
     */
    public JSONObject getJsonObject(JSONArray jsonArray, int index) {
        return jsonArray == null ? null : jsonArray.optJSONObject(index);
    }

    public JSONObject getJsonObjectAt(JSONArray jsonArray, int index) {
        return getJsonObject(jsonArray, index);
    }

    /**
     * Each model in list order as its own JSON form; a null list gives an empty array.
     */
    public JSONArray toJsonArray(List<? extends BaseModel> models) {
        JSONArray array = new JSONArray();
        if (models != null) {
            for (BaseModel model : models) {
                array.put(model.getAsJsonObject());
            }
        }
        return array;
    }
}

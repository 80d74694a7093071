/*
 * Reads typed values out of org.json objects without throwing. Each getter catches JSONException,
 * logs its message at info level and returns a fallback, so callers must treat null, 0 or false as
 * "missing or wrong type". It also flattens an object into a string map and builds a JSONArray
 * from a list of models.
 */
package app.util;

import android.util.Log;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    private static final JsonUtils instance = new JsonUtils();

    private JsonUtils(){

    }

    public static JsonUtils getInstance(){
        return instance;
    }

    public Double getDoubleOrNull(JSONObject jsonObject, String key){
        try{
            return jsonObject.getDouble(key);
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * A missing or non-numeric key yields 0, so callers cannot tell an absent value from a real
     * zero.
     */
    public Integer getIntOrZero(JSONObject jsonObject, String key){
        try{
            return jsonObject.getInt(key);
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return 0;
        }
    }

    public JSONArray getJsonArray(JSONObject jsonObject, String key){
        try{
            return jsonObject.getJSONArray(key);
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return null;
        }
    }

    public JSONObject getJsonObject(JSONObject jsonObject, String key){
        try{
            return jsonObject.getJSONObject(key);
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return null;
        }
    }

    public Long getLongOrNull(JSONObject jsonObject, String key){
        try{
            return jsonObject.getLong(key);
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return null;
        }
    }

    public String getStringOrNull(JSONObject jsonObject, String key){
        try{
            // org.json renders an explicit JSON null as the text "null", which is mapped back to
            // null here; a real string "null" is also returned as null.
            String value = jsonObject.getString(key);
            if(value.equals("null")){
                return null;
            } else{
                return value;
            }
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * As with getIntOrZero, an absent key and a stored false look the same to the caller.
     */
    public Boolean getBooleanOrFalse(JSONObject jsonObject, String key){
        try{
            return jsonObject.getBoolean(key);
        } catch (JSONException ex){
            Log.i(JsonUtils.class.getCanonicalName(), ex.getLocalizedMessage());
            return false;
        }
    }

    public Map<String, String> toStringMap(JSONObject jsonObject) throws JSONException {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keysItr = jsonObject.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            // Every value must already be a JSON string; a number or nested object makes this cast
            // throw ClassCastException, which propagates unchecked.
            String value = (String) jsonObject.get(key);
            map.put(key, value);
        }
        return map;
    }

    public JSONArray toJsonArray(List<? extends BaseModel> models){
        JSONArray array = new JSONArray();
        // Array order follows list order, and each element is whatever the model's getAsJsonObject
        // returns.
        for(BaseModel model : models){
            array.put(model.getAsJsonObject());
        }
        return array;
    }
}

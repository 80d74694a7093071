/*
 * Singleton for loading a raw resource as a JSON object and reading strings from it.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.amazonaws.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceJsonReader {

    private static final ResourceJsonReader instance = new ResourceJsonReader();

    private ResourceJsonReader(){

    }

    public static ResourceJsonReader getInstance(){
        return instance;
    }

    public JSONObject readRawJson(Context context, int resource) throws IOException, JSONException {
        // try-with-resources closes the stream even when parsing throws; the whole resource is
        // read into one string before parsing.
        try (InputStream in = context.getResources().openRawResource(resource)) {
            return new JSONObject(IOUtils.toString(in));
        }
    }

    public String getStringOrNull(JSONObject jsonObject, String key){
        try{
            // Unlike JsonUtils.getStringOrNull, a JSON null comes back as the text "null".
            return jsonObject.getString(key);
        } catch (JSONException ex){
            Log.i(ResourceJsonReader.class.getCanonicalName(), ex.getLocalizedMessage());
            return null;
        }
    }
}

/*
 * Converts an ArrayList of SubChannelModel to a JSON array string with Gson and back.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.SubChannelModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SubChannelListConverter {
    public static String serialize(ArrayList<SubChannelModel> subChannelModels) {
        Gson gson = new Gson();
        String json = gson.toJson(subChannelModels);
        return json;
    }

    public ArrayList<SubChannelModel> deserialize(String serializedListOfSubChannelModels) {
        // Returns null for null input before any Gson work.
        if(serializedListOfSubChannelModels == null){
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the element type, and Gson fills a List type with an ArrayList by
        // default, which matches the declared return type.
        Type type = new TypeToken<List<SubChannelModel>>(){}.getType();
        ArrayList<SubChannelModel> subChannelModels = gson.fromJson(serializedListOfSubChannelModels, type);
        return subChannelModels;
    }
}

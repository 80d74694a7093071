/*
 * Converts a list of SalesOrderItem2HighOrderModel to a JSON string with Gson and back, creating a
 * new Gson on each call.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SalesOrderItem2HighOrderConverter {
    /**
     * Static; a null list gives the JSON text "null".
     */
    public static String serialize(List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModels) {
        Gson gson = new Gson();
        String json = gson.toJson(salesOrderItem2HighOrderModels);
        return json;
    }

    public List<SalesOrderItem2HighOrderModel> deserialize(String serializedListOfSoitemHighOrderModels) {
        if(serializedListOfSoitemHighOrderModels == null){
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type that erasure would drop, so Gson builds
        // model objects instead of generic maps.
        Type type = new TypeToken<List<SalesOrderItem2HighOrderModel>>(){}.getType();
        List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModels = gson.fromJson(serializedListOfSoitemHighOrderModels, type);
        return salesOrderItem2HighOrderModels;
    }
}

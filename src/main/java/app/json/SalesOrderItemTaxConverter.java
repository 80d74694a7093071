/*
 * Converts a list of SalesOrderItemTaxModel to JSON and back with Gson, creating a new Gson on
 * every call.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SalesOrderItemTaxConverter {
    /**
     * Static, so it can be called without an instance, unlike deserialize.
     */
    public static String serialize(List<SalesOrderItemTaxModel> salesOrderItemTaxModels) {
        Gson gson = new Gson();
        String json = gson.toJson(salesOrderItemTaxModels);
        return json;
    }

    public List<SalesOrderItemTaxModel> deserialize(String serializedListOfSalesOrderItemTaxModels) {
        // Null input returns null, and a string that is not valid JSON makes fromJson throw.
        if(serializedListOfSalesOrderItemTaxModels == null){
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SalesOrderItemTaxModel>>(){}.getType();
        List<SalesOrderItemTaxModel> salesOrderItemTaxModels = gson.fromJson(serializedListOfSalesOrderItemTaxModels, type);
        return salesOrderItemTaxModels;
    }
}

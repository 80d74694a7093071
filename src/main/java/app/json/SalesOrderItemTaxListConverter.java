/*
 * Converts an ArrayList of SalesOrderItemTaxModel to JSON and back with Gson.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SalesOrderItemTaxListConverter {
    /**
     * The list contents are written in list order as a JSON array.
     */
    public static String serialize(ArrayList<SalesOrderItemTaxModel> salesOrderItemTaxModels) {
        Gson gson = new Gson();
        String json = gson.toJson(salesOrderItemTaxModels);
        return json;
    }

    public ArrayList<SalesOrderItemTaxModel> deserialize(String serializedListOfSalesOrderItemTaxModels) {
        // Null input returns null at once, without creating a Gson.
        if(serializedListOfSalesOrderItemTaxModels == null){
            return null;
        }
        Gson gson = new Gson();
        // The token names List, and Gson's default List implementation is ArrayList, so the result
        // fits the ArrayList variable.
        Type type = new TypeToken<List<SalesOrderItemTaxModel>>(){}.getType();
        ArrayList<SalesOrderItemTaxModel> salesOrderItemTaxModels = gson.fromJson(serializedListOfSalesOrderItemTaxModels, type);
        return salesOrderItemTaxModels;
    }
}

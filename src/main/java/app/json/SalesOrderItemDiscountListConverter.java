/*
 * Converts an ArrayList of SalesOrderItemDiscountModel to JSON and back with Gson, typed as
 * ArrayList at both ends.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SalesOrderItemDiscountListConverter {
    public static String serialize(ArrayList<SalesOrderItemDiscountModel> salesOrderItemDiscountModels) {
        Gson gson = new Gson();
        String json = gson.toJson(salesOrderItemDiscountModels);
        return json;
    }

    public ArrayList<SalesOrderItemDiscountModel> deserialize(String serializedListOfSalesOrderItemDiscountModels) {
        // Null input returns null before any parsing.
        if(serializedListOfSalesOrderItemDiscountModels == null){
            return null;
        }
        Gson gson = new Gson();
        // The token asks for a List, and the result can be assigned to an ArrayList because Gson
        // builds an ArrayList for a List type by default.
        Type type = new TypeToken<List<SalesOrderItemDiscountModel>>(){}.getType();
        ArrayList<SalesOrderItemDiscountModel> salesOrderItemDiscountModels = gson.fromJson(serializedListOfSalesOrderItemDiscountModels, type);
        return salesOrderItemDiscountModels;
    }
}

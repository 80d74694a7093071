/*
 * Converts a list of SalesOrderItemDiscountModel to JSON and back with Gson, creating a new Gson
 * for each call.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SalesOrderItemDiscountConverter {
    public static String serialize(List<SalesOrderItemDiscountModel> salesOrderItemDiscountModels) {
        Gson gson = new Gson();
        String json = gson.toJson(salesOrderItemDiscountModels);
        return json;
    }

    /**
     * Needs an instance, unlike serialize, and null input returns null without any parsing.
     */
    public List<SalesOrderItemDiscountModel> deserialize(String serializedListOfSalesOrderItemDiscountModels) {
        if(serializedListOfSalesOrderItemDiscountModels == null){
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken carries the full List type, so each element is read as a discount model.
        Type type = new TypeToken<List<SalesOrderItemDiscountModel>>(){}.getType();
        List<SalesOrderItemDiscountModel> salesOrderItemDiscountModels = gson.fromJson(serializedListOfSalesOrderItemDiscountModels, type);
        return salesOrderItemDiscountModels;
    }
}

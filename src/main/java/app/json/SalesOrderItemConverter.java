/*
 * Converts a list of SalesOrderItem to JSON and back with Gson; serialize is static, while
 * deserialize needs an instance.
 */
package app.json;

import com.elsavex.advoticssalesforce.models.SalesOrderItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SalesOrderItemConverter {
    public static String serialize(List<SalesOrderItem> salesOrderItems) {
        Gson gson = new Gson();
        String json = gson.toJson(salesOrderItems);
        return json;
    }

    public List<SalesOrderItem> deserialize(String serializedArrayOfSalesOrderItems) {
        // A null string returns null before any Gson is created, and malformed JSON makes fromJson
        // throw JsonSyntaxException.
        if(serializedArrayOfSalesOrderItems == null){
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SalesOrderItem>>(){}.getType();
        List<SalesOrderItem> salesOrderItems = gson.fromJson(serializedArrayOfSalesOrderItems, type);
        return salesOrderItems;
    }
}

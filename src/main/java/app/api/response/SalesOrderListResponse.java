/*
 * Keeps the raw "salesOrders" array and turns it into SalesOrder models on request, either all of
 * them or filtered on whether the status code is "SUB". Both methods return an empty list when the
 * array is absent and pass isHighOrderMode to every SalesOrder. Each call parses the array again.
 */
package app.api.response;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderListResponse extends BaseResponse {

    private JSONArray salesOrders;

    public SalesOrderListResponse(JSONObject obj) {
        super(obj);

        setSalesOrders(readJsonArray(obj, "salesOrders"));
    }

    public JSONArray getSalesOrders() {
        return salesOrders;
    }

    public void setSalesOrders(JSONArray salesOrders) {
        this.salesOrders = salesOrders;
    }

    public List<SalesOrder> parseSalesOrders(boolean isHighOrderMode) {
        List<SalesOrder> salesOrderList = new ArrayList<>();
        JSONArray jsonSalesOrders = getSalesOrders();
        if (jsonSalesOrders == null) {
            return salesOrderList;
        }
        // An entry that is not a JSON object is printed and skipped, so the list can be shorter
        // than the array.
        for (int j = 0; j < jsonSalesOrders.length(); ++j) {
            try {
                JSONObject imageJson = jsonSalesOrders.getJSONObject(j);
                // Logs each order's deliveryDate under a key built from its index, for example
                // "salesorderobj0" for the first order, before the model is built.
                Logger.getInstance().logDebug2("salesorderobj" + String.valueOf(j), imageJson.optString("deliveryDate"));
                SalesOrder salesOrder = new SalesOrder(imageJson,isHighOrderMode);
                salesOrderList.add(salesOrder);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return salesOrderList;
    }

    /**
     * orderStatusCode acts only as a switch: an empty value keeps orders whose code is not "SUB",
     * and any other text keeps only "SUB" orders. Its value is never compared with the orders, so
     * "ABC" and "SUB" give the same result. It must not be null, since equals is called on it.
     */
    public List<SalesOrder> filterSalesOrders(String orderStatusCode, boolean isHighOrderMode) {
        List<SalesOrder> salesOrderList = new ArrayList<>();
        JSONArray jsonSalesOrders = getSalesOrders();
        if (jsonSalesOrders == null) {
            return salesOrderList;
        }
        for (int j = 0; j < jsonSalesOrders.length(); ++j) {
            try {
                JSONObject imageJson = jsonSalesOrders.getJSONObject(j);
                SalesOrder salesOrder = new SalesOrder(imageJson,isHighOrderMode);
                if (orderStatusCode.equals("")) {
                    // Only sales orders without order status code SUB
                    if (!salesOrder.getOrderStatusCode().equals("SUB")) {
                        salesOrderList.add(salesOrder);
                    }
                } else {
                    // Only sales orders with order status code SUB
                    if (salesOrder.getOrderStatusCode().equals("SUB")) {
                        salesOrderList.add(salesOrder);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return salesOrderList;
    }
}

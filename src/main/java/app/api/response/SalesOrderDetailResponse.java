/*
 * Holds the detail of one sales order: its mode, annotation, price totals, first image URL, and
 * raw JSON arrays for items, total discounts and taxes. The constructor reads every value once.
 * The arrays stay as JSON: getSalesOrderItems converts items into SalesOrderItem2HighOrderModel
 * objects on request, building a new list each time. The discount and tax arrays are returned raw
 * for callers to parse.
 */
package app.api.response;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderDetailResponse extends BaseResponse {

    private String mode;
    private JSONArray items;
    private JSONArray totalDiscounts;
    private JSONArray taxes;

    private Double firstTotalPrice;
    private Double taxAmount;
    private Double accumulatedDiscountAmount;
    private Double netTotalPrice;
    /**
     * Public and also settable through setImageUrl; it holds only the first entry of "imageUrls",
     * or null when there is none.
     */
    public String imageUrl;
    private String annotation;

    public SalesOrderDetailResponse(JSONObject obj) {
        super(obj);
        setSalesOrderNo(readInteger(obj, "salesOrderNo"));
        setMode(readString(obj, "mode"));
        setItems(readJsonArray(obj, "items"));
        // The server keys "totalDiscountList" and "taxList" fill the totalDiscounts and taxes
        // fields.
        setTotalDiscounts(readJsonArray(obj, "totalDiscountList"));
        setTaxes(readJsonArray(obj, "taxList"));
        setFirstTotalPrice(readDouble(obj, "firstTotalPrice"));
        setTaxAmount(readDouble(obj, "taxAmount"));
        setAccumulatedDiscountAmount(readDouble(obj, "accumulatedDiscountAmount"));
        setNetTotalPrice(readDouble(obj, "netTotalPrice"));
        setFulfilledCartonQuantity(readInteger(obj, "fulfilledCartonQuantity"));
        setFulfilledUnitQuantity(readInteger(obj, "fulfilledUnitQuantity"));
        setAnnotation(readString(obj, "annotation"));

        // Only the first URL is kept. An empty array makes getString(0) throw JSONException, which
        // is printed and leaves imageUrl null.
        if (obj.has("imageUrls")) {
            JSONArray imageUrls = readJsonArray(obj, "imageUrls");
            if (imageUrls != null) {
                try {
                    setImageUrl(imageUrls.getString(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setSalesOrderNo(Integer status) {
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }

    public void setTaxes(JSONArray taxes) {
        this.taxes = taxes;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setFulfilledCartonQuantity(Integer status) {
    }

    public void setFulfilledUnitQuantity(Integer status) {
    }

    // GET

    public Double getFirstTotalPrice() {
        return firstTotalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JSONArray getItems() {
        return items;
    }

    public String getMode() {
        return mode;
    }

    public Double getNetTotalPrice() {
        return netTotalPrice;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public JSONArray getTaxes() {
        return taxes;
    }

    public JSONArray getTotalDiscounts() {
        return totalDiscounts;
    }

    public Double getAccumulatedDiscountAmount() {
        return accumulatedDiscountAmount;
    }

    public void setFirstTotalPrice(Double firstTotalPrice) {
        this.firstTotalPrice = firstTotalPrice;
    }

    public void setTotalDiscounts(JSONArray totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setAccumulatedDiscountAmount(Double accumulatedDiscountAmount) {
        this.accumulatedDiscountAmount = accumulatedDiscountAmount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNetTotalPrice(Double netTotalPrice) {
        this.netTotalPrice = netTotalPrice;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getAnnotation() {
        return annotation;
    }

    public ArrayList<SalesOrderItem2HighOrderModel> getSalesOrderItems() {
        // A missing items array gives an empty list, not null.
        if (this.getItems() == null) {
            return new ArrayList<>();
        }

        if (this.getItems().length() < 0) {
            return new ArrayList<>();
        }

        ArrayList<SalesOrderItem2HighOrderModel> listItems = new ArrayList<>();

        // JsonArrayHelper yields JSONObject elements, so the loop below needs no JSONException
        // handling.
        ArrayList<JSONObject> listResponse = JsonArrayHelper.getInstance().toJsonObjects(this.getItems());

        for (JSONObject itemResponse : listResponse) {
            SalesOrderItem2HighOrderModel of = new SalesOrderItem2HighOrderModel(itemResponse);
            listItems.add(of);
        }

        return listItems;
    }
}

/*
 * Holds one point-of-sale order reply: the order number, consumer and vehicle details, payment
 * method, creation date, total and item list. The constructor reads each value by key through the
 * inherited helpers and stores it through the matching public setter. The line items are parsed
 * into SalesOrderItem objects in setSalesOrderItems. formatTotalPrice turns the stored total into
 * display text through the shared CurrencyFormatter. The getters return the stored values without
 * any substitution.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.pos.SalesOrderItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CurrencyFormatter;

public class SalesOrderResponse2 extends BaseResponse {

    /**
     * Boxed, so it can hold null if readInteger yields no value.
     */
    private Integer statusCode;
    private String posNumber;
    private String phoneNumber;
    private String vehicleNumber;
    private String vehicleType;
    private String paymentMethod;
    private String consumerName;
    private String dateCreated;
    /**
     * A primitive double, so the Double from readDouble is unboxed when passed to setTotalPrice.
     */
    private double totalPrice;
    /**
     * Replaced as a whole by each call to setSalesOrderItems.
     */
    private List<SalesOrderItem> salesOrderItems;

    public SalesOrderResponse2(JSONObject jsonObject) {
        super(jsonObject);
        setStatusCode(readInteger(jsonObject, "statusCode"));
        setPosNumber(readString(jsonObject, "posNumber"));
        setPhoneNumber(readString(jsonObject, "phoneNumber"));
        setVehicleNumber(readString(jsonObject, "vehicleNumber"));
        setVehicleType(readString(jsonObject, "vehicleType"));
        setPaymentMethod(readString(jsonObject, "paymentMethod"));
        setConsumerName(readString(jsonObject, "consumerName"));
        setDateCreated(readString(jsonObject, "dateCreated"));
        setTotalPrice(readDouble(jsonObject, "totalPrice"));
        // The items come from the "salesOrderItemList" key, not from "salesOrderItems".
        setSalesOrderItems(readJsonArray(jsonObject, "salesOrderItemList"));
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPosNumber() {
        return posNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPosNumber(String posNumber) {
        this.posNumber = posNumber;
    }

    /**
     * Delegates the formatting of getTotalPrice() to CurrencyFormatter.formatIndonesianRupiah, so
     * it reflects any later setTotalPrice call.
     */
    public String formatTotalPrice() {
        return CurrencyFormatter.getInstance().formatIndonesianRupiah(getTotalPrice());
    }

    public List<SalesOrderItem> getSalesOrderItems() {
        return salesOrderItems;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Builds a fresh list from the given array. The argument must be non-null, because length() is
     * called on it directly.
     */
    public void setSalesOrderItems(JSONArray salesOrderItemList) {
        this.salesOrderItems = new ArrayList<>();
        for (int i = 0; i < salesOrderItemList.length(); i++) {
            // The try is per element, so an entry that is not a JSON object, or that makes
            // SalesOrderItem throw JSONException, is printed and skipped. For example, 5 elements
            // with one bad entry give 4 items.
            try {
                JSONObject salesOrderItem = salesOrderItemList.getJSONObject(i);
                SalesOrderItem salesOrderItemModel = new SalesOrderItem(salesOrderItem);
                this.salesOrderItems.add(salesOrderItemModel);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }
}

/*
 * Holds the item array and the customer contact fields of an order reply. The text getters replace
 * missing values with "-" for display. getListProduct maps each item onto a Product on demand.
 * Strings are stored as read and substituted only when read back.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItemsResponse extends BaseResponse {

    private JSONArray items;
    /**
     * Raw values from readString; the "-" substitution happens in the getters, not here.
     */
    private String customerName;
    private String customerRegencyName;
    private String contactName;
    private String phone;

    public OrderItemsResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.items = readJsonArray(jsonObject, "items");
        this.customerName = readString(jsonObject, "customerName");
        this.customerRegencyName = readString(jsonObject, "customerRegencyName");
        this.contactName = readString(jsonObject, "contactName");
        this.phone = readString(jsonObject, "phone");
    }

    /**
     * A Java null or the literal text "null" both become "-". For example, a contactName of "null"
     * returns "-", while "Budi" is returned unchanged. The same rule is used by every string
     * getter in this class.
     */
    public String getContactName() {
        return this.contactName == null || this.contactName.equals("null") ? "-" : this.contactName;
    }

    public String getCustomerName() {
        return this.customerName == null || this.customerName.equals("null") ? "-" : this.customerName;
    }

    public String getCustomerRegencyName() {
        return this.customerRegencyName == null || this.customerRegencyName.equals("null") ? "-" : this.customerRegencyName;
    }

    public JSONArray getItems() {
        return this.items;
    }

    /**
     * Builds a new Product for each item on every call. The JSON keys are renamed on the way:
     * serialNumber becomes the barcode, status becomes the identification status code, and
     * numberOfScan becomes totalScan, read through getIntOrZero. A null item array gives an empty
     * list.
     */
    public List<Product> getListProduct() {
        List<Product> products = new ArrayList<>();
        if (this.getItems() != null) {
            JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
            JsonUtils jsonUtils = JsonUtils.getInstance();
            for (int i = 0; i < this.items.length(); i++) {
                JSONObject item = jsonArrayHelper.getJsonObjectAt(this.getItems(), i);
                Product product = new Product();
                product.setProductBarcode(jsonUtils.getStringOrNull(item, "serialNumber"));
                product.setIdentificationStatusCode(jsonUtils.getStringOrNull(item, "status"));
                product.setTotalScan(jsonUtils.getIntOrZero(item, "numberOfScan"));
                product.setProductCode(jsonUtils.getStringOrNull(item, "productCode"));
                product.setProductName(jsonUtils.getStringOrNull(item, "productName"));
                product.setProductImageUrl(jsonUtils.getStringOrNull(item, "productImageUrl"));
                products.add(product);
            }
        }
        return products;
    }

    public String getPhone() {
        return this.phone == null || this.phone.equals("null") ? "-" : this.phone;
    }
}

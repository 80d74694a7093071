/*
 * Holds a page of products plus its paging totals. The constructor picks the key for the product
 * array and chooses which key supplies the record count from AppConfig.armUrlEnabled. If neither
 * product key gave an array, it leaves products as an empty array, so getProductList can loop
 * without a null check. Products are parsed into new Product objects on every call to
 * getProductList.
 */
package app.api.response;

import app.AppConfig;
import app.util.Logger;

import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListResponse2 extends BaseResponse {

    private JSONArray products;
    private Integer totalRecord;
    private Integer totalPage;

    public ProductListResponse2(JSONObject obj) {
        super(obj);
        // the product list may come under either key
        if (obj.has("productList")) {
            // "productList" is checked first, so when both keys exist "products" is ignored.
            setProducts(readJsonArray(obj, "productList"));
        } else if (obj.has("products")) {
            setProducts(readJsonArray(obj, "products"));
        }

        // With armUrlEnabled the count comes from "totalRow"; otherwise it comes from
        // "totalRecord".
        if (AppConfig.armUrlEnabled) {
            setTotalRecord(readInteger(obj, "totalRow"));
        } else {
            setTotalRecord(readInteger(obj, "totalRecord"));
        }

        setTotalPage(readInteger(obj, "totalPage"));

        // default to an empty array
        if (products == null) {
            products = new JSONArray();
        }

    }

    public void setProducts(JSONArray products) {
        this.products = products;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public List<Product> getProductList() {
        List<Product> list = new ArrayList<>();
        // An entry that fails to parse is logged and skipped, so the returned list can be shorter
        // than the array.
        for (int i = 0; i < products.length(); i++) {
            try {
                JSONObject obj = products.getJSONObject(i);
                Product product = new Product(obj);
                list.add(product);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(ProductListResponse2.class.getCanonicalName(),
                        e.getLocalizedMessage());
            }
        }
        return list;
    }
}

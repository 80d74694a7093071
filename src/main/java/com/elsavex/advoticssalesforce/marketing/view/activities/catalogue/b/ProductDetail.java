/*
 * Builds a product record from a JSON object, keeping its code, its image URLs and a map from
 * attribute key to value, while equality compares only the product code. The constructor reads
 * each field only when its key is present, so a missing key leaves that field at its default
 * instead of failing.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetail {
    private String productCode;
    private List<String> imageUrls;
    /**
     * Filled from the attribute entries; a repeated attributeKey overwrites the earlier value,
     * since HashMap.put keeps the last one.
     */
    private HashMap<String,String> attributes=new HashMap<>();

    public ProductDetail(JSONObject product) {
        // Any JSONException caught by this outer block, such as a present key holding the wrong
        // type, skips every later step, so fields read after the failing one keep their defaults.
        try {
            if (product.has("productCode")) {
                this.productCode = product.getString("productCode");
            }
            String productName = null;
            if (product.has("productName")) {
                productName = product.getString("productName");
            }
            String productBrand = null;
            if (product.has("productBrand")) {
                productBrand = product.getString("productBrand");
            }
            Double price = null;
            if (product.has("price")) {
                price = product.getDouble("price");
            }
            if (product.has("imageUrls")) {
                JSONArray imageUrls = product.getJSONArray("imageUrls");
                // Stays null when the JSON has no imageUrls key; an empty array gives an empty
                // list, not null.
                this.imageUrls = new ArrayList<>();
                for (int index = 0; index < imageUrls.length(); index++) {
                    this.imageUrls.add(imageUrls.getString(index));
                }
            }
            if(product.has("productAttributes") && product.has("productAttributes")){
                // The array sits inside an object stored under the same key, read as
                // productAttributes.productAttributes.
                JSONArray attributesArr=product.getJSONObject("productAttributes").getJSONArray("productAttributes");
                for (int i=0;i<attributesArr.length();i++){
                    // A bad entry is skipped on its own, so the remaining attributes are still
                    // read.
                    try {
                        JSONObject tempObj=attributesArr.getJSONObject(i);
                        attributes.put(tempObj.getString("attributeKey"),tempObj.getString("attributeValue"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getProductCode() {
        return productCode;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ProductDetail){
            String otherCode = ((ProductDetail)obj).getProductCode();
            // Two details that both lack a code are equal; otherwise the codes must match exactly.
            return otherCode == null ? this.productCode == null : otherCode.equals(this.productCode);
        }
        return false;
    }
}

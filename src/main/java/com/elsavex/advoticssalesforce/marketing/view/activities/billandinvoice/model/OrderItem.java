/*
 * Observable order line holding a product, a carton count and a unit count. Each setter fires a
 * data-binding property change so that bound views refresh. toJson packs the line into a request
 * object whose amount is taken from the product's price.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model;

import androidx.databinding.BaseObservable;

import com.elsavex.advoticssalesforce.models.Product;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderItem extends BaseObservable {

    private Product product;

    private int cartonQuantity;
    private int unit;

    public void setProduct(Product product){
        this.product = product;
        this.notifyPropertyChanged(253);
    }
    public void setUnit(int unit){
        this.unit = unit;
        this.notifyPropertyChanged(301);
    }

    public Product getProduct(){
        return this.product;
    }

    /**
     * Returns null only if JSONException is raised, so a caller gets either a full object or
     * nothing. A product must be set first, because its code and price are read here.
     */
    public JSONObject toJson(){
        try {
            JSONObject json = new JSONObject();

            json.put("productCode",this.product.getProductCode());
            json.put("unitQuantity",this.getUnit());
            // The key is sent exactly as spelled here. A reader on the other side has to expect
            // this spelling.
            json.put("cartoonQuantity",this.getCartonQuantity());
            json.put("itemAmount",this.getAmount());

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the product's price unchanged, with neither quantity applied. It throws if no
     * product has been set.
     */
    public Double getAmount(){
        return product.getPrice();
    }

    public int getUnit() {
        return unit;
    }

    public int getCartonQuantity() {
        return cartonQuantity;
    }

    public void setCartonQuantity(int cartonQuantity) {
        this.cartonQuantity = cartonQuantity;
        notifyPropertyChanged(76);
    }
}

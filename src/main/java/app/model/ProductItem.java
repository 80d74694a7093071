package app.model;

import android.text.Editable;

import androidx.databinding.BaseObservable;

import com.elsavex.advoticssalesforce.models.PlanogramDataModel;

import org.json.JSONObject;

/**
 * One planogram row: a brand and the value entered for it. Brands from the server are fixed;
 * rows the user adds are editable.
 */
public class ProductItem extends BaseObservable {
    private String productBrand;
    private String label;
    private Double value;
    private boolean editable;

    public ProductItem() {
        this.editable = true;
    }

    public ProductItem(String productBrand, String label, Double value, boolean editable) {
        this.productBrand = productBrand;
        this.label = label;
        this.value = value;
        this.editable = editable;
    }

    public ProductItem(JSONObject jsonObject) {
        this(jsonObject.isNull("brand") ? null : jsonObject.optString("brand"), null, null, false);
    }

    public void afterProductBrandChanged(Editable editable) {
        this.productBrand = editable == null ? null : editable.toString();
    }

    /**
     * Empty or unreadable text leaves no value, which blocks the submit.
     */
    public void afterValueChanged(Editable editable) {
        try {
            this.value = editable == null || editable.length() == 0 ? null : Double.valueOf(editable.toString());
        } catch (NumberFormatException e) {
            this.value = null;
        }
    }

    /**
     * Null for a row without a brand or a value.
     */
    public PlanogramDataModel toDataModel() {
        if (productBrand == null || productBrand.isEmpty() || value == null) {
            return null;
        }
        return new PlanogramDataModel(productBrand, value);
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getLabel() {
        return label;
    }

    public Double getValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }
}

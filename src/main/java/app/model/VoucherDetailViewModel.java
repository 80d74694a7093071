/*
 * Holds the voucher, store, salesman and invoice details shown in a points transaction layout, and
 * keeps that layout in step with them. Every setter, and refresh, stores its value and then sets
 * this model on the binding again, so a binding must be present before any setter runs. The JSON
 * constructor and toJson use the same seven keys, so a toJson result can be passed back to the
 * constructor.
 */
package app.model;

import android.view.View;

import app.databinding3.PointsTrsBinding2;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherDetailViewModel extends BaseViewModel {

    private PointsTrsBinding2 binding;
    private boolean visible;

    private String voucherCode;
    private String smartId;
    private String salesmanName;
    private String storeName;
    private String storeCode;
    private String invoiceCode;
    private String dcCode;
    private boolean strikerCodeValid;

    public VoucherDetailViewModel(PointsTrsBinding2 binding) {
        // Delegates with a null object, which leaves all text fields null.
        this(binding, null);
    }

    @Override
    public void refreshBinding(boolean invalidate) {
        super.refreshBinding(invalidate);
        binding.setProfile(this);
    }

    /**
     * Clears the striker code input's icons before the new visibility is bound.
     */
    public void setVisible(boolean visible) {
        binding.strikerCodeInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.visible = visible;
        binding.setProfile(this);
    }

    public void refresh(boolean update) {
        binding.setProfile(this);
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
        binding.setProfile(this);
    }

    public void setSmartId(String smartId) {
        this.smartId = smartId;
        binding.setProfile(this);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        binding.setProfile(this);
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
        binding.setProfile(this);
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSmartId() {
        return smartId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        binding.setProfile(this);
    }

    public int getVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

    public VoucherDetailViewModel(PointsTrsBinding2 binding, JSONObject object) {
        this.binding = binding;
        // binding is assigned first because each setter below calls binding.setProfile. For a
        // missing key, optString returns an empty string, not null.
        if (object != null) {
            setVoucherCode(object.optString("voucherCode"));
            setStoreName(object.optString("storeName"));
            setStoreCode(object.optString("storeCode"));
            setSmartId(object.optString("smartId"));
            setSalesmanName(object.optString("salesmanName"));
            setDcCode(object.optString("dcCode"));
            setInvoiceCode(object.optString("invoiceCode"));
        }
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
        binding.setProfile(this);
    }

    /**
     * Null fields are left out, because JSONObject.put with a null value removes the key. If a put
     * throws JSONException, the stack trace is printed and the keys added so far are returned.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("voucherCode", voucherCode);
            json.put("storeName", storeName);
            json.put("storeCode", storeCode);
            json.put("smartId", smartId);
            json.put("salesmanName", salesmanName);
            json.put("dcCode", dcCode);
            json.put("invoiceCode", invoiceCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getDcCode() {
        return dcCode;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    /**
     * Neither visible nor this flag is part of toJson or the JSON constructor, so both reset to
     * false on a round trip.
     */
    public void setStrikerCodeValid(boolean strikerCodeValid) {
        this.strikerCodeValid = strikerCodeValid;
        binding.setProfile(this);
    }

    public void setDcCode(String dcCode) {
        this.dcCode = dcCode;
        binding.setProfile(this);
    }
}

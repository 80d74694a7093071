/*
 * Keeps the "vendorListResponse" array, which is empty when absent, and turns each vendor entry
 * into a VoucherViewModel bound to the given Android context and action listener.
 */
package app.api.response;

import android.content.Context;

import app.model.VoucherViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorListResponse extends BaseResponse {

    private JSONArray vendorList;

    public VendorListResponse(JSONObject obj) {
        super(obj);
        vendorList = readJsonArray(obj, "vendorListResponse");

        if (vendorList == null) {
            vendorList = new JSONArray();
        }
    }

    public List<VoucherViewModel> parseVendors(Context context, VoucherViewModel.VoucherActionListener actionListener) {
        List<VoucherViewModel> vendorListModel = new ArrayList<>();

        // A new list is built on every call, so each call creates new view models; entries that
        // are not objects are printed and skipped.
        for (int j = 0; j < vendorList.length(); j++) {
            try {
                JSONObject js = vendorList.getJSONObject(j);
                vendorListModel.add(new VoucherViewModel(context, js, actionListener));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return vendorListModel;
    }
}

/*
 * Flattens a two-level items structure into VendorRedemptionModel objects: the reply's items array
 * holds groups, and each group has its own items array of entries. Built with an item subtype,
 * only groups whose itemSubtype matches contribute; built without one, every group does. The
 * conversion runs on each call of getVendorRedemptions.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorRedemptionResponse extends BaseResponse {
    JSONArray items;
    /**
     * Stays null when the one-argument constructor is used, which switches off subtype filtering.
     */
    String itemSubtype;

    public VendorRedemptionResponse(JSONObject respon) {
        super(respon);

        items = readJsonArray(respon, "items");

    }



    public List<VendorRedemptionModel> getVendorRedemptions() {
        List<VendorRedemptionModel> result = new ArrayList<>();
        if (items == null) {
            return result;
        }

        // A JSONException on a group or any of its entries is printed and logged and ends work on
        // that group only; entries already added from it remain, and the loop moves on to the next
        // group.
        for (int i=0; i<items.length(); i++) {
            JSONObject currentObject = null;
            try {
                currentObject = items.getJSONObject(i);

                if (itemSubtype != null){
                    // Matching is exact and case-sensitive against optString, so a group without
                    // itemSubtype compares as the empty string and is skipped for any non-empty
                    // filter.
                    if (itemSubtype.equals(currentObject.optString("itemSubtype")) && currentObject != null)
                        {
                            JSONArray currentObjectItems = readJsonArray(currentObject,"items");
                            if (currentObjectItems != null){
                                for(int j=0; j<currentObjectItems.length(); j++) {
                                    JSONObject jsonObjectItem= currentObjectItems.getJSONObject(j);
                                    result.add(new VendorRedemptionModel(jsonObjectItem));
                                }
                            }
                        }
                }else{
                    JSONArray currentObjectItems = readJsonArray(currentObject,"items");
                    if (currentObjectItems != null){
                        for(int j=0; j<currentObjectItems.length(); j++) {
                            JSONObject jsonObjectItem= currentObjectItems.getJSONObject(j);
                            result.add(new VendorRedemptionModel(jsonObjectItem));
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(VendorRedemptionResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }

        return result;
    }

    /**
     * Reads the items array as the one-argument constructor does, and also stores the filter value
     * that getVendorRedemptions uses.
     */
    public VendorRedemptionResponse(JSONObject jsonObject,String itemSubtype) {
        super(jsonObject);
        this.items = readJsonArray(jsonObject, "items");
        this.itemSubtype = itemSubtype;
    }
}

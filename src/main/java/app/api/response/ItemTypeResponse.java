/*
 * Holds the raw "itemTypeList" array and, on request, expands it into item type models: one for
 * each code listed under each entry, with duplicates dropped. The campaign fields of an entry are
 * shared by all the models built from it.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ItemTypeModel;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemTypeResponse extends BaseResponse {
    JSONArray itemTypeList;

    public ItemTypeResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.itemTypeList = readJsonArray(jsonObject, "itemTypeList");
        // Replacing a missing array with an empty one lets buildItemTypeModels run its loop
        // without a null check.
        if(this.itemTypeList == null) this.itemTypeList = new JSONArray();
    }

    public List<ItemTypeModel> buildItemTypeModels() {
        List<ItemTypeModel> itemTypeModels = new ArrayList<>();

        JSONObject itemTypeObject;
        JSONArray itemTypeCodes;
        JSONArray itemTypeNames;
        JSONArray imageUrls;
        JSONObject jsonObject;

        for(int i = 0; i < itemTypeList.length(); i++) {

            try {
                jsonObject = itemTypeList.getJSONObject(i);
                // One scratch object per entry carries the shared fields; the inner loop
                // overwrites its per-code keys on each pass before building a model from it.
                itemTypeObject = new JSONObject();
                itemTypeCodes = jsonObject.getJSONArray("itemTypeCodes");
                itemTypeNames = jsonObject.getJSONArray("itemTypeNames");
                imageUrls = jsonObject.optJSONArray("imageUrl");

                itemTypeObject.put("campaignId", jsonObject.optString("campaignId"));
                itemTypeObject.put("signature", jsonObject.optString("signature"));
                itemTypeObject.put("redeemItemSequences",jsonObject.optJSONArray("redeemItemSequences"));

                // Codes, names and image URLs are matched by index. If the names run short, for
                // example codes [A,B,C] with names [a,b], the models for A and B are kept, and the
                // JSONException at C abandons only the rest of that entry.
                for(int k = 0; k < itemTypeCodes.length(); k++) {

                    itemTypeObject.put("itemTypeCode", itemTypeCodes.getString(k));
                    itemTypeObject.put("itemTypeName", itemTypeNames.getString(k));
                    if(imageUrls != null) itemTypeObject.put("imageUrl", imageUrls.getString(k));

                    ItemTypeModel model = new ItemTypeModel(itemTypeObject);
                    // Duplicate detection relies on ItemTypeModel's equals.
                    if(!itemTypeModels.contains(model)) itemTypeModels.add(model);
                }


            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(ItemTypeResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }

        }

        return itemTypeModels;
    }
}

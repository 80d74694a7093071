/*
 * Builds the unit category list from the response's "data" array during construction and exposes
 * that list through its getter.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.UnitCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnitCategoryResponse extends BaseResponse {
    private List<UnitCategory> unitCategories = new ArrayList<>();

    public UnitCategoryResponse(JSONObject jsonObject) {
        super(jsonObject);

        // One try covers the whole loop, so a bad element stops parsing there: for elements [ok,
        // bad, ok], only the first category is kept.
        try {
            JSONArray unitCategories = readJsonArray(jsonObject, "data");
            JSONObject jsonUnitCategory;
            // Because the null test is part of the loop condition, a missing array leaves the list
            // empty.
            for (int i = 0; unitCategories != null && i < unitCategories.length(); i++) {
                jsonUnitCategory = unitCategories.getJSONObject(i);
                this.unitCategories.add(new UnitCategory(jsonUnitCategory));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<UnitCategory> getUnitCategories() {
        return unitCategories;
    }
}

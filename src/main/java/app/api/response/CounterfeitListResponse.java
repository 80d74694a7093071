/*
 * Keeps the raw "counterfeitList" array and the page count from a paged reply. It turns the array
 * into CounterfeitItem objects only when toCounterfeitItems is called. Each item gets only
 * checkingNo and submittedTime, both read through JsonUtils.getStringOrNull.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.CounterfeitItem;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonArrayHelper;
import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CounterfeitListResponse extends BaseResponse {

    /**
     * Stored unparsed; toCounterfeitItems converts it on demand.
     */
    private JSONArray counterfeitList;
    private Integer totalPage;

    public CounterfeitListResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.counterfeitList = readJsonArray(jsonObject, "counterfeitList");
        this.totalPage = readInteger(jsonObject, "totalPage");
        Integer totalRecord = readInteger(jsonObject, "totalRecord");
    }

    public JSONArray getCounterfeitList() {
        return counterfeitList;
    }

    /**
     * Builds a new list of new items on each call, so changing returned items does not affect
     * later calls. A null array gives an empty list.
     */
    public List<CounterfeitItem> toCounterfeitItems() {
        List<CounterfeitItem> counterfeitItems = new ArrayList<>();
        if (this.getCounterfeitList() != null) {
            JsonArrayHelper jsonArrayHelper = JsonArrayHelper.getInstance();
            JsonUtils jsonUtils = JsonUtils.getInstance();
            for (int i = 0; i < this.counterfeitList.length(); i++) {
                JSONObject data = jsonArrayHelper.getJsonObjectAt(this.getCounterfeitList(), i);
                CounterfeitItem counterfeitItem = new CounterfeitItem();
                counterfeitItem.setCheckingNo(jsonUtils.getStringOrNull(data, "checkingNo"));
                counterfeitItem.setSubmittedTime(jsonUtils.getStringOrNull(data, "submittedTime"));
                counterfeitItems.add(counterfeitItem);
            }
        }
        return counterfeitItems;

    }

    public Integer getTotalPage() {
        return totalPage;
    }
}

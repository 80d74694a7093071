/*
 * Parses an event reply into its name, its time, a list of detail activities and the assets it
 * touched. The constructor reads the two strings, then runs the detail parser and then the asset
 * parser. The asset parser splits assets into parent and non-parent lists and raises a flag once
 * any parent appears. Getters return the lists themselves.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.DetailEventActivityModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailResponse extends BaseResponse {

    private List<DetailEventActivityModel> detailEvents;
    private List<AssetManagementModel> affectedAssets;
    private List<AssetManagementModel> parentAssets;
    /**
     * Set only by parseAffectedAssets and never cleared, so once a parent asset has been seen it
     * stays true, even across later parse calls.
     */
    private boolean isParentAssetFound = false;
    private String eventName;
    private String eventTime;

    public EventDetailResponse(JSONObject jSonObject) {
        super(jSonObject);
        setEventName(readString(jSonObject, "eventName"));
        setEventTime(readString(jSonObject, "eventTime"));
        parseDetailEvents(readJsonArray(jSonObject, "detailEvents"));
        parseAffectedAssets(readJsonArray(jSonObject, "affectedAssets"));
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public List<AssetManagementModel> getParentAssets() {
        return parentAssets;
    }

    public boolean isParentAssetFound() {
        return isParentAssetFound;
    }

    public List<AssetManagementModel> getAffectedAssets() {
        return affectedAssets;
    }

    public List<DetailEventActivityModel> getDetailEvents() {
        return detailEvents;
    }

    /**
     * Both lists are reset on each call, but the flag is not. The contains check compares each
     * child only against parents already collected, using AssetManagementModel's equals, so the
     * result depends on element order. With [parent P, child C] where C equals P, C is dropped;
     * with [C, P], C is kept.
     */
    public void parseAffectedAssets(JSONArray affectedAssets) {
        this.affectedAssets = new ArrayList<>();
        this.parentAssets = new ArrayList<>();

        for (int x = 0; x < affectedAssets.length(); x++) {
            JSONObject jobj = null;

            try {
                jobj = affectedAssets.getJSONObject(x);
                AssetManagementModel asset = new AssetManagementModel(jobj);
                if (asset.isParent()) {
                    isParentAssetFound = true;
                    this.parentAssets.add(asset);
                } else {
                    if (!parentAssets.contains(asset)) this.affectedAssets.add(asset);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the list on each call. Elements that fail with JSONException are printed and
     * skipped.
     */
    public void parseDetailEvents(JSONArray detailEvents) {
        this.detailEvents = new ArrayList<>();

        for (int x = 0; x < detailEvents.length(); x++) {
            JSONObject jobj = null;

            try {
                jobj = detailEvents.getJSONObject(x);
                DetailEventActivityModel detail = new DetailEventActivityModel(jobj);
                this.detailEvents.add(detail);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

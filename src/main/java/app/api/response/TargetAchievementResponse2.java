/*
 * Reads a targetAchievement array into KPI badge items. The items are kept both in one flat list
 * in array order and in a map grouped by each item's period type. Both collections are filled in
 * the same pass inside the constructor. The flat list is always created, while the map stays null
 * when the key is absent.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kpi.detail.model.KpiBadgeItem;

public class TargetAchievementResponse2 extends BaseResponse {
    private List<KpiBadgeItem> targets;
    private HashMap<String, ArrayList<KpiBadgeItem>> targetsByGroup;
    private ArrayList<KpiBadgeItem> currentGroup;

    public TargetAchievementResponse2(JSONObject jobj) {
        super(jobj);

        // Creates the flat list so getTargets returns an empty list, not null, when no targets are
        // read.
        if (targets == null){
            targets = new ArrayList<>();
        }

        if(jobj.has("advocateId"))
            readInteger(jobj, "advocateId");

        if(jobj.has("clientId"))
            readInteger(jobj, "clientId");

        if (jobj.has("targetAchievement")) {
            JSONArray array = readJsonArray(jobj, "targetAchievement");
            // The map is created only when the key is present. Items with the same period type
            // share one list: types M, W, M give M mapped to two items and W mapped to one.
            targetsByGroup = new HashMap<>();

            if (array.length() > 0) {
                for (int x = 0; x <array.length(); x++) {
                    try {
                        JSONObject object = array.getJSONObject(x);

                        KpiBadgeItem target = new KpiBadgeItem(object);

                        if (this.targetsByGroup != null) {
                            // get returns the stored list itself, so adding the item already
                            // updates the map, and the put only maps the same list again.
                            if (this.targetsByGroup.containsKey(target.getPeriodeType())) {
                                currentGroup = this.targetsByGroup.get(target.getPeriodeType());
                                currentGroup.add(target);
                                this.targetsByGroup.put(target.getPeriodeType(), currentGroup);
                            } else {
                                currentGroup = new ArrayList<>();
                                currentGroup.add(target);
                                this.targetsByGroup.put(target.getPeriodeType(), currentGroup);
                            }
                        }
                        // Every item that parses is added to the flat list, so it matches the
                        // total size of all groups and keeps the original order.
                        targets.add(target);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public List<KpiBadgeItem> getTargets() {
        return targets;
    }

    public HashMap<String, ArrayList<KpiBadgeItem>> getTargetsByGroup() {
        return targetsByGroup;
    }
}

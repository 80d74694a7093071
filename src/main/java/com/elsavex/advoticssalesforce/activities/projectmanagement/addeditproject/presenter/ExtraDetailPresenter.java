/*
 * Presents the two-number step as a ProjectSheetPresenter: it reads an estimated floor area and
 * wall area from its view and writes them to an ActivityHelper as a JSON list of key/value pairs.
 * It also fills the view back from the helper's additional-information map. The constructor
 * attaches itself to the view, and start() binds the view with no stepper context.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.presenter;

import app.model.ActivityHelper;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.ProjectSheetPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.ProjectSheetView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtraDetailPresenter implements ProjectSheetPresenter {
    private ProjectSheetView view;

    public ExtraDetailPresenter(ProjectSheetView view) {
        this.view = view;
        this.view.attach(this);
    }

    @Override
    public void start() {
        this.view.bind(null);
    }

    @Override
    public void onItem(ActivityHelper activityHelper, boolean add) {
        // Only the add pass writes; the other pass leaves the helper unchanged.
        if (!add) {
            return;
        }

        JSONObject data = buildAreaData();

        activityHelper.setAdditionalInformationData(data.toString());
    }

    /**
     * For inputs 120 and 80 this builds
     * {"data":[{"dataKey":"ESTIMATED_FLOOR_AREA","dataValue":"120"},{"dataKey":"ESTIMATED_WALL_AREA","dataValue":"80"}]};
     * a field the view cannot read gives "0".
     */
    private JSONObject buildAreaData() {
        JSONObject data = new JSONObject();

        JSONObject first = new JSONObject();
        JSONObject second = new JSONObject();

        try {
            first.put("dataKey", "ESTIMATED_FLOOR_AREA");
            first.put("dataValue", String.valueOf(view.getInputValue()));
            second.put("dataKey", "ESTIMATED_WALL_AREA");
            second.put("dataValue", String.valueOf(view.getSecondInputValue()));

            JSONArray array = new JSONArray();
            array.put(first);
            array.put(second);

            data.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void onItem(ActivityHelper activityHelper) {
        boolean isEdit = activityHelper.isEditMode();
        HashMap<String, String> projectCustomData = activityHelper.getAdditionalInformations();

        this.view.setEditMode(isEdit);

        // Both fields are reset to "0" first, so a key missing from the map shows zero; entries
        // with other keys are ignored.
        this.view.setInputText(String.valueOf(0));
        this.view.setSecondInputText(String.valueOf(0));

        if(projectCustomData != null && projectCustomData.size() > 0){
            for (Map.Entry<String, String> entry : projectCustomData.entrySet()) {
                if(entry.getKey().equals("ESTIMATED_FLOOR_AREA")){
                    String val = entry.getValue();
                    view.setInputText(val);
                }else if(entry.getKey().equals("ESTIMATED_WALL_AREA")){
                    String val = entry.getValue();
                    view.setSecondInputText(val);
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        // The values widen to float; zero counts as ready, while a negative input such as "-3"
        // makes the step not ready.
        final float inputValue = view.getInputValue();
        final float secondInputValue = view.getSecondInputValue();

        if(inputValue >= 0 && secondInputValue >= 0){
            return true;
        }

        return false;
    }
}

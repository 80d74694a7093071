/*
 * View contract for the schedule step. It shows channels, project types and a loading state, and
 * resolves string resources. It also returns the user's chosen project type, sub-channel, weeks
 * and days.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;
import com.elsavex.advoticssalesforce.models.SubChannelModel;

import java.util.List;

import org.json.JSONObject;

public interface ScheduleView extends StepperBinder<SchedulePresenter> {

    ProjectTypeModel getProjectType();

    void showProjectTypes(List<ProjectTypeModel> projectTypes);

    void setLoading(boolean isLoading);

    /**
     * Takes an Android string resource id and returns its text.
     */
    String getStringRes(int res);

    void refresh();

    /**
     * The presenter asks for the key "projectType" and reads that object's requestParameters
     * array.
     */
    JSONObject getProjectTypeParams(String params);

    void showChannels(List<String> channels);

    SubChannelModel getSubChannel();

    String getSelectedWeeks();

    String getSelectedDays();
}

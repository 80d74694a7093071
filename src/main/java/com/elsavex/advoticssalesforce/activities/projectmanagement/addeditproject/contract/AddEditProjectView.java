/*
 * View contract for the add/edit project step, implemented by a fragment that the presenter
 * drives. Setters fill and reveal each field's container, the is...Hidden methods report whether a
 * container is gone, and getters read the entered values back. The view also supplies the Volley
 * listeners for the status request, where the error listener takes a retry action, and reports
 * whether images and status are required.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;
import com.android.volley.Response;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public interface AddEditProjectView extends StepperBinder<AddEditProjectPresenter> {
    void setEditMode2(boolean b);

    void setProjectName(String title);

    boolean isProjectNameHidden();

    void setRemarks(String s, boolean b);

    boolean isRemarksHidden();

    void setProjectType(ProjectTypeModel projectTypeModel, boolean b);

    boolean isProjectTypeHidden();

    void setPersonsInCharge(List<PersonInChargeModel> personInChargeModels);

    boolean isPersonsHidden();

    void setStatus(String status);

    boolean isStatusHidden();

    void setSelectedDate(Date dateFromServer);

    void setSelectedDeadline(Date deadlineFromServer);

    Response.Listener<JSONObject> getStatusesListener();

    Response.ErrorListener createErrorListener(Runnable retryAction);

    void addImages(List<ImageItem> images);

    void setupImages(List<ImageItem> remarkImages);

    void showImageSection(boolean show);

    String getRemarks();

    ProjectTypeModel getProjectType();

    List<PersonInChargeModel> getPersonsInCharge();

    Date getStartDate();

    Date getEndDate();

    String getStatus();

    String getTitle();

    boolean isImageRequired();

    boolean isStatusRequired();
}

/*
 * Presents the project information step. It owns the list of images being attached and the
 * resource ids of uploaded images the user removed. It checks the view's fields for completeness
 * and copies them into or out of an ActivityHelper. initLists starts the image list with a
 * placeholder entry, and addImage inserts real images before the last entry. Statuses must be
 * supplied through setStatuses before onItem(helper, true) maps a chosen status name to its code.
 * showStatusSheet fetches those statuses and retries through the view's error listener.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.api.SalesApi;
import app.api.response.PersonsInChargeResponse;
import app.model.ActivityHelper;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.AddEditProjectPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract.AddEditProjectView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ProjectInfoPresenter implements AddEditProjectPresenter {

    private AddEditProjectView view;
    private List<ProjectStatusModel> projectStatuses;
    private List<ImageItem> images;
    /**
     * Resource ids of uploaded images the user removed, passed to the helper on the add pass.
     */
    private List<String> deletedResourceIds;

    public ProjectInfoPresenter(AddEditProjectView view) {
        this.view = view;
        this.view.attach(this);
    }

    /**
     * Returns 0, as addImage does for a null item.
     */
    public int addPlaceholderImage(){
        return addImage(null);
    }

    /**
     * Later start() calls keep the existing lists and placeholder instead of replacing them.
     */
    public void initLists() {
        if (this.images != null) {
            return;
        }

        this.images = new ArrayList<>();
        this.deletedResourceIds = new ArrayList<>();
        this.view.setupImages(this.images);
        this.addPlaceholderImage();
    }

    @Override
    public void remove(int position) {
        // An image that has only a local copy is dropped without being recorded.
        ImageItem item = this.images.get(position);
        String resourceId = item.getResourceId();
        // Only already uploaded images need to be deleted remotely
        if(ValidationUtils.hasValue(item.getRemoteImageUrl()) && ValidationUtils.hasValue(resourceId)) {
            this.deletedResourceIds.add(resourceId);
        }
        this.images.remove(position);
    }

    @Override
    public void start() {
        initLists();
        this.view.bind((StepperContext) null);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public String getBucketPath(Context context) {
        // Example: client 5 with no visitee fills the format with 5, "{{storeId}}" and
        // "{{projectId}}", then appends the compact current time and ".jpg"; the braces stay as
        // literal text in the returned path.
        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
        String storeId = visiteeId == null ? "{{storeId}}" : String.valueOf(visiteeId);
        return String.format(context.getString(R.string.s3_project_folder_format), clientId, storeId, "{{projectId}}") +
        DateFormatter.getInstance().formatCompactNow() +
        ".jpg";
    }

    @Override
    public void onItem(ActivityHelper activityHelper, boolean add) {
        if (!add) {
            return;
        }

        // Each value is written only if present, so a blank field leaves whatever the helper
        // already held.
        String projectName = view.getTitle();
        String ownerName = view.getRemarks();
        ProjectTypeModel projectType = view.getProjectType();
        List<PersonInChargeModel> personInCharge = view.getPersonsInCharge();
        String projectStatusName = view.getStatus();
        Date startDate = view.getStartDate();
        Date endDate = view.getEndDate();

        // Dates go out as ISO short dates; a null date skips its setter below.
        String startDateText = startDate == null ? null : DateFormatter.getInstance().formatIsoShortDate(startDate);
        String endDateText = endDate == null ? null : DateFormatter.getInstance().formatIsoShortDate(endDate);

        if (ValidationUtils.hasValue(projectName)) {
            activityHelper.setProjectName(projectName);
        }

        if (ValidationUtils.hasValue(ownerName)) {
            activityHelper.setProjectOwnerName(ownerName);
        }

        if (projectType != null) {
            activityHelper.setProjectTypeCode(projectType.getProjectTypeCode());
        }

        if (ValidationUtils.isNotEmpty(personInCharge)) {
            // Stored as {"data":[...]} holding each person's own JSON, the shape that
            // parsePersonsInCharge reads back.
            JSONObject picData = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                for (PersonInChargeModel pic : personInCharge) {
                    array.put(pic.getData());
                }
                picData.put("data", array);
                activityHelper.setPersonInChargeData(picData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (ValidationUtils.hasValue(projectStatusName)) {
            // Looks up the code by display name in the list given to setStatuses.
            ProjectStatusModel status = ProjectStatusModel.findCodeByName(this.projectStatuses, projectStatusName);
            activityHelper.setProjectStatusCode(status.getProjectStatusCode());
        }

        if (ValidationUtils.hasValue(startDateText)) {
            activityHelper.setStartDate(startDateText);
        }

        if (ValidationUtils.hasValue(endDateText)) {
            activityHelper.setEndDate(endDateText);
        }

        // The list handed over includes the placeholder entry.
        if(ValidationUtils.isNotEmpty(this.images)) {
            activityHelper.setImageItems(this.images);
        }

        if(ValidationUtils.isNotEmpty(this.deletedResourceIds)) {
            activityHelper.setDeletedResourceIds(this.deletedResourceIds);
        }
    }

    @Override
    public void setStatuses(List<ProjectStatusModel> statuses) {
        this.projectStatuses = statuses;
    }

    @Override
    public void onItem(ActivityHelper activityHelper) {
        // In edit mode only remarks, dates and images are filled from the helper; name, persons in
        // charge, status and type are set only when not editing.
        boolean isEdit = activityHelper.isEditMode();

        this.view.setEditMode2(isEdit);

        if (!isEdit) {
            view.setProjectName(activityHelper.getProjectName());
            view.setPersonsInCharge(parsePersonsInCharge(activityHelper.getPersonInChargeData()));
            view.setStatus(activityHelper.getProjectStatusCode());

            ProjectTypeModel projectType = new ProjectTypeModel();
            projectType.setProjectTypeCode(activityHelper.getProjectTypeCode());
            projectType.setProjectTypeName(activityHelper.getProjectTypeName());
            view.setProjectType(projectType, false);
        }

        view.setRemarks(activityHelper.getProjectOwnerName(), false);
        // A new project has no dates yet; the view keeps its fields empty for a null date.
        String startDate = activityHelper.getStartDate();
        String endDate = activityHelper.getEndDate();
        view.setSelectedDate(startDate == null ? null : DateFormatter.getInstance().parseIsoShortDate(startDate));
        view.setSelectedDeadline(endDate == null ? null : DateFormatter.getInstance().parseIsoShortDate(endDate));
        view.addImages(activityHelper.getImageItems());
    }

    /**
     * Reads the {"data":[...]} form that onItem(helper, true) stores; null or unreadable text gives null.
     */
    private List<PersonInChargeModel> parsePersonsInCharge(String personInChargeData) {
        if (!ValidationUtils.hasValue(personInChargeData)) {
            return null;
        }
        try {
            return new PersonsInChargeResponse(new JSONObject(personInChargeData)).getPersonsInCharge();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isReady() {
        String projectName = view.getTitle();
        String ownerName = view.getRemarks();
        ProjectTypeModel projectType = view.getProjectType();
        List<PersonInChargeModel> personInCharge = view.getPersonsInCharge();
        String projectStatusName = view.getStatus();
        Date startDate = view.getStartDate();
        Date endDate = view.getEndDate();

        // Each field passes if it is filled or its container is hidden. Name and owner need at
        // least 3 characters, so "ab" fails. The end date may equal the start date; both dates
        // are always required.
        return (ValidationUtils.hasValue(projectName) && projectName.length() >= 3 || view.isProjectNameHidden()) &&
                (ValidationUtils.hasValue(ownerName) && ownerName.length() >= 3 || view.isRemarksHidden()) &&
                (projectType != null || this.view.isProjectTypeHidden()) &&
                (ValidationUtils.isNotEmpty(personInCharge) || view.isPersonsHidden()) &&
                (ValidationUtils.hasValue(projectStatusName) || view.isStatusHidden()) &&
                (endDate != null && startDate != null && endDate.compareTo(startDate) >= 0);
    }

    @Override
    public int addImage(ImageItem item) {
        // A null item appends the placeholder entry that stays at the end of the list
        if(item == null) {
            // The placeholder is appended, and 0 is returned whatever its index.
            this.images.add(new ImageItem());
            return 0;
        }

        if(!this.images.contains(item)) {
            // Relies on the placeholder from initLists being last: with [placeholder] the item
            // goes to index 0, with [a, placeholder] to index 1, so the placeholder stays at the
            // end. An item already present by equals returns -1 and changes nothing.
            int insertPosition = this.images.size() - 1;
            this.images.add(insertPosition, item);
            return insertPosition;
        }

        return -1;
    }

    @Override
    public void showStatusSheet(SalesApi api, BottomSheetDialog sheetDialog){
        // Shows the sheet if needed, then loads statuses into the view's listener.
        if (!sheetDialog.isShowing()) {
            sheetDialog.show();
        }

        api.loadStatuses(this.view.getStatusesListener(),
                this.view.createErrorListener(() -> {
                    // On error the sheet is dismissed and the whole call runs again, which shows
                    // it and requests again; every failure repeats this.
                    sheetDialog.dismiss();
                    showStatusSheet(api, sheetDialog);
                })
        );
    }
}

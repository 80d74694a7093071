/*
 * Implements the presenter: it builds the two step fragments, fills the shared ActivityHelper form
 * from intent extras, and sends create, verify and update calls through SalesApi with listeners
 * built by the view. In edit mode loadFormData copies the existing project into the form,
 * serialising additional information and persons in charge as {"data":[...]} JSON strings and
 * turning stored images into items that have only remote URLs. After a save, uploadImages walks
 * the image list: items without a local file count as saved at once, and the others are either
 * uploaded directly or queued behind a pending entry. Each handled image calls view.onStepSaved,
 * which drives the activity's progress count. loadFormData sets visitless, which createInfoStep
 * reads, so loadFormData has to run first.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject;

import android.content.Context;
import android.os.Bundle;

import app.api.SalesApi;
import app.api.response.BaseResponse;
import app.model.ActivityHelper;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.ExtraDetailFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.presenter.ExtraDetailPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.presenter.ProjectInfoPresenter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel2;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddEditProjectPresenterImpl implements AddEditProjectPresenter {

    private AddEditProjectView view;
    private ProjectManagementModel2 projectModel;
    /**
     * Defaults to false until loadFormData reads the extra; createInfoStep passes it to the info
     * fragment.
     */
    private boolean visitless;

    public AddEditProjectPresenterImpl(AddEditProjectView view) {
        this.view = view;
    }

    /**
     * Sent after verification passes. The agent id comes from preferences, and unlike create, no
     * project name, type, status or description is sent.
     */
    public void sendUpdateRequest(SalesApi portal, ActivityHelper projectForm, int imageCount, Runnable handler) {
        Integer projectId = projectForm.getProjectId();
        Integer agent = AppPreferences.getInstance().getVisiteeId();
        String projectOwner = projectForm.getProjectOwnerName();
        String remarks = projectForm.getRemarks();
        String startDate = projectForm.getStartDate();
        String endDate = projectForm.getEndDate();
        String channel = projectForm.getChannel();

        String customerCode = projectForm.getCustomerCode();

        String visitId = projectForm.getVisitId();
        Long timestamp = projectForm.getClientTimestamp();

        // The listeners come from the view, so an update follows the same image-upload success
        // path as a create.
        portal.postEditProject(projectId, projectOwner, agent, startDate, endDate, remarks, channel, customerCode, visitId, timestamp, view.createSuccessListener(), view.createErrorListener(imageCount, handler));
    }

    @Override
    public ExtraDetailFragment createMediaStep(ElsavexStepperLayout stepperLayout) {
        ExtraDetailFragment stepFragment = ExtraDetailFragment.newInstance(stepperLayout);
        // constructed only for its effect on the step fragment
        new ExtraDetailPresenter(stepFragment);
        return stepFragment;
    }

    @Override
    public void run() {
        view.setupStepper();
    }

    @Override
    public AddEditProjectFragment createInfoStep(ElsavexStepperLayout stepperLayout) {
        AddEditProjectFragment stepFragment = AddEditProjectFragment.newInstance(stepperLayout, visitless);
        // constructed only for its effect on the step fragment
        new ProjectInfoPresenter(stepFragment);
        return stepFragment;
    }

    @Override
    public void loadFormData(Bundle savedInstanceState, ActivityHelper projectForm) {
        try {
            // Both keys are optional; without DATA_TAG, projectModel stays null and the form stays
            // in create mode.
            if (savedInstanceState != null && savedInstanceState.containsKey("DATA_TAG")) {
                projectModel = savedInstanceState.getParcelable("DATA_TAG");
            }

            if (savedInstanceState != null && savedInstanceState.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) {
                visitless = savedInstanceState.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
            }

            // A new client timestamp is set on each call. The identifier joins the user id and
            // that timestamp, so user 7 at timestamp 1234 gives "7-1234".
            projectForm.setClientTimestamp(System.currentTimeMillis());

            String identifier = AppPreferences.getInstance().getUserId() + "-" + projectForm.getClientTimestamp();
            projectForm.setIdentifier(identifier);

            // The channel is derived from the visitless flag.
            String resolvedMode = ProjectManagementActivity.resolveVisitlessTag(visitless);
            projectForm.setChannel(resolvedMode);

            // The visit id is set only for visit-based work, and calling toString on it needs a
            // non-null preference value.
            if (!visitless) {
                String visitId = AppPreferences.getInstance().getVisitId().toString();
                projectForm.setVisitId(visitId);
            }

            // Create mode stops here, with only the timestamp, identifier, channel and visit id
            // set.
            if (projectModel == null) {
                return;
            }

            projectForm.setProjectId(projectModel.getProjectId());
            projectForm.setProjectName(projectModel.getProjectName());
            projectForm.setProjectOwnerName(projectModel.getProjectOwnerName());
            projectForm.setProjectTypeName(projectModel.getProjectTypeName());
            projectForm.setProjectTypeCode(projectModel.getProjectTypeCode());
            projectForm.setStartDate(projectModel.getStartDate());
            projectForm.setEndDate(projectModel.getEndDate());
            projectForm.setProjectStatusCode(projectModel.getProjectStatusCode());

            // Builds {"data":[{"dataKey":k,"dataValue":v},...]}, so the map {color=red} gives
            // {"data":[{"dataKey":"color","dataValue":"red"}]}. The raw map is stored as well.
            JSONObject additionalInformationObject = new JSONObject();
            JSONArray additionalInformationArray = new JSONArray();
            Iterator<Map.Entry<String, String>> infoIterator = projectModel.getAdditionalInformations().entrySet().iterator();
            while (infoIterator.hasNext()) {
                Map.Entry<String, String> mapEntry = infoIterator.next();
                JSONObject entryObject = new JSONObject();
                entryObject.put("dataKey", mapEntry.getKey());
                entryObject.put("dataValue", mapEntry.getValue());
                additionalInformationArray.put(entryObject);
            }
            additionalInformationObject.put("data", additionalInformationArray);
            projectForm.setAdditionalInformationData(additionalInformationObject.toString());
            projectForm.setAdditionalInformations(projectModel.getAdditionalInformations());

            JSONObject personInChargeObject = new JSONObject();
            JSONArray personInChargeArray = new JSONArray();
            Iterator<PersonInChargeModel> modelIterator = projectModel.getPersonInCharge().iterator();
            while (modelIterator.hasNext()) {
                PersonInChargeModel model = modelIterator.next();
                // Each person's getData value goes into the array as it is.
                personInChargeArray.put(model.getData());
            }

            personInChargeObject.put("data", personInChargeArray);
            projectForm.setPersonInChargeData(personInChargeObject.toString());
            projectForm.setPersonInCharges(projectModel.getPersonInCharge());

            // Existing images become items with a resource id and a remote URL but no local path,
            // so uploadImageAt counts them as saved without uploading them.
            List<ImageItem> imageList = new ArrayList<>();
            Iterator<Map.Entry<String, String>> imageMapIterator = projectModel.getImageUrlResources().entrySet().iterator();
            while (imageMapIterator.hasNext()) {
                Map.Entry<String, String> mapEntry = imageMapIterator.next();
                ImageItem imageItem = new ImageItem();
                imageItem.setResourceId(mapEntry.getKey());
                imageItem.setRemoteImageUrl(mapEntry.getValue());
                imageList.add(imageItem);
            }
            projectForm.setImageItems(imageList);

            // Edit mode is set last, so a JSONException thrown above leaves the flag false even
            // though some fields are already copied.
            projectForm.setEditMode(true);
        } catch (JSONException exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void createProject(SalesApi portal, ActivityHelper projectForm, int imageCount, Runnable handler) {
        Long clientTimestamp = projectForm.getClientTimestamp();
        Integer agent = AppPreferences.getInstance().getVisiteeId();
        String projectName = projectForm.getProjectName();
        String projectOwner = projectForm.getProjectOwnerName();
        String projectTypeCode = projectForm.getProjectTypeCode();
        String description = projectForm.getDescription();
        String remarks = projectForm.getRemarks();
        String startDate = projectForm.getStartDate();
        String endDate = projectForm.getEndDate();
        String projectStatus = projectForm.getProjectStatusCode();
        String channel = projectForm.getChannel();
        String customerCode = projectForm.getCustomerCode();
        String visitId = projectForm.getVisitId();

        portal.postCreateProject(projectName, projectOwner, agent, projectTypeCode, projectStatus, startDate, endDate, 1, description, remarks, channel, customerCode, visitId, clientTimestamp, view.createSuccessListener(), view.createErrorListener(imageCount, handler));
    }

    @Override
    public void verifyThenUpdate(SalesApi portal, ActivityHelper projectForm, int imageCount, boolean offlineMode, Runnable handler) {
        Integer projectId = projectForm.getProjectId();
        Integer agent = AppPreferences.getInstance().getVisiteeId();
        String visitId = projectForm.getVisitId();
        Long clientTimestamp = projectForm.getClientTimestamp();
        // The update request is sent only if the verify response is ok; a failed request goes
        // straight to the view's error listener.
        portal.verifyProject(projectId, agent, projectForm.getModifiedAt(), visitId, clientTimestamp, response -> {
            BaseResponse result = new BaseResponse(response, offlineMode);
            boolean ok = result.isOk();
            // A verify response that is not ok sends nothing further and goes to the view's error
            // listener.
            if (ok) {
                sendUpdateRequest(portal, projectForm, imageCount, handler);
            } else {
                // A verify body that is not ok is sent through the same error listener, so the
                // user gets the same dialog with its retry.
                view.createErrorListener(imageCount, handler).onErrorResponse(result.getError());
            }
        }, view.createErrorListener(imageCount, handler));
    }

    public void uploadImage(Context context, ElsavexStepperLayout stepperLayout, ImageItem imageItem, Integer imageAttachmentKey, Long dependantId, boolean isUpdateProject) {
        // The public entry point allows one retry.
        uploadImage(context, stepperLayout, imageItem, imageAttachmentKey, dependantId, isUpdateProject, true);
    }

    private void uploadImage(Context context, ElsavexStepperLayout stepperLayout, ImageItem imageItem, Integer imageAttachmentKey, Long dependantId, boolean isUpdateProject, boolean retryOnError) {
        String localImageUrl = imageItem.getLocalImageUrl();
        String remoteImageUrl = imageItem.getRemoteImageUrl();
        String description = imageItem.getDescription();

        // When dependantId is null, the project exists on the server. The {{projectId}}
        // placeholder is filled with the project id and the file is uploaded now. A failed upload
        // is tried once more with the same arguments.
        if (dependantId == null) {
            // The {{projectId}} placeholder is replaced with the key, so ".../{{projectId}}/a.jpg"
            // with key 42 becomes ".../42/a.jpg".
            remoteImageUrl = remoteImageUrl.replace("{{projectId}}", String.valueOf(imageAttachmentKey));
            File resourceFile = new File(localImageUrl);
            AppConfig.getInstance().createStorageHelper(context).uploadFile(resourceFile, remoteImageUrl, description, response -> {
                view.onStepSaved();
            }, error -> {
                if (retryOnError) {
                    // The retry passes false, so a second failure is dropped and onStepSaved is
                    // not called for this image.
                    uploadImage(context, stepperLayout, imageItem, imageAttachmentKey, dependantId, isUpdateProject, false);
                }
            });

            return;
        }

        // The queued path fills the placeholder only when updating; for a new project the stored
        // URL keeps the placeholder.
        if (isUpdateProject) {
            imageItem.setRemoteImageUrl(remoteImageUrl.replace("{{projectId}}", String.valueOf(imageAttachmentKey)));
        }

        QueueModel queue = new QueueModel();
        queue.setDependantId(dependantId);
        queue.setQueueType("uploadProjectImage");
        // The body is taken after the URL update above, so that update has to come first to be
        // included.
        queue.setBody(imageItem.getAsJsonObject().toString());

        AppConfig.getInstance().createRequestHandler(context).addQueue(queue, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long result) {
                // Counts the image as saved once the queue entry is stored, not when the file is
                // uploaded.
                view.onStepSaved();
            }
        }, view.getNavigator());
    }

    @Override
    public void uploadImages(Context context, ElsavexStepperLayout stepperLayout, List<ImageItem> imageList, Integer imageAttachmentKey, Long dependantId, boolean isUpdateProject) {
        uploadImageAt(context, stepperLayout, imageList, imageAttachmentKey, dependantId, isUpdateProject, 0);
    }

    /**
     * Recurses once per index, so the depth equals the list size. Each upload only starts async
     * work, so all uploads begin back-to-back. For [remote-only, local], the first item calls
     * onStepSaved at once and the second starts an upload; an empty list returns without any
     * onStepSaved call.
     */
    private void uploadImageAt(Context context, ElsavexStepperLayout stepperLayout, List<ImageItem> imageList, Integer imageAttachmentKey, Long dependantId, boolean isUpdateProject, Integer index) {
        if (index == imageList.size()) {
            return;
        }

        ImageItem imageItem = imageList.get(index);
        // An item without a local path is already on the server and is counted as saved.
        if (!ValidationUtils.hasValue(imageItem.getLocalImageUrl())) {
            view.onStepSaved();
            uploadImageAt(context, stepperLayout, imageList, imageAttachmentKey, dependantId, isUpdateProject, index + 1);
            return;
        }

        uploadImage(context, stepperLayout, imageItem, imageAttachmentKey, dependantId, isUpdateProject);
        uploadImageAt(context, stepperLayout, imageList, imageAttachmentKey, dependantId, isUpdateProject, index + 1);
    }
}

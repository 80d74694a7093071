/*
 * Loads one project's details and fills the detail tab with the persons in charge, an image grid,
 * and a project model shared with the host activity and the parent fragment. The constructor binds
 * the layouts, reads PROJECT_ID from the intent and starts the request, then wires buttonReload to
 * repeat it. Each request first shows binding.layoutLoading; the response listener then shows the
 * content or binding.layoutError, and the error listener shows binding.layoutError.
 * onEventSelected opens AddEditProjectActivity with the project detail from the last ok response.
 */
package com.elsavex.advoticssalesforce.activities.m3.eventchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.ProjectDetailResponse;
import app.databinding3.PersonInChargeBinding5;
import app.databinding3.ProjectManagementBinding;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ActivityDetailProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel2;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.elsavex.advoticssalesforce.models.StruckSignedModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProjectInfoPresenter implements ProjectDetailEventTabActivity.OnEventSelectedListener {

    /**
     * Stays 0 when the intent has no PROJECT_ID, and that 0 is still fetched.
     */
    private int projectId;

    private RecyclerView picRecyclerView;

    private RecyclerAdapter<PersonInChargeModel> picAdapter;

    private RecyclerView imageRecyclerView;

    private PhotoPickerAdapter imageAdapter;

    private ProjectDetailEventTabActivity activity;

    private ActivityDetailProjectFragment parentFragment;

    private LinearLayout rootLayout;

    private ProjectManagementBinding binding;

    private PersonInChargeModel personInCharge;

    private LinearLayout loadingLayout;

    private ScrollView contentScrollView;

    private LinearLayout errorLayout;

    private List<PersonInChargeModel> picList;

    private ProjectManagementModel projectModel;

    /**
     * Set only on an ok response; it stays null until then and is what onEventSelected passes on.
     */
    private ProjectManagementModel2 projectDetail;

    public ProjectInfoPresenter(final ActivityDetailProjectFragment parentFragment) {
        this.parentFragment = parentFragment;
        this.activity = (ProjectDetailEventTabActivity) parentFragment.getActivity();
        this.binding = parentFragment.logout();
        this.setupViews();
        this.loadProjectIdAndFetch();
        this.bindEditButton();
    }

    /**
     * Shows only the content scroll view and enables actionButton.
     */
    private void showContent() {
        loadingLayout.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        this.setEditEnabled(true);
    }

    /**
     * Because of how setupViews assigns the fields, errorLayout is binding.layoutLoading, so this
     * shows only the loading layout.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError();
                error.getMessage();
            }
        };
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                final ProjectDetailResponse responseResult = new ProjectDetailResponse(response);
                // picList is replaced even when the response is not ok.
                picList = responseResult.getPersonInCharges();
                ProjectStatusModel projectStatusModel = new ProjectStatusModel();
                projectStatusModel.setProjectStatusName(responseResult.getProjectStatusName());
                projectStatusModel.setProjectStatusCode(responseResult.getProjectStatusCode());
                // The list and content view are set only when the response is ok; otherwise the
                // error layout is shown.
                if (responseResult.isOk()) {
                    setPicList(picList);
                    showContent();
                    projectDetail = responseResult.getProject();
                    projectModel = new ProjectManagementModel(response);
                    // The same ProjectManagementModel goes to the host activity and to the parent
                    // fragment's binding.
                    activity.setProject(projectModel);
                    personInCharge = new PersonInChargeModel(response);
                    parentFragment.logout().setProject(projectModel);
                    // The recycler gets an adapter only when picList has at least one entry. Each
                    // row shows its position plus one, e.g. position 0 shows 1.
                    for(int i =0; i< picList.size(); i++) {
                        picRecyclerView = binding.recyclerPic;
                        picAdapter = new RecyclerAdapter<PersonInChargeModel>(picList, R.layout.detail_project_pic_layout, (vh, input) -> {
                            int id = vh.getAdapterPosition() + 1;
                            final PersonInChargeBinding5 personInChargeLayoutBinding = (PersonInChargeBinding5) vh.getBinding();

                            personInChargeLayoutBinding.setPersonInCharge(input);
                            personInChargeLayoutBinding.setId(id);
                        });
                        picRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        picRecyclerView.setAdapter(picAdapter);
                    }
                    setupImages(responseResult);
                    // The parent fragment's listener receives the persons in charge and a status
                    // model built from the response's status name and code.
                    parentFragment.listener.showPersonsInCharge(picList);
                    parentFragment.listener.showProjectStatus(projectStatusModel);
                    Logger.getInstance().logDebug2("projectModel",projectModel.getAsJsonObject().toString());
                } else {
                    showError();
                }
            }
        };
    }

    private void loadProjectIdAndFetch() {
        final Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("PROJECT_ID")) {
                projectId = extras.getInt("PROJECT_ID");
            }
        }
        this.fetchProjectDetail(projectId);
    }

    private void bindEditButton() {
        // Reloading refetches with the id read at construction.
        this.binding.buttonReload.setOnClickListener(v -> this.fetchProjectDetail(projectId));
    }

    /**
     * Must run before the first fetch, because showLoading and the other state methods use these
     * layouts. loadingLayout holds binding.layoutError and errorLayout holds
     * binding.layoutLoading.
     */
    private void setupViews() {
        this.rootLayout = new LinearLayout(this.activity);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.loadingLayout = this.binding.layoutError;
        this.errorLayout = this.binding.layoutLoading;
        this.contentScrollView = this.binding.scrollContent;
    }

    /**
     * Shows only binding.layoutError and hides the content.
     */
    private void showError() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentScrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    public ProjectDetailEventTabActivity getActivity() {
        return this.activity;
    }

    private void fetchProjectDetail(final int projectId) {
        showLoading();
        AppConfig.getInstance().createDialogHandler(activity)
                .getLoadDetailProject(projectId, this.createResponseListener(), this.createErrorListener());
    }

    private void setupImages(final ProjectDetailResponse response) {
        // Builds the image list only once
        if (imageAdapter == null) {
            // The column count comes from DialogHelper.getColumnCountForWidth, with 114 as the
            // width argument.
            final int columnCount = DialogHelper.getColumnCountForWidth(this.activity, 114f);

            imageRecyclerView = binding.recyclerImage;
            imageRecyclerView.setLayoutManager(new GridLayoutManager(this.activity, columnCount));

            // Each server resource becomes an ImageItem that carries its resource id and signed
            // URL.
            final List<ImageItem> properList = new ArrayList<>();
            for (StruckSignedModel output : response.getImageUrlResources()) {
                final ImageItem newImage = new ImageItem();
                newImage.setResourceId(output.getResourceId());
                newImage.setRemoteImageUrl(output.getSignedUrl());
                properList.add(newImage);
            }

            // binding.count is VISIBLE when at least one image exists and GONE otherwise.
            binding.setCount(ValidationUtils.isNotEmpty(properList) ? View.VISIBLE : View.GONE);

            imageAdapter = new PhotoPickerAdapter(properList, null);
            imageAdapter.setShowDelete(true);
            imageRecyclerView.setAdapter(imageAdapter);
        }
    }

    /**
     * Before an ok response arrives, projectDetail is null and is sent as such; the visitless flag
     * comes from the parent fragment.
     */
    @Override
    public void onEventSelected() {
        final Intent nextActivity = new Intent(this.parentFragment.getContext(), AddEditProjectActivity.class);
        nextActivity.putExtra("DATA_TAG", this.projectDetail);
        nextActivity.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", this.parentFragment.isVisitless());
        this.parentFragment.getActivity().startActivityForResult(nextActivity, ProjectDetailEventTabActivity.EDIT_PROJECT_REQUEST_CODE);
    }

    /**
     * Only replaces the field; it doesn't rebind the adapter.
     */
    public void setPicList(List<PersonInChargeModel> picList) {
        this.picList = picList;
    }

    private void setEditEnabled(final boolean enabled) {
        this.binding.actionButton.setEnabled(enabled);
    }
}

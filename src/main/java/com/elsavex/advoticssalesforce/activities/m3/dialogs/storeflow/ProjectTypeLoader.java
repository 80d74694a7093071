/*
 * Fetches project types once a context is ready and hands them to the view, turning its loading
 * indicator on before the request and off afterwards.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import android.content.Context;

import app.api.SalesApi;
import app.api.response.ProjectTypeResponse;

import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.LoadingView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ProjectTypeView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;

import java.util.List;

public class ProjectTypeLoader implements LoadingView {
    private ProjectTypeView view;

    public ProjectTypeLoader(ProjectTypeView listener) {
        this.view = listener;
    }

    @Override
    public void onContextReady(Context context) {
        view.setLoading(true);
        SalesApi api = AppConfig.getInstance().createDialogHandler(context);
        api.fetchProjectTypes(
                onSuccess -> {
                    ProjectTypeResponse typeResponse = new ProjectTypeResponse(onSuccess);
                    List<ProjectTypeModel> models = typeResponse.getProjectTypes();
                    // A successful response that is not OK, or that has no types, only clears
                    // loading. A network failure, by contrast, explicitly passes null to the view.
                    if (typeResponse.isOk() && ValidationUtils.isNotEmpty(models)) {
                        view.showProjectTypes(models);
                    }
                    view.setLoading(false);
                },
                onFailure -> {
                    view.setLoading(false);
                    // On this path loading is cleared before the null list is delivered, the
                    // opposite order from the success path.
                    view.showProjectTypes(null);
                });
    }
}

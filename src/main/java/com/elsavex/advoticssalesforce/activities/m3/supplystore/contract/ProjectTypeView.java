/*
 * Extends LoadingController with a single call that hands over a list of project types.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.LoadingController;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;

import java.util.List;

public interface ProjectTypeView extends LoadingController {

    void showProjectTypes(List<ProjectTypeModel> models);
}

/*
 * View contract for project status detail: it extends DetailPresenter and returns its
 * ProjectStatusModel through getData.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view.DetailPresenter;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

public interface ProjectStatusView extends DetailPresenter{
    ProjectStatusModel getData();
}

/*
 * Presenter contract for project status detail, a DetailView over ProjectStatusView with loadData.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view.DetailView;

public interface ProjectStatusPresenter extends DetailView<ProjectStatusView> {
    void loadData();
}

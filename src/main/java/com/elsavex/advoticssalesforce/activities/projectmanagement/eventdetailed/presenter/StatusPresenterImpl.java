/*
 * Holds one ProjectStatusModel, read by restoreState from the Bundle key EVENT_STATUS_DATA. start
 * calls loadData on the ProjectStatusPresenter given to the constructor, which reads the model
 * back through getData.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.presenter;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.ProjectStatusPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.ProjectStatusView;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

public class StatusPresenterImpl implements ProjectStatusView {
    private ProjectStatusPresenter view;
    private ProjectStatusModel data;



    public StatusPresenterImpl(ProjectStatusPresenter view) {
        this.view = view;

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // With no Bundle, or without the key, the earlier model stays, and it is null if none was
        // ever restored.
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey("EVENT_STATUS_DATA")) {
            data = savedInstanceState.getParcelable("EVENT_STATUS_DATA");
        }
    }

    @Override
    public ProjectStatusModel getData() {
        return data;
    }

    @Override
    public void start() {
        view.loadData();
    }
}

/*
 * Presenter contract for person-in-charge detail, a DetailView over PersonInChargeView with
 * loadData.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view.DetailView;

public interface PersonInChargePresenter extends DetailView<PersonInChargeView>{
    void loadData();
}

/*
 * View contract for person-in-charge detail: it extends DetailPresenter and returns its list of
 * PersonInChargeModel through getData.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.view.DetailPresenter;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.List;

public interface PersonInChargeView extends DetailPresenter{
    List<PersonInChargeModel> getData();
}

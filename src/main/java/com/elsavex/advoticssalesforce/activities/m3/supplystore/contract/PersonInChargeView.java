/*
 * Extends LoadingController for a person-in-charge form. It shows assignment roles, adds a person
 * and builds a Volley error listener from a load-more Runnable. It also holds a retry action and
 * exposes query, title and subtitle text.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.LoadingController;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.List;

public interface PersonInChargeView extends LoadingController {

    void showRoles(List<AssignmentRoleModel> roles);

    void addPersonInCharge(PersonInChargeModel model);

    com.android.volley.Response.ErrorListener createRequest(Runnable loadMore);

    void setRetryAction(Runnable r);

    String getQuery();

    String getTitle();

    String getSubtitle();
}

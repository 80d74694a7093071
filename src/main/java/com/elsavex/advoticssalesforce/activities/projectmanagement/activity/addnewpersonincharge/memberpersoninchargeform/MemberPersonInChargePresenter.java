/*
 * Runs the form's network calls through a SalesApi obtained from AppConfig for this activity and
 * hands each parsed response back to the activity: member club IDs go to setMemberNames,
 * assignment roles go to the role dialog, and a matching regency goes to a callback. The presenter
 * also owns the NewPersonInChargeModel that the activity fills through getModel. submit serializes
 * that model to JSON when it is called, so its fields must be set first. Failed requests are
 * ignored, except in submit, which turns the error into a status code and message for
 * onRegistrationError.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import app.api.SalesApi;
import app.api.response.AssignmentRolesResponse;
import app.api.response.MemberClubIdListResponse;
import app.api.response.RegencyListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.NewPersonInChargeModel;
import com.elsavex.advoticssalesforce.models.Regency;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberPersonInChargePresenter {
    private MemberPersonInChargeFormActivity activity;
    private SalesApi api;
    private NewPersonInChargeModel model;
    public MemberPersonInChargePresenter(MemberPersonInChargeFormActivity activity) {
        this.activity = activity;
        this.api = AppConfig.getInstance().createDialogHandler(activity);
        this.model = new NewPersonInChargeModel();
    }

    /**
     * Fetches the member club ID list and passes the parsed IDs to the activity; a failed request
     * shows nothing.
     */
    public void loadProvinces() {
        api.getMemberClubIdList(new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MemberClubIdListResponse memberClubIdListResponse = new MemberClubIdListResponse(response);
                activity.setMemberNames(memberClubIdListResponse.getMemberClubIds());
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Fetches assignment roles and opens the activity's role dialog with them; if the request
     * fails, no dialog appears.
     */
    public void loadRegencies() {
        api.getAssignmentRoles(new VolleyResponseCallback<JSONObject>() {
                  @Override
                  public void onResponse(JSONObject response) {
                      AssignmentRolesResponse assignmentRoleResponse = new AssignmentRolesResponse(response);
                      activity.showRoleDialog(assignmentRoleResponse.getAssignmentRoles());
                  }
              }
                , new AbstractQueueCallback() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    /**
     * Fetches the full regency list and calls the callback for each entry whose province code and
     * regency code both equal the arguments. With no match or a failed request it is never called,
     * and duplicate entries call it more than once.
     */
    public void findRegency(final String provinceCode, final String regencyCode, final RegencyCallback callback) {
        api.getRegency(new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Regency> regencies = new RegencyListResponse(response).getRegencies();
                List<Regency> filterByProvince = new ArrayList<>();
                for (Regency e : regencies) {
                    if (e.getProvinceCode().equals(provinceCode) && e.getRegencyCode().equals(regencyCode))
                        callback.onRegencyFound(e);
                }
            }
        }

                , new AbstractQueueCallback() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    /**
     * Visibility is optional: a non-null id such as 7 sends type "VIS" with id "7", while null
     * sends null for both.
     */
    public void submit(Integer memberId, Integer visibilityId) {
        String visibility = null;
        String visibiltityId = null;
        if (visibilityId != null) {
            visibiltityId = visibilityId.toString();
            visibility = "VIS";
        }
        api.addProjectPersonInCharge(
                memberId,
                "",
                visibility,
                visibiltityId,
                null,
                null,
                model.getAsJsonObject().toString()

                , new VolleyResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        activity.showCreationSuccess();
                    }
                }

                , new AbstractQueueCallback() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // These defaults are used when the error carries no parsable JSON: the
                        // connection-check string and status -1.
                        String message = activity.getString(R.string.check_connection);
                        Integer statusCode = -1;
                        if (error != null && error.getMessage() != null) {
                            try {
                                // A JSON message such as {"message":"Exists","statusCode":409}
                                // gives the activity 409 and "Exists"; a missing key yields
                                // optString's empty string or optInt's 0, which replaces the
                                // default.
                                JSONObject errorMessage = new JSONObject(error.getMessage());
                                message = errorMessage.optString("message");
                                if (message == null) message = "";
                                statusCode = errorMessage.optInt("statusCode");
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                        }
                        activity.onRegistrationError(statusCode, message);
                    }

                });
    }

    public NewPersonInChargeModel getModel() {
        return model;
    }

    interface RegencyCallback {
        void onRegencyFound(Regency regency);
    }
}

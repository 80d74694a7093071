/*
 * Connects the non-member form activity to the sales API. It owns the NewPersonInChargeModel that
 * the form edits, loads the assignment roles, submits the new person in charge, and reports each
 * outcome through the activity's public callbacks. The activity calls applyAssignmentRole and
 * isFormValid as the user fills in the form, and calls submitNewPersonInCharge on submit.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform;

import app.api.SalesApi;
import app.api.response.AssignmentRolesResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.NewPersonInChargeModel;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class NonMemberPersonInChargePresenter {

    private SalesApi apiClient;
    private NonMemberPersonInChargeFormActivity activity;
    private NewPersonInChargeModel newPersonInCharge;

    public NonMemberPersonInChargePresenter(NonMemberPersonInChargeFormActivity activity) {
        this.activity = activity;
        newPersonInCharge = new NewPersonInChargeModel();
        // Built from the application context rather than the activity, so the client holds no
        // reference to the activity's own Context.
        apiClient = AppConfig.getInstance().createDialogHandler(activity.getApplicationContext());
    }

    public NewPersonInChargeModel getNewPersonInCharge() {
        return this.newPersonInCharge;
    }

    public void fetchAssignmentRoles() {
        // Role-loading failures are dropped, so the activity keeps its placeholder role sheet and
        // never hears about the failure.
        apiClient.getAssignmentRoles(createAssignmentRolesListener(), createIgnoreErrorListener());
    }

    private AbstractQueueCallback createIgnoreErrorListener() {
        return new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // errors while loading roles are ignored
            }
        };
    }

    private VolleyResponseCallback<JSONObject> createAssignmentRolesListener() {
        return new VolleyResponseCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The wrapper parses the raw JSON, and the activity receives the resulting list to
                // build its choice dialog.
                AssignmentRolesResponse assignmentRolesResponse = new AssignmentRolesResponse(response);
                activity.onAssignmentRolesLoaded(assignmentRolesResponse.getAssignmentRoles());
            }
        };
    }

    public void applyAssignmentRole(AssignmentRoleModel assignmentRole) {
        // Copies both the code and the name, because the form displays the name and reads it back
        // as the current selection.
        newPersonInCharge.setAssignmentRoleCode(assignmentRole.getRoleCode());
        newPersonInCharge.setAssignmentRoleName(assignmentRole.getRoleName());
    }

    public void submitNewPersonInCharge(Integer projectId, String userId) {
        String visitType = null;
        // The visit type is sent only when a user id exists: for example, "12" gives "VIS" and
        // null gives null.
        if (userId != null)
            visitType = "VIS";
        // The whole model is serialised to a JSON string and passed with the other positional
        // arguments unchanged.
        apiClient.addProjectPersonInCharge(projectId, "", visitType, userId, null, null, newPersonInCharge.getAsJsonObject().toString(), new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                activity.onSubmitSuccess();
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = activity.getString(R.string.check_connection);
                // These defaults survive when the error or its message is null, or when the
                // message is not JSON. The activity then shows the no-connection alert with the
                // check-connection text.
                Integer errorCode = -1;
                if (error != null && error.getMessage() != null) {
                    JSONObject errorJson = null;
                    try {
                        errorJson = new JSONObject(error.getMessage());
                        // For a body like {"message":"Duplicate","statusCode":530}, the user sees
                        // "Duplicate" under the server-error title. A missing key yields "" for
                        // the message and 0 for the code.
                        errorMessage = errorJson.optString("message");
                        if (errorMessage == null) {
                            errorMessage = "";
                        }
                        errorCode = errorJson.optInt("statusCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                activity.onSubmitError(errorCode, errorMessage);
            }
        });
    }

    public boolean isFormValid() {
        return newPersonInCharge.isValidNonMember();
    }
}

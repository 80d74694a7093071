/*
 * Drives the person-in-charge sheet: it loads assignment roles once and caches them, validates the
 * typed fields, and posts a new person in charge whose role name must match a cached role. A
 * successful post adds the person to the view and gives the view an action that, 1.5 seconds after
 * it runs, shows a success countdown alert; confirming that alert closes the sheet. Request errors
 * go through the view's error path with a retry that repeats the same call.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import android.content.Context;
import android.os.Handler;

import app.api.SalesApi;
import app.api.response.AssignmentRolesResponse;
import app.api.response.PersonInChargeResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.PersonInChargeView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SupplyStoreSheetView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class StoreSubmitPresenter implements SupplyStoreSheetView {
    PersonInChargeView view;
    /**
     * Null until loadRoles succeeds, and submit cannot post while it is null or empty.
     */
    private List<AssignmentRoleModel> assignmentRoles;

    public StoreSubmitPresenter(PersonInChargeView view) {
        this.view = view;
    }

    @Override
    public void submit(Context context) {
        view.setLoading(true);
        SalesApi api = AppConfig.getInstance().createDialogHandler(context);
        // Email comes from the subtitle, phone from the title and the role name from the query,
        // the same mapping isValid uses.
        String email = view.getSubtitle();
        String phone = view.getTitle();
        String role = view.getQuery();
        if (ValidationUtils.isNotEmpty(assignmentRoles)) {

            AssignmentRoleModel assignmentRoleModel =
                    AssignmentRoleModel.findCodeByName(assignmentRoles, role);

            // An unknown role name, or roles not yet loaded, fall through to the error below.
            if (assignmentRoleModel != null) {
                api.postPersonInCharge(email, phone, assignmentRoleModel,
                        result -> {
                            PersonInChargeResponse response = new PersonInChargeResponse(result);
                            // A non-OK response is reported through the view's error path with a
                            // retry, and no person is added.
                            if (!response.isOk()) {
                                view.createRequest(() -> submit(context)).onErrorResponse(new VolleyError(result.toString()));
                                return;
                            }
                            view.addPersonInCharge(response.getPersonInCharge());

                            view.setRetryAction(() -> {
                                new Handler()
                                         .postDelayed(() -> {
                                         CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
                                         builder.setIconResId(R.drawable.ic_success);
                                         builder.setTitle(context.getString(R.string.pic_creation_success_info));
                                         builder.setDescription(context.getString(R.string.pic_creation_success_subinfo));
                                         builder.setConfirmText("OK");
                                         builder.setListener(new ConfirmDismissListener(StoreSubmitPresenter.this));
                                         CountdownBottomAlert errorAlert = builder.create(context);
                                         errorAlert.show();
                                }, 1500);
                            });
                        }, view.createRequest(() -> submit(context)));
                // Returning here means the fallback error below is reported only when no request
                // was sent.
                return;
            }
        }
        // This error carries a null retry action, unlike the network error paths.
        view.createRequest(null).onErrorResponse(new VolleyError("Pastikan Jabatan Sudah Terisi dengan Benar!"));
    }

    @Override
    public void loadRoles(Context context, BottomSheetDialog dialog) {
        // Any non-null list, even an empty one, counts as loaded, so later calls return at once.
        if (assignmentRoles != null) {
            return;
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
        SalesApi createDialogHandler = AppConfig.getInstance().createDialogHandler(context);
        createDialogHandler.getAssignmentRoles(
                result -> {
                    AssignmentRolesResponse response = new AssignmentRolesResponse(result);
                    assignmentRoles = response.getAssignmentRoles();
                    // A response without roles leaves the cache null, so the next call fetches
                    // again.
                    view.showRoles(assignmentRoles);
                },
                view.createRequest(() -> {
                    // The dialog is dismissed before the retry so that loadRoles shows it again.
                    dialog.dismiss();
                    loadRoles(context, dialog);
                })
        );
    }

    @Override
    public boolean isValid() {
        String email = view.getSubtitle();
        String phone = view.getTitle();
        String role = view.getQuery();
        // Email and phone each need at least three characters, and the role only needs a value.
        // For example, the email "ab" fails.
        return  ValidationUtils.hasValue(email)
                && email.length() >= 3
                &&  ValidationUtils.hasValue(phone)
                && phone.length() >= 3   &&
                ValidationUtils.hasValue(role);
    }
}

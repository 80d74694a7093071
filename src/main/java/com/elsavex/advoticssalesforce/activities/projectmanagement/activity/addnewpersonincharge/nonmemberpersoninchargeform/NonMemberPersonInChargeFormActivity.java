/*
 * Runs a form for registering a non-member person in charge on a project. The user picks an
 * assignment role from a bottom sheet and types a phone number and an email address, and the
 * presenter validates and submits the data. The layout is data-bound to the presenter's
 * NewPersonInChargeModel, so typed fields fill that model directly and the text watchers only
 * re-check validity. Presenter callbacks (roles loaded, submit success, submit error) each open a
 * CountdownBottomAlert whose listener class decides what confirming does. If no synced user id
 * exists, a sync prompt runs first, and its listener refreshes userId before the next submit.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.nonmemberpersoninchargeform;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.PersonInChargeBinding2;
import app.databinding3.TitledListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class NonMemberPersonInChargeFormActivity extends BaseActivity {

    private PersonInChargeBinding2 binding;
    private NonMemberPersonInChargePresenter presenter;
    private List<AssignmentRoleModel> assignmentRoles;
    /**
     * Holds a blank placeholder dialog until the roles arrive; onAssignmentRolesLoaded then
     * replaces it with the real choice dialog.
     */
    BottomSheetDialog roleBottomSheet;
    private TextWatcher textWatcher;
    private Integer projectId;
    /**
     * Package-visible so SyncPromptListener can overwrite it after a sync. Zero or null means no
     * synced user.
     */
    Integer userId;

    public void onAssignmentRolesLoaded(List<AssignmentRoleModel> assignmentRoles) {
        setAssignmentRoles(assignmentRoles);
        roleBottomSheet = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.label_role_assignment_name, AssignmentRoleModel.toStringList(assignmentRoles), new DialogHelper.StringChoiceCallback() {
            @Override
            public void onStringItemClicked(View view, String item) {
                // The item always comes from the names built from assignmentRoles, so the lookup
                // finds a matching model in that same list.
                presenter.applyAssignmentRole(findRoleByName(item));
                binding.nameInput.setText(item);
                // Role selection does not pass through the text watchers, so validity has to be
                // re-checked here by hand.
                binding.submitButton.setEnabled(presenter.isFormValid());
            }

            @Override
            public String getSelectedString() {
                String selectedRoleName = presenter.getNewPersonInCharge().getAssignmentRoleName();
                // Returns an empty string when no role has been chosen yet, so the dialog gets a
                // non-null value to compare items against.
                return selectedRoleName == null ? "" : selectedRoleName;
            }

            @Override
            public void onListBound(RecyclerAdapter<String> recyclerAdapter, TitledListBinding titledListBinding) {

            }
        });
    }

    public void onSubmitSuccess() {
        showCreationSuccessDialog();
    }

    public void onSubmitError(Integer code, String errorMessage) {
        showErrorDialog(code, errorMessage);
    }

    private void setAssignmentRoles(List<AssignmentRoleModel> assignmentRoles) {
        this.assignmentRoles = assignmentRoles;
    }

    private void bindModel() {
        binding.setPersonInCharge(presenter.getNewPersonInCharge());
    }

    private void setupRoleField() {
        // TYPE_NULL stops the soft keyboard from opening, so the field works only as a trigger for
        // the role sheet and shows the chosen name.
        binding.nameInput.setInputType(InputType.TYPE_NULL);
        binding.nameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the roles load, or if loading fails, this shows the blank placeholder
                // sheet created in onCreate.
                roleBottomSheet.show();
            }
        });
        presenter.fetchAssignmentRoles();
    }

    private AssignmentRoleModel findRoleByName(String name) {
        for (AssignmentRoleModel assignmentRoleModel : assignmentRoles) {
            // Returns the first role whose name equals the given string, or null when none
            // matches.
            if (assignmentRoleModel.getRoleName().equals(name)) {
                return assignmentRoleModel;
            }
        }
        return null;
    }

    private void readIntentExtras() {
        // Falls back to 0 when the caller did not supply a project id.
        projectId = getIntent().getIntExtra("PROJECT_ID", 0);
        userId = AppPreferences.getInstance().getUserId();
    }

    private void setupSubmitButton() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the form and shows the content layout while the request runs. Every dialog
                // path calls setProgressVisibility(View.VISIBLE) again, which brings the form
                // back.
                setProgressVisibility(View.GONE);
                String userId = null;
                // Sends the stored id as text only when it is non-zero. Otherwise the visitless
                // flag decides the path: an absent extra defaults to true, so the submit goes
                // ahead with a null userId, and false forces a sync first.
                if (NonMemberPersonInChargeFormActivity.this.userId != null && NonMemberPersonInChargeFormActivity.this.userId != 0) {
                    userId = NonMemberPersonInChargeFormActivity.this.userId.toString();
                } else if (!getIntent().getBooleanExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true)) {
                    showSyncRequiredDialog();
                    return;
                }
                presenter.submitNewPersonInCharge(projectId, userId);
            }
        });
    }

    private void setupTextWatchers() {
        textWatcher = new TextWatcher (){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.submitButton.setEnabled(presenter.isFormValid());
            }
        };
        // Only the phone and email fields are watched; the role field updates the button in the
        // role callback instead.
        binding.phoneInput.addTextChangedListener(textWatcher);
        binding.emailInput.addTextChangedListener(textWatcher);
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle("Pendaftaran non-member");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void showCreationSuccessDialog() {
        // Presenter callbacks may arrive off the main thread, so view changes are posted to the UI
        // thread.
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_success);
            builder.setTitle(getResources().getString(R.string.pic_creation_success_info));
            builder.setDescription(getResources().getString(R.string.pic_creation_success_subinfo));
            builder.setConfirmText("OK");
            builder.setListener(new CreationSuccessListener(this));
            builder.create(this).show();
        });
    }

    private void showSyncRequiredDialog() {
        // Captured here so the listener gets the activity as a plain Context along with the typed
        // reference.
        Context context = this;
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_perbarui_data_kosong);
            builder.setTitle(getString(R.string.sync_data_to_continue));
            builder.setDescription(getString(R.string.sync_data_to_register_member));
            builder.setConfirmText(getString(R.string.sync_now));
            builder.setListener(new SyncPromptListener(this, context));
            builder.create(this).show();
        });
    }

    final void showSyncSuccessDialog() {
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(R.drawable.ic_perbarui_data_kosong);
            builder.setTitle(getString(R.string.sync_success));
            builder.setConfirmText("OK");
            builder.setListener(new SyncSuccessListener(this));
            builder.create(this).show();
        });
    }

    /**
     * Shows formLayout and contentLayout one at a time. With GONE = 8 and VISIBLE = 0, passing
     * VISIBLE gives the content layout |0 - 8| = 8 (GONE), and passing GONE gives it |8 - 8| = 0
     * (VISIBLE).
     */
    final void setProgressVisibility(Integer visibility) {
        binding.formLayout.setVisibility(visibility);
        binding.contentLayout.setVisibility(Math.abs(visibility - View.GONE));
    }

    private void showErrorDialog(Integer code, String errorMessage) {

        Integer errorIcon;
        String errorTitle;

        // A code of -1 comes from the presenter when it cannot parse a server error body, and 530
        // gets the server-error icon. Any other code, including the 0 that a missing statusCode
        // produces, falls to the generic registration-failure alert.
        switch (code) {
            case -1:
                errorIcon = R.drawable.ic_no_connection;
                errorTitle = getString(R.string.no_connection_txt);
                break;
            case 530:
                errorIcon = R.drawable.ic_data_error;
                errorTitle = getString(R.string.error_server_error);
                break;
            default:
                errorIcon = R.drawable.ic_error_alert;
                errorTitle = getString(R.string.member_registration_fail);
                break;
        }

        setLoading(false);

        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
            builder.setIconResId(errorIcon);
            builder.setTitle(errorTitle);
            builder.setDescription(errorMessage);
            builder.setConfirmText("OK");
            builder.setListener(new ErrorDialogListener(this));
            builder.create(this).show();
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_non_member_person_in_charge_form);
        // Created before bindModel, which reads the presenter's model, and before setupRoleField,
        // which starts the role fetch through it.
        presenter = new NonMemberPersonInChargePresenter(this);
        assignmentRoles = new ArrayList<>();
        roleBottomSheet = new BottomSheetDialog(this);
        bindModel();
        setupTextWatchers();
        setupRoleField();
        setupSubmitButton();
        // Runs after the click listeners are installed, but those listeners only read projectId
        // and userId when tapped, so the fields are filled by then.
        readIntentExtras();
        setupToolbar();
    }
}

/*
 * Runs a member registration form for a project's person in charge. onCreate binds the layout to
 * the presenter's model, connects each field to a picker (date, gender, role, province, city,
 * member search and membership-name search) and asks the presenter to load its lists; the
 * presenter then reports back through the public methods that show roles, names, success or
 * errors. A two-way source toggle switches between entering a new person and picking a registered
 * one, whose record fillForm copies in and locks. Each watched text change re-checks
 * isValidMember() to enable saving, and submit resolves the visit id before handing off to the
 * presenter.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.memberpersoninchargeform;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.NewPersonInChargeBinding;
import app.databinding3.TitledListBinding;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.common.core.region.Province;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PairCallback;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.PicInputDialog;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MemberPersonInChargeFormActivity extends BaseActivity {

    private NewPersonInChargeBinding binding;
    private MemberPersonInChargePresenter presenter;

    private BottomSheetDialog registrationDialog;
    private BottomSheetDialog genderDialog;
    private BottomSheetDialog birthDateDialog;

    /**
     * Layout id of the last clicked source toggle; null until the user clicks one, and compared in
     * the role field's click handler.
     */
    private Integer selectedSourceId;

    PicInputDialog memberSearchFragment;
    MembershipIdListDialog nameSearchDialog;

    /**
     * One watcher instance is shared by all watched inputs, so any edit re-runs the same validity
     * check.
     */
    private TextWatcher fieldWatcher;

    /**
     * Codes returned by PlaceSelectActivity in onActivityResult; provinceCode is later passed to
     * the city picker as the PROVC extra.
     */
    private String regencyCode;
    private String provinceCode;

    /**
     * stateInput is not watched, but choosing a province still triggers a re-check because
     * onActivityResult clears countryInput, which is watched.
     */
    private void addTextWatchers() {
        fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validity is read from the presenter's model rather than from the views, so a
                // field's value counts only once it has reached that model.
                binding.saveButton.setEnabled(presenter.getModel().isValidMember());
            }
        };

        binding.notesInput.addTextChangedListener(fieldWatcher);
        binding.positionInput.addTextChangedListener(fieldWatcher);
        binding.cityInput.addTextChangedListener(fieldWatcher);
        binding.phoneInput.addTextChangedListener(fieldWatcher);
        binding.emailInput.addTextChangedListener(fieldWatcher);
        binding.countryInput.addTextChangedListener(fieldWatcher);
        binding.postalInput.addTextChangedListener(fieldWatcher);
        binding.nameInput.addTextChangedListener(fieldWatcher);
        binding.companyInput.addTextChangedListener(fieldWatcher);
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle("Pendaftaran member");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Runs on the UI thread and restores progress visibility to VISIBLE, so the phone layout shows
     * again and the email layout hides, before the success alert appears.
     */
    private void showCreationSuccessDialog() {
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(R.drawable.ic_success);
            bottomAlertBuilder.setTitle(getResources().getString(R.string.pic_creation_success_info));
            bottomAlertBuilder.setDescription(getResources().getString(R.string.pic_creation_success_subinfo));
            bottomAlertBuilder.setConfirmText("OK");
            bottomAlertBuilder.setListener(new MemberPersonInChargeConfirmListener(this));
            bottomAlertBuilder.create(this).show();
        });
    }

    /**
     * Reached from submit when no visit is recorded and the project does not allow visitless work;
     * the confirm listener receives the activity twice, as context and as target.
     */
    private void showSyncRequiredDialog() {
        MemberPersonInChargeFormActivity activity = this;
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(R.drawable.ic_perbarui_data_kosong);
            bottomAlertBuilder.setTitle(getString(R.string.sync_data_to_continue));
            bottomAlertBuilder.setDescription(getString(R.string.sync_data_to_register_member));
            bottomAlertBuilder.setConfirmText(getString(R.string.sync_now));
            bottomAlertBuilder.setListener(new ConfirmAndLoadListener(this, activity));
            bottomAlertBuilder.create(this).show();
        });
    }

    /**
     * Package-visible so helper listener classes in this package can call it after a sync
     * finishes.
     */
    final void showSyncSuccessDialog() {
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);
            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(R.drawable.ic_perbarui_data_kosong);
            bottomAlertBuilder.setTitle(getString(R.string.sync_success));
            bottomAlertBuilder.setConfirmText("OK");
            bottomAlertBuilder.setListener(new CancelDialogListener(this));
            bottomAlertBuilder.create(this).show();
        });
    }

    /**
     * Clears both the views and the model fields that fillForm and the pickers set, and re-enables
     * every input that fillForm may have locked. positionInput and cityInput are only cleared
     * because fillForm never disables them. Because the text watchers are already attached, each
     * setText here re-runs the validity check.
     */
    private void resetForm() {
        binding.positionInput.setText("");
        binding.cityInput.setText("");
        binding.notesInput.setText("");

        binding.notesInput.setEnabled(true);
        binding.postalInput.setText("");
        binding.postalInput.setEnabled(true);
        binding.phoneInput.setText("");
        binding.phoneInput.setEnabled(true);
        binding.stateInput.setText("");
        binding.stateInput.setEnabled(true);
        binding.countryInput.setText("");
        binding.countryInput.setEnabled(true);

        binding.nameInput.setText("");
        binding.nameInput.setEnabled(true);
        binding.emailInput.setText("");
        binding.emailInput.setEnabled(true);

        // Model values are cleared directly because the role, gender and birth-date fields are
        // pickers whose text alone does not carry the codes sent on submit.
        presenter.getModel().setAssignmentRoleName("");
        presenter.getModel().setAssignmentRoleCode("");
        presenter.getModel().setAdvocateId(null);
        presenter.getModel().setRegencyCode("");
        presenter.getModel().setBirthdateMilis(null);
        presenter.getModel().setBirthDate("");
        presenter.getModel().setGender("");
    }

    /**
     * Last date confirmed in the picker; it is handed back to the dialog through getSelectedDate
     * as the current choice.
     */
    private Date birthDate;

    private void setupBirthDateField() {
        // phoneInput is used as the birth-date field; TYPE_NULL stops the keyboard so that tapping
        // it only opens the picker.
        binding.phoneInput.setInputType(InputType.TYPE_NULL);
        // The allowed range runs from the epoch to now minus 365 × 5 = 1825 days, so the newest
        // selectable birth date is about five years ago (leap days ignored). Confirming a date
        // stores both an ISO short date and epoch millis in the model, plus a long-month text for
        // display.
        birthDateDialog = DialogHelper.getInstance().showDatePickerDialogWithRange(this, new DialogHelper.DatePickerCallback() {
            @Override
            public void onDateConfirmed(View source, DatePicker datePicker) {
                birthDate = DateFormatter.getInstance().getDateFromPicker(datePicker);
                presenter.getModel().setBirthDate(DateFormatter.getInstance().formatIsoShortDate(birthDate));
                presenter.getModel().setBirthdateMilis(birthDate.getTime());
                binding.phoneInput.setText(DateFormatter.getInstance().formatLongMonthMillis(birthDate.getTime()));
            }

            @Override
            public Date getSelectedDate() {
                // Null until the first confirmation.
                return birthDate;
            }
        }, 0L, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365 * 5));

        binding.phoneInput.setOnClickListener(view -> birthDateDialog.show());
    }

    private void setupGenderField() {
        List<String> genderList = Arrays.asList("Laki-laki", "Perempuan");
        genderDialog = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.project_management_title_GENDER, genderList, new DialogHelper.StringChoiceCallback() {
            @Override
            public void onStringItemClicked(View source, String item) {
                // The model stores "M" or "F" while the field (emailInput) shows the label;
                // fillForm performs the reverse mapping.
                switch (item) {
                    case "Laki-laki":
                        presenter.getModel().setGender("M");
                        break;
                    case "Perempuan":
                        presenter.getModel().setGender("F");
                        break;
                }
                binding.emailInput.setText(item);
            }

            @Override
            public String getSelectedString() {
                // Returns the shown label, which matches one of the list items after a pick or
                // after fillForm.
                return binding.emailInput.getText().toString();
            }

            @Override
            public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding binding) {

            }
        });
        // emailInput serves as the gender field and opens only the choice dialog.
        binding.emailInput.setInputType(InputType.TYPE_NULL);
        binding.emailInput.setOnClickListener(view -> genderDialog.show());
    }


    private void bindForm() {
        // Gives the layout the presenter's model as its person variable, so the layout reads from
        // the same object that the code below writes to.
        binding.setPerson(presenter.getModel());
    }

    private void setupMemberSearch() {
        Bundle bundle = new Bundle();
        // Falls back to -1 when the launching intent carries no PROJECT_ID; submit falls back to 0
        // instead.
        bundle.putInt("PROJECT_ID_TAG", getIntent().getIntExtra("PROJECT_ID", -1));
        bundle.putBoolean("mem", true);
        memberSearchFragment = PicInputDialog.create(bundle);
        memberSearchFragment.setSelectionListener(new PairCallback<PersonInChargeModel>() {
            @Override
            public void accept(PersonInChargeModel personInChargeModel, PersonInChargeModel personInChargeModel2) {
                // Only the second element of the selected pair is used to fill the form; the first
                // is ignored.
                fillForm(personInChargeModel2);
            }
        });
    }

    private void setupRoleField() {
        // notesInput serves as the role field and is read-only, since its value must come from the
        // role list.
        binding.notesInput.setInputType(InputType.TYPE_NULL);
        // Starts the presenter's loading before the click handler is set; the role chooser used by
        // that handler is only a blank sheet until showRoleDialog replaces it.
        presenter.loadProvinces();
        binding.notesInput.setOnClickListener(view -> {
            // For registered members the role is copied from the chosen record in fillForm, so the
            // chooser opens only for other sources.
            if (selectedSourceId != R.id.selectionRegistered) {
                registrationDialog.show();
            }
        });
    }

    private void setupProvinceField() {
        binding.stateInput.setInputType(InputType.TYPE_NULL);
        binding.stateInput.setOnClickListener(view -> {
            // The province pick comes back in onActivityResult under PROVINCE_REQUEST_CODE.
            Intent intent = new Intent(MemberPersonInChargeFormActivity.this, PlaceSelectActivity.class);
            intent.putExtra("typ", "Provinsi");
            startActivityForResult(intent, PlaceSelectActivity.PROVINCE_REQUEST_CODE);
        });
    }

    private void setupCityField() {
        binding.countryInput.setInputType(InputType.TYPE_NULL);
        binding.countryInput.setOnClickListener(view -> {
            Intent intent = new Intent(MemberPersonInChargeFormActivity.this, PlaceSelectActivity.class);
            intent.putExtra("typ", "Kota");
            // Before any province is chosen, provinceCode is null and is sent as such.
            intent.putExtra("PROVC", provinceCode);
            startActivityForResult(intent, PlaceSelectActivity.REGENCY_REQUEST_CODE);
        });
    }

    private void setupSelectionToggles() {
        // The two layouts act as a two-way choice: each click highlights its own layout, border,
        // radio and label, and resets the other's, before onSelectionChanged rebuilds the form.
        binding.roleLayout.setOnClickListener(v -> {
            binding.roleLayout.setBackground(getDrawable(R.drawable.round_green_stroke_border));
            binding.statusLayout.setBackground(getDrawable(R.drawable.round_border));
            binding.maleRadio.setChecked(true);
            binding.femaleRadio.setChecked(false);
            binding.titleLabel.setTextColor(getResources().getColor(R.color.green40BB74));
            binding.errorLabel.setTextColor(getResources().getColor(R.color.black33));

            onSelectionChanged(binding.roleLayout);
        });

        binding.statusLayout.setOnClickListener(v -> {
            binding.roleLayout.setBackground(getDrawable(R.drawable.round_border));
            binding.statusLayout.setBackground(getDrawable(R.drawable.round_green_stroke_border));
            binding.maleRadio.setChecked(false);
            binding.femaleRadio.setChecked(true);

            binding.errorLabel.setTextColor(getResources().getColor(R.color.green40BB74));
            binding.titleLabel.setTextColor(getResources().getColor(R.color.black33));

            onSelectionChanged(binding.statusLayout);
        });
    }

    private void setupSubmitButton() {
        binding.saveButton.setOnClickListener(view1 -> {
            // Hides phoneLayout and shows emailLayout for the duration of the request; each result
            // dialog sets VISIBLE again.
            setProgressVisibility(View.GONE);
            Integer visitId = AppPreferences.getInstance().getVisitId();
            // Both null and 0 count as no visit recorded.
            if (visitId == null || visitId == 0) {
                // A missing extra defaults to true, meaning visitless. Only an explicit false
                // blocks the submit and asks for a sync.
                if (!getIntent().getBooleanExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true)) {
                    showSyncRequiredDialog();
                    return;
                } else {
                    visitId = null;
                }
            }
            // visitId is either a real id or null here; the project id defaults to 0 if absent.
            presenter.submit(getIntent().getIntExtra("PROJECT_ID", 0), visitId);
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked as well as the request code, so a cancelled picker leaves the
        // fields unchanged.
        if (requestCode == PlaceSelectActivity.PROVINCE_REQUEST_CODE && resultCode == PlaceSelectActivity.PROVINCE_RESULT_CODE) {
            provinceCode = data.getStringExtra("PROVC");
            binding.stateInput.setText(data.getStringExtra("PROVN"));
            // The city and regency code are cleared because a city picked earlier may belong to
            // the previous province.
            binding.countryInput.setText("");
            presenter.getModel().setRegencyCode("");
        }
        // Only the regency code goes into the model; regencyCode is also kept in the field.
        if (requestCode == PlaceSelectActivity.REGENCY_REQUEST_CODE && resultCode == PlaceSelectActivity.REGENCY_RESULT_CODE) {
            regencyCode = data.getStringExtra("REGC");
            presenter.getModel().setRegencyCode(regencyCode);
            binding.countryInput.setText(data.getStringExtra("REGN"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_member_person_in_charge_form);
        this.presenter = new MemberPersonInChargePresenter(this);

        // A blank sheet so the role click handler has a dialog to show before showRoleDialog
        // installs the real chooser.
        this.registrationDialog = new BottomSheetDialog(this);
        bindForm();
        setupSelectionToggles();
        setupRoleField();
        setupGenderField();
        setupProvinceField();
        setupCityField();
        setupBirthDateField();
        setupSubmitButton();
        setupMemberSearch();
        addTextWatchers();

        setupToolbar();
        // Like loadProvinces above, this only starts loading; the results come back through the
        // public methods below.
        presenter.loadRegencies();

    }

    public void showCreationSuccess() {
        showCreationSuccessDialog();
    }

    private void fillRegionFields(PersonInChargeModel person) {
        // While findRegency runs, emailLayout is shown and phoneLayout is left as it is; the
        // callback hides emailLayout again.
        binding.emailLayout.setVisibility(View.VISIBLE);
        Province province = Province.findByCode(person.getProvinceCode());
        // The province is looked up synchronously by code, while the regency arrives in the
        // callback. Only then are both place fields locked and the regency code written to the
        // model.
        presenter.findRegency(person.getProvinceCode(), person.getRegencyCode(), regency -> {
            binding.countryInput.setEnabled(false);
            binding.stateInput.setEnabled(false);
            binding.emailLayout.setVisibility(View.GONE);
            binding.stateInput.setText(province.getName());
            binding.countryInput.setText(regency.getRegencyName());
            presenter.getModel().setRegencyCode(regency.getRegencyCode());
        });
    }

    // The second layout always takes the opposite visibility of the first
    final void setProgressVisibility(Integer visibility) {
        binding.phoneLayout.setVisibility(visibility);
        // With View.VISIBLE = 0 and View.GONE = 8: VISIBLE gives |0 − 8| = 8 (GONE), GONE gives |8
        // − 8| = 0 (VISIBLE), and INVISIBLE (4) gives |4 − 8| = 4 (INVISIBLE).
        binding.emailLayout.setVisibility(Math.abs(visibility - View.GONE));
    }

    private void setupNameSearch(List<String> names) {
        // The list passed in must actually be an ArrayList, because it is cast rather than copied.
        // Each call replaces both the dialog and the click handler.
        nameSearchDialog = MembershipIdListDialog.newInstance((ArrayList<String>) names,
                new MembershipIdListDialog.MembershipSelectListener() {
                    @Override
                    public void onMembershipSelected(String membershipName) {
                        binding.companyInput.setText(membershipName);
                    }
                });
        // Picking a name writes it into companyInput, which is watched, so the validity check runs
        // again.
        binding.companyInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameSearchDialog.show(getSupportFragmentManager(), "member");
            }
        });

    }

    public void setMemberNames(List<String> memberNames) {
        setupNameSearch(memberNames);
    }

    public void showRoleDialog(List<AssignmentRoleModel> roles) {
        // Replaces the placeholder created in onCreate, so the role field's click handler shows
        // this chooser from now on.
        registrationDialog = DialogHelper.getInstance().showStringChoiceDialog(this, R.string.label_role_assignment_name, AssignmentRoleModel.toStringList(roles), new DialogHelper.StringChoiceCallback() {
            @Override
            public void onStringItemClicked(View source, String item) {
                // Matching ignores case and keeps scanning after a hit, so if several roles share
                // a name the last one wins. If none matches, the model keeps its earlier role
                // while the field still shows the clicked text.
                for (AssignmentRoleModel role : roles) {
                    if (role.getRoleName().equalsIgnoreCase(item)) {
                        presenter.getModel().setAssignmentRoleName(role.getRoleName());
                        presenter.getModel().setAssignmentRoleCode(role.getRoleCode());
                    }
                }

                binding.notesInput.setText(item);
            }

            @Override
            public String getSelectedString() {
                // Returns null rather than the field text, so no current role is passed back to
                // the chooser.
                return null;
            }

            @Override
            public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding binding) {

            }
        });
    }

    private void showErrorDialog(Integer errorCode, String messageDescription) {
        int iconId;
        String message;
        // -1 selects the no-connection text, 530 the server-error text, and any other code the
        // generic registration failure. For example, (530, "x") shows the data-error icon, the
        // server-error title and "x" as the description.
        switch (errorCode) {
            case -1:
                iconId = R.drawable.ic_no_connection;
                message = getString(R.string.no_connection_message);
                break;
            case 530:
                iconId = R.drawable.ic_data_error;
                message = getString(R.string.error_server_error);
                break;
            default:
                iconId = R.drawable.ic_error_alert;
                message = getString(R.string.member_registration_fail);
                break;
        }
        getErrorListener2();
        runOnUiThread(() -> {
            setProgressVisibility(View.VISIBLE);

            CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
            bottomAlertBuilder.setIconResId(iconId);
            bottomAlertBuilder.setTitle(message);
            // The caller's message becomes the description, under the title chosen above.
            bottomAlertBuilder.setDescription(messageDescription);
            bottomAlertBuilder.setConfirmText("OK");
            bottomAlertBuilder.setListener(new DialogDismissListener(this));
            bottomAlertBuilder.create(this).show();
        });
    }

    private void fillForm(PersonInChargeModel personInChargeModel) {
        // Clears leftovers from an earlier selection first, so a field the new record lacks ends
        // up empty and editable rather than holding the previous person's value.
        resetForm();
        binding.positionInput.setText(personInChargeModel.getName());
        presenter.getModel().setAssignmentRoleCode(personInChargeModel.getAssignmentRoleCode());
        presenter.getModel().setAssignmentRoleName(personInChargeModel.getAssignmentRoleName());
        binding.notesInput.setEnabled(false);
        binding.notesInput.setText(personInChargeModel.getAssignmentRoleName());
        binding.cityInput.setText(personInChargeModel.getPhoneNumber());

        presenter.getModel().setAdvocateId(personInChargeModel.getAdvocateIdInString());
        // Each optional attribute is copied and locked only when it is non-null and non-empty;
        // otherwise the user may enter it. An unknown gender code is stored in the model but shown
        // as empty text.
        if (personInChargeModel.getGender() != null && !personInChargeModel.getGender().equals("")) {
            presenter.getModel().setGender(personInChargeModel.getGender());
            String gender;
            switch (personInChargeModel.getGender()) {
                case "M":
                    gender = "Laki-laki";
                    break;
                case "F":
                    gender = "Perempuan";
                    break;
                default:
                    gender = "";
                    break;
            }
            binding.emailInput.setEnabled(false);
            binding.emailInput.setText(gender);
        }
        // nameInput receives the address here.
        if (personInChargeModel.getAddress() != null && !personInChargeModel.getAddress().equals("")) {
            binding.nameInput.setEnabled(false);
            binding.nameInput.setText(personInChargeModel.getAddress());
        }

        if (personInChargeModel.getPostalCode() != null && !personInChargeModel.getPostalCode().equals("")) {
            binding.postalInput.setEnabled(false);
            binding.postalInput.setText(personInChargeModel.getPostalCode());
        }

        if (personInChargeModel.getBirthDate() != null && !personInChargeModel.getBirthDate().equals("")) {
            binding.phoneInput.setEnabled(false);
            presenter.getModel().setBirthDate(personInChargeModel.getBirthDate());
            // If parsing fails, the raw string stays in the model, but the millis remain null and
            // the field stays empty while locked.
            Date hcbirthdate = DateFormatter.getInstance().parseIsoShortDate(personInChargeModel.getBirthDate());
            if (hcbirthdate != null) {
                presenter.getModel().setBirthdateMilis(hcbirthdate.getTime());
                binding.phoneInput.setText(DateFormatter.getInstance().formatLongMonthMillis(hcbirthdate.getTime()));
            }
        }

        // Region fields are filled only when both province and regency codes are present, because
        // fillRegionFields needs both for its lookup.
        if (personInChargeModel.getProvinceCode() != null && !personInChargeModel.getProvinceCode().equals("") && personInChargeModel.getRegencyCode() != null && !personInChargeModel.getRegencyCode().equals("")) {
            fillRegionFields(personInChargeModel);
        }
    }

    private void onSelectionChanged(ConstraintLayout sourceLayout) {
        // The switch below compares the clicked layout's id with selectionNew and
        // selectionRegistered; any other id only resets the form and reveals nameLayout.
        selectedSourceId = sourceLayout.getId();

        resetForm();
        switch (selectedSourceId) {
            case R.id.selectionNew:
                binding.positionInput.setFocusableInTouchMode(true);
                binding.cityInput.setFocusableInTouchMode(true);
                binding.cityInput.setBackground(getDrawable(R.drawable.border_elsavex_grey));
                binding.notesInput.setBackground(getDrawable(R.drawable.border_elsavex_grey));
                binding.positionInput.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                // Replaces the search-opening listener that the registered branch may have set, so
                // after switching back, tapping the name field lets the user type.
                // setFocusableInTouchMode(true) also makes the view focusable again.
                binding.positionInput.setOnClickListener(v -> {
                });
                break;
            case R.id.selectionRegistered:
                // The name becomes read-only and can only be set by choosing a member from the
                // search dialog.
                binding.positionInput.setFocusable(false);
                binding.positionInput.setInputType(InputType.TYPE_NULL);
                binding.positionInput.setOnClickListener(v -> {
                    memberSearchFragment.show(getSupportFragmentManager());
                });
                break;
        }
        binding.nameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public wrapper that passes a presenter-side failure code and message to showErrorDialog.
     */
    public void onRegistrationError(Integer errorCode, String message) {
        showErrorDialog(errorCode, message);
    }
}

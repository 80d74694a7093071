/*
 * Drives a consumer self-registration form: it binds text fields, two spinners and a terms
 * checkbox, validates input as the user types or moves focus, and on submit builds a
 * RegistrationModel for the presenter, while showModel opens OTPSubmitPhoneNumberActivity with a
 * model. onCreate must run bindViews before setupListeners, because every listener and adapter
 * reads the bound view fields. The terms checkbox is enabled only while isFormValid holds, and the
 * submit button is enabled only while that checkbox is ticked. The username is checked on the
 * server once the form is scrolled to its bottom, and accountValid, lastCheckedAccount and
 * canCheckAccount are shared between that request and its two listeners. Picking a province
 * rebuilds the regency adapter, and a regency row outside the current list can switch the province
 * spinner back.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration.openregistration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.api.response.BaseResponse;
import app.api.response.ErrorResponse;
import app.api.response.SuggestedUsernameResponse;
import app.common.core.region.CachedRegency;
import app.common.core.region.Province;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.otp.closeRegistration.activities.OTPSubmitPhoneNumberActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.RegistrationOptionActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class OpenRegistrationActivity extends BaseActivity implements OpenRegistrationView {

    private Button submitButton;
    private ActionBar actionBar;
    private EditText nameField, emailField, phoneField, accountNameField,
            passwordField, repasswordField, addressField,
            districtField, postalCodeField,
            referralCodeField;
    private CheckBox termsCheckBox;
    private TextView termsTextView,
            nameErrorView, emailErrorView, accountErrorView, phoneErrorView,
            passwordErrorView, repasswordErrorView, addressErrorView,
            provinceErrorView, regencyErrorView,
            districtErrorView, postalCodeErrorView;
    private ScrollView scrollView;
    private Spinner provinceSpinner, regencySpinner;
    private String regencyValue, nameValue, emailValue, phoneValue, accountValue,
            passwordValue, addressValue,
            districtValue, postalCodeValue, provinceValue,
            referralValue;
    private SpinnerAdapter provinceAdapter,  regencyAdapter ;
    /**
     * regencies is the list the regency spinner currently shows; allRegencies is the full cached
     * list, which the regency getView indexes when a position lies past the end of regencies.
     */
    private List<CachedRegency> regencies,
            allRegencies;
    /**
     * Province code as a string, written by the province adapter's getView on each redraw and
     * copied into provinceValue on submit.
     */
    private String provinceName;

    /**
     * pendingProvince holds a province code only while the regency adapter switches the province
     * spinner; lastCheckedAccount is the username last answered by the server, so the same text is
     * not checked twice in a row.
     */
    private String pendingProvince = null, lastCheckedAccount = "";
    /**
     * accountValid turns true only after the server returns the typed name itself as its
     * suggestion. canCheckAccount is false while a username request is in flight.
     * validationEnabled turns true one second after setup and gates validateAddress and
     * validateLocation.
     */
    private boolean accountValid,
            canCheckAccount = true ,
            validationEnabled = false;

    /**
     * selectedRegencyPosition is written only through setSelectedPosition, which this class calls
     * with province spinner positions; isFormValid treats 0 as nothing chosen.
     * selectedProvincePosition is set by the province selection listener and read by
     * validateLocation.
     */
    private int selectedRegencyPosition,
            selectedProvincePosition = 0;
    /**
     * Holds the code, not the name, of the regency last drawn by the regency spinner's collapsed
     * view; it becomes regencyValue on submit.
     */
    private String selectedRegencyName;
    private OpenRegistrationPresenter presenter;

    /**
     * Decides whether the terms checkbox may be enabled. Every required text field must be
     * non-empty, the stored spinner position must not be 0, and the server must have accepted the
     * username. Email and referral code are not part of this check; the email watcher validates
     * email on its own. The method is re-run on every keystroke and every spinner redraw.
     */
    private boolean isFormValid() {
        return nameField.getText().length() > 0
                        && accountNameField.getText().length() > 0
                        && phoneField.getText().length() > 0
                        && passwordField.getText().length() > 0
                        && repasswordField.getText().length() > 0
                        && addressField.getText().length() > 0
                        && getSelectedRegencyPosition() != 0 && accountValid
                        && districtField.getText().length() > 0
                        && postalCodeField.getText().length() > 0;
    }

    /**
     * Replaces the province spinner's adapter. A non-null argument is a province code, and the new
     * adapter's collapsed view then always shows that province, whatever position the spinner asks
     * for.
     */
    private void populateProvinces(String provinceName) {
        provinceAdapter = createProvinceAdapter(provinceName);
        provinceSpinner.setAdapter(provinceAdapter);
    }

    /**
     * Builds a fresh Volley error listener for the username check. It marks the username invalid,
     * shows the account error view and records the checked name. It then sets canCheckAccount back
     * to true so that a later, different name can be checked, and re-evaluates the checkbox.
     */
    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                accountValid = false;
                accountErrorView.setVisibility(View.VISIBLE);
                lastCheckedAccount = accountNameField.getText().toString();
                canCheckAccount = true;

                if (isFormValid()) {
                    termsCheckBox.setEnabled(true);
                } else {
                    termsCheckBox.setEnabled(false);
                }

                // When the inherited handleNetworkError returns true, the no-connection text is
                // shown; otherwise the server's message is read from an ErrorResponse built from
                // the error.
                if (OpenRegistrationActivity.this.handleNetworkError(error, null)) {
                    accountErrorView.setText(getString(R.string.error_no_network_connection));
                } else {
                    // If building or reading the ErrorResponse throws, the no-connection text is
                    // used instead, so the error view still gets a message.
                    try {
                        BaseResponse response = new ErrorResponse(error);
                        accountErrorView.setText(response.getResponseText());
                    } catch (Exception e) {
                        accountErrorView.setText(getString(R.string.error_no_network_connection));
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Rebuilds the regency adapter for the given province name and installs it, replacing the
     * regency spinner's list; null means every cached regency.
     */
    private void populateRegencies(String provinceName) {
        regencyAdapter = createRegencyAdapter(provinceName);
        regencySpinner.setAdapter(regencyAdapter);
    }

    /**
     * Builds the success listener for the username check. The server answers with a suggested
     * username, and the typed name is accepted only when the suggestion equals it exactly. For
     * example, typing "shop" and getting "shop" back marks it valid, while getting "shop2" shows
     * an error naming "shop2" and moves focus back to the account field.
     */
    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SuggestedUsernameResponse suggestedUsernameResponse = new SuggestedUsernameResponse(response);
                if (suggestedUsernameResponse.isOk()) {
                    if (suggestedUsernameResponse.getSuggestedUsername().equals(accountNameField.getText().toString())) {
                        accountErrorView.setVisibility(View.GONE);
                        accountValid = true;
                    } else {
                        accountValid = false;
                        accountErrorView.setVisibility(View.VISIBLE);
                        accountErrorView.setText(getString(R.string.error_username_validation_server_error, new Object[]{suggestedUsernameResponse.getSuggestedUsername()}));
                        accountNameField.requestFocus();
                    }
                } else {
                    // A response that is not OK is turned into its error and passed to a new error
                    // listener, so the same message handling runs as for a Volley failure.
                    BaseResponse baseResponse = new ErrorResponse(response);
                    OpenRegistrationActivity.this.createErrorListener().onErrorResponse(baseResponse.getError());
                    accountValid = false;
                }
                // Runs for every outcome: the current text is recorded as checked, a new check is
                // allowed, and the checkbox follows the updated accountValid.
                lastCheckedAccount = accountNameField.getText().toString();
                canCheckAccount = true;
                if (isFormValid()) {
                    termsCheckBox.setEnabled(true);
                } else {
                    termsCheckBox.setEnabled(false);
                }
            }
        };
    }

    /**
     * Builds the province adapter over every Province value. When provinceName is non-null it is a
     * province code, and the collapsed view shows that province for any position; otherwise it
     * shows the item at the requested position.
     */
    private ArrayAdapter<Province> createProvinceAdapter(String provinceName) {
        ArrayAdapter<Province> arrayAdapter = new ArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line, Province.values()) {


            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                Province province = (Province) getItem(position);

                // The spinner's selected position, not the drawn row's, is stored as each row is
                // drawn. `isFormValid` compares it with 0, so position 0 counts as no choice.
                OpenRegistrationActivity.this.setSelectedPosition(provinceSpinner.getSelectedItemPosition());

                if (OpenRegistrationActivity.this.isFormValid()) {
                    termsCheckBox.setEnabled(true);
                } else {
                    termsCheckBox.setEnabled(false);
                }

                TextView text = (TextView) view.findViewById(android.R.id.text1);
                if (province != null) {
                    text.setText(province.getName());
                }

                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Province province;
                // Drawing the collapsed view also has side effects. It records the province code
                // in the provinceName field, stores the position, re-checks the form and rebuilds
                // the regency adapter for the shown province name. These steps run on every
                // redraw, not only on selection.
                if(provinceName != null){
                    province = Province.findByCode(provinceName);
                    OpenRegistrationActivity.this.provinceName = String.valueOf(province.getCode());
                }
                else {
                    province = (Province) getItem(position);
                    OpenRegistrationActivity.this.provinceName = String.valueOf(province.getCode());
                }

                OpenRegistrationActivity.this.setSelectedPosition(position);
                if (OpenRegistrationActivity.this.isFormValid()) {
                    termsCheckBox.setEnabled(true);
                } else {
                    termsCheckBox.setEnabled(false);
                }

                TextView text = (TextView) view.findViewById(android.R.id.text1);
                if (province != null) {
                    text.setText(province.getName());
                    populateRegencies(province.getName());
                }

                // The regency spinner border turns green once a province other than the first
                // entry is drawn, and grey at position 0.
                if (position > 0) {
                    regencySpinner.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
                } else {
                    regencySpinner.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_solid_grey));
                }

                return view;
            }
        };
        return arrayAdapter;
    }

    /**
     * Posts to a Handler on the calling thread's looper. After one second validationEnabled
     * becomes true, so validateAddress and validateLocation do nothing during the first second
     * after setupListeners.
     */
    private void enableValidationAfterDelay() {
        new Handler().postDelayed(() -> validationEnabled = true, 1000L);
    }

    /**
     * Loads the full cached regency list once, and again if it turned out empty. It then picks the
     * displayed list: the regencies of the province found by this name, or every cached regency
     * when the name is null or matches no province.
     */
    private ArrayAdapter<CachedRegency> createRegencyAdapter(String provinceName) {
        if (allRegencies == null) {
            allRegencies = new ArrayList(CachedRegency.getCachedRegencies());
        } else if (allRegencies.isEmpty()) {
            allRegencies = new ArrayList(CachedRegency.getCachedRegencies());
        }

        if (provinceName != null) {
            Province province = ((Province) null).findByName(provinceName);
            if (province != null) {
                regencies = CachedRegency.getRegenciesForProvince(province);
            } else {
                regencies = CachedRegency.getCachedRegencies();
            }
        } else {
            regencies = CachedRegency.getCachedRegencies();
        }

        // selectableItems is the displayed count and offset is the last valid index into it; for
        // example, 5 regencies give 5 and 4.
        final Integer selectableItems = regencies.size();
        final Integer offset = selectableItems - 1;
        ArrayAdapter<CachedRegency> arrayAdapter = new ArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line, regencies) {


            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                CachedRegency regency = (CachedRegency) getItem(position);

                TextView text = (TextView) view.findViewById(android.R.id.text1);
                text.setText(regency.getName());

                return view;
            }

            // A position inside the displayed list maps straight to its item, and its code is
            // stored. A position past offset is read from allRegencies instead, and that regency
            // is then searched for by name in the displayed list.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CachedRegency regency;

                View view;
                int index;
                // Worked case with 5 displayed regencies: position 7 takes allRegencies.get(7). If
                // its name matches displayed item 2, the loop stops with index 2. The index is
                // lowered to 1 below, and row 1 is drawn with that regency's name written over it.
                if ((position > -1 ? position : 0) > offset) {
                    CachedRegency selectedRegency = allRegencies.get(position);
                    index = 0;
                    Iterator iterator = regencies.iterator();

                    while(true) {
                        if (!iterator.hasNext()) {
                            regency = null;
                            break;
                        }

                        CachedRegency regencyToCheck = (CachedRegency)iterator.next();
                        if (regencyToCheck.getName().equals(selectedRegency.getName())) {
                            regency = regencyToCheck;
                            break;
                        }

                        ++index;
                    }

                    // index reaches selectableItems only when the loop passed every displayed item
                    // without a name match, leaving regency null.
                    if (index == selectableItems) {
                        // CachedRegency is not in the current list: switch the province spinner to its province
                        pendingProvince = selectedRegency.getProvinceCode();
                        populateProvinces(pendingProvince);
                        view = super.getView(0, convertView, parent);
                        // pendingProvince is cleared right after the province adapter is replaced.
                        // Row 0 of the current list is drawn with its default text, because
                        // regency is null here.
                        pendingProvince = null;
                    } else {
                        if (index != 0) {
                            --index;
                        }

                        if (regency == null) {
                            regency = (CachedRegency)this.getItem(index);
                        }

                        if (regency != null) {
                            // Stores the regency code in selectedRegencyName, which submit copies
                            // into regencyValue.
                            selectedRegencyName = regency.getCode();
                        }

                        view = super.getView(index, convertView, parent);
                    }
                } else {
                    regency = (CachedRegency)this.getItem(position);
                    selectedRegencyName = regency.getCode();
                    view = super.getView(position, convertView, parent);
                }

                TextView text = (TextView)view.findViewById(android.R.id.text1);
                if (regency != null) {
                    text.setText(regency.getName());
                }

                return view;
            }
        };

        return arrayAdapter;
    }

    /**
     * Submit handler; nothing happens unless isFormValid holds. When the passwords match, the
     * confirm field's error is cleared and every field is copied into the value fields, with
     * province and regency taken as the codes stored by the adapters. A new RegistrationModel is
     * then passed to the presenter. A mismatch marks the confirm field red and shows a message.
     */
    private void validatePasswords() {
        boolean valid = presenter.matchesText(passwordField, repasswordField);

        if (isFormValid()) {
            if (valid) {
                repasswordField.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
                repasswordErrorView.setVisibility(View.GONE);

                nameValue = nameField.getText().toString();
                emailValue = emailField.getText().toString();
                accountValue = accountNameField.getText().toString();
                phoneValue = phoneField.getText().toString();
                passwordValue = passwordField.getText().toString();
                addressValue = addressField.getText().toString();
                postalCodeValue = postalCodeField.getText().toString();
                referralValue = referralCodeField.getText().toString();
                provinceValue = provinceName;
                regencyValue = selectedRegencyName;
                districtValue = districtField.getText().toString();

                RegistrationModel model = new RegistrationModel();

                model.setPhotoPath(nameValue);
                model.setCompanyName(emailValue);
                model.setUsername(accountValue);
                model.setEmail(phoneValue);
                model.setAddress(passwordValue);
                model.setAddressLine(addressValue);
                model.setPostalCode(provinceValue);
                model.setStoreType(regencyValue);
                model.setCountry(districtValue);
                model.setProvinceName(postalCodeValue);
                model.setReferralCode(referralValue);
                presenter.showModel(model);

            } else {
                repasswordField.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_red));
                repasswordErrorView.setVisibility(View.VISIBLE);
                repasswordErrorView.setText("Password tidak sesuai");
            }
        }
    }

    /**
     * Starts the server-side username validation through the fallback sync task, then sets
     * canCheckAccount to false. showInvalidInput therefore sends no second request until one of
     * the two listeners sets it back to true.
     */
    private void checkUsername(String username) {
        AppConfig.getInstance().createFallbackSyncTask().validateUsername(username, createResponseListener(), createErrorListener());
        canCheckAccount = false;
    }

    /**
     * Called when the province spinner is touched. An empty address is marked red with a prompt,
     * and any other text is marked green; nothing happens while validationEnabled is false.
     */
    private void validateAddress() {
        if(validationEnabled) {
            if (addressField.getText().toString().isEmpty()) {
                addressField.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_red));
                addressErrorView.setVisibility(View.VISIBLE);
                addressErrorView.setText("Silakan lengkapi data alamat Anda.");
            } else {
                addressErrorView.setVisibility(View.GONE);
                addressField.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
            }
        }
    }

    /**
     * Colours both spinners together, based only on the province position. Position 0 marks both
     * red and shows both error views; any other position marks both green and hides them.
     */
    private void validateLocation() {
        if(validationEnabled) {
            if (selectedProvincePosition == 0) {
                provinceSpinner.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_red));
                provinceErrorView.setVisibility(View.VISIBLE);
                regencySpinner.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_red));
                regencyErrorView.setVisibility(View.VISIBLE);
            } else {
                provinceSpinner.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
                provinceErrorView.setVisibility(View.GONE);
                regencySpinner.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
                regencyErrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up every view by id, so it must run before setupListeners, which reads these fields.
     * The checkbox and submit button start disabled, so submitting needs a valid form and a ticked
     * box.
     */
    void bindViews() {
        nameField = (EditText) findViewById(R.id.etName);
        emailField = (EditText) findViewById(R.id.etEmail);
        phoneField = (EditText) findViewById(R.id.etPhone);
        accountNameField = (EditText) findViewById(R.id.etAccountName);
        passwordField = (EditText) findViewById(R.id.etPassword);
        repasswordField = (EditText) findViewById(R.id.etRepassword);
        addressField = (EditText) findViewById(R.id.etAddress);
        provinceSpinner = (Spinner) findViewById(R.id.spProvince);
        regencySpinner = (Spinner) findViewById(R.id.spRegency);
        districtField = (EditText) findViewById(R.id.edtDistrict);
        postalCodeField = (EditText) findViewById(R.id.etPostalCode);
        referralCodeField = (EditText) findViewById(R.id.etReferalCode);
        termsCheckBox = (CheckBox) findViewById(R.id.cbTermsAndCondition);
        termsTextView = (TextView) findViewById(R.id.tvTermsAndCondition);

        nameErrorView = (TextView) findViewById(R.id.tvErrorName);
        emailErrorView = (TextView) findViewById(R.id.tvErrorEmail);
        accountErrorView = (TextView) findViewById(R.id.tvErrorAccount);
        phoneErrorView = (TextView) findViewById(R.id.tvErrorPhone);
        passwordErrorView = (TextView) findViewById(R.id.tvErrorPassword);
        repasswordErrorView = (TextView) findViewById(R.id.tvErrorRepassword);
        addressErrorView = (TextView) findViewById(R.id.tvErrorAddress);
        provinceErrorView = (TextView) findViewById(R.id.tvErrorProvince);
        regencyErrorView = (TextView) findViewById(R.id.tvErrorRegency);
        districtErrorView = (TextView) findViewById(R.id.tvErrorDistrict);
        postalCodeErrorView = (TextView) findViewById(R.id.tvErrorPostalCode);

        scrollView = (ScrollView) findViewById(R.id.scrollView);

        submitButton = (Button) findViewById(R.id.btnSubmit);

        termsCheckBox.setEnabled(false);
        submitButton.setEnabled(false);

    }

    /**
     * Called by the scroll listener when the bottom of the form is visible. It skips an empty
     * name, the name last answered by the server, and any call while a request is in flight, so
     * repeated scroll events do not resend the same name.
     */
    @Override
    public void showInvalidInput() {
        String account = accountNameField.getText().toString();

        if (account.isEmpty()) {
            return;
        }
        if (account.equals(lastCheckedAccount)) {
            return;
        }
        if (canCheckAccount) {
            checkUsername(accountNameField.getText().toString());
        }
    }

    public int getSelectedRegencyPosition() {
        return selectedRegencyPosition;
    }

    /**
     * Wires all listeners in one pass during onCreate. Each field's focus listener is built from
     * the field before it, that field's error view and a label; for example, the email field's
     * listener gets nameField, nameErrorView and "nama". Every watcher re-evaluates isFormValid,
     * so the checkbox tracks the form on each keystroke.
     */
    void setupListeners() {

        String termsText = "Dengan mendaftar, saya menyetujui ";
        String term = "Syarat dan Ketentuan";
        String dan = " serta ";
        String privacy = "Kebijakan Privasi";

        setupTermsText(termsTextView, termsText, term, dan, privacy);

        nameField.setOnFocusChangeListener(this.presenter.createBorderFocusListener(nameField));
        nameField.addTextChangedListener(createDefaultWatcher(termsCheckBox));

        emailField.setOnFocusChangeListener(this
                .presenter
                .createFocusListener(emailField, this.nameField, this.nameErrorView, "nama"));
        emailField.addTextChangedListener(createEmailWatcher(termsCheckBox));

        phoneField.setOnFocusChangeListener(
                this.presenter.createFocusListener(phoneField, this.emailField, this.emailErrorView, "email", OpenRegistrationContract.FieldType.EMAIL)
        );

        phoneField.addTextChangedListener(createDefaultWatcher(termsCheckBox));

        accountNameField.setOnFocusChangeListener(this.presenter.createFocusListener(accountNameField, phoneField, this.phoneErrorView, "nomor ponsel"));
        accountNameField.addTextChangedListener(createWatcher(termsCheckBox, OpenRegistrationContract.FieldType.ACCOUNT));


        passwordField.setOnFocusChangeListener(this
                .presenter
                .createFocusListener(passwordField, accountNameField, this.accountErrorView, "username", OpenRegistrationContract.FieldType.ACCOUNT));

        passwordField.addTextChangedListener(createDefaultWatcher(termsCheckBox));

        repasswordField.setOnFocusChangeListener(this
                .presenter
                .createFocusListener(repasswordField, passwordField, this.passwordErrorView, "password"));
        repasswordField.addTextChangedListener(createDefaultWatcher(termsCheckBox));

        addressField.setOnFocusChangeListener(this
                .presenter
                .createFocusListener(addressField, repasswordField, repasswordErrorView, "password"));

        // This check reads selectedRegencyPosition, which only setSelectedPosition writes, from
        // adapter draws and the province selection listener.
        if (getSelectedRegencyPosition() > 0) {
            districtField.setOnFocusChangeListener(this.presenter.createBorderFocusListener(districtField));
        }

        districtField.addTextChangedListener(createDefaultWatcher(termsCheckBox));

        postalCodeField.setOnFocusChangeListener(this.presenter.createFocusListener(postalCodeField, districtField, this.districtErrorView, "kecamatan"));
        postalCodeField.addTextChangedListener(createDefaultWatcher(termsCheckBox));

        referralCodeField.setOnFocusChangeListener(
                this.presenter.createFocusListener(referralCodeField, postalCodeField, this.postalCodeErrorView, "kode pos"));

        // Submit is enabled exactly while the box is ticked.
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            }
        });

       submitButton.setOnClickListener(view -> validatePasswords());

        // The province adapter is built with no fixed code, so its collapsed view follows the
        // selected position.
        populateProvinces((String)null);
        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 counts as no province: the regency list is not rebuilt, and
                // validateLocation marks both spinners red once validation is enabled. For other
                // positions, the province name shown in the row is used to rebuild the regencies.
                selectedProvincePosition = position;
                if (position > 0) {
                    TextView provinceText = (TextView) view.findViewById(android.R.id.text1);
                    String value = null;
                    if (provinceText != null) {
                        value = provinceText.getText().toString();
                    }
                    OpenRegistrationActivity.this.setSelectedPosition(position);
                    if (OpenRegistrationActivity.this.isFormValid()) {
                        termsCheckBox.setEnabled(true);
                    } else {
                        termsCheckBox.setEnabled(false);
                    }
                    OpenRegistrationActivity.this.populateRegencies(value);
                }

                validateLocation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Touching the province spinner validates the address and the location; returning false
        // leaves the touch for the spinner to handle as usual.
        provinceSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                validateAddress();
                validateLocation();
                return false;
            }
        });

        // Fires on every scroll and tries the username check once the child's bottom edge is
        // inside the visible area. For example, a child bottom of 2400, a height of 1800 and a
        // scrollY of 600 give 2400 <= 2400, so it triggers.
        scrollView
                .getViewTreeObserver()
                .addOnScrollChangedListener(() -> {
                    if (scrollView != null) {
                        try {
                            int contentBottom = scrollView.
                                    getChildAt(0).
                                    getBottom();
                            int visibleBottom = scrollView.
                                    getHeight() +
                                    scrollView.getScrollY();

                            if (contentBottom <= visibleBottom) {
                                OpenRegistrationActivity.this.showInvalidInput();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Started last, so the one-second delay counts from the end of setup.
        enableValidationAfterDelay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent registrationDetails) {
        super.onActivityResult(requestCode, resultCode, registrationDetails);
    }

    /**
     * Back opens RegistrationOptionActivity without calling super, so this activity is not
     * finished here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, RegistrationOptionActivity.class));
    }

    /**
     * The presenter is created before setupListeners, which asks it for focus listeners and
     * watchers' checks. bindViews runs before setupListeners, because listeners and adapters use
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_open_registration);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle("Registrasi Konsumen");
        this.presenter = new OpenRegistrationPresenter(this, this, new OpenRegistrationContract());
        bindViews();
        setupListeners();
    }

    /**
     * Every menu item, including the up arrow enabled in onCreate, is handled as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes selectedRegencyPosition, which isFormValid reads; callers in this class pass province
     * spinner positions.
     */
    public void setSelectedPosition(int position) {
        this.selectedRegencyPosition = position;
    }

    /**
     * Only field2 is coloured red, and errorText is inserted as the field label in a fixed format
     * sentence.
     */
    @Override
    public void showError(EditText field, EditText field2, TextView view, String errorText) {
        field2.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_red));
        view.setVisibility(View.VISIBLE);
        view.setText(String.format("Mohon sesuaikan %s dengan format tersedia.", new Object[]{errorText}));
    }

    /**
     * On every change, re-checks the form, then validates the whole email text through the
     * presenter. Invalid text marks the email field red and shows its error; valid text hides the
     * error and turns the email and name fields green.
     */
    private TextWatcher createEmailWatcher(CheckBox checkBox) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (OpenRegistrationActivity.this.isFormValid()) {
                    checkBox.setEnabled(true);
                } else {
                    checkBox.setEnabled(false);
                }

                if (!presenter.isValidEmail(emailField.getText().toString())) {
                    showError(phoneField, emailField, emailErrorView, "email");
                } else {
                    clearError(emailField, nameField, emailErrorView);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Builds value + postfix + prefix + postfix2 and makes postfix and postfix2 clickable. Each
     * span covers the text appended just before it, so it must be set right after that append.
     * With the strings from setupListeners, the first span covers characters 34 to 54 and the
     * second 61 to 78. Clicks only log the tapped text, and LinkMovementMethod lets the spans
     * receive taps.
     */
    public void setupTermsText(TextView text, String value, String postfix, String prefix, String postfix2) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(value);

        stringBuilder.append(postfix);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.getInstance().logDebug("tagTerm", postfix);
            }
        };
        stringBuilder.setSpan(clickableSpan, stringBuilder.length() - postfix.length(),
                stringBuilder.length(), 0);

        stringBuilder.append(prefix);
        stringBuilder.append(postfix2);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.getInstance().logDebug("tagPolicy", postfix2);
            }
        };
        stringBuilder.setSpan(clickableSpan2, stringBuilder.length() - postfix2.length(), stringBuilder.length(), 0);

        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Hides the error and turns both given fields green.
     */
    @Override
    public void clearError(EditText prevField, EditText field, TextView errorView) {
        errorView.setVisibility(View.GONE);
        prevField.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
        field.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_soft_green));
    }

    /**
     * Colours prev, not field, red, and the label fills a general prompt. The label "password"
     * gets a different sentence that replaces the first one.
     */
    @Override
    public void showEmptyError(EditText field, EditText prev, TextView error, String value){
        prev.setBackground(getResources().getDrawable(R.drawable.border_white_round_corner_red));
        error.setVisibility(View.VISIBLE);
        error.setText(String.format("Silakan lengkapi data %s Anda.", value));

        if (value.equals("password")) {
            error.setText(String.format("Silahkan masukkan %s Anda.", value));
        }
    }

    /**
     * Watcher for fields with no field-specific check: it only re-evaluates the checkbox.
     */
    private TextWatcher createDefaultWatcher(CheckBox checkBox) {
        return createWatcher(checkBox, OpenRegistrationContract.FieldType.OTHER);
    }

    /**
     * For ACCOUNT, any whitespace in the username shows the account error and marks the account
     * field red; otherwise the error is hidden and the account and phone fields turn green. Other
     * types only update the checkbox.
     */
    private TextWatcher createWatcher(CheckBox checkBox, OpenRegistrationContract.FieldType field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormValid()) {
                    checkBox.setEnabled(true);
                } else {
                    checkBox.setEnabled(false);
                }

                if (field.equals(OpenRegistrationContract.FieldType.ACCOUNT)) {
                    if (presenter.hasWhitespace(accountNameField.getText().toString())) {
                        showError(passwordField, accountNameField, accountErrorView, "username");
                    } else {
                        clearError(accountNameField, phoneField, accountErrorView);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Opens OTPSubmitPhoneNumberActivity with the registration type "OPEN" and the model as extras
     * under these two keys.
     */
    @Override
    public void showModel(RegistrationModel model) {
        Intent registrationDetails = new Intent(this, OTPSubmitPhoneNumberActivity.class);

        registrationDetails.putExtra("ARG_REGISTRATION_TYPE", "OPEN");
        registrationDetails.putExtra("ARG_REGISTRATION_MODEL", model);

        startActivity(registrationDetails);
    }

}

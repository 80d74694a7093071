/*
 * Collects a new store's name, contact, phone numbers, channel classification and visit schedule,
 * writes them into a Store object and hands that object to AddStoreLocationActivity. Channel
 * choices come from the request handler's store types. When that call fails or returns nothing, a
 * master list from resources with derived sub channels is used instead. Either way, picking a
 * master channel rebuilds the sub-channel spinner, and picking a sub channel writes its code into
 * the store as its type. Continue validates the required fields, fills the store and starts the
 * next step with request code 10; an OK result from that step closes this screen with OK as well.
 */
package com.elsavex.advoticssalesforce.activities.addstore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.data.ChannelOption;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DialogHelper;
import app.util.EditTextChecks;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.SubChannelAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.StoreTypeModel;
import com.elsavex.advoticssalesforce.models.SubChannelModel;
import com.dranorel.usefulviews.LabelledSpinner;

import java.util.ArrayList;
import java.util.List;

public class AddStoreContactActivity extends BaseActivity {
    private EditText contactNameEdit, phoneNumberEdit, mobileNumberEdit, phoneNumberHeadEdit, mobileNumberHeadEdit, storeNameEdit;
    private LabelledSpinner masterChannelSpinner, subChannelSpinner;
    private Button continueButton, backButton;
    private Boolean flagFirstLoad = true;
    private String[] masterChannelOptions;
    /**
     * The store being built. It is created at the end of onCreate, then filled by the sub-channel
     * listener and by the continue handler before it is passed to the next screen.
     */
    private Store store;
    private List<StoreTypeModel> storeTypes = new ArrayList<>();

    private CheckBox weekOneCheckBox, weekTwoCheckBox, weekThreeCheckBox, weekFourCheckBox;
    private CheckBox mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox, thursdayCheckBox, fridayCheckBox, saturdayCheckBox;

    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /**
     * Maps each checked weekday box to its number, Monday "1" through Saturday "6", and each
     * checked week box to "1" through "4", joining each list with commas in that fixed order. For
     * example, Monday and Thursday with weeks one and three give days "1,4" and weeks "1,3". With
     * nothing checked, joining an empty list gives an empty string, and that is still written to
     * the store.
     */
    private void saveScheduleDays(){
        List weeks = new ArrayList<String>();
        if(mondayCheckBox.isChecked()){
            weeks.add("1");
        }
        if(tuesdayCheckBox.isChecked()){
            weeks.add("2");
        }
        if(wednesdayCheckBox.isChecked()){
            weeks.add("3");
        }
        if(thursdayCheckBox.isChecked()){
            weeks.add("4");
        }
        if(fridayCheckBox.isChecked()){
            weeks.add("5");
        }
        if(saturdayCheckBox.isChecked()){
            weeks.add("6");
        }

        String dayJoined = TextUtils.join(",", weeks);
        store.setScheduleDaysOfWeek(dayJoined);

        List weeksOfMonth = new ArrayList<String>();
        if(weekOneCheckBox.isChecked()){
            weeksOfMonth.add("1");
        }
        if(weekTwoCheckBox.isChecked()){
            weeksOfMonth.add("2");
        }
        if(weekThreeCheckBox.isChecked()){
            weeksOfMonth.add("3");
        }
        if(weekFourCheckBox.isChecked()){
            weeksOfMonth.add("4");
        }

        String weekJoined = TextUtils.join(",", weeksOfMonth);
        store.setScheduleWeeksOfMonths(weekJoined);
    }

    /**
     * Fires from the continue button and also from the Enter key in the landline number field.
     */
    private View.OnClickListener continueClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Required fields are checked in this order: contact name, mobile number,
                    // mobile prefix, store name. The first empty one gets an error and focus and
                    // the click stops there, so only one error shows at a time. The landline
                    // fields are optional.
                    if (EditTextChecks.isTextEmpty(contactNameEdit)) {
                        contactNameEdit.setError(getString(R.string.fill_the_column));
                        contactNameEdit.requestFocus();
                        return;
                    }

                    if (EditTextChecks.isTextEmpty(mobileNumberEdit)) {
                        mobileNumberEdit.setError(getString(R.string.fill_the_column));
                        mobileNumberEdit.requestFocus();
                        return;
                    }

                    if (EditTextChecks.isTextEmpty(mobileNumberHeadEdit)) {
                        mobileNumberHeadEdit.setError(getString(R.string.fill_the_column));
                        mobileNumberHeadEdit.requestFocus();
                        return;
                    }

                    if (EditTextChecks.isTextEmpty(storeNameEdit)) {
                        storeNameEdit.setError(getString(R.string.fill_the_column));
                        storeNameEdit.requestFocus();
                        return;
                    }

                    store.setStoreName(storeNameEdit.getText().toString());
                    store.setContactName(contactNameEdit.getText().toString());
                    // Prefix and number are concatenated with no separator, e.g. "0123" and
                    // "456789" give "0123456789".
                    String phoneNumber = phoneNumberHeadEdit.getText().toString() + phoneNumberEdit.getText().toString();
                    // Only when both landline parts are empty is the fixed all-zero string used,
                    // so the store never receives an empty phone number.
                    if(phoneNumber.isEmpty()) {
                        phoneNumber = "000000000000000";

                    }

                    String mobilePhoneNumber = mobileNumberHeadEdit.getText().toString() + mobileNumberEdit.getText().toString();

                    store.setMobilePhoneNumber(mobilePhoneNumber);
                    store.setPhoneNumber(phoneNumber);

                    // The schedule is copied from the checkboxes only here, after every required
                    // field has passed, so it reflects the boxes as they are at the moment of the
                    // click.
                    saveScheduleDays();

                    Intent next = new Intent(AddStoreContactActivity.this, AddStoreLocationActivity.class);
                    next.putExtra("store", store);
                    // Request code 10 is matched in onActivityResult to close this screen once the
                    // location step succeeds.
                    startActivityForResult(next, 10);
                } catch (Exception e) {
                    Logger.getInstance().logError(AddStoreContactActivity.class.getCanonicalName(),e.getLocalizedMessage());
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_addstore_contact),AddStoreContactActivity.this);
                }
            }
        };
    }

    /**
     * Returns a watcher for a prefix field: once its text reaches four or more characters, focus
     * moves to the given number field. The length is checked after each edit, so editing the
     * prefix while it is still four or more characters long moves focus away again.
     */
    private TextWatcher createPhoneWatcher(final View viewToProceed) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 4) {
                    viewToProceed.requestFocus();
                }
            }
        };
    }

    /**
     * Fallback channel setup, used when store types cannot be fetched or come back empty. Master
     * names come from the options_master string array, and each master's sub channels come from
     * ChannelOption.fromMasterChannel, converted to SubChannelModel.
     */
    private void initMasterChannelSpinner() {
        flagFirstLoad = true;
        masterChannelOptions = getResources().getStringArray(R.array.options_master);
        masterChannelSpinner.setItemsArray(java.util.Arrays.asList(masterChannelOptions),
                R.layout.spinner_layout_form,
                android.R.layout.simple_list_item_1
        );

        masterChannelSpinner.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection builds a fresh sub-channel list, adapter and listener bound to
                // that same list, so a sub-channel position always indexes the list the spinner is
                // showing.
                List<ChannelOption> channelOptions = ChannelOption.fromMasterChannel(masterChannelOptions[position]);
                List<SubChannelModel> subChannels = new ArrayList<>();
                for (ChannelOption channelOption : channelOptions) {
                    subChannels.add(channelOption.toSubChannelModel());
                }

                SubChannelAdapter subChannelAdapter = new SubChannelAdapter(
                        AddStoreContactActivity.this,
                        R.layout.spinner_layout_form,
                        subChannels);
                subChannelSpinner.setCustomAdapter(subChannelAdapter);
                subChannelSpinner.getSpinner().setOnItemSelectedListener(subChannelSelectedListener(subChannels));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The sub-channel spinner is filled for the first master entry right away, so it has items
        // before any master selection event arrives. Index 0 is read unconditionally, so
        // options_master must have at least one entry.
        List<ChannelOption> channelOptions = ChannelOption.fromMasterChannel(masterChannelOptions[0]);
        List<SubChannelModel> subChannels = new ArrayList<>();
        for (ChannelOption channelOption : channelOptions) {
            subChannels.add(channelOption.toSubChannelModel());
        }

        SubChannelAdapter subChannelAdapter = new SubChannelAdapter(
                AddStoreContactActivity.this,
                R.layout.spinner_layout_form,
                subChannels);
        subChannelSpinner.setCustomAdapter(subChannelAdapter);
        subChannelSpinner.getSpinner().setOnItemSelectedListener(subChannelSelectedListener(subChannels));
    }

    /**
     * Request code 10 is the location step. Only an OK result is passed up and this screen
     * finished, so OK travels back to whatever started this screen; a cancel or any other result
     * returns the user here with the entered data still in the fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_store_contact);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ImageView backImage = (ImageView)findViewById(R.id.imageView_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        contactNameEdit = (EditText) findViewById(R.id.EditText_contactName);
        phoneNumberEdit = (EditText) findViewById(R.id.EditText_phoneNumber);
        mobileNumberEdit = (EditText) findViewById(R.id.EditText_mobileNumber);
        phoneNumberHeadEdit = (EditText) findViewById(R.id.EditText_phoneNumberHead);
        mobileNumberHeadEdit = (EditText) findViewById(R.id.EditText_mobileNumberHead);
        storeNameEdit = (EditText) findViewById(R.id.EditText_storeName);
        masterChannelSpinner = (LabelledSpinner) findViewById(R.id.spinner_masterChannel);
        subChannelSpinner = (LabelledSpinner) findViewById(R.id.spinner_subChannel);
        continueButton = (Button) findViewById(R.id.Button_continue_contact);
        continueButton.setOnClickListener(continueClickListener());

        // Typing a four-character prefix moves focus to its matching number field.
        phoneNumberHeadEdit.addTextChangedListener(createPhoneWatcher(phoneNumberEdit));
        mobileNumberHeadEdit.addTextChangedListener(createPhoneWatcher(mobileNumberEdit));




        backButton = (Button) findViewById(R.id.Button_back_contact);
        backButton.setOnClickListener(backClickListener());


        // Enter on key down in the landline number field acts as a continue click; returning false
        // lets the key event go on to its normal handling.
        phoneNumberEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    continueButton.performClick();
                }
                return false;
            }
        });

        // Bind component
        masterChannelSpinner = (LabelledSpinner) findViewById(R.id.spinner_masterChannel);
        subChannelSpinner = (LabelledSpinner) findViewById(R.id.spinner_subChannel);
        //Show Master options and filter the subOptions
        AppConfig.getInstance().createRequestHandler(this).getStoreTypes(new ResultCallback<List<StoreTypeModel>>() {
            @Override
            public void onSuccessResponse(List<StoreTypeModel> storeTypes) {
                if(storeTypes == null || storeTypes.isEmpty()) {
                    initMasterChannelSpinner();
                } else {
                    populateMasterChannels(storeTypes);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                initMasterChannelSpinner();
            }
        });
        weekOneCheckBox = (CheckBox) findViewById(R.id.checkbox_weekOne);
        weekTwoCheckBox = (CheckBox) findViewById(R.id.checkbox_weekSecond);
        weekThreeCheckBox = (CheckBox) findViewById(R.id.checkbox_weekThree);
        weekFourCheckBox = (CheckBox) findViewById(R.id.checkbox_weekFour);
        mondayCheckBox = (CheckBox) findViewById(R.id.checkbox_dayMonday);
        tuesdayCheckBox = (CheckBox) findViewById(R.id.checkbox_dayTuesday);
        wednesdayCheckBox = (CheckBox) findViewById(R.id.checkbox_dayWednesday);
        thursdayCheckBox = (CheckBox) findViewById(R.id.checkbox_dayThursday);
        fridayCheckBox = (CheckBox) findViewById(R.id.checkbox_dayFriday);
        saturdayCheckBox = (CheckBox) findViewById(R.id.checkbox_daySaturday);

        store = new Store();
    }

    /**
     * Builds the listener that sets the store type to the selected sub channel's code. It must
     * receive the same list the sub-channel adapter was built from, because the position is used
     * as an index into it. A null entry at that position leaves the store type unchanged.
     */
    private AdapterView.OnItemSelectedListener subChannelSelectedListener(final List<SubChannelModel> subChannelModels) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SubChannelModel subChannelModel = subChannelModels.get(position);
                if (subChannelModel != null) {
                    store.setStoreType(subChannelModel.getSubChannelCode());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Server path. The master options are each store type's channel, added in the same order as
     * storeTypes, so the master spinner position also serves as an index into storeTypes.
     */
    private void populateMasterChannels(final List<StoreTypeModel> storeTypes) {
        flagFirstLoad = false;
        List<String> channels = new ArrayList<>();
        for(StoreTypeModel storeType : storeTypes) {
            channels.add(storeType.getChannel());
        }

        ArrayAdapter<String> masterChannelAdapter = new ArrayAdapter<String>(AddStoreContactActivity.this, R.layout.spinner_layout_form, channels);
        masterChannelAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        masterChannelSpinner.setCustomAdapter(masterChannelAdapter);

        masterChannelSpinner.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The ArrayAdapter shows each SubChannelModel by its toString text. The listener
                // receives this same list, so the positions line up.
                ArrayList<SubChannelModel> subChannels = storeTypes.get(position).getSubChannel();
                ArrayAdapter<SubChannelModel> subChannelAdapter = new ArrayAdapter<SubChannelModel>(AddStoreContactActivity.this, R.layout.spinner_layout_form, subChannels);
                subChannelAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                subChannelSpinner.setCustomAdapter(subChannelAdapter);
                subChannelSpinner.getSpinner().setOnItemSelectedListener(subChannelSelectedListener(subChannels));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}

/*
 * Shows the outlet contact step: four text fields for store name, contact name, phone and mobile
 * phone, read by a ContactPresenter through the ContactView getters. bind attaches one shared
 * watcher to the store name, contact name and phone fields, so each edit there asks
 * presenter.isReady() and toggles the stepper's Next button; the mobile field gets no watcher.
 * presenter.start() runs on every resume, and the view is expected to have been created, and the
 * presenter attached, before bind.
 */
package com.elsavex.advoticssalesforce.activities.noo.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding3.TimeRangeBinding;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.ContactPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.ContactView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

public class OutletInfoFragment extends BaseFragment implements ContactView {
    /**
     * Binding fields map as follows: endField is the store name, startField the contact name,
     * extraField the phone number and middleField the mobile number.
     */
    protected TimeRangeBinding binding;
    protected ContactPresenter presenter;

    public static OutletInfoFragment newInstance() {
        return new OutletInfoFragment();
    }

    /**
     * Returns null before onCreateView has inflated the binding, and otherwise the field's current
     * text.
     */
    @Override
    public String getPhoneNumber() {
        if (binding == null) {
            return null;
        }
        EditText phoneTxt = binding.extraField;
        Editable phoneEditable = phoneTxt.getText();
        if (!isBothNull(phoneTxt, phoneEditable)) {
            return phoneEditable.toString();
        }
        return null;
    }

    @Override
    public String getStoreName() {
        if (binding == null) {
            return null;
        }
        EditText storeNameTxt = binding.endField;
        Editable storeNameEditable = storeNameTxt.getText();
        if (!isBothNull(storeNameTxt, storeNameEditable)) {
            return storeNameEditable.toString();
        }
        return null;
    }

    public ContactPresenter getPresenter() {
        return presenter;
    }

    /**
     * Only afterTextChanged acts, ignoring its argument; stepperContext must be an OutletView or
     * the cast fails on the first edit.
     */
    public TextWatcher createTextWatcher(StepperContext stepperContext) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Next is enabled purely from the presenter's readiness, so the button tracks
                // whatever the presenter reads back through the getters.
                boolean shouldActivate = presenter.isReady();
                ((OutletView) stepperContext).setNextEnabled(shouldActivate);
            }
        };
    }

    /**
     * The presenter is started on every resume, not only the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public String getMobilePhoneNumber() {
        if (binding == null) {
            return null;
        }
        EditText phoneTxt = binding.middleField;
        Editable phoneEditable = phoneTxt.getText();
        if (!isBothNull(phoneTxt, phoneEditable)) {
            return phoneEditable.toString();
        }
        return null;
    }

    @Override
    public String getContactName() {
        if (binding == null) {
            return null;
        }
        EditText contactNameTxt = binding.startField;
        Editable contactNameEditable = contactNameTxt.getText();
        if (!isBothNull(contactNameTxt, contactNameEditable)) {
            return contactNameEditable.toString();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // String ids are resolved by resource name at runtime: the section title, subtitle,
        // store-name label and guardian-name label go to the binding's secondaryEnd,
        // secondaryStart, rangeStart and rangeEnd variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_outlet_info, container, false);
        ResourceResolver resourceResolver = ResourceResolver.getInstance(getContext());
        int secondaryEndResId = resourceResolver.getResourceId("store_registration_outlet_section_title_txt", ResourceResolver.ResourceType.STRING);
        int secondaryStartResId = resourceResolver.getResourceId("store_registration_outlet_section_subtitle_txt", ResourceResolver.ResourceType.STRING);
        int rangeStartResId = resourceResolver.getResourceId("store_name_txt", ResourceResolver.ResourceType.STRING);
        int rangeEndResId = resourceResolver.getResourceId("guardian_name", ResourceResolver.ResourceType.STRING);
        binding.setSecondaryEnd(secondaryEndResId);
        binding.setSecondaryStart(secondaryStartResId);
        binding.setRangeStart(rangeStartResId);
        binding.setRangeEnd(rangeEndResId);
        return binding.getRoot();
    }

    @Override
    public void attach(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Needs the binding from onCreateView; sharing one watcher means every edit re-checks
     * readiness against all fields at once.
     */
    @Override
    public void bind(StepperContext stepperContext) {
        TextWatcher watcher = createTextWatcher(stepperContext);
        binding.endField.addTextChangedListener(watcher);
        binding.startField.addTextChangedListener(watcher);
        binding.extraField.addTextChangedListener(watcher);
    }

    /**
     * Always true; readiness for Next comes from presenter.isReady() instead.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * True only when both are null; a present view alone makes it false.
     */
    public boolean isBothNull(EditText editable, Editable anotherEditable) {
        return editable == null && anotherEditable == null;
    }

    /** This step is always part of the registration. */
    public boolean isStepComplete() {
        return true;
    }
}

/*
 * Second step of the new-store stepper: it reuses the address form from its superclass and keeps
 * the stepper's submit button enabled only while the attached presenter reports the form ready.
 * The stepper layout is injected through newInstance before the view is built, because both
 * onCreateView and the text watcher call it.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.registration.AddressInfoFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

public class StoreDescStep extends AddressInfoFragment implements StoreStep {

    private ElsavexStepperLayout stepperLayout;

    /**
     * Arguments are set only when the bundle is non-null, so a step built without regencies gets
     * no arguments Bundle.
     */
    public static StoreDescStep newInstance(Bundle args, ElsavexStepperLayout layout) {
        StoreDescStep fragment = new StoreDescStep();
        fragment.setStepperLayout(layout);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public TextWatcher createTextWatcher(StepperContext context) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Readiness is checked again after every edit, so the button follows what the
                // fields currently hold.
                boolean ready = presenter.isReady();
                stepperLayout.setSubmitButtonEnabled(ready);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.binding.setQuantity(R.string.new_store_desc);
        // Sets the button's starting state before any text has changed.
        boolean ready = presenter.isReady();
        stepperLayout.setSubmitButtonEnabled(ready);
        return view;
    }

    public void setStepperLayout(ElsavexStepperLayout layout) {
        this.stepperLayout = layout;
    }
}

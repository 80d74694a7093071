/*
 * First step of the new-store stepper: it reuses the outlet form from its superclass, relabels its
 * fields with store-specific strings, and enables the stepper's step button only while the
 * presenter reports the form ready. The readiness watcher is wired to the end field in bind, after
 * the superclass has bound its own views. The stepper layout must be injected through newInstance
 * before any text changes.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.registration.OutletInfoFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;

public class StoreNameStep extends OutletInfoFragment implements StoreStep{
    private ElsavexStepperLayout stepperLayout;

    public static StoreNameStep newInstance(ElsavexStepperLayout stepperLayout) {
        StoreNameStep fragment = new StoreNameStep();
        fragment.setStepperLayout(stepperLayout);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These labels replace the superclass ones only after it has inflated and bound the
        // layout.
        this.binding.setSecondaryEnd(R.string.new_store_data_title);
        this.binding.setSecondaryStart(R.string.new_store_desc);
        this.binding.setRangeStart(R.string.label_store_name);
        this.binding.setRangeEnd(R.string.guardian_name_CST);
        return view;
    }

    @Override
    public TextWatcher createTextWatcher(StepperContext context) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                boolean ready = presenter.isReady();
                // Toggles the step button, not the submit button that the description step
                // toggles.
                stepperLayout.setStepperButtonEnabled(ready);
            }
        };
    }

    @Override
    public void bind(StepperContext context) {
        super.bind(context);
        // Runs after super.bind, so this watcher is added to the end field on top of whatever the
        // superclass binds.
        binding.endField.addTextChangedListener(createTextWatcher(context));
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
    }
}

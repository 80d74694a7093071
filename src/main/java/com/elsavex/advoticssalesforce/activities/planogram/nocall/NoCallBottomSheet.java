/*
 * Bottom sheet that collects a typed no-call reason and submits it through NoCallViewModel. The
 * view model is scoped to this sheet and fetched in onActivityCreated, which runs after
 * onCreateView has inflated the binding that setupSubmitButton uses.
 */
package com.elsavex.advoticssalesforce.activities.planogram.nocall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.BaseInputBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NoCallBottomSheet extends BottomSheetDialogFragment {

    private NoCallViewModel viewModel;
    private BaseInputBinding binding;

    public NoCallBottomSheet() {
    }

    public static NoCallBottomSheet newInstance() {
        return new NoCallBottomSheet();
    }

    private void setupSubmitButton() {
        // Needed because `this` inside the anonymous listener refers to the listener, not to the
        // sheet.
        NoCallBottomSheet sheet = this;
        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input does nothing and the sheet stays open. Any other text, including
                // text of only spaces, is sent and the sheet is dismissed.
                if (!binding.inputText.getText().toString().equals("")) {
                    viewModel.submitReason(binding.inputText.getText().toString());
                    sheet.dismiss();
                }
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.planogram_no_call_modal_bottom_sheet_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(NoCallViewModel.class);

        setupSubmitButton();
    }
}

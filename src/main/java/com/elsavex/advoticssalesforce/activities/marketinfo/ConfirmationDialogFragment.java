/*
 * Shows a bottom sheet with two buttons and reports the user's choice to the hosting activity
 * through StepHandler. The confirm button dismisses the sheet and then calls handleStep(0). The
 * cancel button only dismisses it. Cancelling the dialog itself calls handleStep(3). The callback
 * is taken from the activity in onCreateView, and the button listeners are attached in
 * onViewCreated, so both the binding and the callback exist before any click can run.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding3.DialogButtonsBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ConfirmationDialogFragment extends BottomSheetDialogFragment {
    DialogButtonsBinding binding;
    /**
     * Null until onCreateView runs; every handler below dereferences it without a check.
     */
    StepHandler callback;

    public static ConfirmationDialogFragment newInstance() {
        return new ConfirmationDialogFragment();
    }

    /**
     * The fragment argument is this same instance, passed from onViewCreated, so the cast always
     * holds.
     */
    private void setupConfirmClick(Fragment fragment) {
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmationDialogFragment)fragment).dismiss();
                // dismiss() does not go through onCancel, so a confirm reports only step 0 and
                // never also step 3.
                callback.handleStep(0);
            }
        });
    }

    private void setupCancelClick(Fragment fragment) {
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmationDialogFragment)fragment).dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modal_konfirmasi_market_info, container, false);
        // Whatever getActivity() returns must implement StepHandler, or this cast throws
        // ClassCastException.
        callback = (StepHandler) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs for cancellation only, not for the dismiss() calls made by either button.
        callback.handleStep(3);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCancelClick(this);
        setupConfirmClick(this);
    }
}

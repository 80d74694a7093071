/*
 * Asks for a reason text in a bottom sheet and sends it as a market info record for the current
 * visit. A text watcher colours the save button green when the trimmed text is non-empty and grey
 * otherwise. Save posts the request with the user's and visit's ids. On success it dismisses the
 * sheet and calls handleStep(1); on failure it calls handleStep(4) and leaves the sheet open.
 * Cancelling the dialog calls handleStep(2).
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding3.ToolbarFormBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

public class ReasonInputDialogFragment extends BottomSheetDialogFragment {
    ToolbarFormBinding binding;
    /**
     * Taken from the hosting activity in onCreateView; used by the request listeners and onCancel.
     */
    StepHandler callback;

    public static ReasonInputDialogFragment newInstance() {
        return new ReasonInputDialogFragment();
    }

    private void watchInputText(){
        getContext();
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour is only a cue; the click handler does its own emptiness check.
                if(TextUtils.isEmpty(s.toString().trim())){
                    binding.saveButton.setBackgroundColor(getResources().getColor(R.color.grayd4d4d4));
                }else{
                    binding.saveButton.setBackgroundColor(getResources().getColor(R.color.green40BB74));
                }
            }
        });
    }

    private void setupSubmitClick(Fragment fragment) {
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without sending only when the field is exactly empty.
                if(binding.inputField.getText().toString().equals("")){
                    return;
                }
                // The id joins the user id and the current time in milliseconds, for example "42-"
                // followed by the millis; TIMESTAMP is read by a separate call, so it can differ
                // from the time inside the id.
                final String REQUEST_ID = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
                final Long TIMESTAMP = System.currentTimeMillis();
                final Integer VISIT_ID = AppPreferences.getInstance().getVisitId();
                final String REASON = binding.inputField.getText().toString();
                AppConfig.getInstance().createFeatureHandler(getContext()).postCreateMarketInfoNoCall(REQUEST_ID , TIMESTAMP , VISIT_ID , REASON , new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ((ReasonInputDialogFragment)fragment).dismiss();
                        // dismiss() does not go through onCancel, so a successful save reports
                        // only step 1.
                        callback.handleStep(1);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The sheet stays open after an error, so the user can press save again.
                        callback.handleStep(4);
                    }
                });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modal_alasan, container, false);
        // Whatever getActivity() returns must implement StepHandler, or this cast throws
        // ClassCastException.
        callback = (StepHandler) getActivity();
        // Pans the window when the keyboard opens, which keeps the input field visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return binding.getRoot();
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs for cancellation only, not for the dismiss after a successful save.
        callback.handleStep(2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        watchInputText();
        setupSubmitClick(this);
    }
}

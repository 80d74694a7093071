package com.elsavex.advoticssalesforce.activities.saleorder2.inprogress;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the reason dialog. Reasons come from the server when connected, and from a fixed local
 * list otherwise.
 */
class NoCallDialogListener implements View.OnClickListener {
    final SalesOrderInProgressFragment fragment;

    NoCallDialogListener(SalesOrderInProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final Context context = fragment.getContext();
        final Dialog noCallDialog = new Dialog(context);
        noCallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noCallDialog.setContentView(R.layout.dialog_no_call);

        final RadioGroup radioGroup = (RadioGroup) noCallDialog.findViewById(R.id.radioGroup_noCallReason);
        final LinearLayout progress = (LinearLayout) noCallDialog.findViewById(R.id.progress);
        // The spinner shows and the group stays hidden until the reasons are filled in.
        progress.setVisibility(View.VISIBLE);
        radioGroup.setVisibility(View.GONE);

        if (ConnectivityChecker.isConnected(fragment.getContext())) {
            fragment.pendingRequest = AppConfig.getInstance().getNoCallReasonApi(fragment.getContext());
            fragment.pendingRequest.fetchNoCallReasons(response -> {
                try {
                    // The response must hold a "reasonOptions" array of strings. On a
                    // JSONException, the spinner stays visible and the group stays hidden, because
                    // they are swapped only after the whole loop. Buttons added before the failure
                    // stay in the group.
                    JSONArray reasonArray = response.getJSONArray("reasonOptions");
                    for (int i = 0 ; i < reasonArray.length() ; i++) {
                        String reason = reasonArray.getString(i);
                        final RadioButton radioButton = new RadioButton(fragment.getContext());
                        radioButton.setText(reason);
                        radioGroup.addView(radioButton);
                    }
                    progress.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, error -> {
                // On a request error, the group is shown with no buttons. Submitting then always
                // hits the no-reason-selected message.
                progress.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
            });
        } else {
            // When offline, these four fixed reasons are used in place of the server list.
            List<String> reasons = new ArrayList<>();
            reasons.add("Customer tidak berada di tempat");
            reasons.add("Stok barang masih tersedia");
            reasons.add("Customer yang dikunjungi tutup");
            reasons.add("AR sudah mencapai limit");

            for (String s : reasons) {
                final RadioButton radioButton = new RadioButton(fragment.getContext());
                radioButton.setText(s);
                radioGroup.addView(radioButton);
            }
            progress.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
        }

        ImageView imageViewLogo = (ImageView) noCallDialog.findViewById(R.id.imageView_dialogLogo);
        imageViewLogo.setImageResource(R.drawable.asset__41_ic_no_call_icon);

        ((Button) noCallDialog.findViewById(R.id.button_positive)).setOnClickListener(new ReasonSubmitListener(this, radioGroup, noCallDialog));

        // When online, the dialog shows before the reasons arrive. The callbacks fill the dialog
        // while it is already open.
        noCallDialog.show();
    }

    final Response.Listener<JSONObject> createResponseListener(Runnable onSuccess) {
        return new NoCallSendListener(this, onSuccess);
    }
}

/*
 * Shows the detail screen for one project event. onCreate reads the event type code and id from
 * the intent extras. For CPT it applies a no-action-bar theme before inflating the layout, then
 * asks the server for the event detail. The response listener parses the reply and, by type code
 * (UPA, UPS, CPT or MBE), puts a matching fragment with its bundle into frameContainer. UPA, UPS
 * and CPT also get a presenter. A failed request or a non-ok reply shows a dialog whose retry runs
 * loadDetail again.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed;

import android.accounts.NetworkErrorException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.api.response.ErrorResponse;
import app.api.response.ProjectEventResponse2;
import app.databinding3.ToolbarCardBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.presenter.PicPresenterImpl;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.presenter.StatusPresenterImpl;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.presenter.TransactionPresenterImpl;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view.MemberDetailFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view.PicChangeFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view.StatusFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view.TransactionFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MembershipModel;
import com.elsavex.advoticssalesforce.models.ProjectEventModel;
import com.android.volley.Response;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailedActivity extends BaseActivity {

    private ActionBar actionBar;
    /**
     * Stays null when the intent has no PROJECT_EVENT_ID extra, and is passed to the request as
     * is.
     */
    private Integer projectEventId;
    /**
     * The intent must carry PROJECT_EVENT_TYPE_CODE, because onCreate calls a method on this field
     * right after readIntentExtras.
     */
    private String eventTypeCode;
    private ToolbarCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();

        // The theme is set before setContentView, since a theme only affects views inflated after
        // it is applied.
        if (eventTypeCode.equalsIgnoreCase("CPT")) {
            setTheme(R.style.AppTheme_NoActionBar);
        }

        binding = (ToolbarCardBinding) DataBindingUtil.setContentView(this, R.layout.event_detailed_activity);
        loadDetail();
    }

    private void readIntentExtras() {
        Bundle intentExtras = getIntent().getExtras();
        // getExtras() returns null for an intent without extras, so this needs the launching
        // intent to carry a bundle.
        if (intentExtras.containsKey("PROJECT_EVENT_TYPE_CODE")) {
            eventTypeCode = intentExtras.getString("PROJECT_EVENT_TYPE_CODE");
            // A type code that is present but fails hasValue makes the method return before the
            // event id is read, leaving projectEventId null.
            if (!ValidationUtils.hasValue(eventTypeCode)) {
                return;
            }
        }

        if (intentExtras.containsKey("PROJECT_EVENT_ID")) {
            projectEventId = intentExtras.getInt("PROJECT_EVENT_ID");
        }
    }

    private void loadDetail() {
        contentView = binding.frameContainer;
        loadingLayout = binding.bodyContainer;
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        showLoading(true);
        // The error listener gets loadDetail itself as its retry, so a retry repeats the whole
        // setup: binding the containers, resetting the title and showing the loading state.
        AppConfig.getInstance().createDialogHandler(this)
                .getProjectEventDetail(this.projectEventId,
                        "MOB",
                        createResponseListener(),
                        createErrorListener(this::loadDetail));
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return response -> {
            // Loading is cleared first, so it is also hidden on the non-ok path below.
            showLoading(false);
            Bundle bundle = new Bundle();
            FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
            ProjectEventResponse2 responses = new ProjectEventResponse2(response);
            ProjectEventModel projectEvent = responses.getProjectEvent();

            // A non-ok response hides the loading state and shows an error dialog with a retry.
            if (!responses.isOk()) {
                DialogHelper.getInstance().showActionDialogWithCallbacks(this, R.drawable.ic_error_alert,
                        "Internal Server Error", null,
                        getString(R.string.commont_try_again),
                        this::loadDetail,
                        getString(R.string.common_back), null);
                return;
            }

            if (actionBar != null) {
                actionBar.setTitle(projectEvent.getProjectEvent().getProjectEventTypeName());
            }

            // Each branch fills the bundle and fragment for one type code. A code that matches no
            // branch leaves the container empty with only the title set.
            if (eventTypeCode.equals("UPA")) {
                // The cast needs getPersonInCharge to return an ArrayList at runtime. Any other
                // List type throws ClassCastException here.
                bundle.putParcelableArrayList("EVENT_CHANGE_PIC_DATA",
                        (ArrayList<? extends Parcelable>) projectEvent.getProjectDetailed().getPersonInCharge());
                PicChangeFragment picChangeFragment = PicChangeFragment.newInstance(bundle);
                picChangeFragment.setPresenter(new PicPresenterImpl(picChangeFragment));
                fragTransaction.replace(binding.frameContainer.getId(), picChangeFragment);
                fragTransaction.commit();
            } else if (eventTypeCode.equals("UPS")) {
                bundle.putParcelable("EVENT_STATUS_DATA", projectEvent.getProjectStatus());
                StatusFragment fragment = StatusFragment.newInstance(bundle);
                fragment.setPresenter(new StatusPresenterImpl(fragment));
                fragTransaction.replace(binding.frameContainer.getId(), fragment);
                fragTransaction.commit();
                actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(projectEvent.getProjectEvent().getProjectEventTypeName());
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            } else if (eventTypeCode.equals("CPT")) {
                // In the CPT branch, setSupportActionBar switches the action bar to cardToolbar,
                // so the field is fetched again. Its title is cleared because the event name is
                // shown in titleView instead.
                binding.setFlag(true);
                bundle.putParcelable("EVENT_TRANSACTION_DATA", projectEvent.getPurchasedInfo());
                binding.titleView.setText(projectEvent.getProjectEvent().getProjectEventTypeName());
                binding.labelView.setText("Transaksi ID : " + projectEvent.getProjectEventRefId());
                setSupportActionBar(binding.cardToolbar);
                actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle("");
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                TransactionFragment fragment = TransactionFragment.newInstance(bundle);
                fragment.setPresenter(new TransactionPresenterImpl(fragment));
                fragTransaction.replace(binding.frameContainer.getId(), fragment);
                fragTransaction.commit();
            } else if (eventTypeCode.equals("MBE")) {
                // The membership model is built from the raw JSON response rather than from the
                // parsed projectEvent, and this fragment gets no presenter.
                bundle.putParcelable("member", new MembershipModel(response));

                MemberDetailFragment memberDetailFragment = MemberDetailFragment.newInstance(bundle);
                fragTransaction.replace(binding.frameContainer.getId(), memberDetailFragment);
                fragTransaction.commit();
            }
        };
    }

    @Override
    protected Response.ErrorListener createErrorListener(final Runnable retryCallback) {
        return error -> {
            String output = error.getLocalizedMessage();
            int image = R.drawable.ic_error_alert;
            // connection failures show the no-connection message, other errors the server's description
            if (error.getCause() instanceof UnknownHostException ||
                    error.getCause() instanceof NetworkErrorException ||
                    error.getCause() instanceof ConnectException ||
                    error.getCause() == null && output == null) {
                output = getString(R.string.error_no_network_connection);
                image = R.drawable.ic_no_connection;
            } else {
                try {
                    JSONObject errorObject = new JSONObject(output);
                    ErrorResponse errorResponse = new ErrorResponse(errorObject);
                    output = errorResponse.getDescription();
                    if (output == null) {
                        output = "Internal Server Error";
                    }
                } catch (JSONException e) {
                    // If the message is not JSON, output keeps the raw localized message, and that
                    // text is what the dialog shows.
                    e.printStackTrace();
                }
            }

            final int finalImage = image;
            final String finalOutput = output;
            // new Handler() binds to the calling thread's Looper. The 1500 ms delay keeps the
            // loading state on screen before the dialog replaces it.
            new Handler().postDelayed(() -> {
                showLoading(false);
                DialogHelper.getInstance().showActionDialogWithCallbacks(this, finalImage,
                        finalOutput, null,
                        getString(R.string.commont_try_again),
                        retryCallback::run,
                        getString(R.string.common_back), null);
            }, 1500L);
        };
    }
}

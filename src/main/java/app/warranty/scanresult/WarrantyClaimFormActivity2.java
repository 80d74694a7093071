/*
 * Shows a claim form where the user picks a treatment from a spinner and submits a warranty claim
 * for a model passed in by the launching screen. onInitViews inflates the layout and wires the
 * submit button and the spinner listener. onInitData then reads the claim model and treatment list
 * from the intent extras, binds the model, fills the spinner and records the first selected
 * treatment code. That code is kept in selectedTreatmentName, which each selection updates and the
 * submit click reads. After a submit, success and error both end by opening the dashboard.
 */
package app.warranty.scanresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.OptionSpinnerBinding;
import app.util.DialogHelper;
import app.warranty.ui.PeriodSpinnerAdapter;
import warranty.model.TreatmentInfo;
import warranty.model.WarrantyInfo;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * onInitData uses binding and treatmentSpinner, so it relies on onInitViews having run first.
 */
public class WarrantyClaimFormActivity2 extends ActivityNavigator {

    private WarrantyInfo claimModel;
    private OptionSpinnerBinding binding;
    private List<TreatmentInfo> treatmentList;
    private Spinner treatmentSpinner;
    private Button submitButton;
    /**
     * Holds the value of getTreatmentCode for the current spinner item, not a display name; it is
     * null when nothing was selected at init.
     */
    private String selectedTreatmentName;

    public WarrantyClaimFormActivity2(AppCompatActivity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    /**
     * Sends the claim using claimModel's fields plus the stored treatment code, so claimModel must
     * already be set by onInitData when the button is pressed. Fresh success and error listeners
     * are made for each click.
     */
    private View.OnClickListener createSubmitClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance().createFallbackSyncTask().postWarrantyClaim(
                        claimModel.getWarrantyId(),
                        claimModel.getSerialNumber(),
                        claimModel.getStoreId(),
                        claimModel.getConsumerId(),
                        claimModel.getWarrantyTypeCode(),
                        selectedTreatmentName,
                        createSuccessListener(),
                        createClaimErrorListener()
                );
            }
        };
    }

    /**
     * Passes a Runnable that opens the dashboard to the base createErrorListener, then forwards
     * the error to the listener it returns, so the base class decides how the error is shown
     * before the runnable runs.
     */
    private Response.ErrorListener createClaimErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // after the error is handled, go back to the dashboard
                createErrorListener(new Runnable() {
                    @Override
                    public void run() {
                        createIntent(DashboardActivity.class);
                        startActivity2(false);
                    }
                }).onErrorResponse(error);
            }
        };
    }

    private Response.Listener<JSONObject> createSuccessListener(){

        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The message is shown on the current activity just before it navigates away to
                // the dashboard.
                DialogHelper.getInstance().showInfoMessageDefault("succes claim",activity);
                createIntent(DashboardActivity.class);
                startActivity2(false);
            }
        };
    }

    @Override
    protected void onInitData() {
        Intent insIntent = activity.getIntent();
        Bundle bundle = insIntent.getExtras();

        // claimModel is assigned only when this key is present; otherwise it keeps its previous
        // value, which is then bound below.
        if(bundle.containsKey("warrantyClaimModel")){

            claimModel = bundle.getParcelable("warrantyClaimModel");
        }
        if(bundle.containsKey("warrantyTreatmentList")){
            if(treatmentList == null){

                treatmentList = new ArrayList<>();

            }
            // The extra is cast unchecked to a list of TreatmentInfo, so a list of any other
            // element type would only fail when an item is read.
            treatmentList = (List<TreatmentInfo>) activity.getIntent().getSerializableExtra("warrantyTreatmentList");

        }
        binding.setOption(claimModel);
        PeriodSpinnerAdapter spinnerAdapter = new PeriodSpinnerAdapter(activity,treatmentList);
        treatmentSpinner.setAdapter(spinnerAdapter);
        // Reads what the spinner reports as selected right after the adapter is set, so a submit
        // without touching the spinner still sends a code. Example: with two treatments loaded,
        // the first one's code is stored here.
        TreatmentInfo treatmentItem = (TreatmentInfo)treatmentSpinner.getSelectedItem();
        this.selectedTreatmentName = treatmentItem != null ? treatmentItem.getTreatmentCode() : null;

    }

    @Override
    protected void onInitViews() {
        // setContentView both inflates the layout and returns the binding that the following view
        // lookups come from.
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_warranty_claim_form);

        treatmentSpinner = binding.dropdown;
        submitButton = binding.applyButton;
        submitButton.setOnClickListener(createSubmitClickListener());
        // Runs on each selection change and overwrites the stored code with the newly selected
        // item's code.
        treatmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TreatmentInfo treatmentItem = (TreatmentInfo)treatmentSpinner.getSelectedItem();
                WarrantyClaimFormActivity2.this.selectedTreatmentName = treatmentItem.getTreatmentCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}

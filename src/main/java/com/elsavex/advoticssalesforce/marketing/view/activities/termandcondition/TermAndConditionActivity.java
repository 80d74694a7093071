/*
 * Shows either the terms-and-conditions or the privacy-policy page and returns RESULT_OK with an
 * "is agreement readed" extra once the user submits on the last page required. onCreate seeds
 * agreementStates with false, overrides the entries from boolean intent extras, and derives four
 * flags that choose the title, the starting documentUrl and agreeText. The bound layout reads the
 * two observables and the agreement visibility through TermAndConditionHandler. When the
 * privacy-policy entry is true, onSubmit on the terms page moves to the privacy page instead of
 * finishing.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.termandcondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.databinding3.TermAndConditionBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

import java.util.HashMap;

public class TermAndConditionActivity extends BaseActivity implements TermAndConditionHandler {

    private TermAndConditionBinding binding;
    /**
     * Holds the keys "agreement", "term and condition" and "privacy policy"; the unboxing get
     * calls in this class would throw on a missing key, so initAgreements must fill the map before
     * it is read.
     */
    private HashMap<String, Boolean> agreementStates = new HashMap<>();
    /**
     * Bound to the layout; onSubmit also reads it to tell which of the two documents is on screen.
     */
    private ObservableField<String> documentUrl = new ObservableField<>();
    private String privacyPolicyUrl;
    private String termAndConditionUrl;
    private ObservableField<String> agreeText = new ObservableField<>();

    private void initAgreements() {
        agreementStates.put("agreement", false);
        agreementStates.put("term and condition", false);
        agreementStates.put("privacy policy", false);
    }

    @Override
    public ObservableField<String> getAgreeText() {
        return agreeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_term_and_condition);
        binding.setTermAndCondition(this);
        // Defaults go in first, so any extra the caller leaves out stays false instead of null.
        initAgreements();
        Intent intent = getIntent();
        if (intent.hasExtra("agreement"))
            agreementStates.put("agreement", intent.getExtras().getBoolean("agreement"));
        if (intent.hasExtra("privacy policy"))
            agreementStates.put("privacy policy", intent.getExtras().getBoolean("privacy policy"));
        if (intent.hasExtra("term and condition"))
            agreementStates.put("term and condition", intent.getExtras().getBoolean("term and condition"));

        privacyPolicyUrl = getString(R.string.privacy_policy_url);
        termAndConditionUrl = getString(R.string.term_and_condition_url);

        // Each flag needs exactly one document entry set, and the agreement entry set or clear;
        // e.g. extras privacy policy=true, term and condition=false, agreement=true give
        // showPrivacyAgreement, so the privacy title, URL and agree text are used, while privacy
        // and terms both true leave all four false, giving the "agreement" title and starting on
        // the terms.
        boolean showTermAgreement = !agreementStates.get("privacy policy") && agreementStates.get("term and condition") && agreementStates.get("agreement");
        boolean showPrivacyAgreement = agreementStates.get("privacy policy") && !agreementStates.get("term and condition") && agreementStates.get("agreement");
        boolean showPrivacyPending = agreementStates.get("privacy policy") && !agreementStates.get("term and condition") && !agreementStates.get("agreement");
        boolean showTermPending = !agreementStates.get("privacy policy") && agreementStates.get("term and condition") && !agreementStates.get("agreement");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is set only when an action bar exists; without one, the title and up
            // button are skipped but the document setup below still runs.
            if (showTermPending || showTermAgreement)
                setTitle(getResources().getString(R.string.term_and_condition));
            else if (showPrivacyPending || showPrivacyAgreement) {
                setTitle(getResources().getString(R.string.privacy_policy_));
            } else {
                setTitle(getResources().getString(R.string.agreement));
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Only the privacy cases open on the privacy policy. Every other combination opens
        // on the terms.
        if (showPrivacyPending || showPrivacyAgreement) {
            documentUrl.set(privacyPolicyUrl);
        } else {
            documentUrl.set(termAndConditionUrl);
        }
        if (showPrivacyAgreement) {
            agreeText.set(getResources().getString(R.string.i_agree_privacy_policy));
        } else {
            agreeText.set(getResources().getString(R.string.i_agree_term_and_condition));
        }
    }

    @Override
    public void onSubmit(View view) {
        // contains matches the bound URL against the stored one, and reaching the privacy page
        // always ends the flow with the read flag for the caller.
        if (documentUrl.get().contains(privacyPolicyUrl)) {
            Intent intent = new Intent();
            intent.putExtra("is agreement readed", true);
            setResult(RESULT_OK, intent);
            finish();
        }

        if (documentUrl.get().contains(termAndConditionUrl)) {
            // After the terms, show the privacy policy as well when it is requested
            if (agreementStates.get("privacy policy")) {
                documentUrl.set(privacyPolicyUrl);
                agreeText.set(getResources().getString(R.string.i_agree_privacy_policy));
            } else {
                Intent intent = new Intent();
                intent.putExtra("is agreement readed", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public ObservableField<String> getDocumentUrl() {
        return documentUrl;
    }

    @Override
    public Integer getAgreementVisibility() {
        // The agree control appears only when the caller passed agreement=true; otherwise the
        // layout hides it entirely with GONE.
        if (agreementStates.get("agreement"))
            return View.VISIBLE;
        return View.GONE;
    }

}

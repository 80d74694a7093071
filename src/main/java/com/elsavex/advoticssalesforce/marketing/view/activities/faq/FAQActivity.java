/*
 * Shows an FAQ screen through data binding, giving the layout a description text and placing a
 * support call on request. A tap on contact checks the CALL_PHONE permission and either calls at
 * once or asks for it. The permission result path calls again once the permission is granted.
 * callSupportPhone checks the permission itself, so both paths share one guarded call.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.faq;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.databinding3.FaqItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class FAQActivity extends BaseActivity implements FaqViewListener{
    /**
     * Request code that links the permission request in onContactUsClicked to its answer in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 7812;
    /**
     * Bound value the layout reads through getDescription; onCreate sets it once from a string
     * resource.
     */
    private ObservableField<String> description = new ObservableField<>();
    private String descriptionText;

    FaqItemBinding binding;

    /**
     * Dials the support number from a string resource with ACTION_CALL. Without the permission it
     * returns and places no call, because starting an ACTION_CALL intent without CALL_PHONE raises
     * a security error.
     */
    private void callSupportPhone() {
        Intent callSuportIntent = new Intent(Intent.ACTION_CALL);
        callSuportIntent.setData(Uri.parse(getString(R.string.support_phone_number)));
        if (ContextCompat.checkSelfPermission(FAQActivity.this,
                android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callSuportIntent);
    }

    @Override
    public void onContactUsClicked(View view) {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Either branch asks for CALL_PHONE with REQUEST_CODE, and the answer arrives in
            // onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(FAQActivity.this,
                    android.Manifest.permission.CALL_PHONE)) {

                ActivityCompat.requestPermissions(FAQActivity.this,
                        new String[]{android.Manifest.permission.CALL_PHONE},
                        REQUEST_CODE);

            } else {

                ActivityCompat.requestPermissions(FAQActivity.this,
                        new String[]{android.Manifest.permission.CALL_PHONE},
                        REQUEST_CODE);

            }
        } else {
            callSupportPhone();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        // The activity is the layout's listener: it receives contact taps and supplies the
        // description.
        this.binding.setViewListener(this);
        descriptionText = getString(R.string.about_us_description);
        description.set(descriptionText);
        // Lets the links inside the answer text respond to taps.
        binding.textAnswer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        switch (requestCode) {
            case REQUEST_CODE:
                // An empty grantResults array, as when the request is cancelled, counts as a
                // denial, and no call is made.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callSupportPhone();
                }
                break;
        }
    }

    @Override
    public ObservableField<String> getDescription() {
        return description;
    }
}

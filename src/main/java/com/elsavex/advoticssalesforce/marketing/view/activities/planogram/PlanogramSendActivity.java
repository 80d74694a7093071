/*
 * Shows the sent confirmation after a planogram post. Its submit button sets RESULT_OK, opens the
 * dashboard and closes itself. Closing returns control to PlanogramActivity under request 102, and
 * that activity then finishes.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemBinding2;
import warranty.listener.SubmitListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

public class PlanogramSendActivity extends BaseActivity implements SubmitListener {

    ItemBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_module_is_sent);
        binding.setItem(this);
    }

    /**
     * PlanogramActivity closes on request 102 whatever result arrives, so the result code set here
     * does not decide that.
     */
    @Override
    public void onSubmit(View v) {
        setResult(RESULT_OK);
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }
}

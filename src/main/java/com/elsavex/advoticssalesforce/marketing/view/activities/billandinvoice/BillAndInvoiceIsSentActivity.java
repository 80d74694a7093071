/*
 * Confirms a sent bill or invoice; its submit action opens the dashboard and closes this screen.
 * BillAndInvoiceActivity starts it with request 102 and closes itself once this screen returns.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemBinding2;
import warranty.listener.SubmitListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;

public class BillAndInvoiceIsSentActivity extends BaseActivity implements SubmitListener {

    ItemBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity binds itself as the item, so the layout's submit action reaches onSubmit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_module_is_sent);
        binding.setItem(this);
    }

    @Override
    public void onSubmit(View btn) {
        // Finishing returns control to BillAndInvoiceActivity, which then finishes with RESULT_OK.
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}

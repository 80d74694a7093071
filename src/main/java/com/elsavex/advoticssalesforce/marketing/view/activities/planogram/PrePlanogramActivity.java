/*
 * Shows an intro screen whose action button opens PlanogramActivity; onCreate first sets the
 * toolbar's title, icon and up arrow and binds the layout, then attaches the button listener.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.planogram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ButtonListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class PrePlanogramActivity extends BaseActivity {

    // Widgets
    private ButtonListBinding binding;

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setTitle(R.string.main_title_preplanogram);
            actionBar.setIcon(R.drawable.ic_actionbar_planogram);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The binding is created here, so setupListeners must run after initToolbar or binding is
        // still null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preplanogram_layout);
    }

    private void setupListeners() {
        binding.mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with plain startActivity, so the planogram screen's RESULT_OK never
                // comes back here.
                startActivity(new Intent(PrePlanogramActivity.this, PlanogramActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        setupListeners();
    }
}

package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dds.activation.DdsActivationSuccessPresenter;

/**
 * Shown after DDSSkpActivity posted a program activation. The presenter reads PROGRAM_NAME from the
 * extras, sets the layout and leads to the dashboard.
 */
public class DDSActivationSuccessActivity extends AppCompatActivity {
    private DdsActivationSuccessPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DdsActivationSuccessPresenter(this);
    }

    public interface ActivationSuccessModel {
        void onGoDashboard(View view);
    }
}

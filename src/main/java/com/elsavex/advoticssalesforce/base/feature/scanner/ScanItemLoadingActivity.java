package com.elsavex.advoticssalesforce.base.feature.scanner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advmulia.R;

/**
 * Covers the scanner for "loading_time" milliseconds (1000 when absent) after an accepted scan,
 * then closes so the scanner resumes.
 */
public class ScanItemLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_loading);
        long loadingTime = getIntent().getLongExtra("loading_time", 1000L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }, loadingTime);
    }
}

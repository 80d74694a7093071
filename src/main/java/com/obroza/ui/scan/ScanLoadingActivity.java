package com.obroza.ui.scan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavex.advmulia.R;

/**
 * Covers the scanner in multi-scan mode for "scanDelay" milliseconds (1000 when absent) after a
 * result, then closes so the scanner resumes.
 */
public class ScanLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_loading);
        long scanDelay = getIntent().getLongExtra("scanDelay", 1000L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }, scanDelay);
    }
}

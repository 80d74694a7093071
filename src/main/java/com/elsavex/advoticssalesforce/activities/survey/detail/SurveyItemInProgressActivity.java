/*
 * Shows one survey as a web page in a WebView, using the Parcelable "survey" extra from the
 * intent. onCreate finds the views and then calls onRestoreInstanceState itself, so one method
 * handles both a fresh start and a recreation. On a fresh start it loads the survey URL, and on a
 * recreation it restores the saved WebView history written by onSaveInstanceState. If the extra is
 * absent, an info dialog appears and its callback ends the activity with RESULT_CANCELED.
 */
package com.elsavex.advoticssalesforce.activities.survey.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.Survey;

public class SurveyItemInProgressActivity extends BaseActivity {
    private WebView webView;
    private View progressView;
    private Survey survey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_item_in_progress);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.survey);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("survey")) {
            survey = getIntent().getExtras().getParcelable("survey");
            webView = findViewById(R.id.webview_surveyContent);
            progressView = findViewById(R.id.progress);

            // Called directly because the framework invokes this hook only when a saved bundle
            // exists, and the null-bundle branch is the one that loads the URL on a first launch.
            onRestoreInstanceState(savedInstanceState);

        } else {
            DialogHelper.getInstance().showInfoWithDefaultIcon(getString(R.string.error_no_survey_data), this, new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // webView stays null only when the survey extra was missing, so the page setup is skipped
        // and only the base restore runs.
        if (webView == null) {
            super.onRestoreInstanceState(savedInstanceState);
            return;
        }
        // The client and JavaScript are set up on every call. A null bundle means a fresh start
        // and loads the URL. Otherwise the saved WebView state is used in place of a new load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading indicator once the page has loaded; progressView is assigned
                // in onCreate together with webView, so it is set whenever this client is
                // installed.
                progressView.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        if (savedInstanceState == null) {
            webView.loadUrl(survey.getSurveyUrl());
        } else {
            super.onRestoreInstanceState(savedInstanceState);
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when no survey extra arrived and the WebView was never looked up.
        if (webView != null) webView.saveState(outState);
    }
}

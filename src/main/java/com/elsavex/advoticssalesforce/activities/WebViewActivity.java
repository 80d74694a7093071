/*
 * Shows a web page in a full-screen WebView with JavaScript enabled, titled from the "param_title"
 * extra or the app name, and loads the "param_webUrl" extra if present. The progress view follows
 * page loads: shown when a page starts, hidden when it finishes.
 */
package com.elsavex.advoticssalesforce.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        contentView = findViewById(R.id.activity_main_webview);
        loadingLayout = findViewById(R.id.progress);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            if (getIntent().hasExtra("param_title"))
                ab.setTitle(getIntent().getStringExtra("param_title"));
            else
                ab.setTitle(R.string.app_name);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        webView = findViewById(R.id.activity_main_webview);
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        // With a WebViewClient set, links and redirects load inside this WebView, and each new
        // page shows the progress view again until it finishes.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                showLoading(false);
            }
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(true);
            }
        });
        // Without a "param_webUrl" extra nothing is loaded, so the client never shows the progress
        // view.
        if (getIntent().hasExtra("param_webUrl")) {
            String webUrl = getIntent().getStringExtra("param_webUrl");

            webView.loadUrl(webUrl);

        }
    }

}

/*
 * Builds the about screen. It sets the action bar title with up navigation, turns the
 * customer-service email string resource into HTML with tappable links, and fills in the app name
 * and the version name followed by a fixed suffix.
 */
package com.elsavex.advoticssalesforce.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;

public class AboutAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_app);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so title and up
        // navigation are only set when one exists.
        if (ab != null) {
            ab.setTitle(R.string.title_activity_about_app);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        TextView csEmailTextView = findViewById(R.id.textView_csEmail);
        csEmailTextView.setText(Html.fromHtml(getString(R.string.text_cs_email)));
        // Links made by Html.fromHtml only respond to taps once LinkMovementMethod is installed on
        // the view.
        csEmailTextView.setMovementMethod(LinkMovementMethod.getInstance());
        CurrencyFormatter.getInstance().stripUrlUnderline(csEmailTextView);

        // app name
        ((TextView) findViewById(R.id.textView_appName)).setText(R.string.app_name);
        // app version
        ((TextView) findViewById(R.id.textView_appVersion)).setText(
                AppConfig.getInstance().getVersionName(getApplicationContext()) + ":1585211564526"
        );
    }
}

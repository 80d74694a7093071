/*
 * Screen where the user types a numeric company id. On submit the field must be non-empty and
 * parse as an int. The id is then saved to AppPreferences and the login screen returned by
 * FeatureRouter is started. Pressing Enter in the field runs the same click handler through
 * performClick.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.feature.FeatureRouter;
import app.util.DialogHelper;
import app.util.EditTextChecks;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class CompanyLoginActivity extends BaseActivity {
    private EditText companyIdField;
    private Button loginButton;

    private View.OnClickListener createLoginClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty field only shows an inline error and takes focus; nothing is stored
                    // and no screen opens.
                    if (EditTextChecks.isTextEmpty(companyIdField)) {
                        companyIdField.setError(getString(R.string.fill_the_column));
                        companyIdField.requestFocus();
                    } else {
                        // Integer.valueOf throws for text like "12a" or "3000000000", which is
                        // above 2147483647. The catch below turns that into the error dialog, and
                        // no id is stored.
                        Integer companyId = Integer.valueOf(companyIdField.getText().toString());

                        // The id is saved before the login intent is built and started.
                        AppPreferences.getInstance().setCompanyId(companyId);

                        Intent intent = new FeatureRouter().getLoginIntent(CompanyLoginActivity.this);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    DialogHelper.getInstance()
                            .showInfoMessage(getString(R.string.error_submit), (Context) CompanyLoginActivity.this);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.screenName = "Company Login Page";
        setContentView(R.layout.activity_company_login);

        companyIdField = findViewById(R.id.EditText_CompanyId);
        loginButton = findViewById(R.id.Button_CompanyLogin);
        loginButton.setOnClickListener(createLoginClickListener());

        companyIdField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN means one Enter press, which sends both down and up
                // events, clicks the button once.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                    loginButton.performClick();
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });
    }
}

/*
 * Activity base for the service ticket screens; its onCreate only calls BaseActivity's onCreate.
 */
package com.elsavex.advoticssalesforce.activities.serviceticket;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.base.BaseActivity;

public class ServiceTicketDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

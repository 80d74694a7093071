/*
 * Declares an activity whose creation runs only the base activity setup and adds no layout or
 * behavior of its own.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.base.BaseActivity;

public class AddNewStoreActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

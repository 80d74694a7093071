/*
 * Screen for creating a project event. onCreate hands the activity to a CreateNewEventPresenter
 * and sets the action bar title and Up button. onActivityResult turns a result arriving for
 * request code 18 into this activity's own result, then finishes.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.eventchange.CreateNewEventPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.addnewpersonincharge.selectpersoninchargetype.PersonInChargetypeSelectActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class CreateNewEventActivity extends BaseActivity {

    private ActionBar actionBar;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the base class and do not finish this
        // activity.
        if(18 == requestCode) {
            // Checks run in order, so the first match wins. Codes 19, 21 and 2132, and any code
            // not matched below, all pass on refreshResultCode. Code 22 and the select activity's
            // success code are passed on unchanged.
            if(19 == resultCode
                    || 21 == resultCode
                    || 2132 == resultCode) {
                finishWithResult(ProjectDetailEventTabActivity.refreshResultCode);
            } else if(22 == resultCode) {
                finishWithResult(22);
            } else if(PersonInChargetypeSelectActivity.SUCCESS_RESULT_CODE == resultCode){
                finishWithResult(PersonInChargetypeSelectActivity.SUCCESS_RESULT_CODE);
            } else {
                finishWithResult(ProjectDetailEventTabActivity.refreshResultCode);
            }
        }
    }

    /**
     * Sets only a result code, with no data Intent, then closes the screen.
     */
    private void finishWithResult(int resultCode){
        setResult(resultCode);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this activity; no reference to it is kept here.
        new CreateNewEventPresenter(this);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getResources().getString(R.string.title_create_new_event_page);
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


}

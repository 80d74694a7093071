/*
 * Hosts the survey list, and all loading and view work is done by SurveyListPresenter. onCreate
 * creates the presenter with the job-report flag from the intent and swaps the action bar title in
 * job-report mode. When a started activity returns RESULT_OK, the list is reloaded.
 */
package com.elsavex.advoticssalesforce.activities.survey2;

import android.content.Intent;
import android.os.Bundle;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.presenter.SurveyListPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class Survey2Activity extends BaseActivity {

    static public String EXTRA_JOB_REPORT = "vstlss";
    private SurveyListPresenter presenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any RESULT_OK return reloads the list, including the
        // detail screen's result after a successful submit.
        if (resultCode == RESULT_OK) {
            presenter.loadSurveys(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean jobReport = getIntent().getBooleanExtra(EXTRA_JOB_REPORT, false);
        presenter = new SurveyListPresenter(this, jobReport);

        if (jobReport && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.job_report_title));
        }
    }
}

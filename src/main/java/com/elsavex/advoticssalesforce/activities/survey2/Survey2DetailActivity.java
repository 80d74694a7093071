/*
 * Hosts one survey's question form and delegates its work to SurveyDetailPresenter. onCreate
 * creates the presenter first and then passes it the job-report flag. Back presses go to the
 * presenter, and results with request code 10 and result code 301 go to the presenter's intent
 * callback.
 */
package com.elsavex.advoticssalesforce.activities.survey2;

import android.content.Intent;
import android.os.Bundle;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.presenter.SurveyDetailPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class Survey2DetailActivity extends BaseActivity {
    private SurveyDetailPresenter presenter;

    public SurveyDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact pair of codes is forwarded, and the callback is whatever was last given
        // to the presenter's setListener.
        if (requestCode == 10 && resultCode == 301) {
            presenter.getListener().onIntent(data);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through the presenter's
        // confirm-or-cancel logic.
        presenter.forceLogout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new SurveyDetailPresenter(this);

        boolean jobReport = getIntent().getBooleanExtra(Survey2Activity.EXTRA_JOB_REPORT, false);
        presenter.setJobReport(jobReport);

        if (jobReport && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.job_report_title));
        }
    }
}

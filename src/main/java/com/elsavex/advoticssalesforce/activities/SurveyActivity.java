/*
 * Shows the current visit's surveys in two tabs, in progress and completed, each a fragment in a
 * ViewPager. onCreate builds the pager and tabs; once both tab fragments are loaded,
 * onSurveysReady fetches the surveys for the visit id in AppPreferences, splits them by
 * isCompleted and pushes each part into its tab. Opening a survey starts the in-progress detail
 * screen and posts a view record whose result is only logged.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.SurveyListResponse;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.s3.CompletedSurveysTabFragment;
import com.elsavex.advoticssalesforce.activities.s3.InProgressSurveysTabFragment;
import com.elsavex.advoticssalesforce.activities.s3.c.CompletedSurveyListFragment;
import com.elsavex.advoticssalesforce.activities.s3.d.InProgressSurveyListFragment;
import com.elsavex.advoticssalesforce.activities.survey.detail.SurveyItemInProgressActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Survey;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SurveyActivity extends BaseActivity implements InProgressSurveyListFragment.InProgressSurveyListCallback, CompletedSurveyListFragment.CompletedSurveyListCallback, InProgressSurveysTabFragment.InProgressSurveysListener, CompletedSurveysTabFragment.CompletedSurveysListener {

    private ViewPager viewPager;
    private SurveyPagerAdapter pagerAdapter;
    /**
     * Set by setupViewPager, which must run before loadSurveys or onSurveysReady dereference it.
     */
    private InProgressSurveysTabFragment inProgressFragment;
    private CompletedSurveysTabFragment completedFragment;

    /**
     * Fetches all surveys for the stored visit id and splits them: with three surveys where only
     * the second is completed, the in-progress tab gets the first and third in their original
     * order and the completed tab gets the second.
     */
    private void loadSurveys() {
        Integer visitId = AppPreferences.getInstance().getVisitId();
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).getSurveys(visitId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SurveyListResponse surveyResponse = new SurveyListResponse(response);
                List<Survey> surveys = surveyResponse.getSurveys();
                List<Survey> inProgressSurveys = new ArrayList<>();
                List<Survey> completedSurveys = new ArrayList<>();

                for (Survey survey : surveys) {
                    if (survey.isCompleted()) {
                        completedSurveys.add(survey);
                    } else {
                        inProgressSurveys.add(survey);
                    }
                }

                // Both tabs are updated on every response, so a tab whose list became empty is
                // cleared too.
                inProgressFragment.updateSurveys(inProgressSurveys);
                completedFragment.updateSurveys(completedSurveys);
            }
        }, getErrorListener2());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.survey);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Create the adapter that will return a fragment for each section.
        pagerAdapter = new SurveyPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        // setupViewPager then replaces this adapter with one that holds the two survey tabs.
        viewPager.setAdapter(pagerAdapter);
        setupViewPager(viewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tabs are built after setupViewPager so their labels come from the final adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without further action; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reuses the tab fragments restored by the fragment manager, or creates them with empty lists,
     * which loadSurveys fills later. The order of addFragment sets the tab order: in progress
     * first, completed second.
     */
    private void setupViewPager(ViewPager viewPager) {
        SurveyPagerAdapter adapter = new SurveyPagerAdapter(getSupportFragmentManager());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // after a recreation the tabs at positions 0 and 1 are found again instead of duplicated.
        Fragment restoredInProgress = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        Fragment restoredCompleted = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
        // A restored fragment is reused only if it has the expected class; a missing or mismatched
        // one is replaced by a new empty tab.
        inProgressFragment = restoredInProgress instanceof InProgressSurveysTabFragment ? (InProgressSurveysTabFragment) restoredInProgress : InProgressSurveysTabFragment.newInstance(new ArrayList<Survey>());
        completedFragment = restoredCompleted instanceof CompletedSurveysTabFragment ? (CompletedSurveysTabFragment) restoredCompleted : CompletedSurveysTabFragment.newInstance(new ArrayList<Survey>());
        adapter.addFragment(inProgressFragment, getString(R.string.in_progress));
        adapter.addFragment(completedFragment, getString(R.string.completed));
        viewPager.setAdapter(adapter);
    }

    /**
     * Posts that the survey was viewed for the current visit and visitee; neither outcome changes
     * the screen, both are only logged.
     */
    private void submitSurvey(final Survey survey) {
        Integer visitId = AppPreferences.getInstance().getVisitId();
        Integer surveyId = survey.getSurveyId();
        Integer visiteeId = AppPreferences.getInstance().getVisiteeId();

        AppConfig.getInstance().createDialogHandler(getApplicationContext()).postViewSurvey(visitId, surveyId, visiteeId,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.getInstance().logInfo(getClass().getCanonicalName(), response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.getInstance().logError(getClass().getCanonicalName(), error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void openSurvey(Survey survey) {
        Intent intent = new Intent(this, SurveyItemInProgressActivity.class);
        intent.putExtra("survey", survey);
        startActivity(intent);
        // Posting after startActivity means the detail screen opens without waiting for the post.
        submitSurvey(survey);
    }

    @Override
    public void onSurveysReady() {
        // Only a call that finds both tabs loaded triggers the fetch: if the in-progress tab is
        // loaded and completed is not, nothing happens; a later call once completed is loaded runs
        // loadSurveys, and every such call after that fetches again.
        if (inProgressFragment.isLoaded() && completedFragment.isLoaded()) {
            loadSurveys();
        }
    }

    /**
     * Pager adapter over two parallel lists, fragments and titles, kept aligned by addFragment so
     * index i gives the i-th page and its tab title.
     */
    public class SurveyPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SurveyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            // The page count follows the number of added fragments; before any addFragment it is
            // zero.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position must be below getCount, else the list throws IndexOutOfBoundsException.
            return titles.get(position);
        }
    }

}

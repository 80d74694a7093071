/*
 * Opens SurveyItemInProgressActivity with a Survey built from JSON and inspects its WebView
 * through Robolectric. One test checks that the first setup loads the survey's surveyUrl. The
 * other recreates the activity and checks that JavaScript is still enabled on the new WebView.
 */
package com.elsavex.advoticssalesforce.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey.detail.SurveyItemInProgressActivity;
import com.elsavex.advoticssalesforce.models.Survey;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** A survey opened from the survey tabs loads its own page. */
@RunWith(RobolectricTestRunner.class)
public class SurveyPageTest {

    /**
     * The local server started for each test and stopped again in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AuditSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        AuditSupport.stop(server);
    }

    @Test
    public void theSurveyPageIsLoadedOnAFreshStart() throws Exception {
        // The surveyUrl points at a local address; the page must load exactly this URL.
        Survey survey = new Survey(new JSONObject("{\"surveyId\":7,\"surveyName\":\"Display check\","
                + "\"surveyUrl\":\"http://127.0.0.1:8089/survey/7\"}"));
        // The Survey travels in the intent as a parcelable extra under the key survey.
        SurveyItemInProgressActivity page = Robolectric.buildActivity(SurveyItemInProgressActivity.class,
                new Intent(StandInCalls.app(), SurveyItemInProgressActivity.class).putExtra("survey", survey)).setup().get();
        WebView web = page.findViewById(R.id.webview_surveyContent);
        // getLastLoadedUrl reports the last URL that was loaded into this WebView.
        assertEquals("http://127.0.0.1:8089/survey/7", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theSurveyPageKeepsItsScriptsWhenRecreated() throws Exception {
        Survey survey = new Survey(new JSONObject("{\"surveyId\":7,\"surveyName\":\"Display check\","
                + "\"surveyUrl\":\"http://127.0.0.1:8089/survey/7\"}"));
        ActivityController<SurveyItemInProgressActivity> page = Robolectric.buildActivity(SurveyItemInProgressActivity.class,
                new Intent(StandInCalls.app(), SurveyItemInProgressActivity.class).putExtra("survey", survey)).setup();
        // recreate destroys the activity and builds a new one, so the WebView checked here belongs
        // to the new instance.
        page.recreate();
        WebView web = page.get().findViewById(R.id.webview_surveyContent);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}

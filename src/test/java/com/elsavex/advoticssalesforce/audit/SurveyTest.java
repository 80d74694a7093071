/*
 * Drives the survey screens under Robolectric against a local HTTP server that is started before
 * each test, with the fused-location shadow holding a fixed fix. Each test builds a list or detail
 * screen, waits with settle until the expected text is on screen, taps rows or buttons the way a
 * user would, and then reads the requests the server recorded under "surveyResponses". open turns
 * a tap on a listed survey into the Intent for the detail screen, which the test then builds
 * itself. editText and save are the shared view helpers. The tests cover the Survey2 flow, the
 * sectioned NewSurvey flow, search, a load failure and the photo upload retry.
 */
package com.elsavex.advoticssalesforce.audit;

import static android.os.Looper.getMainLooper;
import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.activities.SurveyActivity;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.NewSurveyDetailActivity;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveylist.NewSurveyListActivity;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2Activity;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2DetailActivity;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import server.StandInServer;

/** The visit's surveys from the stand-in's "surveys" seed: listed, answered and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocation.class)
public class SurveyTest {

    /**
     * A new server is created in each setUp and stopped in tearDown. Tests read what it recorded
     * by name through records, and one test swaps a reply with register.
     */
    private StandInServer server;

    /** The device's last fix, from the test's stand-in for Play services' fused location. */
    @Before
    public void setUp() throws Exception {
        server = AuditSupport.start();
        // Every test starts with this fix; aSectionedSurveyIsSentWithoutALocationFix clears it
        // again to check sending without one.
        ShadowFusedLocation.at(-6.2, 106.8);
    }

    @After
    public void tearDown() throws Exception {
        // The fix is cleared before the server stops, so no test's location state reaches the next
        // test.
        ShadowFusedLocation.clear();
        AuditSupport.stop(server);
    }

    /** Taps the listed survey as the user does; the screen it starts. */
    private static Intent open(Activity list) throws Exception {
        // The label must be on screen before find is called. Otherwise find returns nothing and
        // the walk up from it would fail.
        assertTrue("survey not listed", settle(() -> shows(list, "Store satisfaction")));
        View row = ProductComparisonTest.find(list.getWindow().getDecorView(), "Store satisfaction");
        // The label text itself has no listener, so this climbs to the nearest ancestor that has
        // one. The loop relies on such an ancestor existing, because a parent that is not a View
        // would break the cast.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // peek waits without consuming the Intent, and getNext then takes it. If no screen was
        // started, getNext gives null and the caller's getComponent fails.
        settle(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void theVisitSurveysAreListedInProgress() throws Exception {
        // setup() takes the screen through create, start and resume, so the list begins loading at
        // once.
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class,
                new Intent(StandInCalls.app(), SurveyActivity.class)).setup().get();
        assertTrue("survey not listed", settle(() -> shows(screen, "Store satisfaction")));
    }

    @Test
    public void theSurveysAreListedAgainAfterTheScreenIsRecreated() throws Exception {
        // The controller is kept so the screen can be recreated. The checks call controller.get()
        // each time, so after recreate they read the new instance and not the destroyed one.
        ActivityController<SurveyActivity> controller = Robolectric.buildActivity(SurveyActivity.class,
                new Intent(StandInCalls.app(), SurveyActivity.class)).setup();
        assertTrue("survey not listed", settle(() -> shows(controller.get(), "Store satisfaction")));
        // As on a rotation: the restored tabs come back before the screen has set them up again.
        controller.recreate();
        assertTrue("survey not listed again", settle(() -> shows(controller.get(), "Store satisfaction")));
    }

    @Test
    public void aSearchThatMatchesNoSurveyShowsTheEmptyView() throws Exception {
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class,
                new Intent(StandInCalls.app(), SurveyActivity.class)).setup().get();
        assertTrue("survey not listed", settle(() -> shows(screen, "Store satisfaction")));
        // The search box sits inside the in-progress tab. Climbing until an ancestor contains
        // survey_inprogress_container finds that tab, so the empty view and list are looked up
        // only inside it and never in a sibling tab that reuses the same ids.
        EditText search = screen.findViewById(R.id.search_survey_in_progress);
        View tab = search;
        while (tab.findViewById(R.id.survey_inprogress_container) == null) {
            tab = (View) tab.getParent();
        }
        // "zzz" matches no survey title. Idling the main looper runs the filter work the text
        // change posted before the visibilities are checked.
        search.setText("zzz");
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linearLayout_emptyCompletedSurvey).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.recyclerView_survey_completed_list).getVisibility());
    }

    /** The marketing dashboard's Survey tile: a member, no visit. */
    private static SurveyActivity memberSurveys() throws Exception {
        // A member session with no visit id matches opening the screen from the dashboard rather
        // than from a store visit.
        StandInCalls.signIn("member01");
        AppPreferences.getInstance().setVisitId(null);
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class,
                new Intent(StandInCalls.app(), SurveyActivity.class)).setup().get();
        assertTrue("survey not listed", settle(() -> shows(screen, "Store satisfaction")));
        return screen;
    }

    @Test
    public void aMembersSurveyShowsItsPeriod() throws Exception {
        // The period text appears only in the member's list, so finding this substring shows the
        // seeded period was formatted into the row.
        assertTrue("period not read", shows(memberSurveys(), "/2026 "));
    }

    @Test
    public void theListedSurveysShowNoSpinner() throws Exception {
        // After the list has loaded, the loading spinner must be gone.
        assertEquals(View.GONE, memberSurveys().findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aSurveyPickedFromTheListIsAnsweredAndSent() throws Exception {
        Survey2Activity list = Robolectric.buildActivity(Survey2Activity.class,
                new Intent(StandInCalls.app(), Survey2Activity.class)).setup().get();
        // Robolectric does not launch started screens, so open only returns the Intent. The detail
        // screen is built from that Intent on the next line.
        Intent intent = open(list);
        assertEquals(Survey2DetailActivity.class.getName(), intent.getComponent().getClassName());

        Survey2DetailActivity detail = Robolectric.buildActivity(Survey2DetailActivity.class, intent).setup().get();
        assertTrue("question not shown", settle(() -> shows(detail, "Is the shelf stocked?")));
        // The question's container is found by an id equal to its questionId, as the photo test
        // does with 7031. The answer field is then found inside that container.
        EditText answer = (EditText) detail.findViewById(7011).findViewById(R.id.question_widget);
        answer.setText("Yes, full");
        save(detail);
        // The wait ends once exactly one response is recorded. surveyId is read with optString, so
        // the number arrives as "701".
        assertTrue("answers not sent", settle(() -> server.records("surveyResponses").size() == 1));
        assertEquals("701", server.records("surveyResponses").get(0).optString("surveyId"));
        assertTrue(server.records("surveyResponses").get(0).toString().contains("Yes, full"));
    }

    @Test
    public void anUnansweredQuestionIsRefused() throws Exception {
        // The extras the list would have sent are set by hand, so this test skips the list screen.
        Survey2DetailActivity detail = Robolectric.buildActivity(Survey2DetailActivity.class,
                new Intent(StandInCalls.app(), Survey2DetailActivity.class).putExtra("surveyId", 701)
                        .putExtra("surveyTitle", "Store satisfaction").putExtra("isSurveyAvailable", true)).setup().get();
        assertTrue("question not shown", settle(() -> shows(detail, "Is the shelf stocked?")));
        save(detail);
        // The refusal text is read from resources, so the check matches whatever language the
        // strings resolve to.
        String refusal = detail.getString(R.string.data_not_complete_txt);
        assertTrue("no refusal shown", settle(() -> ShadowDialog.getLatestDialog() != null
                && ProductComparisonTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refusal) != null));
        // A condition that never holds makes settle run to its end. This gives any late send time
        // to reach the server before the count of zero is checked.
        settle(() -> false);
        assertEquals(0, server.records("surveyResponses").size());
    }

    @Test
    public void aPhotoTheStoreRefusesIsSentOnceMoreAndNoMore() throws Exception {
        // This reply replaces the seeded content for this test with a single question of type
        // "IMG" that has no showIf rules and no images yet.
        server.register("getSurveyContent", true, call -> StandInServer.ok().put("questions", new JSONArray().put(new JSONObject()
                .put("questionId", 7031).put("questionSeq", 1).put("questionSeqLabel", "1").put("questionText", "Photo of the shelf")
                .put("questionTypeCode", "IMG").put("showIf", new JSONArray()).put("questionImages", new JSONArray()))));
        // The object store refuses every upload; the storage helper itself tries each send twice.
        AtomicInteger puts = new AtomicInteger();
        // puts counts every upload attempt the object store receives and refuses.
        HttpServer store = StandInCalls.refusingObjectStore(puts);
        try {
            Survey2DetailActivity detail = Robolectric.buildActivity(Survey2DetailActivity.class,
                    new Intent(StandInCalls.app(), Survey2DetailActivity.class).putExtra("surveyId", 703)
                            .putExtra("surveyTitle", "Shelf photo").putExtra("isSurveyAvailable", true)).setup().get();
            assertTrue("question not shown", settle(() -> shows(detail, "Photo of the shelf")));
            // The empty photo slot, the question's last row.
            ((ViewGroup) detail.findViewById(7031)).getChildAt(2).performClick();
            // Tapping the slot starts the camera screen for a result. Its Intent carries the
            // "bucketPath" extra, which becomes the photo's remote path.
            ShadowActivity.IntentForResult camera = shadowOf(detail).getNextStartedActivityForResult();
            // A real 8x8 PNG is written to the app's files directory, so the local path in the
            // result points at a file that exists.
            File photo = new File(detail.getFilesDir(), "shelf.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageItem image = new ImageItem();
            image.setLocalImageUrl(photo.getAbsolutePath());
            image.setRemoteImageUrl(camera.intent.getStringExtra("bucketPath"));
            // The result hands back the photo as a JSON array string holding one item, under
            // "imageItems", with the result code the screen waits for.
            shadowOf(detail).receiveResult(camera.intent, 301,
                    new Intent().putExtra("imageItems", new JSONArray().put(image.getAsJsonObject()).toString()));

            // The first send plus the one retry, each tried twice by the storage helper, gives 2 ×
            // 2 = 4 PUTs. After three more idle seconds the count must still be 4, so no fifth
            // attempt followed.
            assertTrue("photo not sent", settle(() -> puts.get() >= 4));
            StandInCalls.idleThreeSeconds();
            assertEquals(4, puts.get());
        } finally {
            // Stopping the store in finally frees its port even when an assertion above fails.
            store.stop(0);
        }
    }

    @Test
    public void aSectionedSurveyPickedFromTheListIsAnsweredAndSent() throws Exception {
        NewSurveyListActivity list = Robolectric.buildActivity(NewSurveyListActivity.class,
                new Intent(StandInCalls.app(), NewSurveyListActivity.class)).setup().get();
        Intent intent = open(list);
        assertEquals(NewSurveyDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 would show that the list sent no survey id.
        assertEquals(701, intent.getIntExtra(NewSurveyDetailActivity.SURVEY_ID_EXTRA, -1));

        NewSurveyDetailActivity detail = Robolectric.buildActivity(NewSurveyDetailActivity.class, intent).setup().get();
        assertTrue("question not shown", settle(() -> shows(detail, "Is the shelf stocked?")));
        // editText returns the first EditText found, depth first, which is the answer field of
        // this survey's question.
        editText(detail.getWindow().getDecorView()).setText("Shelf is full");
        // Idling lets the text change update the screen before the submit button's enabled state
        // is checked.
        shadowOf(getMainLooper()).idle();
        View submit = ProductComparisonTest.find(detail.getWindow().getDecorView(), detail.getString(R.string.submit));
        assertTrue("an answered survey cannot be submitted", submit.isEnabled());
        submit.performClick();
        assertTrue("answers not sent", settle(() -> server.records("surveyResponses").size() == 1));
        assertEquals("701", server.records("surveyResponses").get(0).optString("surveyId"));
        assertTrue(server.records("surveyResponses").get(0).toString().contains("Shelf is full"));
    }

    @Test
    public void aSectionedSurveyIsSentWithoutALocationFix() throws Exception {
        // Removing the fix before the screen is built means no location is available at any point
        // in this test.
        ShadowFusedLocation.clear();
        NewSurveyDetailActivity detail = Robolectric.buildActivity(NewSurveyDetailActivity.class,
                new Intent(StandInCalls.app(), NewSurveyDetailActivity.class).putExtra(NewSurveyDetailActivity.SURVEY_ID_EXTRA, 701)).setup().get();
        assertTrue("question not shown", settle(() -> shows(detail, "Is the shelf stocked?")));
        editText(detail.getWindow().getDecorView()).setText("Shelf is full");
        shadowOf(getMainLooper()).idle();
        ProductComparisonTest.find(detail.getWindow().getDecorView(), detail.getString(R.string.submit)).performClick();

        assertTrue("answers not sent", settle(() -> server.records("surveyResponses").size() == 1));
    }

    @Test
    public void theChoicesOfASectionedSurveyArePickedByTappingTheirRows() throws Exception {
        NewSurveyDetailActivity detail = Robolectric.buildActivity(NewSurveyDetailActivity.class,
                new Intent(StandInCalls.app(), NewSurveyDetailActivity.class).putExtra(NewSurveyDetailActivity.SURVEY_ID_EXTRA, 702)).setup().get();
        // Waiting for the last choice makes sure both choice lists have been drawn before any tap.
        assertTrue("choices not shown", settle(() -> shows(detail, "Brand B")));
        for (String choice : new String[] {"Front", "Brand B"}) {
            // Each label is climbed to its clickable row, as in open. A height above zero shows
            // the row was laid out and can really be tapped.
            View row = ProductComparisonTest.find(detail.getWindow().getDecorView(), choice);
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            assertTrue(choice + " has no size", row.getHeight() > 0);
            row.performClick();
            // Idling after each tap lets the selection settle before the next choice is tapped.
            shadowOf(getMainLooper()).idle();
        }
        ProductComparisonTest.find(detail.getWindow().getDecorView(), detail.getString(R.string.submit)).performClick();

        assertTrue("answers not sent", settle(() -> server.records("surveyResponses").size() == 1));
        String answers = server.records("surveyResponses").get(0).toString();
        // The sent answers must hold the ids of the two tapped choices and neither of the other
        // two.
        assertTrue(answers, answers.contains("70211") && answers.contains("70222"));
        assertFalse(answers, answers.contains("70212") || answers.contains("70221"));
    }

    @Test
    public void aSectionedSurveyThatFailsToLoadShowsTheError() throws Exception {
        // The server has no survey 799, so loading fails. The error dialog must be showing and
        // carry the server's text.
        NewSurveyDetailActivity detail = Robolectric.buildActivity(NewSurveyDetailActivity.class,
                new Intent(StandInCalls.app(), NewSurveyDetailActivity.class).putExtra(NewSurveyDetailActivity.SURVEY_ID_EXTRA, 799)).setup().get();

        assertTrue("no error shown", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ProductComparisonTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No survey 799") != null));
    }

    /**
     * Searches depth first and returns the first EditText, or null when the tree has none. The
     * loop condition skips children of views that are not ViewGroups.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void save(Survey2DetailActivity detail) {
        // Taps the view whose text is the Save string, the old detail screen's submit action.
        ProductComparisonTest.find(detail.getWindow().getDecorView(), detail.getString(R.string.save)).performClick();
    }
}

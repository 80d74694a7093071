/*
 * Opens FieldReportActivity the way the store menu does, with storeID "1001" and storeName extras.
 * It waits for the server's questions to appear, answers them, and presses the button labelled
 * with the field_report string. Each test then checks the single "fieldReports" record on the
 * server: the visit id, and the questionId and answer entries inside "responseValues". The date
 * and choice tests also check the layout, placing the answer line under its question and the
 * free-text box beside its choice, by comparing window coordinates. They go through
 * StandInCalls.touch so the input follows the touch path a user's finger would.
 */
package com.elsavex.advoticssalesforce.audit;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.FieldReportActivity;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The store menu's Report: the field report questions, answered and sent as one report of the visit. */
@RunWith(RobolectricTestRunner.class)
public class FieldReportTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // AuditSupport supplies the visit 5001 that the stored report is expected to carry.
        server = AuditSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        AuditSupport.stop(server);
    }

    @Test
    public void anAnsweredReportIsStoredUnderTheVisit() throws Exception {
        // As the store menu's Report tile starts it.
        FieldReportActivity screen = Robolectric.buildActivity(FieldReportActivity.class,
                new Intent(StandInCalls.app(), FieldReportActivity.class).putExtra("storeID", "1001").putExtra("storeName", "Toko Maju"))
                .setup().get();
        // The questions come from the server, so the test waits until one of their texts is shown.
        assertTrue("questions not shown", settle(() -> shows(screen, "How is the store's condition?")));
        // The answer field sits in the same parent as the question's text, so it is found from
        // that parent.
        View question = (View) StandInCalls.withText(screen.getWindow().getDecorView(), "How is the store's condition?").getParent();
        ((EditText) question.findViewById(R.id.tv_questionAnswer)).setText("Clean and stocked");
        StandInCalls.withText(screen.findViewById(android.R.id.content), screen.getString(R.string.field_report)).performClick();

        assertTrue("report not stored", settle(() -> server.records("fieldReports").size() == 1));
        JSONObject stored = server.records("fieldReports").get(0);
        // The record must belong to visit "5001" and hold question 8011's typed answer. The whole
        // record is printed if it does not.
        assertTrue(stored.toString(), stored.getString("visitId").equals("5001")
                && stored.getString("responseValues").contains("\"questionId\":8011") && stored.getString("responseValues").contains("Clean and stocked"));
        // Once the report is sent, the screen closes.
        assertTrue("screen not closed", settle(screen::isFinishing));
    }

    @Test
    public void aDatePickedFromTheAnswerLineIsShownAndSent() throws Exception {
        FieldReportActivity screen = Robolectric.buildActivity(FieldReportActivity.class,
                new Intent(StandInCalls.app(), FieldReportActivity.class).putExtra("storeID", "1001").putExtra("storeName", "Toko Maju"))
                .setup().get();
        assertTrue("questions not shown", settle(() -> shows(screen, "When is the next delivery?")));
        View questionText = StandInCalls.withText(screen.getWindow().getDecorView(), "When is the next delivery?");
        TextView answer = ((View) questionText.getParent()).findViewById(R.id.tv_questionAnswer);
        // A user reads the question, then finds the line under it that says to pick a date, and touches it.
        assertEquals("the answer line does not say to pick a date", screen.getString(R.string.layout_hint_pick_date), String.valueOf(answer.getHint()));
        // getLocationInWindow fills [x, y]. The answer's top must be at or below the question
        // text's bottom edge, which is its top plus its height.
        int[] textAt = new int[2];
        int[] answerAt = new int[2];
        questionText.getLocationInWindow(textAt);
        answer.getLocationInWindow(answerAt);
        assertTrue("the answer line is not under its question", answerAt[1] >= textAt[1] + questionText.getHeight());
        StandInCalls.touch(answer);
        // The date picker is a DialogFragment added under the tag "Calendar".
        assertTrue("calendar not opened", settle(() -> screen.getSupportFragmentManager().findFragmentByTag("Calendar") != null));
        View calendar = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Calendar")).requireView();

        // Midnight ten days ahead, so the picked day's dashed form differs from today's. That
        // shows the answer came from the pick and not from a default of today.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, 10);
        Date picked = day.getTime();
        // dayCell finds the calendar's cell for that date, and OK confirms it.
        StandInCalls.touch(StandInCalls.dayCell(calendar, picked));
        StandInCalls.touch(calendar.findViewById(R.id.button_ok));
        String shown = DateFormatter.getInstance().formatDashDate(picked);
        assertNotEquals(DateFormatter.getInstance().formatDashDate(new Date()), shown);
        assertEquals(shown, answer.getText().toString());

        StandInCalls.touch(StandInCalls.withText(screen.findViewById(android.R.id.content), screen.getString(R.string.field_report)));
        assertTrue("report not stored", settle(() -> server.records("fieldReports").size() == 1));
        String sent = server.records("fieldReports").get(0).getString("responseValues");
        // Question 8012 must be sent with the same dashed date that was shown.
        assertTrue(sent, sent.contains("\"questionId\":8012") && sent.contains(shown));
    }

    @Test
    public void choiceAnswersAreSentAndThePhotoQuestionShowsOnlyAfterItsChoice() throws Exception {
        FieldReportActivity screen = Robolectric.buildActivity(FieldReportActivity.class,
                new Intent(StandInCalls.app(), FieldReportActivity.class).putExtra("storeID", "1001").putExtra("storeName", "Toko Maju"))
                .setup().get();
        assertTrue("questions not shown", settle(() -> shows(screen, "Is a competitor promoting here?")));
        View content = screen.findViewById(android.R.id.content);
        // View id 8016 is the photo question, which stays GONE until its choice is made.
        assertEquals("the photo question shows before its choice", View.GONE, content.findViewById(8016).getVisibility());

        View other = StandInCalls.withText(content, "Other products");
        StandInCalls.touch(other);
        // Checking "Other products" gives a free-text box with id 80133 inside ll_checkBoxEdit.
        EditText otherText = content.findViewById(R.id.ll_checkBoxEdit).findViewById(80133);
        StandInCalls.touch(otherText);
        otherText.setText("Cheese 200g");
        int[] choiceAt = new int[2];
        int[] textAt = new int[2];
        other.getLocationInWindow(choiceAt);
        otherText.getLocationInWindow(textAt);
        // Beside means the same top y, with the box starting at or right of the choice's right
        // edge.
        assertTrue("the text box is not beside its choice", textAt[1] == choiceAt[1] && textAt[0] >= choiceAt[0] + other.getWidth());
        ((Spinner) content.findViewById(R.id.sp_questionChoices)).setSelection(1);
        // Touching "Yes" is what makes the photo question visible.
        StandInCalls.touch(StandInCalls.withText(content, "Yes"));
        assertEquals("the photo question does not show after its choice", View.VISIBLE, content.findViewById(8016).getVisibility());

        StandInCalls.touch(StandInCalls.withText(content, screen.getString(R.string.field_report)));
        assertTrue("report not stored", settle(() -> server.records("fieldReports").size() == 1));
        String sent = server.records("fieldReports").get(0).getString("responseValues");
        // Each answer is sent as an object with questionId, responseSeq 1 and answer. The typed
        // text goes as is, while the two choice answers go as the strings "80142" and "80151".
        assertTrue(sent, sent.contains("{\"questionId\":8013,\"responseSeq\":1,\"answer\":\"Cheese 200g\"}")
                && sent.contains("{\"questionId\":8014,\"responseSeq\":1,\"answer\":\"80142\"}")
                && sent.contains("{\"questionId\":8015,\"responseSeq\":1,\"answer\":\"80151\"}"));
    }
}

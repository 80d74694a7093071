/*
 * Tests the screens reached from a project's events tab against a server that setUp starts and
 * tearDown stops. One test stops and restarts the server itself to force a failed load. Screens
 * are launched from ProjectSupport.projectIntent with extras for the event type, title and current
 * data, and checked with settle for the expected text. Where a change is submitted, the server is
 * queried afterwards to confirm it was stored. Dialog choices go through
 * ProjectSupport.clickInDialog, and the main looper is idled so their effects are applied before
 * the next check.
 */
package com.elsavex.advoticssalesforce.project;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BasePersonBinding;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.AddNewStoreActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventChangePicActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventUpdateProjectStatusActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.EventDetailedActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectFragment;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** A project's tab screen, the status change, the person-in-charge change and the store placeholder. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEventScreensTest {

    /**
     * Reassigned by the failed-load test after its restart, so tearDown stops whichever server is
     * current.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ProjectSupport.start();
    }

    @After
    public void tearDown() throws InterruptedException {
        StandInCalls.stop(server);
    }

    @Test
    public void projectTabScreenShowsTheProjectByItsExtras() throws Exception {
        Intent intent = ProjectSupport.projectIntent(ProjectDetailEventTabActivity.class).putExtra("PROJECT_NAME", "Rumah Tinggal Cempaka");
        ProjectDetailEventTabActivity screen = ProjectSupport.launch(ProjectDetailEventTabActivity.class, intent);
        // The name comes from the PROJECT_NAME extra and is expected in upper case on screen.
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("RUMAH TINGGAL CEMPAKA")));
    }

    @Test
    public void aFailedEventsLoadIsReloadedByItsReloadText() throws Exception {
        // Stopping the server before launch makes the events load fail, so the error layout
        // appears.
        StandInCalls.stop(server);
        ProjectDetailEventTabActivity screen = ProjectSupport.launch(ProjectDetailEventTabActivity.class, ProjectSupport.projectIntent(ProjectDetailEventTabActivity.class));
        EventProjectFragment events = ProjectSupport.shown(screen, EventProjectFragment.class);
        assertTrue(settle(() -> events.getView().findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE));
        // A new server is started and the reload text tapped; the list must fill without
        // relaunching the screen.
        server = ProjectSupport.start();
        events.getView().findViewById(R.id.refreshText).performClick();
        assertTrue("events not reloaded", settle(() -> StandInCalls.texts(events.getView()).contains("Ubah Status")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void everyListedEventOpensItsDetailByAFinger() throws Exception {
        RecyclerView list = ProjectSupport.eventList(3);
        Activity screen = ProjectSupport.tabs(list);
        List<Integer> opened = new ArrayList<>();
        // The three events show together, each row where a finger finds it.
        for (int i = 0; i < 3; i++) {
            assertNotNull("event " + i + " not shown", list.findViewHolderForAdapterPosition(i));
            // A touch rather than performClick, so the row's touch handling is what opens the
            // detail.
            ProjectSupport.touch(list.findViewHolderForAdapterPosition(i).itemView);
            opened.add(shadowOf(screen).getNextStartedActivity().getIntExtra("PROJECT_EVENT_ID", 0));
        }
        // Rows from top to bottom must open events 9001, 9002 and 9003 in that order.
        assertEquals(List.of(9001, 9002, 9003), opened);
    }

    /**
     * The status screen with ACT/Aktif handed in as the current status, shared by the status
     * tests.
     */
    private EventUpdateProjectStatusActivity statusScreen() {
        ProjectStatusModel current = new ProjectStatusModel();
        current.setProjectStatusCode("ACT");
        current.setProjectStatusName("Aktif");
        Intent intent = ProjectSupport.projectIntent(EventUpdateProjectStatusActivity.class)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "UPS").putExtra("EVENT_PROJECT_TITLE", "Ubah Status")
                .putExtra("EVENT_STATUS_DATA", current);
        return ProjectSupport.launch(EventUpdateProjectStatusActivity.class, intent);
    }

    @Test
    public void pickingTheCurrentStatusWarnsAndKeepsSubmitOff() throws Exception {
        EventUpdateProjectStatusActivity screen = statusScreen();
        screen.findViewById(R.id.status).performClick();
        assertTrue(settle(() -> ProjectSupport.dialog() != null && StandInCalls.texts(ProjectSupport.dialog().getWindow().getDecorView()).contains("Ditunda")));
        // Picking Aktif, the status already handed in, must show the warning and keep submit
        // disabled.
        assertTrue(ProjectSupport.clickInDialog("Aktif"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.warningContent).getVisibility());
        assertFalse(screen.findViewById(R.id.btn_submit_update_status).isEnabled());
    }

    @Test
    public void leavingThePicChangeAsksFirst() throws Exception {
        Intent intent = ProjectSupport.projectIntent(EventChangePicActivity.class)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "UPA").putExtra("EVENT_PROJECT_TITLE", "Ganti PIC");
        EventChangePicActivity screen = ProjectSupport.launch(EventChangePicActivity.class, intent);
        // Its false result is ignored; only the call itself matters before back is pressed.
        settle(() -> false);
        // Back must show a confirmation dialog instead of finishing the screen.
        screen.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(ProjectSupport.dialog());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPicChangeReplacesTheProjectsPersonsInCharge() throws Exception {
        // The tab hands on the project's persons; the user keeps only Budi and sends the change.
        ArrayList<PersonInChargeModel> kept = new ArrayList<>(List.of(new PersonInChargeModel(new JSONObject()
                .put("advocateId", 7101).put("name", "Budi Santoso").put("phoneNumber", "081200001111"))));
        // Only Budi is handed in, so submitting must leave project 501 with exactly one person in
        // charge.
        Intent intent = ProjectSupport.projectIntent(EventChangePicActivity.class).putExtra("PROJECT_EVENT_TYPE_CODE", "UPA")
                .putExtra("EVENT_PROJECT_TITLE", "Ganti PIC").putParcelableArrayListExtra("EVENT_CHANGE_PIC_DATA", kept);
        // Online mode, so the change is sent to the server that the checks below query.
        AppPreferences.getInstance().setOfflineMode(false);
        EventChangePicActivity screen = ProjectSupport.launch(EventChangePicActivity.class, intent);
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Budi Santoso")));
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
        // A one-element array lets the lambda pass the found event out, because a local variable
        // captured by a lambda must be effectively final.
        JSONObject[] change = new JSONObject[1];
        assertTrue(settle(() -> {
            try {
                JSONArray persons = StandInCalls.call(StandInCalls.token(), "getLoadDetailProject", "detailProject",
                        new JSONObject().put("projectId", 501)).getJSONArray("personInCharges");
                JSONArray events = StandInCalls.call(StandInCalls.token(), "getListProjectEvent", "listProjectEvent",
                        new JSONObject().put("projectId", 501)).getJSONArray("data");
                // The newest event is taken as the last in the list and must have the type code
                // UPA.
                change[0] = events.getJSONObject(events.length() - 1);
                return persons.length() == 1 && "Budi Santoso".equals(persons.getJSONObject(0).getString("name"))
                        && "UPA".equals(change[0].getString("projectEventTypeCode"));
            } catch (Exception e) {
                return false;
            }
        }));
        // The change's detail, opened from the events tab, lists the persons it set.
        EventDetailedActivity detail = ProjectSupport.launch(EventDetailedActivity.class, new Intent()
                .putExtra("PROJECT_EVENT_TYPE_CODE", "UPA").putExtra("PROJECT_EVENT_ID", change[0].getInt("projectEventId")));
        assertTrue(settle(() -> StandInCalls.texts(detail).contains("Budi Santoso")));
    }

    @Test
    public void aPersonRemovedByTheAvatarIsLeftOutOfTheChange() throws Exception {
        // The tab hands on both of the project's persons; the user removes Sari by her avatar.
        ArrayList<PersonInChargeModel> persons = new ArrayList<>(List.of(
                new PersonInChargeModel(new JSONObject().put("advocateId", 7101).put("name", "Budi Santoso").put("phoneNumber", "081200001111")),
                new PersonInChargeModel(new JSONObject().put("advocateId", 7102).put("name", "Sari Wulandari").put("phoneNumber", "081200002222"))));
        Intent intent = ProjectSupport.projectIntent(EventChangePicActivity.class).putExtra("PROJECT_EVENT_TYPE_CODE", "UPA")
                .putExtra("EVENT_PROJECT_TITLE", "Ganti PIC").putParcelableArrayListExtra("EVENT_CHANGE_PIC_DATA", persons);
        AppPreferences.getInstance().setOfflineMode(false);
        EventChangePicActivity screen = ProjectSupport.launch(EventChangePicActivity.class, intent);
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Sari Wulandari")));
        // Climbs from the name's text view to the row directly under the RecyclerView, whose
        // binding holds the avatar.
        View row = StandInCalls.withText(screen.getWindow().getDecorView(), "Sari Wulandari");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((BasePersonBinding) DataBindingUtil.getBinding(row)).avatarView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ProjectSupport.clickInDialog(screen.getString(R.string.text_confirmation_yes)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(StandInCalls.texts(screen).contains("Sari Wulandari"));
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
        // Only Budi must remain on the server after the submit.
        assertTrue(settle(() -> {
            try {
                JSONArray left = StandInCalls.call(StandInCalls.token(), "getLoadDetailProject", "detailProject",
                        new JSONObject().put("projectId", 501)).getJSONArray("personInCharges");
                return left.length() == 1 && "Budi Santoso".equals(left.getJSONObject(0).getString("name"));
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void addNewStoreScreenStartsWithoutALayout() {
        // Launched with an empty intent; the only check is that setup does not finish the screen.
        Activity screen = ProjectSupport.launch(AddNewStoreActivity.class, new Intent());
        assertFalse(screen.isFinishing());
    }
}

/*
 * Launches the task and message screens against a StandInServer that is started for each test. It
 * drives them through clicks and dialogs and checks both what they show and what the server has
 * stored, by calling its endpoints directly through StandInCalls.call. The task(int) helper
 * fetches a task's detail, which feeds the intents that start the detail screen as well as the
 * checks on stored status and reason. Server calls finish asynchronously, so results are awaited
 * with StandInCalls.settle, and the main looper is idled where a click's effects are posted.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.response.TaskDetailResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assignment.AssignmentActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketCompletedActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailActivity;
import com.elsavex.advoticssalesforce.advowork.notification.NotificationActivity;
import com.elsavex.advoticssalesforce.advowork.task.TaskActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.TaskNotificationModel;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The task and message notification screens, started by their intents against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WorkTicketScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asks getTaskNotificationDetail with the session token. The reply has the shape
     * TaskDetailResponse parses, so it also supplies the intent's taskDetailModel extra.
     */
    private static JSONObject task(int taskId) throws Exception {
        return StandInCalls.call(StandInCalls.token(), "getTaskNotificationDetail", "detail",
                new JSONObject().put("taskId", taskId));
    }

    @Test
    public void aRejectionNeedsALongEnoughReasonAndIsThenStored() throws Exception {
        // The detail screen is started with both the task id and a parsed detail model as extras.
        Intent intent = new Intent().putExtra("taskId", 8001)
                .putExtra("taskDetailModel", new TaskDetailResponse(task(8001)).getTaskDetailModel());
        WorkTicketDetailActivity detail = HomeSupport.launch(WorkTicketDetailActivity.class, intent);
        assertTrue(StandInCalls.shows(detail, "Toko Makmur"));

        // The negative button starts a rejection; its reason is typed into the first EditText
        // found in the window.
        detail.findViewById(R.id.button_negative).performClick();
        EditText reason = HomeSupport.first(detail.getWindow().getDecorView(), EditText.class);
        // "too short" is refused on the screen: a dialog stays up and the server still reports
        // PEN.
        reason.setText("too short");
        detail.findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Refused on the screen: the task stays pending at the server.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("PEN", task(8001).getString("taskStatus"));

        // The refusal dialog is dismissed before the retry so that the later dialog checks see a
        // fresh one.
        ShadowDialog.getLatestDialog().dismiss();
        // A longer reason is accepted: the server then stores status RJC and keeps the text as
        // actionReason.
        reason.setText("The store was closed all day");
        detail.findViewById(R.id.button_positive).performClick();
        // Errors while fetching count as "not yet", so settle keeps polling instead of failing on
        // an exception.
        assertTrue(StandInCalls.settle(() -> {
            try {
                return "RJC".equals(task(8001).getString("taskStatus"));
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals("The store was closed all day", task(8001).getString("actionReason"));
    }

    @Test
    public void anApprovalIsStoredAndGoesBackToTheTasks() throws Exception {
        Intent intent = new Intent().putExtra("taskId", 8001)
                .putExtra("taskDetailModel", new TaskDetailResponse(task(8001)).getTaskDetailModel());
        WorkTicketDetailActivity detail = HomeSupport.launch(WorkTicketDetailActivity.class, intent);

        // Approving needs no reason; a dialog appears once the server has stored APR.
        detail.findViewById(R.id.button_positive).performClick();
        assertTrue("no success", StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("APR", task(8001).getString("taskStatus"));
        // Confirming that dialog finishes the detail screen and starts AssignmentActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        assertEquals(AssignmentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAnsweredTaskShowsNoButtons() throws Exception {
        // Task 8002 is already answered on the server, so both action buttons are hidden.
        Intent intent = new Intent().putExtra("taskId", 8002)
                .putExtra("taskDetailModel", new TaskDetailResponse(task(8002)).getTaskDetailModel());
        WorkTicketDetailActivity detail = HomeSupport.launch(WorkTicketDetailActivity.class, intent);
        assertEquals(View.GONE, detail.findViewById(R.id.button_positive).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.button_negative).getVisibility());
    }

    @Test
    public void aMessageIsShownByItsIdAndMarkedRead() throws Exception {
        // The message to show is picked by the NOTIFICATION_ID extra.
        WorkTicketCompletedActivity message = HomeSupport.launch(WorkTicketCompletedActivity.class,
                new Intent().putExtra("NOTIFICATION_ID", 7001));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(message, "Price update")));
        // Fetches the signed-in user's message list and checks that row 7001 is now marked read.
        JSONObject list = StandInCalls.call(StandInCalls.token(), "getMessageNotificationList", "list",
                new JSONObject().put("assigneeId", AppPreferences.getInstance().getUserTypeRef()));
        JSONArray rows = list.getJSONArray("notificationList");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt("notificationId") == 7001) {
                assertTrue(rows.getJSONObject(i).getBoolean("read"));
            }
        }
    }

    @Test
    public void withoutAnIdNoMessageIsAsked() throws Exception {
        WorkTicketCompletedActivity message = HomeSupport.launch(WorkTicketCompletedActivity.class, new Intent());
        // A condition that never holds makes settle simply let time pass, so any request would
        // have finished before the check that nothing is shown.
        StandInCalls.settle(() -> false);
        assertFalse(StandInCalls.shows(message, "Price update"));
    }

    @Test
    public void theOlderNotificationScreenListsTheTasks() throws Exception {
        WorkTicketActivity screen = HomeSupport.launch(WorkTicketActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Ticket TCK-0001")));
    }

    @Test
    public void theAssignmentsOpenOnTheWaitingTasks() throws Exception {
        AssignmentActivity screen = HomeSupport.launch(AssignmentActivity.class, new Intent());
        // The screen opens on the waiting tab: TCK-0001 is listed there and TCK-0003 is not.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Ticket TCK-0001")));
        assertFalse(StandInCalls.shows(screen, "Ticket TCK-0003"));
    }

    @Test
    public void theApprovedTabShowsWhenTheTaskCame() throws Exception {
        AssignmentActivity screen = HomeSupport.launch(AssignmentActivity.class, new Intent());
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager_assignment)).setCurrentItem(1);
        // Page 1 of the ViewPager is the approved tab, which lists TCK-0002.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Ticket TCK-0002")));
        View row = (View) StandInCalls.withText(screen.getWindow().getDecorView(), "Ticket TCK-0002").getParent();
        // The row's time text must be filled from the time the task came.
        assertFalse(((android.widget.TextView) row.findViewById(R.id.tv_assignment_time)).getText().toString().isEmpty());
    }

    @Test
    public void theTaskListShowsTheAssigneesTasks() throws Exception {
        TaskActivity screen = HomeSupport.launch(TaskActivity.class, new Intent());
        assertTrue(HomeSupport.texts(screen.getWindow().getDecorView()), StandInCalls.settle(() -> StandInCalls.shows(screen, "Ticket TCK-0002")));
    }

    @Test
    public void aLaterPageOfTasksIsInsertedBelowTheFirst() throws Exception {
        TaskActivity screen = HomeSupport.launch(TaskActivity.class, new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Ticket TCK-0002")));
        // A one-element array lets the anonymous observer add to a count the test can read.
        int[] inserted = new int[1];
        HomeSupport.first(screen.getWindow().getDecorView(), RecyclerView.class).getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        inserted[0] += itemCount;
                    }
                });
        // showTasks is called directly with one more task, as a later page of results would
        // deliver it.
        screen.showTasks(Collections.singletonList(new TaskNotificationModel(new JSONObject().put("taskId", 8009)
                .put("title", "Ticket TCK-0009").put("taskStatus", "PEN").put("notificationTime", "12-12-2026 15:30:00"))));

        // Exactly one inserted item is reported, so the adapter adds the row below the first page
        // rather than refreshing the whole list.
        assertEquals(1, inserted[0]);
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Ticket TCK-0009")));
    }

    @Test
    public void theNotificationListShowsTheUsersMessages() throws Exception {
        NotificationActivity screen = HomeSupport.launch(NotificationActivity.class, new Intent());
        // The list shows the user's messages; "Team meeting" must not be among them.
        assertTrue(HomeSupport.texts(screen.getWindow().getDecorView()), StandInCalls.settle(() -> StandInCalls.shows(screen, "Price update")));
        assertFalse(StandInCalls.shows(screen, "Team meeting"));
    }
}

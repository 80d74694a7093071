/*
 * Parses a task-detail reply with TaskDetailResponse and maps it to the model the detail screen
 * shows. The first test builds a reply with the task's fields at the top level and the ticket's
 * fields under ticketDetail. It shows that TaskNotificationDetailModel exposes both levels and
 * that toWorkTicketDetailViewModel carries the subtitle, customer, category and priority over. The
 * second shows that a reply with status 404 is not OK yet still yields a model, whose ticket
 * number is null.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.response.TaskDetailResponse;

import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketDetailViewModel;
import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task detail the work-ticket screens open: the task at the top level, its ticket nested. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    @Test
    public void detailReplyGivesTheTaskAndItsTicketForTheDetailScreen() throws Exception {
        // statusCode 200 with status OK gives isOk true; the ticket's fields sit one level down,
        // under ticketDetail.
        JSONObject reply = new JSONObject().put("statusCode", 200).put("status", "OK")
                .put("taskId", 8001).put("title", "Ticket TCK-0001").put("subtitle", "Fridge not cooling")
                .put("taskType", "TCK").put("taskStatus", "PEN").put("bodyText", "Please check the fridge.")
                .put("ticketDetail", new JSONObject().put("ticketNo", "TCK-0001").put("customerName", "Toko Makmur")
                        .put("priority", 2).put("categoryName", "Repair"));

        TaskDetailResponse response = new TaskDetailResponse(reply);
        TaskNotificationDetailModel task = response.getTaskDetailModel();
        assertTrue(response.isOk());
        assertEquals("PEN", task.getTaskStatus());
        // The ticket number is read from the nested ticketDetail object, not from the top level.
        assertEquals("TCK-0001", task.getTicketNo());

        WorkTicketDetailViewModel shown = task.toWorkTicketDetailViewModel();
        assertEquals("Fridge not cooling", shown.getSubTitle());
        assertEquals("Toko Makmur", shown.getCustomerName());
        assertEquals("Repair", shown.getCategory());
        // The priority comes back boxed, so it is compared against Integer.valueOf(2).
        assertEquals(Integer.valueOf(2), shown.getPriority());
    }

    @Test
    public void failedReplyIsNotOkAndHasNoTicket() throws Exception {
        TaskDetailResponse response = new TaskDetailResponse(new JSONObject()
                .put("statusCode", 404).put("status", "NOT_FOUND"));
        assertTrue(!response.isOk());
        // The reply has no ticketDetail, yet getTaskDetailModel still returns a model, with a null
        // ticket number.
        assertNull(response.getTaskDetailModel().getTicketNo());
    }
}

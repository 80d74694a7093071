package com.elsavex.advoticssalesforce.p12;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.CreateNewEventActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventUpdateProjectStatusActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducationDetail;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.EventDetailedActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** New-event type choice and its result codes, the event detail screens and a submitted status change. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEventFlowTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = P12Support.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newEventListsTheTypes() throws Exception {
        CreateNewEventActivity screen = P12Support.launch(CreateNewEventActivity.class, P12Support.projectIntent(CreateNewEventActivity.class));
        assertTrue(settle(() -> P12Support.texts(screen).contains("Edukasi Produk")));
    }

    @Test
    public void statusEventDetailShowsTheStatus() throws Exception {
        Intent intent = new Intent().putExtra("PROJECT_EVENT_TYPE_CODE", "UPS").putExtra("PROJECT_EVENT_ID", 9001);
        EventDetailedActivity screen = P12Support.launch(EventDetailedActivity.class, intent);
        assertTrue(settle(() -> P12Support.texts(screen).toString().contains("Aktif")));
    }

    @Test
    public void productEducationDetailShowsItsParts() throws Exception {
        Intent intent = new Intent().putExtra("PROJECT_EVENT_TYPE_CODE", "CPE").putExtra("PROJECT_EVENT_ID", 9002);
        ProductEducationDetail screen = P12Support.launch(ProductEducationDetail.class, intent);
        assertTrue(settle(() -> P12Support.texts(screen).contains("Cat Tembok Putih 5kg") && P12Support.texts(screen).contains("Budi Santoso")));
    }

    @Test
    public void submittedStatusReachesTheProject() throws Exception {
        ProjectStatusModel current = new ProjectStatusModel();
        current.setProjectStatusCode("ACT");
        current.setProjectStatusName("Aktif");
        Intent intent = P12Support.projectIntent(EventUpdateProjectStatusActivity.class).putExtra("PROJECT_ID", 502)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "UPS").putExtra("EVENT_PROJECT_TITLE", "Ubah Status")
                .putExtra("EVENT_STATUS_DATA", current);
        // Online: the screen sends the change itself instead of queueing it for the queue executor.
        AppPreferences.getInstance().setOfflineMode(false);
        EventUpdateProjectStatusActivity screen = P12Support.launch(EventUpdateProjectStatusActivity.class, intent);
        screen.findViewById(R.id.status).performClick();
        assertTrue(settle(() -> P12Support.dialog() != null && P12Support.texts(P12Support.dialog().getWindow().getDecorView()).contains("Ditunda")));
        assertTrue(P12Support.clickInDialog("Ditunda"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_submit_update_status).performClick();
        assertTrue(settle(() -> {
            try {
                return "HLD".equals(com.elsavex.advoticssalesforce.StandInCalls.call(P12Support.token(), "getListProject", null,
                        new org.json.JSONObject().put("keyword", "Ruko Melati")).getJSONArray("data").getJSONObject(0).getString("projectStatusCode"));
            } catch (Exception e) {
                return false;
            }
        }));
    }
}

package com.elsavex.advoticssalesforce.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.SalesApi;
import app.api.response.ProjectManagementResponse2;
import app.mock.SalesApiService;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The project list the project-management screen asks for (customer, page, page size, status,
 * keyword) as the app's request service sends it and its reply class reads it, a status change
 * that later lists show, and the screen itself once it is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInCalls.start();
        StandInCalls.signIn("sales01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns each listed project as "name/status" in the server's order. It fails the test if no
     * answer comes, if the error callback fires or if the reply is not OK.
     */
    private List<String> projects(Integer page, Integer pageSize, Integer customerId, String status, String keyword) throws Exception {
        // The SalesApi comes from createDialogHandler on the app's configuration, so requests take
        // the app's own path.
        SalesApi api = AppConfig.getInstance().createDialogHandler(StandInCalls.app());
        // The callbacks may run after this method has passed them on, so they write into
        // AtomicReferences that settle then polls.
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        api.getListProject(page, pageSize, customerId, status, keyword, reply::set, error -> failure.set(String.valueOf(error)));
        assertTrue("no reply", StandInCalls.settle(() -> reply.get() != null || failure.get() != null));
        assertEquals(null, failure.get());
        ProjectManagementResponse2 response = new ProjectManagementResponse2(reply.get());
        assertTrue(response.isOk());
        List<String> names = new ArrayList<>();
        for (ProjectManagementModel project : response.getProjectManagements()) {
            names.add(project.getProjectName() + "/" + project.getProjectStatusName());
        }
        return names;
    }

    @Test
    public void customerProjectsArePagedAndSearchedByName() throws Exception {
        // Customer 1001 has two projects; page 1 of size 10 holds both, in this order.
        assertEquals(List.of("Rumah Tinggal Cempaka/Aktif", "Ruko Melati/Aktif"), projects(1, 10, 1001, null, null));
        // Page 2 with size 1 skips the first project and gives the second, "Ruko Melati".
        assertEquals(List.of("Ruko Melati/Aktif"), projects(2, 1, 1001, null, null));
        // Page 3 with size 1 is past the two projects, so it is empty.
        assertEquals(List.of(), projects(3, 1, 1001, null, null));
        // A search asks for page 0, which gives every match.
        assertEquals(List.of("Ruko Melati/Aktif"), projects(0, 10, 1001, null, "melati"));
        // A status filter narrows customer 1002 to its project with that status; the filter below
        // with "ACT" gives nothing.
        assertEquals(List.of("Gudang Kenanga/Ditunda"), projects(1, 10, 1002, "HLD", null));
        assertEquals(List.of(), projects(1, 10, 1002, "ACT", null));
    }

    @Test
    public void statusChangeShowsInTheNextList() throws Exception {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        // The update is sent for project 502; the list check below expects "Ruko Melati" to show
        // the new status name.
        new SalesApiService(StandInCalls.app()).postUpdateProjectStatus(502, "UPS", "FIN", null, null, null, null,
                reply::set, error -> reply.set(new JSONObject()));
        assertTrue("no reply", StandInCalls.settle(() -> reply.get() != null));
        assertEquals(200, reply.get().optInt("statusCode"));
        // A keyword search uses page 0, so it returns every match whatever the page size.
        assertEquals(List.of("Ruko Melati/Selesai"), projects(0, 10, 1001, null, "melati"));
    }

    @Test
    public void statusChangeOfAnUnknownProjectIsRefused() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        new SalesApiService(StandInCalls.app()).postUpdateProjectStatus(999, "UPS", "FIN", null, null, null, null,
                reply::set, error -> failure.set(String.valueOf(error)));
        // The wait ends on either callback; the checks after it need the error path and no reply.
        assertTrue("no reply", StandInCalls.settle(() -> reply.get() != null || failure.get() != null));
        assertEquals(null, reply.get());
        assertNotNull(failure.get());
        // The refused change leaves customer 1001's list exactly as it was at the start.
        assertEquals(List.of("Rumah Tinggal Cempaka/Aktif", "Ruko Melati/Aktif"), projects(1, 10, 1001, null, null));
    }

    @Test
    public void projectScreenListsTheCustomersProjects() throws Exception {
        // The screen is resolved by name at runtime.
        String name = "com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity";
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // If the class is absent, Assume marks the test as skipped instead of failed.
            Assume.assumeTrue(name + " is not in the build yet", false);
            return;
        }
        // The visitee id selects the customer whose projects the screen lists; 1001 holds "Ruko
        // Melati".
        AppPreferences.getInstance().setVisiteeId(1001);
        Intent intent = new Intent().setClassName(StandInCalls.app(), name).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue("project not listed", StandInCalls.settle(() -> StandInCalls.texts(root).contains("Ruko Melati")));
        // The plus button must be present on the list screen.
        assertNotNull(activity.findViewById(com.elsavex.advmulia.R.id.fab_pmv));
    }

    @Test
    public void aProjectSavedFromThePlusIsListedOnReturn() throws Exception {
        AppPreferences.getInstance().setVisiteeId(1001);
        Activity list = Robolectric.buildActivity(ProjectManagementActivity.class, new Intent(StandInCalls.app(), ProjectManagementActivity.class)
                .putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true)).setup().get();
        assertTrue(StandInCalls.settle(() -> StandInCalls.texts(list).contains("Ruko Melati")));
        list.findViewById(com.elsavex.advmulia.R.id.fab_pmv).performClick();
        // The plus button's intent is taken so that a result can be returned for it below.
        Intent form = shadowOf(list).getNextStartedActivity();
        // What the form saves before it closes.
        StandInCalls.call(StandInCalls.token(), "postCreateProject", "createProject",
                new JSONObject().put("customerId", 1001).put("projectName", "Villa Kenanga").put("projectStatusCode", "ACT"));
        // Returning a result with code 20 for the form's intent is what the list is expected to
        // react to by listing the new project.
        shadowOf(list).receiveResult(form, 20, null);
        // scrolledTo must find "Villa Kenanga" in the reloaded list, even if it lies below the
        // visible rows.
        assertTrue("new project not listed", StandInCalls.settle(() -> StandInCalls.scrolledTo(list.getWindow().getDecorView(), "Villa Kenanga") != null));
    }

}

/*
 * Exercises the project event screens against a server started through ProjectSupport.start and
 * stopped after each test. Most tests launch a screen from ProjectSupport.projectIntent, wait with
 * settle for the expected text, and click through the screen or its dialogs. They then read the
 * intent the screen started, or query the server with StandInCalls.call to confirm what was
 * stored. Answers from started screens are fed back with receiveResult. The main looper is idled
 * after clicks so that posted work runs before the next check.
 */
package com.elsavex.advoticssalesforce.project;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ListFragmentBinding;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.CreateNewEventActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.EventUpdateProjectStatusActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducationDetail;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectDetailEventTabActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.CreateProductEducationActivity;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.EventDetailedActivity;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

import server.StandInServer;

/** New-event type choice and its result codes, the event detail screens and a submitted status change. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEventFlowTest {

    /**
     * A new server for each test, set in setUp and stopped in tearDown through StandInCalls.stop.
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
    public void newEventListsTheTypes() throws Exception {
        CreateNewEventActivity screen = ProjectSupport.launch(CreateNewEventActivity.class, ProjectSupport.projectIntent(CreateNewEventActivity.class));
        // The type list can fill in after launch, so settle waits for one of its entries.
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Edukasi Produk")));
    }

    @Test
    public void chosenTypeOpensItsScreenAndItsResultRefreshesTheTab() throws Exception {
        CreateNewEventActivity screen = ProjectSupport.launch(CreateNewEventActivity.class, ProjectSupport.projectIntent(CreateNewEventActivity.class));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Ubah Status")));
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), "Ubah Status"));
        // Idling applies the type selection before Next is pressed; Next then starts the chosen
        // type's screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.next_)));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventUpdateProjectStatusActivity.class.getName(), started.getComponent().getClassName());
        // The status screen must receive the project id 501; a 0 here would mean the extra was not
        // passed on.
        assertEquals(501, started.getIntExtra("PROJECT_ID", 0));
        // A transaction's own code (21) reaches the tab as its refresh code; 22 passes unchanged.
        shadowOf(screen).receiveResult(started, 21, null);
        // Receiving the answer finishes the chooser and sets its own result for the tab.
        assertTrue(screen.isFinishing());
        assertEquals(ProjectDetailEventTabActivity.refreshResultCode, shadowOf(screen).getResultCode());
        // A fresh chooser is needed because the first one has already finished.
        CreateNewEventActivity again = ProjectSupport.launch(CreateNewEventActivity.class, ProjectSupport.projectIntent(CreateNewEventActivity.class));
        shadowOf(again).receiveResult(started, 22, null);
        assertEquals(22, shadowOf(again).getResultCode());
    }

    @Test
    public void productEducationSubmitWaitsForEveryPart() throws Exception {
        CreateProductEducationActivity screen = ProjectSupport.launch(CreateProductEducationActivity.class, ProjectSupport.projectIntent(CreateProductEducationActivity.class));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Interested")));
        // Submit starts disabled before any part of the form is filled.
        assertFalse(screen.findViewById(R.id.btnSubmitProductEducation).isEnabled());
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), "Interested"));
        // Idled so the response choice is applied before the button's state is read again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A response alone is not enough: no product, person in charge or photo was chosen.
        assertFalse(screen.findViewById(R.id.btnSubmitProductEducation).isEnabled());
    }

    @Test
    public void aPhotoPickedFromTheGalleryJoinsTheProductEducationsPhotos() throws Exception {
        CreateProductEducationActivity screen = ProjectSupport.launch(CreateProductEducationActivity.class, ProjectSupport.projectIntent(CreateProductEducationActivity.class));
        ListFragmentBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Interested")));
        // The count is taken before the pick, so the test checks for exactly one added slot rather
        // than a fixed total.
        int slots = form.firstList.getAdapter().getItemCount();
        // The photo grid's gallery source opens the system picker.
        screen.onSourceSelected(PhotoPickerAdapter.ImageSource.GALLERY);
        // The picker was started for a result; its intent is kept so the answer can be delivered
        // against that request.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A real file is written so that the path the cursor returns points at something on disk.
        File file = new File(StandInCalls.app().getFilesDir(), "galeri.jpg");
        Files.write(file.toPath(), "foto".getBytes("UTF-8"));
        // The device's media store answers the picked image with its file.
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Every column lookup answers index 0 and every string read answers the file's path, so
        // the screen gets that path however it reads the content URI.
        shadowOf(screen.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return file.getPath(); }
            @Override public void close() { }
        });
        // RESULT_OK with the picked URI as data is the gallery answer. The idle lets the new photo
        // reach the adapter.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(slots + 1, form.firstList.getAdapter().getItemCount());
    }

    @Test
    public void aProductEducationReachesTheProjectsEvents() throws Exception {
        // The product as the reference download stores it on the device.
        Product milk = new Product();
        milk.setProductId(1);
        milk.setProductCode("P-001");
        milk.setProductName("Milk 1L");
        milk.setPrice(15000d);
        milk.setTotalOnHand(10);
        // Inserted before the screen opens, so the product is on the device when the product
        // dialog is shown.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(milk)));
        // Online mode, so the submission goes to the server, which the event query below depends
        // on.
        AppPreferences.getInstance().setOfflineMode(false);
        CreateProductEducationActivity screen = ProjectSupport.launch(CreateProductEducationActivity.class, ProjectSupport.projectIntent(CreateProductEducationActivity.class));
        ListFragmentBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Interested")));
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), "Interested"));
        // The footer opens the product dialog and the header opens the person dialog. Each choice
        // is confirmed with that dialog's submitBtn.
        form.footerLayout.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Milk 1L")));
        assertTrue(ProjectSupport.clickInDialog("Milk 1L"));
        ProjectSupport.dialog().findViewById(R.id.submitBtn).performClick();
        form.headerLayout.performClick();
        assertTrue(settle(() -> ProjectSupport.dialogShows("Budi Santoso")));
        assertTrue(ProjectSupport.clickInDialog("Budi Santoso"));
        ProjectSupport.dialog().findViewById(R.id.submitBtn).performClick();
        // The photo grid's add slot opens the camera, which hands back one photo.
        assertTrue(ProjectSupport.click(screen.getWindow().getDecorView(), screen.getString(R.string.photo_slot_add)));
        // The camera was started for a result, and its intent carries the bucketPath extra used in
        // the answer below.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = new File(StandInCalls.app().getFilesDir(), "edukasi.jpg");
        Files.write(file.toPath(), "foto".getBytes("UTF-8"));
        // Result code 301 with an imageItems JSON array is the camera's answer. The remote URL
        // comes from the screen's own bucketPath extra, so the photo keeps the location the screen
        // chose.
        shadowOf(screen).receiveResult(camera, 301, new Intent().putExtra("imageItems", new JSONArray().put(new JSONObject()
                .put("localImageUrl", file.getPath()).put("remoteImageUrl", camera.getStringExtra("bucketPath"))).toString()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnSubmitProductEducation).performClick();
        assertTrue(settle(() -> {
            try {
                // The newest event, the last one in project 501's list, must hold the chosen
                // product, the chosen person and "Tertarik" for the "Interested" choice.
                JSONArray events = StandInCalls.call(StandInCalls.token(), "getListProjectEvent", "listProjectEvent",
                        new JSONObject().put("projectId", 501)).getJSONArray("data");
                JSONObject education = events.getJSONObject(events.length() - 1).optJSONObject("productEducation");
                return education != null && "Milk 1L".equals(education.getJSONArray("products").getJSONObject(0).getString("productName"))
                        && "Budi Santoso".equals(education.getJSONArray("participants").getJSONObject(0).getString("name"))
                        && "Tertarik".equals(education.getString("educationResponse"));
            } catch (Exception e) {
                // Any missing key or failed call counts as false for this check.
                return false;
            }
        }));
        // The screen ends with its success message (after the photo upload, where there is one); no
        // answer is left to come into the next test.
        assertTrue(settle(() -> ProjectSupport.dialogShows("Data Edukasi Produk Berhasil Dikirim")));
        // A finger on its row in the project's events tab opens its detail with its status.
        Activity detail = ProjectSupport.openEvent(ProjectSupport.eventList(4), 3);
        assertTrue(settle(() -> StandInCalls.texts(detail).contains(detail.getString(R.string.approved_product_education))
                && StandInCalls.texts(detail).contains("Milk 1L")));
    }

    @Test
    public void statusEventDetailShowsTheStatus() throws Exception {
        // Opened by type code and event id alone, without projectIntent. Event 9001 must show the
        // status Aktif.
        Intent intent = new Intent().putExtra("PROJECT_EVENT_TYPE_CODE", "UPS").putExtra("PROJECT_EVENT_ID", 9001);
        EventDetailedActivity screen = ProjectSupport.launch(EventDetailedActivity.class, intent);
        assertTrue(settle(() -> StandInCalls.texts(screen).toString().contains("Aktif")));
    }

    @Test
    public void transactionDetailShowsThePurchase() throws Exception {
        Intent intent = new Intent().putExtra("PROJECT_EVENT_TYPE_CODE", "CPT").putExtra("PROJECT_EVENT_ID", 9003);
        // A CPT event, 9003, must show both the store and the person.
        EventDetailedActivity screen = ProjectSupport.launch(EventDetailedActivity.class, intent);
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Toko Bangunan Jaya") && StandInCalls.texts(screen).contains("Budi Santoso")));
    }

    @Test
    public void productEducationDetailShowsItsParts() throws Exception {
        Intent intent = new Intent().putExtra("PROJECT_EVENT_TYPE_CODE", "CPE").putExtra("PROJECT_EVENT_ID", 9002);
        // This event type opens in its own ProductEducationDetail screen, not in
        // EventDetailedActivity.
        ProductEducationDetail screen = ProjectSupport.launch(ProductEducationDetail.class, intent);
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Cat Tembok Putih 5kg") && StandInCalls.texts(screen).contains("Budi Santoso")));
    }

    @Test
    public void submittedStatusReachesTheProject() throws Exception {
        ProjectStatusModel current = new ProjectStatusModel();
        current.setProjectStatusCode("ACT");
        current.setProjectStatusName("Aktif");
        // Project 502 is found again below by its name, Ruko Melati. ACT/Aktif is handed in as the
        // status the change starts from.
        Intent intent = ProjectSupport.projectIntent(EventUpdateProjectStatusActivity.class).putExtra("PROJECT_ID", 502)
                .putExtra("PROJECT_EVENT_TYPE_CODE", "UPS").putExtra("EVENT_PROJECT_TITLE", "Ubah Status")
                .putExtra("EVENT_STATUS_DATA", current);
        // Online: the screen sends the change itself instead of queueing it for the queue executor.
        AppPreferences.getInstance().setOfflineMode(false);
        EventUpdateProjectStatusActivity screen = ProjectSupport.launch(EventUpdateProjectStatusActivity.class, intent);
        // The status field opens a dialog of statuses. Ditunda is picked, and the looper is idled
        // so the choice is applied before submit.
        screen.findViewById(R.id.status).performClick();
        assertTrue(settle(() -> ProjectSupport.dialog() != null && StandInCalls.texts(ProjectSupport.dialog().getWindow().getDecorView()).contains("Ditunda")));
        assertTrue(ProjectSupport.clickInDialog("Ditunda"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_submit_update_status).performClick();
        assertTrue(settle(() -> {
            try {
                // Choosing Ditunda must leave the project stored under the code HLD.
                return "HLD".equals(com.elsavex.advoticssalesforce.StandInCalls.call(StandInCalls.token(), "getListProject", "listProject",
                        new org.json.JSONObject().put("keyword", "Ruko Melati")).getJSONArray("data").getJSONObject(0).getString("projectStatusCode"));
            } catch (Exception e) {
                return false;
            }
        }));
        // Waiting for the success dialog ensures the submission's reply has arrived before the
        // test moves on.
        assertTrue(settle(() -> ProjectSupport.dialogShows(screen.getString(R.string.event_success_update_project))));
        // The project's events tab lists the change by its type.
        ProjectDetailEventTabActivity tabs = ProjectSupport.launch(ProjectDetailEventTabActivity.class,
                ProjectSupport.projectIntent(ProjectDetailEventTabActivity.class).putExtra("PROJECT_ID", 502).putExtra("PROJECT_NAME", "Ruko Melati"));
        // The tab for project 502 must now list the change under its title.
        assertTrue(settle(() -> StandInCalls.texts(tabs).contains("Ubah Status")));
    }
}

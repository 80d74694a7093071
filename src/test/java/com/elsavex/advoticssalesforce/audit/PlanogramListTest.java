/*
 * Exercises the planogram placement screens under Robolectric against the server from
 * AuditSupport: the list container with its in-progress and history tabs, the detail screen, the
 * new-placement form, the instruction screen and the no-call sheet. Placements are seeded through
 * StandInCalls.call with the token stored under elsavexSf, and the list and detail checks then
 * look for the returned placement number on screen. The form tests seed the identification, unit
 * and type tables and put a photo into the PlanogramUploader singleton before building the form.
 * finally blocks clear the seeded tables or the selected image for later tests. Sent data is
 * checked through the server's records.
 */
package com.elsavex.advoticssalesforce.audit;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.ButtonBarBinding;
import app.databinding3.PlanogramBuatBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.NewPlanogramActivity;
import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramUploader;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.DetailPlanogramActivity;
import com.elsavex.advoticssalesforce.activities.planogram.instruksiplanogram.PlanogramInstructionActivity;
import com.elsavex.advoticssalesforce.activities.planogram.listplanogram.view.PlanogramListContainerActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PlanogramType;
import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;
import com.elsavex.advoticssalesforce.models.UnitCategory;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The store's planogram placements: submitted ones are listed in progress and open their detail
 * with the status and rows, approved ones show in the history tab, a new one with a complete
 * entry is sent, the instruction button and the camera's result start a new one, and the no-call sheet sends
 * a reason only once one is written.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanogramListTest {

    /**
     * Assigned in setUp and stopped in tearDown; each test reads what was sent through its
     * records.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AuditSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // The visitID preferences are cleared before the server stops, so no saved visit carries
        // into the next test.
        StandInCalls.app().getSharedPreferences("visitID", 0).edit().clear().commit();
        AuditSupport.stop(server);
    }

    /**
     * Creates one placement for source 1001 and returns the number the server assigns.
     * planogramData is itself a JSON string holding one EXP row whose identificationValue is the
     * given value, which the detail test later finds on screen.
     */
    private String placement(String value) throws Exception {
        String token = StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
        return StandInCalls.call(token, "postCreatePlanogram", null, new JSONObject().put("sourceRefId", "1001")
                .put("planogramData", "{\"data\":[{\"identificationType\":\"EXP\",\"identificationValue\":\"" + value
                        + "\",\"unit\":\"PCS\",\"value\":3,\"shelfPlacementDataType\":\"SHELF\"}]}")).getString("shelfPlacementNo");
    }

    private static PlanogramListContainerActivity open() {
        return Robolectric.buildActivity(PlanogramListContainerActivity.class,
                new Intent(StandInCalls.app(), PlanogramListContainerActivity.class)).setup().get();
    }

    @Test
    public void aSubmittedPlacementIsListedAndOpensItsDetail() throws Exception {
        // The placement exists before the screen opens, so it must come from the list's first
        // load.
        String number = placement("2025-01");
        PlanogramListContainerActivity screen = open();
        assertTrue("placement not listed", settle(() -> shows(screen, number)));

        // Searching only inside the in-progress list keeps a match elsewhere from passing; the
        // loop climbs to the first ancestor with a click listener, the card itself.
        View row = ProductComparisonTest.find(screen.findViewById(R.id.recviewPlanogramInProgress), number);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // The card tells when the placement was submitted, as a date and time.
        List<String> card = StandInCalls.texts(row);
        // The pattern wants two digits for day or month, a four-digit year and a two-digit time of
        // day, such as 05-01-2025 09:30:00.
        assertTrue(card.toString(), card.stream().anyMatch(text -> text.matches("\\d{2}-\\d{2}-\\d{4} \\d{2}:\\d{2}:\\d{2}")));
        row.performClick();
        // Robolectric records started activities instead of launching them, so the detail is built
        // by hand from the captured intent with the extras the list put in it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailPlanogramActivity.class.getName(), intent.getComponent().getClassName());

        // The detail shows the status, the number and each sent row.
        DetailPlanogramActivity detail = Robolectric.buildActivity(DetailPlanogramActivity.class, intent).setup().get();
        // Pending is what a fresh placement shows, and 2025-01 is the row value that placement
        // sent.
        assertTrue("detail not shown", settle(() -> shows(detail, number) && shows(detail, "Pending") && shows(detail, "2025-01")));
        RecyclerView rows = detail.findViewById(R.id.planogramList);
        // The seeded planogramData holds one row, so exactly one child is laid out.
        assertEquals(1, rows.getChildCount());
        // Its back arrow leads back to the list.
        View back = detail.findViewById(R.id.backButton);
        // A zero-sized arrow would still accept performClick, so its size is checked first.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anApprovedPlacementShowsInTheHistoryTab() throws Exception {
        String number = placement("2025-02");
        // The new placement is marked approved by editing the server's stored record before the
        // list opens, so the first fetch already returns it with APR.
        for (JSONObject record : server.records("shelfPlacements")) {
            if (number.equals(record.optString("shelfPlacementNo"))) {
                record.put("placementStatusCode", "APR").put("placementStatusName", "Approved");
            }
        }
        PlanogramListContainerActivity screen = open();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the view pager is taken as the history tab, and its list is looked up after
        // switching.
        RecyclerView history = screen.findViewById(R.id.recyclerView);
        // isShown and a positive height make sure the row sits on the visible tab and is laid out,
        // not merely bound.
        assertTrue("approved placement not in the history", settle(() -> {
            View row = ProductComparisonTest.find(history, number);
            return row != null && row.isShown() && row.getHeight() > 0;
        }));
    }

    @Test
    public void aNewPlacementWithOneCompleteEntryIsSent() throws Exception {
        // Each of the three tables gets one entry; the wait below then expects each spinner to
        // hold two items.
        ProductIdentificationCategory byName = new ProductIdentificationCategory();
        byName.setProductIdentificationCode("NME");
        byName.setProductIdentificationName("Product name");
        UnitCategory pieces = new UnitCategory();
        pieces.setShelfPlacementUnitCode("PCS");
        pieces.setShelfPlacementUnitName("Pieces");
        PlanogramType shelf = new PlanogramType();
        shelf.setShelfPlacementDataTypeCode("SHELF");
        shelf.setShelfPlacementDataTypeName("Shelf");
        // finally deletes all three tables again, so later tests see none of these entries.
        StandInCalls.onDatabase(() -> {
            AppConfig.getInstance().getDatabase().getProductIdentificationCategoryDao().insertAll(Collections.singletonList(byName));
            AppConfig.getInstance().getDatabase().getUnitCategoryDao().insertAll(Collections.singletonList(pieces));
            AppConfig.getInstance().getDatabase().getPlanogramTypeDao().insertAll(Collections.singletonList(shelf));
        });
        try {
            // The instruction screen hands the camera's main photo on through the uploader.
            ImageItem photo = new ImageItem();
            // A real temp file gives the local path something to point at; the remote path ends in
            // /main/ like the bucket path the instruction screen produces.
            photo.setLocalImageUrl(File.createTempFile("shelf", ".jpg").getPath());
            photo.setRemoteImageUrl("planogram/1/1001/5001/main/");
            // Set before the activity is built so the form finds the photo when it starts.
            PlanogramUploader.getInstance(StandInCalls.app()).setSelectedImage(photo);
            NewPlanogramActivity screen = Robolectric.buildActivity(NewPlanogramActivity.class,
                    new Intent(StandInCalls.app(), NewPlanogramActivity.class)).setup().get();
            RecyclerView rows = screen.findViewById(R.id.recviewDetailPlanogram);
            // All three spinners must be loaded before setSelection(1) below, or the selection
            // would target an adapter not yet filled.
            assertTrue("no entry row", settle(() -> rows.getChildCount() == 1
                    && ((PlanogramBuatBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).typeSpinner.getCount() == 2
                    && ((PlanogramBuatBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).statusSpinner.getCount() == 2
                    && ((PlanogramBuatBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).unitSpinner.getCount() == 2));
            PlanogramBuatBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
            row.typeSpinner.setSelection(1);
            row.statusSpinner.setSelection(1);
            row.unitSpinner.setSelection(1);
            // Waits for Milk 1L to be among the offered identification values before it is typed.
            assertTrue("product names not offered", settle(() -> row.getPlanogram().getIdentificationOptions().contains("Milk 1L")));
            // Milk 1L goes into editComment and 3 into editRemark; only the name is checked in the
            // sent planogramData.
            row.editComment.setText("Milk 1L");
            row.editRemark.setText("3");
            // The false result is ignored; the wait gives the entered values time to reach the
            // form before the button's state is read.
            settle(() -> false);

            // The count before sending, so the new record is found at index sent whatever earlier
            // placements left.
            int sent = server.records("shelfPlacements").size();
            assertTrue("a complete entry cannot be sent", screen.findViewById(R.id.button4).isEnabled());
            screen.findViewById(R.id.button4).performClick();
            assertTrue("no confirmation", settle(() -> ShadowDialog.getLatestDialog() != null
                    && ProductComparisonTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "KIRIM") != null));
            View confirm = ProductComparisonTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "KIRIM");
            // The KIRIM text sits inside the clickable button, so the loop climbs to the first
            // ancestor with a listener.
            while (!confirm.hasOnClickListeners()) {
                confirm = (View) confirm.getParent();
            }
            confirm.performClick();
            assertTrue("placement not sent", settle(() -> server.records("shelfPlacements").size() == sent + 1));
            JSONObject placement = server.records("shelfPlacements").get(sent);
            // 1001 matches the source the placement helper seeds and the photo path names.
            assertEquals("1001", placement.optString("sourceRefId"));
            assertTrue(placement.optString("planogramData").contains("Milk 1L"));
            // The success text is looked for in whatever dialog is latest once the send has been
            // recorded.
            assertTrue("no success shown", settle(() -> ProductComparisonTest.find(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Data planogram sudah berhasil terkirim") != null));
        } finally {
            // Runs even when an assertion fails, so the seeded options do not stay behind for
            // later tests.
            StandInCalls.onDatabase(() -> {
                AppConfig.getInstance().getDatabase().getProductIdentificationCategoryDao().deleteAllProductIdentificationCategory();
                AppConfig.getInstance().getDatabase().getUnitCategoryDao().deleteAllUnitCategory();
                AppConfig.getInstance().getDatabase().getPlanogramTypeDao().deleteAllPlanogramType();
            });
        }
    }

    @Test
    public void aNewPlanogramOpensOnItsFormWithoutTheSendingBar() throws Exception {
        ImageItem photo = new ImageItem();
        photo.setLocalImageUrl(File.createTempFile("shelf", ".jpg").getPath());
        PlanogramUploader.getInstance(StandInCalls.app()).setSelectedImage(photo);
        try {
            NewPlanogramActivity screen = Robolectric.buildActivity(NewPlanogramActivity.class,
                    new Intent(StandInCalls.app(), NewPlanogramActivity.class)).setup().get();
            // The false result is ignored; the wait only lets start-up work finish before
            // visibility is read.
            settle(() -> false);
            // The bar shows only while a placement is sent (submitPlanogram).
            assertTrue(screen.findViewById(R.id.button4).isShown());
            assertFalse("sending bar shown before anything is sent", screen.findViewById(R.id.progressBarLoad).isShown());
        } finally {
            // The uploader is a shared singleton, so the photo is cleared for later tests.
            PlanogramUploader.getInstance(StandInCalls.app()).setSelectedImage(null);
        }
    }

    @Test
    public void theInstructionButtonStartsANewPlanogram() throws Exception {
        PlanogramListContainerActivity screen = open();
        // Called only to let the first load run; no placement carries the text xyz.
        settle(() -> !shows(screen, "xyz"));
        // Only the started intent is checked; the instruction screen is not built here.
        screen.findViewById(R.id.foatingActionButtonListPlanogram).performClick();
        assertEquals(PlanogramInstructionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCameraResultHandsTheMainPhotoToANewPlanogram() throws Exception {
        PlanogramInstructionActivity screen = Robolectric.buildActivity(PlanogramInstructionActivity.class,
                new Intent(StandInCalls.app(), PlanogramInstructionActivity.class)).setup().get();
        // The instruction tells what to photograph, and its one button opens the camera.
        assertTrue(shows(screen, screen.getString(R.string.planogram_instruction_title)) && shows(screen, screen.getString(R.string.button_take_photo)));
        ((ButtonBarBinding) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)))
                .primaryButton.performClick();
        // Robolectric queues activities started for a result; the null check after it shows the
        // button asked for the camera just once.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // receiveResult below is matched to this captured intent, so the result comes back under
        // the same request code.
        assertEquals(103, camera.requestCode);
        assertNull("the camera opened twice", shadowOf(screen).getNextStartedActivityForResult());
        // The bucket path must end in /1001/5001/main/, the same form the form test gives its
        // photo.
        assertTrue(camera.intent.getStringExtra("bucketPath").endsWith("/1001/5001/main/"));

        String path = File.createTempFile("shelf", ".jpg").getPath();
        try {
            // imageItems is a JSON array string; its one entry's localImageUrl is what the
            // uploader should then hold.
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("imageItems",
                    new JSONArray().put(new JSONObject().put("localImageUrl", path)
                            .put("remoteImageUrl", camera.intent.getStringExtra("bucketPath"))).toString()));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(NewPlanogramActivity.class.getName(), next.getComponent().getClassName());
            // The photo is read back from the uploader singleton the form takes it from.
            assertEquals(path, PlanogramUploader.getInstance(StandInCalls.app()).getSelectedImage().getLocalImageUrl());
        } finally {
            // Cleared so the shared uploader holds no photo in later tests.
            PlanogramUploader.getInstance(StandInCalls.app()).setSelectedImage(null);
        }
    }

    @Test
    public void theNoCallSheetSendsOnlyAWrittenReason() throws Exception {
        PlanogramListContainerActivity screen = open();
        screen.findViewById(R.id.buttonTidakAdaAktivitasPlanogram).performClick();
        // The sheet is looked up under the noCall tag once the click has been processed.
        settle(() -> screen.getSupportFragmentManager().findFragmentByTag("noCall") != null);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("noCall");
        View sheetView = sheet.getDialog().getWindow().getDecorView();

        // An empty reason must neither close the sheet nor send; the ignored settle gives a
        // wrongful send time to appear.
        sheetView.findViewById(R.id.buttonKirim).performClick();
        settle(() -> false);
        assertTrue("an empty reason closed the sheet", sheet.getDialog() != null && sheet.getDialog().isShowing());
        assertEquals(0, server.records("planogramNoCalls").size());

        ((EditText) sheetView.findViewById(R.id.editTextBeriCatatan)).setText("Toko tutup");
        sheetView.findViewById(R.id.buttonKirim).performClick();
        assertTrue("reason not sent", settle(() -> server.records("planogramNoCalls").size() == 1));
        // The record is compared as text, so the typed reason must appear in it.
        assertTrue(server.records("planogramNoCalls").get(0).toString().contains("Toko tutup"));
    }
}

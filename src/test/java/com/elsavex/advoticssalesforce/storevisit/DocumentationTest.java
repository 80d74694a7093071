package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Documentation;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Store documentation: the pending list and its bulk submit, the edit screen that saves an entry
 * under a picked category, and the read-only view of one entry.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentationTest {

    /**
     * Activities are launched by fully qualified class name through StoreVisitSupport.launch, so
     * these strings must match the app's activity classes exactly.
     */
    private static final String LIST = "com.elsavex.advoticssalesforce.activities.DocumentationActivity";
    private static final String EDIT = "com.elsavex.advoticssalesforce.activities.documentation.EditDocumentationActivity";
    private static final String VIEW = "com.elsavex.advoticssalesforce.activities.documentation.ViewDocumentationActivity";

    /**
     * The upload-failure test replaces this with a server restarted on the old port, so tearDown
     * stops whichever instance is current.
     */
    private StandInServer server;
    /**
     * Server-issued id from the check-in in setUp; the submit test uses it to pick this visit's
     * records out of the server's documentations.
     */
    private int visitId;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        String token = StoreVisitSupport.signIn();
        AppPreferences.getInstance().setOfflineMode(false);
        visitId = StandInCalls.call(token, "postCreateVisit", "checkIn", new JSONObject().put("visiteeId", 1001)).getInt("visitId");
        AppPreferences.getInstance().setVisiteeId(1001);
        AppPreferences.getInstance().setVisitId(visitId);
        // Starting from an empty pending list is what makes the exact counts below hold, such as
        // one saved entry after one save.
        AppPreferences.getInstance().setDocumentations(new ArrayList<>());
    }

    @After
    public void tearDown() {
        AppPreferences.getInstance().setDocumentations(new ArrayList<>());
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds an entry that carries only a category code and a display name; every other field
     * keeps Documentation's defaults.
     */
    private static Documentation documentation(String code, String name) {
        Documentation documentation = new Documentation();
        documentation.setCategoryCode(code);
        documentation.setCategoryName(name);
        return documentation;
    }

    /**
     * Two categories, SHF named Shelf and DSP named Display, passed to the edit screen as its
     * parcelable list; the edit tests type a name and expect the matching code to be stored.
     */
    private static ArrayList<DocumentationCategory> categories() {
        ArrayList<DocumentationCategory> categories = new ArrayList<>();
        for (String[] pair : new String[][]{{"SHF", "Shelf"}, {"DSP", "Display"}}) {
            DocumentationCategory category = new DocumentationCategory();
            category.setCode(pair[0]);
            category.setName(pair[1]);
            categories.add(category);
        }
        return categories;
    }

    /**
     * Reads the message of the most recently shown dialog from its textView_dialogText view; if no
     * dialog has been shown this throws NullPointerException, so the polling caller checks for a
     * dialog first.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return String.valueOf(((TextView) dialog.findViewById(R.id.textView_dialogText)).getText());
    }

    @Test
    public void pendingDocumentationIsListedAndSubmittedForTheVisit() throws Exception {
        // Stored as pending before the list opens, so the screen finds it in preferences on
        // launch.
        AppPreferences.getInstance().upsertDocumentation(documentation("SHF", "Shelf"));
        Activity screen = StoreVisitSupport.launch(LIST, new Intent()).get();
        assertTrue("pending entry not shown", StandInCalls.settle(() -> StandInCalls.shows(screen, "Shelf")));

        screen.findViewById(R.id.Button_documentation_submit).performClick();

        // The expected summary is the bulk-success string formatted with "1" and "1" for the one
        // pending entry; the null check keeps dialogText from throwing while the dialog has not
        // appeared yet.
        assertTrue("no summary", StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                && dialogText().equals(screen.getString(R.string.text_success_sending_data_bulk, "1", "1"))));
        // A successful bulk submit must leave no pending entries behind.
        assertTrue(AppPreferences.getInstance().getDocumentations().isEmpty());
        List<JSONObject> sent = new ArrayList<>();
        for (JSONObject record : server.records("documentations")) {
            // optString reads visitId as a string whether the record stores it as text or a
            // number, so it is compared with the visit id's string form.
            if (record.optString("visitId").equals(String.valueOf(visitId))) {
                sent.add(record);
            }
        }
        assertEquals(1, sent.size());
        assertEquals("SHF", sent.get(0).optString("categoryCode"));
    }

    @Test
    public void anEntryIsSavedUnderThePickedCategory() {
        // The category field is filled directly instead of through a picker; the screen must
        // resolve the typed name Display against the passed list to the code DSP.
        Activity edit = StoreVisitSupport.launch(EDIT, new Intent().putParcelableArrayListExtra("documentationCategories", categories())).get();
        ((TextView) edit.findViewById(R.id.editText_documentationCategory)).setText("Display");

        edit.findViewById(R.id.add_documentation_button).performClick();

        // The save ends the screen with RESULT_OK and stores exactly one entry under the picked
        // code.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        List<Documentation> saved = AppPreferences.getInstance().getDocumentations();
        assertEquals(1, saved.size());
        assertEquals("DSP", saved.get(0).getCategoryCode());
    }

    @Test
    public void aCategoryThatIsNotOnTheListIsRefused() {
        // Fridge matches neither category in the passed list.
        Activity edit = StoreVisitSupport.launch(EDIT, new Intent().putParcelableArrayListExtra("documentationCategories", categories())).get();
        ((TextView) edit.findViewById(R.id.editText_documentationCategory)).setText("Fridge");

        edit.findViewById(R.id.add_documentation_button).performClick();

        // The refusal shows as an error dialog, nothing is stored and the screen does not start
        // finishing.
        assertEquals(edit.getString(R.string.error_documentation_category_not_selected), dialogText());
        assertTrue(AppPreferences.getInstance().getDocumentations().isEmpty());
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void theViewScreenShowsTheEntrysCategoryReadOnly() {
        // The entry is passed as the documentation extra; the screen must show its category name
        // and title its action bar with the documentation string.
        Activity view = StoreVisitSupport.launch(VIEW, new Intent().putExtra("documentation", documentation("SHF", "Shelf"))).get();

        assertEquals("Shelf", String.valueOf(((TextView) view.findViewById(R.id.editText_documentationCategory)).getText()));
        assertEquals(view.getString(R.string.documentation), String.valueOf(((androidx.appcompat.app.AppCompatActivity) view).getSupportActionBar().getTitle()));
    }

    @Test
    public void documentationSentForTheVisitIsListedAsCompletedUnderItsCategory() throws Exception {
        // The entry is created on the server directly, bypassing the app, so the list has to fetch
        // it and show it under the name Display.
        StandInCalls.call(StandInCalls.token(), "postSubmitDocumentation", "create",
                new JSONObject().put("visitId", visitId).put("categoryCode", "DISPLAY"));

        Activity screen = StoreVisitSupport.launch(LIST, new Intent()).get();

        assertTrue("completed entry not shown", StandInCalls.settle(() -> StandInCalls.shows(screen, "Display")));
    }

    @Test
    public void aPhotoWhoseUploadFailedSaysSoAndIsSentAgainByATouch() throws Exception {
        Activity edit = StoreVisitSupport.launch(EDIT, new Intent().putParcelableArrayListExtra("documentationCategories", categories())).get();
        ((TextView) edit.findViewById(R.id.editText_documentationCategory)).setText("Display");
        // Tapping slot 0's image starts the camera; the started intent carries the bucketPath key
        // under which the photo is uploaded.
        androidx.recyclerview.widget.RecyclerView photos = edit.findViewById(R.id.recyclerView_documentationPhotos);
        photos.getChildAt(0).findViewById(R.id.imageView_photoImage).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        String key = camera.getStringExtra("bucketPath");
        // A 40 by 30 JPEG at quality 80 is written to the app's files directory and handed back as
        // the captured photo.
        java.io.File shot = new java.io.File(edit.getFilesDir(), "doc.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The connection is lost while the photo goes up.
        int port = server.port();
        // The port is kept so the server can come back at the same address after the upload fails.
        server.stop();
        // The camera result uses code 301 and a one-item imageItems JSON naming the local file and
        // the bucket key, the shape LegacyCameraTest shows the camera screen returning.
        shadowOf(edit).receiveResult(camera, 301, new Intent().putExtra("imageItems", new org.json.JSONArray().put(new JSONObject()
                .put("localImageUrl", shot.getPath()).put("remoteImageUrl", key)).toString()));
        // Once the upload fails, the row's failure overlay must show along with the retry text.
        assertTrue("no failed row", StandInCalls.settle(() -> photos.getChildAt(0).findViewById(R.id.relativeLayout_uploadFailed).isShown()));
        android.view.View failed = photos.getChildAt(0).findViewById(R.id.relativeLayout_uploadFailed);
        assertTrue(StandInCalls.shows(edit, edit.getString(R.string.photo_upload_failed_retry)));
        // Restarted on the same port, so the retry reaches the running server.
        server = StandInServer.start(port);

        // Success is judged by the photo object appearing under /app-bucket/ plus the key.
        StandInCalls.touch(failed);

        assertTrue("photo not sent again", StandInCalls.settle(() -> server.object("/app-bucket/" + key) != null));
    }
}

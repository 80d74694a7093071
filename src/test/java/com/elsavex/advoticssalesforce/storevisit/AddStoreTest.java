/*
 * Runs the three add-store screens under Robolectric against the test server that
 * StoreVisitSupport starts before each test, with a signed-in user and offline mode off; the
 * server is stopped after each test. The contact step is checked for the Store it puts in the
 * intent to the location step, and for refusing an empty contact name. The address step is checked
 * for submitting the store to the server and passing on the id the server gave it. The photo step
 * is checked for growing its grid by one slot when the camera answers, including after the screen
 * was recreated. Screens are launched by class name through StoreVisitSupport.launch.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/** Adding a store: the contact step, the address step that submits the store, and the photo step. */
@RunWith(RobolectricTestRunner.class)
public class AddStoreTest {

    private static final String CONTACT = "com.elsavex.advoticssalesforce.activities.addstore.AddStoreContactActivity";
    private static final String ADDRESS = "com.elsavex.advoticssalesforce.activities.addstore.AddStoreAddressActivity";
    private static final String PHOTOS = "com.elsavex.advoticssalesforce.activities.addstore.AddStoreDocumentationActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        // The server is null when startServer threw in setUp, and stopping it then would hide that
        // failure behind a NullPointerException.
        if (server != null) {
            server.stop();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theContactStepHandsTheStoreWithItsScheduleToTheLocationStep() throws Exception {
        Activity contact = StoreVisitSupport.launch(CONTACT, new Intent()).get();
        // The condition is always true, so the call matters only for what settle does before it
        // checks the condition.
        StandInCalls.settle(() -> true);
        type(contact, R.id.EditText_contactName, "Bu Sri");
        // The two number fields are joined: 0812 and 3456789 give the mobile number 08123456789
        // checked below.
        type(contact, R.id.EditText_mobileNumberHead, "0812");
        type(contact, R.id.EditText_mobileNumber, "3456789");
        type(contact, R.id.EditText_storeName, "Warung Bu Sri");
        ((CheckBox) contact.findViewById(R.id.checkbox_dayMonday)).setChecked(true);
        ((CheckBox) contact.findViewById(R.id.checkbox_dayWednesday)).setChecked(true);
        ((CheckBox) contact.findViewById(R.id.checkbox_weekOne)).setChecked(true);
        ((CheckBox) contact.findViewById(R.id.checkbox_weekFour)).setChecked(true);

        contact.findViewById(R.id.Button_continue_contact).performClick();

        Intent next = shadowOf(contact).getNextStartedActivity();
        assertEquals("com.elsavex.advoticssalesforce.activities.addstore.AddStoreLocationActivity", next.getComponent().getClassName());
        Store store = next.getParcelableExtra("store");
        assertEquals("Warung Bu Sri", store.getStoreName());
        assertEquals("08123456789", store.getMobilePhoneNumber());
        // No landline given: the all-zero number stands in.
        assertEquals("000000000000000", store.getPhoneNumber());
        // Monday and Wednesday give the days 1,3, and weeks one and four give 1,4, so each list
        // holds the position of every checked box.
        assertEquals("1,3", store.getScheduleDaysOfWeek());
        assertEquals("1,4", store.getScheduleWeeksOfMonths());
    }

    @Test
    public void aContactWithoutANameIsNotPassedOn() {
        Activity contact = StoreVisitSupport.launch(CONTACT, new Intent()).get();
        type(contact, R.id.EditText_mobileNumberHead, "0812");
        type(contact, R.id.EditText_mobileNumber, "3456789");
        type(contact, R.id.EditText_storeName, "Warung Bu Sri");

        contact.findViewById(R.id.Button_continue_contact).performClick();

        EditText name = contact.findViewById(R.id.EditText_contactName);
        // String.valueOf turns a missing error into the text null, so the comparison fails instead
        // of throwing.
        assertEquals(contact.getString(R.string.fill_the_column), String.valueOf(name.getError()));
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void theAddressStepSubmitsTheStoreAndMovesToThePhotos() throws Exception {
        Store store = new Store();
        store.setStoreName("Toko Baru Address");
        store.setContactName("Pak Budi");
        store.setLatitude(-6.2);
        store.setLongitude(106.8);
        Activity address = StoreVisitSupport.launch(ADDRESS, new Intent().putExtra("store", store)).get();
        StandInCalls.settle(() -> true);
        type(address, R.id.EditText_address, "Jl. Sudirman 5");

        address.findViewById(R.id.Button_continue).performClick();

        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // once it appears.
        assertTrue("no next step", StandInCalls.settle(() -> shadowOf(address).peekNextStartedActivity() != null));
        Intent next = shadowOf(address).getNextStartedActivity();
        assertEquals(PHOTOS, next.getComponent().getClassName());
        Store submitted = next.getParcelableExtra("store");
        JSONObject stored = null;
        // The server keeps every posted store. The one with this test's store name is picked, and
        // when several match, the last one wins.
        for (JSONObject record : server.records("stores")) {
            if ("Toko Baru Address".equals(record.optString("storeName"))) {
                stored = record;
            }
        }
        assertEquals("Jl. Sudirman 5", stored.optString("address"));
        // The id the server gave the new store must be the one handed to the photo step.
        // getStoreId's value is narrowed to int so it can be compared with optInt.
        assertEquals(stored.optInt("storeId"), (int) submitted.getStoreId());
    }

    @Test
    public void theAddressStepShowsTheStoresProvinceAndCity() throws Exception {
        Store store = new Store();
        store.setStoreName("Toko Bandung");
        store.setProvinceCode(32);
        store.setRegencyCode(3273);
        Activity address = StoreVisitSupport.launch(ADDRESS, new Intent().putExtra("store", store)).get();

        // The names arrive after launch, so the check runs under settle rather than right after
        // launch.
        assertTrue("city not shown", StandInCalls.settle(() -> StandInCalls.shows(address, "Kota Bandung")));
        assertTrue(StandInCalls.shows(address, "Jawa Barat"));
    }

    @Test
    public void aTakenStorePhotoFillsItsSlotAndOpensAnother() throws Exception {
        Store store = new Store();
        store.setStoreId(1010);
        Activity photos = StoreVisitSupport.launch(PHOTOS, new Intent().putExtra("store", store)).get();
        RecyclerView grid = photos.findViewById(R.id.recyclerView_documentationPhotos);
        // A new store starts with one empty photo slot.
        assertEquals(1, grid.getAdapter().getItemCount());

        grid.getChildAt(0).findViewById(R.id.imageView_photoImage).performClick();

        Intent camera = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals("PHOTO", camera.getStringExtra("actionMode"));
        // The upload path the camera gets is built from the store id 1010 set above.
        assertTrue(camera.getStringExtra("bucketPath").contains("1010"));
        // A real 4 by 4 JPEG is written so that the local path in the result points at a file that
        // decodes.
        File shot = new File(photos.getCacheDir(), "store.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        JSONObject item = new JSONObject().put("localImageUrl", shot.getAbsolutePath())
                .put("remoteImageUrl", camera.getStringExtra("bucketPath")).put("description", "front");
        // receiveResult answers the camera intent this activity started. 301 is the code the
        // camera screen finishes with in CameraAndPreviewTest.
        shadowOf(photos).receiveResult(camera, 301, new Intent().putExtra("imageItems", new JSONArray().put(item).toString()));
        StandInCalls.settle(() -> true);

        // The filled slot stays and a new empty one follows it, so one slot becomes two.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedFillsItsSlot() throws Exception {
        Store store = new Store();
        store.setStoreId(1010);
        // The controller is kept because recreate is called on it later.
        ActivityController<? extends Activity> screen = StoreVisitSupport.launch(PHOTOS, new Intent().putExtra("store", store));
        RecyclerView grid = screen.get().findViewById(R.id.recyclerView_documentationPhotos);
        grid.getChildAt(0).findViewById(R.id.imageView_photoImage).performClick();
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;

        // The screen is recreated (a rotation) while the camera is open.
        Activity photos = screen.recreate().get();
        File shot = new File(photos.getCacheDir(), "store.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        JSONObject item = new JSONObject().put("localImageUrl", shot.getAbsolutePath())
                .put("remoteImageUrl", camera.getStringExtra("bucketPath")).put("description", "front");
        // The recreated activity did not start the camera itself, so the result is delivered by
        // hand with request code 10 instead of through receiveResult.
        shadowOf(photos).callOnActivityResult(10, 301, new Intent().putExtra("imageItems", new JSONArray().put(item).toString()));
        StandInCalls.settle(() -> true);

        // The grid is looked up again on the new activity, because the old reference belongs to
        // the destroyed one.
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.recyclerView_documentationPhotos)).getAdapter().getItemCount());
    }
}

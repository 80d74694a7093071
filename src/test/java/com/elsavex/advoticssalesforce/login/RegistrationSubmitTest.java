package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding3.RegistrationBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.CitizenPhotoFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.StorePhotoFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

import server.AccountEndpoints;
import server.StandInServer;

/**
 * The registration form filled the way a user types it, then its two photo steps (citizenship
 * photo, then store photo with the terms), then the submit: stored by the server, or handed to the
 * OTP phone step when the store's check asks for one.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.REGISTRATION})
public class RegistrationSubmitTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        // The platform's spinner selection: Robolectric's own hands the listener of a picked
        // province a null row view, which a device never does once the list is laid out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        LoginSupport.session().edit().putInt("clientId", 1).commit();
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
        LoginSupport.session().edit().remove("clientId").commit();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Types into a field and leaves it, as the user moving to the next field does. */
    private static void type(EditText field, String text) {
        field.setText(text);
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /** Hands the screen the camera's photo for the camera it started for the request code. */
    private static void photo(Activity activity, int requestCode, String name) throws Exception {
        Intent camera = LoginSupport.startedFor(activity, requestCode);
        assertNotNull(camera);
        File file = new File(activity.getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem taken = new ImageItem();
        taken.setLocalImageUrl(file.getAbsolutePath());
        taken.setRemoteImageUrl(camera.getStringExtra("bucketPath"));
        taken.setDescription(name);
        shadowOf(activity).receiveResult(camera, 301,
                new Intent().putExtra("imageItems", new JSONArray().put(taken.getAsJsonObject()).toString()));
    }

    private static Fragment step(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerFrag);
    }

    /**
     * Opens the form, types every field for the store code as a user does, submits it, then takes
     * the citizenship photo, the store photo and the terms, and submits the store photo step.
     */
    private static FragmentActivity registerWithPhotos(String storeCode, String contact, String phone) throws Exception {
        FragmentActivity activity = LoginSupport.start(LoginSupport.REGISTRATION, new Intent());
        RegistrationBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        type(form.etCompany, storeCode);
        // The store the code names fills its name, contact and phone; its name gives the username.
        assertTrue(LoginSupport.until(() -> form.etConfirm.length() > 0 && form.progressBar3.getVisibility() == View.GONE));
        assertEquals(contact, form.etPhone.getText().toString());
        assertEquals(phone, form.etAddress.getText().toString());
        type(form.etZip, "member01");
        assertTrue(LoginSupport.until(() -> form.progressBar1.getVisibility() == View.GONE));
        type(form.etPhone, "Budi Santoso");
        type(form.etAddress, "081355500088");
        type(form.etReference, "rahasia77");
        type(form.etRegion, "rahasia77");
        type(form.etNote, "40132");
        type(form.etName, "Jl. Merdeka 7");
        type(form.etStreet, "Coblong");
        form.spinnerCity.setSelection(1);
        LoginSupport.until(() -> true);
        form.btnRegister.performClick();

        // Citizenship photo step: its button needs the photo.
        assertTrue(LoginSupport.until(() -> step(activity) instanceof CitizenPhotoFragment && step(activity).getView() != null));
        CitizenPhotoFragment citizen = (CitizenPhotoFragment) step(activity);
        assertEquals(View.GONE, form.scrollForm.getVisibility());
        assertFalse(citizen.getPositiveButton().isEnabled());
        citizen.getView().findViewById(R.id.citizenship_photo).performClick();
        photo(activity, 1289, "citizen");
        assertTrue(citizen.getPositiveButton().isEnabled());
        citizen.getPositiveButton().performClick();

        // Store photo step: its button needs the photo and the terms read to the end.
        assertTrue(LoginSupport.until(() -> step(activity) instanceof StorePhotoFragment && step(activity).getView() != null));
        StorePhotoFragment store = (StorePhotoFragment) step(activity);
        store.logout().performClick();
        photo(activity, 1288, "store");
        assertFalse(store.getPositiveButton().isEnabled());
        store.getTermsCheckBox().performClick();
        Intent terms = LoginSupport.startedFor(activity, 1287);
        assertNotNull(terms);
        shadowOf(activity).receiveResult(terms, Activity.RESULT_OK, new Intent().putExtra("is agreement readed", true));
        assertTrue(store.getTermsCheckBox().isChecked());
        assertTrue(store.getPositiveButton().isEnabled());
        store.getPositiveButton().performClick();

        return activity;
    }

    @Test
    public void aFilledFormWithBothPhotosAndTheTermsRegistersTheStore() throws Exception {
        registerWithPhotos("STR-001", "Sari Dewi", "081234567890");

        assertTrue(LoginSupport.until(() -> !AccountEndpoints.registrations(server).isEmpty()));
        JSONObject stored = AccountEndpoints.registrations(server).get(0);
        assertEquals("STR-001", stored.getString("storeRefId"));
        assertEquals("member01", stored.getString("referrerRefId"));
        assertEquals("Toko Dua", stored.getString("outletName"));
        assertEquals("dua", stored.getString("username"));
        assertEquals("rahasia77", stored.getString("password"));
        assertEquals("Budi Santoso", stored.getString("contactName"));
        assertEquals("081355500088", stored.getString("mobilePhoneNumber"));
        assertEquals("Jl. Merdeka 7", stored.getString("address"));
        // The regency of the province picked (Sumatera Utara's capital).
        assertEquals("1275", stored.getString("regencyCode"));
    }

    @Test
    public void aStoreThatNeedsAnOtpHandsTheFormToThePhoneStepInstead() throws Exception {
        FragmentActivity activity = registerWithPhotos("STR-002", "Rina Wati", "081298765432");

        Intent phoneStep = LoginSupport.startedFor(activity, 1290);
        assertNotNull(phoneStep);
        assertEquals(LoginSupport.OTP_PHONE, phoneStep.getComponent().getClassName());
        assertEquals("CLOSE", phoneStep.getStringExtra("ARG_REGISTRATION_TYPE"));
        // The phone step sends its code to the guardian phone typed into the form.
        RegistrationModel model = phoneStep.getParcelableExtra("ARG_REGISTRATION_MODEL");
        assertEquals("081355500088", model.getEmail());
        assertTrue(AccountEndpoints.registrations(server).isEmpty());
    }
}

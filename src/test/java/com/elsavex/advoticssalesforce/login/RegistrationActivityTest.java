/*
 * Tests the registration form opened on its own by LoginSupport.start with an empty Intent,
 * driving its data binding the way a user would. Every test starts a fresh activity and takes the
 * binding from the first child of the content view. The form is driven by clicking its register
 * button or by calling a field's focus listener directly. The two store-code tests start a
 * StandInServer first and stop it in a finally block. They then poll with LoginSupport.until until
 * the check's spinner is hidden again before reading any labels.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.RegistrationBinding;

import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.StandInServer;

/**
 * The registration form as the registration choice opens it: submitting it empty flags the required
 * fields; the store code is checked with the server when the field is left.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.REGISTRATION})
public class RegistrationActivityTest {

    @Test
    public void anEmptyFormFlagsItsRequiredFields() throws Exception {
        // The marketing build skips the field checks and goes straight to the photo steps.
        assumeFalse(app.AppConfig.useArmProduction);
        Activity activity = LoginSupport.start(LoginSupport.REGISTRATION, new Intent());
        // The first child of android.R.id.content is the layout root the activity inflated, so
        // getBinding returns the binding that owns every field used below.
        RegistrationBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // The register button is clicked with no field filled in, so every required check fails at
        // once.
        form.btnRegister.performClick();

        // The error labels do not sit under the fields their names suggest. tvNameLabel carries
        // the address message and tvStreetLabel the regency one, and this test pins those
        // pairings.
        assertEquals(View.VISIBLE, form.tvNameLabel.getVisibility());
        assertEquals(activity.getString(R.string.please_complete_data, activity.getString(R.string.your_address)),
                form.tvNameLabel.getText().toString());
        assertEquals(activity.getString(R.string.please_complete_data, activity.getString(R.string.your_regency)),
                form.tvStreetLabel.getText().toString());
    }

    // The form must open idle: later tests wait for these same bars to return to GONE, which only
    // means something if they start hidden.
    @Test
    public void theFormOpensWithoutCheckSpinners() throws Exception {
        RegistrationBinding form = form();
        assertEquals(View.GONE, form.progressBar1.getVisibility());
        assertEquals(View.GONE, form.progressBar2.getVisibility());
        assertEquals(View.GONE, form.progressBar3.getVisibility());
    }

    @Test
    public void theStoreCodeIsTypedInBold() throws Exception {
        RegistrationBinding form = form();
        // getTypeface can return null when no typeface is set, so the null check turns that case
        // into a failed assertion rather than a NullPointerException.
        assertTrue(form.etCompany.getTypeface() != null && form.etCompany.getTypeface().getStyle() == Typeface.BOLD);
    }

    /** The registration form as it opens. */
    private static RegistrationBinding form() throws Exception {
        // This is the same lookup as the first test. Each call starts a new activity, so no two
        // tests share a form.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) LoginSupport.start(LoginSupport.REGISTRATION, new Intent())
                .findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The form with the given store code typed and left, the way each field is checked. */
    private static RegistrationBinding checkStoreCode(String code) throws Exception {
        RegistrationBinding form = form();
        form.etCompany.setText(code);
        // Calling the listener with hasFocus false stands in for the user leaving the field, which
        // is what triggers the store-code check.
        form.etCompany.getOnFocusChangeListener().onFocusChange(form.etCompany, false);
        return form;
    }

    @Test
    public void aRegistrableStoreCodeGivesAUsernameTheServerFrees() throws Exception {
        // The server must be running before the field is left, because leaving it sends the check.
        // Stopping it in finally frees it even when an assertion fails.
        StandInServer server = StandInServer.start();
        try {
            RegistrationBinding form = checkStoreCode("STR-001");

            // "Toko Dua" without its prefix; the server then finds the name free.
            assertTrue(LoginSupport.until(() -> "dua".equals(form.etConfirm.getText().toString())
                    && form.progressBar3.getVisibility() == View.GONE));
            // Once the username is filled and its spinner hidden, neither the username nor the
            // store-code label may show an error.
            assertEquals(View.GONE, form.tvConfirmLabel.getVisibility());
            assertEquals(View.GONE, form.tvCompanyLabel.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnknownStoreCodeIsFlagged() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            RegistrationBinding form = checkStoreCode("STR-999");

            // progressBar2 is the spinner this check waits on, so its return to GONE marks the
            // answer as handled.
            assertTrue(LoginSupport.until(() -> form.progressBar2.getVisibility() == View.GONE));
            assertEquals(View.VISIBLE, form.tvCompanyLabel.getVisibility());
            assertEquals(form.getRoot().getContext().getString(R.string.unregistered_sfd_store_code),
                    form.tvCompanyLabel.getText().toString());
            // An unknown code fills no username, so the field stays empty.
            assertEquals("", form.etConfirm.getText().toString());
        } finally {
            server.stop();
        }
    }
}

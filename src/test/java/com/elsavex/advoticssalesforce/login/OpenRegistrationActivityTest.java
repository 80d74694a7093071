package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.StandInServer;

/**
 * Open self-registration as the registration choice opens it: the username is checked with the
 * server when the form is scrolled to its end or the user moves on to another field, and a taken
 * name shows the server's suggestion.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.OPEN_REGISTRATION})
public class OpenRegistrationActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static TextView checkAccount(String username) throws Exception {
        Activity activity = LoginSupport.start(LoginSupport.OPEN_REGISTRATION, new Intent());
        ((EditText) activity.findViewById(R.id.etAccountName)).setText(username);
        // What the form's scroll listener calls when the end of the form is reached.
        activity.getClass().getMethod("showInvalidInput").invoke(activity);
        TextView error = activity.findViewById(R.id.tvErrorAccount);
        return error;
    }

    @Test
    public void aTakenUsernameShowsTheSuggestion() throws Exception {
        TextView error = checkAccount("member01");

        assertTrue(LoginSupport.until(() -> error.getVisibility() == View.VISIBLE && error.getText().toString().contains("member011")));
        assertEquals(error.getContext().getString(R.string.error_username_validation_server_error, "member011"),
                error.getText().toString());
    }

    /** The form with every field but the username and the province filled in. */
    private static Activity filledForm() throws Exception {
        Activity activity = LoginSupport.start(LoginSupport.OPEN_REGISTRATION, new Intent());
        int[] ids = {R.id.etName, R.id.etPhone, R.id.etPassword, R.id.etRepassword, R.id.etAddress, R.id.edtDistrict, R.id.etPostalCode};
        String[] values = {"Budi Santoso", "081355500077", "rahasia77", "rahasia77", "Jl. Merdeka 7", "Coblong", "40132"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        return activity;
    }

    @Test
    public void aCorrectedUsernameIsCheckedWhenTheUserMovesOnAndTheFormIsSubmittedWithIt() throws Exception {
        Activity activity = filledForm();
        // Jawa Barat, as a tap in the province list selects it (no listener call before layout).
        ((Spinner) activity.findViewById(R.id.spProvince)).setSelection(11, false);
        EditText account = activity.findViewById(R.id.etAccountName);
        EditText password = activity.findViewById(R.id.etPassword);
        TextView error = activity.findViewById(R.id.tvErrorAccount);
        CheckBox terms = activity.findViewById(R.id.cbTermsAndCondition);
        // Tapping the field below the username checks it (its focus listener validates the field above).
        account.setText("member01");
        password.requestFocus();
        assertTrue(LoginSupport.until(() -> error.getVisibility() == View.VISIBLE && error.getText().toString().contains("member011")));

        account.requestFocus();
        account.setText("budi.santoso");
        password.requestFocus();
        assertTrue(LoginSupport.until(terms::isEnabled));
        terms.performClick();
        ((Button) activity.findViewById(R.id.btnSubmit)).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSupport.OTP_PHONE, next.getComponent().getClassName());
        assertEquals("budi.santoso", next.<RegistrationModel>getParcelableExtra("ARG_REGISTRATION_MODEL").getUsername());
    }

    @Test
    public void theProvinceListOpenedWithoutAChoiceLeavesTheTermsLocked() throws Exception {
        Activity activity = filledForm();
        Spinner province = activity.findViewById(R.id.spProvince);
        province.setSelection(11, false);
        CheckBox terms = activity.findViewById(R.id.cbTermsAndCondition);
        ((EditText) activity.findViewById(R.id.etAccountName)).setText("budi.santoso");
        activity.findViewById(R.id.etPassword).requestFocus();
        assertTrue(LoginSupport.until(terms::isEnabled));

        // Back to the placeholder, then the list opened and left without a choice.
        province.setSelection(0);
        assertTrue(LoginSupport.until(() -> !terms.isEnabled()));
        province.performClick();
        LoginSupport.settle();
        assertFalse(terms.isEnabled());
    }
}

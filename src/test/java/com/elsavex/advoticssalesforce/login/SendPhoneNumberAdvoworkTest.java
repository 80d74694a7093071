/*
 * Drives the first step of the password reset under Robolectric. The login screen's titleText view
 * starts the step-one activity for a result, and each test launches that activity with an Intent,
 * fills the data-bound form and taps submitButton. Every test is skipped through assumeFalse when
 * AppConfig.armUrlEnabled is set. The empty-username case needs no server. The other two run
 * against the server from StandInServer.start and stop it in finally. One checks the next step's
 * Intent and the code the server recorded; the other checks the refusal text and that no step
 * opens.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.FormBinding3;
import app.databinding3.InputFormBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/** Sales-force password reset, step 1, as the login screen's forgot-password link opens it. */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.LOGIN, LoginSupport.SEND_PHONE_NUMBER})
public class SendPhoneNumberAdvoworkTest {

    // The content frame's first child is the layout the activity inflated with data binding, so
    // DataBindingUtil.getBinding on it returns that screen's binding; for a layout not inflated
    // through data binding it returns null.
    private static View root(Activity activity) {
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void anEmptyUsernameIsFlaggedAndTheButtonStaysUsable() throws Exception {
        // The sales-force flavor asks for the username (the marketing one for a phone number).
        assumeFalse(app.AppConfig.armUrlEnabled);
        // The login screen is started with AVAILABLE_UPDATE_REQUIRED set to true, and its
        // titleText view, the forgot-password link, is then tapped.
        Activity login = LoginSupport.start(LoginSupport.LOGIN, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        FormBinding3 form = DataBindingUtil.getBinding(root(login));
        form.titleText.performClick();
        Intent step1 = null;
        ShadowActivity.IntentForResult started;
        // Drains every activity the login started for a result and keeps the last one with request
        // code 10, so other screens started on the way do not hide the step-one Intent; the
        // shadow's queue is empty after the loop.
        while ((started = shadowOf(login).getNextStartedActivityForResult()) != null) {
            if (started.requestCode == 10) {
                step1 = started.intent;
            }
        }
        assertNotNull(step1);
        assertEquals(LoginSupport.SEND_PHONE_NUMBER, step1.getComponent().getClassName());

        // The step is launched with the very Intent the login built, so its extras reach the
        // screen as they would in the app.
        Activity activity = LoginSupport.start(LoginSupport.SEND_PHONE_NUMBER, step1);
        InputFormBinding binding = DataBindingUtil.getBinding(root(activity));
        // In this flavor inputField is hidden and the username goes into secondInputField, which
        // is left empty here.
        assertEquals(View.GONE, binding.inputField.getVisibility());
        binding.submitButton.performClick();

        // Submitting an empty field shows the message in hintText and leaves submitButton enabled,
        // so the user can correct the field and retry on the same screen.
        assertEquals(View.VISIBLE, binding.hintText.getVisibility());
        assertEquals("Username Tidak Boleh Kosong", binding.hintText.getText().toString());
        assertTrue(binding.submitButton.isEnabled());
    }

    @Test
    @Config(shadows = ShadowSmsRetriever.class)
    public void onceTheSmsRetrieverStartsTheCodeIsSentAndTheOtpStepOpens() throws Exception {
        assumeFalse(app.AppConfig.armUrlEnabled);
        StandInServer server = StandInServer.start();
        try {
            Activity activity = LoginSupport.start(LoginSupport.SEND_PHONE_NUMBER, new Intent());
            InputFormBinding binding = DataBindingUtil.getBinding(root(activity));
            binding.secondInputField.setText("sales01");
            binding.submitButton.performClick();

            // The request runs asynchronously, so the test polls with LoginSupport.until; peek
            // leaves the Intent queued rather than taking it.
            assertTrue(LoginSupport.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
            Intent step2 = LoginSupport.startedFor(activity, 110);
            assertEquals(LoginSupport.VERIFY_OTP, step2.getComponent().getClassName());
            // The typed username, sales01, is passed on under the PHONE_NUMBER_ARM extra.
            assertEquals("sales01", step2.getStringExtra("PHONE_NUMBER_ARM"));
            // The server issued a code for that user (the SMS it sends).
            assertEquals("sales01", server.records("verificationCodes").get(0).getString("username"));
        } finally {
            // Stopping in finally frees the server even when an assertion fails, so later tests
            // can start their own.
            server.stop();
        }
    }

    @Test
    @Config(shadows = ShadowSmsRetriever.class)
    public void anUnknownUsernameShowsTheServersRefusal() throws Exception {
        assumeFalse(app.AppConfig.armUrlEnabled);
        LoginSupport.newSmsRetriever();
        StandInServer server = StandInServer.start();
        try {
            Activity activity = LoginSupport.start(LoginSupport.SEND_PHONE_NUMBER, new Intent());
            InputFormBinding binding = DataBindingUtil.getBinding(root(activity));
            binding.secondInputField.setText("nobody77");
            binding.submitButton.performClick();

            // The refusal text comes from the server's answer, so the test polls until
            // LoginSupport.shown finds it; only then are the missing next step and the
            // still-enabled button checked.
            assertTrue(LoginSupport.until(() -> LoginSupport.shown("No user with that username or phone number")));
            assertNull(shadowOf(activity).peekNextStartedActivityForResult());
            assertTrue(binding.submitButton.isEnabled());
        } finally {
            // Stopped in finally for the same reason as in the previous test.
            server.stop();
        }
    }
}

/*
 * Tests the OTP step and the new-password step of the sales-force reset. Each test issues a code
 * through AccountEndpoints.issueCode on a StandInServer started in @Before and stopped in @After.
 * It then opens the OTP screen with the extras step one supplies and enters the code either box by
 * box or through a delivered SMS. A correct code makes the screen start the reset screen for
 * result. The tests read that start from the shadow and can replay its Intent to start the reset
 * screen itself, then check the password the server ends up storing.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import com.elsavex.advmulia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.AccountEndpoints;
import server.StandInServer;

/**
 * Sales-force password reset, steps 2 and 3: the OTP the server issued for a username opens the
 * new-password screen for that user, and the new password is stored on the server.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.VERIFY_OTP, LoginSupport.RESET_PASSWORD})
public class ResetPasswordAdvoworkTest {

    // There is one server per test, so codes and stored passwords never carry over between tests.
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Step 2 as step 1 opens it, with the phone number the server answered and the typed username. */
    private static Activity openVerify() throws Exception {
        // The PHONE_NUMBER_ARM extra carries the username "sales01", the same user every test
        // issues its code for.
        Intent intent = new Intent()
                .putExtra("PHONE_NUMBER_ADV", "081200000101")
                .putExtra("PHONE_NUMBER_ARM", "sales01");
        return LoginSupport.start(LoginSupport.VERIFY_OTP, intent);
    }

    private static void type(Activity activity, String code) {
        // Each box receives one character of the code, so "123456" puts "1" in otp1 through "6" in
        // otp6. A code shorter than six characters makes substring throw.
        int[] ids = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void issuedOtpOpensTheNewPasswordScreenForItsUser() throws Exception {
        // The code has to be issued before the screen opens, so the server can match it for this
        // user.
        String code = AccountEndpoints.issueCode(server, "sales01");

        Activity activity = openVerify();
        type(activity, code);

        // peekNextStartedActivityForResult does not consume the start, so
        // getNextStartedActivityForResult on the next line still returns it.
        assertTrue(LoginSupport.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginSupport.RESET_PASSWORD, next.getComponent().getClassName());
        assertEquals("sales01", next.getStringExtra("USERNAME"));
        assertEquals(code, next.getStringExtra("VERIFICATION_CODE"));
    }

    @Test
    public void theCodeInTheSmsFillsEachBoxAndOpensTheNewPasswordScreen() throws Exception {
        LoginSupport.newSmsRetriever();
        String code = AccountEndpoints.issueCode(server, "sales01");

        Activity activity = openVerify();
        // The code is embedded among other words, so the screen itself has to pull the six digits
        // out of the message.
        LoginSupport.sms("<#> Kode OTP " + code + " berlaku 5 menit");

        List<EditText> boxes = LoginSupport.views(activity.findViewById(android.R.id.content), EditText.class);
        // The first six EditTexts in view order are the OTP boxes, and their joined text must
        // equal the issued code.
        assertEquals(code, LoginSupport.joined(boxes.subList(0, 6)));
        assertTrue(LoginSupport.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        assertEquals(code, shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("VERIFICATION_CODE"));
        // Once: the code is sent a single time.
        LoginSupport.settle();
        // The one start was taken off the queue earlier, so null here means no second start was
        // queued after settling.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void wrongOtpClearsTheBoxesAndShowsTheMessage() throws Exception {
        String code = AccountEndpoints.issueCode(server, "sales01");
        // This always picks a code different from the issued one: "111111" if the server issued
        // "000000", otherwise "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";

        Activity activity = openVerify();
        type(activity, wrong);

        View message = activity.findViewById(R.id.tvMessage);
        assertTrue(LoginSupport.until(() -> message.getVisibility() == View.VISIBLE));
        // An empty last box shows that the boxes were cleared, not just left holding the wrong
        // digits.
        assertEquals("", ((EditText) activity.findViewById(R.id.otp6)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void newPasswordIsStoredForTheVerifiedUser() throws Exception {
        String code = AccountEndpoints.issueCode(server, "sales01");
        Activity verify = openVerify();
        type(verify, code);
        assertTrue(LoginSupport.until(() -> shadowOf(verify).peekNextStartedActivityForResult() != null));
        // The Intent the verify screen built is reused, so the reset screen gets USERNAME and
        // VERIFICATION_CODE exactly as they were sent.
        Intent resetIntent = shadowOf(verify).getNextStartedActivityForResult().intent;

        Activity reset = LoginSupport.start(LoginSupport.RESET_PASSWORD, resetIntent);
        ((EditText) reset.findViewById(R.id.new_password)).setText("newpass7");
        ((EditText) reset.findViewById(R.id.new_password_confirm)).setText("newpass7");
        reset.findViewById(R.id.submit).performClick();

        assertTrue(LoginSupport.until(() -> "newpass7".equals(AccountEndpoints.storedPassword(server, "sales01"))));
        // After a successful store the submit button stays disabled, which blocks a second
        // submission.
        assertTrue(LoginSupport.until(() -> !reset.findViewById(R.id.submit).isEnabled()));
    }

    @Test
    public void backAsksAndOnlyTheConfirmationLeavesTheCodeStep() throws Exception {
        Activity activity = openVerify();

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_general_cancel),
                ((TextView) dialog.findViewById(R.id.textView_dialogText)).getText().toString());
        // "No" keeps the step open.
        dialog.findViewById(R.id.button_positive).performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The negative button is the one that confirms leaving, so only it finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mismatchedConfirmationIsRejectedBeforeSending() throws Exception {
        // The reset screen is started directly with hand-built extras and no code issued, because
        // the mismatch must be caught before any request is made.
        Intent intent = new Intent().putExtra("USERNAME", "sales01").putExtra("VERIFICATION_CODE", "123456");
        Activity reset = LoginSupport.start(LoginSupport.RESET_PASSWORD, intent);
        ((EditText) reset.findViewById(R.id.new_password)).setText("one");
        ((EditText) reset.findViewById(R.id.new_password_confirm)).setText("two");
        reset.findViewById(R.id.submit).performClick();

        assertEquals(View.VISIBLE, reset.findViewById(R.id.passwordErrorConfirm).getVisibility());
        assertTrue(reset.findViewById(R.id.submit).isEnabled());
        // The server still holds the password it started with, which shows nothing was sent.
        assertEquals("sales01pass", AccountEndpoints.storedPassword(server, "sales01"));
    }
}

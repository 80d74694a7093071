/*
 * Walks the marketing password reset across three screens against a StandInServer that is started
 * before and stopped after each test. requestCode fills the phone screen, typeCode follows the
 * intent it starts into the code screen and types the server's recorded code, right or
 * deliberately wrong, and codeTyped also returns what the code screen starts. Each step waits with
 * LoginSupport.until, which idles the main looper and sleeps 50 ms between checks for up to 400
 * rounds, because server answers arrive on that looper. The server's own records, the last code
 * per phone and the stored password, are what the tests finally check.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ResetPasswordBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.AccountEndpoints;
import server.StandInServer;

/**
 * Marketing password reset as the login screen opens it: the member's phone number gets a 4-digit
 * code, the code opens the new-password screen for that member.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.FORGET_PASSWORD, LoginSupport.VERIFY_CODE, LoginSupport.MARKETING_RESET_PASSWORD})
public class ForgetPasswordTest {

    // Twelve digits; the tests expect the server to answer for this number with the member
    // "member01".
    private static final String PHONE = "081300000201";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test keeps lastCode and storedPassword limited to this test's own
        // requests.
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Takes the first EditText and the first Button in layout order, so a field or button placed
    // before them in the layout would change which ones get used.
    private static Activity requestCode(String phone) throws Exception {
        Activity activity = LoginSupport.start(LoginSupport.FORGET_PASSWORD, new Intent());
        LoginSupport.views(activity.getWindow().getDecorView(), EditText.class).get(0).setText(phone);
        LoginSupport.views(activity.getWindow().getDecorView(), Button.class).get(0).performClick();
        return activity;
    }

    @Test
    public void aKnownPhoneNumberGetsACodeAndTheCodeScreenOpens() throws Exception {
        Activity activity = requestCode(PHONE);

        // The code screen is started for a result; peek leaves the entry queued, so the get on the
        // next line returns the same one.
        assertTrue(LoginSupport.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginSupport.VERIFY_CODE, next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));
        // The server recorded a code for this phone, and it has 4 characters, matching the 4 boxes
        // typeCode fills.
        assertEquals(4, AccountEndpoints.lastCode(server, PHONE).length());
    }

    @Test
    public void aNumberOfSixDigitsIsNotSent() throws Exception {
        Activity activity = requestCode("081300");

        // An always-false condition makes until run all its rounds, so any request the tap might
        // send has had its full wait before the checks below.
        LoginSupport.until(() -> false);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Null means the server never received a request for the six-digit number.
        assertNull(AccountEndpoints.lastCode(server, "081300"));
    }

    /** Steps 1 and 2: the code sent to the member's phone typed on the code screen; the intent it starts. */
    private Intent codeTyped() throws Exception {
        Activity verify = typeCode(true);
        assertTrue(LoginSupport.until(() -> shadowOf(verify).peekNextStartedActivityForResult() != null));
        return shadowOf(verify).getNextStartedActivityForResult().intent;
    }

    /** A code is sent to the member's phone; the code screen gets the sent code (or, not right, another one) and submits it. */
    private Activity typeCode(boolean right) throws Exception {
        Activity forget = requestCode(PHONE);
        assertTrue(LoginSupport.until(() -> shadowOf(forget).peekNextStartedActivityForResult() != null));
        Intent verifyIntent = shadowOf(forget).getNextStartedActivityForResult().intent;
        String sent = AccountEndpoints.lastCode(server, PHONE);
        // A wrong code is built so that it always differs from the sent one: for "4821" it is
        // "0000", and only when "0000" itself was sent it becomes "1111".
        String code = right ? sent : "0000".equals(sent) ? "1111" : "0000";

        // Starting the code screen with the intent the phone screen produced carries its extras,
        // such as phoneNumber, over.
        Activity verify = LoginSupport.start(LoginSupport.VERIFY_CODE, verifyIntent);
        List<EditText> boxes = LoginSupport.views(verify.getWindow().getDecorView(), EditText.class);
        // One digit per box, filling the first four EditTexts in layout order.
        for (int i = 0; i < 4; i++) {
            boxes.get(i).setText(code.substring(i, i + 1));
        }
        // EditText extends TextView, so the inputs are filtered out to count only the plain
        // labels.
        List<TextView> labels = new ArrayList<>();
        for (TextView view : LoginSupport.views(verify.getWindow().getDecorView(), TextView.class)) {
            if (!(view instanceof EditText)) {
                labels.add(view);
            }
        }
        // The submit action sits on the second label.
        labels.get(1).performClick();
        // Returned so the caller can inspect what the screen starts, or that it starts nothing.
        return verify;
    }

    @Test
    public void theCodeOpensTheNewPasswordScreenForTheMember() throws Exception {
        Intent reset = codeTyped();
        assertEquals(LoginSupport.MARKETING_RESET_PASSWORD, reset.getComponent().getClassName());
        // The username comes from the server's answer for PHONE, since the test never types it.
        assertEquals("member01", reset.getStringExtra("username"));
        assertNotNull(reset.getStringExtra("verificationCode"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheNewPasswordScreenStaysClosed() throws Exception {
        Activity verify = typeCode(false);

        // The refusal is expected in a showing dialog; shown matches a text view's whole text.
        assertTrue(LoginSupport.until(() -> LoginSupport.shown("The verification code is wrong or expired")));
        // peek is used so that the check consumes nothing from the queue.
        assertNull(shadowOf(verify).peekNextStartedActivityForResult());
    }

    @Test
    public void theNewPasswordIsStoredForTheMember() throws Exception {
        // The reset screen gets the code screen's intent, with its username and verificationCode
        // extras.
        Activity reset = LoginSupport.start(LoginSupport.MARKETING_RESET_PASSWORD, codeTyped());
        // The form is reached through the data binding on the content view's first child.
        ResetPasswordBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0));
        // The name input is expected prefilled from the username extra.
        assertEquals("member01", form.nameInput.getText().toString());
        form.passwordInput.setText("baru1234");
        form.confirmInput.setText("baru1234");
        form.submitButton.performClick();

        // Succeeds only once the server has stored the new password under member01.
        assertTrue(LoginSupport.until(() -> "baru1234".equals(AccountEndpoints.storedPassword(server, "member01"))));
    }
}

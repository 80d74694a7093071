/*
 * Walks the loyalty PIN screens against a StandInServer: the password step, the six-box code step,
 * PIN creation and the PIN keypad. signIn logs member01 in on the marketing login and drains the
 * started intents, so later getNextStartedActivity calls see only the screen under test.
 * AccountEndpoints issues codes, records the last code sent to each phone and exposes the stored
 * PIN. Each screen is started with LoginSupport, and the intent one step records is reused to
 * start the next. The class-name constants are shared with PinStatusTest.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ActionBinding;
import app.databinding3.DetailBinding;
import app.databinding3.LoginBinding;
import app.databinding3.ProfileCardBinding;

import com.elsavex.advmulia.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.AccountEndpoints;
import server.StandInServer;

/**
 * The loyalty PIN: the code sent to the member's phone opens PIN creation, the PIN typed twice is
 * stored, and the keypad then authorizes a redemption with it.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.MARKETING_LOGIN, PinTest.PIN_PASSWORD, PinTest.PIN_OTP, PinTest.SETTING_PIN,
        PinTest.SET_PIN})
public class PinTest {

    // Names are built from LoginSupport.PKG, so the runner's Needs list and the started-component
    // assertions compare identical strings.
    static final String PIN_ACTIVITIES = LoginSupport.PKG + "marketing.view.activities.pin.activities.";
    static final String PIN_PASSWORD = PIN_ACTIVITIES + "PINPasswordActivity";
    static final String PIN_OTP = PIN_ACTIVITIES + "PINOTPActivity";
    static final String SETTING_PIN = PIN_ACTIVITIES + "SettingPINActivity";
    static final String SET_PIN = PIN_ACTIVITIES + "SetPINActivity";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The seeded member logs in on the login screen: the PIN calls go with that session. */
    static void signIn() throws Exception {
        Activity login = LoginSupport.start(LoginSupport.MARKETING_LOGIN, new Intent().putExtra("AVAILABLE_UPDATE_REQUIRED", true));
        ((EditText) login.findViewById(R.id.editText_userName)).setText("member01");
        ((EditText) login.findViewById(R.id.editText_password)).setText("member01pass");
        LoginBinding binding = DataBindingUtil.findBinding(login.findViewById(R.id.linearLayout_loginForm));
        binding.loginButton.performClick();
        assertTrue(LoginSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null));
        // The started screens are kept for the whole test: the dashboard is taken off here.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // consumed
        }
    }

    /** The OTP step as the password step opens it, the code typed into its six boxes. */
    private Activity typeCode(String code) throws Exception {
        // The extras are the ones the password step passes on, as its own test asserts: the phone
        // 081300000201 and the member's password.
        Activity otp = LoginSupport.start(PIN_OTP, new Intent()
                .putExtra("phoneNumber", "081300000201").putExtra("password", "member01pass"));
        List<EditText> boxes = LoginSupport.views(otp.findViewById(android.R.id.content), EditText.class);
        // code must have at least six characters; each box takes one.
        for (int i = 0; i < 6; i++) {
            boxes.get(i).setText(code.substring(i, i + 1));
        }
        return otp;
    }

    @Test
    public void thePasswordStepWaitsForFourCharactersAndAsksNothingWithoutTheSmsRetriever() throws Exception {
        signIn();
        Activity step = LoginSupport.start(PIN_PASSWORD, new Intent());
        ActionBinding form = DataBindingUtil.getBinding(((android.view.ViewGroup) step.findViewById(android.R.id.content)).getChildAt(0));
        // The action button is disabled until four characters are typed; memb has exactly four and
        // enables it.
        assertFalse(form.btnAction.isEnabled());
        form.etInput.setText("memb");
        assertTrue(form.btnAction.isEnabled());

        // The code is requested only once the phone's SMS retriever has started; this device has none.
        form.etInput.setText("member01pass");
        form.btnAction.performClick();
        assertTrue(LoginSupport.until(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Unable to send a SMS, Please try again.", ShadowToast.getTextOfLatestToast());
        // Without the retriever no code is sent, so lastCode stays null for the member's phone.
        assertNull(AccountEndpoints.lastCode(server, "081300000201"));
    }

    @Test
    @Config(shadows = ShadowSmsRetriever.class)
    public void onceTheSmsRetrieverStartsThePasswordStepSendsTheCodeAndOpensTheCodeStep() throws Exception {
        // The step first releases the receiver the manager holds, which a code screen of an earlier test left.
        LoginSupport.newSmsRetriever();
        signIn();
        Activity step = LoginSupport.start(PIN_PASSWORD, new Intent());
        ActionBinding form = DataBindingUtil.getBinding(((android.view.ViewGroup) step.findViewById(android.R.id.content)).getChildAt(0));
        form.etInput.setText("member01pass");
        form.btnAction.performClick();

        assertTrue(LoginSupport.until(() -> shadowOf(step).peekNextStartedActivity() != null));
        Intent next = shadowOf(step).getNextStartedActivity();
        assertEquals(PIN_OTP, next.getComponent().getClassName());
        assertEquals("081300000201", next.getStringExtra("phoneNumber"));
        assertEquals("member01pass", next.getStringExtra("password"));
        assertNotNull(AccountEndpoints.lastCode(server, "081300000201"));
    }

    @Test
    public void theCodeInTheSmsFillsEachBoxAndOpensPinCreation() throws Exception {
        LoginSupport.newSmsRetriever();
        signIn();
        String code = AccountEndpoints.issueCode(server, "member01");
        Activity otp = LoginSupport.start(PIN_OTP, new Intent()
                .putExtra("phoneNumber", "081300000201").putExtra("password", "member01pass"));
        // The screen pulls the code out of the message text and fills the six boxes, which joined
        // reads back below.
        LoginSupport.sms("<#> Kode OTP " + code + " berlaku 5 menit");

        assertEquals(code, LoginSupport.joined(LoginSupport.views(otp.findViewById(android.R.id.content), EditText.class).subList(0, 6)));
        assertTrue(LoginSupport.until(() -> shadowOf(otp).peekNextStartedActivity() != null));
        assertEquals(SETTING_PIN, shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // Once: the code is sent a single time.
        LoginSupport.settle();
        // settle lets queued work run; a second code submission would show here as another started
        // SETTING_PIN intent.
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void theLastBoxTypedBeforeTheOthersSendsNoCode() throws Exception {
        signIn();
        String code = AccountEndpoints.issueCode(server, "member01");
        Activity otp = LoginSupport.start(PIN_OTP, new Intent()
                .putExtra("phoneNumber", "081300000201").putExtra("password", "member01pass"));
        List<EditText> boxes = LoginSupport.views(otp.findViewById(android.R.id.content), EditText.class);
        // Only the sixth box gets its digit; for a six-character code, substring(5) is that last
        // digit.
        boxes.get(5).setText(code.substring(5));
        LoginSupport.settle();

        // Nothing was checked: no wrong-code answer cleared the box, and no next step opened.
        assertEquals(code.substring(5), boxes.get(5).getText().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void aPinTypedTwiceIsStoredAndAuthorizesARedemption() throws Exception {
        signIn();
        Activity otp = typeCode(AccountEndpoints.issueCode(server, "member01"));
        assertTrue(LoginSupport.until(() -> shadowOf(otp).peekNextStartedActivity() != null));

        Activity setting = LoginSupport.start(SETTING_PIN, shadowOf(otp).getNextStartedActivity());
        ProfileCardBinding keys = DataBindingUtil.getBinding(((android.view.ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        // The keys 0 to 9 in the order the screen binds them.
        TextView[] digits = {keys.titleText, keys.nameText, keys.emailText, keys.phoneText, keys.addressText,
                keys.roleText, keys.regionText, keys.dateText, keys.statusText, keys.codeText};
        // Twelve presses, the six-digit PIN and then the same six again to confirm it; c - '0'
        // maps each character to the key's index, so '0' presses codeText.
        for (char c : "135790135790".toCharArray()) {
            digits[c - '0'].performClick();
        }
        // The server's stored PIN and the session's hasPin flag are each polled, since both follow
        // a network answer.
        assertTrue(LoginSupport.until(() -> "135790".equals(AccountEndpoints.storedPin(server, "member01"))));
        assertTrue(LoginSupport.until(() -> LoginSupport.session().getBoolean("hasPin", false)));

        // The redemption's PIN check answers with the request code it was given.
        Activity pad = LoginSupport.start(SET_PIN, new Intent().putExtra("PIN_REQUEST", 102));
        DetailBinding pins = DataBindingUtil.getBinding(((android.view.ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0));
        TextView[] pinKeys = {pins.label1, pins.label2, pins.label3, pins.label4, pins.label5,
                pins.label6, pins.label7, pins.label8, pins.label9, pins.label10};
        for (char c : "135790".toCharArray()) {
            pinKeys[c - '0'].performClick();
        }
        assertTrue(LoginSupport.until(pad::isFinishing));
        // The 102 passed as PIN_REQUEST comes back as the result code once the correct PIN is
        // entered.
        assertEquals(102, shadowOf(pad).getResultCode());
    }

    @Test
    public void aWrongPinIsClearedAndTheKeypadStays() throws Exception {
        signIn();
        Activity pad = LoginSupport.start(SET_PIN, new Intent().putExtra("PIN_REQUEST", 102));
        DetailBinding pins = DataBindingUtil.getBinding(((android.view.ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0));
        // label2 is the key for the digit 2 in this binding; six presses enter 222222, and no PIN
        // is created in this test.
        for (int i = 0; i < 6; i++) {
            pins.label2.performClick();
        }

        // The test reads label11 showing and icon1 gone as the rejected-PIN state, with the keypad
        // still open.
        assertTrue(LoginSupport.until(() -> pins.label11.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, pins.icon1.getVisibility());
        assertFalse(pad.isFinishing());
    }
}

/*
 * Exercises the registration code screens against a StandInServer, whose AccountEndpoints issue
 * phone codes and record registrations. Each test stores the clientId that AppPreferences reads
 * and starts OTP_READ or OTP_PHONE with a RegistrationModel and a registration type of OPEN or
 * CLOSE. It then types or receives the code and clicks the first Button under the content view.
 * Success is read from the server's registration list; failure is read from that list staying
 * empty or from a dialog's text. The SMS test swaps in ShadowSmsRetriever and starts
 * REGISTRATION_OPTION first, so the phone step finds a started retriever.
 */
package com.elsavex.advoticssalesforce.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AccountEndpoints;
import server.StandInServer;

/**
 * The registration code screen as the phone-number step opens it for an open registration: the
 * code sent to the phone submits the form, and the server stores the new member.
 */
@RunWith(LoginRunner.class)
@LoginRunner.Needs({LoginSupport.APPLICATION, LoginSupport.REGISTRATION_OPTION, LoginSupport.OTP_PHONE, LoginSupport.OTP_READ, "app.marketing.otp.registration.OtpVerificationActivity"})
public class OpenRegistrationOtpTest {

    // One number serves as the number the code is issued for, the model's email value and the
    // expected mobilePhoneNumber, so the three agree.
    private static final String PHONE = "081355500077";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The model as OpenRegistrationActivity fills it, with the phone the previous step confirmed. */
    private static RegistrationModel form() {
        // After registration the values are checked against the server fields they reach: the
        // setPhotoPath value as name, setCompanyName as email, setUsername as username, setEmail
        // as mobilePhoneNumber, setStoreType as regencyCode and setProvinceName as postalCode.
        RegistrationModel model = new RegistrationModel();
        model.setPhotoPath("Budi Santoso");
        model.setCompanyName("budi@example.com");
        model.setUsername("budi77");
        model.setEmail(PHONE);
        model.setAddress("rahasia77");
        model.setAddressLine("Jl. Merdeka 7");
        model.setPostalCode("32");
        model.setStoreType("3273");
        model.setCountry("Coblong");
        model.setProvinceName("40132");
        model.setReferralCode("");
        return model;
    }

    private static Activity open() throws Exception {
        // The client id the marketing flavor answers (its default request id); in the sales-force
        // build the tests run in, AppPreferences reads it from the preferences.
        LoginSupport.session().edit().putInt("clientId", app.AppConfig.defaultRequestId.intValue()).commit();
        Intent intent = new Intent()
                .putExtra("ARG_REGISTRATION_MODEL", form())
                .putExtra("ARG_REGISTRATION_TYPE", "OPEN");
        return LoginSupport.start(LoginSupport.OTP_READ, intent);
    }

    private static void type(Activity activity, String code) {
        // Four boxes, one character each, so code must hold at least four characters or substring
        // throws.
        int[] ids = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        // Submit ignores taps within a second of the clock's start (its click throttle); Robolectric's
        // clock starts at 0.1 s, a device's uptime is far past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theCodeSentToThePhoneRegistersTheMember() throws Exception {
        // The code is issued on the server before the screen opens, so the digits typed are ones
        // the server will match for PHONE.
        String code = AccountEndpoints.issuePhoneCode(server, PHONE);
        Activity activity = open();
        type(activity, code);
        // views collects every Button under the content view; each test here takes index 0 as the
        // submit button.
        List<Button> buttons = LoginSupport.views(activity.findViewById(android.R.id.content), Button.class);
        buttons.get(0).performClick();

        // The registration reaches the server after the request completes, so until polls the
        // recorded list.
        assertTrue(LoginSupport.until(() -> !AccountEndpoints.registrations(server).isEmpty()));
        JSONObject stored = AccountEndpoints.registrations(server).get(0);
        assertEquals("budi77", stored.getString("username"));
        assertEquals("Budi Santoso", stored.getString("name"));
        assertEquals("budi@example.com", stored.getString("email"));
        assertEquals(PHONE, stored.getString("mobilePhoneNumber"));
        assertEquals("3273", stored.getString("regencyCode"));
        assertEquals("40132", stored.getString("postalCode"));
    }

    @Test
    @Config(shadows = ShadowSmsRetriever.class)
    public void onceTheSmsRetrieverStartsThePhoneStepSendsTheCodeWhoseSmsFillsTheBoxesAndRegisters() throws Exception {
        // Starts from a fresh SMS retriever before any screen registers with it.
        LoginSupport.newSmsRetriever();
        LoginSupport.session().edit().putInt("clientId", app.AppConfig.defaultRequestId.intValue()).commit();
        // The registration choice screen sets up the SMS retriever the phone step uses.
        LoginSupport.start(LoginSupport.REGISTRATION_OPTION, new Intent());
        Activity activity = LoginSupport.start(LoginSupport.OTP_PHONE, new Intent()
                .putExtra("ARG_REGISTRATION_TYPE", "OPEN")
                .putExtra("ARG_REGISTRATION_MODEL", form()));
        // One second of idling clears the submit click throttle described in type() before the
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginSupport.views(activity.findViewById(android.R.id.content), Button.class).get(0).performClick();

        assertTrue(LoginSupport.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSupport.OTP_READ, next.getComponent().getClassName());
        assertEquals("OPEN", next.getStringExtra("ARG_REGISTRATION_TYPE"));
        // lastCode reads the code the server sent to this number; non-null shows the phone step
        // requested one.
        String code = AccountEndpoints.lastCode(server, PHONE);
        assertNotNull(code);

        // The recorded intent is started as the code screen, so it gets the same model and type
        // the phone step passed on.
        Activity codeScreen = LoginSupport.start(LoginSupport.OTP_READ, next);
        LoginSupport.sms("<#> Kode registrasi " + code);
        // joined concatenates the text of the first four EditTexts, which the screen filled from
        // the SMS and which must equal the issued code.
        assertEquals(code, LoginSupport.joined(LoginSupport.views(codeScreen.findViewById(android.R.id.content), EditText.class).subList(0, 4)));
        assertTrue(LoginSupport.until(() -> !AccountEndpoints.registrations(server).isEmpty()));
        assertEquals("budi77", AccountEndpoints.registrations(server).get(0).getString("username"));
    }

    @Test
    public void thePhoneStepShowsTheFormsNumberAndRefusesAnEmptyOne() throws Exception {
        LoginSupport.session().edit().putInt("clientId", app.AppConfig.defaultRequestId.intValue()).commit();
        Activity activity = LoginSupport.start(LoginSupport.OTP_PHONE, new Intent()
                .putExtra("ARG_REGISTRATION_TYPE", "OPEN")
                .putExtra("ARG_REGISTRATION_MODEL", form()));
        EditText phone = activity.findViewById(R.id.etPhoneNumber);
        assertEquals(PHONE, phone.getText().toString());

        // Clearing the prefilled number before the click makes the screen refuse it with the
        // otp_phone_number_null message.
        phone.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginSupport.views(activity.findViewById(android.R.id.content), Button.class).get(0).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String message = activity.getString(R.string.otp_phone_number_null);
        // The message is searched among all TextViews under the dialog's decor view, since the
        // test has no id for it.
        assertTrue(LoginSupport.views(dialog.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(view -> message.equals(view.getText().toString())));
        assertTrue(AccountEndpoints.registrations(server).isEmpty());
    }

    @Test
    public void aStoreRegistrationWithoutPhotosShowsTheSuccessDialog() throws Exception {
        String code = AccountEndpoints.issuePhoneCode(server, PHONE);
        // The store form as RegistrationActivity fills it for postActivateUser (no photos extra).
        RegistrationModel model = new RegistrationModel();
        model.setUsername("STR-001");
        model.setStoreName("member01");
        model.setPhone("Toko Dua");
        model.setCityName("dua");
        model.setProvince("rahasia77");
        model.setAddress("Budi Santoso");
        model.setEmail(PHONE);
        model.setOwnerName("Jl. Merdeka 7");
        model.setStoreType("1275");
        Activity activity = LoginSupport.start(LoginSupport.OTP_READ, new Intent()
                .putExtra("ARG_REGISTRATION_MODEL", model)
                .putExtra("ARG_REGISTRATION_TYPE", "CLOSE"));
        type(activity, code);
        LoginSupport.views(activity.findViewById(android.R.id.content), Button.class).get(0).performClick();

        assertTrue(LoginSupport.until(() -> !AccountEndpoints.registrations(server).isEmpty()));
        String message = activity.getString(R.string.dialog_registration_success);
        // The dialog appears after the server answers, so both its existence and its text are
        // polled together.
        assertTrue(LoginSupport.until(() -> ShadowDialog.getLatestDialog() != null
                && LoginSupport.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                        .anyMatch(view -> message.equals(view.getText().toString()))));
    }

    @Test
    public void aWrongCodeRegistersNobody() throws Exception {
        String code = AccountEndpoints.issuePhoneCode(server, PHONE);
        Activity activity = open();
        // Chooses a four-digit code that is sure to differ from the issued one: 1111 when the
        // issued code is 0000, otherwise 0000.
        type(activity, code.equals("0000") ? "1111" : "0000");
        LoginSupport.views(activity.findViewById(android.R.id.content), Button.class).get(0).performClick();

        // until with a condition that never holds just runs out its wait; its result is ignored,
        // and the wait gives any request time to reach the server before the list is checked
        // empty.
        LoginSupport.until(() -> false);
        assertTrue(AccountEndpoints.registrations(server).isEmpty());
    }
}

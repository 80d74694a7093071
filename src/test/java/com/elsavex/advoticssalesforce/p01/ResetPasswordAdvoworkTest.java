package com.elsavex.advoticssalesforce.p01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.ResetPasswordAdvoworkActivity;
import com.elsavex.advoticssalesforce.activities.resetPassword.activities.VerifyOTPAdvoworkActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Sales-force password reset, steps 2 and 3: the OTP the server issued for a username opens the
 * new-password screen for that user, and the new password is stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordAdvoworkTest {

    private StandInServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Step 1's request, as SendPhoneNumberActivity sends it for a username. */
    private JSONObject requestCode(String username) throws Exception {
        final JSONObject[] answer = new JSONObject[1];
        AppConfig.getInstance().createDialogHandler(app).sendVerificationCode(username,
                response -> answer[0] = response, error -> answer[0] = new JSONObject());
        assertTrue(Wait.until(() -> answer[0] != null));
        return answer[0];
    }

    private VerifyOTPAdvoworkActivity openVerify(JSONObject sent) {
        Intent intent = new Intent(app, VerifyOTPAdvoworkActivity.class)
                .putExtra("PHONE_NUMBER_ADV", sent.optString("phoneNumber"))
                .putExtra("PHONE_NUMBER_ARM", "sales01");
        return Robolectric.buildActivity(VerifyOTPAdvoworkActivity.class, intent).setup().get();
    }

    private static void type(VerifyOTPAdvoworkActivity activity, String code) {
        int[] ids = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void issuedOtpOpensTheNewPasswordScreenForItsUser() throws Exception {
        JSONObject sent = requestCode("sales01");
        assertEquals(200, sent.optInt("statusCode"));
        String code = server.records("verificationCodes").get(0).getString("code");

        VerifyOTPAdvoworkActivity activity = openVerify(sent);
        type(activity, code);

        assertTrue(Wait.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ResetPasswordAdvoworkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sales01", next.getStringExtra("USERNAME"));
        assertEquals(code, next.getStringExtra("VERIFICATION_CODE"));
    }

    @Test
    public void wrongOtpClearsTheBoxesAndShowsTheMessage() throws Exception {
        JSONObject sent = requestCode("sales01");
        String code = server.records("verificationCodes").get(0).getString("code");
        String wrong = code.equals("000000") ? "111111" : "000000";

        VerifyOTPAdvoworkActivity activity = openVerify(sent);
        type(activity, wrong);

        View message = activity.findViewById(R.id.tvMessage);
        assertTrue(Wait.until(() -> message.getVisibility() == View.VISIBLE));
        assertEquals("", ((EditText) activity.findViewById(R.id.otp6)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void newPasswordIsStoredAndTheNextLoginNeedsIt() throws Exception {
        requestCode("sales01");
        JSONObject record = server.records("verificationCodes").get(0);
        String code = record.getString("code");
        VerifyOTPAdvoworkActivity verify = openVerify(new JSONObject().put("phoneNumber", "081200000101"));
        type(verify, code);
        assertTrue(Wait.until(() -> shadowOf(verify).peekNextStartedActivityForResult() != null));
        Intent resetIntent = shadowOf(verify).getNextStartedActivityForResult().intent;

        ResetPasswordAdvoworkActivity reset = Robolectric.buildActivity(ResetPasswordAdvoworkActivity.class, resetIntent).setup().get();
        ((EditText) reset.findViewById(R.id.new_password)).setText("newpass7");
        ((EditText) reset.findViewById(R.id.new_password_confirm)).setText("newpass7");
        reset.findViewById(R.id.submit).performClick();

        assertTrue(Wait.until(() -> "used".equals(record.optString("verified"))));
        final JSONObject[] login = new JSONObject[1];
        AppConfig.getInstance().createDialogHandler(app).login(null, null, "sales01", "newpass7", "device-1", 80, "1", null,
                response -> login[0] = response, error -> login[0] = new JSONObject());
        assertTrue(Wait.until(() -> login[0] != null));
        assertNotNull(login[0].optString("token", null));
    }

    @Test
    public void mismatchedConfirmationIsRejectedBeforeSending() {
        Intent intent = new Intent(app, ResetPasswordAdvoworkActivity.class)
                .putExtra("USERNAME", "sales01").putExtra("VERIFICATION_CODE", "123456");
        ResetPasswordAdvoworkActivity reset = Robolectric.buildActivity(ResetPasswordAdvoworkActivity.class, intent).setup().get();
        ((EditText) reset.findViewById(R.id.new_password)).setText("one");
        ((EditText) reset.findViewById(R.id.new_password_confirm)).setText("two");
        reset.findViewById(R.id.submit).performClick();

        View error = reset.findViewById(R.id.passwordErrorConfirm);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(reset.findViewById(R.id.submit).isEnabled());
    }
}

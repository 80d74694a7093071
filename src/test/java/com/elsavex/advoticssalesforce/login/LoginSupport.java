package com.elsavex.advoticssalesforce.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.concurrent.Callable;

import android.app.Dialog;
import android.location.Location;
import android.os.BatteryManager;
import android.widget.TextView;

import app.ui.LocationResultCallback;
import app.util.SmsRetrieverManager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** What the login tests share: the session preferences, starting a screen by name, waiting for answers. */
final class LoginSupport {

    static final String PKG = "com.elsavex.advoticssalesforce.";
    static final String LOGIN = PKG + "advowork.login.LoginActivity";
    static final String LOGOUT = PKG + "advowork.logout.LogoutActivity";
    static final String SALES_LOGIN = PKG + "activities.SalesLoginActivity";
    static final String COMPANY_LOGIN = PKG + "activities.CompanyLoginActivity";
    static final String SEND_PHONE_NUMBER = PKG + "activities.resetPassword.activities.SendPhoneNumberAdvoworkActivity";
    static final String VERIFY_OTP = PKG + "activities.resetPassword.activities.VerifyOTPAdvoworkActivity";
    static final String RESET_PASSWORD = PKG + "activities.resetPassword.activities.ResetPasswordAdvoworkActivity";
    static final String APPLICATION = PKG + "base.ElsavexApplication";
    static final String MARKETING_LOGIN = PKG + "marketing.view.activities.login.MarketingLoginActivity";
    static final String DASHBOARD = PKG + "marketing.view.activities.dashboard.DashboardActivity";
    static final String FORGET_PASSWORD = PKG + "marketing.view.activities.forgetpassword.ForgetPasswordActivity";
    static final String VERIFY_CODE = PKG + "marketing.view.activities.verifycode.VerifyCodeActivity";
    static final String MARKETING_RESET_PASSWORD = PKG + "marketing.view.activities.resetpassword.ResetPasswordActivity";
    static final String REGISTRATION_OPTION = PKG + "marketing.view.activities.registration.RegistrationOptionActivity";
    static final String REGISTRATION = PKG + "marketing.view.activities.registration.RegistrationActivity";
    static final String OPEN_REGISTRATION = PKG + "marketing.view.activities.registration.openregistration.OpenRegistrationActivity";
    static final String OTP_PHONE = PKG + "marketing.view.activities.otp.closeRegistration.activities.OTPSubmitPhoneNumberActivity";
    static final String OTP_READ = PKG + "marketing.view.activities.otp.closeRegistration.activities.OTPReadMessengerActivity";

    private LoginSupport() {
    }

    /** The preferences AppPreferences keeps the session in. */
    static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(String className, Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(className);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The views of one type under a view, in layout order. */
    static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds (Volley answers arrive on it), at most ten seconds. */
    static boolean until(Callable<Boolean> condition) throws Exception {
        return until(condition, 400);
    }

    private static boolean until(Callable<Boolean> condition, int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the main looper for a second, so that answers still on their way arrive. */
    static void settle() throws Exception {
        until(() -> false, 20);
    }

    /** Hands a location screen's callback the fix the fused provider would deliver (no Play services here). */
    static void locationFix(Activity activity) throws Exception {
        Location fix = new Location("gps");
        fix.setLatitude(-6.2);
        fix.setLongitude(106.8);
        Method provider = activity.getClass().getDeclaredMethod("getLocationProvider");
        provider.setAccessible(true);
        ((LocationResultCallback) provider.invoke(activity)).onLocationResult(LocationResult.create(Arrays.asList(fix)));
    }

    /**
     * What a sales login needs of the device: the battery level the Application's receiver stores
     * (required non-zero), and the advertising-id lookup run inline (its answer still reaches the
     * screen through the main looper).
     */
    static void deviceReady() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 64));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The screen started for a request code, skipping the others. */
    static Intent startedFor(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.requestCode == requestCode) {
                return next.intent;
            }
        }
        return null;
    }

    /** The SMS retriever manager lives as long as the app's process, and each test is a new one. */
    static void newSmsRetriever() {
        ReflectionHelpers.setStaticField(SmsRetrieverManager.class, "instance", null);
    }

    /** An SMS as the phone's SMS retriever hands it over: a broadcast to the receiver the app registered. */
    static void sms(String message) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.SUCCESS))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of each of the views, joined. */
    static String joined(List<? extends TextView> views) {
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            text.append(view.getText());
        }
        return text.toString();
    }

    /** Taps the view of a showing dialog that holds exactly the text. */
    static void tapInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
                if (dialog.isShowing() && text.contentEquals(view.getText())) {
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Whether a showing dialog holds the text. */
    static boolean shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            for (TextView text : views(dialog.getWindow().getDecorView(), TextView.class)) {
                if (dialog.isShowing() && message.contentEquals(text.getText())) {
                    return true;
                }
            }
        }
        return false;
    }
}

package com.elsavex.advoticssalesforce.p01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the P01 tests share: the session preferences, starting a screen by name, waiting for answers. */
final class P01 {

    static final String PKG = "com.elsavex.advoticssalesforce.";
    static final String LOGIN = PKG + "advowork.login.LoginActivity";
    static final String LOGOUT = PKG + "advowork.logout.LogoutActivity";
    static final String COMPANY_LOGIN = PKG + "activities.CompanyLoginActivity";
    static final String VERIFY_OTP = PKG + "activities.resetPassword.activities.VerifyOTPAdvoworkActivity";
    static final String RESET_PASSWORD = PKG + "activities.resetPassword.activities.ResetPasswordAdvoworkActivity";
    static final String APPLICATION = PKG + "base.ElsavexApplication";

    private P01() {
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

    /** Runs the main looper until the condition holds (Volley answers arrive on it), at most ten seconds. */
    static boolean until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}

package com.elsavex.advoticssalesforce.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Stored state as the app keeps it, and a splash run that returns the screen the splash starts. */
final class SplashSupport {

    static final String LOGIN = "com.elsavex.advoticssalesforce.advowork.login.LoginActivity";
    static final String LEGACY_LOGIN = "com.elsavex.advoticssalesforce.activities.SalesLoginActivity";
    static final String HOME = "com.elsavex.advoticssalesforce.advowork.home.MainActivity";
    static final String STORE_MENU = "com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity";
    static final String MARKETING_LOGIN = "com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity";
    static final String TUTORIAL = "com.elsavex.advoticssalesforce.marketing.view.activities.tutorial.TutorialActivity";
    static final String DASHBOARD = "com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity";

    static final long DAY = 24L * 60 * 60 * 1000;

    private SplashSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The preferences AppPreferences keeps the session in. */
    static SharedPreferences session() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE);
    }

    /** The preferences the splash stores the remote config in and FeatureRouter reads. */
    static SharedPreferences routing() {
        // The helper keeps the first Application's preferences; each test has a new Application.
        new com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper(app());
        return app().getSharedPreferences("ADVO_KEY", Context.MODE_PRIVATE);
    }

    static final class Run {
        final Activity splash;
        final Intent next;

        Run(Activity splash, Intent next) {
            this.splash = splash;
            this.next = next;
        }

        String nextScreen() {
            return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
        }
    }

    /** Launches the splash as the launcher does and lets its 3 s wait and the config fetch finish. */
    @SuppressWarnings("unchecked")
    static Run runSplash() throws ClassNotFoundException {
        Class<? extends Activity> splashClass =
                (Class<? extends Activity>) Class.forName(StartPathRunner.SPLASH);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        shadowOf(Looper.getMainLooper()).idle();
        return new Run(splash, shadowOf(app()).getNextStartedActivity());
    }
}

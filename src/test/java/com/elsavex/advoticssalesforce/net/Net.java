package com.elsavex.advoticssalesforce.net;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.api.url.ApiUrlProvider;
import app.helper.main.listener.AppListener;
import app.network.ApiNetwork;
import app.network.VolleySingleton;
import app.util.SyncPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.function.BooleanSupplier;

/** Runs the main looper (where Volley delivers) until the condition holds, at most 15 s. */
final class Net {
    private Net() {
    }

    /**
     * For a test on a plain Application: the network and storage part of ElsavexApplication.onCreate
     * (preferences, the analytics listener, URL tables, the in-process queue over ApiNetwork, the
     * database); the test gives the main queue its own network.
     */
    static void startApp(Application app) {
        AppPreferences.getInstance().initialize(app);
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(app, "test")));
        ApiUrlProvider.getInstance().initialize(app);
        ApiUrlProvider.getInstance().loadUrls();
        RequestQueue dbQueue = new RequestQueue(new NoCache(), new ApiNetwork());
        dbQueue.start();
        VolleySingleton.getInstance().setRequestQueue(dbQueue);
        AppConfig.getInstance().initDatabase(app);
        SyncPreferences.getInstance(app);
    }

    static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}

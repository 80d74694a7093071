/*
 * Runs process-wide setup when the application is created: crash reporting, remote config,
 * preferences, API URLs, two Volley request queues, analytics and push notifications. It then
 * registers a battery-level receiver and sets up the device id, S3 access, location, the database
 * and the notification manager. Order matters: preferences and the context holder are set before
 * the URL provider and queues, and the credentials provider is stored in AppConfig before the S3
 * client reads it back. Shared objects are published through singletons such as
 * RequestQueueManager, VolleySingleton and AppConfig rather than kept in fields.
 */
package com.elsavex.advoticssalesforce.base;

import app.ralvito.AppContextHolder;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import app.api.RequestQueueManager;
import app.network.request.MockResponseParser;
import shared.sales.app.api.ssl.ApiSslSocketFactory;
import app.api.url.ApiUrlProvider;
import app.network.ApiNetwork;
import app.network.VolleySingleton;
import app.util.CacheDirectoryProvider;
import app.util.DeviceIdProvider;
import app.util.LocationManager2;
import app.util.Logger;
import app.util.SyncPreferences;
import app.helper.main.listener.AppListener;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.ContextCredentialsProvider;
import com.elsavex.advoticssalesforce.handlers.DashboardNotificationOpenHandler;
import com.elsavex.advoticssalesforce.handlers.DashboardNotificationReceiver;
import com.elsavex.advoticssalesforce.handlers.MessageNotificationReceiver;
import com.elsavex.advoticssalesforce.handlers.WorkTicketNotificationOpenHandler;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.network.logger.NetworkLogger;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import java.io.File;

public class ElsavexApplication extends Application {

    /**
     * Initializes the API URL provider with the application context and loads its URLs. This runs
     * before either request queue is created.
     */
    private void initCacheManager() {
        ApiUrlProvider.getInstance().initialize(getApplicationContext());
        ApiUrlProvider.getInstance().loadUrls();
    }

    private void initVolleyQueue() {
        Network network;

        // Picks the Volley network. With the mock setting, MockResponseParser is used. Otherwise
        // Lollipop (API 21) and later use a default HurlStack, and older releases get a HurlStack
        // built with ApiSslSocketFactory.
        if (app.AppConfig.useMockNetwork) {
            network = new MockResponseParser();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            network = new BasicNetwork(new HurlStack());
        } else {
            HurlStack stack = new HurlStack(null, new ApiSslSocketFactory());
            network = new BasicNetwork(stack);
        }

        // The disk cache sits in a "volley" folder under the cache directory. The queue is started
        // before it is published, so requests added later are processed.
        String cacheDir = CacheDirectoryProvider.getInstance().joinPaths(
            CacheDirectoryProvider.getInstance()
                .getCacheDir(getApplicationContext())
                .toString(), "volley").toString();
        RequestQueue newRequestQueue = new RequestQueue(new DiskBasedCache(new File(cacheDir)), network);
        newRequestQueue.start();
        // Published through RequestQueueManager; the rest of the app takes this queue from there.
        RequestQueueManager.getInstance().setRequestQueue(newRequestQueue);
    }

    /**
     * A second queue that uses ApiNetwork, with its own "volleydb" cache folder so the two disk
     * caches keep separate files, published through VolleySingleton.
     */
    private void initVolleyDbQueue() {
        ApiNetwork network = new ApiNetwork();
        String cacheDir = CacheDirectoryProvider.getInstance()
            .joinPaths(
                CacheDirectoryProvider.getInstance()
                    .getCacheDir(getApplicationContext())
                    .toString(), "volleydb").toString();
        RequestQueue newRequestQueue = new RequestQueue(new DiskBasedCache(new File(cacheDir)), network);
        newRequestQueue.start();
        VolleySingleton.getInstance()
            .setRequestQueue(newRequestQueue);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting is set up before any other initializer, with core reporting explicitly
        // enabled.
        Fabric.with(this, new Crashlytics.Builder()
            .core(new CrashlyticsCore.Builder().disabled(false).build())
            .build()
        );

        AppConfig.getInstance().configureRemoteConfig();
        // Preferences are initialized before any code below that reads or writes them, including
        // the battery receiver.
        AppPreferences.getInstance().initialize(this);
        AppContextHolder.getInstance().setContext(this);
        initCacheManager();
        initVolleyQueue();
        initVolleyDbQueue();
        // The analytics listener is stored in AppConfig, and BaseActivity.onCreate reports screen
        // opens through it.
        AppListener listener = new AppListener(MixpanelAPI.getInstance(this, "YOUR_ANALYTICS_TOKEN"));
        AppConfig.getInstance().setListener(listener);

        // Push notifications are not displayed while the app is in focus, and the device
        // unsubscribes when notifications are disabled. armUrlEnabled selects either the dashboard
        // handler pair or the work-ticket open handler with the message receiver, and init is
        // called in both branches only after the handlers are set.
        OneSignal.Builder dashboardBuilder = OneSignal.startInit(this);
        dashboardBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None);
        dashboardBuilder.unsubscribeWhenNotificationsAreDisabled(true);

        if (app.AppConfig.armUrlEnabled) {
            dashboardBuilder.setNotificationOpenedHandler(new DashboardNotificationOpenHandler(this));
            dashboardBuilder.setNotificationReceivedHandler(new DashboardNotificationReceiver(this));
            dashboardBuilder.init();
        } else {
            dashboardBuilder.setNotificationOpenedHandler(new WorkTicketNotificationOpenHandler(this));
            dashboardBuilder.setNotificationReceivedHandler(new MessageNotificationReceiver(this));
            dashboardBuilder.init();
        }

        // Battery level
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The level is stored as a string, and -1 is stored when the intent has no level
                // extra. ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets
                // the current value when it is registered.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                AppPreferences.getInstance().setBatteryLevel(String.valueOf(level));
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        DeviceIdProvider.getInstance().initTelephonyManager(this);

        // AWS credentials and S3 client
        AppConfig.getInstance().setCredentialsProvider(new ContextCredentialsProvider(this));

        // Read back from AppConfig immediately after it is set, so the S3 client uses the same
        // provider instance.
        final AWSCredentialsProvider credentialsProvider = AppConfig
            .getInstance().getCredentialsProvider();

        final AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider);
        // The endpoint is configured before the client is stored for the rest of the app.
        app.mock.S3Storage.useConfiguredEndpoint(s3Client);
        AppConfig.getInstance().setS3Client(s3Client);

        LocationManager2.getInstance().initialize(this);
        AppConfig.getInstance().initDatabase(getApplicationContext());
        AppConfig.getInstance().initNotificationManager(getApplicationContext());
        SyncPreferences.getInstance(this);

        // The network logger is initialized only when logging is enabled.
        if (Logger.isLoggingEnabled()) {
            NetworkLogger.getInstance().init(getApplicationContext());
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}

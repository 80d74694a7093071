/*
 * Process-wide singleton holding shared services and helpers: the Room database, the notification
 * manager, the S3 client, the AWS credentials provider and an app listener. Each holder stays null
 * until its init or setter method runs, so initDatabase, initNotificationManager, setS3Client and
 * setCredentialsProvider must run before the matching getters. Factory methods choose mock or live
 * API objects from a null context, app.AppConfig.useArmProduction and offline mode. The class also
 * reads raw JSON config resources, imports and exports the database file, reports package version
 * info and shows an update prompt driven by remote config stored in SharedPrefsHelper.
 */
package com.elsavex.advoticssalesforce.configurations;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.api.ApiService;
import app.api.SalesApi;
import app.api.StorageService;
import app.mock.ApiServiceImpl;
import app.mock.MockApiService;
import app.mock.OfflineQueueService;
import app.mock.ProductRemoteSource;
import app.mock.S3Storage;
import app.mock.SalesApiService;
import app.network.AsyncDataRepository;
import app.network.DatabaseMigrations;
import app.network.SalesforceApi;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.ResourceJsonReader;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.helper.main.listener.AppListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object.
     */
    private static final AppConfig INSTANCE = new AppConfig();
    private static final Integer DEFAULT_VALUE = 10;
    private NotificationManager notificationManager;
    /**
     * Null until initDatabase runs, and replaced by a new instance on each importDatabase.
     */
    private AdvosalesDatabaseDefinition database;
    private AmazonS3 s3Client;
    public static final Long ZERO = 0L;


    public String getPrimaryKey() {
        return "PRIMARY_KEY_PLACEHOLDER";
    }

    public String getSecondaryKey() {
        return "SECONDARY_KEY_PLACEHOLDER";
    }

    private AWSCredentialsProvider credentialsProvider;

    /**
     * Null until setListener is called.
     */
    private AppListener listener;

    private AppConfig() {

    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void setListener(AppListener listener) {
        this.listener = listener;
    }

    public AppListener getListener() {
        return listener;
    }

    public SalesforceApi createRequestHandler(Context context) {
        return new AsyncDataRepository(context);
    }

    /**
     * A null context or a set useArmProduction flag yields MockApiService, which gets the context
     * only if it is an Activity and null otherwise. In all other cases a new SalesApiService is
     * built. Example: an Application context with the flag on gives MockApiService(null).
     */
    public SalesApi createDialogHandler(Context context) {
        SalesApi salesApiDelegate;
        if (context == null || app.AppConfig.useArmProduction) {
            if (context instanceof Activity) {
                salesApiDelegate = new MockApiService((Activity) context);
            } else {
                salesApiDelegate = new MockApiService(null);
            }
        } else {
            salesApiDelegate = new SalesApiService(context);
        }

        return salesApiDelegate;
    }

    /**
     * Chooses the mock the same way as createDialogHandler and differs only in the live branch,
     * where offline mode is also checked.
     */
    public SalesApi createFeatureHandler(Context context) {
        SalesApi apiDelegate;
        if (context == null || app.AppConfig.useArmProduction) {
            if (context instanceof Activity) {
                apiDelegate = new MockApiService((Activity) context);
            } else {
                apiDelegate = new MockApiService(null);
            }
        } else {
            // Offline mode is checked only with a non-null context and useArmProduction off. In
            // that case requests go to OfflineQueueService.getInstance() instead of a new
            // SalesApiService.
            if (AppPreferences.getInstance().isOfflineMode()) {
                apiDelegate = OfflineQueueService.getInstance();
            } else {
                apiDelegate = new SalesApiService(context);
            }
        }

        return apiDelegate;
    }

    public AmazonS3 getS3Client() {
        return s3Client;
    }

    /**
     * Reads the raw resource whose id is app.AppConfig.armProductionUrl. An IOException or
     * JSONException is logged and null is returned, so callers must handle null.
     */
    public JSONObject loadConfigJson(Context context) {
        JSONObject configJson = null;
        int resourceId = app.AppConfig.armProductionUrl;
        try {
            configJson = ResourceJsonReader.getInstance().readRawJson(context, resourceId);
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return configJson;
    }

    /**
     * Same as loadConfigJson but reads the resource id app.AppConfig.productionUrl.
     */
    public JSONObject loadAltConfigJson(Context context) {
        JSONObject configJson = null;
        int resourceId = app.AppConfig.productionUrl;

        try {
            configJson = ResourceJsonReader.getInstance().readRawJson(context, resourceId);
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return configJson;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public void initDatabase(Context context) {
        // The database file name comes from the app_name string. copyDatabaseFromUri and
        // exportDatabase build their paths from the same string, so all three must agree.
        RoomDatabase.Builder<AdvosalesDatabaseDefinition> builder = Room.databaseBuilder(context, AdvosalesDatabaseDefinition.class, context.getString(R.string.app_name));
        // No destructive fallback is configured, so opening an older on-disk version needs a
        // migration path through these migrations, or Room fails when it opens the file.
        builder.addMigrations(DatabaseMigrations.allMigrations);
        database = builder.build();
    }

    public void initNotificationManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void configureRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Shorter cache expiry while logging is enabled
        int cacheExpired = Logger.isLoggingEnabled() ? 300 : 1800;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // The minimum fetch interval is 300 s (5 min) while logging is enabled and 1800 s (30 min)
        // otherwise.
        settingsBuilder.setMinimumFetchIntervalInSeconds(cacheExpired);
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build());
    }

    /**
     * Copies the backup into a ".tmp" file beside the database first and replaces the live file
     * only after the copy finishes. A failed read deletes the temp file and returns, leaving the
     * current database as it was.
     */
    private void copyDatabaseFromUri(Context context, Uri backupUri) {
        String databaseName = context.getString(R.string.app_name);
        String newPath = context.getDatabasePath(databaseName).getAbsolutePath();
        File currentDb = new File(newPath);
        File tempDb = new File(newPath + ".tmp");

        // Creates the databases directory so FileOutputStream can create the temp file even before
        // any database exists.
        currentDb.getParentFile().mkdirs();

        try (InputStream inputStream = context.getContentResolver().openInputStream(backupUri);
             OutputStream outputStream = new FileOutputStream(tempDb)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies 8 KB chunks until read returns -1 at end of stream.
            while ((read = inputStream.read(buffer, 0, buffer.length)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException ie) {
            ie.printStackTrace();
            tempDb.delete();
            return;
        }

        if (currentDb.exists()) {
            // Context.deleteDatabase also removes the journal and WAL side files, so they are not
            // applied to the copied database. The explicit delete covers the main file.
            context.deleteDatabase(databaseName);
            currentDb.delete();
        }
        // Moves the finished copy into place under the database name that initDatabase opens.
        tempDb.renameTo(currentDb);
    }

    public StorageService createStorageHelper(Context context) {
        StorageService storageDelegate;
        if (context == null || app.AppConfig.useArmProduction) {
            storageDelegate = new S3Storage(context);
        } else {
            storageDelegate = new S3Storage(context);
        }

        return storageDelegate;
    }

    public ApiService createSyncTask() {
        return new ProductRemoteSource();
    }

    public ApiService createFallbackSyncTask() {
        return new ApiServiceImpl();
    }

    public void setS3Client(AmazonS3 s3Client) {
        this.s3Client = s3Client;
    }

    public void setCredentialsProvider(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    /**
     * The open instance is closed before its file is replaced, and initDatabase then builds a new
     * instance over the copied file. Reversing this order would replace the file under an open
     * Room instance.
     */
    public void importDatabase(Context context, Uri fileUri) {
        if (database != null) {
            database.close();
        }
        copyDatabaseFromUri(context, fileUri);
        initDatabase(context);
    }

    public AdvosalesDatabaseDefinition getDatabase() {
        return database;
    }

    public String buildDummyPayload() {
        JSONObject object = new JSONObject();
        String result = null;

        try {
            object.put("DUMMY_KEY", "KEY");
            object.put("DUMMY_VALUE", "VALUE");
            result = object.toString();
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return result;
    }

    public String getPlatformCode() {
        return "MOB";
    }

    /**
     * Writes a copy of the database file into the app's external files directory and returns
     * silently when that directory is unavailable.
     */
    public void exportDatabase(Context context) {
        String backupDBPath = context.getString(R.string.app_name);
        String currentDBPath = "/data/data/" + context.getPackageName() + "/databases/" + backupDBPath;
        File currentDB = new File(currentDBPath);
        File backupDir = context.getExternalFilesDir(null);
        if (backupDir == null) {
            return;
        }
        if (database != null) {
            Cursor cursor = database.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
            cursor.moveToFirst();
            cursor.close();
        }
        // The backup is named with the current epoch milliseconds plus ".db", so each export gets
        // a new file.
        String newPath = new File(backupDir, System.currentTimeMillis() + ".db").getAbsolutePath();

        try (FileInputStream fileInputStream = new FileInputStream(currentDB);
             OutputStream outputStream = new FileOutputStream(newPath)) {
            int read;
            byte[] buffer = new byte[1024];

            while ((read = fileInputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }

            outputStream.flush();
        } catch (IOException ie) {
            ie.printStackTrace();
        }
    }

    public Integer getDefaultValue() {
        return DEFAULT_VALUE;
    }

    public double getThreshold() {
        return 1500d;
    }

    private PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        String pkgName = context.getPackageName();
        return context.getPackageManager().getPackageInfo(pkgName, 0);
    }

    /**
     * Falls back to 200000 when the package lookup throws NameNotFoundException.
     */
    public int getVersionCode(Context context) {
        int versionCode = 200000;

        try {
            PackageInfo packageInfo = getPackageInfo(context);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Falls back to "2.0.0" when the package lookup fails.
     */
    public String getVersionName(Context context) {
        String versionName = "2.0.0";
        try {
            PackageInfo packageInfo = getPackageInfo(context);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }

        return versionName;
    }

    /**
     * Does nothing unless the intent carries AVAILABLE_UPDATE_REQUIRED=true. It then parses the
     * REMOTE_CONFIG string from preferences. The empty default makes the JSONObject constructor
     * throw, and the catch at the end then skips the prompt.
     */
    public void showUpdateDialogIfNeeded(Context context, Intent intent) {
        boolean availableVersion = intent.getBooleanExtra("AVAILABLE_UPDATE_REQUIRED", false);

        if (!availableVersion) {
            return;
        }

        try {
            CountdownBottomAlert.BottomAlertBuilder builder;
            String remoteConfig = SharedPrefsHelper.getInstance(context).getString("REMOTE_CONFIG", "");
            JSONObject json = new JSONObject(remoteConfig);

            // A missing key reads as 0, which never exceeds a positive installed version code, so
            // no prompt is shown. Example: a remote value of 205 against an installed 200 shows
            // the prompt.
            int currentVersion = JsonUtils.getInstance().getIntOrZero(json, "currentVersion");

            if (currentVersion > getVersionCode(context)) {
                builder = new CountdownBottomAlert.BottomAlertBuilder();
                builder.setIconResId(R.drawable.ic_new_version_available);
                builder.setTitle(context.getString(R.string.new_version_available_title));
                builder.setDescription(context.getString(R.string.new_version_available_subtitle));
                // These params (width _83sdp, right margin _13sdp) go to the cancel button. The
                // confirm button gets separate params with width _150sdp.
                LinearLayout.LayoutParams confirmBtnParams = new LinearLayout.LayoutParams(Math.round(context.getResources().getDimension(R.dimen._83sdp)),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                confirmBtnParams.setMargins(0, 0, Math.round(context.getResources().getDimension(R.dimen._13sdp)), 0);
                builder.setConfirmTextWithLayout(context.getString(R.string.new_version_pos_btn),
                        new LinearLayout.LayoutParams(
                                Math.round(context.getResources().getDimension(R.dimen._150sdp)),
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                );
                builder.setCancelTextWithLayout(context.getString(R.string.new_version_neg_btn), confirmBtnParams);
                builder.setCancelable(true);

                builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
                    @Override
                    public void onConfirm(View view, BottomSheetDialog dialog) {
                        dialog.dismiss();

                        final String appPackageName = context.getPackageName();
                        try {
                            // Opens the store app's details page for this package. If no activity
                            // handles the market scheme, the catch opens the same page as a web
                            // URL instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }

                    @Override
                    public void onCancel(View view, BottomSheetDialog dialog) {
                        dialog.dismiss();
                    }
                });
                builder.create(context).show();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}

/*
 * Base for paged downloads of one sync data type. It loads the stored page, synced count, total
 * count and last sync time for that type, and prepareSync checks whether the triggering intent
 * asks for this type. On each successful response, it advances and stores the page, processes the
 * data on a thread from createSyncThread, and calls restart again while hasMorePages says so.
 * Progress flows through addSynced and completeOrRun, which stops the sync and stamps the time
 * once the synced count equals the total.
 */
package com.elsavex.advoticssalesforce.services.sync;

import android.content.Context;
import android.content.Intent;

import app.api.SalesApi;
import app.api.response.BaseResponse;
import app.util.NotificationHelper;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.services.DbSyncService;
import com.android.volley.Response;

import org.json.JSONObject;

public abstract class SyncTask implements SyncObserver {

    /**
     * When false, the page and counts start at 0 instead of the values recorded in preferences;
     * the last sync time is loaded either way.
     */
    protected boolean persistCounters;
    protected final Integer pageSize = 50;
    protected Context context;
    protected SyncPreferences preferences;
    public SalesApi worker;

    private boolean stopped;
    private Integer page;
    private SyncPreferences.SyncDataType syncType;
    private Long lastSyncTime;
    private Integer syncedCount;
    private Integer totalCount;

    public SyncTask(Context context, SyncPreferences.SyncDataType syncType) {
        // Defaults to restoring the persisted counters.
        this(context, syncType,true);
    }

    public SyncTask(Context context, SyncPreferences.SyncDataType syncType, boolean persistCounters) {
        this.context = context;
        this.persistCounters = persistCounters;
        // persistCounters must be assigned before this call, because loadSyncState reads it.
        loadSyncState(syncType);
    }

    private void loadSyncState(SyncPreferences.SyncDataType syncType) {
        this.syncType = syncType;
        preferences = SyncPreferences.getInstance(context);
        worker = AppConfig.getInstance().createDialogHandler(context);
        page = persistCounters ? preferences.getRecordedPageSync(syncType) : 0;
        syncedCount = persistCounters ? preferences.getRecordedDataSync(syncType) : 0;
        totalCount = persistCounters ? preferences.getTotalDataSync(syncType) : 0;
        lastSyncTime = preferences.getLastSyncTime(syncType);
    }

    private void restart() {
        // Passes forceAllowed with no intent, so follow-up pages bypass isSyncAllowed.
        prepareSync(null, true);
    }

    public Response.ErrorListener createFailureListener() {
        // Any network error ends the run without updating the last sync time.
        return e -> stopSync(false);
    }

    protected void handleResponse(JSONObject response) {
        // The page only advances once it is at least 1; for example, page 1 becomes 2 and is
        // saved. A page of 0, as with persistCounters off, is never incremented or stored.
        if (page > 0) {
            page++;
            preferences.setRecordedPageSync(syncType, page);
        }

        // The data is processed on its own thread, while restart may already prepare the next
        // page.
        createSyncThread(response).start();

        if (hasMorePages(response)) {
            restart();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void resetCounters() {
        // Counters restart at page 1 instead of 0, so handleResponse will advance and persist
        // them.
        syncedCount = totalCount = 0;
        page = 1;
        preferences.setRecordedDataSync(syncType, syncedCount);
        preferences.setTotalDataSync(syncType, totalCount);
        preferences.setRecordedPageSync(syncType, page);
    }

    public void runFromIntent(Intent intent) {
        prepareSync(intent, false);
    }

    protected Boolean hasMorePages(JSONObject response) {
        // The default handles a single page; subclasses override this to keep paging.
        return false;
    }

    public void setTotalCount(Integer value) {
        this.totalCount = value;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Response.Listener<JSONObject> createSuccessListener() {
        return response -> {
            BaseResponse baseResponse = new BaseResponse(response);
            if (baseResponse.isOk()) {
                handleResponse(response);
            } else {
                stopSync(false);
            }
        };
    }

    protected abstract Thread createSyncThread(JSONObject response);

    protected void stopSync(boolean useTime) {
        stopped = true;
        if (useTime) {
            preferences.setLastSyncTimeNow(syncType);
        }

        // Reloaded from preferences so that a later isSyncAllowed sees the stamp written above.
        lastSyncTime = preferences.getLastSyncTime(syncType);
    }

    protected void prepareSync(Intent intent, boolean forceAllowed) {
        stopped = false;
        if (!forceAllowed) {
            if (!isSyncAllowed(intent)) {
                // Set before throwing so that isStopped reports the refusal to any caller that
                // catches the exception.
                stopped = true;
                throw new IllegalArgumentException(syncType.getLabel() + " is not get permission to synced.");
            }
        }

        // Show the download notification once per sync run, except for these data types
        if (!DbSyncService.syncRunning && !syncType.equals(SyncPreferences.SyncDataType.DOCCAT) &&
                !syncType.equals(SyncPreferences.SyncDataType.INVTYPE) &&
                !syncType.equals(SyncPreferences.SyncDataType.STOTYPE) &&
                !syncType.equals(SyncPreferences.SyncDataType.STOCATEGORY) &&
                !syncType.equals(SyncPreferences.SyncDataType.TAX_SET) &&
                !syncType.equals(SyncPreferences.SyncDataType.DISCOUNT_SET) &&
                !syncType.equals(SyncPreferences.SyncDataType.POPUP) &&
                !syncType.equals(SyncPreferences.SyncDataType.PRODUCTIDENTIFICATIONCATEGORY) &&
                !syncType.equals(SyncPreferences.SyncDataType.UNITCATEGORY)) {
            NotificationHelper.getInstance(context).showDownloadStartedNotification();
            // This shared static flag suppresses the notification for every other task until it is
            // cleared.
            DbSyncService.syncRunning = true;
        }



    }

    protected Boolean isSyncAllowed(Intent intent) {
        // A null intent comes from restart or any internal call and is always allowed.
        if (intent == null) {
            return true;
        }

        if (intent.hasExtra("synchronizationRequestKey")) {
            String typeKey = intent.getStringExtra("synchronizationRequestKey");
            // Either the ALL label or this task's own label matches; any other key, or no key,
            // refuses the sync.
            if (typeKey != null &&
                    (typeKey.equals(SyncPreferences.SyncDataType.ALL.getLabel()) || typeKey.equals(syncType.getLabel()))) {
                if (lastSyncTime == null) {
                    return true;
                }

                // The milliseconds elapsed since the last sync must reach AppConfig.ZERO for the
                // sync to be allowed.
                return (System.currentTimeMillis() - lastSyncTime) >= AppConfig.ZERO ? true : false;
            }
        }

        return false;
    }

    public void completeOrRun(Runnable runnable) {
        // Counts are saved before the completion check, so progress survives even while the run
        // continues.
        preferences.setRecordedDataSync(syncType, syncedCount);
        preferences.setTotalDataSync(syncType, totalCount);

        // equals compares the Integer values: for example, 150 of 150 finishes and stamps the
        // time, while 100 of 150 starts the runnable on a new thread.
        if (syncedCount.equals(totalCount)) {
            stopSync(true);
        } else {
            if (runnable != null) {
                new Thread(runnable).start();
            }
        }
    }

    public Integer getSyncedCount() {
        return syncedCount;
    }

    public synchronized void addSynced(Integer value) {
        // Synchronized so that sync threads started for different pages do not lose increments; +=
        // replaces the Integer object each time.
        syncedCount += value;
    }
}

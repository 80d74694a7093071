/*
 * Keeps network log entries in one SQLite table through a plain SQLiteOpenHelper. A single shared
 * instance is built lazily from the application context, and callers reach the table only through
 * the NetworkLogDao that logDao returns. insert writes each NetworkLog field to its column and
 * copies the new row id back into the log; the reads map every cursor row back to a NetworkLog
 * through read, which also closes the cursor. Every call runs synchronously on the calling thread.
 */
package com.network.logger.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ralvito.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The network logger's own database, apart from the app's data.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * Table name used by onCreate and by every query, insert and delete below.
     */
    private static final String TABLE = "network_log";
    /**
     * Null until the first getInstance call; guarded by that method's synchronized lock.
     */
    private static AppDatabase instance;

    private final NetworkLogDao logDao = new NetworkLogDao() {
        @Override
        public void insert(NetworkLog log) {
            ContentValues values = new ContentValues();
            values.put("time", log.getTime());
            values.put("method", log.getMethod());
            values.put("url", log.getUrl());
            values.put("action", log.getAction());
            values.put("authorization", log.getAuthorization());
            values.put("params", log.getParams());
            values.put("decrypted_params", log.getDecryptedParams());
            values.put("response", log.getResponse());
            values.put("response_status", log.getResponseStatus());
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so a
            // failed insert leaves uid at -1; the long is narrowed to int.
            log.setUid((int) getWritableDatabase().insert(TABLE, null, values));
        }

        @Override
        public List<NetworkLog> getAll() {
            // Newest first: uid is AUTOINCREMENT, so ordering by uid descending lists the latest
            // inserted entries at the top.
            return read(getReadableDatabase().query(TABLE, null, null, null, null, null, "uid DESC"));
        }

        @Override
        public NetworkLog getById(int uid) {
            // uid is the primary key, so at most one row matches; an unknown id gives an empty
            // list and so a null result.
            List<NetworkLog> logs = read(getReadableDatabase().query(TABLE, null, "uid = ?",
                    new String[]{String.valueOf(uid)}, null, null, null));
            return logs.isEmpty() ? null : logs.get(0);
        }

        @Override
        public void deleteAll() {
            // A null where clause deletes every row; the table and its AUTOINCREMENT counter
            // remain.
            getWritableDatabase().delete(TABLE, null, null);
        }
    };

    private AppDatabase(Context context) {
        // Database file name and schema version 1; raising the version makes the helper call
        // onUpgrade.
        super(context, "network_logger.db", null, 1);
    }

    /**
     * Made on first use with the context AppContextHolder keeps, like NetworkLogNotifier.
     */
    public static synchronized AppDatabase getInstance() {
        // Lazy creation; the synchronized method keeps two threads from each building a helper.
        if (instance == null) {
            instance = new AppDatabase(AppContextHolder.getAppContext());
        }
        return instance;
    }

    public NetworkLogDao logDao() {
        return logDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names must match the keys used in insert and the names read looks up;
        // response_status is TEXT, so the status is stored as a string.
        db.execSQL("CREATE TABLE " + TABLE + " (uid INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, method TEXT, url TEXT, "
                + "action TEXT, authorization TEXT, params TEXT, decrypted_params TEXT, response TEXT, response_status TEXT)");
    }

    /**
     * Left empty; at version 1 the helper never calls it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Turns each cursor row into a NetworkLog; getColumnIndexOrThrow throws
     * IllegalArgumentException when a column is missing. The new NetworkLog stamps the current
     * time, which setTime then replaces with the stored value.
     */
    private static List<NetworkLog> read(Cursor cursor) {
        List<NetworkLog> logs = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                NetworkLog log = new NetworkLog();
                log.setUid(cursor.getInt(cursor.getColumnIndexOrThrow("uid")));
                log.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                log.setMethod(cursor.getString(cursor.getColumnIndexOrThrow("method")));
                log.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                log.setAction(cursor.getString(cursor.getColumnIndexOrThrow("action")));
                log.setAuthorization(cursor.getString(cursor.getColumnIndexOrThrow("authorization")));
                log.setParams(cursor.getString(cursor.getColumnIndexOrThrow("params")));
                log.setDecryptedParams(cursor.getString(cursor.getColumnIndexOrThrow("decrypted_params")));
                log.setResponse(cursor.getString(cursor.getColumnIndexOrThrow("response")));
                log.setResponseStatus(cursor.getString(cursor.getColumnIndexOrThrow("response_status")));
                logs.add(log);
            }
        } finally {
            // Closed in finally so the cursor is released even when a column lookup throws.
            cursor.close();
        }
        return logs;
    }
}

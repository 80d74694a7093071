/*
 * Wraps the private "ADVO_KEY" SharedPreferences file with typed getters and writers. The
 * preferences and editor fields are static, so every instance shares them. getInstance creates the
 * first instance lazily and ignores the context on later calls, while the public constructor
 * reassigns both statics each time it runs. One editor is reused for every write.
 */
package com.elsavex.advoticssalesforce.configurations;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
    private static SharedPreferences preferences;

    private static SharedPrefsHelper instance = null;

    private static SharedPreferences.Editor editor;

    public SharedPrefsHelper(Context context) {
        preferences = context.getSharedPreferences("ADVO_KEY", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }

        return instance;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes to storage synchronously on the calling thread before returning, so a
        // value is persisted once putString returns.
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}

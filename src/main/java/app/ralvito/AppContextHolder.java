/*
 * Holds one lazily created instance carrying an app-wide Context. Only the first non-null Context
 * passed to setContext is kept, and getAppContext returns null until that call.
 */
package app.ralvito;

import android.content.Context;

public class AppContextHolder {

    private static AppContextHolder instance;
    private Context context;

    private Context getContext() {
        return context;
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }

        return instance;
    }

    public void setContext(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    public static Context getAppContext() {
        return getInstance().getContext();
    }
}

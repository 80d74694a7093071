package com.network.logger.detail;

import android.os.AsyncTask;

import com.network.logger.database.AppDatabase;
import com.network.logger.database.NetworkLog;

/**
 * Loads one stored log on a background AsyncTask and gives its full text to the detail view.
 */
public class DetailPresenter {
    // Views
    private DetailView view;
    // Databases
    private AppDatabase database;

    DetailPresenter(DetailView view, AppDatabase database) {
        this.view = view;
        this.database = database;
    }

    void loadLog(int uid) {
        new LoadLogTask().execute(uid);
    }

    /**
     * After this, a finished load no longer updates the screen.
     */
    void detachView() {
        view = null;
    }

    private class LoadLogTask extends AsyncTask<Integer, Void, NetworkLog> {

        @Override
        protected NetworkLog doInBackground(Integer... values) {
            return database.logDao().getById(values[0]);
        }

        @Override
        protected void onPostExecute(NetworkLog log) {
            super.onPostExecute(log);
            // The view may have been detached while the query ran; an unknown id shows nothing.
            if (view != null && log != null) {
                view.showData("Time: " + log.getTime()
                        + "\nMethod: " + log.getMethod()
                        + "\nURL: " + log.getUrl()
                        + "\nAction: " + log.getAction()
                        + "\nAuthorization: " + log.getAuthorization()
                        + "\nStatus: " + log.getResponseStatus()
                        + "\nParams: " + log.getParams()
                        + "\nDecrypted params: " + log.getDecryptedParams()
                        + "\nResponse: " + log.getResponse());
            }
        }
    }
}

/*
 * Loads and clears stored network logs off the main thread for a LogListView, using AsyncTask
 * subclasses. loadLogs shows loading, fetches every row in the background, then hands the rows
 * over and hides loading if a view is still attached. deleteAllLogs runs the delete in the
 * background and reports nothing back. detachView sets the view to null so that load results
 * arriving later are dropped.
 */
package com.network.logger.list;

import android.os.AsyncTask;

import com.network.logger.database.AppDatabase;
import com.network.logger.database.NetworkLog;

import java.util.List;

public class ListPresenter {

    // Views
    private LogListView view;

    // Databases
    private AppDatabase database;

    ListPresenter(LogListView view, AppDatabase database) {
        this.view = view;
        this.database = database;
    }

    void loadLogs(int page) {
        new LoadLogsTask().execute(page);
    }

    void deleteAllLogs() {
        new DeleteAllTask().execute();
    }

    void detachView() {
        view = null;
    }

    private class LoadLogsTask extends AsyncTask<Integer, Void, List<NetworkLog>> {

        @Override
        protected List<NetworkLog> doInBackground(Integer... values) {
            // Returns the full result of getAll(); the page value given to execute is not read
            // here.
            return database.logDao().getAll();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            view.showLoading();
        }

        @Override
        protected void onPostExecute(List<NetworkLog> logs) {
            super.onPostExecute(logs);
            if (view != null) {
                view.showLogs(logs);
                view.hideLoading();
            }
        }

    }

    private class DeleteAllTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... values) {
            database.logDao().deleteAll();

            return null;
        }

    }

}

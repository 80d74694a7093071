/*
 * Lets ListPresenter toggle a loading indicator and deliver fetched logs.
 */
package com.network.logger.list;

import com.network.logger.database.NetworkLog;

import java.util.List;

public interface LogListView {
    void showLoading();
    void hideLoading();

    void showLogs(List<NetworkLog> logs);
}

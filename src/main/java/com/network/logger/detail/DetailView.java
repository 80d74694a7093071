package com.network.logger.detail;

/**
 * Receives the text of one log to display; NetworkLoggerDetailActivity implements it.
 */
public interface DetailView {
    void showData(String data);
}

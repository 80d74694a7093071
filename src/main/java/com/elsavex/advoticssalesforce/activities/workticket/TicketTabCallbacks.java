/*
 * Per-tab hooks a host implements, each keyed by a tag string; WorkTicketActivity uses the tag to
 * choose what onCreateTabView builds.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface TicketTabCallbacks {
    void onTabCreated(String tag, Bundle savedInstance);
    View onCreateTabView(String tag, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void onTabViewCreated(String tag, View view, Bundle savedInstanceState);
    void onTabResumed(String tag, Bundle savedInstanceState);
    void onTabDestroyed();
}

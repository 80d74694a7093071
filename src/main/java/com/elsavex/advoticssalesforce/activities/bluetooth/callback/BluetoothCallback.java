/*
 * Callbacks a host activity implements to hear from the Bluetooth device list, such as discovery
 * stopping and pairing results.
 */
package com.elsavex.advoticssalesforce.activities.bluetooth.callback;

import android.view.View;

public interface BluetoothCallback {

    void onRefresh();

    void onDiscoveryStopped();

    void onPairResult(boolean result, Integer selectedIndex);

    void onDismiss(View v);

}

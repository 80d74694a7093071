/*
 * Callback that gets each accepted value during multi-scan mode.
 */
package com.obroza.ui.scan;

public interface ScanResultListener {
    void onScanResult(String scanResult);
}

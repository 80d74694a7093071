/*
 * Marker interface with no methods, implemented by SyncTask.
 */
package com.elsavex.advoticssalesforce.services.sync;

public interface SyncObserver {
}

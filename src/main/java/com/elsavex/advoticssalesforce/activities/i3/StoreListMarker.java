/*
 * Declares a marker interface that has no methods.
 */
package com.elsavex.advoticssalesforce.activities.i3;

public interface StoreListMarker {
}

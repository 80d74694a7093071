/*
 * Declares nothing beyond ContextCallback, which it extends.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.ContextCallback;

public interface LoadingView extends ContextCallback {
}

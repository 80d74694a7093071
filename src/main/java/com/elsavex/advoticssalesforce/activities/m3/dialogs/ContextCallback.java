/*
 * Single-method callback that hands an Android Context to its implementer.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.content.Context;

public interface ContextCallback {
    void onContextReady(Context context);
}

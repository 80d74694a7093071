/*
 * Callback contract that receives a failure as one message string.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

public interface ErrorCallback {
    void onError(String message);
}

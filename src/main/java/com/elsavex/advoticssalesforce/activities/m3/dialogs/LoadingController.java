/*
 * Contract with two operations: switch a loading state on or off, and dismiss.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

public interface LoadingController {
    void setLoading(boolean flag);

    void dismiss();
}

/*
 * Declares one callback that passes a selected Integer index.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

public interface IndexCallback {
    void onIndexSelected(Integer value);
}

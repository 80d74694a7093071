/*
 * Declares callbacks for a value changed by code and a chosen reason.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

public interface ValueListener {
    void onValueChanged(String code, String value);

    void onReasonSelected(String value);
}

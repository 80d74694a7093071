/*
 * Declares one callback that is given the entered text.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

public interface TextResultCallback {
    void onTextEntered(String value);
}

/*
 * Generic single-method callback that delivers an ArrayList of items to its implementer.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import java.util.ArrayList;

public interface ListCallback<T> {
    void onListReady(ArrayList<T> list);
}

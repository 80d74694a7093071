/*
 * Generic callback that receives two values of the same type in one call.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

public interface PairCallback<T> {
    void accept(T entry, T secondary);
}

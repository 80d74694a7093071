/*
 * Empty marker interface implemented by both new-store step fragments.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore;

public interface StoreStep {
}

package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.ContextCallback;

/**
 * Adds nothing to ContextCallback; only that contract must be met.
 */
public interface SimpleView extends ContextCallback {
}

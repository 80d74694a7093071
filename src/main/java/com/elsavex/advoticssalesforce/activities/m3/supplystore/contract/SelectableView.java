package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.LoadingController;

/**
 * Adds no methods; implementers only need LoadingController.
 */
public interface SelectableView extends LoadingController {
}

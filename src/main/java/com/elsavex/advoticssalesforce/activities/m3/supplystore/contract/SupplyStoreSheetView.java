package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import android.content.Context;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.ContextCallback;

/**
 * Contract for a bottom sheet that is set up with a Context, then shown.
 */
public interface SupplyStoreSheetView extends ContextCallback {

    void setupSheet(Context context);

    void showSheet(Context context, com.google.android.material.bottomsheet.BottomSheetDialog sheet);

    boolean isShowing();
}

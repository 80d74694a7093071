package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import android.content.Context;


/**
 * Person-in-charge form: submit it, load the assignment roles into a sheet, check the fields.
 */
public interface SupplyStoreSheetView {

    void submit(Context context);

    void loadRoles(Context context, com.google.android.material.bottomsheet.BottomSheetDialog sheet);

    boolean isValid();
}

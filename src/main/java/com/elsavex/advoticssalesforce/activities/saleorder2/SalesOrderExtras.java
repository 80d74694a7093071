/*
 * Reads and writes sales-order feature flags and store values as Intent extras under fixed string
 * keys. Each put method writes one key. Each is-method reads the same key from a Bundle, such as
 * the extras of the receiving Intent. When the key is missing, the is-method falls back to a
 * static default field. Callers must use the same class on both sides so the key strings match.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2;

import android.content.Intent;
import android.os.Bundle;

public class SalesOrderExtras {

    /**
     * These defaults are private and are never assigned anywhere in this class, so they keep
     * Java's default value of false. A missing key therefore always reads as false.
     */
    private static boolean barcodeEnabledDefault;
    private static boolean discountEnabledDefault;
    private static boolean taxEnabledDefault;
    private static boolean merchandiseEnabledDefault;
    private static boolean unitEnabledDefault;
    private static boolean snapshotEnabledDefault;
    private static boolean visitLessDefault;
    private static boolean advanceEnabledDefault;

    /**
     * Stores the flag under "isAbleReorderEnabled"; this class has no matching reader.
     */
    public static void putAbleReorderEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isAbleReorderEnabled", isEnabled);
    }

    public static void putAdvanceEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isAdvanceEnabled", isEnabled);
    }

    public static void putBarcodeEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isBarcodeEnabled", isEnabled);
    }

    /**
     * Stores the flag under "isCanvassing"; this class has no matching reader.
     */
    public static void putCanvassing(Intent intent, Boolean isEnabled) {
        intent.putExtra("isCanvassing", isEnabled);
    }

    public static void putDiscountEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isDiscountEnabled", isEnabled);
    }

    public static void putMerchandiseEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isMerchandiseEnabled", isEnabled);
    }

    /**
     * Stores the flag under "isSkuEnabled"; this class has no matching reader.
     */
    public static void putSkuEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isSkuEnabled", isEnabled);
    }

    public static void putSnapshotEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isSnapshotEnabled", isEnabled);
    }

    public static void putTaxEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isTaxEnabled", isEnabled);
    }

    public static void putUnitEnabled(Intent intent, Boolean isEnabled) {
        intent.putExtra("isUnitEnabled", isEnabled);
    }

    public static void putVisitLess(Intent intent, Boolean isEnabled) {
        intent.putExtra("isVisitLess", isEnabled);
    }

    /**
     * Writes the id only when it is non-null and greater than zero. For example, 0 or -5 leaves
     * the Intent unchanged, so the receiver sees no "storeCreationId" key at all.
     */
    public static void putStoreCreationId(Intent intent, Long storeCreationId) {
        if(storeCreationId != null && storeCreationId > 0L) {
            intent.putExtra("storeCreationId", storeCreationId);
        }
    }

    /**
     * The containsKey check means a stored value, true or false, always wins over the default. The
     * default is used only when the key was never put.
     */
    public static boolean isBarcodeEnabled(Bundle bundle) {
        if(bundle.containsKey("isBarcodeEnabled")) {
            return bundle.getBoolean("isBarcodeEnabled");
        }
        return barcodeEnabledDefault;
    }

    public static boolean isDiscountEnabled(Bundle bundle) {
        if(bundle.containsKey("isDiscountEnabled")) {
            return bundle.getBoolean("isDiscountEnabled");
        }
        return discountEnabledDefault;
    }

    public static boolean isMerchandiseEnabled(Bundle bundle) {
        if(bundle.containsKey("isMerchandiseEnabled")) {
            return bundle.getBoolean("isMerchandiseEnabled");
        }
        return merchandiseEnabledDefault;
    }

    public static boolean isSnapshotEnabled(Bundle bundle) {
        if(bundle.containsKey("isSnapshotEnabled")) {
            return bundle.getBoolean("isSnapshotEnabled");
        }
        return snapshotEnabledDefault;
    }

    public static boolean isTaxEnabled(Bundle bundle) {
        if(bundle.containsKey("isTaxEnabled")) {
            return bundle.getBoolean("isTaxEnabled");
        }
        return taxEnabledDefault;
    }

    public static boolean isUnitEnabled(Bundle bundle) {
        if(bundle.containsKey("isUnitEnabled")) {
            return bundle.getBoolean("isUnitEnabled");
        }
        return unitEnabledDefault;
    }

    public static boolean isVisitLess(Bundle bundle) {
        if(bundle.containsKey("isVisitLess")) {
            return bundle.getBoolean("isVisitLess");
        }
        return visitLessDefault;
    }

    /**
     * A null value is not written, so the key is absent rather than present with no value.
     */
    public static void putStoreAssignedPrices(Intent intent, String storeAssignedsPrices) {

        if(storeAssignedsPrices != null) {
            intent.putExtra("storeAssignedPrices", storeAssignedsPrices);
        }
    }

    /**
     * Reads the key written by putAdvanceEnabled and falls back to advanceEnabledDefault when it
     * is missing.
     */
    public static boolean isAdvanceEnabled(Bundle bundle) {
        if(bundle.containsKey("isAdvanceEnabled")) {
            return bundle.getBoolean("isAdvanceEnabled");
        }
        return advanceEnabledDefault;
    }
}

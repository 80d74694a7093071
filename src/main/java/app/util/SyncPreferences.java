/*
 * Persists per-company sync progress in a private SharedPreferences file: total and recorded item
 * counts, the recorded page and the last sync time for each SyncDataType. Every key joins a
 * prefix, the type's label and the company ID from AppPreferences, so switching company reads a
 * separate set of values. Writes use commit, which blocks until the value is written.
 * getInstance(Context) must run once before the no-argument getInstance, which otherwise returns
 * null.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class SyncPreferences {
    private SharedPreferences prefs;
    private static SyncPreferences instance;

    /**
     * Public, so callers can also create separate instances over the same file.
     */
    public SyncPreferences(Context context) {
        this.prefs = context.getSharedPreferences("elsavexSf", Context.MODE_PRIVATE);
    }

    public static SyncPreferences getInstance() { return instance; }

    public static SyncPreferences getInstance(Context context) {
        if (instance == null) instance = new SyncPreferences(context);

        return instance;
    }

    public void setTotalDataSync(SyncDataType type, Integer total) {
        // For type PRODUCT and company 42, the key is "totalDataSyncProductAt42". %2$d throws
        // IllegalFormatConversionException if the company ID is not an integer type, and a null
        // total throws when putInt unboxes it.
        String identifier = String.format("totalDataSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        prefs.edit().putInt(identifier, total).commit();
    }

    public void setRecordedDataSync(SyncDataType type, Integer recordedData) {
        String identifier = String.format("recordedDataSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        prefs.edit().putInt(identifier, recordedData).commit();
    }

    public Integer getRecordedDataSync(SyncDataType type) {
        String identifier = String.format("recordedDataSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        // Defaults to 0 when nothing has been recorded for this type and company.
        return prefs.getInt(identifier, 0);
    }

    public void setRecordedPageSync(SyncDataType type, Integer recordedPage) {
        String identifier = String.format("recordedPageSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        prefs.edit().putInt(identifier, recordedPage).commit();
    }

    public Integer getRecordedPageSync(SyncDataType type) {
        String identifier = String.format("recordedPageSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        // The page defaults to 1, so a fresh sync starts at the first page.
        return prefs.getInt(identifier, 1);
    }

    public void setLastSyncTime(SyncDataType type, long lastSync){
        String identifier = String.format("lastTimeSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        prefs.edit().putLong(identifier, lastSync).commit();
    }

    public void setLastSyncTimeNow(SyncDataType type) { setLastSyncTime(type, System.currentTimeMillis()); }

    public Long getLastSyncTime(SyncDataType type) {
        String identifier = String.format("lastTimeSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        long millis = prefs.getLong(identifier, 0);

        // Zero, which resetLastSyncTime stores, and any negative value read as null, meaning never
        // synced.
        return millis > 0 ? millis : null;
    }

    public void resetLastSyncTime(SyncDataType type) { setLastSyncTime(type, 0); }

    public Integer getTotalDataSync(SyncDataType type) {
        String identifier = String.format("totalDataSync%1$sAt%2$d", type.getLabel(), AppPreferences.getInstance().getCompanyId());
        return prefs.getInt(identifier, 0);
    }

    /**
     * Labels are part of the stored keys, so renaming one leaves values saved under the old label
     * unreachable.
     */
    public enum SyncDataType {
        ALL("All"),
        PRODUCT("Product"),
        MERCH("Merchandise"),
        COMPBRAND("ProductCompetitorBrands"),
        DOCCAT("DocumentCategory"),
        INVTYPE("InventoryType"),
        COMP("ProductCompetitors"),
        BRANDS("Brands"),
        PRODUCTGROUP("ProductGroups"),
        DISCOUNT_SET("DiscountSet"),
        ROUTE("Route"),
        STOTYPE("StoreOriginType"),
        TAX_SET("TaxSet"),
        STOCATEGORY("StoreOriginCategory"),
        POPUP("Popup"),
        PRODUCTIDENTIFICATIONCATEGORY("ProductIdentificationCategory"),
        UNITCATEGORY("UnitCategory"),
        PLANOGRAMTYPE("PlanogramType"),
        CUSTOMRESPONSECODE("CustomResponseMessage"),
        STOCKONHAND("StockOnHand");

        private String label;

        SyncDataType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}

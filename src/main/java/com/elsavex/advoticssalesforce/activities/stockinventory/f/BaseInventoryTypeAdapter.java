package com.elsavex.advoticssalesforce.activities.stockinventory.f;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared logic for the editable and view-only inventory type adapters.
 */
public abstract class BaseInventoryTypeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    /**
     * Both maps are keyed by InventoryType, so lookups depend on its equals and hashCode. Entries
     * are added when a row is bound.
     */
    protected Map<InventoryType, Boolean> loadedTypes;
    protected Map<InventoryType, PhotoInputRowAdapter> imageAdapters;

    protected BaseInventoryTypeAdapter() {
        loadedTypes = new HashMap<>();
        imageAdapters = new HashMap<>();
    }


    /**
     * Attach a bitmap to a given row in an adapter.
     * @param type Type of inventory
     * @param bitmap Bitmap to insert
     * @param item Image item
     * @param position Index of image item
     */
    public void attachBitmap(InventoryType type, Bitmap bitmap, ImageItem item, int position) {
        // The type's row must already have been bound, because image adapters are only created
        // during binding. The same holds for the methods below.
        PhotoInputRowAdapter adapter = imageAdapters.get(type);
        adapter.setBitmapAt(bitmap, position);
        adapter.notifyItemChanged(position);
    }

    public void updateImageState(InventoryType type, ImageItem image, boolean loading, int position) {
        PhotoInputRowAdapter adapter = imageAdapters.get(type);
        adapter.setItemLoadState(image, loading, position);
    }

    public void insertImage(InventoryType inventoryType, ImageItem imageItem, boolean online, int position) {
        PhotoInputRowAdapter adapter = imageAdapters.get(inventoryType);
        adapter.setUploadFailed(imageItem, online, position);
    }

    /**
     * Refreshes the image slots of an inventory type.
     * @param type Type of inventory
     */
    public void refreshImages(InventoryType type) {
        PhotoInputRowAdapter adapter = imageAdapters.get(type);
        adapter.ensureEmptySlot();
    }

    /**
     * Configure the path to be used for uploading images.
     * @param context Context
     * @param product Product that inventory is for
     */
    public void setUploadFolders(Product product, Context context) {
        // Only types already bound have an adapter here, so rows bound later keep the path built
        // during binding.
        for (InventoryType type : imageAdapters.keySet()) {
            PhotoInputRowAdapter adapter = imageAdapters.get(type);

            Integer companyId = AppPreferences.getInstance().getCompanyId();
            String visiteeId;
            String visitId;

            // Offline, the stored visitee and visit ids are not used. The literal tokens
            // "{{storeId}}" and "{{visitId}}" go into the path instead.
            if (!AppPreferences.getInstance().isOfflineMode()) {
                visiteeId = String.valueOf(AppPreferences.getInstance().getVisiteeId());
                visitId = String.valueOf(AppPreferences.getInstance().getVisitId());
            } else {
                visiteeId = "{{storeId}}";
                visitId = "{{visitId}}";
            }

            // Without a product, the literal text "null" becomes the product segment.
            String productCode = product != null ? product.getProductCode() : "null";
            String inventoryCode = type.getInventoryCode();

            // Format arguments, in order: company, visitee, visit, product code, inventory code.
            String path = AppConfig.getInstance().createStorageHelper(context)
                    .formatMessage(R.string.s3_stock_inventory_folder_format,
                            companyId, visiteeId, visitId, productCode, inventoryCode);

            adapter.setS3Folder(path);
        }
    }

    /**
     * Mark an inventory type as loaded so its progress bar is hidden.
     * @param inventoryType Type of inventory
     */
    public abstract void markLoaded(InventoryType inventoryType);
}

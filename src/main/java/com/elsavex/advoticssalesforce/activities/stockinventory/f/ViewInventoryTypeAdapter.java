/*
 * Shows each inventory type of a stock inventory as a read-only row: its name, disabled carton and
 * unit fields, and a nested image list. Image adapters and load flags are kept per type in the
 * inherited maps, so rebinding a row reuses that type's PhotoInputRowAdapter. The progress bar
 * stays up until markLoaded records the type as loaded and redraws its row. The upload folder for
 * a new image adapter is formatted from the stored company, visitee and visit IDs, the product
 * code and the inventory code.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.stockinventory.ViewStockInventoryActivity;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.StockInventory;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays inventory in a stock inventory. Specifically calls for viewing of content only.
 */
public class ViewInventoryTypeAdapter
        extends BaseInventoryTypeAdapter<ViewInventoryTypeAdapter.ViewInventoryTypeHolder> {
    /**
     * Must be non-null once the adapter is in use, since getItemCount reads its size without a
     * check.
     */
    private List<InventoryType> inventoryTypes;
    private ViewStockInventoryActivity activity;
    private StockInventory stockInventory;

    public ViewInventoryTypeAdapter(ViewStockInventoryActivity activity, StockInventory stockInventory, List<InventoryType> inventoryTypes, ViewStockInventoryActivity.ViewInventoryListener outsideListener) {
        this.activity = activity;
        this.stockInventory = stockInventory;
        setInventoryTypes(inventoryTypes);
    }

    @Override
    public void onBindViewHolder(final ViewInventoryTypeAdapter.ViewInventoryTypeHolder holder, int position) {
        final InventoryType type = inventoryTypes.get(position);

        holder.nameText.setText(type.getInventoryName());

        PhotoInputRowAdapter adapter;

        // reuse the image adapter already created for this type
        if (imageAdapters.containsKey(type)) {
            adapter = imageAdapters.get(type);
        } else {
            // These IDs are read as stored whatever offline mode is, unlike setUploadFolders,
            // which puts placeholders in their place when offline.
            Integer companyId = AppPreferences.getInstance().getCompanyId();
            Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
            Integer visitId = AppPreferences.getInstance().getVisitId();

            // With no stock inventory, the path holds the literal text null in place of a product
            // code.
            String productCode = stockInventory != null ? stockInventory.getProductCode() : "null";
            String inventoryCode = type.getInventoryCode();

            String path = AppConfig.getInstance().createStorageHelper(activity)
                    .formatMessage(R.string.s3_stock_inventory_folder_format,
                            companyId, visiteeId, visitId, productCode, inventoryCode);

            adapter = new PhotoInputRowAdapter(activity, path, false, true, new ArrayList<>(), activity.getUploadProgress(type));
        }

        // Quantities are shown as their int values, so a zero quantity appears as 0, and both
        // fields are disabled so they can't be edited.
        holder.cartonInput.setText(String.valueOf(type.getCartonQuantity()));
        holder.cartonInput.setEnabled(false);

        holder.unitInput.setText(String.valueOf(type.getUnitQuantity()));
        holder.unitInput.setEnabled(false);

        // A type seen for the first time starts as not loaded, which shows the progress bar below.
        if (!loadedTypes.containsKey(type)) {
            loadedTypes.put(type, false);
        }

        // A null flag counts as not loaded.
        Boolean loaded = loadedTypes.get(type);
        if (loaded != null && loaded) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
        }

        // Storing the adapter on every bind keeps the map entry that the base class's image
        // helpers look up by type.
        imageAdapters.put(type, adapter);
        holder.imageList.setAdapter(adapter);
    }

    @Override
    public ViewInventoryTypeAdapter.ViewInventoryTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_type_row, parent, false);
        return new ViewInventoryTypeHolder(row);
    }

    @Override
    public int getItemCount() {
        return inventoryTypes.size();
    }

    /**
     * Mark a given inventory type as loaded and refresh its row in the view.
     * @param type Type to mark
     */
    @Override
    public void markLoaded(InventoryType type) {
        // Both the flag and the row lookup match types by equals, and the map also uses hashCode.
        loadedTypes.put(type, true);
        notifyItemChanged(inventoryTypes.indexOf(type));
    }

    /**
     * Replaces the list reference and redraws every row; the per-type adapter and load maps are
     * kept, so types that reappear reuse them.
     */
    public void setInventoryTypes(List<InventoryType> inventoryTypes) {
        this.inventoryTypes = inventoryTypes;
        notifyDataSetChanged();
    }

    public class ViewInventoryTypeHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RecyclerView imageList;
        public final CircularProgressBar progressBar;
        public final EditText cartonInput;
        public final EditText unitInput;

        public ViewInventoryTypeHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.textView_inventoryName);
            imageList = (RecyclerView) view.findViewById(R.id.recyclerView_inventoryTypes);
            progressBar = (CircularProgressBar) view.findViewById(R.id.progressBar_imageLoader);
            cartonInput = (EditText) view.findViewById(R.id.editText_cartonSum);
            unitInput = (EditText) view.findViewById(R.id.editText_unitSum);
        }
    }
}

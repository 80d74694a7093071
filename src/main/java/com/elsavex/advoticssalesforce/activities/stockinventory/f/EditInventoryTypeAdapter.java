package com.elsavex.advoticssalesforce.activities.stockinventory.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.EditTextChecks;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.stockinventory.EditStockInventoryActivity;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.StockInventory;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays inventory in a stock inventory. Specifically calls for editing of content.
 */
public class EditInventoryTypeAdapter extends BaseInventoryTypeAdapter<EditInventoryTypeAdapter.EditInventoryTypeHolder> {
    /**
     * holdersByCode maps an inventory code to the last holder bound for it. filledCount and
     * hasChanges are recomputed by collectInventoryTypes.
     */
    private List<InventoryType> inventoryTypes;
    private EditStockInventoryActivity activity;
    private StockInventory stockInventory;
    /**
     * Must be non-null, because it is unboxed in markLoaded and onBindViewHolder.
     */
    private Boolean editable;

    private Map<String, EditInventoryTypeHolder> holdersByCode;
    private int filledCount;
    private boolean hasChanges;

    public EditInventoryTypeAdapter(EditStockInventoryActivity activity, StockInventory stockInventory, Boolean editable, List<InventoryType> inventoryTypes, EditStockInventoryActivity.EditInventoryListener outsideListener) {
        this.activity = activity;
        this.stockInventory = stockInventory;
        this.editable = editable;
        // Runs before holdersByCode exists. It only stores the list and notifies.
        setInventoryTypes(inventoryTypes);

        holdersByCode = new HashMap<>();
        // Every code starts with a null holder, so collectInventoryTypes skips rows never bound
        // and leaves their quantities as they were.
        if (inventoryTypes != null) {
            for (InventoryType type : inventoryTypes) {
                holdersByCode.put(type.getInventoryCode(), null);
            }
        }

        filledCount = 0;
        hasChanges = false;
    }

    public EditStockInventoryActivity getActivity() {
        return activity;
    }

    /**
     * Collect inventory types from inputs
     * @return Collected inventory
     */
    public List<InventoryType> collectInventoryTypes() {
        // Returns the same InventoryType objects, updated in place, not copies.
        List<InventoryType> updatedTypes = new ArrayList<>();

        // The count runs over all types, not per type. So hasChanges ends true if any bound row
        // has a carton or unit value that is neither empty nor zero, or any unbound type holds a
        // quantity other than zero.
        filledCount = 0;
        for (InventoryType type : inventoryTypes) {
            EditInventoryTypeHolder holder = holdersByCode.get(type.getInventoryCode());
            if (holder != null) {
                filledCount += writeInputs(holder, type);
            } else if (type.getCartonQuantity() != 0 || type.getUnitQuantity() != 0) {
                filledCount++;
            }

            if (filledCount > 0) {
                hasChanges = true;
            } else {
                hasChanges = false;
            }
            updatedTypes.add(type);
        }
        return updatedTypes;
    }

    /**
     * Checks if changes were made
     */
    public boolean isDirty() {
        return hasChanges;
    }

    /**
     * Mark an inventory type as loaded, marking it for a refresh
     * @param type Type to mark
     */
    @Override
    public void markLoaded(InventoryType type) {
        // In read-only mode nothing is marked, and onBindViewHolder hides the progress bar itself.
        if (editable) {
            // notifyItemChanged must run on the main thread, and callers may be on another thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadedTypes.put(type, true);
                    // The type must be in inventoryTypes. indexOf compares with equals.
                    notifyItemChanged(inventoryTypes.indexOf(type));
                }
            });
        }
    }

    /**
     * Help set chosen inventory types
     * @param inventoryTypes Types of inventory
     */
    public void setInventoryTypes(List<InventoryType> inventoryTypes) {
        this.inventoryTypes = inventoryTypes;
        notifyDataSetChanged();
    }

    @Override
    public EditInventoryTypeAdapter.EditInventoryTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_type_row, parent, false);
        return new EditInventoryTypeHolder(row);
    }

    @Override
    public void onBindViewHolder(final EditInventoryTypeAdapter.EditInventoryTypeHolder holder, final int position) {
        final InventoryType type = inventoryTypes.get(position);
        releaseHolder(holder);

        holder.nameText.setText(type.getInventoryName());
        // Inputs are refilled from the model on every bind.
        holder.cartonInput.setText(String.valueOf(type.getCartonQuantity()));
        holder.unitInput.setText(String.valueOf(type.getUnitQuantity()));

        PhotoInputRowAdapter adapter;

        // reuse the image adapter already created for this type
        if (imageAdapters.containsKey(type)) {
            adapter = imageAdapters.get(type);
        } else {
            Integer companyId = AppPreferences.getInstance().getCompanyId();
            Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
            Integer visitId = AppPreferences.getInstance().getVisitId();

            String productCode = stockInventory != null ? stockInventory.getProductCode() : "null";
            String inventoryCode = type.getInventoryCode();

            String path = AppConfig.getInstance().createStorageHelper(getActivity())
                    .formatMessage(R.string.s3_stock_inventory_folder_format,
                            companyId, visiteeId, visitId, productCode, inventoryCode);

            adapter = new PhotoInputRowAdapter(activity, path, true, editable, new ArrayList<>(), activity.getUploadProgress(type));
        }

        // A new type starts as not loaded, so its progress bar shows until markLoaded.
        if (!loadedTypes.containsKey(type)) {
            loadedTypes.put(type, false);
        }

        Boolean loaded = loadedTypes.get(type);
        if (loaded != null && loaded) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
        }

        // markLoaded does nothing when not editable, so without this the bar would never hide.
        if (!editable) {
            holder.progressBar.setVisibility(View.GONE);
        }

        // Stored even when reused, so setUploadFolders and the attach and update methods can find
        // it by type.
        imageAdapters.put(type, adapter);
        holder.imageList.setAdapter(adapter);
        // Records this holder as the one collectInventoryTypes reads for this code.
        holdersByCode.put(type.getInventoryCode(), holder);
    }

    /**
     * Writes the holder's inputs back to the type it was bound to, then unmaps it from that code.
     */
    private void releaseHolder(EditInventoryTypeHolder holder) {
        for (InventoryType old : inventoryTypes) {
            if (holdersByCode.get(old.getInventoryCode()) == holder) {
                writeInputs(holder, old);
                holdersByCode.put(old.getInventoryCode(), null);
            }
        }
    }

    /**
     * Copies the holder's carton and unit inputs into type and returns how many were filled. An
     * empty or zero field leaves the model quantity as it was; it is not set to 0. Otherwise the
     * text must parse as an int, or Integer.valueOf throws NumberFormatException.
     */
    private int writeInputs(EditInventoryTypeHolder holder, InventoryType type) {
        int filled = 0;
        if (!EditTextChecks.isTextEmptyOrZero(holder.cartonInput)) {
            type.setCartonQuantity(Integer.valueOf(holder.cartonInput.getText().toString()));
            filled++;
        }
        if (!EditTextChecks.isTextEmptyOrZero(holder.unitInput)) {
            type.setUnitQuantity(Integer.valueOf(holder.unitInput.getText().toString()));
            filled++;
        }
        return filled;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (inventoryTypes != null) {
            return inventoryTypes.size();
        } else {
            return 0;
        }
    }

    public class EditInventoryTypeHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final RecyclerView imageList;
        public final CircularProgressBar progressBar;
        public final EditText cartonInput;
        public final EditText unitInput;

        public EditInventoryTypeHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.textView_inventoryName);
            imageList = (RecyclerView) view.findViewById(R.id.recyclerView_inventoryTypes);
            progressBar = (CircularProgressBar) view.findViewById(R.id.progressBar_imageLoader);
            cartonInput = (EditText) view.findViewById(R.id.editText_cartonSum);
            unitInput = (EditText) view.findViewById(R.id.editText_unitSum);
        }
    }
}

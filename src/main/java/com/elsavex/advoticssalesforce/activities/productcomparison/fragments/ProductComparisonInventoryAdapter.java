/*
 * Backs an editable list of stock-inventory rows, each with an inventory-type spinner and carton
 * and unit quantity fields. onBindViewHolder fills a row from its item and records the holder in
 * holderMap; collectInventories later reads the typed values back into the items. The add and
 * remove buttons both call collectInventories before changing the list, so values typed into rows
 * survive the rebinding that follows. Only the last row carries the add button, so the list grows
 * at its end.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.InventoryTypeAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.ProductComparisonItemStockInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductComparisonInventoryAdapter extends RecyclerView.Adapter<ProductComparisonInventoryAdapter.InventoryViewHolder> {

    /**
     * Maps each inventory item to the holder that last bound it. collectInventories reads each
     * row's inputs back through this map; items whose holder now shows another row keep their values.
     */
    private final Map<ProductComparisonItemStockInventory, InventoryViewHolder> holderMap = new HashMap<>();
    /**
     * Replaced by the list collectInventories returns on each add or remove; it may be null until
     * ensureOneItem runs, and getItemCount treats null as zero rows.
     */
    private List<ProductComparisonItemStockInventory> inventories;
    private final ComparisonItemsFragment.ComparisonItemsListener listener;

    public ProductComparisonInventoryAdapter(List<ProductComparisonItemStockInventory> inventories, ComparisonItemsFragment.ComparisonItemsListener listener) {
        this.inventories = inventories;
        this.listener = listener;
    }

    /**
     * Guarantees at least one row: a null list is replaced by an empty one, then a blank item is
     * added at position 0, giving a single row that shows the add button. A list that already has
     * items is left unchanged.
     */
    public void ensureOneItem(){
        if(getInventories() == null || getInventories().size() == 0){
            if(getInventories() == null) inventories = new ArrayList<>();
            inventories.add(new ProductComparisonItemStockInventory());
            notifyItemInserted(0);
        }
    }

    /**
     * Builds a new list in the current item order, copying each bound row's spinner selection and
     * quantity fields into its item. Items with no holder, or whose holder has since been rebound
     * to another item, are added unchanged. The returned list holds the same item objects, so the
     * items in the old list are updated too.
     */
    public List<ProductComparisonItemStockInventory> collectInventories(){
        List<ProductComparisonItemStockInventory> inventoryItems = new ArrayList<>();
        for (ProductComparisonItemStockInventory productComparisonItemStockInventory : inventories) {
            InventoryViewHolder inventoryViewHolder = holderMap.get(productComparisonItemStockInventory);
            if(inventoryViewHolder == null || inventoryViewHolder.inventoryItem != productComparisonItemStockInventory){
                inventoryItems.add(productComparisonItemStockInventory);
                continue;
            }
            // Until the asynchronous type list arrives the spinner has no adapter, so the
            // selection is null and the item keeps its stored type code.
            InventoryType inventoryType = (InventoryType)inventoryViewHolder.typeSpinner.getSelectedItem();
            String inventoryCode = inventoryType != null ? inventoryType.getInventoryCode() : inventoryViewHolder.inventoryItem.getInventoryTypeCode();
            // Empty fields give 0 rather than null, so after collection a bound row's quantities
            // are never null.
            Integer cartonQuantity = 0;
            Integer unitQuantity  = 0;
            Editable cartonText = inventoryViewHolder.cartonInput.getText();
            Editable unitText = inventoryViewHolder.unitInput.getText();
            // Only text shorter than ten characters is parsed, so at most nine digits reach
            // Integer.valueOf and the value fits in an int; for example "12" gives 12, while
            // "1234567890" leaves 0.
            if(!TextUtils.isEmpty(cartonText) && cartonText != null && cartonText.length()>0 && cartonText.length() < 10){
                cartonQuantity = Integer.valueOf(cartonText.toString());
            }
            if(!TextUtils.isEmpty(unitText) && unitText != null && unitText.length() > 0 && unitText.length() < 10){
                unitQuantity = Integer.valueOf(unitText.toString());
            }
            inventoryViewHolder.inventoryItem.setInventoryTypeCode(inventoryCode);
            inventoryViewHolder.inventoryItem.setCartonQuantity(cartonQuantity);
            inventoryViewHolder.inventoryItem.setUnitQuantity(unitQuantity);
            inventoryItems.add(inventoryViewHolder.inventoryItem);
        }
        return inventoryItems;
    }

    public List<ProductComparisonItemStockInventory> getInventories() {
        return inventories;
    }

    @Override
    public void onBindViewHolder(final InventoryViewHolder holder, int position) {

        // The holder records its item and the map records the holder; this is how
        // collectInventories later finds this row's inputs.
        holder.inventoryItem = inventories.get(position);
        holderMap.put(holder.inventoryItem, holder);
        final Context context = holder.rowView.getContext();

        // The type list is requested on every bind. The callback reads holder.inventoryItem when
        // it runs, so if the holder was rebound in the meantime the selection follows the newer
        // item.
        AppConfig.getInstance()
                .createRequestHandler(context)
                .getInventoryTypes(new ResultCallback<List<InventoryType>>() {
                    @Override
                    public void onSuccessResponse(List<InventoryType> inventoryTypeList) {
                        InventoryTypeAdapter inventoryTypeAdapter = new InventoryTypeAdapter(context, android.R.layout.simple_spinner_dropdown_item, inventoryTypeList);
                        holder.typeSpinner.setAdapter(inventoryTypeAdapter);
                        // A row with no stored type code leaves the spinner at its default
                        // selection. Otherwise the first type with a matching code is selected; a
                        // match at index 2 selects position 2.
                        if(holder.inventoryItem.getInventoryTypeCode() != null){
                            for (int i = 0; i < inventoryTypeList.size(); i++) {
                                InventoryType type = inventoryTypeList.get(i);
                                if(type.getInventoryCode().equals(holder.inventoryItem.getInventoryTypeCode())){
                                    holder.typeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        // A failed request is only logged; the spinner keeps whatever adapter it
                        // already had, or none.
                        Logger.getInstance().logError(ProductComparisonInventoryAdapter.class.getCanonicalName(), context.getString(R.string.error_db_query));
                    }
                });

        // the last row gets the add button, every other row a remove button
        if(position == inventories.size()-1){
            holder.addRemoveButton.setImageResource(R.drawable.asset_29_ic_green_plus_button);
            holder.addRemoveButton.setOnClickListener(createAddListener(holder));
        }else{
            holder.addRemoveButton.setImageResource(R.drawable.asset_28_ic_red_close_button);
            holder.addRemoveButton.setOnClickListener(createRemoveListener(holder));
        }

        // Non-null quantities are written into the fields; null ones clear them.
        if(holder.inventoryItem.getCartonQuantity() != null){
            holder.cartonInput.setText(String.valueOf(holder.inventoryItem.getCartonQuantity().intValue()));
        }else{
            holder.cartonInput.setText("");
        }
        if(holder.inventoryItem.getUnitQuantity() != null){
            holder.unitInput.setText(String.valueOf(holder.inventoryItem.getUnitQuantity().intValue()));
        }else{
            holder.unitInput.setText("");
        }

        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public InventoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inventoryView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.fragment_productcomparisoniteminventorytype,
                parent, false);
        Context context = inventoryView.getContext();
        InventoryViewHolder inventoryViewHolder = new InventoryViewHolder(inventoryView);

        return inventoryViewHolder;
    }

    /**
     * Saves every row's input, then removes this row's item. The index is looked up in the freshly
     * collected list, which holds the same items in the same order as before. Remove buttons
     * appear only on rows other than the last, so the add-button row is never the one removed.
     */
    private View.OnClickListener createRemoveListener(final InventoryViewHolder currentHolder){
        return  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inventories = collectInventories();
                ProductComparisonItemStockInventory productComparisonItemStockInventory = currentHolder.inventoryItem;
                int removalIndex = inventories.indexOf(productComparisonItemStockInventory);
                inventories.remove(productComparisonItemStockInventory);

                notifyItemRemoved(removalIndex);
            }
        };
    }

    /**
     * Saves every row's input, then appends a blank item. Besides the insertion, the previous last
     * row is rebound so its add button becomes a remove button; with two items, adding gives
     * three, inserts position 2 and rebinds position 1.
     */
    private View.OnClickListener createAddListener(final InventoryViewHolder currentHolder){
        return  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inventories = collectInventories();
                inventories.add(new ProductComparisonItemStockInventory());
                notifyItemInserted(inventories.size()-1);
                notifyItemChanged(inventories.size() - 2);
            }
        };
    }

    @Override
    public int getItemCount() {
        if(inventories != null) {
            return inventories.size();
        }
        return 0;
    }

    /**
     * Holds one row's views. inventoryItem is reassigned on each bind, and it is the item the add
     * and remove listeners act on.
     */
    public class InventoryViewHolder extends RecyclerView.ViewHolder{

        public final View rowView;
        public final EditText unitInput;
        public final EditText cartonInput;
        public final Spinner typeSpinner;
        public final ImageView addRemoveButton;
        public ProductComparisonItemStockInventory inventoryItem;

        public InventoryViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            this.addRemoveButton = (ImageView)itemView.findViewById(R.id.imageView_addStockInventory);
            this.typeSpinner = (Spinner)itemView.findViewById(R.id.spinner_inventoryType);
            this.cartonInput = (EditText)itemView.findViewById(R.id.editText_cartonSum);
            this.unitInput = (EditText)itemView.findViewById(R.id.editText_unitSum);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}

/*
 * Shows one stock inventory record read-only: its product name and a ViewInventoryTypeAdapter list
 * of inventory types. When the intent carries no record, or the record has no type list, default
 * types are built from a string-array resource with zero quantities. submitProduct always returns
 * true.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.stockinventory.f.ViewInventoryTypeAdapter;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

public class ViewStockInventoryActivity extends BaseStockInventoryActivity {

    public interface ViewInventoryListener {

    }

    private TextView productNameView;
    private StockInventory stockInventory;
    private ViewInventoryListener itemListener = new ViewInventoryListener() {
    };

    /**
     * For the defaults, each string in default_inventory_types becomes a type whose code and name
     * both equal that string, with unit and carton quantities of 0. stockInventory is passed to
     * the adapter even when it is null.
     */
    private void setupItemList(RecyclerView itemList, List<InventoryType> inventoryTypes) {
        if (inventoryTypes == null) {
            String[] inventoryTypeList = getResources().getStringArray(R.array.default_inventory_types);
            inventoryTypes = new ArrayList<>();
            for (String inventoryCode : inventoryTypeList) {
                InventoryType type = new InventoryType();
                type.setInventoryCode(inventoryCode);
                type.setInventoryName(inventoryCode);
                type.setUnitQuantity(0);
                type.setCartonQuantity(0);
                inventoryTypes.add(type);
            }
        }
        adapter = new ViewInventoryTypeAdapter(this, stockInventory, inventoryTypes, itemListener);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_stock_inventory);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.inventory_stock).toUpperCase());
        actionBar.setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Without a "stockInventory" extra the record stays null: the product name is left empty
        // and the default types are listed.
        if (extras != null) {
            stockInventory = extras.containsKey("stockInventory") ? (StockInventory) extras.getParcelable("stockInventory") : null;
        }

        productNameView = (TextView) findViewById(R.id.textView_product);

        if (stockInventory != null) {
            productNameView.setText(stockInventory.getProductName());
        }
        RecyclerView productList = (RecyclerView) findViewById(R.id.recyclerView_stockInventoryItems);
        setupItemList(productList, stockInventory != null ? stockInventory.getInventoryTypeList() : null);
    }

    @Override
    public boolean submitProduct() {
        // Nothing can be edited here, so the product is always accepted.
        return true;
    }
}

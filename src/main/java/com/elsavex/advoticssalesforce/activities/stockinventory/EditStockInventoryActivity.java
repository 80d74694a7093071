/*
 * Edits one stock inventory record: a product picked by name from the SKU list in the intent, plus
 * per-type rows in an EditInventoryTypeAdapter. Submitting checks that the typed name matches a
 * listed product, copies the adapter's types into the record, and saves it to AppPreferences with
 * RESULT_OK only when the adapter reports changes. Image results (request code 10, result 301) are
 * parsed, their remote path is filled with the product code, and they are handed to the tracker.
 * Back press offers to save, discard or stay.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ResultCallback;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ProductAutoCompleteAdapter;
import com.elsavex.advoticssalesforce.activities.stockinventory.f.EditInventoryTypeAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditStockInventoryActivity extends BaseStockInventoryActivity {

    public interface EditInventoryListener {

    }

    private ElsavexEditText productNameField;
    /**
     * Stays null when the intent has no "skuList". findSelectedProduct then returns null, so
     * validation and submitProduct both fail.
     */
    private ArrayList<Product> productList;
    private StockInventory stockInventory;
    private EditInventoryListener itemListener = new EditInventoryListener() {
    };

    /**
     * Fails when the field is empty or no listed product has exactly that name. As a side effect,
     * findSelectedProduct copies the matched product's code and name into stockInventory.
     */
    private boolean isProductValid() {
        if (TextUtils.isEmpty(productNameField.getText()) || findSelectedProduct() == null) {
            productNameField.setError(getString(R.string.error_product_not_found));
            return false;
        } else {
            return true;
        }
    }


    private Runnable createCancelAction() {
        return new Runnable() {

            @Override
            public void run() {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    /**
     * Runs the same validation and save as the submit button. The listener ignores its view
     * argument, so the button looked up here does not change the outcome.
     */
    private Runnable createSubmitAction() {
        return new Runnable() {
            @Override
            public void run() {
                Button submit = (Button) findViewById(R.id.button_submit);
                View.OnClickListener onClickListener = createSubmitClickListener();
                onClickListener.onClick(submit);
            }
        };
    }

    private View.OnClickListener createSubmitClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isProductValid()) {
                    EditInventoryTypeAdapter typeAdapter = (EditInventoryTypeAdapter) adapter;
                    stockInventory.setInventoryTypeList(typeAdapter.collectInventoryTypes());
                    // Only a changed adapter is saved and closes the screen. An unchanged one
                    // shows error_invalid_si and the screen stays open.
                    if (typeAdapter.isDirty()) {
                        AppPreferences.getInstance().upsertStockInventory(stockInventory);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        DialogHelper.getInstance().showInfoMessage(getString(R.string.error_invalid_si), (Context) EditStockInventoryActivity.this);
                    }
                }
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_stock_inventory);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.inventory_stock).toUpperCase());
        actionBar.setDisplayHomeAsUpEnabled(true);
        Button submit = (Button) findViewById(R.id.add_stock_inventory_button);
        submit.setOnClickListener(createSubmitClickListener());

        Bundle extras = getIntent().getExtras();
        // Stays true unless extras exist without a "stockInventory" entry, in which case a new,
        // non-editable record is created.
        boolean isEditable = true;
        productNameField = (ElsavexEditText) findViewById(R.id.editText_product);
        if (extras != null) {
            stockInventory = extras.containsKey("stockInventory") ? (StockInventory) extras.getParcelable("stockInventory") : null;
            if (stockInventory == null) {
                stockInventory = new StockInventory();
                isEditable = false;
            }
            // A record that already names a product locks the product field, so that product
            // cannot be changed.
            if (stockInventory.getProductName() != null) {
                productNameField.setEnabled(false);
                productNameField.setFocusable(false);
            }
            if (extras.containsKey("skuList")) {
                productList = extras.getParcelableArrayList("skuList");
                if (productList != null && productList.size() > 0) {
                    Product product = productList.get(0);
                    if (stockInventory == null) {
                        stockInventory = new StockInventory();
                        stockInventory.setProductCode(product.getProductCode());
                        stockInventory.setProductName(product.getProductName());
                    }
                }
            }
        }
        // The field gets name autocompletion only when a product list arrived.
        if (productList != null) {
            ProductAutoCompleteAdapter productAdapter = new ProductAutoCompleteAdapter(this, productList);
            productAdapter.setSuppressFallback(false);
            productNameField.setAdapter(productAdapter);
        }
        productNameField.setText(stockInventory.getProductName());


        // From here on, this local RecyclerView hides the productList field of the same name.
        RecyclerView productList = (RecyclerView) findViewById(R.id.recyclerView_stockInventoryItems);
        setupItemList(productList, isEditable, stockInventory.getInventoryTypeList());
    }

    /**
     * When the record has no types, they are fetched asynchronously, and the adapter and layout
     * exist only after the success callback. Otherwise the given types are filled into the record
     * if it has none, and the adapter is built straight away.
     */
    private void setupItemList(final RecyclerView itemList, final boolean editable, List<InventoryType> inventoryTypes) {
        if (inventoryTypes == null) {
            AppConfig.getInstance().createRequestHandler(this).getInventoryTypes(new ResultCallback<List<InventoryType>>() {

                @Override
                public void onSuccessResponse(List<InventoryType> inventoryTypes) {
                    EditStockInventoryActivity.this.stockInventory.setInventoryTypeList(inventoryTypes);
                    adapter = new EditInventoryTypeAdapter(EditStockInventoryActivity.this, EditStockInventoryActivity.this.stockInventory,
                            editable, inventoryTypes, itemListener);
                    itemList.setLayoutManager(new LinearLayoutManager(EditStockInventoryActivity.this));
                    itemList.setAdapter(adapter);
                }
            }, createDbErrorListener());

        } else {
            if (stockInventory != null && stockInventory.getInventoryTypeList() == null) {
                stockInventory.setInventoryTypeList(inventoryTypes);
            }
            adapter = new EditInventoryTypeAdapter(this, stockInventory, editable, inventoryTypes, itemListener);
            itemList.setLayoutManager(new LinearLayoutManager(this));
            itemList.setAdapter(adapter);
        }
    }

    /**
     * Compares each product name with the field text exactly and case-sensitively, and the first
     * match wins. For example, text "Teh Botol" matches a product of that name, whose code and
     * name are then written into stockInventory.
     */
    private Product findSelectedProduct() {
        Product found = null;
        if (productList == null) {
            return found;
        }
        for (Product product : productList) {
            if (product.getProductName().equals(productNameField.getText().toString())) {
                stockInventory.setProductCode(product.getProductCode());
                stockInventory.setProductName(product.getProductName());
                found = product;
                break;
            }
        }
        return found;
    }

    /**
     * findSelectedProduct runs twice here, and both calls write the same match into the record. A
     * match sets the adapter's upload folders; no match shows a message and returns false.
     */
    @Override
    public boolean submitProduct() {
        boolean isFound = true;
        if (findSelectedProduct() != null) {
            adapter.setUploadFolders(findSelectedProduct(), this);
        } else {
            DialogHelper.getInstance().showInfoMessage(getString(R.string.error_product_not_selected_yet), (Context) this);
            isFound = false;
        }
        return isFound;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                handleImageResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        DialogHelper.getInstance().showConfirmDialogWithCancel(getString(R.string.dialog_cancel_input),"", this, createSubmitAction(), createCancelAction(), null,
                getString(R.string.text_confirmation_yes), getString(R.string.text_confirmation_no), getString(R.string.text_confirmation_cancel), R.drawable.asset__40_save_confirmation,
                R.drawable.button_green, R.drawable.button_red, R.drawable.button_grey);
    }

    /**
     * Only result code 301 is handled, and any other result is ignored.
     */
    private void handleImageResult(int resultCode, Intent data) {
        switch (resultCode) {
            case 301:
                // The product field is locked even if the following lookup finds no product.
                productNameField.setEnabled(false);
                Product found = findSelectedProduct();
                if (found != null) {
                    adapter.setUploadFolders(found, this);
                    String images = data.getStringExtra("imageItems");
                    try {
                        // Only the first element of the "imageItems" JSON array is used.
                        JSONArray imageList = new JSONArray(images);
                        JSONObject imageItem = imageList.getJSONObject(0);
                        ImageItem image = new ImageItem(imageItem);
                        // String.replace changes every occurrence. With product code P01,
                        // "inv/null/a.jpg" becomes "inv/P01/a.jpg".
                        String imageUrl = image.getRemoteImageUrl();
                        // Put the product code where the remote path still holds "null"
                        image.setRemoteImageUrl(imageUrl.contains("null") ? imageUrl.replace("null", found.getProductCode()) : imageUrl);
                        EditInventoryTypeAdapter typeAdapter = (EditInventoryTypeAdapter) adapter;
                        stockInventory.setInventoryTypeList(typeAdapter.collectInventoryTypes());
                        // getTracker returns whatever setTracker stored, so it must be assigned
                        // before this result arrives. The edited image is saved first and then
                        // bound to the adapter.
                        getTracker().saveEditedImage(image);
                        getTracker().bindInventoryType(adapter);
                        // This break leaves the switch. After a JSONException the stack trace is
                        // printed and the break below ends the case.
                        break;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    DialogHelper.getInstance().showInfoMessage(getString(R.string.error_product_not_found), (Context) EditStockInventoryActivity.this);
                }
                break;
        }
    }

}

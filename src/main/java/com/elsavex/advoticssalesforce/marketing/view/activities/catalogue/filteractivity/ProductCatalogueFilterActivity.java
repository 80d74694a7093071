/*
 * Shows the catalogue filter screen, with one row per attribute key and the values chosen for it.
 * Keys arrive from FilterKeyLoader, with GROUP and BRAND rows added first unless discounts are
 * enabled, and saved selections from the intent are copied onto them. Tapping a row opens
 * FilterValueSelectActivity with request code 13, and its result replaces that key's selection.
 * Apply splits the selections into group, brand and other attribute lists and returns them, plus
 * every key for later restoring, under result code 14.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ClientProductAttributeBinding;
import app.databinding3.LabelBinding2;
import app.databinding3.RecyclerToolbarBaseBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogueFilterActivity extends BaseActivity {
    private RecyclerToolbarBaseBinding binding;
    private RecyclerAdapter<ClientProductAttributeKey> attributeAdapter;

    FilterKeyLoader presenter;
    private AttributeKeyListener attributeKeyListener;
    /**
     * Set from the isDiscountEnabled extra; when true, setAttributeKeys leaves out the GROUP and
     * BRAND rows.
     */
    private boolean discountEnabled = false;

    private void setupAdapter() {

        this.attributeAdapter = new RecyclerAdapter<>(new ArrayList<ClientProductAttributeKey>(), R.layout.product_catalogue_attribute_key_item, attributeKeyListener);
        this.binding.listView.setAdapter(this.attributeAdapter);

        // Keys load only after the adapter is set, because setAttributeKeys writes into
        // attributeAdapter.
        this.presenter.loadKeys();
    }

    private void readDiscountFlag() {
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or key leaves discounts off.
        if (bundle != null && bundle.containsKey("isDiscountEnabled")) {
            discountEnabled = bundle.getBoolean("isDiscountEnabled");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_product_catalogue_filter);

        this.presenter = new FilterKeyLoader(this);
        // Order matters: the presenter and the discount flag must exist before keys can arrive,
        // and the listener must be built before setupAdapter hands it to the adapter.
        readDiscountFlag();
        initAttributeKeyListener();
        setupAdapter();
        setupApplyButton();
        setupClearButton();
        setupBackButton();
    }

    private void setupBackButton() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initAttributeKeyListener() {
        this.attributeKeyListener = new AttributeKeyListener() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder vh, final ClientProductAttributeKey item) {
                final ClientProductAttributeBinding binding = (ClientProductAttributeBinding) vh.getBinding();
                binding.setAttributeKey(item);
                // Quotes are stripped only from the shown title.
                binding.titleText.setText(item.getDisplayName().replace("\"", ""));
                ensureValueAdapter(binding);
                // The cast requires getSelectedValues to hold an ArrayList; the same list is sent
                // to the value screen as its starting selection.
                setupItemClicks(binding, item, (ArrayList<String>) item.getSelectedValues());
                updateSelectedValues(binding, item.getSelectedValues());
            }

            private void updateSelectedValues(ClientProductAttributeBinding binding, List<String> values) {
                binding.setSelected(ValidationUtils.isNotEmpty(values));
                // Raw cast to the nested adapter that ensureValueAdapter installed; setting items
                // replaces the value labels shown under the key.
                RecyclerAdapter<String> valueAdapter = (RecyclerAdapter) binding.recyclerView.getAdapter();
                valueAdapter.setItems(values);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            private void ensureValueAdapter(ClientProductAttributeBinding binding) {
                // Recycled row views keep their nested adapter, so it is created once per view and
                // later binds only swap its items.
                if (binding.recyclerView.getAdapter() != null) {
                    return;
                }

                binding.recyclerView.setAdapter(
                        new RecyclerAdapter<>(
                                new ArrayList<String>(),
                                R.layout.selected_attribute_value_item,
                                new RecyclerAdapter.Binder<String>() {
                                    @Override
                                    public void bind(RecyclerAdapter.BindingViewHolder vh, String item) {
                                        LabelBinding2 binding = (LabelBinding2)vh.getBinding();
                                        binding.setText(item);
                                    }
                                }
                        )
                );
            }

            private void setupItemClicks(final ClientProductAttributeBinding binding, final ClientProductAttributeKey attributeKey, final ArrayList<String> selectedValues) {
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductCatalogueFilterActivity.this, FilterValueSelectActivity.class);
                        intent.putExtra("item", attributeKey);
                        intent.putStringArrayListExtra("values", selectedValues);
                        startActivityForResult(intent, 13);
                    }
                });
                binding.imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image button acts exactly like tapping the row.
                        binding.container.callOnClick();
                    }
                });
            }
        };
    }

    private void setupClearButton() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives every key a fresh empty selection, then rebinds all rows so the value
                // labels and selected state clear.
                for(final ClientProductAttributeKey key: attributeAdapter.getItems()){
                    key.setSelectedValues(new ArrayList<>());
                }
                attributeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void restoreSavedFilter() {
        // The caller must supply the saved_filter extra, since the loop reads it without a null
        // check; saved keys with no loaded counterpart are ignored.
        List<ClientProductAttributeKey> savedFilter = getIntent().getParcelableArrayListExtra("saved_filter");
        for(ClientProductAttributeKey key: savedFilter){
            for(ClientProductAttributeKey key2: attributeAdapter.getItems()){
                if(key.getAttributeKey().equals(key2.getAttributeKey())){
                    key2.setSelectedValues(key.getSelectedValues());
                }
            }
        }
    }

    private void setupApplyButton() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();
                ArrayList<String> filter_group = new ArrayList<String>();
                ArrayList<String> filter_brand = new ArrayList<String>();
                List<ClientProductAttributeKey> allItem = attributeAdapter.getItems();
                ArrayList<ClientProductAttributeKey> origin = new ArrayList<ClientProductAttributeKey>();
                for (final ClientProductAttributeKey key : allItem) {
                    // Keys with an empty selection add nothing to any list.
                    if (key.getSelectedValues().size() > 0) {
                        if(key.getAttributeKey().equals("GROUP")) {
                            filter_group.addAll(key.getSelectedValues());
                        } else if(key.getAttributeKey().equals("BRAND")){
                            filter_brand.addAll(key.getSelectedValues());
                        } else {
                            // Example: COLOR with red and blue, then SIZE with L, gives
                            // filter_keys "COLOR", "SIZE" with the quotes included, and
                            // filter_values red, blue, L in that order.
                            keys.add(String.format("\"%s\"", key.getAttributeKey()));
                            values.addAll(key.getSelectedValues());
                        }
                    }
                }
                // Every key goes into saved_filter, selected or not, so the next visit can restore
                // them through restoreSavedFilter.
                origin.addAll(allItem);
                Intent data = new Intent();
                data.putStringArrayListExtra("filter_keys", keys);
                data.putStringArrayListExtra("filter_values", values);
                data.putStringArrayListExtra("filter_group", filter_group);
                data.putStringArrayListExtra("filter_brand", filter_brand);
                data.putParcelableArrayListExtra("saved_filter", origin);
                setResult(14, data);
                finish();
            }
        });
    }

    @Override
    public Response.ErrorListener getErrorListener2() {
        return error -> super.getErrorListener2().onErrorResponse(error);
    }

    public void setAttributeKeys(List<ClientProductAttributeKey> attributeKeys) {
        List<ClientProductAttributeKey> attributes = new ArrayList<>();
        // The GROUP and BRAND rows are built here and come before the server keys;
        // FilterValueLoader serves their values through its own branches.
        if(!discountEnabled) {
            attributes.add(new ClientProductAttributeKey("GROUP", "Product Group"));
            attributes.add(new ClientProductAttributeKey("BRAND", "Brand"));
        }
        attributes.addAll(attributeKeys);
        attributeAdapter.setItems(attributes);
        // Runs after setItems so there are loaded keys to copy onto, and before the redraw so rows
        // show the restored values.
        restoreSavedFilter();
        attributeAdapter.notifyDataSetChanged();
    }

    private void applySelectedValues(String attributeKey, List<String> selectedValues) {
        List<ClientProductAttributeKey> allItem = attributeAdapter.getItems();
        for (final ClientProductAttributeKey key : allItem) {
            // Every key with a matching attribute key takes the returned list as its new
            // selection.
            if (key.getAttributeKey().equals(attributeKey)) {
                key.setSelectedValues(selectedValues);
            }
        }
        attributeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored; null data, as after leaving the value screen by back,
        // leaves the selection unchanged.
        if(requestCode == 13 && data != null) {
            String key = data.getStringExtra("key");
            List<String> values = data.getStringArrayListExtra("result");
            applySelectedValues(key, values);
        }
    }

    /**
     * Names the binder type for attribute key rows so the listener field can hold it.
     */
    private interface AttributeKeyListener extends RecyclerAdapter.Binder<ClientProductAttributeKey> {
    }
}

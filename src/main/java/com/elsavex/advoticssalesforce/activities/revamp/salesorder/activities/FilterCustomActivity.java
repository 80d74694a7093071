package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.ProductAttributeKeyResponse;
import app.databinding3.AppBarRecyclerBinding;
import app.databinding3.ClientProductAttributeBinding;
import core.client.app.databinding.LabelBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists product attribute keys and keeps the chosen values per key in selectedFilter (key -> list
 * of values). Tapping a row opens FilterSelectedValueActivity with request 878. Apply returns the
 * whole map with result code 576.
 */
public class FilterCustomActivity extends BaseActivity {

    private AppBarRecyclerBinding binding;
    private RecyclerAdapter<ClientProductAttributeKey> productAdapter;
    private FilterCustomActivity.AttributeKeyCallback attributeKeyCallback;
    /**
     * Starts empty so binding and apply work when the caller passes no filter.
     */
    private HashMap<String, ArrayList<String>> selectedFilter = new HashMap<>();

    private void initData() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("argSelectedFilter")) {
                // Replaces the empty default with the caller's map. onActivityResult then edits
                // this same instance in place.
                selectedFilter = (HashMap<String, ArrayList<String>>) getIntent().getSerializableExtra("argSelectedFilter");
            }
        }
        // Keys arrive asynchronously and are written into productAdapter, so setupViews must have
        // run first.
        AppConfig.getInstance().createDialogHandler(this).getAttributeKeys(createResponseListener(), createErrorListener());
    }

    private void  setupViews () {
        // This must run before the adapter is built, because the adapter is given this callback.
        createAttributeKeyCallback();
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (productAdapter == null) {
            productAdapter = new RecyclerAdapter<>(new ArrayList<ClientProductAttributeKey>(), R.layout.product_catalogue_attribute_key_item, attributeKeyCallback);
        }
        binding.recyclerView.setAdapter(productAdapter);
        binding.actionButton.setOnClickListener(createApplyListener());
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    onBackPressed();
            }
        });
        binding.titleText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every selection on screen only. Nothing reaches the caller until
                        // apply is tapped.
                        selectedFilter = new HashMap<>();
                        productAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    private VolleyResponseCallback<JSONObject> createResponseListener() {
        return new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                ProductAttributeKeyResponse productAttributeKeyResponse = new ProductAttributeKeyResponse(jsonObject);
                productAdapter.setItems(productAttributeKeyResponse.getProductAttributes());
                productAdapter.notifyDataSetChanged();
            }
        };
    }

    private View.OnClickListener createApplyListener () {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent();
                // Both branches answer 576. When ValidationUtils does not report selectedFilter as
                // non-empty, an empty map is sent, so the caller always gets a map.
                if (ValidationUtils.isNotEmpty(selectedFilter)) {
                    intent.putExtra("argSelectedFilter", selectedFilter);
                    setResult(576, intent);
                } else {
                    intent.putExtra("argSelectedFilter", new HashMap<String, ArrayList<String>>());
                    setResult(576, intent);
                }
                finish();
            }
        };
    }

    private void createAttributeKeyCallback () {
        attributeKeyCallback = new FilterCustomActivity.AttributeKeyCallback() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder viewHolder, final ClientProductAttributeKey value) {
                final ClientProductAttributeBinding itemBinding = (ClientProductAttributeBinding) viewHolder.getBinding();
                itemBinding.setAttributeKey(value);
                // Double quotes are stripped from the display name before it is shown.
                itemBinding.titleText.setText(value.getDisplayName().replace("\"",""));
                // Recycled rows keep their value adapter. Only a fresh row gets a new one.
                ensureValueAdapter(itemBinding);
                bindAttributeActions(itemBinding, value, (ArrayList<String>) value.getSelectedValues());
                // Values are looked up by attribute key. A key with no entry passes null on to
                // setSelectedValues.
                setSelectedValues(itemBinding, selectedFilter.get(value.getAttributeKey()));
            }

            public void setSelectedValues(ClientProductAttributeBinding binding, List<String> selectedValues) {
                binding.setSelected(ValidationUtils.isNotEmpty(selectedValues));
                ((RecyclerAdapter<String>) binding.recyclerView.getAdapter()).setItems(selectedValues);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            private void bindAttributeActions (final ClientProductAttributeBinding binding, final ClientProductAttributeKey value, ArrayList<String> interconnectValues) {
                binding.container.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Intent intent = new Intent(FilterCustomActivity.this, FilterSelectedValueActivity.class);
                                // The whole current selection goes along so the picker can narrow
                                // its values by the other keys. It is left out when empty.
                                if (ValidationUtils.isNotEmpty(selectedFilter)) {
                                    intent.putExtra("argSavedFilter", selectedFilter);
                                }
                                intent.putExtra("argFilterKey", value);
                                // The answer comes back in onActivityResult as request 878 with
                                // result 787.
                                startActivityForResult(intent, 878);
                            }
                        }
                );

                binding.imageButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button reuses the row's click, so both open the same picker.
                                binding.container.callOnClick();
                            }
                        }
                );
            }

            private void ensureValueAdapter(final ClientProductAttributeBinding binding) {
                if (binding.recyclerView.getAdapter() != null) {
                    return;
                }
                binding.recyclerView.setAdapter(new RecyclerAdapter<String>(new ArrayList<String>(), R.layout.selected_attribute_value_item, new RecyclerAdapter.Binder<String> () {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder holder, String value) {
                        LabelBinding itemBinding = (LabelBinding) holder.getBinding();
                        itemBinding.setText(value);
                    }
                }));
            }
        };
    }

    protected AbstractQueueCallback createErrorListener() {
        return new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(FilterCustomActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 878 with result 787 carries a filter. Any other result leaves
        // selectedFilter unchanged.
        if (requestCode == 878) {
            if (resultCode == 787) {
                JSONObject jsonObject;
                try {
                    // The extra is a JSON object of key -> comma-joined values. For example,
                    // {"BRAND":"A,B,"} gives [A, B], because String.split drops trailing empty
                    // strings. An empty string gives an empty list.
                    jsonObject = new JSONObject(data.getStringExtra("argResultFilter"));
                    Iterator<String> iter = jsonObject.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        ArrayList<String> temp = !jsonObject.getString(key).equalsIgnoreCase("") ? new ArrayList<String>(Arrays.asList(jsonObject.getString(key).split(","))) : new ArrayList<String>();
                        // Replaces the list for this key only. Keys absent from the result keep
                        // their values.
                        selectedFilter.put(key, temp);
                        productAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // Malformed JSON keeps any keys already applied in this loop.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_custom);
        // setupViews must come before initData, because the response listener writes into
        // productAdapter.
        setupViews();
        initData();
    }

    /**
     * A named binder type so the callback can be held in a field.
     */
    private interface AttributeKeyCallback extends RecyclerAdapter.Binder<ClientProductAttributeKey> {
    }

}

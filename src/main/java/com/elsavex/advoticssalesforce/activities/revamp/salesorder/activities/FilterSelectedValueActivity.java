/*
 * Lists the distinct values one product attribute takes in the local product table, lets the user
 * tick and search them, and returns the ticked values to FilterCustomActivity. onCreate reads the
 * key and the saved filter map, then sets up the list, which starts selectedValues empty.
 * loadValues then restores that key's earlier picks and runs a raw SQL query narrowed by every
 * other saved filter through buildFilterClause, and only then is search wired. The query result
 * replaces the adapter items, and confirm sends the picks back as one JSON entry with result code
 * 787.
 */
package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ProductAttributeBinding;
import app.databinding3.SearchBarBinding3;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterSelectedValueActivity extends BaseActivity {

    private SearchBarBinding3 binding;
    private ClientProductAttributeKey attributeKey;
    private FilterableListAdapter<String> valueAdapter;
    /**
     * Toggled by row taps; after loadValues it can be the same list object stored in savedFilter
     * for this key, so toggles also change that list.
     */
    private ArrayList<String> selectedValues;
    private ArrayList<String> serverValues;
    /**
     * Other attribute keys mapped to their chosen values, as passed by the filter screen; null
     * when no map was sent.
     */
    private HashMap<String, ArrayList<String>> savedFilter;

    private void loadValues() {
        SalesforceApi api = AppConfig.getInstance().createRequestHandler(this);
        serverValues = new ArrayList<>();
        // Restores earlier picks for this key; without a saved entry selectedValues stays the
        // empty list made in setupViews.
        if (savedFilter != null) {
            if (savedFilter.containsKey(attributeKey.getAttributeKey())) {
                selectedValues = savedFilter.get(attributeKey.getAttributeKey());
            }
        }
        // BRAND and GROUP, compared ignoring case, read plain Product columns; any other key is
        // searched for inside the product_attr text.
        if (attributeKey.getAttributeKey().equalsIgnoreCase("BRAND")) {
            // buildFilterClause runs only when the map has entries, and even then it returns ""
            // when no other key has values, leaving the plain query.
            String query = ValidationUtils.isMapNotEmpty(savedFilter) ? "SELECT DISTINCT Product.product_brand from Product" + buildFilterClause(attributeKey.getAttributeKey()) : "SELECT DISTINCT Product.product_brand from Product";
            SimpleSQLiteQuery rawQuery = new SimpleSQLiteQuery(query);
            api.getAccountLabels(rawQuery, createSuccessListener(), createErrorListener());
        } else if (attributeKey.getAttributeKey().equalsIgnoreCase("GROUP")) {
            String query = ValidationUtils.isMapNotEmpty(savedFilter) ? "SELECT DISTINCT Product.product_group_name from Product" + buildFilterClause(attributeKey.getAttributeKey()) : "SELECT DISTINCT Product.product_group_name from Product";
            SimpleSQLiteQuery rawQuery = new SimpleSQLiteQuery(query);
            api.getAccountNames(rawQuery, createSuccessListener(), createErrorListener());
        } else {
            // Quotes in the key are doubled so it stays inside the SQL string literals below.
            final String key = escapeSql(attributeKey.getAttributeKey());
            // Extracts the distinct values stored for this key in the product attribute JSON
            String query = "SELECT * FROM (SELECT DISTINCT substr(" +
                    "substr(Product.product_attr, instr(Product.product_attr, '" + key + "')+length('" + key +"\",\"attributeValue\": \"')-1,length(Product.product_attr))," +
                    "0, instr(" +
                    "substr(Product.product_attr, instr(Product.product_attr, '" + key + "')+length('" + key +"\",\"attributeValue\": \"')-1,length(Product.product_attr))" +
                    ",'\"')) " +
                    "FROM Product WHERE Product.product_attr like '%" + key + "%'" + (ValidationUtils.isMapNotEmpty(savedFilter) ?  buildFilterClause(attributeKey.getAttributeKey()) : "") + ")";
            // The inner query already has a WHERE holding the LIKE test, so the appended clause
            // begins with AND; the outer SELECT * only wraps the inner distinct select.
            final SimpleSQLiteQuery rawQuery = new SimpleSQLiteQuery(query);
            // All three branches share the same callbacks, so whatever list comes back replaces
            // the shown values.
            api.getAccountIds(rawQuery, createSuccessListener(), createErrorListener());
        }
    }

    private View.OnClickListener createConfirmClickListener() {
        return new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                // Each value is followed by a comma: [red, blue] becomes "red,blue,", and no picks
                // give "", which the filter screen turns into an empty list.
                String temp = "";
                for (final String item: selectedValues) {
                    temp += item + ",";
                }
                try {
                    JSONObject result = new JSONObject();
                    // The result holds only this key; the filter screen merges it into its own
                    // map.
                    result.put(attributeKey.getAttributeKey(), temp);

                    final Intent intent = new Intent();
                    intent.putExtra("argResultFilter", result.toString());
                    setResult(787, intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void setupViews() {
        binding.resultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> values = new ArrayList<>();
        if (getIntent().hasExtra("argFilterValues")) {
            values = getIntent().getStringArrayListExtra("argFilterValues");
        }
        // Starts empty here; loadValues, which runs after, may swap in the saved list for this
        // key.
        selectedValues = new ArrayList<>();
        valueAdapter = new FilterableListAdapter<>(new ArrayList<String>(), R.layout.client_product_attribute_value_item, new RecyclerAdapter.Binder<String>() {
            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, final String value) {
                final ProductAttributeBinding itemBinding = (ProductAttributeBinding) holder.getBinding();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap toggles membership and rebinds only that row, located by its index
                        // in the adapter's current items.
                        if (selectedValues.contains(value)) {
                            selectedValues.remove(value);
                        } else {
                            selectedValues.add(value);
                        }
                        valueAdapter.notifyItemChanged(valueAdapter.getItems().indexOf(value));
                    }
                });
                itemBinding.checkBox.setChecked(selectedValues.contains(value));
                itemBinding.labelText.setText(value);
                // Recomputed on every bind, so the button's count follows the picks as rows
                // rebind.
                updateConfirmText(valueAdapter.getItems());
            }
        }, new FilterableListAdapter.FilterListener<String>() {
            @Override
            public String matchItem(String item, String constraint) {
                // Case-insensitive substring match: constraint "ca" keeps "Cable" and "Coca" and
                // drops "Box".
                if (item.toLowerCase().contains(constraint.toLowerCase())) {
                    return item;
                }
                return null;
            }

            @Override
            public void onNoMatch(String constraint) {
            }

            @Override
            public void onMatched(ArrayList<String> matchedItems) {
            }
        });
        binding.resultsRecyclerView.setAdapter(valueAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.resultsRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.actionButton.setOnClickListener(createConfirmClickListener());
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
                        // Replaces the pick list with a new one, detached from savedFilter;
                        // rebinding then unticks every row.
                        selectedValues = new ArrayList<>();
                        valueAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    private ErrorCallback createErrorListener () {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                DialogHelper.getInstance().showInfoMessage("Gagal Mengambil data", (Context) FilterSelectedValueActivity.this);
            }
        };
    }

    private ResultCallback<List<String>> createSuccessListener() {
        return new ResultCallback<List<String>>() {
            @Override
            public void onSuccessResponse(List<String> strings) {
                // The fetched list becomes both serverValues and the adapter's full item set,
                // replacing anything shown before.
                serverValues = (ArrayList<String>) strings;
                valueAdapter.setItems(serverValues);
                valueAdapter.notifyDataSetChanged();
            }
        };
    }

    private void setupSearch() {
        if (attributeKey != null && ValidationUtils.hasValue(attributeKey.getDisplayName())) {
            // The hint names the attribute only when a display name is present; otherwise the
            // layout's own hint stays.
            binding.searchEditText.setHint(String.format(getString(R.string.search_with_pattern_label), attributeKey.getDisplayName()));
        }
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering reruns after every edit using the matchItem rule given in setupViews.
                valueAdapter.filter(editable.toString());
            }
        });
    }

    // Builds the SQL condition for every other saved filter, or "" when none applies
    private String buildFilterClause(String key) {
        // Removes this key from savedFilter itself, so the value list is not narrowed by its own
        // earlier picks; the key stays out of the map afterwards.
        savedFilter.remove(key);
        // Becomes true once any key with values has been written; it decides both the AND joins
        // and whether anything is returned.
        boolean prevField = false;
        // Only the keys BRAND and GROUP, in any case, start with WHERE, because their queries have
        // none yet. The attribute query already has a WHERE.
        String filterClause = (key.equalsIgnoreCase("BRAND") || key.equalsIgnoreCase("GROUP")) ? " WHERE (" : " AND (";
        // Example for key COLOR with {BRAND: [A, B], COLOR: [red]}: COLOR is removed, the start is
        // " AND (", BRAND adds both brand equalities joined by OR and a closing parenthesis,
        // giving " AND (Product.product_brand = 'A' OR Product.product_brand = 'B' )".
        for (final String newKey : savedFilter.keySet()) {
            // Keys with an empty list add nothing and do not count as a previous field.
            if (ValidationUtils.isNotEmpty(savedFilter.get(newKey))) {
                if (prevField) {
                    filterClause += "AND (";
                } prevField = true;
                ArrayList<String> values = savedFilter.get(newKey);
                if (newKey.equalsIgnoreCase("GROUP") || newKey.equalsIgnoreCase("BRAND")) {
                    String field = newKey.equalsIgnoreCase("GROUP") ? "Product.product_group_name" : "Product.product_brand";
                    for (int i = 0; i < values.size(); i++) {
                        filterClause += (field + " = '" + escapeSql(values.get(i)) + "' ");
                        if (i < values.size() - 1) {
                            filterClause += "OR ";
                        }
                    }
                    filterClause += ")";
                } else {
                    for (int i = 0; i < values.size(); i++) {
                        // Other attributes are matched as key and value text inside product_attr,
                        // with both parts quote-escaped.
                        filterClause += "Product.product_attr LIKE '%\"attributeKey\":\"" + escapeSql(newKey) + "\",\"attributeValue\":\"" + escapeSql(values.get(i)) + "\"%' ";
                        if (i < values.size() - 1) {
                            filterClause += "OR ";
                        }
                    }
                    filterClause += ")";
                }
            }
        }
        // With no key carrying values the opening " WHERE (" or " AND (" is dropped, so no lone
        // parenthesis reaches the query.
        return prevField ? filterClause : "";
    }

    // Doubles single quotes so a value can sit inside an SQL string literal
    private String escapeSql(String value) {
        // For example O'Neil becomes O''Neil; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected_value);
        // Both extras are read before loadValues, which dereferences attributeKey and narrows its
        // query with savedFilter.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("argFilterKey")) {
                attributeKey = getIntent().getParcelableExtra("argFilterKey");
            }
            if (args.containsKey("argSavedFilter")) {
                savedFilter = (HashMap<String, ArrayList<String>>) getIntent().getSerializableExtra("argSavedFilter");
            }
        }
        // Order matters: setupViews creates the adapter and the empty pick list that loadValues
        // then fills or replaces, and setupSearch filters that same adapter.
        setupViews();
        loadValues();
        setupSearch();
    }

    private void updateConfirmText(List<String> values) {
        // With picks the label shows their count and the attribute name, for example 3 for Brand;
        // with none it falls back to a fixed label.
        if (selectedValues.size() > 0) {
            final int i = selectedValues.size();
            final String text = String.format(getString(R.string.pick_with_counter_and_pattern_label), i, attributeKey.getDisplayName());
            binding.actionButton.setText(text);
        } else {
            binding.actionButton.setText(getString(R.string.btn_choose_pic));
        }
    }

}

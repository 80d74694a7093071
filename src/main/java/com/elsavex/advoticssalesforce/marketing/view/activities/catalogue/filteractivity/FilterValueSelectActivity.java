/*
 * Lets the user pick values for one filter attribute and returns them to the caller. It reads the
 * attribute key and the values chosen earlier from the intent, asks FilterValueLoader for the
 * values, and shows them in a searchable checkbox list whose rows mark themselves selected when
 * their value was chosen before. The action button label follows how many values are selected, the
 * title clears all selections, and the action button returns the selected values with the key
 * under result code 14.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding3.ProductAttributeBinding;
import app.databinding3.SearchListBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeValues;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

public class FilterValueSelectActivity extends BaseActivity {
    private SearchListBinding binding;
    private FilterValueLoader presenter;
    private FilterableListAdapter<ClientProductAttributeValues> valueAdapter;
    /**
     * Read from the intent extra "item"; its attribute key picks the loader branch and its display
     * name feeds the labels.
     */
    private ClientProductAttributeKey attributeKey;

    @Override
    public Response.ErrorListener getErrorListener2() {
        // Wraps the base listener in a lambda; the loaders pass this to their requests, so errors
        // end in the base activity's handling.
        return error -> super.getErrorListener2().onErrorResponse(error);
    }

    /**
     * Counts items whose selected flag is set; an empty list gives 0.
     */
    public Integer countSelected(List<ClientProductAttributeValues> values) {
        Integer integer = 0;
        for (ClientProductAttributeValues value : values) {
            if (value.getSelected()) integer++;
        }
        return integer;
    }

    /**
     * Keeps list order and returns values as stored, quotes included for group and brand entries.
     */
    private ArrayList<String> collectSelectedValues(List<ClientProductAttributeValues> values) {
        ArrayList<String> selectedValues = new ArrayList<>();
        for (ClientProductAttributeValues value : values) {
            if (value.getSelected()) {
                selectedValues.add(value.getAttributeValue());
            }
        }
        return selectedValues;
    }

    /**
     * Example: with two of five values selected and the display name Color, the button shows the
     * counter pattern filled with 2 and Color; with none selected it shows the plain choose label.
     */
    private void updateSelectionLabel(List<ClientProductAttributeValues> values) {
        int selected = 0;
        for (ClientProductAttributeValues value : values) {
            if (value.getSelected()){
                selected++;
            }
        }
        if(selected>0){
            binding.actionButton.setText(String.format(getString(R.string.pick_with_counter_and_pattern_label), countSelected(values), attributeKey.getDisplayName()));
        } else {
            binding.actionButton.setText(getString(R.string.btn_choose_pic));
        }
    }

    private void setupBackButton() {
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void readIntentKey() {
        attributeKey = (ClientProductAttributeKey) getIntent().getParcelableExtra("item");
    }

    private void setupValueList() {
        // Values chosen on an earlier visit, consumed as rows first bind; bindDataWithUI calls
        // contains on this list, so the caller must pass this extra.
        final ArrayList<String> selectedValues = getIntent().getStringArrayListExtra("values");
        valueAdapter = new FilterableListAdapter<ClientProductAttributeValues>(
                new ArrayList<ClientProductAttributeValues>(),
                R.layout.client_product_attribute_value_item,
                new RecyclerAdapter.Binder<ClientProductAttributeValues>() {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder vh, final ClientProductAttributeValues item) {
                        final ProductAttributeBinding binding = (ProductAttributeBinding) vh.getBinding();
                        bindDataWithUI(item, binding);
                        bindClickListener(vh, item, binding);
                        // Runs on every row bind, so the label follows selection changes whenever
                        // rows are rebound.
                        updateSelectionLabel(valueAdapter.getAllItems());
                    }

                    private void bindDataWithUI(ClientProductAttributeValues item, ProductAttributeBinding binding) {
                        // A match is removed once applied, so when the row rebinds after the user
                        // unchecks it, the old selection is not forced back on.
                        if (selectedValues.contains(item.getAttributeValue())) {
                            item.setSelected(true);
                            selectedValues.remove(item.getAttributeValue());
                        }
                        binding.setProductAttribute(item);
                        // Only the label drops the double quotes; the stored value keeps them for
                        // the result and for search.
                        binding.labelText.setText(item.getAttributeValue().replace("\"", ""));
                        binding.checkBox.setChecked(item.getSelected());

                    }

                    private void bindClickListener(RecyclerAdapter.BindingViewHolder vh, ClientProductAttributeValues item, ProductAttributeBinding binding) {
                        vh.itemView.setOnClickListener(createClickListener(binding, item));
                    }

                    private View.OnClickListener createClickListener(final ProductAttributeBinding binding, final ClientProductAttributeValues item) {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The new state is the inverse of what the checkbox currently
                                // shows. The row is refreshed at its position in the shown list.
                                Boolean currentlyChecked = !binding.checkBox.isChecked();
                                item.setSelected(currentlyChecked);
                                // Rebinds just this row at its position in the shown list, which
                                // refreshes the checkbox and, through bind, the button label.
                                valueAdapter.notifyItemChanged(FilterValueSelectActivity.this.binding.itemList.getChildAdapterPosition(v));
                            }
                        };
                    }
                },
                new FilterableListAdapter.FilterListener<ClientProductAttributeValues>() {
                    @Override
                    public ClientProductAttributeValues matchItem(ClientProductAttributeValues item, String query) {
                        // Case-insensitive substring match on the raw value, so the query sna
                        // matches "Snacks" with its quotes; null marks a non-match.
                        if (item.getAttributeValue().toLowerCase().contains(query.toLowerCase())) {
                            return item;
                        }
                        return null;
                    }

                    @Override
                    public void onNoMatch(String query) {

                    }

                    @Override
                    public void onMatched(ArrayList<ClientProductAttributeValues> items) {

                    }
                });
        binding.itemList.setAdapter(valueAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.itemList.addItemDecoration(decoration);
        // Loading starts only after the adapter exists, because setValues writes into
        // valueAdapter.
        this.presenter.loadValues(attributeKey.getAttributeKey());
    }

    private void setupClearButton(){
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every item returned by getAllItems, then redraws all rows so the
                // checkboxes and the label reset.
                for (ClientProductAttributeValues item : valueAdapter.getAllItems()){
                    item.setSelected(false);
                }
                valueAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setupSearch() {
        // Without a display name the hint stays as the layout set it.
        if (attributeKey != null && ValidationUtils.hasValue(attributeKey.getDisplayName())) {
            this.binding.searchInput.setHint(String.format(getString(R.string.search_with_pattern_label), attributeKey.getDisplayName()));
        }

        this.binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit; clearing the box passes an empty string.
                valueAdapter.filter(s.toString());
            }
        });
    }

    private void setupDoneButton() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra("result", collectSelectedValues(valueAdapter.getAllItems()));
                data.putExtra("key", attributeKey.getAttributeKey());
                // The caller checks only its request code and that data is non-null; leaving by
                // back sets no result, so data arrives null and the earlier selection stays.
                setResult(14, data);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_value_select);

        // The presenter must exist before setupValueList starts loading, and readIntentKey must
        // run first because loading and the labels use attributeKey.
        presenter = new FilterValueLoader(this);
        readIntentKey();
        setupValueList();
        setupDoneButton();
        setupSearch();
        setupBackButton();
        setupClearButton();
    }

    /**
     * Called by FilterValueLoader on success; replaces the items and redraws every row, which also
     * re-applies earlier selections through bind.
     */
    public void setValues(List<ClientProductAttributeValues> values) {
        valueAdapter.setItems(values);
        valueAdapter.notifyDataSetChanged();
    }
}

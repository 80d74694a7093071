/*
 * Collects a price and per-unit-of-measure quantities for one product and returns the resulting
 * sales order item through a PairCallback. newInstance stores the product in the arguments and
 * onCreate reads it back. onCreateView creates the UnitConversionCalculator presenter, and each
 * onResume runs setupViews, which builds the unit rows once and rebinds the save button and
 * toolbar. Quantity edits and unit changes recompute the total through updateTotals, which enables
 * saving only for a total above zero. Passing an existing order item to show switches to editing
 * it: its price and quantities prefill the rows, and save updates it.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CountFieldBinding;
import app.databinding3.ToolbarListBinding2;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ProductListView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SelectableView;
import com.elsavex.advoticssalesforce.activities.m3.providers.v1.ProviderList;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.UnitConversionCalculator;
import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.text.ParseException;
import java.util.List;

public class ProductInputDialog extends DialogFragment implements SelectableView {

    /**
     * Argument key under which newInstance stores the product and onCreate reads it back.
     */
    private static final String PRODUCT_SELECTED_TAG = "PRODUCT_SELECTED_TAG";
    /**
     * Measurement level ids given to the presenter: level 1 is read and written as the order
     * item's units, level 2 as its cartons.
     */
    private static final int MEASUREMENT_ID_BASE = 1;
    private static final int MEASUREMENT_ID_SKU = 2;

    private ToolbarListBinding2 binding;
    private ProductListView presenter;
    /**
     * Receives the item passed to show (null for a new item) together with the model built on
     * save.
     */
    private PairCallback<SalesOrderItem2HighOrderModel> callback;
    private Product product;
    /**
     * Non-null only when show was called with an existing item; it then wins over the product for
     * prefill and naming.
     */
    private SalesOrderItem2HighOrderModel orderItem;
    /**
     * Null until the first setupViews pass; once set, it marks the rows, watchers and prefill as
     * done.
     */
    private RecyclerAdapter<ProviderList.ProviderItem> providerAdapter;

    public static ProductInputDialog newInstance(Product product) {
        ProductInputDialog fragment = new ProductInputDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRODUCT_SELECTED_TAG, product);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(PRODUCT_SELECTED_TAG)) {
            product = bundle.getParcelable(PRODUCT_SELECTED_TAG);
        }
    }


    /**
     * Prefill happens only while providerAdapter is null, before the amount watcher is attached,
     * so setting the text does not run updateTotals. When an order item exists, its original price
     * overwrites the product price.
     */
    public void setupViews() {
        if (product != null) {
            String price = null;
            if (product.getPrice() != null) {
                // Whole prices drop the fraction, e.g. 15000.0 shows as "15000"; a price whose
                // integer part is 0, e.g. 0.5, keeps its full text "0.5".
                price = product.getPrice().intValue() > 0 ? String.valueOf(product.getPrice().intValue()) : product.getPrice().toString();
            }
            if (price != null && providerAdapter == null) binding.amountInput.setText(price);
        }
        if (orderItem != null && providerAdapter == null) {
            binding.amountInput.setText(String.valueOf(orderItem.getOriginalPrice().intValue()));
        }

        // setupViews runs every time onResume runs, so the adapter and watchers are built only on the
        // first pass. The button and toolbar are rebound each time.
        if (providerAdapter == null) {

            // Rows come from the edited item's providers or are parsed from the product's
            // measurement levels; the base and SKU levels then get the stored units and cartons,
            // or 0 for a new item.
            List<ProviderList.ProviderItem> presetProviders = orderItem != null ? orderItem.getProviders() : presenter.parseMeasurements(product.getClientProductMeasurementLevels());
            Integer units = orderItem != null ? orderItem.getUnits().getQuantity() : 0;
            Integer cartons = orderItem != null ? orderItem.getCartons().getQuantity() : 0;
            presenter.setQuantityForLevel(presetProviders, MEASUREMENT_ID_BASE, units);
            presenter.setQuantityForLevel(presetProviders, MEASUREMENT_ID_SKU, cartons);

            providerAdapter =
                    new RecyclerAdapter<>(presetProviders, R.layout.product_uom_provider_item, (holder, provider) -> {
                        CountFieldBinding providerBinding = (CountFieldBinding) holder.getBinding();

                        // Each row's unit dropdown lists every provider item in the adapter.
                        ArrayAdapter uomAdapter = createUomAdapter(holder.getAdapter().getItems());
                        uomAdapter.setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
                        providerBinding.quantity.setSelection(1);
                        // The watcher is attached before the stored quantity is set, so the
                        // initial text passes through it and is written back to the provider.
                        providerBinding.quantity.addTextChangedListener(createQuantityWatcher(providerBinding.quantity, provider));
                        if (provider.getQuantity() != null)
                            providerBinding.quantity.setText(provider.getQuantity().toString());

                        providerBinding.provider.setOnClickListener(view -> showDropDown(view, ""));
                        providerBinding.provider.setOnItemClickListener((parent, view1, position, id) -> {
                            // Choosing a unit replaces the row's source and recomputes the totals,
                            // since the conversion depends on the unit.
                            SalesOrderItemUnitMeasurement selectedValue = (SalesOrderItemUnitMeasurement) parent.getAdapter().getItem(position);
                            provider.setSource(selectedValue);

                            providerBinding.provider.setText(selectedValue.getLabel());
                            updateTotals();
                        });
                        providerBinding.provider.setText(provider.getSource().getLabel());
                        providerBinding.provider.setAdapter(uomAdapter);
                    });
            binding.amountInput.addTextChangedListener(createDefaultWatcher());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(providerAdapter);
            binding.footerView.setText(presenter.getBaseUnitLabel(presetProviders));
        }
        // On NumberFormatException the stack trace is printed, the dialog stays open and the callback is
        // not called.
        binding.button.setOnClickListener(view -> {
            try {
                Integer units = presenter.getQuantityForLevel(providerAdapter.getItems(), MEASUREMENT_ID_BASE);
                Integer cartons = presenter.getQuantityForLevel(providerAdapter.getItems(), MEASUREMENT_ID_SKU);
                // A new model is built from the product, units and cartons, while an edited item
                // is updated in place, so both callback arguments are the same object when
                // editing. Providers are stored either way and the price is read from the amount
                // field.
                SalesOrderItem2HighOrderModel orderItemModel = orderItem == null ? new SalesOrderItem2HighOrderModel(product, units, cartons) : orderItem;
                if (orderItem == null) {
                    orderItemModel.setProviders(providerAdapter.getItems());
                } else {
                    orderItemModel.getUnits().setQuantity(units);
                    orderItemModel.getCartons().setQuantity(cartons);
                    orderItemModel.setProviders(providerAdapter.getItems());
                }
                orderItemModel.setPrice(binding.amountInput.getCurrencyDouble());
                callback.accept(orderItem, orderItemModel);
                dismiss();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        setupToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupViews();
    }



    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

    }



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    /**
     * The item's label is written into the R.id.text view for both the closed field and each
     * dropdown row; here a ProviderItem is read as a SalesOrderItemUnitMeasurement.
     */
    public ArrayAdapter<ProviderList.ProviderItem> createUomAdapter(List<ProviderList.ProviderItem> items) {
        ArrayAdapter<ProviderList.ProviderItem> adapter = new ArrayAdapter<ProviderList.ProviderItem>(getContext(), R.layout.elsavex_spinner_text, items) {
            private void bindLabel(View view, int position) {
                SalesOrderItemUnitMeasurement providerItem = getItem(position);
                TextView typeName = (TextView) view.findViewById(R.id.text);
                if (providerItem != null)
                    typeName.setText(providerItem.getLabel());

            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                bindLabel(view, position);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                bindLabel(view, position);
                return view;
            }
        };
        return adapter;
    }

    /**
     * A total of exactly 0 keeps the save button disabled.
     */
    public void setAddEnabled(Double total) {
        binding.button.setEnabled(total > 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ToolbarListBinding2) DataBindingUtil.inflate(inflater, R.layout.dialog_product_input, container, false);
        // The presenter gets this dialog as its SelectableView.
        presenter = new UnitConversionCalculator(this);
        return binding.getRoot();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "product_input_dialog");
    }

    public void show(FragmentManager fragmentManager, SalesOrderItem2HighOrderModel orderItem) {
        // Must be set before show, so that the first setupViews pass sees it.
        this.orderItem = orderItem;
        show(fragmentManager);
    }

    /**
     * Only OneTimeElsavexEditText views react: their list is filtered by the prefix and then
     * opened. Any other view is ignored.
     */
    public void showDropDown(View view, String prefix) {
        if (view instanceof OneTimeElsavexEditText) {
            OneTimeElsavexEditText dropDownEditText = (OneTimeElsavexEditText) view;
            dropDownEditText.performFilter(prefix);
            dropDownEditText.showDropDown();
        }
    }

    public void setCallback(PairCallback<SalesOrderItem2HighOrderModel> callback) {
        this.callback = callback;
    }

    /**
     * Uses the amount, or 0 when the field is empty, and asks the presenter for the total and
     * header. Example: a result whose first part is 45000 gives total 45000.0, a rupiah caption
     * and an enabled button. A total that does not parse is logged, and the caption, header and
     * button stay as they were.
     */
    public void updateTotals() {
        try {
            Double currentAmount = ValidationUtils.hasValue(binding.amountInput.getText().toString()) ?
                    binding.amountInput.getCurrencyDouble() : 0d;
            // formatTotals returns "total;header"
            String totalsString = presenter.formatTotals(providerAdapter.getItems(), currentAmount);
            String[] totalsSplit = totalsString.split(";");
            Double total = Double.parseDouble(totalsSplit[0]);
            String header = totalsSplit[1];
            String caption = CurrencyFormatter.getInstance().formatRupiahText(total, false);
            binding.captionView.setText(caption);
            setAddEnabled(total);
            binding.titleView.setText(header);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public TextWatcher createDefaultWatcher() {
        return createQuantityWatcher(null, null);
    }

    public void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        TextView subtitle = binding.subtitleView;
        // The edited item's name wins over the product name; "Data" shows only when neither
        // exists.
        String dynamicProductName = "Data";
        dynamicProductName = product != null ? product.getProductNameInDisplay() : dynamicProductName;
        dynamicProductName = orderItem != null ? orderItem.getProductNameInDisplay() : dynamicProductName;
        subtitle.setText(String.format(getString(R.string.label_item_product_dialog_format), dynamicProductName));
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        // Closing this way dismisses without calling the callback.
        toolbar.setNavigationOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * With a null field, as for the amount input, only afterTextChanged acts, recomputing the
     * totals. For a quantity field the watcher detaches itself while rewriting the text, so its
     * own setText does not re-enter it.
     */
    public TextWatcher createQuantityWatcher(EditText editText, ProviderList.ProviderItem provider) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText == null) return;
                editText.removeTextChangedListener(this);
                int quantity = 0;
                try {
                    // Parsing normalizes the text, e.g. "007" becomes "7". The cursor is then
                    // placed at the old length 3, past the end of "7", which throws
                    // IndexOutOfBoundsException, so the catch moves the cursor to 1 and still
                    // stores 7.
                    quantity = Integer.parseInt(s.toString());
                    editText.setText(String.valueOf(quantity));
                    editText.setSelection(s.length());
                    provider.setQuantity(quantity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    editText.setText("0");
                    editText.setSelection(1);
                    provider.setQuantity(0);
                } catch (IndexOutOfBoundsException ioobe) {
                    ioobe.printStackTrace();
                    editText.setSelection(1);
                    provider.setQuantity(quantity);
                }
                editText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotals();
            }
        };
    }
}

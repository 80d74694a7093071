/*
 * Drives the product step of the add-transaction stepper with two lists: selectable products in
 * productAdapter, shown in listTwo, and chosen order items in itemAdapter, shown in listOne.
 * Choosing a product opens ProductInputDialog, appends the resulting item to itemAdapter and
 * removes the product from the selectable list. Deleting an item removes it and fetches the
 * product by code, so ProductAddCallback can put the product back. The submit button follows
 * whether any items remain. showProducts creates both adapters and must run before getItems, the
 * search box or any callback is used, and the stepper layout must be set first because
 * setSubmitEnabled calls it.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ButtonTextBinding;
import app.databinding3.InfoCardBinding;
import app.databinding3.SearchListBinding7;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductInputDialog;
import com.elsavex.advoticssalesforce.activities.m3.providers.v1.ProviderList;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.ProductStepPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract.ProductStepView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class AddTransactionProductFragment extends BaseFragment implements ProductStepView {
    private ProductStepPresenter presenter;
    private ElsavexStepperLayout stepperLayout;

    /**
     * Holds the chosen items that getItems returns; created empty on the first showProducts call.
     */
    private RecyclerAdapter<SalesOrderItem2HighOrderModel> itemAdapter;
    private SearchListBinding7 binding;

    /**
     * Package-private so ProductAddCallback can add a fetched product back into the selectable
     * list.
     */
    FilterableListAdapter<Product> productAdapter;

    @Override
    public List<SalesOrderItem2HighOrderModel> getItems() {
        // Valid only after showProducts has created itemAdapter.
        return itemAdapter.getItems();
    }

    public ProductStepPresenter getPresenter() {
        return presenter;
    }


    /**
     * Each item row shows the name, quantity, unit price and subtotal, with an image acting as a
     * delete button and the whole card opening the edit dialog.
     */
    public RecyclerAdapter<SalesOrderItem2HighOrderModel> createItemAdapter() {
        return new RecyclerAdapter<>(new ArrayList<>(),
                R.layout.new_filled_product_item,
                new RecyclerAdapter.Binder<SalesOrderItem2HighOrderModel>() {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder holder, SalesOrderItem2HighOrderModel itemModel) {
                        InfoCardBinding binding = (InfoCardBinding) holder.getBinding();

                        binding.tvTvCreatedDate.setText(itemModel.getProductNameInDisplay());
                        // The quantity text comes from formatQuantity; both prices go through
                        // CurrencyFormatter.formatRupiahText.
                        binding.tvTvRefNo.setText(String.format(getContext().getString(R.string.quantity_format_txt), formatQuantity(itemModel)));
                        binding.tvTitle.setText(String.format(getContext().getString(R.string.unit_price_format_txt), CurrencyFormatter.getInstance().formatRupiahText(itemModel.getOriginalPrice(), false)));
                        binding.tvTvTrxType.setText(String.format(getContext().getString(R.string.subtotal_format_txt), CurrencyFormatter.getInstance().formatRupiahText(itemModel.getLastSubTotalUnitPrice(), false)));

                        binding.imgItem.setOnClickListener(v -> {

                            // Removing an item disables submit only when the list becomes empty;
                            // submit is enabled again when a product is added.
                            RecyclerAdapter<SalesOrderItem2HighOrderModel> adapter = holder.getAdapter();
                            adapter.remove(itemModel);
                            adapter.notifyDataSetChanged();
                            if (holder.getAdapter().getItemCount() <= 0) {
                                setSubmitEnabled(false);
                            }

                            // Put the removed product back into the selectable product list
                            AppConfig.getInstance()
                                    .createRequestHandler(getContext())
                                    .getProductByCode(itemModel.getProductCode(),
                                            new ProductAddCallback(AddTransactionProductFragment.this),
                                            new ProductErrorCallback(AddTransactionProductFragment.this));
                        });

                        // Editing opens the dialog with no product and the current item; the
                        // callback replaces the element equal to model, so model must be in the
                        // list, since indexOf would return -1 and set would throw.
                        binding.container.setOnClickListener(v -> {

                            ProductInputDialog productInputDialog = ProductInputDialog.newInstance((Product) null);
                            productInputDialog.setCallback((model, item) -> {
                                int position = itemAdapter.getItems().indexOf(model);
                                itemAdapter.getItems().set(position, item);
                                itemAdapter.notifyItemChanged(position);
                            });

                            productInputDialog.show(getFragmentManager(), itemModel);
                        });
                    }

                    // Builds the quantity text from the item's conversion providers: level 1 pairs
                    // the units quantity with its label, level 2 pairs the cartons quantity with
                    // its label, other levels are skipped, and a later provider of the same level
                    // overwrites an earlier one. If quantity_uom_format_txt yields "5 pcs" for
                    // level 1 and "2 box" for level 2, the result is "5 pcs, 2 box"; with only
                    // level 2 it is "2 box"; with neither it is "-".
                    private String formatQuantity(SalesOrderItem2HighOrderModel modelItem) {
                        String display = null;
                        String cartonDisplay = null;

                        for (ProviderList.ProviderItem conversion : modelItem.getProviders()) {
                            if (conversion.getLevel() == 1) {
                                String placeHolder = AddTransactionProductFragment.this.getString(R.string.quantity_uom_format_txt);
                                display = String.format(placeHolder, modelItem.getUnits().getQuantity(),
                                        conversion.getLabel());
                            } else if (conversion.getLevel() == 2) {
                                String placeHolder = AddTransactionProductFragment.this.getString(R.string.quantity_uom_format_txt);
                                String quantityUom = String.format(placeHolder, modelItem.getCartons().getQuantity(),
                                        conversion.getLabel());
                                cartonDisplay = quantityUom;
                            }
                        }

                        if (cartonDisplay != null) {
                            display = display == null ? cartonDisplay : display + ", " + cartonDisplay;
                        }

                        if (!ValidationUtils.hasValue(display)) {
                            display = "-";
                        }

                        return display;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("PROJECT_ID_TAG")) {
            Integer projectId = getArguments().getInt("PROJECT_ID_TAG");
        }
    }

    /**
     * Runs on every showProducts call: it recomputes submit from whether items exist, then
     * attaches items to listOne and selectable products to listTwo.
     */
    public void setupViews() {
        boolean enabled = this.itemAdapter != null && ValidationUtils.isNotEmpty(this.itemAdapter.getItems());
        setSubmitEnabled(enabled);

        binding.listOne.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listTwo.setLayoutManager(new LinearLayoutManager(getContext()));


        binding.listOne.setAdapter(itemAdapter);
        binding.listTwo.setAdapter(productAdapter);

        // footerLayout only shows a short snackbar message and takes no other action.
        binding.footerLayout.setOnClickListener(c -> {
            Snackbar.make(c, "Fitur Belum Tersedia", Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void showProducts(List<Product> products) {
        // Adapters are created once; on a later call productAdapter already exists, so the passed
        // products are not used.
        if (productAdapter == null) {
            productAdapter = createProductAdapter(products);
        }

        if (itemAdapter == null) {
            itemAdapter = createItemAdapter();
        }


        setupViews();
        // bind receives null because it reads no context and only wires the search box.
        bind(null);
    }


    @Override
    public void onResume() {
        super.onResume();

        // presenter.start() runs on each resume, so attach must have been called first.
        presenter.start();
    }

    public FilterableListAdapter<Product> createProductAdapter(List<Product> list) {
        return new FilterableListAdapter<>(list,
                R.layout.new_product_item,
                (holder, item) -> {
                    ButtonTextBinding binding = (ButtonTextBinding) holder.getBinding();

                    String subtitle = String.format(getString(R.string.sku_list_format_display),
                            item.getProductCodeInDisplay());

                    binding.firstText.setText(item.getProductNameInDisplay());
                    binding.secondText.setText(subtitle);

                    binding.actionButton.setOnClickListener(c -> {

                        // The dialog's result is appended at the end of itemAdapter, with the
                        // index taken before add. The product is then removed from the list that
                        // shows it, so it cannot be picked again until its item is deleted.
                        ProductInputDialog productInputDialog = ProductInputDialog.newInstance(item);
                        productInputDialog.setCallback((model, data) -> {
                            RecyclerAdapter<Product> adapter = holder.getAdapter();

                            int codeNumberIndex = itemAdapter.getItemCount();

                            itemAdapter.add(data);
                            itemAdapter.notifyItemInserted(codeNumberIndex);

                            setSubmitEnabled(true);

                            adapter.remove(item);
                            adapter.notifyDataSetChanged();
                        });

                        productInputDialog.show(getFragmentManager());
                    });
                }, new FilterableListAdapter.FilterListener<Product>() {
            @Override
            public Product matchItem(Product item, String filter) {
                // The match is case-insensitive because afterTextChanged lowercases the filter and
                // this lowercases the name; null excludes the product. Typing "OIL" filters by
                // "oil", which matches the name "Motor Oil" because its lowercase form contains
                // "oil".
                if (item.getProductNameInDisplay().toLowerCase().contains(filter)) {
                    return item;
                }

                return null;
            }

            @Override
            public void onNoMatch(String keySearch) {

            }

            @Override
            public void onMatched(ArrayList<Product> items) {

            }
        });
    }

    /**
     * Needs stepperLayout set, as newInstance does; it is called with true on each add and with
     * false when the last item is removed.
     */
    public void setSubmitEnabled(boolean value) {
        this.stepperLayout.setSubmitButtonEnabled(value);
    }

    /**
     * Only args travel in the fragment arguments; the stepper layout is set on the instance.
     */
    public static AddTransactionProductFragment newInstance(ElsavexStepperLayout stepperLayout, Bundle args) {
        AddTransactionProductFragment f = new AddTransactionProductFragment();
        f.setArguments(args);
        f.setStepperLayout(stepperLayout);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_transaction_detail,
                container, false);

        // binding exists only after this returns, and setupViews and bind both use it.
        return binding.getRoot();
    }

    @Override
    public void attach(ProductStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(StepperContext context) {
        // Requires productAdapter, which showProducts creates before it calls bind.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                productAdapter.filter(s.toString().toLowerCase());
            }
        });
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
    }
}

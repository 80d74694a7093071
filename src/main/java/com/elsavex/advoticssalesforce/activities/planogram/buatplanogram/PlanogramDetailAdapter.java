/*
 * Drives a RecyclerView of planogram rows, either editable form rows (view type 0, PlanogramEntry)
 * or read-only detail rows (view type 1, PlanogramItem). Binding a form row starts three
 * asynchronous loads through AsyncDataRepository, for units, identification categories and
 * planogram types; each load fills a spinner, prepends a placeholder and reselects the entry's
 * saved choice. Each selection, text change or row removal runs areAllItemsValid over the whole
 * list and tells the PlanogramSubmitView listener to enable or disable submit. The
 * keepValueOnSelect flag is shared with IdentificationCategorySelectListener, so the rebind after
 * a removal keeps the identification values already typed.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.PlanogramBuatBinding;
import app.databinding3.PlanogramItemBinding;
import app.network.AsyncDataRepository;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram.PlanogramItem;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.PlanogramType;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;
import com.elsavex.advoticssalesforce.models.UnitCategory;

import java.util.ArrayList;
import java.util.List;

public class PlanogramDetailAdapter extends RecyclerView.Adapter<PlanogramDetailAdapter.ItemViewHolder> {
    /**
     * Row layout for the product options adapter that each form holder creates.
     */
    private final Integer dropdownLayout = R.layout.item_wide_dropdown;
    Context context;
    /**
     * The remove handler and every validation pass work on this same list, and getItems returns
     * this reference.
     */
    List<Typed> items;
    /**
     * Receives enableSubmit or disableSubmit after each validation pass.
     */
    PlanogramSubmitView listener;
    private AsyncDataRepository dataService;
    /**
     * Set by a row removal so the rebind that follows restores identification values; the last
     * row's select listener clears it.
     */
    Boolean keepValueOnSelect = false;

    public PlanogramDetailAdapter(Context context, List<Typed> items) {
        this.context = context;
        this.items = items;
        this.dataService = new AsyncDataRepository(context);
        this.listener = null;
    }

    public PlanogramDetailAdapter(Context context, List<Typed> items, PlanogramSubmitView listener) {
        this.context = context;
        this.items = items;
        this.dataService = new AsyncDataRepository(context);
        this.listener = listener;
    }

    /**
     * Placeholder unit with an empty code, so isComplete fails while a row still shows it.
     */
    private UnitCategory createDefaultUnit() {
        UnitCategory category = new UnitCategory();
        category.setShelfPlacementUnitName("Pilih Unit");
        category.setShelfPlacementUnitCode("");
        return category;
    }

    /**
     * Package-visible because IdentificationCategoryCallback prepends it; its empty code also
     * sends the select listener to resetProductList.
     */
    final ProductIdentificationCategory createDefaultIdentificationCategory() {
        ProductIdentificationCategory category = new ProductIdentificationCategory();
        category.setProductIdentificationName("Pilih Kategori");
        category.setProductIdentificationCode("");
        return category;
    }

    /**
     * The empty code makes isComplete fail while this placeholder is selected.
     */
    private PlanogramType createDefaultPlanogramType() {
        PlanogramType type = new PlanogramType();
        type.setShelfPlacementDataTypeName("Pilih Tipe Planogram");
        type.setShelfPlacementDataTypeCode("");
        return type;
    }

    public List<Typed> getItems() {
        return items;
    }

    /**
     * Swaps the list reference without notifying; callers must notify afterwards.
     */
    public void setItems(List<Typed> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from Typed.getType: PlanogramEntry returns 0, and both
        // onCreateViewHolder and onBindViewHolder map 0 to the form layout and 1 to the detail
        // layout.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(PlanogramDetailAdapter.ItemViewHolder holder, int position) {

        Integer typeCode = getItemViewType(position);

        // The holder casts hold because onCreateViewHolder built each holder for this same view
        // type.
        switch (typeCode) {
            case 0:
                PlanogramEntry p = (PlanogramEntry) items.get(position);
                PlanogramFormViewHolder formHolder = (PlanogramFormViewHolder) holder;

                formHolder.binding.setPlanogram(p);
                // Each bind starts fresh loads, so a rebind after removal fetches every list again
                // and reselects the saved values.
                formHolder.loadUnitOptions(dataService, this.context, p);
                formHolder.loadIdentificationCategories(dataService, context, position);
                formHolder.loadPlanogramTypes(dataService, context, p);
                // The remove handler captures this position; notifyDataSetChanged after a removal
                // rebinds the rows, so they capture their new positions.
                formHolder.setupRemoveButton(context, position, getItemCount());
                formHolder.addFocusListener();
                formHolder.addTextWatchers();
                break;
            case 1:
                PlanogramItem i = (PlanogramItem) items.get(position);
                PlanogramDataViewHolder dataHolder = (PlanogramDataViewHolder) holder;
                dataHolder.binding.setPlanogramDetail(i);
                // TextView needs the selected state to scroll text when its ellipsize mode is
                // marquee.
                dataHolder.binding.secondTextView.setSelected(true);
                dataHolder.binding.firstTextView.setSelected(true);
                dataHolder.binding.thirdTextView.setSelected(true);
                break;
        }
    }

    @Override
    public PlanogramDetailAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlanogramItemBinding detailBinding;
        PlanogramBuatBinding formBinding;

        // Only view types 0 and 1 are built; any other type returns null.
        switch (viewType) {
            case 0: {
                formBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this.context),
                        R.layout.planogram_form_planogram_detail_item,
                        parent,
                        false
                );
                return new PlanogramFormViewHolder(formBinding);
            }
            case 1: {
                detailBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this.context),
                        R.layout.planogram_detail_planogram_data_item,
                        parent,
                        false
                );
                return new PlanogramDataViewHolder(detailBinding);
            }
        }

        return null;
    }

    /**
     * Returns true only when every row passes PlanogramEntry.isComplete, and true for an empty
     * list. Each item is cast to PlanogramEntry, so the list must hold only form entries. Example:
     * in two rows where the second still shows the unit placeholder, the second fails and the
     * result is false.
     */
    boolean areAllItemsValid(List<Typed> items) {
        for (Typed it : items) {
            PlanogramEntry p = (PlanogramEntry) it;
            if (!p.isComplete()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Common base type that lets the adapter hand out both kinds of holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PlanogramDataViewHolder extends ItemViewHolder {

        PlanogramItemBinding binding;

        public PlanogramDataViewHolder(PlanogramItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class PlanogramFormViewHolder extends ItemViewHolder {
        // Outer adapter, reached by the identification category callback and its listener
        final PlanogramDetailAdapter adapter = PlanogramDetailAdapter.this;

        PlanogramBuatBinding binding;

        /**
         * Each holder owns its own spinner adapters, which the load methods below fill.
         */
        IdentificationCategoryAdapter identificationAdapter;
        UnitAdapter unitAdapter;
        ArrayAdapter<String> productAdapter;
        PlanogramTypeAdapter planogramTypeAdapter;

        /**
         * The adapters start empty and are attached once here, and the load callbacks later swap
         * lists in and notify. statusSpinner shows units, unitSpinner shows planogram types, and
         * editComment offers the product options.
         */
        public PlanogramFormViewHolder(PlanogramBuatBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            this.identificationAdapter = new IdentificationCategoryAdapter(this.binding.getRoot().getContext(), new ArrayList<>());
            this.unitAdapter = new UnitAdapter(this.binding.getRoot().getContext(), new ArrayList<>());
            this.planogramTypeAdapter = new PlanogramTypeAdapter(this.binding.getRoot().getContext(), new ArrayList<>());
            this.productAdapter = new ArrayAdapter<>(context, dropdownLayout, new ArrayList<>());

            this.binding.typeSpinner.setAdapter(this.identificationAdapter);
            this.binding.statusSpinner.setAdapter(this.unitAdapter);
            this.binding.unitSpinner.setAdapter(this.planogramTypeAdapter);
            this.binding.editComment.setAdapter(productAdapter);
        }

        /**
         * Gives the entry a new empty options list, so isComplete fails until a category with a
         * known code is chosen.
         */
        final void resetProductList(PlanogramEntry p) {
            p.setIdentificationOptions(new ArrayList<>());
            productAdapter.notifyDataSetChanged();
        }

        /**
         * Both fields revalidate the whole list after every change, so the submit state follows
         * each keystroke; each bind adds these watchers again.
         */
        public void addTextWatchers() {
            binding.editRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (areAllItemsValid(items)) {
                        listener.enableSubmit();
                    } else {
                        listener.disableSubmit();
                    }
                }
            });

            binding.editComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (areAllItemsValid(items)) {
                        listener.enableSubmit();
                    } else {
                        listener.disableSubmit();
                    }
                }
            });
        }

        /**
         * Keeps editRemark from being left empty: focusing a field that shows 0 clears it for
         * typing, and leaving it empty puts 0 back.
         */
        public void addFocusListener() {
            binding.editRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (binding.editRemark.getText().toString().equals("0")) {
                            binding.editRemark.setText("");
                        }
                    } else {
                        if (binding.editRemark.getText().toString().equals("")) {
                            binding.editRemark.setText("0");
                        }
                    }
                }
            });
        }

        /**
         * Fetches unit categories, prepends the placeholder, and installs a listener that writes
         * the chosen unit into the bound entry and revalidates. It then reselects the entry's
         * saved unit, or the placeholder if none is saved. The error callback does nothing, so on
         * failure the spinner keeps its previous list.
         */
        public void loadUnitOptions(AsyncDataRepository dataService, Context context, PlanogramEntry p) {
            dataService.loadUnitCategories(new ResultCallback<List<UnitCategory>>() {
                @Override
                public void onSuccessResponse(List<UnitCategory> units) {
                    // Add default option
                    units.add(0, createDefaultUnit());

                    binding.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Reads the entry bound at selection time through binding.getPlanogram
                            // rather than the p captured at load time.
                            UnitCategory unit = units.get(position);
                            binding.getPlanogram().setUnit(unit);

                            if (areAllItemsValid(items)) {
                                listener.enableSubmit();
                            } else {
                                listener.disableSubmit();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    unitAdapter.setUnits(units);
                    unitAdapter.notifyDataSetChanged();

                    if (p.getUnit() != null) {
                        // indexOf uses UnitCategory's equals; a saved unit that is absent from the
                        // new list gives -1.
                        binding.statusSpinner.setSelection(units.indexOf(p.getUnit()));
                    } else {
                        binding.statusSpinner.setSelection(0);
                    }

                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {

                }
            });
        }

        /**
         * Looks up the entry by position when called and passes holder, entry and position to
         * IdentificationCategoryCallback; the select listener later compares that position with
         * the last index to clear keepValueOnSelect.
         */
        public void loadIdentificationCategories(AsyncDataRepository dataService, Context context, Integer position) {

            PlanogramEntry p = (PlanogramEntry) items.get(position);
            dataService.loadProductIdentificationCategories(new IdentificationCategoryCallback(this, p, position), new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    //DO NOTHING
                }
            });
        }

        public void loadPlanogramTypes(AsyncDataRepository dataService, Context context, PlanogramEntry p) {
            dataService.loadPlanogramTypes(new ResultCallback<List<PlanogramType>>() {
                @Override
                public void onSuccessResponse(List<PlanogramType> planogramTypes) {
                    // The listener is installed before the placeholder insert, but it holds the
                    // same list object. By the time a selection fires, position 0 is the
                    // placeholder and the indices match the adapter's.
                    binding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            PlanogramType type = planogramTypes.get(position);
                            binding.getPlanogram().setPlanogramType(type);

                            if (areAllItemsValid(items)) {
                                listener.enableSubmit();
                            } else {
                                listener.disableSubmit();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    // Add default option
                    planogramTypes.add(0, createDefaultPlanogramType());
                    planogramTypeAdapter.setPlanogramTypes(planogramTypes);
                    planogramTypeAdapter.notifyDataSetChanged();

                    if (p.getPlanogramType() != null) {
                        // As with units, this depends on PlanogramType's equals and gives -1 for
                        // an absent type.
                        binding.unitSpinner.setSelection(planogramTypes.indexOf(p.getPlanogramType()));
                    } else {
                        binding.unitSpinner.setSelection(0);
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {

                }
            });
        }

        /**
         * binding.addButton's click removes the row at the captured position, but only while more
         * than one row remains, so the list never drops below one row.
         */
        public void setupRemoveButton(Context context, int position, int count) {
            binding.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemCount() > 1) {
                        try {

                            // The flag is set before notifying, so every rebound row restores its
                            // identification value. The catch covers a captured position that is
                            // past the end of the list.
                            items.remove(position);
                            keepValueOnSelect = true;
                            PlanogramDetailAdapter.this.notifyDataSetChanged();

                            if (areAllItemsValid(items)) {
                                listener.enableSubmit();
                            } else {
                                listener.disableSubmit();
                            }
                        } catch (IndexOutOfBoundsException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Fetches own and competitor brands and keeps names only from BrandModel and
         * ProductCompetitorBrand items. The names become the entry's options, which isComplete
         * checks, and are appended to the product adapter that the select listener cleared just
         * before.
         */
        void loadBrands(PlanogramEntry p) {
            dataService.loadOwnAndCompetitorBrands(new ResultCallback<List<BaseModel>>() {
                @Override
                public void onSuccessResponse(List<BaseModel> baseModels) {
                    List<String> identificationOptions = new ArrayList<>();
                    for (BaseModel b : baseModels) {
                        if (b instanceof BrandModel) {
                            identificationOptions.add(((BrandModel) b).getBrandName());
                        } else if (b instanceof ProductCompetitorBrand) {
                            identificationOptions.add(((ProductCompetitorBrand) b).getProductBrand());
                        }
                    }

                    p.setIdentificationOptions(identificationOptions);

                    productAdapter.addAll(identificationOptions);
                    productAdapter.notifyDataSetChanged();
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {

                }
            });
        }

        /**
         * Same flow for product groups: each group name becomes both an entry option and a
         * suggestion.
         */
        void loadProductGroups(PlanogramEntry p) {
            dataService.getProductGroups(new ResultCallback<List<ProductGroupModel>>() {
                @Override
                public void onSuccessResponse(List<ProductGroupModel> productGroupModels) {
                    List<String> identificationOptions = new ArrayList<>();
                    for (ProductGroupModel b : productGroupModels) {
                        identificationOptions.add(b.getProductGroupName());
                    }

                    p.setIdentificationOptions(identificationOptions);
                    productAdapter.addAll(identificationOptions);

                    productAdapter.notifyDataSetChanged();
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {

                }
            });
        }

        /**
         * Same flow for products: names of Product and ProductCompetitor items, in the order
         * received, with duplicates kept.
         */
        void loadProducts(PlanogramEntry p) {
            dataService.loadAllOwnAndCompetitorProducts(new ResultCallback<List<BaseModel>>() {
                @Override
                public void onSuccessResponse(List<BaseModel> allProducts) {
                    List<String> productNames = new ArrayList<>();
                    for (BaseModel b : allProducts) {

                        if (b instanceof Product) {
                            productNames.add(((Product) b).getProductName());
                        } else if (b instanceof ProductCompetitor) {
                            productNames.add(((ProductCompetitor) b).getProductName());
                        }
                    }

                    p.setIdentificationOptions(productNames);
                    productAdapter.addAll(productNames);
                    productAdapter.notifyDataSetChanged();

                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                }
            });
        }
    }

}

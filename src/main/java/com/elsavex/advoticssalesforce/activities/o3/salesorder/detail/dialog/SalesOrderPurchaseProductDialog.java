/*
 * Bottom-sheet editor for one sales-order line that keeps a SalesOrderItem2HighOrderModel in sync.
 * On it the user picks units of measure with quantities, chooses a price from a price list,
 * applies unit and subtotal discounts, and writes an annotation. onCreate reads the product, item
 * and flags from the arguments and starts fetching discount sets. onCreateView builds the unit
 * rows and their wiring. Each quantity, price or discount change runs recalculate, which writes
 * the new totals to both the binding and the item. Child dialogs report back through public
 * callback methods on this fragment, and the host activity must implement ProductSelectListener.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CountFieldBinding;
import app.databinding3.ProductDetailBinding3;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductSelectListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PriceListModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderPurchaseProductDialog extends BottomSheetDialogFragment {

    private Product product;
    private SalesOrderItem2HighOrderModel item;
    /**
     * isCanvassing is only assigned when its argument key exists, and edited is only set once the
     * checkbox changes.
     */
    private Boolean isNewItem, edited, isCanvassing;
    private RecyclerAdapter<SalesOrderItemUnitMeasurement> unitAdapter;
    private ProductSelectListener listener;

    /**
     * price is the working unit price and originalPrice the product's list price; the other four
     * are recomputed by recalculate on every change.
     */
    private Double price, originalPrice, netSubTotal, grossSubTotal, unitDiscount, subTotalDiscount;
    /**
     * Discounts applied to the unit price and to the subtotal, in the order computeDiscount
     * applies them.
     */
    private ArrayList<SalesOrderItemDiscountModel> unitDiscountList, subTotalDiscountList;
    /**
     * Discount sets offered in the discount dialog, filled asynchronously by loadDiscountSets.
     */
    private List<DiscountSetModel> unitDiscountSetList, subTotalDiscountSetList;

    /**
     * measurementList holds every unit level the product offers; selectedMeasurements holds the
     * rows shown in the recycler, each with its own quantity.
     */
    private ArrayList<SalesOrderItemUnitMeasurement> measurementList, selectedMeasurements;
    private Integer position = 0;

    /**
     * Shortcut for a line with no existing item model; isNewItem still decides which path onCreate
     * takes.
     */
    public static SalesOrderPurchaseProductDialog newInstance(Product product, Integer position, Boolean isNewItem, boolean isCanvassing) {
        return newInstance(null, product, position, isNewItem, isCanvassing);
    }

    /**
     * Packs everything into arguments so the fragment can be recreated; item may be null, and
     * position is unboxed by putInt so it must not be null.
     */
    public static SalesOrderPurchaseProductDialog newInstance(SalesOrderItem2HighOrderModel item, Product product, Integer position, Boolean isNewItem, boolean isCanvassing) {
        SalesOrderPurchaseProductDialog fragment = new SalesOrderPurchaseProductDialog();
        Bundle args = new Bundle();
        args.putParcelable("KEY_ITEM_MODEL", item);
        args.putParcelable("KEY_PRODUCT", product);
        args.putInt("KEY_POSITION", position);
        args.putBoolean("KEY_NEW_ITEM", isNewItem);
        args.putBoolean("KEY_IS_CANVASSING", isCanvassing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Totals start at zero so onCreateView can bind them before the first recalculate.
        unitDiscount = 0.0;
        subTotalDiscount = 0.0;
        netSubTotal = 0.0;
        // Defaults to new-item mode when no argument says otherwise.
        isNewItem = true;
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_POSITION")) {
                position = getArguments().getInt("KEY_POSITION");
            }
            if (getArguments().containsKey("KEY_NEW_ITEM")) {
                isNewItem = getArguments().getBoolean("KEY_NEW_ITEM");
            }
            if (getArguments().containsKey("KEY_PRODUCT")) {
                product = getArguments().getParcelable("KEY_PRODUCT");
            }
            if(getArguments().containsKey("KEY_IS_CANVASSING")){
                isCanvassing = getArguments().getBoolean("KEY_IS_CANVASSING");
            }
            // A new line starts from the product's own price, and its item model is built from the
            // product's JSON; a missing product is replaced with an empty one first.
            if(isNewItem == true) {
                if(product == null) {
                    product = new Product();
                }
                price = product.getPrice();
                originalPrice = product.getPrice();
                item = new SalesOrderItem2HighOrderModel(product.getAsJsonObject());
            } else {
                // Editing an existing line keeps the price chosen earlier, while originalPrice
                // still comes from the product so recalculate can tell whether the price was
                // changed.
                item = getArguments().getParcelable("KEY_ITEM_MODEL");
                price = item.getOriginalOrChosenPrice();
                originalPrice = product.getPrice();
            }
        }

        // Reached when there were no arguments at all.
        if(item == null) {
            item = new SalesOrderItem2HighOrderModel();
        }
        // These are the item's own discount lists; the same instances are later handed to the
        // discount dialog.
        unitDiscountList = item.getUnitDiscountModelList();
        subTotalDiscountList = item.getSubTotalDiscountModelList();

        unitDiscountSetList = new ArrayList<>();
        // Each call starts an asynchronous request and results are appended when they arrive, so a
        // set list may still be empty when a discount dialog opens.
        loadDiscountSets("SIU");

        subTotalDiscountSetList = new ArrayList<>();
        loadDiscountSets("SIS");
    }

    private ProductDetailBinding3 binding;
    private SalesOrderQtyInfoDialog qtyInfoDialog;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_purchase_product, container, false);
        final View layoutBinding = binding.getRoot();

        // Adjust-nothing stops the window from resizing under the keyboard, leaving the padding
        // listener below to make room; state-hidden keeps the keyboard closed when the sheet
        // opens.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        if(getActivity() != null) {
            final View activityRootView = getActivity().getWindow().getDecorView();
            // Pad the sheet by the keyboard height so its content stays visible
            keyboardLayoutListener = () -> {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);

                int screenHeight = activityRootView.getContext().getResources().getDisplayMetrics().heightPixels;

                // For example, a 2000 px screen whose visible frame ends at 1200 px gives 800 px
                // of bottom padding; zero means the keyboard is closed, so the padding is cleared.
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight != 0) {
                    // Padding is only set when it differs, since setPadding requests another
                    // layout pass that fires this listener again.
                    if (layoutBinding.getPaddingBottom() != keypadHeight)
                        layoutBinding.setPadding(0, 0, 0, keypadHeight);
                } else {
                    if (layoutBinding.getPaddingBottom() != 0) layoutBinding.setPadding(0, 0, 0, 0);
                }
            };
            // Registered on the activity's decor view, so it has to be removed in onDestroyView.
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }

        binding.setIsCanvassing(this.isCanvassing);
        binding.setEdited(item.getEdited());
        binding.setListener(listener);
        binding.setProduct(product);
        binding.setFormatter(CurrencyFormatter.getInstance());

        // Initial zeros; the recalculate call at the end of this method overwrites them.
        binding.setTotalQty(0);
        binding.setPrice(this.price);
        binding.setTax(unitDiscount);
        binding.setTotal(subTotalDiscount);
        binding.setWeight(netSubTotal);
        binding.setItem(item);
        binding.setPosition(position);

        // Ticking the box marks the line as edited in the fragment, the item and the layout at
        // once.
        binding.selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            edited = isChecked;
            item.setEdited(edited);
            binding.setEdited(isChecked);
        });

        // The saved text is filled in before the watcher is added; every later change is stored as
        // the item's annotation, with empty text stored as an empty string.
        if (item.getAnnotation() != null) binding.quantityInput.setText(item.getAnnotation());
        binding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String newItemAnnotation = charSequence.length() > 0 ? charSequence.toString() : "";
                item.setAnnotation(newItemAnnotation);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        try {
            measurementList = new ArrayList<>();
            selectedMeasurements = new ArrayList<>();
            // Binds one unit row: label, quantity, quantity watcher, unit picker and, for rows
            // after the first, a remove action.
            unitAdapter = new RecyclerAdapter<>(selectedMeasurements, R.layout.product_uom_provider_item, (holder, unitItem) -> {
                final int pos = selectedMeasurements.indexOf(unitItem);
                String label = unitItem.getLabel();
                Integer quantity = unitItem.getQuantity() == null ? 0 : unitItem.getQuantity();
                CountFieldBinding childBinding = (CountFieldBinding) holder.getBinding();
                childBinding.provider.setText(label);

                // Rows are recycled, so the watcher from the previous binding, kept in the view's
                // tag, is removed before setText; otherwise it would fire for the old unit and
                // watchers would pile up on the field.
                Object previousWatcher = childBinding.quantity.getTag(R.id.quantity);
                if (previousWatcher instanceof TextWatcher) {
                    childBinding.quantity.removeTextChangedListener((TextWatcher) previousWatcher);
                }
                childBinding.quantity.setText(quantity.toString());
                childBinding.quantity.setSelection(quantity.toString().length());

                EditText editText = childBinding.quantity;
                TextWatcher watcher = createQuantityWatcher(editText, unitItem);
                editText.addTextChangedListener(watcher);
                editText.setTag(R.id.quantity, watcher);

                // After half a second the quantity field takes focus and the soft keyboard is
                // requested, giving the sheet time to lay out.
                childBinding.quantity.postDelayed(() -> {
                    childBinding.quantity.requestFocus();
                    InputMethodManager imm = (InputMethodManager) childBinding.quantity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(childBinding.quantity, InputMethodManager.SHOW_IMPLICIT);
                }, 500);

                // The index is looked up at click time because removals shift positions.
                childBinding.provider.setOnClickListener(view -> showUnitProductDialog(unitItem, measurementList, selectedMeasurements.indexOf(unitItem)));

                // The first row gets no remove action.
                if (pos > 0) {
                    childBinding.setValue(0);
                    childBinding.imageView.setOnClickListener(view -> {
                        // Looked up again on click; -1 means the row was already removed.
                        int current = selectedMeasurements.indexOf(unitItem);
                        if (current < 0) return;
                        selectedMeasurements.remove(current);
                        holder.getAdapter().notifyItemRangeRemoved(current, 1);

                        // The add-unit control stays visible while some unit level is not yet
                        // shown.
                        binding.setVisible(!measurementList.equals(selectedMeasurements));
                        recalculate();
                    });
                }
            });

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(unitAdapter);

            // Unit levels come from the product's JSON array; a null or empty array falls back to
            // one default unit.
            if (product.getClientProductMeasurementLevels() != null) {
                JSONArray uomList = new JSONArray(product.getClientProductMeasurementLevels());

                if (uomList.length() > 0) {
                    for (int index = 0; index < uomList.length(); index++) {
                        JSONObject unit = uomList.optJSONObject(index);

                        SalesOrderItemUnitMeasurement unitItem = new SalesOrderItemUnitMeasurement(unit);
                        measurementList.add(unitItem);
                    }
                } else {
                    addDefaultUnit();
                }
            } else {
                addDefaultUnit();
            }
            // Starts the list with the lowest-sorted unit level as its first row.
            refreshUnitList();

            // A new line resets the item's display fields, price, quantity, subtotal and
            // annotation from the product.
            if(isNewItem == true) {
                item.setProductDisplayCode(product.getProductDisplayCode());
                item.setProductDisplayName(product.getProductDisplayName());
                item.setPrice(product.getPrice());
                item.setTotalQty(0);
                item.setSubTotalPriceDetail(netSubTotal);
                item.setAnnotation("");
            } else {
                // An existing line merges in its saved units that have a quantity above zero. A
                // unit equal to a shown row (by the unit model's equals) replaces that row so the
                // saved quantity shows, and any other is appended.
                for (SalesOrderItemUnitMeasurement currentUnit : item.getItemUnitList()) {
                    if (currentUnit.getQuantity() > 0) {
                        if (selectedMeasurements.contains(currentUnit)) {
                            replaceMeasurement(currentUnit);
                        } else {
                            selectedMeasurements.add(currentUnit);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed unit array is only logged; units added before the failure stay, and the
            // existing item's units are not merged.
            e.printStackTrace();
        }

        binding.setIsNewItem(this.isNewItem);
        // Overrides what refreshUnitList set: the add-unit control shows only when the product has
        // more than one unit level.
        binding.setVisible(measurementList.size() > 1);
        // Tapping the title adds the next unselected unit row.
        binding.titleText.setOnClickListener(v -> refreshUnitList());
        // The close icon opens the quantity info sheet rather than closing this one.
        binding.closeIcon.setOnClickListener(v -> {
            qtyInfoDialog = SalesOrderQtyInfoDialog.newInstance();
            qtyInfoDialog.show(getActivity().getSupportFragmentManager(), "qty_info_fragment");
        });
        // Computes the first totals from the restored units and price.
        recalculate();
        return layoutBinding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast unless the host activity implements ProductSelectListener, which the layout
        // binding receives as its listener.
        if (!(context instanceof ProductSelectListener)) {
            throw new RuntimeException(context.toString() + " must implement DialogFragmentListener");
        }
        this.listener = (ProductSelectListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroyView() {
        // Removes the decor-view listener; left in place it would keep padding a view that is gone
        // and keep this fragment reachable.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Runs once the sheet is on screen, when its internal views exist.
        dialog.setOnShowListener(dialogInterface -> {
            View touchOutside = dialog.getWindow().findViewById(R.id.touch_outside);
            // Replacing the default listener with null means a tap outside the sheet no longer
            // cancels it.
            touchOutside.setOnClickListener(null);
            View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            // The sheet is expanded before its behavior is detached, because
            // BottomSheetBehavior.from needs the behavior still set; without a behavior the sheet
            // can no longer be dragged down.
            BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).setBehavior((CoordinatorLayout.Behavior) null);
        });

        return dialog;
    }

    /**
     * The picker reports its choice through onUnitProductSaved with the same position.
     */
    public void showUnitProductDialog(SalesOrderItemUnitMeasurement itemUnit, List<SalesOrderItemUnitMeasurement> unitItems, int position) {
        SalesOrderUnitMeasurementDialog unitProductDialog = SalesOrderUnitMeasurementDialog.newInstance(itemUnit, unitItems, position);
        unitProductDialog.show(getActivity().getSupportFragmentManager(), "unit_product_fragment");
    }

    /**
     * A picked unit replaces the row at position and inherits that row's quantity, so a row of 3
     * stays 3 but is multiplied by the new conversion factor. A unit already shown in any row is
     * refused with a snackbar.
     */
    public void onUnitProductSaved(SalesOrderUnitMeasurementDialog dialog, SalesOrderItemUnitMeasurement itemUnit, int position) {
        dialog.dismiss();

        if (!selectedMeasurements.contains(itemUnit)) {
            itemUnit.setQuantity(selectedMeasurements.get(position).getQuantity());
            selectedMeasurements.set(position, itemUnit);

            this.unitAdapter.notifyItemChanged(position, Integer.valueOf(1));
            recalculate();
        } else {
            Snackbar.make(binding.coordinator, getContext().getString(R.string.error_similar_unit), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Called only after contains succeeded; if the unit were missing, indexOf gives -1, set
     * throws, and the catch leaves the list unchanged.
     */
    private void replaceMeasurement(SalesOrderItemUnitMeasurement itemUnit) {
        int pos = selectedMeasurements.indexOf(itemUnit);

        try {
            selectedMeasurements.set(pos, itemUnit);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds at most one unit per call: the levels are sorted, the first one not yet shown is
     * appended, then the shown rows are re-sorted and redrawn.
     */
    private void refreshUnitList() {
        Collections.sort(measurementList);

        for (SalesOrderItemUnitMeasurement item : measurementList) {
            if (!selectedMeasurements.contains(item)) {
                int pos = selectedMeasurements.size();

                selectedMeasurements.add(item);
                this.unitAdapter.notifyItemRangeInserted(pos, 1);
                break;
            }
        }
        Collections.sort(selectedMeasurements);
        this.unitAdapter.notifyDataSetChanged();
        binding.setVisible(!measurementList.equals(selectedMeasurements));
    }

    /**
     * Sums each row's quantity times its conversion factor, e.g. 2 boxes of 12 plus 3 single units
     * gives 27 base units.
     */
    private Integer totalBaseQuantity() {
        Integer totalQty = 0;
        for (SalesOrderItemUnitMeasurement unit : selectedMeasurements) {
            totalQty = totalQty + (unit.getQuantity() * unit.getConversionFactor());
        }

        return totalQty;
    }

    /**
     * Stores the product's price and price list on the item, then opens the item's own price list
     * dialog; the chosen price comes back through onPriceSelected.
     */
    public void showPriceList(Product product) {
        this.item.setPrice(product.getPrice());
        this.item.setPriceListModels(new ArrayList<>(product.getPriceListAsModel()));

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        priceListDialog = item.priceListDialogTemplate();
        priceListDialog.show(fragmentManager, "price_list");
    }

    /**
     * Replaces the working price and recomputes; originalPrice stays as it is, so the layout can
     * show the change.
     */
    public void onPriceSelected(PriceListModel priceItem, Integer position) {
        this.price = priceItem.getPrice();
        recalculate();
    }

    /**
     * Opens the unit discount dialog on the item's original-or-chosen price with the live discount
     * and set lists; without a positive price a toast is shown instead.
     */
    public void showUnitDiscountDialog() {
        if (price > 0) {
            discountDialog = SalesOrderDiscountDialog.newInstance("item", item.getOriginalOrChosenPrice(), unitDiscountList, unitDiscountSetList);
            discountDialog.show(getActivity().getSupportFragmentManager(), "discount_fragment");
        } else Toast.makeText(getContext(), "Harga barang kosong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs a positive net subtotal, meaning some quantity was entered; the dialog works on
     * grossSubTotal, the subtotal after unit discounts.
     */
    public void showSubTotalDiscountDialog() {
        if (netSubTotal > 0) {
            discountDialog = SalesOrderDiscountDialog.newInstance("subtotal", grossSubTotal, subTotalDiscountList, subTotalDiscountSetList);
            discountDialog.show(getActivity().getSupportFragmentManager(), "discount_fragment");
        } else
            Toast.makeText(getContext(), "Silahkan masukkan jumlah barang terlebih dulu", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both discount dialogs use this one field, so it points at whichever was opened last; the
     * forwarding callbacks below need it set.
     */
    private SalesOrderDiscountDialog discountDialog;
    private PriceListDialog priceListDialog;

    public void onDiscountSetChosen(DiscountSetModel discountSet) {
        discountDialog.applyDiscountSet(discountSet);
    }

    public void onSubTotalDiscountsSelected(ArrayList<SalesOrderItemDiscountModel> discounts) {
    }

    public void onDiscountItemChosen(SalesOrderItemDiscountModel discountItem, Integer position, Boolean forceRefresh) {
        discountDialog.removeDiscount(discountItem, position, forceRefresh);
    }

    public void onDiscountEdited(Integer position, SalesOrderItemDiscountModel item, String value, String label) {
        discountDialog.changeValueType(position, item, value, label);
    }

    /**
     * Of the forwarding methods, only this one checks for a dialog that was never opened.
     */
    public void dismissDiscountDialog() {
        if (this.discountDialog != null) {
            this.discountDialog.dismiss();
        }
    }

    public void notifyUnitDiscountsChanged() {
        this.discountDialog.dismissDiscountSetDialog();
    }

    public void notifySubTotalDiscountsChanged() {
        this.discountDialog.showDiscountSetDialog();
    }

    public void dismissPriceListDialog() {
        if (this.priceListDialog != null) {
            this.priceListDialog.dismiss();
        }
    }

    public void refreshDiscountDialog(boolean lineItem) {
        this.discountDialog.addDiscount(lineItem);
    }

    /**
     * Fallback level with conversion factor 1, written back to the product as JSON so the product
     * carries the same single unit.
     */
    private void addDefaultUnit() {
        SalesOrderItemUnitMeasurement defaultUnit = new SalesOrderItemUnitMeasurement();
        defaultUnit.setQuantity(0);
        defaultUnit.setLabel("Unit");
        defaultUnit.setConversionFactor(1);
        defaultUnit.setLevel(1);
        measurementList.add(defaultUnit);

        product.setClientProductMeasurementLevels(new Gson().toJson(measurementList));
    }

    /**
     * Called with the discount dialog's result; recalculate also stores the new list on the item.
     */
    public void setUnitDiscountList(ArrayList<SalesOrderItemDiscountModel> list) {
        this.unitDiscountList = list;
        recalculate();
    }

    public void setSubTotalDiscountList(ArrayList<SalesOrderItemDiscountModel> list) {
        this.subTotalDiscountList = list;
        recalculate();
    }

    /**
     * Reads the stored discount IDs, skipping entries that cannot be read as strings, and requests
     * the sets of the given type. "SIU" results feed the unit dialog and "SIS" results the
     * subtotal dialog; any other type sends no request.
     */
    private void loadDiscountSets(String setType) {
        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(getContext());
        JSONArray discountIdSets = AppPreferences.getInstance().getStore().getDiscountIdAsJsonArray();

        List<String> discountIds = new ArrayList<>();
        if (discountIdSets != null) {
            for (int i = 0; i < discountIdSets.length(); i++) {
                try {
                    discountIds.add(discountIdSets.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (setType.equals("SIU"))
            requestHandler.getDiscountSets(discountIds, setType, new ResultCallback<List<DiscountSetModel>>() {

                @Override
                public void onSuccessResponse(List<DiscountSetModel> discountSetList) {
                    // Appends into the same list instance that the discount dialog receives,
                    // instead of replacing it.
                    unitDiscountSetList.addAll(discountSetList);
                }
            }, new ErrorCallback() {

                @Override
                public void onErrorResponseListener() {

                }
            });
        else if (setType.equals("SIS")) {
            requestHandler.getDiscountSets(discountIds, setType, new ResultCallback<List<DiscountSetModel>>() {

                @Override
                public void onSuccessResponse(List<DiscountSetModel> discountSetList) {
                    subTotalDiscountSetList.addAll(discountSetList);
                }
            }, new ErrorCallback() {

                @Override
                public void onErrorResponseListener() {

                }
            });
        }
    }

    /**
     * Recomputes everything from the price, the unit rows and both discount lists. For example,
     * price 100 with 10 % then 5 off gives 15 discount and 85 net. 27 base units make a
     * grossSubTotal of 2295, and a further 10 % takes off 229.5, leaving 2065.5 against an
     * undiscounted estimate of 2700.
     */
    private void recalculate() {
        Integer totalQty = totalBaseQuantity();
        unitDiscount = 0.0;
        subTotalDiscount = 0.0;

        unitDiscount = computeDiscount(price, unitDiscountList);
        Double grossUnitPrice = price;
        Double netUnitPrice = price - unitDiscount;
        grossSubTotal = totalQty * netUnitPrice;
        Double grossSubTotalEstimate = totalQty * grossUnitPrice;

        subTotalDiscount = computeDiscount(grossSubTotal, subTotalDiscountList);
        netSubTotal = grossSubTotal - subTotalDiscount;

        // On the binding, tax carries the unit discount, total the subtotal discount and weight
        // the net subtotal.
        binding.setTotalQty(totalQty);
        binding.setPrice(price);
        binding.setWeight(netSubTotal);
        binding.setTax(unitDiscount);
        binding.setTotal(subTotalDiscount);
        binding.setGrossTotal(grossSubTotalEstimate);

        // The breakdown is expanded whenever discounts bring the total below the undiscounted
        // estimate.
        if (netSubTotal < grossSubTotalEstimate) {
            binding.setExpanded(true);
        } else {
            binding.setExpanded(false);
        }
        // subtotal on the binding holds the product's list price.
        binding.setSubtotal(originalPrice);
        if (!originalPrice.equals(price)) {
            binding.setEditable(true);;
        } else binding.setEditable(false);

        // This later check sets the final editable flag and shown price: when the discounted unit
        // price differs from the list price, the discounted one is shown.
        if (!originalPrice.equals(netUnitPrice)) {
            binding.setEditable(true);;
            binding.setPrice(netUnitPrice);
        } else {
            binding.setEditable(false);
            binding.setPrice(price);
        }

        // Writes the computed values into the item model, which the layout is then rebound to.
        item.setItemUnitList(selectedMeasurements);
        item.setPrice(price);
        item.setTotalQty(totalQty);
        item.setSubTotalPriceDetail(netSubTotal);
        item.setUnitDiscountModelList(unitDiscountList);
        item.setSubTotalDiscountModelList(subTotalDiscountList);

        binding.setItem(item);
    }

    /**
     * Applies discounts in sequence, each percentage taken of what remains after the earlier ones:
     * 10 % then 10 % on 100 gives 10 + 9 = 19, not 20. Any value type other than "PER" is a fixed
     * amount.
     */
    private Double computeDiscount(Double basePrice, List<SalesOrderItemDiscountModel> discountList) {
        Double discount = 0.0;
        if (unitDiscountList != null) {
            for (SalesOrderItemDiscountModel discountItem : discountList) {
                Double itemDiscount;
                if (discountItem.getValueType().equals("PER")) {
                    itemDiscount = basePrice * (discountItem.getValue() / 100);
                } else {
                    itemDiscount = discountItem.getValue();
                }
                discount += itemDiscount;
                basePrice = basePrice - itemDiscount;
            }
        }

        return discount;
    }

    /**
     * Builds the quantity watcher for one unit row: it rewrites the field with the parsed number,
     * stores it on the unit and recalculates after each edit.
     */
    private TextWatcher createQuantityWatcher(EditText editText, SalesOrderItemUnitMeasurement item) {
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editText != null) {
                    // Detached while rewriting the text so the setText below does not re-enter
                    // this method.
                    editText.removeTextChangedListener(this);
                    int qty = 0;

                    try {
                        // Normalises input such as "007" to "7". The cursor is then set at the old
                        // length, past the end, so the IndexOutOfBounds catch puts it after the
                        // first character and still keeps the parsed 7.
                        qty = Integer.parseInt(charSequence.toString());
                        editText.setText(String.valueOf(qty));
                        editText.setSelection(charSequence.length());

                        item.setQuantity(qty);
                    } catch (NumberFormatException e) {
                        // Empty or non-numeric text becomes 0.
                        e.printStackTrace();
                        editText.setText("0");
                        editText.setSelection(1);

                        item.setQuantity(0);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        editText.setSelection(1);

                        item.setQuantity(qty);
                    }

                    editText.addTextChangedListener(this);
                }
            }

            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including clearing the field, so the totals follow each
                // keystroke.
                recalculate();
            }
        };
        return watcher;
    }


}

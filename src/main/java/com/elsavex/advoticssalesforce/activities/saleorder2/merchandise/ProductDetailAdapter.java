/*
 * Drives a RecyclerView of sales-order item rows. In each row the user picks a product through
 * autocomplete fields, picks an inventory batch, and opens price and discount dialogs through
 * listeners passed to the constructor. The item list is shared with the caller through
 * getOrderItems, and ensureEmptyRow keeps at least one row without a product code as the free
 * input row. Binding a row sets column visibility from constructor flags and app preferences,
 * gives the row a new product autocomplete adapter with the current filters, then fetches the
 * row's product and fills code, name and batch on the UI thread. Choosing a product or a batch
 * writes into that row's model through updateItem and redraws the row.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountDialog;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;
import com.elsavex.advoticssalesforce.components.ProductAutoCompleteAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.InventoryBatch;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2Model;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Row positions are indexes into orderItems, so removing a row shifts every later row down by one.
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<SalesOrder2ProductViewHolder> {
    /**
     * Held by reference and shared with the caller through getOrderItems. A row whose product code
     * is null counts as an empty input row.
     */
    private ArrayList<SalesOrderItem2HighOrderModel> orderItems = new ArrayList<>();
    private List<Product> products = new ArrayList<>();
    private Context context;
    private DiscountDialog.OnDiscountSelectedListener itemCallback;
    private ChoosePriceDialog.OnPriceChosenListener selectionListener;
    private com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.ErrorCallback productCallback;
    private ItemChangeListener clickListener;
    private ArrayList<BrandModel> brands = new ArrayList<>();
    private ArrayList<ProductGroupModel> productGroups = new ArrayList<>();
    /**
     * The price bounds default to 0 and Double.MAX_VALUE, so by default no upper limit applies.
     * They reach a row's autocomplete adapter only when that row is next bound.
     */
    private Double minPrice = 0.0;
    private Double maxPrice = Double.MAX_VALUE;
    /**
     * Copied into each new empty row by addEmptyItem. Changing it does not touch rows that already
     * exist.
     */
    private Boolean advanced = false;
    private boolean showUnitColumn;
    private boolean showDiscountColumn;
    private boolean inUnitMode;
    /**
     * Selects the price list used for price lookups in updateItem and for the price list models
     * set after the product fetch.
     */
    private String priceListCode;
    /**
     * Holds only the adapter created by the most recent bind. setProducts and setSearchKeyword
     * update this one adapter directly, and other rows pick up the new values when they are
     * rebound.
     */
    private ProductAutoCompleteAdapter productAdapter;
    private String searchKeyword;
    private boolean showPriceColumn;
    private NestedScrollView scrollView;

    /**
     * Stores the list as given and adds no row. If orderItems is null, ensureEmptyRow or
     * reloadItems must run before getItemCount is called.
     */
    public ProductDetailAdapter(ArrayList<SalesOrderItem2HighOrderModel> orderItems, List<Product> products, String priceListCode, Context context, DiscountDialog.OnDiscountSelectedListener itemCallback, ChoosePriceDialog.OnPriceChosenListener selectionListener, com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.ErrorCallback productCallback, ItemChangeListener clickListener, boolean showUnitColumn, boolean showDiscountColumn, boolean inUnitMode, boolean showPriceColumn) {
        super();
        this.scrollView = scrollView;
        this.orderItems = orderItems;
        this.products = products;
        this.context = context;
        this.itemCallback = itemCallback;
        this.productCallback = productCallback;
        this.clickListener = clickListener;
        this.selectionListener = selectionListener;
        this.showUnitColumn = showUnitColumn;
        this.showDiscountColumn = showDiscountColumn;
        this.inUnitMode = inUnitMode;
        this.showPriceColumn = showPriceColumn;
        this.priceListCode = priceListCode;
    }

    /**
     * Appends a model with no product code and reports only that insertion. For example, with 3
     * items the new row goes in at index 3.
     */
    private void addEmptyItem() {
        if (orderItems == null) {
            orderItems = new ArrayList<>();
        }

        SalesOrderItem2HighOrderModel model = new SalesOrderItem2HighOrderModel();
        model.isAdvanced(advanced);

        orderItems.add(model);
        notifyItemInserted(orderItems.size() - 1);
    }

    private ErrorCallback createErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        };
    }

    /**
     * Appends an empty row only when no row anywhere has a null product code, so repeated calls
     * add no duplicates. The empty row found does not have to be the last one. The list scrolls to
     * the bottom only when a row was actually appended.
     */
    public void ensureEmptyRow() {
        // For a null list, addEmptyItem creates the list with one empty row. The scan below then
        // finds that row, so no second row is added.
        if (this.orderItems == null) {
            addEmptyItem();
        }

        Boolean emptyRowDiscovered = false;

        for (SalesOrderItem2HighOrderModel item : orderItems) {
            if (item.getProductCode() == null) {
                emptyRowDiscovered = true;
                break;
            }
        }

        if (!emptyRowDiscovered) {
            addEmptyItem();

            if (scrollView != null) {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }
    }

    /**
     * Keeps a free input row and redraws every row, for after the item list was replaced or
     * cleared.
     */
    public void reloadItems() {
        ensureEmptyRow();
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows without adding a free input row, unlike reloadItems.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SalesOrder2ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.salesorder2_product_detail_item, viewGroup, false);

        return new SalesOrder2ProductViewHolder(view);
    }

    public Boolean getAdvanced() {
        return advanced;
    }

    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    public ArrayList<ProductGroupModel> getProductGroups() {
        return productGroups;
    }

    public ArrayList<SalesOrderItem2HighOrderModel> getOrderItems() {
        return orderItems;
    }

    /**
     * Returns true when any non-null entry has a value above zero. Values [0.0, 2.5] give true,
     * [0.0] gives false, and a null or empty list gives false.
     */
    private boolean hasDiscount(ArrayList<SalesOrderItemDiscountModel> discountModels) {
        if (!ValidationUtils.isNotEmpty(discountModels)) {
            return false;
        }

        boolean hasDiscount = false;
        for (SalesOrderItemDiscountModel discount : discountModels) {
            if (discount != null && discount.getValue() > 0.0D) {
                hasDiscount = true;
                break;
            }
        }

        return hasDiscount;
    }

    /**
     * Runs on every bind, including recycled holders, so every view state set here must be set
     * again for each row.
     */
    @Override
    public void onBindViewHolder(@NonNull final SalesOrder2ProductViewHolder holder, int rowPos) {
        final SalesOrderItem2HighOrderModel orderItem = orderItems.get(rowPos);
        // The model's price mode is set from the adapter's current inUnitMode each time the row is
        // bound.
        orderItem.setPriceInUnit(inUnitMode);
        // The row number shown is one-based, so position 0 is shown as row 1.
        holder.bind(orderItem, rowPos + 1, context, itemCallback, selectionListener, productCallback, clickListener);
        if (context != null) {
            holder.dummyItemView.setFocusable(true);
            holder.dummyItemView.setFocusableInTouchMode(true);

            int position = holder.getPosition();
            // The last row gets no background on its delete buttons (resource 0). Every other row
            // gets the red close drawable, although the click listeners are attached either way.
            boolean isLastRow = position == getItemCount() - 1;
            if (isLastRow) {
                resetButtons(holder.deleteButtonBasic, holder.deleteButtonAdvance);
            } else {
                setButtonBackground(R.drawable.asset_28_ic_red_close_button, context, holder.deleteButtonAdvance, holder.deleteButtonBasic);
            }

            // The price edit icon is shown as enabled when either a chosen price or a custom price
            // is set.
            boolean overridePrice = orderItem.getChosenPrice() != null;
            boolean customPrice = orderItem.getChosenCustomPrice() != null;
            // Both discount icons need a product code as well, so an empty row shows them disabled
            // even if it still holds discount entries.
            boolean unitDiscount = hasDiscount(orderItem.getUnitDiscountModelList()) && orderItem.getProductCode() != null;
            boolean subtotalDiscount = hasDiscount(orderItem.getSubTotalDiscountModelList()) && orderItem.getProductCode() != null;

            holder.perItemPriceDialogButton.setImageResource(customPrice || overridePrice ? R.drawable.ic_edit_enabled_icon : R.drawable.ic_edit_disabled_icon);
            holder.discountDialogButton.setImageResource(unitDiscount ? R.drawable.ic_percentage_enabled : R.drawable.ic_percentage_disabled);
            holder.unitSubTotalDialogButton.setImageResource(subtotalDiscount ? R.drawable.ic_percentage_enabled : R.drawable.ic_percentage_disabled);

            // setting click listeners
            setItemClickListeners(position, holder, holder.skuBasicDisplay, holder.skuBasic, holder.nameBasic, holder.nameAdvance);
            // Drop-downs are dismissed both before and after the adapter is attached, so rebinding
            // a row does not leave a suggestion list open.
            dismissDropDowns(holder.skuBasic, holder.skuBasicDisplay, holder.nameBasic, holder.nameAdvance);
            holder.skuBasicDisplay.setVisibility(showPriceColumn ? View.VISIBLE : View.GONE);
            holder.skuBasic.setVisibility(showPriceColumn ? View.VISIBLE : View.GONE);
            holder.skuAdvanceLabel.setVisibility(showPriceColumn ? View.VISIBLE : View.GONE);
            holder.skuBasicLabel.setVisibility(showPriceColumn ? View.VISIBLE : View.GONE);

            // A new adapter is created for every bind and overwrites the field, so each row has
            // its own adapter over the shared products list.
            productAdapter = new ProductAutoCompleteAdapter(context, products, inUnitMode, showPriceColumn);
            productAdapter.setMinPrice(minPrice);
            productAdapter.setMaxPrice(maxPrice);
            productAdapter.setProductGroups(getProductGroups());
            productAdapter.setBrandModels(getBrands());
            productAdapter.setExtraCondition(searchKeyword);
            setAdapterForTexts(productAdapter, holder.skuBasicDisplay, holder.skuBasic, holder.nameBasic, holder.nameAdvance);
            dismissDropDowns(holder.skuBasic, holder.skuBasicDisplay, holder.nameBasic, holder.nameAdvance);

            // The click reads the holder's position at click time, not rowPos, so the right row is
            // removed even after earlier rows have shifted.
            holder.deleteButtonAdvance.setOnClickListener(v -> removeItem(holder));

            holder.deleteButtonBasic.setOnClickListener(v -> removeItem(holder));

            // The drop-down width is the screen width minus a margin dimension. For example, 1080
            // px minus a 48 px offset gives 1032 px.
            holder.skuBasic.setDropDownWidth(context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin_6));

            // With showUnitColumn false, the discount widgets are hidden. The price fields get
            // width 0 and weight 5.75, so their LinearLayout sizes them by weight into the freed
            // space.
            if (!showUnitColumn) {
                holder.setDiscountVisible(false);
                holder.setDiscountAmountVisible(false);
                holder.setDiscountTypeVisible(false);
                holder.setDiscountAmountBasicVisible(false);
                holder.setDiscountAmountAdvanceVisible(false);

                LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        5.75f);
                holder.priceText.setLayoutParams(priceParams);
                holder.perItemPriceBasicText.setLayoutParams(priceParams);
            }

            // With showDiscountColumn false, the unit-sum widgets are hidden and the carton fields
            // take weight 1.7.
            if (!showDiscountColumn) {
                holder.setUnitSumAdvanceVisible(false);
                holder.setUnitSumBasicVisible(false);
                holder.setUnitTextVisible(false);

                LinearLayout.LayoutParams cartonParams = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1.7f);
                holder.cartonText.setLayoutParams(cartonParams);
                holder.cartonSumBasic.setLayoutParams(cartonParams);
            }

            if (AppPreferences.getInstance().getHideOrderPriceStatus()) {
                holder.setSubtotalVisible(false);
                holder.setPriceVisible(false);
                holder.setPerItemPriceVisible(false);
            }

            // The carton preference is checked before the unit preference. When both are on, the
            // unit block below runs last, so the unit fields end up visible and the carton fields
            // hidden, while keeping the 3.3 weight set here.
            if (AppPreferences.getInstance().getDisplayCartonQuantity()) {
                holder.setCartonTextVisible(true);
                holder.setCartonSumBasicVisible(true);
                LinearLayout.LayoutParams cartonParams = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        3.3F);
                holder.unitSumBasic.setVisibility(View.INVISIBLE);
                holder.unitText.setVisibility(View.INVISIBLE);
                holder.unitSumBasic.setLayoutParams(cartonParams);
                holder.unitText.setLayoutParams(cartonParams);
            }

            if (AppPreferences.getInstance().getDisplayUnitQuantity()) {
                holder.unitSumBasic.setVisibility(View.VISIBLE);
                holder.unitText.setVisibility(View.VISIBLE);
                holder.setCartonTextVisible(false);
                holder.setCartonSumBasicVisible(false);
            }

            // With neither preference on, the result is the same as unit-only: unit fields
            // visible, carton fields hidden.
            if (!AppPreferences.getInstance().getDisplayCartonQuantity() && !AppPreferences.getInstance().getDisplayUnitQuantity()) {
                holder.unitSumBasic.setVisibility(View.VISIBLE);
                holder.unitText.setVisibility(View.VISIBLE);
                holder.setCartonTextVisible(false);
                holder.setCartonSumBasicVisible(false);
            }
        }

        // Hidden until a batch is chosen. bindBatchSpinner shows the section again once the
        // fetched product has batches.
        if (orderItem.getSelectedBatch() == null) {
            setBatchVisible(false, holder);
        }

        // The product is looked up by the row's product code on every bind, and the reply arrives
        // in a callback after this method returns.
        AppConfig.getInstance().createRequestHandler(context)
                .getProductByLabel(orderItem.getProductCode(), new ResultCallback<Product>() {
                    @Override
                    public void onSuccessResponse(Product orderItemProduct) {
                        // Views are only touched when the context is an Activity, and then on its
                        // UI thread. Otherwise the reply is dropped.
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> {
                                // Compares by identity with the model this bind used. If the
                                // holder was recycled for another row before the reply arrived,
                                // the stale reply is ignored.
                                if (holder.orderItem != orderItem) return;
                                if (orderItemProduct != null) {
                                    final String code = orderItemProduct.getProductCode();
                                    final String name = orderItemProduct.getProductNameInDisplay();
                                    final String orderItemProductCode = orderItemProduct.getProductCodeInDisplay();

                                    // A missing code, or one that differs from the row's code,
                                    // blanks both the SKU fields and the name fields.
                                    if (code == null || !code.equals(orderItem.getProductCode())) {
                                        setTexts("", holder.skuBasic, holder.skuBasicDisplay, holder.nameAdvance, holder.nameBasic);
                                        return;
                                    }

                                    // The SKU fields show the display code, not the internal
                                    // product code that was compared above.
                                    setTexts(orderItemProductCode, holder.skuBasic, holder.skuBasicDisplay);
                                    setTexts(name, holder.nameAdvance, holder.nameBasic);

                                    bindBatchSpinner(holder, orderItemProduct);

                                    if (orderItem.getSelectedBatch() != null) {
                                        InventoryBatch batch = orderItem.getSelectedBatch();
                                        // indexOf relies on InventoryBatch equality and returns -1
                                        // when the stored batch is not in the product's current
                                        // list.
                                        holder.batchSpinner.setSelection(orderItemProduct.getInventoryBatchList().indexOf(batch));
                                    }

                                    // Stores the product's price list models for priceListCode in
                                    // a new list on the holder's model.
                                    holder.orderItem.setPriceListModels(new ArrayList<>(orderItemProduct.getPriceListAsModel(priceListCode)));
                                } else {
                                    setTexts("", holder.skuBasic, holder.skuBasicDisplay, holder.nameAdvance, holder.nameBasic);
                                }
                            });
                        }
                    }
                }, createErrorListener());
    }

    /**
     * A background resource of 0 removes any background. A null array or null elements are
     * skipped.
     */
    private void resetButtons(Button... buttons) {
        if (buttons == null) return;
        for (Button button : buttons) {
            if (button == null) continue;
            button.setBackgroundResource(0);
        }
    }

    private void setButtonBackground(int drawableId, Context context, Button... buttons) {
        if (context == null) return;
        if (buttons == null) return;
        for (Button button : buttons) {
            if (button == null) continue;
            button.setBackground(ContextCompat.getDrawable(context, drawableId));
        }
    }

    private void dismissDropDowns(ElsavexEditText... texts) {
        if (texts == null) return;
        for (ElsavexEditText text : texts) {
            if (text == null) continue;
            text.dismissDropDown();
        }
    }

    /**
     * All the text fields of one row share the same adapter instance.
     */
    private void setAdapterForTexts(ArrayAdapter<Product> productAdapter, ElsavexEditText... text) {
        if (text == null) return;
        for (AutoCompleteTextView textView : text) {
            if (textView == null) continue;
            textView.setAdapter(productAdapter);
        }
    }

    private void setTexts(String text, TextView... texts) {
        if (texts == null) return;
        for (TextView textView : texts) {
            if (textView == null) continue;
            textView.setText(text);
        }
    }

    /**
     * Each listener captures pos as it was at bind time, not the holder's position when the click
     * happens.
     */
    private void setItemClickListeners(int pos, SalesOrder2ProductViewHolder holder, OneTimeElsavexEditText... texts) {
        if (texts == null) return;

        for (OneTimeElsavexEditText text : texts) {
            if (text == null) continue;

            text.setOnItemClickListener(createItemClickListener(pos, text, holder));
        }
    }

    /**
     * The product's first inventory batch becomes the default, or null when it has none.
     * updateItem then fills row pos, and ensureEmptyRow appends a new input row if that row was
     * the only empty one.
     */
    private AdapterView.OnItemClickListener createItemClickListener(int pos, OneTimeElsavexEditText text, SalesOrder2ProductViewHolder holder) {
        return (parent, view, position, id) -> {
            Product product = (Product) parent.getItemAtPosition(position);

            InventoryBatch batch = ValidationUtils.isNotEmpty(product.getInventoryBatchList()) ? product.getInventoryBatchList().get(0) : null;

            updateItem(product, pos, batch);
            ensureEmptyRow();

            AdapterView.OnItemClickListener listener = text.getOnItemClickListener();
            listener.onItemClick(parent, view, position, id);
        };
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * Takes effect for a row's suggestions only when that row is next bound.
     */
    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setProductGroups(ArrayList<ProductGroupModel> productGroups) {
        this.productGroups = productGroups;
    }

    /**
     * Nothing happens when pos is past the end of the list or product is null. The price is looked
     * up by the batch's sequence, or by -1 when there is no batch, in priceListCode.
     * invalidateDataFromDetail is called before the new values are written, and only row pos is
     * redrawn.
     */
    public void updateItem(Product product, int pos, InventoryBatch batch) {
        if (orderItems.size() > pos) {
            SalesOrderItem2HighOrderModel item = orderItems.get(pos);

            if (product != null) {

                Double price = product.getPrice(batch == null ? -1 : batch.getBatchSeq(), priceListCode);
                item.invalidateDataFromDetail();
                item.setProductCode(product.getProductCode());
                item.setProductDisplayCode(product.getProductCodeInDisplay());
                item.setProductName(product.getProductName());
                item.setProductDisplayName(product.getProductNameInDisplay());
                item.setPrice(price);
                item.setSelectedBatch(batch);
                item.setUnitPerCarton(product.getUnitPerCarton());
                item.setProductCartonPrice(product.getProductCartonPrice());

                notifyItemChanged(pos);
            }
        }

    }

    /**
     * Needs at least one row: with an empty list, get(-1) throws. The product goes into the last
     * row, and a fresh empty row is then appended.
     */
    public void addItem(Product product) {
        if (product == null) return;

        int addToLastIdx = orderItems.size() - 1;

        // Unlike updateItem, this uses the product's plain getPrice with no batch or price list
        // code, and leaves the display code, display name and batch as they were.
        SalesOrderItem2Model lastItem = orderItems.get(addToLastIdx);
        lastItem.setProductCode(product.getProductCode());
        lastItem.setProductName(product.getProductName());
        lastItem.setPrice(product.getPrice());
        lastItem.setUnitPerCarton(product.getUnitPerCarton());
        lastItem.setProductCartonPrice(product.getProductCartonPrice());
        // addEmptyItem reports the insertion, and the full redraw then also covers the row that
        // was just filled.
        addEmptyItem();
        notifyDataSetChanged();
    }

    /**
     * The position is read from the holder when the call is made. If getOrNull yields no item for
     * it, nothing changes.
     */
    public void removeItem(SalesOrder2ProductViewHolder holder) {
        final int position = holder.getPosition();

        SalesOrderItem2HighOrderModel item = ValidationUtils.getOrNull(getOrderItems(), position);
        if (item == null) return;

        // The holder's listener and suggestions are cleared before the row leaves the list.
        holder.removeTotalItemsListener();
        holder.clearSuggestions();
        // ensureEmptyRow is not called here, so removing the free row leaves the list without one
        // until a later call adds it.
        orderItems.remove(position);
        notifyDataSetChanged();
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setBrands(ArrayList<BrandModel> brands) {
        this.brands = brands;
    }

    /**
     * Replaces the list used by future binds. The contents of the most recently created
     * autocomplete adapter are refilled right away.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
        if (productAdapter != null) {
            productAdapter.clear();
            productAdapter.addAll(products);
            productAdapter.setSuppressFallback(false);
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stored for future binds, and applied at once only to the most recently created autocomplete
     * adapter.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        if (productAdapter != null) {
            productAdapter.setExtraCondition(searchKeyword);
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when the additional_inventory_batch resource flag is false, so the section
     * keeps whatever visibility it already has.
     */
    private void setBatchVisible(boolean isEnabled, SalesOrder2ProductViewHolder holder) {
        if (!context.getResources().getBoolean(R.bool.additional_inventory_batch)) return;
        holder.batchSection.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new spinner adapter over the product's batch list on each call. The section is
     * shown only when that list is non-empty.
     */
    private void bindBatchSpinner(SalesOrder2ProductViewHolder holder, Product product) {
        if (holder.batchSpinner == null) return;

        List<InventoryBatch> batchList = product.getInventoryBatchList();

        setBatchVisible(ValidationUtils.isNotEmpty(batchList), holder);

        ArrayAdapter<InventoryBatch> batchAdapter = new ArrayAdapter<InventoryBatch>(context, R.layout.elsavex_spinner_text, batchList) {

            // Writes the batch name into the view with id text from the spinner item layout. A
            // null item leaves the text as it was.
            private void bindBatchName(View view, int position) {
                InventoryBatch item = getItem(position);
                TextView textView = view.findViewById(R.id.text);

                if (item != null) {
                    textView.setText(item.getBatchName());
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                bindBatchName(view, position);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                bindBatchName(view, position);

                return view;
            }
        };

        // The listener is attached before the adapter, so it is in place for any selection events
        // that follow setAdapter or setSelection.
        holder.batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                InventoryBatch currentBatch = orderItems.get(holder.getPosition()).getSelectedBatch();
                // The row is updated only when the spinner's selection differs from the stored
                // batch. This keeps reselecting the current batch from running updateItem and
                // redrawing the row.
                if (currentBatch == null || !currentBatch.equals(holder.batchSpinner.getSelectedItem())) {
                    InventoryBatch selectedBatch = (InventoryBatch) parent.getItemAtPosition(position);
                    // updateItem recomputes the price for the new batch's sequence and redraws the
                    // row, which binds it again.
                    updateItem(product, holder.getPosition(), selectedBatch);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        holder.batchSpinner.setAdapter(batchAdapter);
    }

    /**
     * Affects only rows created after this call, through addEmptyItem.
     */
    public void setAdvanced(Boolean advanced) {
        this.advanced = advanced;
    }

    /**
     * ensureEmptyRow uses this view to scroll to the bottom after it appends a row, and skips the
     * scroll when it is null.
     */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

}

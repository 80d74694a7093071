/*
 * Drives a sales order's product-picking screen. It pages products from the request service into a
 * product list, lets the user search, sort and filter them, and moves chosen products into a
 * purchase list whose total quantity and discounted price it keeps current. Products already in
 * the order are kept out of the product list and come back when their order item is removed.
 * Filtering uses either an attribute map queried through the request service or brand,
 * product-group and price selections queried from the local database in the background; while a
 * search or filter is active, pull-to-refresh paging does nothing. Most public methods forward to
 * the product edit dialog, so one must already be open when they are called.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.databinding3.ListScreenBinding8;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.CurrencyFormatter;
import app.util.DialogHelper;
import app.util.Logger;
import app.ui.keyboard.KeyboardUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderProductAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SelectedProductAdapter;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.ProductDetailSheet;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderPurchaseProductDialog;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderUnitMeasurementDialog;
import com.elsavex.advoticssalesforce.activities.salesorder.sort.dialog.SalesOrderSortDialog;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.FilterCustomActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderPromoListActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderReviewOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterModel;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.SearchDebounceWatcher;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.FilterListDialog;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;
import com.elsavex.advoticssalesforce.components.filter.state.FilterState;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.PriceListModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;
import com.elsavex.advoticssalesforce.models.daos.ProductDao;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2Model;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;
import com.google.gson.Gson;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own product, refresh, filter-dialog and filter-list listener, so every dialog and
 * adapter it creates calls back into this one instance.
 */
public class SalesOrderItemListPresenter extends ActivityNavigator implements ProductItemListener, SwipyRefreshLayout.OnRefreshListener, SalesOrderFilterDialog.SalesOrderFilterListener, FilterListDialog.FilterSelectionListener {

    /**
     * Request code used when starting the review screen from onProductsCleared.
     */
    public static final Integer REVIEW_ORDER_REQUEST_CODE = 1005;

    /**
     * Created in onInitViews; onInitData and every callback read it, so they rely on onInitViews
     * having run first.
     */
    private ListScreenBinding8 binding;

    // sort
    private SalesOrderSortDialog sortFragment;
    // filter
    private SalesOrderFilterDialog filterDialog;
    /**
     * Replaced by a new adapter on each first-page load and on each local filter result, so
     * callbacks always read the current field rather than a captured reference.
     */
    private SalesOrderProductAdapter productListAdapter;

    /**
     * Set to this in onInitData and handed to every product adapter created afterwards.
     */
    private ProductItemListener itemListener;
    /**
     * Set by onProductClicked; setDiscountLabel, updateListHeader and updateListItem use it and
     * need that dialog to have been opened.
     */
    private ProductDetailSheet productDetailFragment;
    /**
     * Wraps salesOrderItems; removals and replacements are applied to both it and that list.
     */
    private SelectedProductAdapter purchaseListAdapter;
    /**
     * The last purchase dialog opened by onOrderItemChanged or onProductQuantityChanged; most
     * forwarding methods call it without a null check.
     */
    private SalesOrderPurchaseProductDialog editItemFragment;

    /**
     * Scratch list: local filter results, or the adapter's list while it is re-sorted.
     */
    private List<Product> filteredProducts;
    /**
     * Every product loaded by paging, search or local filter, minus those already ordered; its
     * size is the offset for the next page.
     */
    private List<Product> allProducts;

    private boolean isAdvanceEnabled;
    private boolean isBarcodeEnabled;
    private boolean isDiscountEnabled;
    private boolean isTaxEnabled;
    private boolean isMerchandiseEnabled;
    private boolean isUnitEnabled;
    private boolean isSnapshotEnabled;
    private boolean isVisitLess;
    private boolean isCanvassing;
    /**
     * True when an existing order is being edited; it is sent on to the review screen and stops
     * cancel from saving an unfinished order.
     */
    private boolean isSalesOrderEdited;
    private String salesOrderNumber;
    private Long storeCreationId;


    /**
     * Any non-empty value makes onRefresh skip loading, so paging stays paused while a search is
     * shown.
     */
    private String searchKeyword = null;
    /**
     * Null until a sort is chosen; afterwards passed to every page load and reapplied to
     * attribute-filter results.
     */
    private String sortOption = null;
    /**
     * Items in the order. Products whose code matches one of these are dropped from the product
     * list, and totals are computed from them.
     */
    private List<SalesOrderItem2HighOrderModel> salesOrderItems;
    /**
     * Both flags come from the zero-price and zero-inventory preferences and are only sent on page
     * loads outside canvassing mode.
     */
    private Boolean isPriceFilterEnabled;
    private Boolean isStockFilterEnabled;
    /**
     * Recomputed from scratch by recalculateTotals; totalPrice is net of unit and subtotal
     * discounts.
     */
    private Integer totalQty;
    private Double totalPrice;
    /**
     * Hold only the last item's discounts after recalculateTotals; the sum across all items lives
     * in the sales order's accumulated discount.
     */
    private Double unitDiscountAmount;
    private Double subTotalDiscountAmount;

    private SalesforceApi requestService;

    /**
     * Attribute filter map from applyFilter; buildFilterClause reads it, so it must be assigned
     * before loadFilteredProducts runs.
     */
    private HashMap<String, ArrayList<String>> filterMap;

    /**
     * Passed back into the filter dialog so it reopens with the previous choices.
     */
    private SalesOrderFilterModel selectedFilter = null;
    /**
     * Price range from the filter dialog; loadProducts applies it only when min is at least 0 and
     * max is above 0.
     */
    private Double minPrice = 0.0, maxPrice = 0.0;
    private SalesOrder salesOrder;

    /**
     * Filled once by loadBrands and loadProductGroups; the same lists go to the filter dialogs,
     * which toggle each item's selected flag in place.
     */
    private ArrayList<FilterItem> brandFilters = new ArrayList<>();
    private ArrayList<FilterItem> productGroupFilters = new ArrayList<>();

    /**
     * Rebuilt on each filter apply from the selected FilterItems, keyed by their id.
     */
    private Map<String, BrandModel> selectedBrands = new HashMap<>();
    private Map<String, ProductGroupModel> selectedProductGroups = new HashMap<>();

    /**
     * Set by either filter path and cleared by onFilterReset or an empty attribute map; it blocks
     * refresh and makes sortProducts sort in memory.
     */
    private boolean isFilterActive = false;

    public SalesOrderItemListPresenter(AppCompatActivity activity) {
        super(activity);
    }

    // refresh trigger
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // Shows the spinner first; the branch below or the load callback turns it off again.
        binding.refreshLayout.setRefreshing(true);
        Logger.getInstance().logDebug2("direction",direction.toString());
        // kondisi filter
        if (searchKeyword != null && !searchKeyword.equals("") || isFilterActive) {
            // A search or filter is showing, so loading another page would mix unrelated results
            // in; just stop the spinner.
            binding.refreshLayout.setRefreshing(false);
        }
        else {
            // A pull from the top restarts the list, so clearing first makes the offset below 0.
            if(direction==SwipyRefreshLayoutDirection.TOP){
                allProducts.clear();
            }
            // The count already loaded is passed as the page argument with a size of 10; after a
            // top pull this is 0, after a bottom pull it continues from the current end.
            loadPage(direction,allProducts.size(), 10, sortOption, isPriceFilterEnabled, isStockFilterEnabled);
        }
    }

    // load product

    private void loadFilteredProducts(HashMap<String, ArrayList<String>> filterHashMap) {

        // Builds one SQL query from the attribute filter map and runs it through
        // getProductsByAccount. Keys whose value list is empty are skipped; every other key adds a
        // parenthesized clause joined by AND. Results exclude products already in the purchase
        // list, replace the adapter's contents, and are re-sorted when a sort was chosen before.
        final SalesforceApi requestService = AppConfig.getInstance().createRequestHandler(activity);

        // The WHERE keyword is fixed here, so the loop below is expected to add at least one
        // clause.
        String selection = "SELECT * FROM PRODUCT WHERE ";
        List<Object> selectionArgs = new ArrayList<>();
        for (String key : filterHashMap.keySet()) {
            if (!ValidationUtils.isNotEmpty(filterHashMap.get(key))) {
                // skip
            }
            else {
                // build selection per key
                selection = selection + buildFilterClause(key, selectionArgs);
                // Each clause is followed by " AND " so clauses can be chained without tracking
                // which is first.
                selection = selection + " AND ";
            }
        }
        // Drops the five characters of the trailing " AND ". For example, a single BRAND key gives
        // "... WHERE (Product.product_brand = ?)".
        selection = selection.substring(0, selection.length() - 5);
        requestService.getProductsByAccount(new SimpleSQLiteQuery(selection, selectionArgs.toArray()), new ResultCallback<List<Product>>() {
            @Override
            public void onSuccessResponse(List<Product> products) {
                ArrayList<Product> filteredProducts = new ArrayList<>();
                for (Product s : products) {
                    // Checks against the purchase adapter by product code, so an item already in
                    // the cart is not offered again.
                    if (!purchaseListAdapter.containsProductCode(s.getProductCode())) {
                        filteredProducts.add(s);
                    }
                }
                productListAdapter.updateProducts(filteredProducts);
                productListAdapter.notifyDataSetChanged();
                // Re-sorts the fresh results in memory; this runs with isFilterActive already
                // true, so sortProducts will not trigger a network reload.
                if (!ValidationUtils.isBlank(sortOption)) {
                    sortProducts(sortOption);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // no need to handle
            }
        });
    }

    // filter values are bound as query arguments
    private String buildFilterClause(String filterKey, List<Object> selectionArgs) {
        // Reads the field rather than the parameter; applyFilter stores the same map in the field
        // before loading, so both hold the same values.
        ArrayList<String> filterItems = filterMap.get(filterKey);
        String clause = "(";
        for (int index = 0; index < filterItems.size(); index++) {

            String value = "";
            String item = "";
            String formatItem = "";
            // Any text after the opening parenthesis means a term is already present, so OR is
            // inserted before the next one.
            if (!clause.equalsIgnoreCase("(")) {
                clause = clause + " OR ";
            }
            // GROUP and BRAND compare whole columns, with one bound value per item; continue skips
            // the attribute branch below.
            if (filterKey.equalsIgnoreCase("GROUP") || filterKey.equalsIgnoreCase("BRAND")) {
                item = filterKey.equalsIgnoreCase("GROUP") ? "Product.product_group_name= ?" : "Product.product_brand = ?";
                clause = clause + item;
                selectionArgs.add(filterItems.get(index));
                continue;
            }
            // Every other key matches inside the JSON attribute column. For key "COLOR" and value
            // "RED", the bound pattern is %"attributeKey":"COLOR","attributeValue":"RED"% and is
            // compared with LIKE.
            item = "%\"attributeKey\":\"";
            value = filterKey + "\",\"attributeValue\":\"";
            formatItem = item + value + filterItems.get(index) + "\"%";
            clause = clause + "Product.product_attr LIKE ?";
            selectionArgs.add(formatItem);
        }
        clause = clause + ")";
        return clause;
    }

    @SuppressLint("SimpleDateFormat")
    private final static SimpleDateFormat FORMATTER = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Reads the feature flags and any saved order items from the launch intent, sets up the
     * adapters, loads the first page plus the brand and group lists, and wires up search. It uses
     * binding, so onInitViews must already have run.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onInitData() {
        super.onInitData();

        this.salesOrderItems = new ArrayList<>();


        // Each flag is read only when its key is present; absent keys leave the field's default
        // value.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("isAdvanceEnabled")) {
                this.isAdvanceEnabled = extras.getBoolean("isAdvanceEnabled");
            }

            if (extras.containsKey("isBarcodeEnabled")) {
                this.isBarcodeEnabled = extras.getBoolean("isBarcodeEnabled");
            }

            if (extras.containsKey("isDiscountEnabled")) {
                this.isDiscountEnabled = extras.getBoolean("isDiscountEnabled");
            }

            if (extras.containsKey("isTaxEnabled")) {
                this.isTaxEnabled = extras.getBoolean("isTaxEnabled");
            }

            if (extras.containsKey("isMerchandiseEnabled")) {
                this.isMerchandiseEnabled = extras.getBoolean("isMerchandiseEnabled");
            }

            if (extras.containsKey("isUnitEnabled")) {
                this.isUnitEnabled = extras.getBoolean("isUnitEnabled");
            }

            if (extras.containsKey("isUnitEnabled")) {
                this.isUnitEnabled = extras.getBoolean("isUnitEnabled");
            }

            if (extras.containsKey("isSnapshotEnabled")) {
                this.isSnapshotEnabled = extras.getBoolean("isSnapshotEnabled");
            }

            // Unlike the other flags, this one is explicitly reset to false when the key is
            // missing.
            if (extras.containsKey("isVisitLess")) {
                this.isVisitLess = extras.getBoolean("isVisitLess");
            } else {
                this.isVisitLess = false;
            }

            if (extras.containsKey("isAbleReorderEnabled")) {
                boolean isAbleReorderEnabled = extras.getBoolean("isAbleReorderEnabled");
            }
            if (extras.containsKey("isSkuEnabled")) {
                boolean isSkuEnabled = extras.getBoolean("isSkuEnabled");
            }
            if (extras.containsKey("storeCreationId")) {
                this.storeCreationId = extras.getLong("storeCreationId");
            }

            if (extras.containsKey("isCanvassing")) {
                this.isCanvassing = extras.getBoolean("isCanvassing");
            }

            if (extras.containsKey("KEY_SALES_ORDER_NUMBER")) {
                this.salesOrderNumber = extras.getString("KEY_SALES_ORDER_NUMBER");
            }

            if (extras.containsKey("KEY_SALES_ORDER_EDITED")) {
                this.isSalesOrderEdited = extras.getBoolean("KEY_SALES_ORDER_EDITED");
            }
            // Restores items handed in as a JSON array string under the same key that
            // onProductsCleared sends to the review screen.
            if (extras.containsKey("KEY_SALES_ORDER_ITEM")) {
                try {
                    JSONArray jsonSalesOrder = new JSONArray(extras.getString("KEY_SALES_ORDER_ITEM"));
                    List<SalesOrderItem2HighOrderModel> salesOrderItems = new ArrayList<>();
                    for (int i=0; i<jsonSalesOrder.length(); i++) {
                        JSONObject jsonItem = jsonSalesOrder.optJSONObject(i);
                        SalesOrderItem2HighOrderModel newItem = new SalesOrderItem2HighOrderModel(jsonItem);
                        // Merchandise entries are skipped; only regular items get their unit list,
                        // price detail and both discount lists rebuilt from the JSON.
                        if (!newItem.isMerchandise()) {
                            newItem.setSubTotalPriceDetail(jsonItem.optDouble("subTotalPriceDetail"));
                            newItem.setItemUnitList(newItem.getFromJsonItemUnitModelList(jsonItem.optJSONArray("itemUnitList")));
                            newItem.setIsMerchandise(false);
                            newItem.setUnitDiscountModelList(newItem.getFromJsonUnitDiscountModelList(jsonItem.optJSONArray("unitDiscountModelList")));
                            newItem.setSubTotalDiscountModelList(newItem.getFromJsonSubTotalDiscountModelList(jsonItem.optJSONArray("subTotalDiscountModelList")));
                            salesOrderItems.add(newItem);
                        }
                    }
                    // Items are gathered in a local list and added only after the loop, so an
                    // exception inside the try leaves the field empty rather than half-filled.
                    this.salesOrderItems.addAll(salesOrderItems);

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }

        // Binds this directly, because onInitViews bound itemListener before it was assigned on
        // the next line.
        binding.setItemModel(this);
        this.itemListener = this;
        this.filteredProducts = new ArrayList<>();
        this.allProducts = new ArrayList<>();

        salesOrder = new SalesOrder();
        salesOrder.setVisitId(AppPreferences.getInstance().getVisitId());

        // Built after restoring items so the cart shows them from the start.
        this.purchaseListAdapter = new SelectedProductAdapter(activity, this.salesOrderItems, itemListener, this.isCanvassing);

        // The two preference values act as the price and stock flags on every page load.
        isPriceFilterEnabled = AppPreferences.getInstance().isAllowZeroPrice();
        isStockFilterEnabled = AppPreferences.getInstance().isAllowZeroInventory();

        requestService = AppConfig.getInstance().createRequestHandler(activity);
        // First page: offset 0, ten products, no sort yet.
        loadPage(SwipyRefreshLayoutDirection.TOP, 0, 10, sortOption, isPriceFilterEnabled, isStockFilterEnabled);
        binding.setFilterModel(purchaseListAdapter);
        binding.setDataModel(CurrencyFormatter.getInstance());
        binding.setSelectedFlag(true);

        // Totals are computed right away so restored items show their quantity and price at once.
        recalculateTotals();
        loadBrands();
        loadProductGroups();

        // After each debounced text change the right-hand icon is swapped, a close icon while
        // there is text and a magnifier when empty, and then the search runs.
        SearchDebounceWatcher searchWatcher = new SearchDebounceWatcher(activity);
        searchWatcher.setListener(keyword -> {
            if (keyword.length() > 0) {
                binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_01, 0);
            }
            else {
                binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.asset_30_magnifying_glass, 0);
            }
            onSearchTextChanged(keyword);
        });
        binding.searchInput.addTextChangedListener(searchWatcher);

        // Hides the keyboard on the send action; returning false lets the default editor handling
        // go on.
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                KeyboardUtils.INSTANCE.hideKeyboard(activity, view);
            }
            return false;
        });

        KeyboardUtils.INSTANCE.hideKeyboard(activity, binding.listView);
        KeyboardUtils.INSTANCE.hideKeyboard(activity, binding.gridView);

        // tapping the right-hand drawable clears the search text
        binding.searchInput.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable; a release within its
            // width from the field's right edge counts as a tap on it.
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Compares the raw screen X with the view's right coordinate, so the check assumes
                // the field's left edge sits at the screen's left edge.
                if (event.getRawX() >= (binding.searchInput.getRight() - binding.searchInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    binding.searchInput.setText("");
                    onSearchTextChanged("");
                    return true;
                }
            }
            return false;
        });

        // In canvassing mode the title, which opens the promo list, is hidden.
        if (isCanvassing) {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one unselected FilterItem per brand. The list is never cleared here, so it is meant
     * to run once; a failed request leaves the list as it was.
     */
    private void loadBrands() {
        if (this.activity == null) {
            return;
        }

        requestService.getBrands(new ResultCallback<List<BrandModel>>() {
            @Override
            public void onSuccessResponse(List<BrandModel> brands) {
                if (ValidationUtils.isNotEmpty(brands)) {
                    for (BrandModel brand : brands) {
                        String id = brand.getBrandId();
                        String value = brand.getBrandName();
                        brandFilters.add(new FilterItem(id, value, false));
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // no need to handle
            }
        });
    }

    /**
     * Same as loadBrands, but for product groups; the ids and names feed the group filter list.
     */
    private void loadProductGroups() {
        if (this.activity == null) {
            return;
        }

        requestService.getProductGroups(new ResultCallback<List<ProductGroupModel>>() {
            @Override
            public void onSuccessResponse(List<ProductGroupModel> groups) {
                if (ValidationUtils.isNotEmpty(groups)) {
                    for (ProductGroupModel group : groups) {
                        String id = group.getProductGroupId();
                        String value = group.getProductGroupName();
                        productGroupFilters.add(new FilterItem(id, value, false));
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // no need to handle
            }
        });
    }

    /**
     * Loads one page of products from the request service. Outside canvassing mode the price and
     * stock flags are sent; in canvassing mode the category call is used and those flags are
     * ignored. Both routes share the same result and error callbacks.
     */
    private void loadPage(SwipyRefreshLayoutDirection direction, final Integer page, Integer maxData,
                          String sort, Boolean isPriceFilter, Boolean isMustSyncStock) {
        if (!isCanvassing) {
            requestService.getProductsFiltered(
                    page,
                    maxData,
                    sort,
                    isPriceFilter,
                    isMustSyncStock,
                    createProductListCallback(direction),
                    createErrorCallback()
            );
            return;
        }
        requestService.getProductsByCategory(
                page,
                maxData,
                sort,
                createProductListCallback(direction),
                createErrorCallback()
        );
    }


    /**
     * Builds the page callback. A top load replaces allProducts and creates a new adapter; a
     * bottom load inserts at the adapter's current end. Ordered products are removed first in both
     * cases. An empty page changes nothing, except that the empty state is shown when nothing at
     * all is loaded.
     */
    private ResultCallback<List<Product>> createProductListCallback(SwipyRefreshLayoutDirection direction) {
        return new ResultCallback<List<Product>>() {
            @Override
            public void onSuccessResponse(List<Product> products) {
                binding.refreshLayout.setRefreshing(false);
                if (ValidationUtils.isNotEmpty(products)) {
                    // The adapter is created over allProducts itself, so later bottom loads see
                    // the adapter list and allProducts as the same object.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        allProducts = excludeOrderedProducts(products);
                        productListAdapter = new SalesOrderProductAdapter(allProducts, itemListener, isCanvassing);
                        binding.setSortModel(productListAdapter);
                    } else {
                        // A bottom page that arrives before any adapter exists is dropped.
                        if (productListAdapter != null) {
                            Integer count = productListAdapter.getItemCount();
                            List<Product> newProducts = excludeOrderedProducts(products);
                            // When the adapter holds another list, as after search or a local
                            // filter, allProducts is extended on its own so the paging offset
                            // still grows.
                            if (productListAdapter.getProducts() != allProducts) {
                                allProducts.addAll(newProducts);
                            }
                            // Inserting at the old count and notifying just that range keeps the
                            // rows above in place; with 20 rows and 10 new ones, positions 20 to
                            // 29 are inserted.
                            productListAdapter.getProducts().addAll(count, newProducts);
                            productListAdapter.notifyItemRangeInserted(count, newProducts.size());
                        }
                    }
                    binding.setVisibleFlag(false);
                    return;
                }

                // Shows the empty state only if nothing has ever loaded; an empty later page
                // leaves the list visible.
                if (!ValidationUtils.isNotEmpty(allProducts)) {
                    binding.setSelectedFlag(false);
                    binding.setVisibleFlag(true);
                }
            }
        };
    }

    /**
     * Returns a copy of the products without those whose code matches an order item's code,
     * ignoring case; the input list is not changed. Each product is checked against every order
     * item, so the cost grows with both sizes.
     */
    private List<Product> excludeOrderedProducts(List<Product> products) {
        List<Product> filteredOrders = new ArrayList<>(products);
        for (Product p : products) {
            Iterator<SalesOrderItem2HighOrderModel> ito = salesOrderItems.iterator();
            while (ito.hasNext()) {
                SalesOrderItem2Model toDelete = ito.next();
                if (p.getProductCode().equalsIgnoreCase(toDelete.getProductCode())) {
                    filteredOrders.remove(p);
                }
            }
        }
        return filteredOrders;
    }

    /**
     * On failure only the spinner is stopped; the list keeps its current contents.
     */
    private ErrorCallback createErrorCallback() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                binding.refreshLayout.setRefreshing(false);
            }
        };
    }

    // KERANJANG
    public void addPriceList(PriceListModel selectedPrice, Integer position) {
        // Forwards to the open purchase dialog; this and the similar methods below need
        // editItemFragment to have been set by one of the two dialog-opening methods.
        editItemFragment.onPriceSelected(selectedPrice, position);
    }

    public void addUnitMeasurement(SalesOrderUnitMeasurementDialog unitDialog, SalesOrderItemUnitMeasurement orderItemUnit, int position) {
        editItemFragment.onUnitProductSaved(unitDialog, orderItemUnit, position);
    }

    // KERANJANG
    @Override
    public void onOrderItemChanged(SalesOrderItem2HighOrderModel orderItem,
                                   Product product, Integer price) {
        // Opens the dialog for an item already in the cart, with the third flag false;
        // saveOrderItem later treats the index as a position to replace.
        editItemFragment = SalesOrderPurchaseProductDialog.newInstance(orderItem, product,
                price, false, this.isCanvassing);
        editItemFragment.show(activity.getSupportFragmentManager(), "edit_item_fragment");
    }

    /**
     * Closes the dialog's price list, not the dialog itself.
     */
    public void showEditFragment() {
        editItemFragment.dismissPriceListDialog();
    }

    /**
     * Opens the detail sheet and keeps it so later calls can update it.
     */
    @Override
    public void onProductClicked(View view, final Product product) {
        productDetailFragment = ProductDetailSheet.newInstance(product);
        productDetailFragment.show(activity.getSupportFragmentManager(), "detail_product_fragment");
    }

    // KERANJANG
    @Override
    public void onProductQuantityChanged(View view, Integer productId, Product product) {
        // Opens the dialog for a product picked from the list, with the flag true; saveOrderItem
        // then inserts a new cart item.
        editItemFragment = SalesOrderPurchaseProductDialog.newInstance(product, productId, true, this.isCanvassing);
        editItemFragment.show(activity.getSupportFragmentManager(), "purchase_product_fragment");
    }


    /**
     * Despite its name, this moves to the review screen. The SalesOrder gets an empty item list,
     * mode "ADV", zero tax, zero discount and the current totalPrice as both first and net total.
     * The real items travel separately as JSON, and the screen's flags go along as extras.
     */
    @Override
    public void onProductsCleared() {
        // Items go in the JSON string below, not in the parcelable order.
        salesOrder.setSalesOrderItem2HighOrderModels(new ArrayList<>());
        salesOrder.setMode("ADV");
        salesOrder.setFirstTotalPrice(this.totalPrice);
        salesOrder.setTaxAmount(0D);
        salesOrder.setAccumulatedDiscountAmount(0D);
        salesOrder.setNetTotalPrice(this.totalPrice);
        salesOrder.setTotalDiscountList(new ArrayList<>());
        salesOrder.setTaxList(new ArrayList<>());

        // Gson output is parsed back into a JSONArray; if parsing fails, the empty array made
        // above is sent instead.
        String salesOrderStr = new Gson().toJson(salesOrderItems);
        JSONArray jsonSalesOrder = new JSONArray();
        try {
            jsonSalesOrder = new JSONArray(salesOrderStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(activity, SalesOrderReviewOrderActivity.class);
        Bundle toPass = new Bundle();

        // The edited flag and order number are passed back under the same keys onInitData reads.
        toPass.putBoolean("KEY_SALES_ORDER_EDITED", this.isSalesOrderEdited);
        toPass.putString("KEY_SALES_ORDER_NUMBER", this.salesOrderNumber);
        toPass.putParcelable("KEY_SALES_ORDER", salesOrder);
        toPass.putString("KEY_SALES_ORDER_ITEM", jsonSalesOrder.toString());
        toPass.putBoolean("isToReview", true);
        toPass.putBoolean("isVisitLess", this.isVisitLess);

        // Feature flags are set on the intent itself; putExtras later adds the bundle's keys
        // beside them.
        SalesOrderExtras.putVisitLess(intent, this.isVisitLess);
        SalesOrderExtras.putAdvanceEnabled(intent, this.isAdvanceEnabled);
        SalesOrderExtras.putBarcodeEnabled(intent, this.isBarcodeEnabled);
        SalesOrderExtras.putSnapshotEnabled(intent, this.isSnapshotEnabled);
        SalesOrderExtras.putDiscountEnabled(intent, this.isDiscountEnabled);
        SalesOrderExtras.putTaxEnabled(intent, this.isTaxEnabled);
        SalesOrderExtras.putMerchandiseEnabled(intent, this.isMerchandiseEnabled);
        SalesOrderExtras.putUnitEnabled(intent, this.isUnitEnabled);
        SalesOrderExtras.putCanvassing(intent, this.isCanvassing);
        if (storeCreationId != null) {
            SalesOrderExtras.putStoreCreationId(intent, storeCreationId);
        }

        intent.putExtras(toPass);
        // Started for a result with REVIEW_ORDER_REQUEST_CODE.
        activity.startActivityForResult(intent, REVIEW_ORDER_REQUEST_CODE);
    }

    /**
     * Looks the product up by the item's code and, once it returns, puts the product back into the
     * product list sorted by name, then removes the item from both the cart adapter and
     * salesOrderItems and recalculates. If the lookup fails, the item stays in the cart.
     */
    @Override
    public void onOrderItemRemoved(Integer position, final SalesOrderItem2HighOrderModel orderItem) {

        // Asynchronous: nothing is removed until this callback runs.
        requestService.getProductByLabel(orderItem.getProductCode(), new ResultCallback<Product>() {
            @Override
            public void onSuccessResponse(Product product) {
                // Uses equals on Product, so a product already in the list is not added twice.
                if (!productListAdapter.getProducts().contains(product)) {
                    productListAdapter.getProducts().add(product);
                }
                filteredProducts = productListAdapter.getProducts();
                // The adapter's own list is sorted in place by name, ignoring case, before the
                // adapter is refreshed.
                Collections.sort(filteredProducts, (l, r) -> l.getProductName()
                        .compareToIgnoreCase(r.getProductName()));
                productListAdapter.updateProducts(filteredProducts);
                productListAdapter.notifyDataSetChanged();

                // The same object is removed from both lists, so they stay aligned.
                purchaseListAdapter.getItems().remove(orderItem);
                purchaseListAdapter.notifyDataSetChanged();
                salesOrderItems.remove(orderItem);
                recalculateTotals();
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // no need to handle
            }
        });
        // Runs as soon as the request is sent, before the callback removes the item, so these
        // totals still include it.
        recalculateTotals();
    }

    /**
     * Ignores the product argument and only asks the open dialog to show its unit discount dialog.
     */
    public void showProductOnHand(Product selected) {
        editItemFragment.showUnitDiscountDialog();
    }

    public void selectProduct(Product product) {
        editItemFragment.showPriceList(product);
    }

    public void attachDiscounts(ArrayList<SalesOrderItemDiscountModel> discounts) {
        editItemFragment.setUnitDiscountList(discounts);
    }

    public void removeDiscounts(ArrayList<SalesOrderItemDiscountModel> discounts) {
        editItemFragment.onSubTotalDiscountsSelected(discounts);
    }

    public void applyDiscountSet(DiscountSetModel discountSet) {
        editItemFragment.onDiscountSetChosen(discountSet);
    }

    public void openDiscountFragment() {
        editItemFragment.dismissDiscountDialog();
    }

    public void addDiscount(SalesOrderItemDiscountModel discountItem, Integer position, Boolean isAdded) {
        editItemFragment.onDiscountItemChosen(discountItem, position, isAdded);
    }

    public void updateDiscount(Integer position, SalesOrderItemDiscountModel discountData, String val, String discountType) {
        editItemFragment.onDiscountEdited(position, discountData, val, discountType);
    }

    public void setEditState(boolean editState) {
        editItemFragment.refreshDiscountDialog(editState);
    }

    /**
     * Passes the label to the detail sheet's applySort; needs productDetailFragment to be set.
     */
    public void setDiscountLabel(String label) {
        productDetailFragment.applySort(label);
    }

    public void applyItemDiscounts(ArrayList<SalesOrderItemDiscountModel> discounts) {
        editItemFragment.setSubTotalDiscountList(discounts);
    }

    public void openTaxFragment() {
        editItemFragment.notifySubTotalDiscountsChanged();
    }

    /**
     * The only forwarding method that checks for a missing dialog.
     */
    public void dismissEditFragment() {
        if (this.editItemFragment != null) {
            this.editItemFragment.dismiss();
        }
    }

    public void updateListHeader(String supplierName) {
        productDetailFragment.applyFilter(supplierName);
    }

    public void updateListItem(String salesOrderNumber, String type) {
        productDetailFragment.addHistoryEntry(salesOrderNumber, type);
    }

    /**
     * A boolean resource chooses the filter UI: either the custom filter activity, given the
     * current attribute map when there is one, or the filter dialog with the shared brand and
     * group lists.
     */
    @Override
    public void onProductEdit(View view) {
        if (activity.getResources().getBoolean(R.bool.filter_custom_only)) {
            Intent intent = new Intent(activity, FilterCustomActivity.class);
            if (ValidationUtils.isMapNotEmpty(filterMap)) {
                intent.putExtra("argSelectedFilter", filterMap);
            }
            // The result for this request code is handled outside this class.
            activity.startActivityForResult(intent, 675);
        } else {
            // Reopens with the last applied filter and wires this as the listener, so apply and
            // reset come back here.
            filterDialog = SalesOrderFilterDialog.newInstanceWithSalesOrder(selectedFilter, "salesOrder");
            filterDialog.setListener(this);
            filterDialog.setSelectedBrands(brandFilters);
            filterDialog.setSelectedProductGroups(productGroupFilters);
            filterDialog.show(activity.getSupportFragmentManager(), "filter");
        }
    }

    /**
     * Keeps the sort dialog so sortProducts and forceLogout can dismiss it.
     */
    @Override
    public void onProductInfo(View view) {
        sortFragment = SalesOrderSortDialog.newInstance();
        sortFragment.show(activity.getSupportFragmentManager(), "sort_item_fragment");
    }

    @Override
    public void onProductDelete(View view) {

    }


    /**
     * Runs a search across both lists. The cart is always filtered by the keyword. An empty
     * keyword resets filter selections and restores every loaded product sorted by name. Otherwise
     * the adapter is narrowed locally at once, and the request service is asked for matching
     * products; those not yet in the order are added to allProducts and shown.
     */
    public void onSearchTextChanged(CharSequence keyword) {

        // handle search
        this.searchKeyword = keyword.toString();
        // The cart filter runs for every keyword, including the empty one, which shows the whole
        // cart again.
        purchaseListAdapter.filterItems(keyword.toString());

        // Clearing the search also resets the filter state, so isFilterActive becomes false and
        // paging works again.
        if(this.searchKeyword.equals("")) {
            // reset filter selections
            onFilterReset();

            // Sorted in place by name, ignoring case, so the restored list ignores any sort option
            // chosen before.
            Collections.sort(allProducts, (l, r) -> l.getProductName()
                    .compareToIgnoreCase(r.getProductName()));

            if (productListAdapter != null) {
                productListAdapter.updateProducts(allProducts);
            }
            // update state
            binding.setVisibleFlag(!ValidationUtils.isNotEmpty(allProducts));
            // The two flags are always opposite here: with no products the empty state shows and
            // the list is hidden.
            binding.setSelectedFlag(!binding.getVisibleFlag());
        } else {
            // Both flags are cleared while the request is out; the callback sets them again from
            // its result.
            binding.setSelectedFlag(false);
            binding.setVisibleFlag(false);

            // The search also passes the canvassing flag, so that mode gets its own result set.
            requestService.getProductsByCodeFlag(keyword.toString(), isCanvassing, new ResultCallback<List<Product>>() {
                @Override
                public void onSuccessResponse(List<Product> products) {
                    if (ValidationUtils.isNotEmpty(products)) {
                        Collections.sort(products, (l, r) -> l.getProductName()
                                .compareToIgnoreCase(r.getProductName()));

                        // Sorted by name before ordered products are removed; the copy keeps that
                        // order.
                        List<Product> found = excludeOrderedProducts(products);
                        // Found products join allProducts so they stay after the search is
                        // cleared; contains uses equals, so repeats are skipped.
                        for (Product prod : found) {
                            if (allProducts.contains(prod)) {
                                continue;
                            }
                            allProducts.add(prod);
                        }

                        // The adapter shows only this search's results, not the whole of
                        // allProducts.
                        productListAdapter.updateProducts(found);
                        binding.setVisibleFlag(false);
                    } else {
                        binding.setSelectedFlag(true);
                        binding.setVisibleFlag(true);
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    // no need to handle
                }
            });
            // Local filtering gives instant feedback; the remote result replaces it when it
            // arrives.
            if (productListAdapter != null) {
                productListAdapter.filterProducts(keyword.toString());
            }
        }

    }

    /**
     * Applies an attribute filter map. A non-empty map stops pull-to-refresh by removing the
     * listener and queries matching products; an empty map restores the listener, clears the
     * filter flag and reloads from the first page.
     */
    public void applyFilter(HashMap<String, ArrayList<String>> filterHashMap) {
        filterMap = filterHashMap;
        if (ValidationUtils.isMapNotEmpty(filterHashMap)) {
            binding.refreshLayout.setRefreshing(false);
            // With no listener, swipe gestures cannot start paging over filtered results.
            binding.refreshLayout.setOnRefreshListener(null);
            loadFilteredProducts(filterHashMap);

            isFilterActive = true;
        } else {
            // Re-registering this listener turns paging back on.
            binding.refreshLayout.setOnRefreshListener(this);
            isFilterActive = false;
            loadPage(SwipyRefreshLayoutDirection.TOP, 0, 10, sortOption, isPriceFilterEnabled, isStockFilterEnabled);
        }
    }

    // sort
    public void sortProducts(String sorting) {
        // A null option changes nothing, but the sort dialog is still dismissed below.
        if (sorting != null) {
            sortOption = sorting;
            // While filtering, the adapter's list is re-sorted in memory; otherwise the server
            // sorts a freshly loaded first page.
            if (isFilterActive) {
                filteredProducts = productListAdapter.getProducts();
                switch (sorting) {
                    case "A-Z":
                        Collections.sort(filteredProducts, (l, r) -> l.getProductName().compareToIgnoreCase(r.getProductName()));
                        break;
                    case "Z-A":
                        Collections.sort(filteredProducts, (l, r) -> r.getProductName().compareToIgnoreCase(l.getProductName()));
                        break;
                    case "Harga Terendah":
                        // This case and the next compare prices with compareTo, ascending here and
                        // descending in the next case.
                        Collections.sort(filteredProducts, (l, r) -> l.getPrice().compareTo(r.getPrice()));
                        break;
                    case "Harga Tertinggi":
                        Collections.sort(filteredProducts, (l, r) -> r.getPrice().compareTo(l.getPrice()));
                        break;
                    // An unknown option keeps the current order but still refreshes the adapter.
                    default:
                        break;
                }
                productListAdapter.updateProducts(filteredProducts);
                productListAdapter.notifyDataSetChanged();
            } else {
                // Sends the new option with a fresh top load at offset 0, so the list restarts
                // under that sort.
                loadPage(SwipyRefreshLayoutDirection.TOP, 0, 10, sorting, isPriceFilterEnabled, isStockFilterEnabled);
            }
        }
        // Dismisses the dialog opened by onProductInfo, so sortFragment must already exist when
        // this runs.
        sortFragment.dismiss();
    }

    /**
     * Recomputes total quantity and net price over every cart item. Quantity is each unit's count
     * times its conversion factor. The unit price is cut by the unit discounts, the line total is
     * quantity times that price, and subtotal discounts are taken off the line total. Only
     * subtotal discounts are summed into the order's accumulated discount.
     */
    private void recalculateTotals() {
        this.totalQty = 0;
        Double accumulatedDiscount = 0D;
        this.unitDiscountAmount = 0.0;
        this.subTotalDiscountAmount = 0.0;
        this.totalPrice = 0.0;
        // With a null list nothing is computed and the binding is not updated.
        if (this.salesOrderItems !=null){
            if (this.salesOrderItems.size() > 0) {
                for (SalesOrderItem2HighOrderModel model : this.salesOrderItems) {
                    Logger.getInstance().logDebug2("salesOrderItem",model.getAsGsonObjectForCreation().toString());
                    Double price = 0D;
                    Double lineTotal = 0D;
                    Integer qty = 0;
                    // Converts every unit into base units: 2 of factor 12 plus 3 of factor 1 gives
                    // a qty of 27.
                    for (SalesOrderItemUnitMeasurement unitMeasurement : model.getItemUnitList()) {
                        qty = qty + (unitMeasurement.getQuantity() * unitMeasurement.getConversionFactor());
                    }
                    // Unit discounts apply to a single unit price. A price of 10000 with a 10
                    // percent discount gives 1000, so the price becomes 9000.
                    this.unitDiscountAmount = this.calculateDiscountAmount(model.getOriginalOrChosenPrice(), model.getUnitDiscountModelList());
                    price = model.getOriginalOrChosenPrice() - this.unitDiscountAmount;
                    // Continuing: 27 × 9000 = 243000.
                    lineTotal = qty * price;
                    // Subtotal discounts are based on the discounted line total; an amount
                    // discount of 3000 adds 240000 to totalPrice and 3000 to accumulatedDiscount.
                    this.subTotalDiscountAmount = this.calculateDiscountAmount(lineTotal, model.getSubTotalDiscountModelList());
                    accumulatedDiscount = accumulatedDiscount + this.subTotalDiscountAmount;
                    this.totalQty = this.totalQty + qty;
                    this.totalPrice = this.totalPrice + (lineTotal - this.subTotalDiscountAmount);
                }
            } else {
                this.totalQty = 0;
                this.totalPrice = 0D;
            }
            binding.setTotalQty(this.totalQty);
            binding.setRatio(this.totalPrice);
            // Cancel reads this value back when it builds an unfinished order.
            salesOrder.setAccumulatedDiscountAmount(accumulatedDiscount);
        }
    }

    /**
     * Adds up a chain of discounts, each working on what is left after the ones before it. "PER"
     * takes a percentage of the current base and "AMN" takes a fixed amount; any other type adds
     * nothing. For a base of 100, PER 10 then AMN 5 then PER 10 gives 10, 15 and 23.5. A null list
     * returns 0.
     */
    private Double calculateDiscountAmount(Double basePrice, List<SalesOrderItemDiscountModel> discounts) {
        Double totalDiscount = 0D;
        if (discounts != null) {
            for (SalesOrderItemDiscountModel discount : discounts) {
                // Remembering the total before this step isolates this step's amount, so the base
                // can be reduced by exactly that amount.
                Double previousTotal = totalDiscount;
                if (discount.getValueType().equals("PER")) {
                    totalDiscount = totalDiscount + (basePrice * (discount.getValue() / 100.0));
                } else if (discount.getValueType().equals("AMN")) {
                    totalDiscount = totalDiscount + discount.getValue();
                }
                // Reduces the base for the next discount: after PER 10 on 100 the base is 90, so
                // the next percentage works on 90.
                basePrice = basePrice - (totalDiscount - previousTotal);
            }
        }
        return totalDiscount;
    }

    /**
     * Shows a styled yes/no dialog and passes it the runnable from createCancelAction, which
     * either stores the order as unfinished or closes the screen.
     */
    public void showCancelConfirmation() {
        DialogHelper.getInstance().showConfirmDialogStyled(
                activity.getString(R.string.dialog_general_cancel),
                "",
                activity,
                null,
                createCancelAction(),
                activity.getString(R.string.text_confirmation_no),
                activity.getString(R.string.text_confirmation_yes),
                null,
                R.drawable.button_red,
                R.drawable.button_green
        );
    }

    /**
     * With items in a new order, builds an unfinished order with pending completion, mode "ADV",
     * zero tax, the current totals and the accumulated discount from recalculateTotals, then calls
     * clearSession with a response listener that holds it. When there are no items, or an existing
     * order is being edited, the activity simply finishes.
     */
    private Runnable createCancelAction() {
        return () -> {
            if (ValidationUtils.isNotEmpty(salesOrderItems) && !this.isSalesOrderEdited) {
                final SalesforceApi api = AppConfig.getInstance().createRequestHandler(activity.getApplicationContext());
                UnfinishedSalesOrder unfinishedSalesOrder = new UnfinishedSalesOrder();

                unfinishedSalesOrder.setVisitId(AppPreferences.getInstance().getVisitId());
                unfinishedSalesOrder.setCustomerId(AppPreferences.getInstance().getSelectedVisiteeId());
                // Marked pending, since the order is not finished.
                unfinishedSalesOrder.setCompletionDate("pending");

                unfinishedSalesOrder.setFirstTotalPrice(this.totalPrice);
                unfinishedSalesOrder.setTaxAmount(0D);
                unfinishedSalesOrder.setAccumulatedDiscountAmount(this.salesOrder.getAccumulatedDiscountAmount());
                unfinishedSalesOrder.setNetTotalPrice(this.totalPrice);
                unfinishedSalesOrder.setTotalDiscountList(new ArrayList<>());
                unfinishedSalesOrder.setTaxList(new ArrayList<>());

                unfinishedSalesOrder.setMode("ADV");
                unfinishedSalesOrder.setSalesOrderItem2HighOrderModels(salesOrderItems);

                // Finishing the screen is not done on this branch; what follows depends on the
                // response listener.
                api.clearSession(new SubmitOrderResponseListener(this, api, unfinishedSalesOrder),
                        new NoOpErrorListener(this));
            } else {
                activity.finish();
            }
        };
    }

    // handle promo
    private void openPromoList() {
        // Opened with the application context and not for a result.
        Intent intent = new Intent(this.activity.getApplicationContext(), SalesOrderPromoListActivity.class);
        this.activity.startActivity(intent);
    }

    /**
     * Inflates the layout with data binding and wires the refresh listener, toolbar and back
     * button. The promo flag comes from a boolean resource, and tapping the title opens the promo
     * list.
     */
    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Sets the activity's content view and keeps the binding that the rest of the class uses.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_revamp_sales_order_itemlist);
        // itemListener is only assigned in onInitData, which rebinds the item model to this.
        binding.setItemModel(this.itemListener);
        binding.refreshLayout.setOnRefreshListener(this);
        setToolbar(binding.toolbar);
        setBackClickListener(binding.backImage);


        if (activity.getResources().getBoolean(R.bool.sales_order_promo)) {
            binding.setEnabledFlag(true);
        }

        binding.titleText.setOnClickListener(v -> {
            openPromoList();
        });
    }

    /**
     * Only dismisses the sort dialog; it needs onProductInfo to have opened it.
     */
    public void forceLogout() {
        this.sortFragment.dismiss();
    }

    public void showEditFragment2() {
        this.editItemFragment.showSubTotalDiscountDialog();
    }

    // update adapter setelah add item
    public void saveOrderItem(Product product, Integer productId,
                                 SalesOrderItem2HighOrderModel orderItem, Boolean isFromList) {
        // Starts at Double.MAX_VALUE so a missing on-hand record, or an exception while reading
        // it, leaves quantity limited only by being above zero.
        Double onHandQuantity = Double.MAX_VALUE;
        try {
            onHandQuantity = product.getOnHand().getAvailableQuantity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From the list, a new item is inserted into the cart and its product is removed from the
        // product list; otherwise the item at productId is replaced in place. A quantity that is
        // zero or above the on-hand stock does nothing, and the dialog stays open: with 5 on hand,
        // a quantity of 6 is ignored.
        if (isFromList) {
            if (orderItem.getTotalQty() > 0 && orderItem.getTotalQty() <= onHandQuantity) {
                this.editItemFragment.dismiss();
                // Inserts at productId when that index is inside the list, otherwise appends; with
                // 3 items and productId 5 the item goes last.
                if (this.salesOrderItems.size() > productId) {
                    this.salesOrderItems.add(productId, orderItem);
                } else {
                    this.salesOrderItems.add(orderItem);
                }
                // Hands the whole updated list to the adapter rather than a single insert.
                purchaseListAdapter.replaceItems(productId, salesOrderItems);
                // Removing the product by equals keeps an ordered product out of the list,
                // matching excludeOrderedProducts.
                productListAdapter.getProducts().remove(product);
                productListAdapter.notifyDataSetChanged();
                // When the promo flag is off, the cart is narrowed to the new item's name.
                if (!binding.getEnabledFlag()) {
                    purchaseListAdapter.filterItems(product.getProductName());
                }
                recalculateTotals();
            }
        } else {
            // Edit path: productId is taken as the item's index in both lists, which must line up.
            if (orderItem.getTotalQty() > 0 && orderItem.getTotalQty() <= onHandQuantity) {
                this.editItemFragment.dismiss();
                // set replaces in place, so list size and the other items' positions do not
                // change.
                this.salesOrderItems.set(productId, orderItem);
                purchaseListAdapter.getItems().set(productId, orderItem);
                purchaseListAdapter.notifyItemChanged(productId);
                Logger.getInstance().logDebug2("salesOrderItem", purchaseListAdapter.getItems().get(productId).getAsGsonObjectForCreation().toString());
                recalculateTotals();
            }
        }
    }

    public void onFragmentStop() {

    }

    /**
     * Opens the brand or product-group picker. The title chooses the list and the dialog tag; a
     * missing title or activity does nothing. An unknown title still opens a dialog, but with no
     * items and an empty tag.
     */
    @Override
    public void onFilterListRequested(String query, String title) {
        if (title == null || title.isEmpty() || this.activity == null) {
            return;
        }

        FilterState filterState = new FilterState();

        String fragmentTag = "";

        // The dialog gets the shared FilterItem list, so ticks made there land directly in
        // brandFilters or productGroupFilters.
        if (title.equals("BrandFilterListDialog")) {
            filterState.setItems(this.brandFilters);
            fragmentTag = "brandFilter";
        } else if (title.equals("ProductGroupFilterListDialog")) {
            filterState.setItems(this.productGroupFilters);
            fragmentTag = "productGroupFilter";
        }

        // The title is stored as the query so onFilterApplied can tell which list changed.
        filterState.setQuery(title);

        FragmentManager fm = this.activity.getSupportFragmentManager();
        FilterListDialog filterListDialog = FilterListDialog.newInstance();

        // Selections come back through onSelectionChanged, which forwards to onFilterApplied.
        filterListDialog.setSelectionListener(this);
        filterListDialog.showFilter(filterState, title);
        filterListDialog.show(fm, fragmentTag);
    }

    // filter dialog result
    @Override
    public void onFilterApplied(FilterMarker filterMarker) {
        // Set for both marker kinds, so even a list-picker change pauses paging.
        this.isFilterActive = true;

        // The main filter dialog's result: store the price range, rebuild the selected maps from
        // the ticked items, and run the local query.
        if (filterMarker instanceof SalesOrderFilterModel) {
            SalesOrderFilterModel salesOrderFilter = (SalesOrderFilterModel) filterMarker;

            this.selectedFilter = salesOrderFilter;
            this.maxPrice = salesOrderFilter.getMaxPrice();
            this.minPrice = salesOrderFilter.getMinPrice();

            // The local variable shadows the field but points to the same list.
            List<FilterItem> brandFilters = this.brandFilters;
            this.selectedBrands.clear();
            if (ValidationUtils.isNotEmpty(brandFilters)) {
                for (FilterItem brand : brandFilters) {
                    if (brand.getSelected()) {
                        this.selectedBrands.put(brand.getId(), brand.toBrandModel());
                    }
                }
            }

            List<FilterItem> productGroupFilters = this.productGroupFilters;
            this.selectedProductGroups.clear();
            if (ValidationUtils.isNotEmpty(productGroupFilters)) {
                for (FilterItem productGroup : productGroupFilters) {
                    if (productGroup.getSelected()) {
                        this.selectedProductGroups.put(productGroup.getId(), productGroup.toProductGroupModel());
                    }
                }
            }

            // start async task: filter
            this.binding.refreshLayout.setRefreshing(true);
            // loadProducts turns the spinner off when its result arrives, or falls back to paging
            // when nothing is selected.
            this.loadProducts();

        } else if (filterMarker instanceof FilterState) {
            // A picker result only pushes the updated shared lists back into the open filter
            // dialog; no products load.
            FilterState filterState = (FilterState) filterMarker;
            String query = filterState.getQuery();

            // Matches the titles set as queries in onFilterListRequested.
            if (query.equals("BrandFilterListDialog")) {
                // reflect
                if (this.filterDialog != null) {
                    this.filterDialog.setSelectedBrands(this.brandFilters);
                }
            } else if (query.equals("ProductGroupFilterListDialog")) {
                // reflect
                if (this.filterDialog != null) {
                    this.filterDialog.setSelectedProductGroups(this.productGroupFilters);
                }
            }
        }
    }

    /**
     * List-picker changes take the same path as an apply.
     */
    @Override
    public void onSelectionChanged(FilterMarker filterMarker) {
        onFilterApplied(filterMarker);
    }

    /**
     * Queries local products for the selected groups, brands and price range on a background task,
     * then replaces the list with at most 102 results. With no usable range and nothing selected,
     * it loads another page from the service at the current offset instead.
     */
    public void loadProducts() {

        // filters
        boolean hasSelectedProductGroups = ValidationUtils.isMapNotEmpty(this.selectedProductGroups);
        boolean hasSelectedBrands = ValidationUtils.isMapNotEmpty(this.selectedBrands);
        // A minimum of 0 counts as set, but a maximum must be above 0, so min 0 and max 0 means no
        // range.
        boolean hasMinPrice = this.minPrice != null && this.minPrice >= 0;

        int count = 0;
        boolean hasMaxPrice = this.maxPrice != null && this.maxPrice > 0;
        count = hasSelectedProductGroups ? count + this.selectedProductGroups.size() : count;
        count = hasSelectedBrands ? count + this.selectedBrands.size() : count;

        // For example, min 0 and max 50000 qualifies with no brands; min 0 and max 0 with two
        // brands qualifies through the count.
        if ((hasMinPrice && hasMaxPrice) || count > 0) {
            // filter
            ResultCallback<List<Product>> resultCallback = new ResultCallback<List<Product>>() {
                @Override
                public void onSuccessResponse(List<Product> result) {
                    // Both lists are cleared, so filter results replace everything, including
                    // paged products.
                    filteredProducts.clear();
                    allProducts.clear();
                    // update adapter
                    productListAdapter = new SalesOrderProductAdapter(filteredProducts, itemListener, isCanvassing);
                    // The new adapter wraps filteredProducts, which the loop fills after the
                    // adapter is created.
                    binding.setSortModel(productListAdapter);
                    if (ValidationUtils.isNotEmpty(result)) {
                        int index = 0;
                        for (Product product : result) {
                            filteredProducts.add(product);
                            // all
                            allProducts.add(product);
                            // The check runs after adding and before index++, so the loop stops
                            // after the 102nd product, and only then calls notifyDataSetChanged.
                            if (index > 100) {
                                productListAdapter.notifyDataSetChanged();
                                break;
                            }
                            index++;
                        }
                        binding.setVisibleFlag(false);
                    } else {
                        binding.setVisibleFlag(true);
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
            };
            // Copied into finals so the background task reads the values taken at call time.
            final Double lowerPrice = this.minPrice;
            final Double upperPrice = this.maxPrice;
            // The query runs off the main thread; onPostExecute passes the result to the callback,
            // which is then run on the UI thread.
            new AsyncTask<Void, Void, List<Product>>() {

                @Override
                protected List<Product> doInBackground(Void... params) {
                    List<Product> filtered = new ArrayList<>();

                    List<Integer> productGroupIds = new ArrayList<>();
                    List<Integer> brandIds = new ArrayList<>();

                    // Ids whose integer form is null are skipped and so drop out of the IN list.
                    if (hasSelectedProductGroups) {
                        for (ProductGroupModel group: selectedProductGroups.values()) {
                            if (group.getProductGroupIdInteger() != null) {
                                productGroupIds.add(group.getProductGroupIdInteger());
                            }
                        }
                    }

                    if (hasSelectedBrands) {
                        for (BrandModel brand: selectedBrands.values()) {
                            if (brand.getBrandIdInteger() != null) {
                                brandIds.add(brand.getBrandIdInteger());
                            }
                        }
                    }

                    // Reads the local database directly, not the request service.
                    ProductDao productDao = AppConfig.getInstance().getDatabase().getProductDao();

                    List<Object> args = new ArrayList<>();
                    // Price bounds are the only bound arguments, added in the order of the two
                    // placeholders.
                    boolean hasPriceRange = hasMinPrice && hasMaxPrice;
                    if (hasPriceRange) {
                        args.add(lowerPrice);
                        args.add(upperPrice);
                    }

                    String query = buildProductQuery(hasPriceRange, hasSelectedProductGroups, hasSelectedBrands, productGroupIds, brandIds);

                    SimpleSQLiteQuery rawQuery = new SimpleSQLiteQuery(query, args.toArray());
                    // Canvassing rows come joined with stock, and each product gets its on-hand
                    // record attached.
                    if (!isCanvassing) {
                        filtered = productDao.findAllProducts(rawQuery);
                    } else {
                        for (ProductOnHand productOnHand : productDao.findAllProductsOnHand(rawQuery)) {
                            Product p = productOnHand.getProduct();
                            p.setOnHand(productOnHand.getStockOnHand());
                            filtered.add(p);
                        }
                    }
                    return filtered;
                }

                @Override
                protected void onPostExecute(List<Product> products) {
                    // The callback stores the result and is then run as a Runnable on the UI
                    // thread.
                    resultCallback.setResult(products);
                    if (activity != null) {
                        activity.runOnUiThread(resultCallback);
                    }
                }
            }.execute();
        } else {
            // Uses BOTTOM, so the next page is added to the current list instead of replacing it.
            loadPage(SwipyRefreshLayoutDirection.BOTTOM, allProducts.size(),
                    10, sortOption, this.isPriceFilterEnabled, this.isStockFilterEnabled);
        }
    }

    /**
     * Builds the local product query. Only the price bounds are bound as "?" arguments, so the
     * text holds their two placeholders only when a range is set, as loadProducts passes them.
     * The company id and the group and brand ids are concatenated as numbers.
     */
    private String buildProductQuery(boolean hasPriceRange, boolean hasProductGroups, boolean hasBrands, List<Integer> productGroupIds, List<Integer> brandIds) {
        // In canvassing mode the base query joins stock and keeps only rows with positive
        // available quantity and both status flags 'Y'; otherwise it reads product alone. Both
        // restrict to the preferred company. With a range set, no zero price allowed and brands 3
        // and 7, the text adds "AND (p.price BETWEEN ? AND ?) AND p.price > 0 AND
        // (p.product_brand_id IN (3,7))".
        boolean isZeroPriceAllowed = AppPreferences.getInstance().isAllowZeroPrice();
        boolean isZeroInventoryAllowed = AppPreferences.getInstance().isAllowZeroInventory();

        // price
        String query = isCanvassing
                ? "SELECT * FROM product p INNER JOIN StockOnHand ON p.product_code = StockOnHand.stock_product_code " +
                        "WHERE p.company_id = " + AppPreferences.getInstance().getCompanyId() + " " +
                        "AND StockOnHand.stock_available_quantity > 0 AND StockOnHand.stock_product_status = 'Y' AND StockOnHand.stock_batch_status = 'Y' "
                : "SELECT * FROM product p WHERE p.company_id = " + AppPreferences.getInstance().getCompanyId() + " ";
        // The placeholders are added only with a range, so they always match the two bound prices.
        query += hasPriceRange ? "AND (p.price BETWEEN ? AND ?) " : "";
        // Zero-price products are dropped unless the preference allows them.
        query += ! isZeroPriceAllowed ? "AND p.price > 0 " : "";

        // product group
        query += hasProductGroups ? "AND (p.product_group_id IN (" + TextUtils.join(",", productGroupIds.toArray(new Integer[productGroupIds.size()])) + ")) " : "";

        // brand
        query += hasBrands ? "AND (p.product_brand_id IN (" + TextUtils.join(",", brandIds.toArray(new Integer[brandIds.size()])) + ")) " : "";

        // zero inventory
        query += !this.isCanvassing && !isZeroInventoryAllowed ? "AND (p.total_on_hand > 0) " : "";

        // The total on-hand check applies only outside canvassing, since the join already limits
        // canvassing rows to stock above zero.
        return query;
    }

    /**
     * Unticks every brand and group item and clears the filter flag; it does not reload products
     * or touch the price range or selected maps.
     */
    @Override
    public void onFilterReset() {
        this.isFilterActive = false;

        for (FilterItem brandFilter : this.brandFilters) {
            brandFilter.setSelected(false);
        }

        for (FilterItem productGroupFilter : this.productGroupFilters) {
            productGroupFilter.setSelected(false);
        }
    }

    /**
     * Asks the open purchase dialog to refresh its unit discounts.
     */
    public void reloadEditFragment() {
        this.editItemFragment.notifyUnitDiscountsChanged();
    }

    /**
     * Checks for null, so it is harmless before any detail sheet is opened.
     */
    public void dismissDetailFragment() {
        if (this.productDetailFragment != null) {
            this.productDetailFragment.dismiss();
        }
    }
}

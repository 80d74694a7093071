/*
 * Shows a pageable, searchable list of company products or, when the tag argument is
 * "competitor_f", competitor products, and collects the user's per-product entries for a market
 * info step. onCreate reads the bundle built by newInstance and starts background requests for
 * filter options, inventory types, a total count and the store's last submission, whose results
 * fill shared fields used later. Unfiltered product pages and competitor pages come from the
 * server, while any price, brand, group or channel filter switches to a raw query on the local
 * product table. Row taps update productMap through putProduct or open MarketInfoInputDialog,
 * whose onResult writes flags back onto the row. The collected details go to the OnSaveListener
 * when the next button is pressed, or in onDestroy if nothing was submitted and the tag is not
 * "product_f".
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.databinding3.MarketInfoCheckBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.adapter.ProductListAdapter;
import com.elsavex.advoticssalesforce.activities.marketinfo.dialog.MarketInfoInputDialog;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;
import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.activities.marketinfo.stockselection.StockSelection;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterModel;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.filter.FilterListDialog;
import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.components.filter.state.FilterMarker;
import com.elsavex.advoticssalesforce.components.filter.state.FilterState;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;
import com.elsavex.advoticssalesforce.models.LastSubmissionProduct;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;
import com.elsavex.advoticssalesforce.models.StoreTypeModel;
import com.elsavex.advoticssalesforce.models.SubChannelModel;
import com.elsavex.advoticssalesforce.models.daos.ProductDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * A simple {@link Fragment} subclass.
 */
public class MarketInfoProductFragment extends MarketInfoBaseFragment
        implements MarketInfoInputDialog.ResultListener, SalesOrderFilterDialog.SalesOrderFilterListener, FilterListDialog.FilterSelectionListener {

    /**
     * Rows currently shown. Each page or filter load replaces the whole list and hands it to
     * adapter2. The row positions that showEditDialog passes as request codes are indexes into
     * this list.
     */
    private List<ProductItem> products = new ArrayList<>();
    /**
     * Filled asynchronously by loadInventoryTypes and attached by reference to each new
     * ProductDetail built here.
     */
    private List<InventoryType> inventoryTypes = new ArrayList<>();

    /**
     * Stays 0 unless setStoreId is called; showEditDialog hands it to the input dialog.
     */
    private Integer storeId = 0;
    private TextView descriptionText, titleText, errorText;
    /**
     * True while the search box holds two or more characters; it blocks endless-scroll paging so
     * search results are not mixed with newly loaded pages.
     */
    private AtomicBoolean searchActive = new AtomicBoolean(false);
    /**
     * Set once in onCreate from the tag; it chooses competitor loading, the title and the object
     * tag of new details.
     */
    private AtomicBoolean competitorMode = new AtomicBoolean(false);
    /**
     * Set by the next button before saving so that onDestroy does not save a second time.
     */
    private AtomicBoolean submitted = new AtomicBoolean(false);
    private EditText searchText;

    private View filterContainer, emptyView;

    private TextView selectedCounter;
    private RecyclerView recyclerView;
    private Button nextButton;

    /**
     * Object tag written on every ProductDetail created here, either "create_competitor" or
     * "create_product".
     */
    private String createSource = "";
    private ProductListAdapter adapter2;
    /**
     * Source and destination keys passed to OnSaveListener.onSave; tag also decides competitor
     * mode and whether onDestroy saves.
     */
    private String tag = "", tagNext = "";

    private MarketInfoInputDialog inputDialog;

    /**
     * Count shown as "N SKU". It starts from the preselected details passed in and moves by one on
     * each first-check tap.
     */
    private Integer skuCount = 0;
    /**
     * Page requested by the scroll listener. It starts at 0 and only grows; filter changes reload
     * page 0 without resetting it.
     */
    private Integer pageIndex = 0;

    //Filters
    private ArrayList<FilterItem> brandFilters = new ArrayList<>();
    /**
     * The same list objects are handed to the filter dialogs, and onSelectionChanged rebuilds the
     * selected maps from each item's selected flag.
     */
    private ArrayList<FilterItem> productGroupFilters = new ArrayList<>();
    private ArrayList<FilterItem> channelFilters = new ArrayList<>();

    /**
     * Last applied filter model, passed to SalesOrderFilterDialog.newInstance on the next open;
     * null until a filter is applied.
     */
    private SalesOrderFilterModel filterState = null;
    /**
     * Server count from loadTotalCount; competitor paging stops once the adapter holds this many
     * rows. Stays 0 until that request succeeds.
     */
    private AtomicInteger totalCount = new AtomicInteger(0);
    private SalesOrderFilterDialog filterDialog;

    /**
     * Bounds from the applied filter. A range counts only when min is at least 0 and max is above
     * 0, so the default 0.0 pair means no price filter.
     */
    private Double minPrice = 0.0, maxPrice = 0.0;

    /**
     * Selected filter values keyed by item id; whether any map has entries decides if
     * loadProductPage queries the local database.
     */
    private Map<String, BrandModel> selectedBrands = new HashMap<>();
    private Map<String, ProductGroupModel> selectedProductGroups = new HashMap<>();
    private Map<String, SubChannelModel> selectedChannels = new HashMap<>();

    /**
     * Products from the store's last submission. A row whose code matches one becomes read-only,
     * takes its prices and moves to the top of the list.
     */
    private List<LastSubmissionProduct> lastSubmissionProducts = new ArrayList<>();

    private LinearLayoutManager layoutManager;

    /**
     * Binds a row with data binding and wires its four check boxes. The first toggles selection
     * and updates the SKU counter. Each of the other three opens the edit dialog with the row's
     * index in products as request code, then resets its box to the item's current flag, so a tap
     * alone never changes it; the flags change only when the dialog result reaches setItemFlags.
     */
    private RecyclerAdapter.Binder<ProductItem> createItemBinder() {
        return (holder, product) -> {
            final MarketInfoCheckBinding binding = (MarketInfoCheckBinding) DataBindingUtil.bind(holder.itemView);
            // A row whose view has no binding is left unbound.
            if (binding == null) {
                return;
            }
            // getAdapterPosition is read at click time, not at bind time; it is -1 when the row
            // has no position, which onSelectionChanged ignores.
            binding.firstCheck.setOnClickListener(v -> MarketInfoProductFragment.this.onSelectionChanged(holder.getAdapterPosition(), product.getSelected(), product));
            final AtomicBoolean lastState = new AtomicBoolean(false);
            binding.secondCheck.setOnClickListener(v ->{
               // Forced upload in the dialog follows the hasImage argument, which is filled here
               // from the item's available flag.
               showEditDialog(product.getTitle(), product.getProductCode(), product.getProductBrand(), product.getProductSku(), product.getPrice(), product.getBuyInPrice(), (boolean) product.isAvailable(), products.indexOf(product));
               ((CheckBox) v).setChecked(product.isEnabled());
            });
            binding.thirdCheck.setOnClickListener(v ->{
               showEditDialog(product.getTitle(), product.getProductCode(), product.getProductBrand(), product.getProductSku(), product.getPrice(), product.getBuyInPrice(), (boolean) product.isAvailable(), products.indexOf(product));
               ((CheckBox) v).setChecked(product.isAvailable());
            });
            binding.fourthCheck.setOnClickListener(v ->{
               showEditDialog(product.getTitle(), product.getProductCode(), product.getProductBrand(), product.getProductSku(), product.getPrice(), product.getBuyInPrice(), (boolean) product.isAvailable(), products.indexOf(product));
               ((CheckBox) v).setChecked(product.isFeatured());
            });
            // Check states are set from the item after the listeners are attached, so a recycled
            // view shows this item's flags rather than the previous item's.
            binding.fourthCheck.setChecked(product.isFeatured());
            binding.secondCheck.setChecked(product.isEnabled());
            binding.thirdCheck.setChecked(product.isAvailable());
            // executePendingBindings applies the new item within this bind call instead of on the
            // next frame.
            binding.setItem(product);
            binding.executePendingBindings();
        };
    }

    /**
     * Case-insensitive substring match on the title, e.g. query "MIL" matches "Fresh Milk". A null
     * return drops the item from the filtered view; the match and no-match hooks do nothing.
     */
    private FilterableListAdapter.FilterListener<ProductItem> createSearchFilter() {
        return new FilterableListAdapter.FilterListener<ProductItem>() {
            @Override
            public ProductItem matchItem(ProductItem item, String query) {
                final boolean matched = item.getTitle().toLowerCase().contains(query.toLowerCase());
                return matched ? item : null;
            }

            @Override
            public void onMatched(ArrayList<ProductItem> data) {
            }

            @Override
            public void onNoMatch(String query) {
            }
        };
    }

    /**
     * Asks for the next page when the list reaches its end, except while a search is active.
     * pageIndex advances before the request is made.
     */
    private EndlessRecyclerViewScrollListener createScrollListener(final LinearLayoutManager layoutManager) {
        return new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                if(!searchActive.get()){
                    pageIndex++;
                    loadPage(pageIndex);
                }
            }

            @Override
            public void onScrolled(final RecyclerView r, final int dx, final int dy) {
                super.onScrolled(r, dx, dy);
            }
        };
    }

    /**
     * Search applies only from two characters on: "m" clears the filter and re-enables paging,
     * "mi" filters and blocks paging. compareAndSet flips the flag only when it was set.
     */
    private TextWatcher createSearchWatcher(){
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // With no adapter yet, the text change is ignored.
                if(adapter2 == null) return;
                if(s != null && s.length() > 1){
                    adapter2.filter(s.toString());
                    searchActive.set(true);
                }
                else{
                    adapter2.filter("");
                    searchActive.compareAndSet(true, false);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }

    /**
     * Fetches the last submission for the store saved in preferences and appends its products to
     * lastSubmissionProducts. The request is asynchronous, so a list built before it returns is
     * not marked read-only; only later builds see the entries. Errors are ignored.
     */
    private void loadLastSubmission(){
        final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());

        app.getLastSubmissionMarketInfo2(AppPreferences.getInstance().getStore().getStoreId(), new ResultCallback<LastSubmissionMarketInfo>() {
            @Override
            public void onSuccessResponse(LastSubmissionMarketInfo result) {
                if(result != null && ValidationUtils.hasValue(result.getProducts())){
                    LastSubmissionMarketInfo marketInfo = new LastSubmissionMarketInfo();
                    try {
                        // The products field is parsed as a JSON array; on a parse error the stack
                        // trace is printed and whatever the model then holds is still appended.
                        marketInfo.setListProduct(new JSONArray(result.getProducts()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    lastSubmissionProducts.addAll(marketInfo.getLastSubmissionProducts());
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
            }
        });
    }

    /**
     * A null count is stored as 0. On error the previous value stays, initially 0, in which case
     * competitor mode loads only page 0.
     */
    private void loadTotalCount() {
        if(getContext() != null) {
            final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
            app.getCount(new ResultCallback<Integer>() {
                @Override
                public void onSuccessResponse(Integer count) {
                    totalCount.set(ObjectUtils.defaultIfNull(count, 0));
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {

                }
            });
        }
    }

    /**
     * Appends the server's inventory types to the shared list; nothing happens without a context
     * or on error.
     */
    private void loadInventoryTypes(){
        if(getContext() != null) {
            final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
            app.getInventoryTypes(new ResultCallback<List<InventoryType>>() {
                @Override
                public void onSuccessResponse(List<InventoryType> result) {
                    inventoryTypes.addAll(result);
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                }
            });
        }
    }

    /**
     * Adds each brand as an unselected FilterItem with its id and name; a null or empty response
     * adds nothing. Errors go to createErrorCallback.
     */
    private void loadBrandFilters() {
        if(getContext() != null) {
            final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
            app.getBrands(new ResultCallback<List<BrandModel>>() {
                @Override
                public void onSuccessResponse(List<BrandModel> brands) {
                    if (ValidationUtils.isNotEmpty(brands)) {
                        for (BrandModel brand : brands) {
                            final String brandId = brand.getBrandId();
                            final String brandName = brand.getBrandName();
                            brandFilters.add(new FilterItem(brandId, brandName, false));
                        }
                    }
                }
            }, createErrorCallback());
        }
    }

    /**
     * Same as loadBrandFilters, keyed by product group id and name.
     */
    private void loadProductGroupFilters() {
        if(getContext() != null) {
            final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
            app.getProductGroups(new ResultCallback<List<ProductGroupModel>>() {
                @Override
                public void onSuccessResponse(List<ProductGroupModel> groups) {
                    if (ValidationUtils.isNotEmpty(groups)) {
                        for (ProductGroupModel g : groups) {
                            final String groupId = g.getProductGroupId();
                            final String groupName = g.getProductGroupName();
                            productGroupFilters.add(new FilterItem(groupId, groupName, false));
                        }
                    }
                }
            }, createErrorCallback());
        }
    }

    /**
     * Flattens the sub-channels of every store type into one list keyed by sub-channel code; e.g.
     * two types with 2 and 3 sub-channels give 5 items.
     */
    private void loadChannelFilters() {
        if(getContext() != null) {
            final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
            app.getStoreTypes(new ResultCallback<List<StoreTypeModel>>() {
                @Override
                public void onSuccessResponse(List<StoreTypeModel> channels) {
                    if (ValidationUtils.isNotEmpty(channels)) {
                        for (StoreTypeModel c : channels) {
                            final List<SubChannelModel> subChannels = c.getSubChannel();
                            for (SubChannelModel sub : subChannels) {
                                final String channelCode = sub.getSubChannelCode();
                                final String channelName = sub.getSubChannelName();
                                channelFilters.add(new FilterItem(channelCode, channelName, false));
                            }
                        }
                    }
                }
            }, createErrorCallback());
        }
    }

    /**
     * Opens the main filter dialog only when hosted by MarketInfoActivity. A new dialog is made on
     * each call and kept in filterDialog, so that sub-filter results can be pushed back into it.
     */
    private void showFilterDialog(){
        if(getContext() != null) {
            if (getContext() instanceof MarketInfoActivity) {
                final FragmentManager fragmentManager = ((MarketInfoActivity) getContext()).getSupportFragmentManager();
                filterDialog = SalesOrderFilterDialog.newInstance(filterState);
                filterDialog.setListener(this);
                filterDialog.setSelectedProductGroups(productGroupFilters);
                filterDialog.setSelectedBrands(brandFilters);
                filterDialog.setSelectedChannels(channelFilters);
                filterDialog.show(fragmentManager, "filter");
            }
        }
    }

    /**
     * Loads one competitor page from the server. The list is shown and the empty view hidden
     * before the request; an error, or an empty page 0, flips them back. An empty later page
     * leaves the list as it is.
     */
    private void loadCompetitorPage(int page) {
        final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
        setEmptyVisible(false);
        setListVisible(true);
        final ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                setEmptyVisible(true);
                setListVisible(false);
            }
        };

        app.getProductCompetitorsByRoute(page, new ResultCallback<List<ProductCompetitor>>() {
            @Override
            public void onSuccessResponse(List<ProductCompetitor> result) {
                if (ValidationUtils.isNotEmpty(result)) {
                    products = buildCompetitorList(result, products);
                    adapter2.setItems(products);
                    adapter2.notifyDataSetChanged();
                } else if(page == 0){
                    setEmptyVisible(true);
                    setListVisible(false);
                }
            }
        }, errorCallback);
    }

    /**
     * Loads product rows either from the server by page or, when any filter is active, from the
     * local database. When checkEmpty is true, an empty filtered result shows the empty view only
     * if the adapter has no rows.
     */
    private void loadProductPage(int page, boolean checkEmpty) {
        final SalesforceApi app = AppConfig.getInstance().createRequestHandler(getContext());
        setEmptyVisible(false);
        setListVisible(true);
        final ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                setEmptyVisible(true);
                setListVisible(false);
            }
        };

        final boolean hasProductGroup = ValidationUtils.isMapNotEmpty(selectedProductGroups);
        final boolean hasBrands = ValidationUtils.isMapNotEmpty(selectedBrands);
        final boolean hasChannels = ValidationUtils.isMapNotEmpty(selectedChannels);
        // Example: min 0 with max 25000 gives a range; max 0 gives none, whatever min is.
        final boolean hasPriceRange = (minPrice != null && minPrice >= 0) && (maxPrice != null && maxPrice > 0);
        // Counts selected values across the three maps; e.g. two brands and one channel give 3,
        // which is enough to use the local query.
        final int filterCount = (hasProductGroup ? selectedProductGroups.size(): 0)
                + (hasBrands ? selectedBrands.size(): 0)
                + (hasChannels ? selectedChannels.size(): 0);

        if(hasPriceRange || filterCount > 0){
            final ResultCallback<List<Product>> callback =  new ResultCallback<List<Product>>() {
                @Override
                public void onSuccessResponse(List<Product> result) {
                    // Filtered results replace the list outright, since they are built against an
                    // empty list.
                    if (ValidationUtils.isNotEmpty(result)) {
                        products = buildProductList(result, new ArrayList<>());
                        adapter2.setItems(products);
                        adapter2.notifyDataSetChanged();
                    } else if(page == 0){
                        if(checkEmpty) {
                            if (adapter2.getItemCount() <= 0) {
                                setListVisible(false);
                                setEmptyVisible(true);
                            }
                        } else {
                            setListVisible(false);
                            setEmptyVisible(true);
                        }
                    }
                }
            };

            // Preferences are read on the calling thread before the worker starts.
            final boolean allowZeroPrice = AppPreferences.getInstance().isAllowZeroPrice();
            final boolean allowZeroInventory = AppPreferences.getInstance().isAllowZeroInventory();
            // Captured into finals so the thread reads the bounds as they were at call time, even
            // if onSelectionChanged reassigns the fields later.
            final Double min = minPrice;
            final Double max = maxPrice;
            final Map<String, ProductGroupModel> groupModelSet = selectedProductGroups;
            final Map<String, BrandModel> brandModelSet = selectedBrands;
            final Map<String, SubChannelModel> channelModelSet = selectedChannels;
            // Filtered listing runs against the local database on a worker thread instead of the
            // server, and ignores page. The callback is posted to the UI thread so the adapter and
            // views are touched only there. If getActivity() is null by then, the result is dropped.
            new Thread() {
                @Override
                public void run() {
                    List<String> receiptIds = new ArrayList<>();
                    List<Integer> categoryIds = new ArrayList<>();
                    List<Integer> brandIds = new ArrayList<>();
                    List<String> channelCodes = new ArrayList<>();

                    // Model ids are collected as integers; a model whose integer id is null is
                    // left out.
                    if(hasProductGroup){
                        for(final ProductGroupModel g: groupModelSet.values()){
                            if(g.getProductGroupIdInteger() != null) {
                                categoryIds.add(g.getProductGroupIdInteger());
                            }
                        }
                    }

                    if(hasBrands){
                        for(final BrandModel b: brandModelSet.values()){
                            if(b.getBrandIdInteger() != null) {
                                brandIds.add(b.getBrandIdInteger());
                            }
                        }
                    }

                    if(hasChannels){
                        for(final SubChannelModel sc: channelModelSet.values()){
                            if(sc.getSubChannelCode() != null) {
                                channelCodes.add(sc.getSubChannelCode());
                            }
                        }
                    }

                    final ProductDao dao = AppConfig.getInstance().getDatabase().getProductDao();
                    List<Object> params = new ArrayList<>();
                    String queryString = "";
                    // Every query is limited to the stored company id, which is concatenated into
                    // the text.
                    queryString += "SELECT * FROM product WHERE company_id = " + AppPreferences.getInstance().getCompanyId() + " ";
                    if(hasPriceRange){
                        // BETWEEN includes both ends, so a product priced exactly at max matches.
                        queryString += "AND (price BETWEEN ? AND ?) ";
                        params.add(min);
                        params.add(max);
                    }

                    // This check adds to any price range; e.g. with range 0 to 100 only prices
                    // above 0 and up to 100 remain.
                    if(!allowZeroPrice){
                        queryString += "AND price > 0 ";
                    }

                    if(hasProductGroup){
                        // Ids are joined with commas, e.g. [3, 7] gives product_group_id IN (3,7).
                        queryString += "AND (product_group_id IN (" +  TextUtils.join(",", categoryIds.toArray( new Integer[categoryIds.size()] )) + ")) ";
                    }

                    if(hasBrands){
                        queryString += "AND (product_brand_id IN (" + TextUtils.join( "," ,brandIds.toArray( new Integer[brandIds.size()] )) + ")) ";
                    }

                    if(hasChannels){
                        // Channel codes are bound as arguments instead of being written into the query
                        String channelString = "?";
                        // The order of params must follow the order of ? in the query. Any
                        // price bounds come first, then one LIKE pattern per channel code.
                        // Example: codes [A, B] give "channel_list LIKE ? OR channel_list LIKE ?"
                        // with "%A%" and "%B%", which is a substring match on channel_list. Group
                        // and brand ids are joined into the text and add no params.
                        params.add("%" + channelCodes.get(0) + "%");
                        for(int i = 1; i < channelCodes.size(); i++){
                            channelString += " OR channel_list LIKE ?";
                            params.add("%" + channelCodes.get(i) + "%");
                        }
                        queryString += "AND (channel_list LIKE " + channelString + ") ";
                    }

                    // Products with nothing on hand are left out unless zero inventory is allowed.
                    if(!allowZeroInventory){
                        queryString += "AND (total_on_hand > 0) ";
                    }

                    final androidx.sqlite.db.SimpleSQLiteQuery rawQuery = new androidx.sqlite.db.SimpleSQLiteQuery(queryString, params.toArray());

                    // Runs on this worker thread. The local variable shadows the products field,
                    // which is assigned only inside the callback on the UI thread.
                    final List<Product> products = dao.findAllProducts(rawQuery);
                    callback.setResult(products);

                    if(getActivity() != null)
                        getActivity().runOnUiThread(callback);
                }
            }.start();
        }
        else {
            // Unfiltered listing pages through the server for the current store; an empty page 0
            // shows the empty view.
            app.getProductsByStore(page, new ResultCallback<List<Product>>() {
                @Override
                public void onSuccessResponse(List<Product> result) {
                    if (ValidationUtils.isNotEmpty(result)) {
                        products = buildProductList(result, products);
                        adapter2.setItems(products);
                        adapter2.notifyDataSetChanged();
                    } else if(page == 0) {
                        setListVisible(false);
                        setEmptyVisible(true);
                    }
                }
            }, errorCallback);
        }
    }

    public MarketInfoProductFragment() {
        // Required empty public constructor
    }


    /**
     * Builds rows from products, marks those matching the last submission read-only with its
     * prices, and moves read-only rows to the front by swapping. Trace [A, B, C] with only C
     * read-only: after C is added, swap(2, 0) gives [C, B, A], so read-only rows lead while the
     * order of the others can change. With a non-empty input the passed list is ignored and a new
     * list holds only this input's rows; an empty or null input returns the passed list.
     */
    private List<ProductItem> buildProductList(List<Product> proposedProducts, List<ProductItem> products) {
        if (ValidationUtils.isNotEmpty(proposedProducts)) {
            products = new ArrayList<>();
            int j = 0;
            for (int i = 0; i < proposedProducts.size(); i++) {
                ProductItem product = buildProductWithoutDetails(proposedProducts.get(i).getProductName(),
                        proposedProducts.get(i).getProductNameInDisplay(),
                        proposedProducts.get(i).getProductCode(),
                        proposedProducts.get(i).getProductCodeInDisplay()
                );
                if(ValidationUtils.isNotEmpty(lastSubmissionProducts)){
                    // Every matching entry is applied, so when codes repeat, the last match's
                    // prices win.
                    for(LastSubmissionProduct lastSubmissionProduct: lastSubmissionProducts){
                        // The submission's code is converted with toString and compared as a
                        // string.
                        if(lastSubmissionProduct.getProductCode().toString().equals(product.getProductCode())){
                            product.setReadOnly(true);
                            product.setBuyInPrice(lastSubmissionProduct.getBuyInPrice());
                            product.setPrice(lastSubmissionProduct.getPrice());
                        }
                    }
                }
                products.add(product);
                if (product.isReadOnly()) {
                    // j counts the read-only rows placed so far and is the next front slot; i is
                    // the index of the row just added.
                    java.util.Collections.swap(products, i, j);
                    j++;
                }
            }
        }

        return products;
    }

    /**
     * Same procedure as buildProductList for competitor products, which also carry brand and SKU;
     * here the submission code is compared with equals without toString.
     */
    private List<ProductItem> buildCompetitorList(List<ProductCompetitor> proposedProducts, List<ProductItem> products) {
        if (ValidationUtils.isNotEmpty(proposedProducts)) {
            products = new ArrayList<>();
            int j = 0;
            for (int i = 0; i < proposedProducts.size(); i++) {
                ProductItem product = buildProduct(proposedProducts.get(i).getProductName(), null, proposedProducts.get(i).getProductCode(), null, proposedProducts.get(i).getProductBrand(), proposedProducts.get(i).getProductSku());
                if(ValidationUtils.isNotEmpty(lastSubmissionProducts)){
                    for(LastSubmissionProduct lastSubmissionProduct: lastSubmissionProducts){
                        if(lastSubmissionProduct.getProductCode().equals(product.getProductCode())){
                            product.setReadOnly(true);
                            product.setBuyInPrice(lastSubmissionProduct.getBuyInPrice());
                            product.setPrice(lastSubmissionProduct.getPrice());
                        }
                    }
                }
                products.add(product);
                if (product.isReadOnly()) {
                    java.util.Collections.swap(products, i, j);
                    j++;
                }
            }
        }

        return products;
    }

    /**
     * Reads the arguments set by newInstance. Preselected details go into the product map and
     * count toward skuCount, origin categories are kept for the edit dialog, and the tag decides
     * competitor mode. Then six independent requests start; their results arrive in any order and
     * only fill fields, without refreshing the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString("tag_f");
            tagNext = getArguments().getString("tagNext_f");
            // The list is read twice; the first read only checks that it is present.
            if ((ArrayList) getArguments().getParcelableArrayList("marketInfo") != null) {
                final List<ProductDetail> detailSet = getArguments().getParcelableArrayList("marketInfo");
                if (ValidationUtils.isNotEmpty(detailSet)) {
                    putProducts(detailSet);
                    skuCount += detailSet.size();
                }
            }
            final ArrayList<StoreOriginCategory> origins = getArguments().getParcelableArrayList("storeOriginList");
            if (ValidationUtils.isNotEmpty(origins)) {
                storeOriginCategories.addAll(origins);
            }
            // Any tag other than "competitor_f" means company products.
            competitorMode.set(tag.equals("competitor_f"));
            createSource = competitorMode.get() ? "create_competitor" : "create_product";
        }

        loadProductGroupFilters();
        loadInventoryTypes();
        loadBrandFilters();
        loadTotalCount();
        loadChannelFilters();
        loadLastSubmission();
    }

    /**
     * Saves the collected details unless the next button already submitted them or the tag is
     * "product_f", using "onDestroy Saved Data" as the destination key.
     */
    @Override
    public void onDestroy() {
        if (adapter != null && !submitted.get() && !"product_f".equals(tag)) {
            final List<ProductDetail> savedProducts = getProducts();
            adapter.onSave(tag, "onDestroy Saved Data", savedProducts);
        }
        super.onDestroy();
    }


    /**
     * Finds the views and wires the adapter to the products list, the row binder, the search
     * filter and the endless-scroll listener. No data is loaded here; onViewCreated starts the
     * first page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_activity_market_info, container, false);
        final View header = v.findViewById(R.id.header_container);
        final View footer = v.findViewById(R.id.footer_container);

        recyclerView = v.findViewById(R.id.main_content);
        filterContainer = v.findViewById(R.id.filter_product_container);

        descriptionText = v.findViewById(R.id.description_current_fragment);
        titleText = v.findViewById(R.id.title_current_fragment);
        searchText = v.findViewById(R.id.filter_search_text);
        errorText = v.findViewById(R.id.textView_errorText);

        selectedCounter = v.findViewById(R.id.selected_counter);
        // Shows the preselected count from onCreate, e.g. 3 passed details give "3 SKU".
        selectedCounter.setText(skuCount + " SKU");


        nextButton = v.findViewById(R.id.next_button);
        emptyView = v.findViewById(R.id.empty_layout);

        adapter2 = new ProductListAdapter(products, R.layout.fragment_activity_market_info_list_item, createItemBinder(), createSearchFilter());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter2);
        recyclerView.addOnScrollListener(createScrollListener(layoutManager));

        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The title is null for company products, so showTitle falls back to the label.
        final String title = competitorMode.get() ? "Produk Kompetitor" : null;
        super.onViewCreated(v, savedInstanceState);
        showTitle(title);
        // Loads the first page, then wires the next button, the filter opener and the search box.
        loadPage(pageIndex);
        nextButton.setOnClickListener(d -> {
            if (adapter != null) {
                final List<ProductDetail> savedProducts = getProducts();
                // The flag is set before onSave so that onDestroy sees the submission and does not
                // save again.
                submitted.set(true);
                adapter.onSave(tag, tagNext, savedProducts);
            }
        });

        filterContainer.setOnClickListener(v2 -> showFilterDialog());

        searchText.addTextChangedListener(createSearchWatcher());
    }

    /**
     * Plain page load: no not-found message and no empty-view check.
     */
    private void loadPage(int page){
        reloadItems(page, false, false);
    }

    /**
     * Competitor mode always loads page 0 and loads later pages only while the adapter holds fewer
     * rows than totalCount; e.g. a count of 40 with 40 rows stops. Product mode always loads and
     * sets the error text at once, before any result: the not-found text after a filter change,
     * the empty-stock text otherwise. showEmpty is passed on as checkEmpty.
     */
    private void reloadItems(int page, boolean notFound, boolean showEmpty){
        final int items = adapter2.getItemCount();
        if(competitorMode.get()){
            if(page == 0 || items < totalCount.get())
                loadCompetitorPage(page);
        } else {
            loadProductPage(page, showEmpty);
            if(notFound){
                errorText.setText(getText(R.string.text_stock_inventory_not_found));
            } else {
                errorText.setText(getText(R.string.text_stock_inventory_empty));
            }
        }
    }

    private void showTitle(String text) {
        // A null title falls back to the upper-cased company product label.
        text = ObjectUtils.defaultIfNull(text, getString(R.string.label_company_product).toUpperCase());
        titleText.setText(text);
        descriptionText.setText(R.string.market_info_instruction);
    }

    private void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setEmptyVisible(boolean visible){
        emptyView.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    /**
     * Opens MarketInfoInputDialog for one product. An existing detail from findProduct is reused
     * so earlier inputs stay; otherwise a new one is built from the row. Either way the row's
     * prices are written over it. scrollPosition becomes the request code that onResult uses to
     * find the row again. Does nothing without a context.
     */
    private void showEditDialog(String title, String productCode, String brand, String sku, Double price, Double buyInPrice, boolean hasImage, Integer scrollPosition) {
        if(getContext() != null) {
            ProductDetail productDetail = findProduct(productCode);
            if(productDetail == null){
                productDetail = new ProductDetail();
                productDetail.setInventoryTypeList(getInventoryTypes());
                productDetail.setProductCode(productCode);
                productDetail.setProductName(title);
                productDetail.setProductBrand(brand);
                productDetail.setProductSku(sku);
                productDetail.setObjectTag(createSource);
            }

            productDetail.setProductSellOutPrice(price);
            productDetail.setProductBuyInPrice(buyInPrice);

            StockSelection selection = new StockSelection();
            selection.setProduct(productDetail);

            // The host must be a BaseActivity for this cast to succeed.
            final FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
            inputDialog = MarketInfoInputDialog.newInstance(
                    selection,
                    new ArrayList<>(storeOriginCategories),
                    true,
                    competitorMode.get()
            );
            inputDialog.setRequestCode(scrollPosition);
            inputDialog.setForceUpload(hasImage);
            inputDialog.setProductTitle(title);
            inputDialog.setScrollPosition(getStoreId2());
            inputDialog.setResultListener(MarketInfoProductFragment.this);
            inputDialog.show(fragmentManager, "company");
        }
    }

    /**
     * Passes the edited product to putProduct, then copies the dialog's hidden, hasImage and
     * active values onto the row at requestCode.
     */
    @Override
    public void onResult(StockSelection selection, Integer requestCode) {
        putProduct(selection.getProduct());
        setItemFlags(requestCode, selection.getHidden(), selection.getHasImage(), selection.getActive());
    }

    /**
     * Opens a sub-filter list for brands, product groups or channels, chosen by tag, only when
     * hosted by MarketInfoActivity. The FilterState wraps the shared option list itself, and
     * onSelectionChanged later reads selections from that same list.
     */
    @Override
    public void onFilterListRequested(String filterTitle, String tag) {
        if(tag != null && !tag.isEmpty() && getContext() != null) {
            if(getContext() instanceof MarketInfoActivity) {
                final FilterState state = new FilterState();
                String tagClass = "";
                if (tag.equals("BrandFilterListDialog")) {
                    state.setItems(brandFilters);
                    tagClass = "brandFilter";
                } else if (tag.equals("ProductGroupFilterListDialog")) {
                    state.setItems(productGroupFilters);
                    tagClass = "productGroupFilter";
                } else if (tag.equals("ChannelFilterListDialog")) {
                    state.setItems(channelFilters);
                    tagClass = "channelFilter";
                }

                // The tag is stored as the query so onSelectionChanged can route the result back to
                // the right list. An unknown tag leaves the state without items and the dialog tag
                // empty.
                state.setQuery(tag);

                final FragmentManager fragmentManager = ((MarketInfoActivity) getContext()).getSupportFragmentManager();
                FilterListDialog filterListDialog = FilterListDialog.newInstance();
                filterListDialog.setSelectionListener(this);
                filterListDialog.showFilter(state, tag);
                filterListDialog.show(fragmentManager, tagClass);
            }
        }

    }

    /**
     * Applying the main dialog takes the same path as a selection change.
     */
    @Override
    public void onFilterApplied(FilterMarker filters) {
        onSelectionChanged(filters);
    }

    /**
     * A SalesOrderFilterModel means the main filter was applied: the bounds and the model are
     * stored, the three selected maps are rebuilt from the option lists' flags, and page 0 reloads
     * with the not-found message. A FilterState means a sub-list closed: the matching option list
     * is pushed back into the open main dialog, if there is one.
     */
    @Override
    public void onSelectionChanged(FilterMarker marker) {
        if(marker instanceof SalesOrderFilterModel) {
            final SalesOrderFilterModel model = (SalesOrderFilterModel) marker;
            filterState = model;
            maxPrice = model.getMaxPrice();
            minPrice = model.getMinPrice();

            final List<FilterItem> brands = brandFilters;

            // The map is cleared first so deselected values drop out; e.g. with brands 1 and 2
            // selected before and only 2 now, just 2 remains.
            selectedBrands.clear();
            if (ValidationUtils.isNotEmpty(brands)) {
                for (FilterItem item : brands) {
                    if (item.getSelected()) {
                        selectedBrands.put(item.getId(), item.toBrandModel());
                    }
                }
            }

            final List<FilterItem> groups = productGroupFilters;
            selectedProductGroups.clear();
            if (ValidationUtils.isNotEmpty(groups)) {
                for (FilterItem filterItem : groups) {
                    if (filterItem.getSelected()) {
                        selectedProductGroups.put(filterItem.getId(), filterItem.toProductGroupModel());
                    }
                }
            }

            final List<FilterItem> channels = channelFilters;
            selectedChannels.clear();
            if (ValidationUtils.isNotEmpty(channels)) {
                for (FilterItem filterItem : channels) {
                    if (filterItem.getSelected()) {
                        selectedChannels.put(filterItem.getId(), filterItem.toSubChannelModel());
                    }
                }
            }

            reloadItems(0, true, false);
        }
        else if(marker instanceof FilterState){
            // Is concerning sub-filter selection
            final String tag = ((FilterState) marker).getQuery();
            if(tag.equals("BrandFilterListDialog")){
                if(filterDialog != null)
                    filterDialog.setSelectedBrands(brandFilters);

            } else if(tag.equals("ProductGroupFilterListDialog")){
                if(filterDialog != null)
                    filterDialog.setSelectedProductGroups(productGroupFilters);
            } else if(tag.equals("ChannelFilterListDialog")){
                if(filterDialog != null)
                    filterDialog.setSelectedChannels(channelFilters);
            }
        }
    }

    /**
     * Handles a first-check tap: adds 1 to skuCount when the item reports selected, otherwise
     * subtracts 1, records the selection in productMap and refreshes the counter. Ignored before
     * the view exists or when the row has no adapter position (-1).
     */
    private void onSelectionChanged(Integer requestCode, Boolean selected, ProductItem product) {
        if (selectedCounter != null && requestCode != -1) {
            skuCount += selected ? 1 : -1;
            putProduct(product);
            selectedCounter.setText(skuCount + " SKU");
        }
    }

    /**
     * Records an item's selected flag in productMap keyed by product code. An existing detail
     * keeps its other data; a new one is built from the row with the live inventory types list and
     * createSource. Items sharing a code share one entry.
     */
    private void putProduct(ProductItem product) {
        final String key = product.getProductCode();
        final Boolean selected = product.getSelected();

        ProductDetail productDetail;
        if(productMap.containsKey(key)){
            productDetail = productMap.get(key);
        }
        else{
            productDetail = new ProductDetail();
            productDetail.setProductCode(key);
            productDetail.setProductName(product.getTitle());
            productDetail.setProductBrand(product.getProductBrand());
            productDetail.setProductSku(product.getProductSku());
            productDetail.setInventoryTypeList(getInventoryTypes());
            productDetail.setObjectTag(createSource);
        }

        productDetail.setSelected(selected);
        productMap.put(key, productDetail);
    }

    /**
     * Copies dialog values onto the row: hidden to featured, hasImage to enabled, active to
     * available, which the fourth, second and third boxes show. The adapter is not notified, so
     * the row shows them when it is next bound.
     */
    private void setItemFlags(Integer requestCode, Boolean hidden, Boolean hasImage, Boolean active) {
        ProductItem product = products.get(requestCode);
        product.setFeatured(hidden);
        product.setEnabled(hasImage);
        product.setAvailable(active);
    }

    /**
     * Returns the live list filled by loadInventoryTypes; it is empty until that request succeeds.
     */
    public List<InventoryType> getInventoryTypes() {
        return inventoryTypes;
    }

    public Integer getStoreId2() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * Receives the collected details with a source key and a destination key; the next button
     * passes tag and tagNext.
     */
    public interface OnSaveListener {
        void onSave(String from, String to, List<ProductDetail> products);
    }

    /**
     * Without a listener, neither the next button nor onDestroy saves anything.
     */
    public void setListener(final OnSaveListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFilterReset() {
        // Only the flags in the filter lists are reset. The selected maps keep their entries until
        // the next onSelectionChanged rebuilds them.
        for (FilterItem item : brandFilters) {
            item.setSelected(false);
        }
        for (FilterItem item : productGroupFilters) {
            item.setSelected(false);
        }
        for (FilterItem item : channelFilters) {
            item.setSelected(false);
        }
    }

    /**
     * Stores the arguments under the keys onCreate reads. Filling the bundle after setArguments
     * works because the fragment holds that same Bundle object.
     */
    public static MarketInfoProductFragment newInstance(ArrayList<ProductDetail> products, ArrayList<StoreOriginCategory> storeOriginList, String tag, String tagNext) {
        final Bundle args = new Bundle();
        final MarketInfoProductFragment fragment = new MarketInfoProductFragment();
        fragment.setArguments(args);
        args.putString("tag_f", tag);
        args.putString("tagNext_f", tagNext);
        args.putParcelableArrayList("marketInfo", products);
        args.putParcelableArrayList("storeOriginList", storeOriginList);
        return fragment;
    }


}

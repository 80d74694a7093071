/*
 * Drives the product step of a sales order form: it lists order lines in a RecyclerView through
 * ProductDetailAdapter, opens discount, tax, price and filter dialogs, and receives their results
 * through the listener interfaces it implements. Lines and order discount and tax lists come from
 * the arguments or saved state in onCreate, while products, brands, product groups, tax sets and
 * discount sets load asynchronously into fields. Changes that affect money call onError, which
 * posts recalculateAll to the main thread to recompute subtotal, discount, tax and grand total and
 * write them to the totals views. The host activity must implement
 * OnSalesOrder2ProductFragmentListener, and dialogs open only when the host is a
 * SalesOrder2EditActivity.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ResultCallback;
import app.network.ErrorCallback;
import app.util.DialogHelper;
import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrder2EditActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderPriceCalculator;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountDialogIntentModel;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterDialog;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.SalesOrderFilterModel;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.TaxDialogParams;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.TaxPriceDialog;
import com.elsavex.advoticssalesforce.base.BaseFragment;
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
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the listener for every dialog it opens and for its own adapter, which receives this
 * instance four times in onCreate. Dialog results are routed back by the tag or text and the
 * position each dialog hands over.
 */
public class SalesOrder2ProductFragment extends BaseFragment implements DiscountDialog.OnDiscountSelectedListener,
                                                                        TaxPriceDialog.OnTaxConfirmListener,
                                                                        ChoosePriceDialog.OnPriceChosenListener,
                                                                        SalesOrderFilterDialog.SalesOrderFilterListener,
                                                                        FilterListDialog.FilterSelectionListener,
                                                                        com.elsavex.advoticssalesforce.activities.saleorder2.merchandise.ErrorCallback,
                                                                        ItemChangeListener {

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String ARG_SALES_ORDER = "salesOrder";

    /**
     * Key for the line list written in onSaveInstanceState; onCreate reads it back only when the
     * arguments carry no sales order.
     */
    private static final String ARG_SALES_ORDER_ITEMS = "salesOrderItems";

    private static final String ARG_DISCOUNT_ITEMS = "discountItems";

    private static final String ARG_TAX_ITEMS = "taxItems";

    private static final String ARG_IS_ADVANCE_ENABLED = "isAdvanceEnabled";

    private static final String ARG_IS_BARCODE_ENABLED = "isBarcodeEnabled";

    private static final String ARG_IS_DISCOUNT_ENABLED = "isDiscountEnabled";

    private static final String ARG_IS_TAX_ENABLED = "isTaxEnabled";

    private static final String ARG_IS_UNIT_ENABLED = "isUnitEnabled";

    private static final String ARG_IS_PRICE_IN_UNIT = "isPriceInUnit";

    private static final String ARG_IS_VISIT_LESS = "isVisitLess";

    private static final String ARG_IS_SKU_ENABLED = "isSkuEnabled";

    private static final String ARG_STORE_ASSIGNED_PRICES = "storeAssignedPrices";

    /**
     * Passed unchanged to ProductDetailAdapter; stays null when the argument is absent.
     */
    private String storeAssignedPrices;

    // Position handed to dialogs that apply to the whole order instead of a single item
    private static final int DISCOUNT_NEG_POSITION = -9384;

    /**
     * Handed to the order-level tax dialog as its selected index; onTaxConfirmed routes by tag
     * alone, so this value is not read back here.
     */
    private static final int TAX_NEG_POSITION = -9384;
    /**
     * Request code given to the barcode scanner; onActivityResult ignores results that arrive with
     * any other code.
     */
    private static final int ACTIVITY_SCAN_ID = 0xC0DF;

    /**
     * Hidden by initTotalViews when discounts are off, so it has to be looked up before that call
     * in onCreateView.
     */
    private LinearLayout nettSalesOrderLayout;
    private View totalAllItemsContainer;
    private ImageView totalAllItemsIndicator;
    private TextView totalAllItemsText;
    private TextView totalAllItemsNetText;
    private LinearLayout priceCounterLayout;

    private RecyclerView productRecyclerView;
    /**
     * Host set in onAttach and cleared in onDestroyView; receives content filter and submit
     * requests.
     */
    private OnSalesOrder2ProductFragmentListener listener;
    private View barcodeButton;
    private View advanceModeButton;
    private View basicModeButton;
    private View filterButton;
    private Button submitButton;

    private LinearLayoutManager layoutManager;
    /**
     * Created in onCreate before any view exists, so the async product result and the initial mode
     * can reach it before onCreateView attaches it to the list.
     */
    private ProductDetailAdapter productAdapter;

    /**
     * Feature flags copied from the arguments in onCreate; these initial values apply only when a
     * key is missing, so priceInUnit and skuEnabled default to true and the rest to false.
     */
    private boolean advanceEnabled = false;
    private boolean barcodeEnabled = false;
    private boolean discountEnabled = false;
    private boolean taxEnabled = false;
    private boolean unitEnabled = false;
    private boolean priceInUnit = true;
    private boolean skuEnabled = true;

    private SalesOrderFilterDialog filterDialog;
    /**
     * Working order lines, without merchandise lines and nulls; the dialog callbacks use a
     * position both as an index here and as a RecyclerView child index.
     */
    private ArrayList<SalesOrderItem2HighOrderModel> salesOrderItems = new ArrayList<>();
    /**
     * Order-level discount and tax entries; replaced as a whole by setDiscountItems and
     * setTaxItems and read by every recalculation.
     */
    private ArrayList<SalesOrderItemDiscountModel> discountItems = new ArrayList<>();
    private ArrayList<SalesOrderItemTaxModel> taxItems = new ArrayList<>();
    /**
     * Filled by the tax set request in loadDiscountSets, which appends on each successful
     * response.
     */
    private ArrayList<TaxSetModel> taxSets = new ArrayList<>();
    /**
     * Brand and product group choices for the filter dialogs; the selected flag of each FilterItem
     * is the filter state that onFilterApplied reads.
     */
    private ArrayList<FilterItem> brandFilters = new ArrayList<>();
    private ArrayList<FilterItem> productGroupFilters = new ArrayList<>();

    /**
     * Reused for every order-level discount dialog and refilled just before each one opens.
     */
    private DiscountDialogIntentModel totalDiscountArgs = new DiscountDialogIntentModel();
    /**
     * Reused for every order-level tax dialog; also receives the tax sets as soon as they load.
     */
    private TaxDialogParams taxArgs = new TaxDialogParams();

    /**
     * Written only by recalculateAll; getTotalDiscount reports 0 for any negative value.
     */
    private Double totalDiscount = 0D;
    /**
     * Starts at -1; getTotalTax reports 0 for any negative value, so reads before the first
     * recalculation see 0.
     */
    private Double totalTax = -1D;
    /**
     * Set by updateTotalsView; the order discount and tax dialogs open only while it is above 0,
     * so they depend on a recalculation having run.
     */
    private Double grandTotal = 0D;

    /**
     * Discount sets per level, each paired with the type code used to fetch it. The lists start
     * empty and are replaced when the loadDiscountSets callbacks fire; unit sets feed
     * onItemRemoved, subtotal sets onItemChanged and order sets openTotalDiscountDialog.
     */
    private Pair<String, List<DiscountSetModel>> unitDiscountSets = new Pair<>("SIU", new ArrayList<>());
    private Pair<String, List<DiscountSetModel>> subTotalDiscountSets = new Pair<>("SIS", new ArrayList<>());
    private Pair<String, List<DiscountSetModel>> orderDiscountSets = new Pair<>("SOR", new ArrayList<>());

    /**
     * Catalogue attribute filters set by the host through the setters; buildCatalogueFilterSql
     * turns them into an SQL fragment.
     */
    private List<String> attributeKeys = new ArrayList<>();
    private List<String> attributeValues = new ArrayList<>();

    /**
     * Order from the arguments; when it is null the indicator updates do nothing and the mode
     * buttons start in basic mode.
     */
    private SalesOrder salesOrder;

    /**
     * Last message set by validateOrderItems, read by the host through getErrorMessage.
     */
    private String errorMessage;

    /**
     * Last price filter applied from the filter dialog; passed into each new filter dialog so it
     * opens with the previous range.
     */
    private SalesOrderFilterModel priceFilter = null;

    private TextView totalAllItemsTaxText;
    private View totalAllItemsTaxContainer;
    private ImageView totalAllItemsTaxIndicator;

    /**
     * Packs the order and flags into the arguments bundle read by onCreate. Each Boolean is
     * unboxed by putBoolean, so a null flag throws NullPointerException.
     */
    public static SalesOrder2ProductFragment newInstance(SalesOrder salesOrder,
                                                         Boolean isAdvanceEnabled,
                                                         Boolean isBarcodeEnabled,
                                                         Boolean isDiscountEnabled,
                                                         Boolean isTaxEnabled,
                                                         Boolean isUnitEnabled,
                                                         Boolean isPriceInUnit,
                                                         Boolean taxEnabled,
                                                         Boolean isVisitLess,
                                                         Boolean isSkuEnabled,
                                                         String storeAssignedPrices) {
        SalesOrder2ProductFragment fragment = new SalesOrder2ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SALES_ORDER, salesOrder);
        bundle.putBoolean(ARG_IS_ADVANCE_ENABLED, isAdvanceEnabled);
        bundle.putBoolean(ARG_IS_BARCODE_ENABLED, isBarcodeEnabled);
        bundle.putBoolean(ARG_IS_DISCOUNT_ENABLED, isDiscountEnabled);
        bundle.putBoolean(ARG_IS_TAX_ENABLED, isTaxEnabled);
        bundle.putBoolean(ARG_IS_UNIT_ENABLED, isUnitEnabled);
        bundle.putBoolean(ARG_IS_PRICE_IN_UNIT, isPriceInUnit);
        bundle.putBoolean(ARG_IS_VISIT_LESS, isVisitLess);
        bundle.putBoolean(ARG_IS_SKU_ENABLED, isSkuEnabled);
        bundle.putString(ARG_STORE_ASSIGNED_PRICES, storeAssignedPrices);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty constructor the framework uses to re-create the fragment; all setup comes from the
     * arguments instead.
     */
    public SalesOrder2ProductFragment() {}

    /**
     * Reads the flags and order data, builds the adapter and starts the product request before any
     * view exists. Saved lists are restored only when arguments exist but hold no sales order;
     * with no arguments at all the empty default lists are kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays null unless an order is present, which puts the adapter in basic mode below.
        String mode = null;
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_IS_ADVANCE_ENABLED)) {
                advanceEnabled = getArguments().getBoolean(ARG_IS_ADVANCE_ENABLED);
            }
            if (getArguments().containsKey(ARG_IS_BARCODE_ENABLED)) {
                barcodeEnabled = getArguments().getBoolean(ARG_IS_BARCODE_ENABLED);
            }
            if (getArguments().containsKey(ARG_IS_DISCOUNT_ENABLED)) {
                discountEnabled = getArguments().getBoolean(ARG_IS_DISCOUNT_ENABLED);
            }
            if (getArguments().containsKey(ARG_IS_TAX_ENABLED)) {
                taxEnabled = getArguments().getBoolean(ARG_IS_TAX_ENABLED);
            }
            if (getArguments().containsKey(ARG_IS_UNIT_ENABLED)) {
                unitEnabled = getArguments().getBoolean(ARG_IS_UNIT_ENABLED);
            }
            if (getArguments().containsKey(ARG_IS_PRICE_IN_UNIT)) {
                priceInUnit = getArguments().getBoolean(ARG_IS_PRICE_IN_UNIT);
            }
            if (getArguments().containsKey(ARG_IS_VISIT_LESS)) {
                getArguments().getBoolean(ARG_IS_VISIT_LESS);
            }
            if (getArguments().containsKey(ARG_IS_SKU_ENABLED)) {
                skuEnabled = getArguments().getBoolean(ARG_IS_SKU_ENABLED);
            }
            if (getArguments().containsKey(ARG_STORE_ASSIGNED_PRICES)) {
                storeAssignedPrices = getArguments().getString(ARG_STORE_ASSIGNED_PRICES);
            }

            // The order parcel takes priority over saved state, so when the fragment is re-created
            // with an order in its arguments the lines are reloaded from that order rather than
            // from the saved lists.
            if (getArguments().getParcelable(ARG_SALES_ORDER) != null) {
                this.salesOrder = getArguments().getParcelable(ARG_SALES_ORDER);
                if (salesOrder != null) {
                    List<SalesOrderItem2HighOrderModel> items = new ArrayList<>();
                    for (SalesOrderItem2HighOrderModel item2HighOrderModel : salesOrder.getSalesOrderItem2HighOrderModels()) {
                        // Merchandise lines are left out of this fragment's list; null entries are
                        // skipped as well.
                        if (item2HighOrderModel == null || item2HighOrderModel.isMerchandise()) {
                            continue;
                        }
                        items.add(item2HighOrderModel);
                    }
                    // New ArrayLists, so adding or removing lines here leaves the order's own
                    // lists unchanged, although the line objects themselves are shared.
                    this.salesOrderItems = new ArrayList<>(items);
                    this.discountItems = new ArrayList<>(salesOrder.getTotalDiscountList());
                    this.taxItems = new ArrayList<>(salesOrder.getTaxList());
                    mode = salesOrder.getMode();
                }
            } else if (savedInstanceState != null) {
                salesOrderItems = savedInstanceState.getParcelableArrayList(ARG_SALES_ORDER_ITEMS);
                discountItems = savedInstanceState.getParcelableArrayList(ARG_DISCOUNT_ITEMS);
                taxItems = savedInstanceState.getParcelableArrayList(ARG_TAX_ITEMS);
            }
        }

        // The fragment is passed four times as the adapter's callback targets, with the feature
        // flags following.
        this.productAdapter = new ProductDetailAdapter(salesOrderItems,
        new ArrayList<>(), storeAssignedPrices, getContext(), this,
        this, this, this, discountEnabled, unitEnabled, priceInUnit, skuEnabled);

        // Loads all products asynchronously using the zero-price and zero-inventory preferences;
        // on success the adapter receives the list, on failure a snackbar appears if the view
        // still exists.
        AppConfig.getInstance()
            .createRequestHandler(getContext())
            .getProducts(AppPreferences.getInstance().isAllowZeroPrice(),
               AppPreferences.getInstance().isAllowZeroInventory(),
                new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccessResponse(List<Product> result) {
                        productAdapter.setProducts(result);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        showSnackbar("Gagal memuat daftar produk");
                    }
                });


        // Only null and "ADV" set the mode here; any other value leaves the adapter's own default.
        if (mode == null) {
            this.productAdapter.setAdvanced(false);
        } else if (mode.equals("ADV")) {
            this.productAdapter.setAdvanced(true);
        }
        this.productAdapter.reloadItems();
    }

    /**
     * Binds views and wires buttons, then starts the discount and tax set, brand and product group
     * loads and an initial recalculation. These loads start again each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sales_order2_product, container, false);

        // The adapter is built in onCreate, so this branch runs in the normal lifecycle;
        // initOrderContainer needs the adapter for setScrollView.
        if (this.productAdapter != null) {
            initOrderContainer(view);
            this.productRecyclerView = (RecyclerView) view.findViewById(R.id.container_activity);
            this.layoutManager = new LinearLayoutManager(getContext());
            this.productRecyclerView.setLayoutManager(layoutManager);
            this.productRecyclerView.setAdapter(this.productAdapter);
        }

        nettSalesOrderLayout = (LinearLayout) view.findViewById(R.id.linearLayout_nettSalesOrder);
        priceCounterLayout = (LinearLayout) view.findViewById(R.id.ly_price_counter);

        totalAllItemsNetText = (TextView) view.findViewById(R.id.total_all_items_net_text);

        // The tax and total views must be found before the first recalculation writes to them;
        // their indicators are set from the order at this point.
        initTaxViews(view);
        initTotalViews(view);

        initModeButtons(view);

        // Each loader needs a context and returns without a request when there is none.
        loadDiscountSets();
        loadBrands();
        loadProductGroups();

        // Computes the totals for the lines loaded from the order; the tag only labels the log
        // entry.
        onError("onCreate SalesOrder2ProductFragment");

        submitButton = (Button) view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(v -> { listener.onSubmitOrder(); });

        submitButton = (Button) view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(v -> { listener.onSubmitOrder(); });

        // When the preference hides order prices, the price counter row is removed from the
        // layout.
        if (AppPreferences.getInstance().getHideOrderPriceStatus()) {
            priceCounterLayout.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Fails fast with RuntimeException when the host does not implement
     * OnSalesOrder2ProductFragmentListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSalesOrder2ProductFragmentListener) {
            listener = (OnSalesOrder2ProductFragmentListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + "must implement OnSalesOrder2ProductFragmentListener");
        }
    }

    /**
     * Both mode buttons call toggleMode; only one of them is visible at a time and it shows the
     * current mode.
     */
    private View.OnClickListener createAdvanceModeListener() {
        return (v) -> {
            toggleMode();
        };
    }

    /**
     * A boolean resource chooses between the host's content filter and the local
     * SalesOrderFilterDialog. The local dialog is seeded with the last price filter and, once
     * loaded, the brand and product group lists, and its results come back through
     * onFilterApplied.
     */
    private View.OnClickListener createFilterListener() {
        return (v) -> {
            if (this.getResources().getBoolean(R.bool.arm_content_filter)) {
                listener.openContentFilter();
            } else {
                // Without a SalesOrder2EditActivity host there is no fragment manager and the
                // click does nothing.
                FragmentManager fragmentManager = getHostFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                filterDialog = SalesOrderFilterDialog.newInstance(priceFilter);
                filterDialog.setListener(this);
                if (ValidationUtils.isNotEmpty(brandFilters)){
                    filterDialog.setSelectedBrands(brandFilters);
                }
                if (ValidationUtils.isNotEmpty(productGroupFilters)){
                    filterDialog.setSelectedProductGroups(productGroupFilters);
                }
                filterDialog.show(fragmentManager, "filter");
            }
        };
    }

    /**
     * Starts a ZXing scan from this fragment that accepts all barcode formats, uses camera 0,
     * beeps on success and keeps no barcode image; the result arrives in onActivityResult under
     * ACTIVITY_SCAN_ID.
     */
    private View.OnClickListener createBarcodeListener() {
        return (v) -> {
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            integrator.setPrompt("");
            integrator.setCameraId(0);
            integrator.setBeepEnabled(true);
            integrator.setOrientationLocked(false);
            integrator.setBarcodeImageEnabled(false);
            integrator.setRequestCode(SalesOrder2ProductFragment.ACTIVITY_SCAN_ID);
            integrator.initiateScan();
        };
    }

    private View.OnClickListener createBasicModeListener() {
        return (v) -> {
            toggleMode();
        };
    }

    /**
     * Fills totalDiscountArgs with the current order discount entries, the order-level sets and
     * the subtotal as base price. DISCOUNT_NEG_POSITION makes onDiscountSelected treat the result
     * as order-level, where it must match the "total_discount_list" text. The tag check keeps a
     * second dialog from opening while one is attached, and with grandTotal at 0 an error snackbar
     * shows instead.
     */
    private void openTotalDiscountDialog() {
        totalDiscountArgs.setDiscountItems(this.discountItems);
        totalDiscountArgs.setDiscountSets(new ArrayList<>(this.orderDiscountSets.second));
        totalDiscountArgs.setTitle("Diskon Harga Total");
        totalDiscountArgs.setDiscountText("total_discount_list");
        totalDiscountArgs.setCartonPrice(getSubTotal());
        DiscountDialog dialog = DiscountDialog.newInstance(totalDiscountArgs);
        dialog.listener = this;
        dialog.selectedPosition = DISCOUNT_NEG_POSITION;
        FragmentManager fragmentManager = getHostFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.findFragmentByTag("totalDiscount") == null) {
            if (grandTotal > 0) {
                dialog.show(fragmentManager, "totalDiscount");
            } else {
                showErrorMessage(R.string.error_no_empty_disc);
            }
        }
    }

    /**
     * Shows the order-level tax dialog with subtotal minus discount as its base, e.g. subtotal
     * 100000 and discount 10000 give 90000. It uses the same "totalDiscount" tag as the discount
     * dialog, so neither opens while the other is attached; the "tax_list" note is what
     * onTaxConfirmed matches.
     */
    private void openTaxDialog() {

        taxArgs.setItemTaxes(getTaxItems());
        taxArgs.setTaxSets(getTaxSets());
        taxArgs.setTitle("PAJAK TOTAL");
        taxArgs.setPrice(getTotalAfterDiscount());
        taxArgs.setNote("tax_list");
        TaxPriceDialog taxDialog = TaxPriceDialog.newInstance(taxArgs);
        taxDialog.confirmListener = this;
        taxDialog.selectedIndex = TAX_NEG_POSITION;

        FragmentManager fragmentManager = getHostFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.findFragmentByTag("totalDiscount") == null) {
            if (grandTotal > 0) {
                taxDialog.show(fragmentManager, "totalDiscount");
            } else {
                showErrorMessage(R.string.error_no_empty_tax);
            }
        }
    }

    /**
     * Returns the host's support fragment manager only when the context is a
     * SalesOrder2EditActivity; every caller returns without showing anything on null.
     */
    private FragmentManager getHostFragmentManager() {
        if (getContext() != null && getContext() instanceof SalesOrder2EditActivity) {
            return ((SalesOrder2EditActivity) getContext()).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Appends one unselected FilterItem per brand to brandFilters; an empty result adds nothing,
     * and request errors go to createErrorCallback.
     */
    private void loadBrands() {
        if (getContext() != null) {
            ResultCallback<List<BrandModel>> callback = new ResultCallback<List<BrandModel>>() {
                @Override
                public void onSuccessResponse(List<BrandModel> brands) {
                    if (ValidationUtils.isNotEmpty(brands)) {
                        for (BrandModel brandModel : brands) {
                            String brandId = brandModel.getBrandId();
                            String brandName = brandModel.getBrandName();
                            brandFilters.add(new FilterItem(brandId, brandName, false));
                        }
                    }
                }
            };

            AppConfig.getInstance().createRequestHandler(getContext()).getBrands(callback, createErrorCallback());
        }
    }

    /**
     * Tax sets load when either discounts or taxes are enabled, discount sets only when discounts
     * are. The store's discount ids come from a JSON array, entries that cannot be read as strings
     * are skipped after printing the stack trace, and the same id list is sent for all three
     * levels.
     */
    private void loadDiscountSets() {
        if (getContext() != null && (discountEnabled || taxEnabled)) {
            ResultCallback<List<TaxSetModel>> taxCallback = new ResultCallback<List<TaxSetModel>>() {
                @Override
                public void onSuccessResponse(List<TaxSetModel> result) {
                    // taxArgs gets the same list object; openTaxDialog sets it again before each
                    // dialog anyway.
                    taxSets.addAll(result);
                    taxArgs.setTaxSets(taxSets);
                }
            };
            AppConfig.getInstance().createRequestHandler(getContext()).getTaxSets(taxCallback, createErrorCallback());
            if (!discountEnabled) {
                return;
            }
            JSONArray discountIdAsJsonArray = AppPreferences.getInstance().getStore().getDiscountIdAsJsonArray();

            ResultCallback<List<DiscountSetModel>> subTotalCallback = new ResultCallback<List<DiscountSetModel>>() {
                @Override
                public void onSuccessResponse(List<DiscountSetModel> results) {
                    // Each callback copies the results into a fresh Pair, so a late response
                    // replaces the empty default list for that level.
                    List<DiscountSetModel> list = new ArrayList();
                    list.addAll(results);
                    subTotalDiscountSets = Pair.create("SIS", list);
                }
            };

            ResultCallback<List<DiscountSetModel>> orderCallback = new ResultCallback<List<DiscountSetModel>>() {
                @Override
                public void onSuccessResponse(List<DiscountSetModel> results) {
                    List<DiscountSetModel> list = new ArrayList();
                    list.addAll(results);
                    orderDiscountSets = Pair.create("SOR", list);
                }
            };

            ResultCallback<List<DiscountSetModel>> unitCallback = new ResultCallback<List<DiscountSetModel>>() {
                @Override
                public void onSuccessResponse(List<DiscountSetModel> discountSetModels) {
                    List<DiscountSetModel> list = new ArrayList();
                    list.addAll(discountSetModels);
                    unitDiscountSets = Pair.create("SIU", list);
                }
            };

            List<String> discountIds = new ArrayList<>();
            if (discountIdAsJsonArray != null) {
                for (int i = 0; i < discountIdAsJsonArray.length(); i ++) {
                    try {
                        discountIds.add(discountIdAsJsonArray.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The three requests run independently, so their callbacks can arrive in any order.
            fetchDiscountSets(discountIds, "SIU", unitCallback);
            fetchDiscountSets(discountIds, "SOR", orderCallback);
            fetchDiscountSets(discountIds, "SIS", subTotalCallback);
        }
    }

    /**
     * Appends one unselected FilterItem per product group to productGroupFilters; an empty result
     * adds nothing.
     */
    private void loadProductGroups() {
        if (getContext() != null) {
            ResultCallback<List<ProductGroupModel>> callback = new ResultCallback<List<ProductGroupModel>>() {
                @Override
                public void onSuccessResponse(List<ProductGroupModel> productGroups) {
                    if (ValidationUtils.isNotEmpty(productGroups)) {
                        for (ProductGroupModel productGroupModel : productGroups) {
                            String productGroupId = productGroupModel.getProductGroupId();
                            String productGroupName = productGroupModel.getProductGroupName();
                            productGroupFilters.add(new FilterItem(productGroupId, productGroupName, false));
                        }
                    }
                }
            };

            AppConfig.getInstance().createRequestHandler(getContext()).getProductGroups(callback, createErrorCallback());
        }
    }

    /**
     * Does nothing while the list has no attached children. Leaving advanced mode asks for
     * confirmation and, only on OK, switches the adapter to basic, clears the lines, order
     * discounts and taxes, reloads and resets both indicators to their disabled icons. Entering
     * advanced mode happens at once and keeps all data.
     */
    private void toggleMode() {
        if (this.productRecyclerView != null && this.productRecyclerView.getChildCount() != 0) {
            if (productAdapter.getAdvanced()) {
                DialogHelper
                        .getInstance()
                        .showOkDialog("SEMUA data yang anda telah isi, akan DIHAPUS jika kembali ke basic mode",
                        getContext(), () -> {
                            applyAdvanceMode(false);
                            salesOrderItems.clear();
                            discountItems.clear();
                            taxItems.clear();
                            // Swaps the visible button so it keeps showing the current mode.
                            basicModeButton.setVisibility(View.VISIBLE);
                            advanceModeButton.setVisibility(View.GONE);
                            productAdapter.reloadItems();

                            if (getContext() != null) {
                                totalAllItemsIndicator.setImageResource(R.drawable.ic_percentage_disabled);
                                totalAllItemsTaxIndicator.setImageResource(R.drawable.ic_tax_disabled_icon);
                            }
                        });
            } else {
                basicModeButton.setVisibility(View.GONE);
                advanceModeButton.setVisibility(View.VISIBLE);
                applyAdvanceMode(true);
            }
        }
    }

    /**
     * The barcode button shows only when scanning is enabled. The mode buttons show only when
     * advanced mode is enabled, and then the one for the order's mode stays visible: "ADV" leaves
     * the advance button, anything else, including no order, the basic one.
     */
    private void initModeButtons(View view) {
        filterButton = view.findViewById(R.id.iv_soFilter);
        barcodeButton = view.findViewById(R.id.iv_soBarcode);
        basicModeButton = view.findViewById(R.id.iv_soBasicMode);
        advanceModeButton = view.findViewById(R.id.iv_soAdvanceMode);
        if (barcodeButton != null) {
            if (barcodeEnabled) {
                barcodeButton.setVisibility(View.VISIBLE);
                barcodeButton.setOnClickListener(createBarcodeListener());
            } else {
                barcodeButton.setVisibility(View.GONE);
            }
        }

        if (basicModeButton != null && advanceModeButton != null) {
            if (advanceEnabled) {
                advanceModeButton.setVisibility(View.VISIBLE);
                basicModeButton.setVisibility(View.VISIBLE);
                basicModeButton.setOnClickListener(createBasicModeListener());
                advanceModeButton.setOnClickListener(createAdvanceModeListener());

                if (salesOrder != null && "ADV".equals(salesOrder.getMode())) {
                    basicModeButton.setVisibility(View.GONE);
                    advanceModeButton.setVisibility(View.VISIBLE);
                } else {
                    basicModeButton.setVisibility(View.VISIBLE);
                    advanceModeButton.setVisibility(View.GONE);
                }
            } else {
                advanceModeButton.setVisibility(View.GONE);
                basicModeButton.setVisibility(View.GONE);
            }
        }

        // The filter button is wired regardless of the feature flags.
        filterButton.setOnClickListener(createFilterListener());
    }

    /**
     * Sets the tax icon from the order's saved tax list and hides the tax row when taxes are off;
     * the click listener is attached either way, but a hidden row receives no taps.
     */
    private void initTaxViews(View view) {
        this.totalAllItemsTaxText = (TextView) view.findViewById(R.id.total_all_items_tax_text);
        this.totalAllItemsTaxContainer = view.findViewById(R.id.total_all_items_tax_container);
        this.totalAllItemsTaxIndicator = (ImageView) view.findViewById(R.id.total_all_items_tax_indicator);

        updateTaxIndicator(true);

        if (!taxEnabled) {
            this.totalAllItemsTaxContainer.setVisibility(View.GONE);
            this.totalAllItemsTaxIndicator.setVisibility(View.GONE);
        }

        this.totalAllItemsTaxContainer.setOnClickListener(v -> {
            openTaxDialog();
        });
    }

    /**
     * Relies on nettSalesOrderLayout being found first. With discounts off the indicator and net
     * row are hidden and the total row's click does nothing.
     */
    private void initTotalViews(View view) {
        this.totalAllItemsText = (TextView) view.findViewById(R.id.total_all_items_text);
        this.totalAllItemsContainer = view.findViewById(R.id.total_all_items_container);
        this.totalAllItemsIndicator = (ImageView) view.findViewById(R.id.total_all_items_indicator);

        updateDiscountIndicator(true);

        if (!discountEnabled) {
            this.totalAllItemsIndicator.setVisibility(View.GONE);
            nettSalesOrderLayout.setVisibility(View.GONE);
        }

        this.totalAllItemsContainer.setOnClickListener(v -> {
            if (discountEnabled) {
                openTotalDiscountDialog();
            }
        });
    }

    /**
     * Lets the scroll view take focus before its children and asks for focus on every touch,
     * returning false so the touch still scrolls; this moves focus off any input field inside the
     * list. The adapter also receives the scroll view.
     */
    private void initOrderContainer(View view) {
        NestedScrollView orderContainer = (NestedScrollView) view.findViewById(R.id.orderContainer);
        orderContainer.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        orderContainer.setFocusable(true);
        orderContainer.setFocusableInTouchMode(true);
        orderContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        this.productAdapter.setScrollView(orderContainer);
    }

    /**
     * Sets the adapter mode, then updates each attached holder, looked up by an adapter position
     * equal to its child index. On entering advanced mode each holder's line first runs
     * createBasicLegacyData; every holder then toggles its layout, and the adapter refreshes last.
     */
    private void applyAdvanceMode(boolean isAdvanced) {
        this.productAdapter.setAdvanced(isAdvanced);
        int childCount = this.productRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i ++) {
            SalesOrder2ProductViewHolder viewHolder = (SalesOrder2ProductViewHolder) this.productRecyclerView.findViewHolderForAdapterPosition(i);
            if (isAdvanced) {
                viewHolder.orderItem.createBasicLegacyData();
            }
            viewHolder.toggleAdvanced();
        }

        this.productAdapter.refresh();
    }

    /**
     * With fromCalculation true the icon shows whether the original order had any discount
     * entries; with false it shows whether the current discountItems hold a value above 0. Does
     * nothing without a sales order or context.
     */
    private void updateDiscountIndicator(boolean fromCalculation) {
        if (salesOrder != null && getContext() != null) {
            boolean hasDiscount = fromCalculation ?
                    ValidationUtils.isNotEmpty(salesOrder.getTotalDiscountList()) :
                    hasDiscountValue(getDiscountItems());

            totalAllItemsIndicator.setImageResource(hasDiscount ?
                    R.drawable.ic_percentage_enabled :
                    R.drawable.ic_percentage_disabled);
        }
    }

    /**
     * Same rule as the discount indicator, applied to the order's tax list or to the current
     * taxItems.
     */
    private void updateTaxIndicator(boolean fromCalculation) {
        if (salesOrder != null && getContext() != null) {
            boolean hasTax = fromCalculation ?
                    ValidationUtils.isNotEmpty(salesOrder.getTaxList()) : hasTaxValue(getTaxItems());

            totalAllItemsTaxIndicator.setImageResource(hasTax ?
                    R.drawable.ic_tax_enabled_icon : R.drawable.ic_tax_disabled_icon);
        }
    }

    /**
     * Returns two sums over the lines: pureSubTotal first, then getLastSubTotalUnitPrice, which
     * matches getSubTotal. With no lines the result is [0.0, 0.0].
     */
    public Double[] logout() {
        Double priceSum = 0d;
        Double priceChosen = 0d;
        if (ValidationUtils.isNotEmpty(salesOrderItems)) {
            for (SalesOrderItem2HighOrderModel orderItem : salesOrderItems) {
                priceSum += orderItem.pureSubTotal();
                priceChosen += orderItem.getLastSubTotalUnitPrice();
            }
        }

        return new Double[]{priceSum, priceChosen};
    }

    /**
     * Uses the discount from the last recalculation, clamped at 0; e.g. subtotal 50000 and
     * discount 5000 give 45000. Since recalculation is posted, the discount can lag behind recent
     * line changes.
     */
    public Double getTotalAfterDiscount() {
        return getSubTotal() - getTotalDiscount();
    }

    /**
     * Builds an EXISTS clause to append to a catalogue query that aliases its product table as cp.
     * Each list's toString output replaces its placeholder and every square bracket is then
     * removed, e.g. keys [brand, size] and values [red] give "attributeKey in (brand, size) and
     * cpa.attributeValue in (red)". Returns null whenever there are no attribute values, whatever
     * the keys.
     */
    public String buildCatalogueFilterSql() {
        String sqlPart =
            " AND exists (" +
            "select * " +
            "from CatalogueProductAttribute cpa " +
            "where cp.product_code = cpa.productCode " +
            "and cpa.attributeKey in (:keys) " +
            "and cpa.attributeValue in (:values))";
        String sql = sqlPart
                .replace(":keys",attributeKeys.toString())
                .replace("[","")
                .replace("]","")
                .replace(":values", attributeValues.toString())
                .replace("[","")
                .replace("]","");

        return attributeValues.size() == 0 ? null : sql;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<SalesOrderItem2HighOrderModel> getSalesOrderItems() {
        return salesOrderItems;
    }

    public ArrayList<TaxSetModel> getTaxSets() {
        return taxSets;
    }

    /**
     * Sums getLastSubTotalUnitPrice over a copy of the lines, so the loop runs on a snapshot; e.g.
     * lines of 12000 and 8000 give 20000, and no lines give 0.
     */
    public Double getSubTotal() {
        ArrayList<SalesOrderItem2HighOrderModel> marikh = new ArrayList<>(salesOrderItems);
        Double sum = 0D;
        if (ValidationUtils.isNotEmpty(marikh)) {
            for (SalesOrderItem2HighOrderModel salesOrderItem2HighOrderModel : marikh) {
                sum += salesOrderItem2HighOrderModel.getLastSubTotalUnitPrice();
            }
        }

        return sum;
    }

    public Double getTotalDiscount() {
        return this.totalDiscount < 0 ? 0D : this.totalDiscount;
    }

    public ArrayList<SalesOrderItemDiscountModel> getDiscountItems() {
        return this.discountItems;
    }

    public Double getTotalTax() { return this.totalTax < 0 ? 0D : this.totalTax; }

    public ArrayList<SalesOrderItemTaxModel> getTaxItems() { return this.taxItems; }

    /**
     * Hands the attribute SQL fragment, or null when no values are set, to the adapter as its
     * search keyword.
     */
    public void refreshCatalogueFilter() {
        productAdapter.setSearchKeyword(buildCatalogueFilterSql());
    }

    /**
     * Checks the attached child views rather than the whole line list. It counts one fewer than
     * the attached children, so with 3 children the first 2 are checked and with 0 or 1 the result
     * is EMPTY with a message set. Each holder must pass validateInput and then
     * validatePredefinedAttributes; any failure gives INVALID, and errorMessage keeps the last
     * failing holder's message.
     */
    public com.elsavex.advoticssalesforce.activities.saleorder2.constants.ValidationState validateOrderItems() {
        int itemCount = productRecyclerView.getChildCount() - 1;
        if (itemCount <= 0) {
            setErrorMessage("Tidak bisa membuat penjualan tanpa item!");
            return com.elsavex.advoticssalesforce.activities.saleorder2.constants.ValidationState.EMPTY;
        }

        // Starts at -1 and rises once per failing holder, so any value above -1 means at least one
        // failure.
        int invalidIndex = -1;
        for (int i = 0; i < itemCount; i ++) {
            SalesOrder2ProductViewHolder viewHolder =
                    (SalesOrder2ProductViewHolder) productRecyclerView.getChildViewHolder(productRecyclerView.getChildAt(i));

            if (viewHolder != null && !viewHolder.validateInput()) {
                // first checkpoint
                invalidIndex++;
                setErrorMessage(viewHolder.getErrorMessage());
            } else if(viewHolder != null && !viewHolder.validatePredefinedAttributes()) {
                // second checkpoint
                invalidIndex++;
                setErrorMessage(viewHolder.getErrorMessage());
            }
        }

        if (invalidIndex > -1) {
            return com.elsavex.advoticssalesforce.activities.saleorder2.constants.ValidationState.INVALID;
        }

        return com.elsavex.advoticssalesforce.activities.saleorder2.constants.ValidationState.VALID;
    }

    /**
     * Lets the host redraw the list after it changes line data.
     */
    public void refreshItems(){
        productAdapter.refresh();
    }

    /**
     * Drops the host reference that onAttach set.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        listener = null;
    }

    /**
     * Deselects every brand and product group item and clears the adapter's price bounds.
     * priceFilter and the adapter's brand and group lists stay as they are, and no refresh is
     * called here.
     */
    @Override
    public void onFilterReset() {
        for (FilterItem filterItem : brandFilters) {
            filterItem.setSelected(false);
        }

        for (FilterItem filterItem : productGroupFilters) {
            filterItem.setSelected(false);
        }

        if (productAdapter != null) {
            productAdapter.setMaxPrice(null);
            productAdapter.setMinPrice(null);
        }
    }

    /**
     * Every result handler calls this with a label; it only triggers recalculateAll, where the
     * label appears in the log.
     */
    @Override
    public void onError(String tag) {
        recalculateAll(tag);
    }

    /**
     * Keeps the host's list itself; refreshCatalogueFilter must run afterwards for it to reach the
     * adapter.
     */
    public void setAttributeKeys(List<String> attributeKeys) {
        this.attributeKeys = attributeKeys;
    }

    /**
     * Implemented by the host activity: openContentFilter runs when the content filter resource is
     * on, onSubmitOrder runs on the submit button.
     */
    public interface OnSalesOrder2ProductFragmentListener{
        void openContentFilter();
        void onSubmitOrder();
    }

    private void showErrorMessage(int resId) {
        showSnackbar(getString(resId));
    }

    /**
     * Saves the three working lists; onCreate restores them only when the arguments carry no sales
     * order.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_SALES_ORDER_ITEMS, salesOrderItems);
        outState.putParcelableArrayList(ARG_DISCOUNT_ITEMS, discountItems);
        outState.putParcelableArrayList(ARG_TAX_ITEMS, taxItems);
    }

    /**
     * Requests the discount sets of one type code for the given ids; skipped without a context.
     */
    private void fetchDiscountSets(List<String> discountIds,
                                   String discountType,
                                   ResultCallback<List<DiscountSetModel>> callback) {
        if (getContext() != null) {
            AppConfig.getInstance().createRequestHandler(getContext()).getDiscountSets(discountIds, discountType, callback, createErrorCallback());
        }
    }

    /**
     * True as soon as one non-null entry has a value above 0; an empty list, or one with only zero
     * values, gives false.
     */
    private boolean hasDiscountValue(ArrayList<SalesOrderItemDiscountModel> discount2ListModels) {
        boolean hasDiscount = false;
        if (!ValidationUtils.isNotEmpty(discount2ListModels)) {
            return false;
        }

        for (SalesOrderItemDiscountModel i : discount2ListModels) {
            if (i != null && i.getValue() > 0) {
                hasDiscount = true;
                break;
            }
        }

        return hasDiscount;
    }

    /**
     * Same rule as hasDiscountValue, applied to tax entries.
     */
    private boolean hasTaxValue(ArrayList<SalesOrderItemTaxModel> taxModels) {
        boolean hasTax = false;
        if (!ValidationUtils.isNotEmpty(taxModels)) {
            return false;
        }

        for (SalesOrderItemTaxModel i : taxModels) {
            if (i != null && i.getValue() > 0) {
                hasTax = true;
                break;
            }
        }

        return hasTax;
    }

    /**
     * Handles only the "dialog_price_list" tag and ignores a null choice. The position indexes
     * both salesOrderItems and the RecyclerView's children, so the two must line up. A price named
     * "Custom", with a null name counted as empty, becomes the custom price and clears the regular
     * one; any other name does the reverse.
     */
    @Override
    public void onPriceChosen(PriceListModel priceModel, int position, String tag) {
        if (priceModel == null) {
            return;
        }

        if (tag.equals("dialog_price_list")) {
            SalesOrderItem2HighOrderModel priceSalesOrderItem2HighOrderModel = this.salesOrderItems.get(position);
            View view = this.productRecyclerView.getChildAt(position);
            SalesOrder2ProductViewHolder viewHolder = (SalesOrder2ProductViewHolder)this.productRecyclerView.getChildViewHolder(view);
            String analyticLabel = org.apache.commons.lang3.ObjectUtils.defaultIfNull(priceModel.getPriceName(), "");
            if (analyticLabel.equals("Custom")) {
                priceSalesOrderItem2HighOrderModel.invalidateChosenPrice();
                priceSalesOrderItem2HighOrderModel.setChosenCustomPrice(priceModel);
            } else {
                priceSalesOrderItem2HighOrderModel.invalidateChosenCustomPrice();
                priceSalesOrderItem2HighOrderModel.setChosenPrice(priceModel);
            }

            // The line runs invalidateDataFromDetail and goes back to its holder before totals are
            // recalculated and the adapter refreshes.
            priceSalesOrderItem2HighOrderModel.invalidateDataFromDetail();
            viewHolder.orderItem = priceSalesOrderItem2HighOrderModel;

            onError("authenticationDialog price result SalesOrder2ProductFragment");
            productAdapter.refresh();
        }
    }

    /**
     * An empty result leaves the current tax items unchanged. With the "tax_list" tag the list
     * replaces taxItems, totals are recalculated and the icon is set from the new values.
     */
    @Override
    public void onTaxConfirmed(ArrayList<SalesOrderItemTaxModel> taxModels, int position, String tag) {
        if (!ValidationUtils.isNotEmpty(taxModels)) {
            return;
        }

        if (tag.equals("tax_list")) {
            setTaxItems(taxModels);
            onError("authenticationDialog input result SalesOrder2ProductFragment");
            updateTaxIndicator(false);
        }
    }

    /**
     * Ignores empty results and works on a copy of them. Any position other than
     * DISCOUNT_NEG_POSITION means one line: "discount_list" sets its unit discounts,
     * "subtotal_discount_list" its subtotal discounts, and the line is invalidated, totals
     * recalculated and the adapter refreshed. The marker position with "total_discount_list"
     * replaces the order discounts and updates the icon.
     */
    @Override
    public void onDiscountSelected(ArrayList<SalesOrderItemDiscountModel> discount2ListModels, int position, String tag) {
        if (!ValidationUtils.isNotEmpty(discount2ListModels)) {
            return;
        }

        ArrayList<SalesOrderItemDiscountModel> discountModels = new ArrayList(discount2ListModels);
        if (position != DISCOUNT_NEG_POSITION) {
            // The position indexes both the line list and the RecyclerView's children, as in
            // onPriceChosen.
            SalesOrderItem2HighOrderModel item_discount_salesOrderItem2HighOrderModel = this.salesOrderItems.get(position);
            View view = this.productRecyclerView.getChildAt(position);
            SalesOrder2ProductViewHolder viewHolder = (SalesOrder2ProductViewHolder)this.productRecyclerView.getChildViewHolder(view);
            if (tag.equals("discount_list")) {
                item_discount_salesOrderItem2HighOrderModel.setUnitDiscountModelList(discountModels);
            } else if(tag.equals("subtotal_discount_list")) {
                item_discount_salesOrderItem2HighOrderModel.setSubTotalDiscountModelList(discountModels);
            }
            item_discount_salesOrderItem2HighOrderModel.invalidateDataFromDetail();

            onError("Discount SubTotal Input Result SalesOrder2ProductFragment");
            viewHolder.orderItem = item_discount_salesOrderItem2HighOrderModel;
            productAdapter.refresh();
        } else {
            if (tag.equals("total_discount_list")) {
                setDiscountItems(new ArrayList<>(discountModels));
                onError("Discount Total Input Result SalesOrder2ProductFragment");
                updateDiscountIndicator(false);
            }
        }
    }

    /**
     * Handles only successful scans under ACTIVITY_SCAN_ID. The text from the "SCAN_RESULT" extra
     * is looked up with getProductByName; a product with a non-empty name and code is added and
     * the list reloaded, while no product, blank fields or a request error show the no-result
     * snackbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent scanResultIntent) {
        super.onActivityResult(requestCode, resultCode, scanResultIntent);
        if (requestCode == ACTIVITY_SCAN_ID) {
            if (resultCode == Activity.RESULT_OK) {
                String productCode = scanResultIntent.getStringExtra("SCAN_RESULT");
                final String noResultMessage = getString(R.string.error_no_barcode_result);
                ResultCallback<Product> productResultCallback = new ResultCallback<Product>() {
                    @Override
                    public void onSuccessResponse(Product result) {
                        if (result == null) {
                            showSnackbar(noResultMessage);
                            return;
                        }

                        String productName = result.getProductName();
                        // Shadows the scanned code; from here on the returned product's own code
                        // is checked.
                        String productCode = result.getProductCode();
                        if (productName != null && !productName.isEmpty() && productCode != null && !productCode.isEmpty()) {
                            addProduct(result);
                            productAdapter.reloadItems();
                        } else {
                            showSnackbar(noResultMessage);
                        }
                    }
                };

                ErrorCallback errorCallback = new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        showSnackbar(noResultMessage);
                    }
                };

                AppConfig.getInstance().createRequestHandler(getContext()).getProductByName(productCode, productResultCallback, errorCallback);
            }
        }
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Skipped when the view is gone, which covers async callbacks that arrive after onDestroyView.
     */
    private void showSnackbar(String message) {
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the per-unit discount dialog for the line at position: it uses the unit discount sets,
     * the line's original or chosen price as base and the line's current unit discounts. The
     * "discount_list" text and the line position route the result to the unit branch of
     * onDiscountSelected. Negative positions are ignored, and a position past the end makes get
     * throw.
     */
    @Override
    public void onItemRemoved(final int position) {
        if (position > -1) {
            if (this.salesOrderItems.get(position) != null) {
                SalesOrderItem2HighOrderModel orderItem2HighOrderModel = this.salesOrderItems.get(position);
                DiscountDialogIntentModel discountArgs = new DiscountDialogIntentModel();
                discountArgs.setDiscountSets(new ArrayList<>(unitDiscountSets.second));
                discountArgs.setCartonPrice(orderItem2HighOrderModel.getOriginalOrChosenPrice());
                discountArgs.setTitle("DISKON HARGA PER UNIT");
                discountArgs.setDiscountText("discount_list");
                discountArgs.setDiscountItems(orderItem2HighOrderModel.getUnitDiscountModelList());

                FragmentManager fragmentManager = getHostFragmentManager();
                if (fragmentManager == null) {
                    return;
                }

                DiscountDialog dialog = DiscountDialog.newInstance(discountArgs);
                dialog.listener = this;
                dialog.selectedPosition = position;
                dialog.show(fragmentManager, "discount_unit");
            }
        }
    }

    /**
     * Posts the work to the main thread, so totals update after the current message finishes and
     * the lock covers only the post. The subtotal goes through SalesOrderPriceCalculator with the
     * order discount entries, the difference is stored as totalDiscount and the discounted total
     * goes to updateTotalTax. E.g. subtotal 100000 discounted to 90000 stores 10000 and passes
     * 90000 on; with no entries the discount is 0 and the subtotal passes unchanged.
     */
    public synchronized void recalculateAll(String tag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Logs the caller label and line count only when lines exist.
            if (ValidationUtils.isNotEmpty(salesOrderItems)) {
                Logger.getInstance().logInfo("recalculateAll", ":: \nidCaller : \n - "
                        + tag + "\nsalesOrderItemSize : " + salesOrderItems.size() + "\n", true);
            }

            Double price = getSubTotal();
            if (ValidationUtils.isNotEmpty(getDiscountItems())) {
                Double afterDiscount = SalesOrderPriceCalculator.applyItemAdjustments(price, getDiscountItems(), 1890);
                totalDiscount = price - afterDiscount;
                updateTotalTax(afterDiscount);
            } else {
                totalDiscount = 0D;
                updateTotalTax(price);
            }
        });
    }

    /**
     * Replaces the list reference; totals change only after the next recalculation.
     */
    public void setDiscountItems(ArrayList<SalesOrderItemDiscountModel> discountItems) {
        this.discountItems = discountItems;
    }

    /**
     * With no tax entries the tax is 0; otherwise the discounted total minus the calculator's
     * result on it is stored as totalTax. Either way the discounted total and the tax go to
     * updateTotalsView.
     */
    private void updateTotalTax(Double afterDiscount) {
        if (getTaxItems() == null || getTaxItems().isEmpty()) {
            totalTax = 0D;
            updateTotalsView(afterDiscount, totalTax);
        } else {
            Double afterTax = SalesOrderPriceCalculator.applyItemAdjustments(afterDiscount, getTaxItems(), 1891);
            totalTax = afterDiscount - afterTax;
            updateTotalsView(afterDiscount, totalTax);
        }
    }

    /**
     * Replaces the list reference; totals change only after the next recalculation.
     */
    public void setTaxItems(ArrayList<SalesOrderItemTaxModel> taxModels) {
        this.taxItems = taxModels;
    }

    /**
     * Opens a list dialog over the brand or product group items, chosen by dialogName. The query
     * is set to the dialog name so onFilterApplied can tell which list came back. The product
     * group branch also needs a context, and an unknown name does nothing.
     */
    @Override
    public void onFilterListRequested(String filterName, String dialogName) {
        if (dialogName.equals("BrandFilterListDialog")) {
            FilterState brandFilterState = new FilterState();
            brandFilterState.setItems(brandFilters);
            brandFilterState.setQuery("BrandFilterListDialog");

            FragmentManager fragmentManager = getHostFragmentManager();
            if (fragmentManager == null) {
                return;
            }

            FilterListDialog brandfilterListDialog = FilterListDialog.newInstance();
            brandfilterListDialog.setSelectionListener(this);
            brandfilterListDialog.showFilter(brandFilterState, "BrandFilterListDialog");
            brandfilterListDialog.show(fragmentManager ,"brandFilter");
        } else if(dialogName.equals("ProductGroupFilterListDialog")) {
            if (getContext() != null) {
                FilterState productGroupFilterState = new FilterState();
                productGroupFilterState.setItems(productGroupFilters);
                productGroupFilterState.setQuery("ProductGroupFilterListDialog");

                FragmentManager fragmentManager = getHostFragmentManager();
                if (fragmentManager == null) {
                    return;
                }

                FilterListDialog productgroupFilterListDialog = FilterListDialog.newInstance();
                productgroupFilterListDialog.setSelectionListener(this);
                productgroupFilterListDialog.showFilter(productGroupFilterState, "ProductGroupFilterListDialog");
                productgroupFilterListDialog.show(fragmentManager, "productGroupFilter");
            }
        }
    }

    /**
     * Keeps the host's list itself; an empty list makes buildCatalogueFilterSql return null.
     */
    public void setAttributeValues(List<String> values) {
        attributeValues = values;
    }

    /**
     * Adds a line through the adapter; onActivityResult reloads the items afterwards.
     */
    public void addProduct(Product selectedProduct) {
        if (productAdapter != null) {
            productAdapter.addItem(selectedProduct);
        }
    }

    /**
     * before is the discounted total and after is the tax; grandTotal is their sum, e.g. 90000 and
     * 9000 give 99000, but it is forced to 0 when the discounted total is 0. grandTotal updates
     * even without an activity, while the text views change only on the UI thread of an attached
     * activity.
     */
    private void updateTotalsView(Double before, Double after) {

        if (before == 0) {
            grandTotal = 0D;
        } else {
            grandTotal = before + after;
        }
        String beforeStr = RupiahUtils.toRupiahString(before);
        String afterStr = RupiahUtils.toRupiahString(after);
        String grandStr = RupiahUtils.toRupiahString(grandTotal);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (totalAllItemsText != null) {
                        totalAllItemsText.setText(beforeStr);
                    }
                    if (totalAllItemsTaxText != null) {
                        totalAllItemsTaxText.setText(afterStr);
                    }
                    if (totalAllItemsNetText != null) {
                        totalAllItemsNetText.setText(grandStr);
                    }
                }
            });
        }
    }

    /**
     * Opens the subtotal discount dialog for the line at position, using the subtotal discount
     * sets, the line's getSubTotalUnitPrice as base and its current subtotal discounts; the
     * "subtotal_discount_list" text routes the result. Negative positions are ignored.
     */
    @Override
    public void onItemChanged(final int position) {
        if (position > -1) {
            if (this.salesOrderItems.get(position) != null) {
                SalesOrderItem2HighOrderModel orderItem2HighOrderModel = this.salesOrderItems.get(position);
                DiscountDialogIntentModel discountArgs = new DiscountDialogIntentModel();
                discountArgs.setDiscountSets(new ArrayList<>(subTotalDiscountSets.second));
                discountArgs.setCartonPrice(orderItem2HighOrderModel.getSubTotalUnitPrice());
                discountArgs.setTitle("DISKON HARGA SUBTOTAL");
                discountArgs.setDiscountText("subtotal_discount_list");
                discountArgs.setDiscountItems(orderItem2HighOrderModel.getSubTotalDiscountModelList());

                FragmentManager fragmentManager = getHostFragmentManager();
                if (fragmentManager == null) {
                    return;
                }

                DiscountDialog dialog = DiscountDialog.newInstance(discountArgs);
                dialog.listener = this;
                dialog.selectedPosition = position;
                dialog.show(fragmentManager, "subtotal_unit");
            }
        }
    }

    /**
     * Selections from the list dialogs take the same path as the filter dialog's apply.
     */
    @Override
    public void onSelectionChanged(FilterMarker selectedItems) {
        onFilterApplied(selectedItems);
    }

    /**
     * A SalesOrderFilterModel from the filter dialog is kept as priceFilter and applied to the
     * adapter: price bounds, then the selected brands and product groups, then a refresh. A
     * FilterState from a list dialog only pushes the current brand or product group items back
     * into the open filter dialog, chosen by its query.
     */
    @Override
    public void onFilterApplied(FilterMarker filterMarker) {
        if (filterMarker instanceof SalesOrderFilterModel) {
            SalesOrderFilterModel salesOrderFilterModel = (SalesOrderFilterModel) filterMarker;
            priceFilter = salesOrderFilterModel;

            Double maxPrice = salesOrderFilterModel.getMaxPrice();
            Double minPrice = salesOrderFilterModel.getMinPrice();

            boolean hasPg = ValidationUtils.isNotEmpty(productGroupFilters);
            boolean hasBrands = ValidationUtils.isNotEmpty(brandFilters);

            // The sizes serve only as a load guard and as initial capacity for the model lists.
            int lpg = hasPg ? productGroupFilters.size() : 0;
            int lb = hasBrands ? brandFilters.size() : 0;

            if (productAdapter != null) {
                productAdapter.setMinPrice(minPrice);
                productAdapter.setMaxPrice(maxPrice);

                // The adapter's brand list is replaced only once brands have loaded; with none
                // selected it receives an empty list.
                if (lb > 0) {
                    ArrayList<BrandModel> brandModels =
                        new ArrayList<>(lb);

                    for (FilterItem brandFilter : brandFilters) {
                        if (!brandFilter.getSelected()) {
                            continue;
                        }

                        BrandModel brandModel = brandFilter.toBrandModel();
                        brandModels.add(brandModel);
                    }

                    productAdapter.setBrands(brandModels);
                }

                // Same rule as for brands: replaced only once groups have loaded, and empty when
                // none is selected.
                if (lpg > 0) {
                    ArrayList<ProductGroupModel> productGroupModels =
                        new ArrayList<>(lpg);

                    for (FilterItem productGroupFilter : productGroupFilters) {
                        if (!productGroupFilter.getSelected()) {
                            continue;
                        }

                        ProductGroupModel groupModel = productGroupFilter.toProductGroupModel();
                        productGroupModels.add(groupModel);
                    }
                    productAdapter.setProductGroups(productGroupModels);
                }

                productAdapter.refresh();
            }

        } else if (filterMarker instanceof FilterState) {
            FilterState filterState = (FilterState) filterMarker;

            String filterTag = filterState.getQuery();
            // The query was set to the dialog name in onFilterListRequested, which is what this
            // comparison relies on.
            if (filterTag.equals("BrandFilterListDialog")) {
                if (filterDialog != null) {
                    filterDialog.setSelectedBrands(brandFilters);
                }
            } else if (filterTag.equals("ProductGroupFilterListDialog")) {
                if (filterDialog != null) {
                    filterDialog.setSelectedProductGroups(productGroupFilters);
                }
            }
        }
    }
}

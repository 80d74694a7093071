/*
 * Full-screen dialog for entering one product's market data: stock quantity per inventory type,
 * buy-in and sell-out prices, where the product was bought, and photos. onCreate reads the
 * arguments into a sorted inventory list and a photo upload folder, onCreateView builds and
 * pre-fills the inputs, and onViewCreated fills the inventory grid and wires the buttons. The
 * positive button writes the inputs back into the product and passes a StockSelection to the
 * ResultListener. Photos go through the PhotoInputRowAdapter callbacks: a pick opens the camera,
 * the result is copied into the pending slot, and onRetryRequested uploads it or queues it when
 * offline.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StorageService;
import app.databinding3.DualInputBinding;
import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.adapter.InventoryInputAdapter;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.InventoryItem;
import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.activities.marketinfo.stockselection.StockSelection;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter.Binder;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;

public class MarketInfoInputDialog extends DialogFragment implements PhotoInputRowAdapter.PhotoInputRowListener {
    /**
     * Grid position to scroll to once the view exists; only values above 0 cause a scroll.
     */
    private Integer scrollPosition = 0;
    private Button positiveButton;
    private Button negativeButton;
    private View fillerView;
    private PhotoInputRowAdapter photoAdapter;
    private List<ImageItem> imageItems = new ArrayList<>();
    /**
     * The photo slot and its position that are waiting for a camera result; set in
     * onPickPhotoRequested and read in handleImageResult.
     */
    private ImageItem pendingImage;
    private TextView productTitle;
    private InventoryInputAdapter inventoryAdapter;
    private GridLayoutManager gridLayoutManager;
    private Spinner originSpinner;
    private EditText purchaseStoreInput;
    private ThousandSeparatorEditText costInput;
    private AppCompatCheckBox costLastPriceCheck;
    private ThousandSeparatorEditText saleInput;
    private AppCompatCheckBox saleLastPriceCheck;

    /**
     * Filled together with originCategoryNames from the same argument list, so list order gives
     * spinner positions while the map turns a code into a name and back.
     */
    private Map<String, StoreOriginCategory> originCategoryMap = new HashMap<>();
    /**
     * Tracks the watcher currently attached to each recycled inventory input, so it can be removed
     * before the view is bound to another item.
     */
    private final Map<TextView, TextWatcher> inventoryInputWatchers = new HashMap<>();
    private List<String> originCategoryNames = new ArrayList<>();

    private ProductDetail marketInfo;
    private List<InventoryType> inventoryTypes;
    private List<InventoryItem> inventoryItems;
    /**
     * Name last chosen in the origin spinner; stays empty until the spinner reports a selection.
     */
    private String selectedOrigin = "";

    private int pendingPosition;
    private ResultListener resultListener;
    private Integer requestCode;
    private StockSelection intentModel;
    private String productTitleText = "";

    /**
     * isEditMode comes from the "edit" argument and controls all inputs and the positive button,
     * while isEditable turns false only when no origin categories were passed and then also locks
     * the origin spinner and purchase store input.
     */
    private AtomicBoolean isEditMode = new AtomicBoolean(true);
    private AtomicBoolean isCompetitor = new AtomicBoolean(false);
    private AtomicBoolean isEditable = new AtomicBoolean(true);
    /**
     * Stays null when the product already has documentation URLs, which makes createPhotoAdapter
     * show those URLs instead of an upload folder.
     */
    private String uploadFolder;
    private boolean forceUpload;

    /**
     * Creates new instance of DialogFragment
     *
     * @param intentModel   Intent models param
     * @return Returns new instance of fragment
     */
    public static MarketInfoInputDialog newInstance(
            StockSelection intentModel, ArrayList<StoreOriginCategory> storeOriginCategories,
            Boolean isEditable, Boolean isCompetitor
    ) {
        Bundle args = new Bundle();

        MarketInfoInputDialog fragment = new MarketInfoInputDialog();
        fragment.setArguments(args);
        // These keys must match the ones read back in onCreate(). "edit" feeds isEditMode, not
        // isEditable.
        args.putParcelable("dialogIntentModel", intentModel);
        args.putBoolean("edit", isEditable);
        args.putBoolean("competitor", isCompetitor);
        args.putParcelableArrayList("storeOriginCategory", storeOriginCategories);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments there is no product, and both inventory lists start empty.
        if (getArguments() != null) {
            intentModel = getArguments().getParcelable("dialogIntentModel");
            isEditMode.set(getArguments().getBoolean("edit"));
            isCompetitor.set(getArguments().getBoolean("competitor"));
            List<StoreOriginCategory> originList = getArguments().getParcelableArrayList("storeOriginCategory");
            if (ValidationUtils.isNotEmpty(originList)) {
                for (StoreOriginCategory item : originList) {
                    originCategoryMap.put(item.getCategoryCode(), item);
                    originCategoryNames.add(item.getCategoryName());
                }
            } else {
                // With no origin categories to choose from, the origin spinner and purchase store
                // input are disabled in onCreateView.
                isEditable.set(false);
            }
            if (intentModel != null) {
                marketInfo = intentModel.getProduct();

                // Populate Inventory Types
                inventoryTypes = marketInfo.getInventoryTypeList();

                // Orders inventory types by name, compared case-insensitively, falling back to the
                // inventory code when a type has no name.
                Collections.sort(inventoryTypes, (type1, type2) -> {
                    String name1 = org.apache.commons.lang3.StringUtils.defaultString(type1.getInventoryName(), type1.getInventoryCode());
                    String name2 = org.apache.commons.lang3.StringUtils.defaultString(type2.getInventoryName(), type2.getInventoryCode());
                    if (name1 != null && name2 != null) {
                        return name1.compareToIgnoreCase(name2);
                    }
                    return -1;
                });

                // Populate Inventory Items
                inventoryItems = new ArrayList<>(inventoryTypes.size());
                // Types without a name take their code as the name, so every row has a label; each
                // InventoryItem wraps its type in the same sorted order.
                for (InventoryType type: inventoryTypes) {
                    if (type.getInventoryName() == null) {
                        type.setInventoryName(type.getInventoryCode());
                    }
                    inventoryItems.add(new InventoryItem(type));
                }
            }

            // Setup upload config
            StorageService storageHelper = AppConfig.getInstance().createStorageHelper(getContext());
            Integer companyId = AppPreferences.getInstance().getCompanyId();

            // Only the self-product folder uses this value, which becomes the text "null" when the
            // product code is missing.
            String safeProductCode = org.apache.commons.lang3.StringUtils.defaultString(marketInfo.getProductCode(), "null");
            String safeProductCategoryCode = marketInfo.getProductBrand();
            String productCode = marketInfo.getProductCode();
            String productSku = marketInfo.getProductSku();

            // The upload folder is only worked out when the product has no documentation yet.
            if (marketInfo.getDocumentationList().length <= 0) {
                String visiteeIdParam;
                String visitIdParam;
                if (!AppPreferences.getInstance().isOfflineMode()) {
                    visiteeIdParam = String.valueOf(AppPreferences.getInstance().getVisiteeId());
                    visitIdParam = String.valueOf(AppPreferences.getInstance().getVisitId());
                } else {
                    // Offline, the store and visit IDs are written as placeholders, which
                    // createPhotoAdapter replaces once real IDs are available.
                    visiteeIdParam = "{{storeId}}";
                    visitIdParam = "{{visitId}}";
                }

                // Competitor products get a folder built from SKU, brand and code; own products
                // get a folder built from the product code alone.
                if (isCompetitor.get()) {
                    uploadFolder = storageHelper
                            .formatMessage(
                                R.string.s3_product_comparison_folder_format,
                                companyId,
                                visiteeIdParam,
                                visitIdParam,
                                productSku,
                                safeProductCategoryCode,
                                productCode
                            );
                } else {
                    uploadFolder = storageHelper
                            .formatMessage(
                                R.string.s3_product_comparison_self_folder_format,
                                companyId,
                                visiteeIdParam,
                                visitIdParam,
                                safeProductCode
                            );
                }
            }
        } else {
            marketInfo = null;
            inventoryTypes = new ArrayList<>();
            inventoryItems = new ArrayList<>();
        }
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }

    public interface ResultListener {

        /**
         * Delivers the result of the dialog as models
         *
         * @param stockSelection Result of the input
         * @param requestCode   Request code set with setRequestCode(),
         * allowing you to identify who this result came from.
         */
        void onResult(StockSelection stockSelection, Integer requestCode);
    }

    public void setScrollPosition(Integer scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Stretches the dialog window to fill the screen in both directions.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
    }

    public void setProductTitle(String productTitle) {
        this.productTitleText = productTitle;
    }

    public void setForceUpload(boolean forceUpload) {
        this.forceUpload = forceUpload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_market_info, container, false);
        productTitle = view.findViewById(R.id.product_title);
        RecyclerView inventoryInputList = view.findViewById(R.id.inventory_stock_input_list);
        // The grid starts with an empty adapter and a no-op binder; onViewCreated adds the items
        // and the real binder.
        inventoryAdapter = InventoryInputAdapter.createEmpty();
        originSpinner = view.findViewById(R.id.origin_store_input);
        purchaseStoreInput = view.findViewById(R.id.purchase_store_input);

        Context ctx = getContext();
        gridLayoutManager = new GridLayoutManager(ctx, 2);

        inventoryInputList.setLayoutManager(gridLayoutManager);
        inventoryInputList.setAdapter(inventoryAdapter);

        positiveButton = view.findViewById(R.id.button_positive);
        negativeButton = view.findViewById(R.id.button_negative);
        fillerView = view.findViewById(R.id.container_button_filler);

        boolean editable = isEditMode.get();
        // These must run before the pre-fill block below, which uses the price inputs and
        // checkboxes they look up.
        bindCostInput(view, editable);
        bindSaleInput(view, editable);
        bindPhotoList(view, editable);

        originSpinner.setEnabled(editable && isEditable.get());
        purchaseStoreInput.setEnabled(editable && isEditable.get());

        if (marketInfo != null) {
            String originCode = marketInfo.getStoreOriginCategory();
            // Pre-fills both prices from the product before any last-price checkbox listener is
            // attached.
            costInput.setText(marketInfo.getProductBuyInPrice());
            saleInput.setText(marketInfo.getProductSellOutPrice());

            if (marketInfo.getCartonPrice() != null) {
                Double price = marketInfo.getCartonPrice();

                // The checked state is restored before the listener is set, so restoring it does
                // not overwrite the price text set above.
                if (editable) {
                    costLastPriceCheck.setVisibility(View.VISIBLE);

                    // The product's visible flag stores the cost checkbox state, as the positive
                    // button writes it back.
                    if (marketInfo.getIsVisible()) {
                        costLastPriceCheck.setChecked(true);
                    }
                }

                String display = "Harga Terakhir: "+ CurrencyFormatter.getInstance().formatIndonesianRupiah(price);
                costInput.setHint(display);
                // Checking fills the cost with the whole-number part of the last carton price,
                // e.g. 12500.75 gives "12500"; unchecking clears the input.
                costLastPriceCheck.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                    if (isChecked && price != null) {
                        costInput.setText(String.valueOf(price.intValue()));
                    } else {
                        costInput.setText("");
                    }
                }));
            }

            if (marketInfo.getUnitPrice() != null) {
                Double price = marketInfo.getUnitPrice();

                if (editable) {
                    saleLastPriceCheck.setVisibility(View.VISIBLE);

                    // The product's deleted flag stores the sale checkbox state, written back by
                    // the positive button.
                    if (marketInfo.getIsDeleted()) {
                        saleLastPriceCheck.setChecked(true);
                    }
                }

                String display = "Harga Terakhir: "+ CurrencyFormatter.getInstance().formatIndonesianRupiah(price);
                saleInput.setHint(display);

                // Works like the cost checkbox, but uses the last unit price.
                saleLastPriceCheck.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                    if (isChecked && price != null) {
                        saleInput.setText(String.valueOf(price.intValue()));
                    } else {
                        saleInput.setText("");
                    }
                }));
            }

            if (getContext() != null) {
                ArrayAdapter<String> originAdapter;
                // In edit mode the spinner always lists every category; in read-only mode it shows
                // the list only when there is a saved code to display, and is otherwise empty.
                if (isEditMode.get()) {
                    originAdapter = createOriginAdapter(getContext());
                    originSpinner.setAdapter(originAdapter);

                    if (originCode != null) {
                        // The saved code is turned into a spinner position through its category
                        // name; unknown codes select position 0.
                        int originIndex = indexOfOrigin(originCode);
                        originSpinner.setSelection(originIndex);
                        purchaseStoreInput.setText(marketInfo.getStoreOriginName());
                    }
                } else {
                    if (originCode != null) {
                        originAdapter = createOriginAdapter(getContext());
                        originSpinner.setAdapter(originAdapter);
                        int originIndex = indexOfOrigin(originCode);
                        originSpinner.setSelection(originIndex);
                        purchaseStoreInput.setText(marketInfo.getStoreOriginName());
                    } else {
                        originAdapter = createEmptyOriginAdapter(getContext());
                        originSpinner.setAdapter(originAdapter);
                    }
                }

                // Attached after the initial selection is set, so selectedOrigin only changes
                // through this listener.
                originSpinner.setOnItemSelectedListener(createOriginSelectionListener());
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title must be set through setProductTitle before the view is created, or it stays
        // empty.
        productTitle.setText(productTitleText);

        if (scrollPosition != null && scrollPosition > 0) {
            gridLayoutManager.scrollToPosition(scrollPosition);
        }

        if (ValidationUtils.isNotEmpty(inventoryItems)) {
            // Items are added here rather than in onCreateView, followed by the binder that
            // matches the edit mode.
            inventoryAdapter.addAll(inventoryItems);
            inventoryAdapter.notifyDataSetChanged();
        }

        Binder<InventoryItem> inventoryBinder = createInventoryBinder(isEditMode.get());

        inventoryAdapter.setBinder(inventoryBinder);

        updateButtonVisibility(isEditMode.get());

        positiveButton.setOnClickListener(v -> {
            // Inventory Types
            // Collect, then check value
            marketInfo.setInventoryTypeList(collectInventoryTypes());
            // True when any inventory type has a non-zero carton or unit quantity.
            Boolean hasQty = hasStockQuantities(marketInfo.getInventoryTypeList());

            // Needs more than one photo row; with a single row hasImage is false.
            boolean hasImage = photoAdapter != null && photoAdapter.getItemCount() > 1 ? true : false;

            if (resultListener != null) {
                StockSelection result = new StockSelection();

                Double cost = null;
                Double sale = null;
                boolean hidden = false;

                // If a price input cannot be read, the exception is printed and that price stays
                // null.
                try {
                    cost = costInput.getCurrencyDouble();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    sale = saleInput.getCurrencyDouble();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Prices are written only when at least one is positive, e.g. cost 0 and sale 5000
                // stores both, with cost as 0.0; otherwise the product keeps its earlier prices.
                if ((cost != null && cost > 0.0) || (sale != null && sale > 0.0)) {
                    hidden = true;
                    marketInfo.setProductBuyInPrice(cost);
                    marketInfo.setProductSellOutPrice(sale);
                }

                // Turns the spinner's selected name back into its category code, or null when no
                // category has that name.
                String originCode = findOriginCode(selectedOrigin);
                String originName = purchaseStoreInput.getEditableText().toString();
                // Origin name and category are saved only when a purchase store name was typed,
                // and typing one also marks the result hidden.
                if (ValidationUtils.hasValue(originName)) {
                    hidden = true;
                    marketInfo.setStoreOriginName(originName);
                    marketInfo.setStoreOriginCategory(originCode);
                }

                marketInfo.setHasImage(hasImage);

                result.setProduct(marketInfo);
                // The result's hasImage flag holds the stock-quantity check, while its active flag
                // holds the photo check.
                result.setHasImage(hasQty);

                result.setHidden(hidden);
                result.setActive(hasImage);

                // Saves both checkbox states into the flags that onCreateView reads to restore
                // them next time.
                if (costLastPriceCheck.isChecked()) {
                    marketInfo.setIsVisible(true);
                } else {
                    marketInfo.setIsVisible(false);
                }

                if (saleLastPriceCheck.isChecked()) {
                    marketInfo.setIsDeleted(true);
                } else {
                    marketInfo.setIsDeleted(false);
                }

                resultListener.onResult(result, getRequestCode());
            }
            // The dialog closes whether or not a listener was set; without one only the inventory
            // list is written back.
            dismiss();
        });
        negativeButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Only logs the failure; the photo preview has already been updated by the caller.
     */
    private ErrorCallback createDbErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                String message = getString(R.string.error_db_query);
                Logger.getInstance().logError(getClass().getCanonicalName(), message);
            }
        };
    }

    private void handleImageResult(int resultCode, Intent data) {
        // Only result code 301 is handled; other codes leave the pending slot unchanged.
        if (resultCode == 301) {
            String imageData = data.getStringExtra("imageItems");
            try {
                JSONArray imageArray = new JSONArray(imageData);
                // Only the first image in the returned JSON array is used; its paths and
                // description are copied into the pending slot, which is then uploaded or queued.
                ImageItem incoming = new ImageItem(imageArray.getJSONObject(0));
                copyImageItem(incoming);
                onRetryRequested(photoAdapter, pendingImage, pendingPosition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindPhotoList(View view, boolean editable) {
        if (getContext() != null) {
            photoAdapter = createPhotoAdapter(editable);
            RecyclerView list = view.findViewById(R.id.recyclerView_photoItems);
            list.setAdapter(photoAdapter);
        }
    }

    /**
     * Placeholders from onCreate are replaced only for IDs that are now known, and the visit ID
     * must be above 0; in online mode the folder already has real IDs and the replace has no
     * effect.
     */
    private PhotoInputRowAdapter createPhotoAdapter(boolean editable) {
        if (uploadFolder != null) {
            Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
            Integer visitId = AppPreferences.getInstance().getVisitId();
            String targetFolder = uploadFolder;

            if (visiteeId != null) {
                targetFolder = targetFolder.replace("{{storeId}}", String.valueOf(visiteeId));
            }
            if (visitId != null && visitId > 0) {
                targetFolder = targetFolder.replace("{{visitId}}", String.valueOf(visitId));
            }
            return new PhotoInputRowAdapter(getContext(), targetFolder, editable, forceUpload, imageItems, this);
        }

        // Without an upload folder the adapter is built from the product's existing documentation
        // URLs.
        String[] urls = marketInfo.getDocumentationList();
        return new PhotoInputRowAdapter(getContext(), urls, imageItems, this);
    }

    /**
     * The cost and sale rows share one layout, so each lookup is scoped to its own row view to
     * find the right title, price input and checkbox.
     */
    private void bindCostInput(View view, boolean editable) {
        View costItem = view.findViewById(R.id.price_cost_input);
        ((TextView) costItem.findViewById(R.id.title_item)).setText(R.string.item_cost_title);
        costInput = costItem.findViewById(R.id.input_price);
        costLastPriceCheck = costItem.findViewById(R.id.input_last_price);

        costInput.setEnabled(editable);
    }

    private void bindSaleInput(View view, boolean editable) {
        View saleItem = view.findViewById(R.id.price_sale_input);
        ((TextView) saleItem.findViewById(R.id.title_item)).setText(R.string.item_sale_title);
        saleInput = saleItem.findViewById(R.id.input_price);
        saleLastPriceCheck = saleItem.findViewById(R.id.input_last_price);

        saleInput.setEnabled(editable);
    }

    private String resolveOriginName(String code, String defaultName) {
        if (originCategoryMap.containsKey(code)) {
            return originCategoryMap.get(code).getCategoryName();
        }
        return defaultName;
    }

    /**
     * Returns the position of the code's category name in originCategoryNames, e.g. names [A, B,
     * C] with the code for C gives 2. A null or unknown code returns 0, and a repeated name
     * matches its first position.
     */
    private Integer indexOfOrigin(String code) {
        Integer originIndex = 0;
        String name;
        if (code == null) {
            return originIndex;
        }

        name = resolveOriginName(code, null);

        if (name == null) {
            return originIndex;
        }

        for (String value: originCategoryNames) {
            if (value.equals(name)) {
                break;
            }
            ++originIndex;
        }
        return originIndex;
    }

    private ArrayAdapter<String> createEmptyOriginAdapter(Context context) {
        return new ArrayAdapter<>(context, R.layout.spinner_layout_so_basic, new ArrayList<>());
    }

    private ArrayAdapter<String> createOriginAdapter(Context context) {
        return new ArrayAdapter<>(context, R.layout.spinner_layout_so_basic, originCategoryNames);
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    private void copyImageItem(ImageItem item) {
        pendingImage.setLocalImageUrl(item.getLocalImageUrl());
        pendingImage.setRemoteImageUrl(item.getRemoteImageUrl());
        pendingImage.setDescription(item.getDescription());
    }

    /**
     * Collects the inventory types from the inventory input items.
     *
     * @return List of inventory types, or null when there are no items
     */
    private List<InventoryType> collectInventoryTypes() {
        // Returns null when there are no items, which hasStockQuantities treats as no stock. Types
        // are rebuilt from the items in grid order.
        if (ValidationUtils.isNotEmpty(inventoryItems)) {
            List<InventoryType> types = new ArrayList<>(inventoryTypes.size());

            for (InventoryItem item: inventoryItems) {
                types.add(item.toInventoryType());
            }
            return types;
        }
        return null;
    }

    private AdapterView.OnItemSelectedListener createOriginSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected name rather than a code; findOriginCode turns it back into a
                // code when the result is saved.
                selectedOrigin = (String) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private String findOriginCode(String cleanedUpValue) {
        // Linear scan of the map; if two categories share a name, whichever the HashMap returns
        // first wins.
        for (Map.Entry<String, StoreOriginCategory> item: originCategoryMap.entrySet()) {
            if (item.getValue().getCategoryName().equals(cleanedUpValue)) {
                return item.getKey();
            }
        }
        return null;
    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem target, int position) {
        // Records the adapter, slot and position so the capture result lands in the same slot.
        // Request code 10 must match the check in onActivityResult(int, int, Intent) below.
        if (isEditMode.get()) {
            photoAdapter = adapter;
            pendingImage = target;
            pendingPosition = position;

            DateFormatter formatter = DateFormatter.getInstance();
            // The remote path is the adapter's folder followed by a compact current timestamp and
            // ".jpg".
            String bucket = adapter.getS3Folder() + formatter.formatCompactNow() + ".jpg";

            if (getContext() != null) {
                Intent captureIntent = new FeatureRouter().getCameraIntent(getActivity());
                captureIntent.putExtra("requestCode", 10);
                captureIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                captureIntent.putExtra("bucketPath", bucket);
                // false leaves the upload to onRetryRequested in this dialog.
                captureIntent.putExtra("uploadInActivity", false);
                startActivityForResult(captureIntent, 10);
            }
        }
    }

    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem target, int position) {
        if (isEditMode.get()) {
            // Offline, the photo is saved as a queue entry that depends on the active queue model,
            // and the preview is shown from the local file right away.
            if (AppPreferences.getInstance().isOfflineMode()) {
                QueueModel queueModel = new QueueModel();

                queueModel.setQueueType("uploadProductComparisonImage");
                queueModel.setBody(target.getAsJsonObject().toString());
                queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

                if (getContext() != null) {
                    AppConfig.getInstance().createRequestHandler(getContext()).addQueue(queueModel, new ResultCallback<Long>() {
                        @Override
                        public void onSuccessResponse(Long dbResult) {
                            Logger.getInstance().logInfo(getClass().getCanonicalName(),
                                    getString(R.string.success_db_query));
                        }
                    }, createDbErrorListener());

                    String localPath = target.getLocalImageUrl();
                    adapter.setBitmapAt(BitmapFactory.decodeFile(localPath), position);
                    adapter.notifyItemChanged(position);
                    adapter.ensureEmptySlot();
                }
            } else {
                String localPath = target.getLocalImageUrl();
                String bucketPath = target.getRemoteImageUrl();
                String description = target.getDescription();

                File file = new File(localPath);

                // Upload runs with callbacks that only log; the preview below is updated at once
                // without waiting for the result.
                AppConfig.getInstance().createStorageHelper(getContext()).uploadFile(file, bucketPath, description,
                        result -> Logger.getInstance().logInfo(MarketInfoInputDialog.class.getCanonicalName(),
                                "Upload market info photo success!"),
                        error -> {
                            Logger.getInstance().logError(MarketInfoInputDialog.class.getCanonicalName(),
                                    "Upload market info photo failed!");
                            Logger.getInstance().logError(MarketInfoInputDialog.class.getCanonicalName(),
                                    error.getLocalizedMessage());
                        });
                adapter.setBitmapAt(BitmapFactory.decodeFile(localPath), position);
                adapter.notifyItemChanged(position);
                adapter.ensureEmptySlot();
            }
        }
    }

    @Override
    public void onImageClicked(ImageItem target) {
        DialogHelper.getInstance().showImagePopup(target, getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 is the one used in onPickPhotoRequested; other results are ignored.
        if (requestCode == 10) {
            handleImageResult(resultCode, data);
        }
    }

    @Override
    public void onLoadingFinished() {
    }

    /**
     * The negative button stays visible in every mode; the positive button and its filler only
     * appear when editing.
     */
    private void updateButtonVisibility(boolean editable) {
        fillerView.setVisibility(editable ? View.VISIBLE : View.GONE);
        positiveButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    private Binder<InventoryItem> createInventoryBinder(boolean editable) {
        return (holder, item) -> {
            // Rows whose view has no data binding are left as they are.
            DualInputBinding binding = DataBindingUtil.bind(holder.itemView);
            if (binding == null) {
                return;
            }

            if (!editable) {
                binding.nameInput.setEnabled(false);
                binding.codeInput.setEnabled(false);
            } else {
                // Recycled row views still carry the watchers of their previous item, so they are
                // removed before the new item's watchers are attached and recorded.
                binding.nameInput.removeTextChangedListener(inventoryInputWatchers.remove(binding.nameInput));
                binding.codeInput.removeTextChangedListener(inventoryInputWatchers.remove(binding.codeInput));
                TextWatcher nameWatcher = new NameInputWatcher(this, item);
                TextWatcher codeWatcher = new CodeInputWatcher(this, item);
                inventoryInputWatchers.put(binding.nameInput, nameWatcher);
                inventoryInputWatchers.put(binding.codeInput, codeWatcher);
                binding.nameInput.addTextChangedListener(nameWatcher);
                binding.codeInput.addTextChangedListener(codeWatcher);
            }

            binding.setMarketItem(item);
            // Applies the item's values to the row now instead of on the next frame.
            binding.executePendingBindings();
        };
    }

    /**
     * Returns false for a null list or an empty list, and when its size differs from the product's
     * inventory list; otherwise returns true at the first type with a non-zero carton or unit
     * quantity.
     */
    private Boolean hasStockQuantities(List<InventoryType> inventories) {
        Boolean hasQuantity = false;
        if (inventories == null) {
            return hasQuantity;
        } else {
            if (marketInfo.getInventoryTypeList().size() != inventories.size()) {
               return hasQuantity;
            }
        }

        for (InventoryType value: inventories) {
            hasQuantity = value.isCartonOrUnitNotZero();
            if (hasQuantity) {
                break;
            }
        }

        return hasQuantity;
    }
}

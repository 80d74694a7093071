/*
 * Shows a review of market info products, grouped into own products and competitor products, and
 * opens an input dialog for a tapped product. onCreate reads the arguments from one of the two
 * factories. It either splits a single "marketInfo" list by object tag or takes separate own and
 * competitor lists, and fills productMap and productGroups. When neither source has data, it
 * switches to an empty state with tagNext "empty". onCreateView builds a grouped adapter whose
 * rows each nest a list of items. onViewCreated wires the next button and applies the empty-state
 * and "history" layouts.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.MarketInfoCheckBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.adapter.GroupedProductAdapter;
import com.elsavex.advoticssalesforce.activities.marketinfo.dialog.MarketInfoInputDialog;
import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;
import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.activities.marketinfo.stockselection.StockSelection;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MarketInfoReviewFragment extends BaseFragment {
    /**
     * Keyed by product code; onCreate assigns it on every path, so it is non-null once onCreate
     * has run.
     */
    private Map<String, ProductDetail> productMap;
    private GroupedProductAdapter adapter;
    /**
     * Index 0 holds own products and index 1 holds competitor products; createGroupBinder picks
     * its labels by this order.
     */
    private List<List<ProductItem>> productGroups;
    /**
     * Filled in onCreate from the split lists, or later by loadInventoryTypes for the marketInfo
     * path; showProductDialog merges it into the tapped product.
     */
    private List<InventoryType> inventoryTypes = new ArrayList<>();

    /**
     * Passed to the input dialog as its scroll position; stays 0 unless setSelectedId is called.
     */
    private Integer selectedId = 0;


    private View emptyLayout;
    private RecyclerView recyclerView;
    private Button nextButton;
    private LinearLayout footerContainer;

    /**
     * A value of "history" hides the next button and footer and moves the list down in
     * onViewCreated.
     */
    private String tag = "";
    /**
     * Handed back to the listener on next; onCreate overwrites it with "empty" when there is
     * nothing to show.
     */
    private String tagNext = "";
    private ProductSelectionListener listener;

    private List<StoreOriginCategory> storeOriginCategories = new ArrayList<>();

    /**
     * These are used as plain flags. They are set in onCreate(...) and read later in onViewCreated(View, Bundle) and
     * loadInventoryTypes.
     */
    private AtomicBoolean hasNoProducts = new AtomicBoolean(false);
    private AtomicBoolean hasMarketInfo = new AtomicBoolean(false);

    /**
     * Asynchronous: a dialog opened before the response arrives merges only the types collected so
     * far. Failures are ignored, so the list can stay empty, and nothing is requested without a
     * context.
     */
    private void loadInventoryTypes(){
        if (getContext() != null){
            AppConfig.getInstance().createRequestHandler(getContext()).getInventoryTypes(new ResultCallback<List<InventoryType>>() {
                        @Override
                        public void onSuccessResponse(List<InventoryType> response) {
                            // Appends to the list rather than replacing it.
                            inventoryTypes.addAll(response);
                        }
                    }
                    , new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {

                        }
                    });
        }
    }

    private boolean isHistoryTag(){
        // True only when tag is exactly "history"; the null check keeps equals from being called
        // on null.
        return this.tag != null && !this.tag.isEmpty() && this.tag.equals("history");
    }

    public interface ProductSelectionListener {
        /**
         * The next button in this fragment always passes null for productList.
         */
        void onNext(String tag, String tagNext, List<ProductDetail> productList);
    }

    /**
     * Row position picks the label: 0 is company, 1 is competitor, anything else is generic. This
     * must match the order in which onCreate(...) adds the groups.
     */
    private RecyclerAdapter.Binder<List<ProductItem>> createGroupBinder() {
        return (viewHolder, model) -> {
            // A null group counts as 0, which hides the row.
            int count = model != null ? model.size() : 0;

            String contentCounter = count + "";
            if (count > 0) {
                GroupedProductAdapter.GroupHolder holder = new GroupedProductAdapter.GroupHolder();
                holder.bindGroup(viewHolder, model);

                String label;
                int position = viewHolder.getAdapterPosition();
                // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound; that
                // case is clamped to 0 and gets the company label.
                position = position <= -1 ? 0 : position;

                if (position == 0)
                    label = getString(R.string.label_company_product).toUpperCase();
                else if (position == 1)
                    label = getString(R.string.label_competitor_product).toUpperCase();
                else
                    label = getString(R.string.label_product).toUpperCase();

                holder.titleView.setText(label);
                holder.titleView.bringToFront();

                holder.contentList.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new nested adapter is made on every bind, built over the group list itself.
                holder.contentList.setAdapter(new RecyclerAdapter<ProductItem>(model, R.layout.fragment_activity_market_info_list_item, createProductItemBinder()));

                holder.counterView.setText(contentCounter);
            } else {
                // Empty groups are collapsed; for example, split input with 3 own and 0 competitor
                // products shows only the own group.
                viewHolder.itemView.setVisibility(View.GONE);
            }
        };
    }

    private RecyclerAdapter.Binder<ProductItem> createProductItemBinder() {
        return (viewHolder, model) -> {
            MarketInfoCheckBinding binding = DataBindingUtil.bind(viewHolder.itemView);

            if (binding != null) {
                // Review mode: the selection check is hidden and only the title shows.
                binding.firstCheck.setVisibility(View.GONE);
                binding.titleLabel.setVisibility(View.VISIBLE);

                binding.container.setOnClickListener(view -> {
                    // Passes 0 as the camera request, the item's position inside its group as the
                    // dialog's request code, and the item's available flag (image or documentation
                    // present) as forceUpload.
                    showProductDialog(
                            model.getTitle(), model.getProductCode(), (Integer) 0, (Integer) viewHolder.getAdapterPosition(), (boolean) model.isAvailable()
                    );
                });

                binding.setItem(model);
                binding.executePendingBindings();
            }
        };
    }


    private ProductDetail findProduct(String code) {
        // Returns null when the map is empty or the code is absent; showProductDialog then builds
        // a bare detail.
        if (ValidationUtils.isMapNotEmpty(productMap) && productMap.containsKey(code)) {
            return productMap.get(code);
        } else {
            return (ProductDetail) null;
        }
    }


    private void setRecyclerVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public List<InventoryType> getInventoryTypes() {
        return inventoryTypes;
    }

    public Integer getSelectedId() {
        return selectedId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index 0 is set when the marketInfo source yields nothing; index 1 is set when the split
        // source yields nothing or is skipped. Only both together give the empty state.
        Boolean categorizeProducts[] = {false, false};
        // Stays true if getArguments() is null, so no data also gives the empty state.
        Boolean sortDataMap = true;
        // initialize data
        if (getArguments() != null) {
            // get item data
            final ArrayList<StoreOriginCategory> storeOrigins = getArguments().getParcelableArrayList("storeOriginList");
            if (ValidationUtils.isNotEmpty(storeOrigins))
                storeOriginCategories.addAll(storeOrigins);

            tag = getArguments().getString("tag_f");
            tagNext = getArguments().getString("tagNext_f");

            final List<ProductDetail> marketInfo = getArguments().getParcelableArrayList("marketInfo");

            // A non-null list, even an empty one, selects this path and skips the split lists. For
            // example, an empty marketInfo list sets both flags, leads to the empty state, and
            // still triggers loadInventoryTypes.
            if (marketInfo != null) {
                hasMarketInfo.set(true);
                List<ProductItem> groupCompetitor = new ArrayList<>();
                List<ProductItem> groupOwner = new ArrayList<>();

                // filter create_competitor and create_product tagged products
                if (ValidationUtils.isNotEmpty(marketInfo)) {
                    productMap = new HashMap<>(marketInfo.size());

                    for (ProductDetail item : marketInfo) {
                        // Every item goes into the map, but only items tagged "create_competitor"
                        // or "create_product" become rows; untagged items can still be found by
                        // code.
                        productMap.put(item.getProductCode(), item);

                        String objectTag = item.getObjectTag();
                        if (objectTag == null || objectTag.isEmpty())
                            continue;

                        if (objectTag.equals("create_competitor")) {
                            groupCompetitor.add(toReviewItem(item));
                        } else if (objectTag.equals("create_product")) {
                            groupOwner.add(toReviewItem(item));
                        }
                    }
                    // own products first, then competitor products
                    this.productGroups = new ArrayList<>();
                    this.productGroups.add(groupOwner);
                    this.productGroups.add(groupCompetitor);
                } else {
                    categorizeProducts[0] = true;
                }
            } else {
                categorizeProducts[0] = true;
            }

            // The split lists are read only when no marketInfo list was given.
            if (!hasMarketInfo.get()) {
                final List<ProductDetail> products = getArguments().getParcelableArrayList("competitorProducts");
                final List<ProductDetail> productsOwn = getArguments().getParcelableArrayList("ownProducts");


                // A null or empty list counts as 0; for example, 2 competitor and 3 own products
                // give a map sized for 5.
                int competitorSize = ValidationUtils.isNotEmpty(products) ? products.size() : 0;
                int ownSize = ValidationUtils.isNotEmpty(productsOwn) ? productsOwn.size() : 0;
                int totalSize = competitorSize + ownSize;

                if (totalSize <= 0) {
                    categorizeProducts[1] = true;
                } else {
                    productMap = new HashMap<>(totalSize);
                    List<ProductItem> groupCompetitor = competitorSize > 0 ? new ArrayList<>(competitorSize) : new ArrayList<>();
                    List<ProductItem> groupOwner = ownSize > 0 ? new ArrayList<>(ownSize) : new ArrayList<>();

                    if (competitorSize > 0) {
                        for (ProductDetail item : products) {
                            productMap.put(item.getProductCode(), item);
                            // Types from every product are appended, so the same type can appear
                            // once per product.
                            inventoryTypes.addAll(item.getInventoryTypeList());
                            groupCompetitor.add(toReviewItem(item));
                        }
                    }

                    if (ownSize > 0) {
                        for (ProductDetail item : productsOwn) {
                            // When a code appears in both lists, the own product replaces the
                            // competitor entry in the map, but both rows remain.
                            productMap.put(item.getProductCode(), item);
                            inventoryTypes.addAll(item.getInventoryTypeList());
                            groupOwner.add(toReviewItem(item));
                        }
                    }

                    // own products first, then competitor products
                    this.productGroups = new ArrayList<>();
                    this.productGroups.add(groupOwner);
                    this.productGroups.add(groupCompetitor);
                }
            } else {
                categorizeProducts[1] = true;
            }

            sortDataMap = categorizeProducts[0] && categorizeProducts[1];
        }

        // nothing to show: switch to the empty state
        if (sortDataMap) {
            // Read by onViewCreated to show the empty layout instead of the list.
            hasNoProducts.set(true);
            this.tagNext = "empty";
            this.productMap = new HashMap<>();
            this.productGroups = new ArrayList<>();
        }

        // Only the marketInfo path fetches inventory types; the split path has already copied them
        // from each product.
        if (hasMarketInfo.get()) loadInventoryTypes();
    }

    public void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Builds the split-list variant. The keys must match those read in onCreate(...).
     */
    public static MarketInfoReviewFragment newInstanceWithSplitProducts(
            final ArrayList<ProductDetail> ownProducts,
            final ArrayList<ProductDetail> competitorProducts,
            final ArrayList<StoreOriginCategory> storeOriginCategories,
            final String tag,
            final String tagNext) {
        Bundle args = new Bundle();
        MarketInfoReviewFragment fragment = new MarketInfoReviewFragment();
        fragment.setArguments(args);
        args.putParcelableArrayList("ownProducts", ownProducts);
        args.putParcelableArrayList("competitorProducts", competitorProducts);
        args.putParcelableArrayList("storeOriginList", storeOriginCategories);
        args.putString("tag_f", tag);
        args.putString("tagNext_f", tagNext);
        return fragment;
    }

    private void setEmptyLayoutVisible(boolean isVisible) {
        emptyLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * The list is stored under "marketInfo", which onCreate checks before the split keys.
     */
    public static MarketInfoReviewFragment newInstance(
            final ArrayList<ProductDetail> sc,
            final ArrayList<StoreOriginCategory> storeOriginCategories,
            final String tag,
            final String tagNext) {
        Bundle args = new Bundle();
        MarketInfoReviewFragment fragment = new MarketInfoReviewFragment();
        fragment.setArguments(args);
        args.putParcelableArrayList("marketInfo", sc);
        args.putParcelableArrayList("storeOriginList", storeOriginCategories);
        args.putString("tag_f", tag);
        args.putString("tagNext_f", tagNext);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_market_info, container, false);

        View headerContainer = view.findViewById(R.id.header_container);
        TextView titleLabel = view.findViewById(R.id.title);
        footerContainer = view.findViewById(R.id.footer_container);
        recyclerView = view.findViewById(R.id.main_content);
        emptyLayout = view.findViewById(R.id.empty_layout);
        nextButton = view.findViewById(R.id.next_button);

        // productGroups is always set by onCreate(...) before this, as an empty list in the empty state.
        adapter = new GroupedProductAdapter(productGroups, R.layout.fragment_review_market_info_list_item, createGroupBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nextButton.setOnClickListener(view1 -> {
            // No product list is passed; the receiver gets only the two tags.
            if (listener != null)
                listener.onNext(tag, tagNext, (List<ProductDetail>) null);
        });

        // In the empty state the list is replaced by the empty layout.
        if (hasNoProducts.get()) {
            setEmptyLayoutVisible(true);
            setRecyclerVisible(false);

            if (isHistoryTag()) {
                nextButton.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.light_grey, null));
            }
        }

        // For history views the footer is removed and the list gets fresh RelativeLayout params,
        // so only the wrap-content size and the top margin set here apply to it.
        if (isHistoryTag()) {
            nextButton.setVisibility(View.GONE);
            footerContainer.setVisibility(View.GONE);

            if (getContext() != null && getContext().getResources() != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Scales 70 by xdpi over DENSITY_DEFAULT (160); for example, an xdpi of 320 gives
                // a margin of 140 pixels.
                float marginSize = (70 * (getContext().getResources().getDisplayMetrics().xdpi / (float) DisplayMetrics.DENSITY_DEFAULT));

                int finalMarginSize = Math.round(marginSize);
                params.setMargins(0, finalMarginSize, 0, 0);
                recyclerView.setLayoutParams(params);
            }
        }
    }

    /**
     * Only code and title identify the product; the stored detail is reused when present, so edits
     * in the dialog can apply to that same object.
     */
    private void showProductDialog(String title, String code, Integer productCameraRequest, Integer groupPosition, boolean withoutMin) {
        if (getContext() == null) return;
        ProductDetail prodDt = findProduct(code);

        if (prodDt == null) {
            prodDt = new ProductDetail();
            prodDt.setProductCode(code);
            prodDt.setProductName(title);
        }
        // Gives the detail the inventory types collected so far, which may be empty if the request
        // has not answered yet.
        prodDt.mergeInventoryTypes(getInventoryTypes());

        String objectTag = prodDt.getObjectTag();
        // A bare detail built here has no tag set, so it opens as a non-competitor product.
        Boolean isCompetitor = objectTag != null && objectTag.equals("create_competitor");

        StockSelection selection = new StockSelection();
        selection.setProduct(prodDt);

        if (getContext() != null) {
            // Throws ClassCastException if getContext() is not a BaseActivity.
            FragmentManager fragmentManager = ((BaseActivity) getContext()).getSupportFragmentManager();
            // The dialog gets its own copy of the store origin list.
            MarketInfoInputDialog dialog = MarketInfoInputDialog.newInstance(selection, new ArrayList<>(storeOriginCategories), false, isCompetitor);
            dialog.setRequestCode(groupPosition);
            dialog.setProductTitle(title);
            dialog.setForceUpload(withoutMin);
            dialog.setScrollPosition(getSelectedId());
            dialog.show(fragmentManager, "company");
        }
    }

    public void setListener(ProductSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a review row: enabled when any inventory type has a non-zero carton or unit count,
     * featured when either price is above zero or a store origin name is set, and available when
     * there is an image or at least one documentation entry. For example, a buy price of 0.0 and a
     * sell price of 12.5 still make the row featured. Selection is not set.
     */
    public ProductItem toReviewItem(ProductDetail product) {
        ProductItem item = new ProductItem();
        Boolean stockAvailable = false,
                infoAvailable = false, documentationAvailable = false;

        item.setProductCode(product.getProductCode());
        item.setProductDisplayCode(product.getProductDisplayCode());
        item.setProductName(product.getProductName());
        item.setProductDisplayName(product.getProductDisplayName());
        item.setProductBrand(product.getProductBrand());
        item.setProductSku(product.getProductSku());

        List<InventoryType> inventoryTypeList = product.getInventoryTypeList();

        for (InventoryType inventoryType : inventoryTypeList) {
            if (inventoryType.isCartonOrUnitNotZero()) {
                stockAvailable = true;
                break;
            }
        }

        Double buyPrice = product.getProductBuyInPrice();
        Double salePrice = product.getProductSellOutPrice();

        if ((buyPrice != null && buyPrice > 0.00) || (salePrice != null && salePrice > 0.00))
            infoAvailable = true;

        if (product.getStoreOriginName() != null)
            infoAvailable = true;

        if (product.getHasImage() || product.getDocumentationList().length > 0)
            documentationAvailable = true;

        item.setEnabled(stockAvailable);
        item.setAvailable(documentationAvailable);
        item.setFeatured(infoAvailable);

        return item;
    }
}

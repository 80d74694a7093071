/*
 * Drives the product catalogue grid. It builds a raw SQLite query from the search text, the
 * attribute, group and brand filters and the sort label. It then asks the request handler for
 * matching products and afterwards for catalogue attributes, and only then fills the adapter. A
 * counter captured by each result callback lets the newest load win. Tapping a product fetches its
 * detail and opens the detail screen with a bundle. Row images are listed from S3 per product path
 * and applied only while the row still shows that product.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiService;
import app.api.StorageService;
import app.api.response.CatalogueDetailResponse;
import app.databinding3.CatalogueProductItemBinding;
import app.databinding3.ExpandableListBinding;
import app.databinding3.TitledListBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.ProductCatalogueDetailActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.ProductsCatalogueActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.ProductDetail;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.filteractivity.ProductCatalogueFilterActivity;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;
import com.elsavex.advoticssalesforce.models.CatalogueProductAttribute;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductCataloguePresenter extends ActivityNavigator implements ProductsCatalogueActivity.ProductClickListener,
        ProductsCatalogueActivity.CatalogueListener {

    private ExpandableListBinding binding;
    private FilterableListAdapter<CatalogueProduct> productAdapter;
    /**
     * Holds the latest product result until the attribute request for the same load also succeeds.
     * Only then is it handed to the adapter.
     */
    private List<CatalogueProduct> products = new ArrayList<>();
    /**
     * Read by matchesQuery during local filtering, and replaced together with the adapter items
     * after each complete load.
     */
    private List<CatalogueProductAttribute> attributes = new ArrayList<>();

    /**
     * Filter state pushed in by the activity from the filter screen's result. The four string
     * lists feed the SQL clauses. savedFilters is sent back to the filter screen so that it
     * reopens with the earlier choices.
     */
    private List<ClientProductAttributeKey> savedFilters = new ArrayList<>();
    private List<String> filterKeys = new ArrayList<>();
    private List<String> filterValues = new ArrayList<>();
    private List<String> filterGroups = new ArrayList<>();
    private List<String> filterBrands = new ArrayList<>();

    private BottomSheetDialog sortSheet;
    private List<String> sortOptions;
    /**
     * Must equal one of the four labels in buildSortClause. Any other value makes that method
     * return null.
     */
    private String sortOrder = "A-Z";
    /**
     * Reset to zero before every load.
     */
    private Long offset = 0l;
    /**
     * Incremented by every loadProducts call. Result callbacks compare their captured copy against
     * it and ignore answers to superseded loads.
     */
    private int productRequestId = 0;

    static {
        Integer.valueOf(10);
    }

    /**
     * binding is assigned only in onInitViews, so the base constructor must already have run it
     * before the search text is read here. The first load uses whatever text the field holds at
     * this point.
     */
    public ProductCataloguePresenter(AppCompatActivity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        loadProducts(binding.searchInput.getText().toString(), offset, false);
        bindSearchField(this, binding.searchInput);
        setupFilterButton();
        setupSortOptions();
    }

    /**
     * Turns a list into comma-separated SQL string literals for an IN list. Example: ["Red",
     * "\"Blue\"", "O'Neil", null] becomes 'Red', 'Blue', 'O''Neil', null. A null entry becomes the
     * bare word null. An empty list yields nothing between the parentheses, which is why callers
     * drop their clause when their list is empty.
     */
    private static String toSqlLiteralList(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // The separator goes before every element except the first.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            if (value == null) {
                builder.append("null");
                continue;
            }
            String literal = value;
            // A value that already has surrounding quotes (single, or the double quotes the filter
            // screens return) loses them first, so it is not quoted twice.
            if (literal.length() >= 2 && (literal.startsWith("'") && literal.endsWith("'")
                    || literal.startsWith("\"") && literal.endsWith("\""))) {
                // Example: the six-character value "Blue" with its double quotes becomes Blue. A
                // lone quote character, length 1, is not treated as a pair and is kept.
                literal = literal.substring(1, literal.length() - 1);
            }
            // Doubling inner single quotes keeps them inside the literal, as SQL requires, so
            // O'Neil is written as 'O''Neil'.
            builder.append('\'').append(literal.replace("'", "''")).append('\'');
        }
        return builder.toString();
    }

    /**
     * Example: brands [X, Y] give " and cp.brandName in ('X', 'Y')". With no brands the clause is
     * dropped entirely, even though the list text was still built.
     */
    private String buildBrandClause() {
        String brandClause = " and cp.brandName in (:brand)".replace(":brand", toSqlLiteralList(filterBrands));
        return filterBrands.size() == 0 ? "" : brandClause;
    }

    /**
     * Same pattern as the brand clause, restricting productGroupName to the chosen groups. It is
     * empty when no group is chosen.
     */
    private String buildGroupClause() {
        String groupClause = " and cp.productGroupName in (:group)".replace(":group", toSqlLiteralList(filterGroups));
        return filterGroups.size() == 0 ? "" : groupClause;
    }

    /**
     * Maps the label picked in the sort sheet to an ORDER BY clause. The two name orders compare
     * case-insensitively through NOCASE. The two price labels order by cp.price, ascending and
     * then descending. Any other label returns null.
     */
    private String buildSortClause() {
        switch (getSortOrder()) {
            case "A-Z":
                return " order by cp.productName COLLATE NOCASE asc";
            case "Z-A":
                return " order by cp.productName COLLATE NOCASE desc";
            case "Harga Terendah":
                return " order by cp.price asc";
            case "Harga Tertinggi":
                return " order by cp.price desc";
        }
        return null;
    }

    /**
     * Keeps products that have at least one attribute row whose key is among filterKeys and whose
     * value is among filterValues. The two IN lists are tested on the same row but independently.
     * For example, keys [Color, Size] and values [Red] also accept a row Size=Red. Only
     * filterValues decides whether the clause is added, so keys chosen without values add nothing.
     */
    private String buildAttributeClause() {
        String attributeClause = " and (exists (select * from CatalogueProductAttribute cpa " +
                "where cp.productCode = cpa.productCode and cpa.attributeKey in (:keys) and cpa.attributeValue in (:values)))"
                .replace(":keys", toSqlLiteralList(filterKeys))
                .replace(":values", toSqlLiteralList(filterValues));
        return filterValues.size() == 0 ? "" : attributeClause;
    }

    /**
     * Hides the footer progress and shows emptyLayout. It is called when a load completes and just
     * before the detail screen opens.
     */
    private void hideProgress() {
        binding.footerLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The filter screen opens with request code 13 and the saved filters, which is what the
     * activity's onActivityResult checks for.
     */
    private void setupFilterButton() {
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductCatalogueFilterActivity.class);
                // This cast needs savedFilters to be an ArrayList. It starts as one, and the
                // activity passes the ArrayList returned by getParcelableArrayListExtra.
                intent.putParcelableArrayListExtra("saved_filter", (ArrayList<? extends Parcelable>) savedFilters);
                activity.startActivityForResult(intent, 13);
            }
        });
    }

    /**
     * Builds the sort labels from a string array resource. When the is_selis flag is true, only
     * the A-Z and Z-A labels are kept; otherwise every label is kept. The sheet is created once
     * here and shown on each tap of contentLayout.
     */
    private void setupSortOptions() {
        sortOptions = new ArrayList<>();

        final String[] sortOptionsArray = activity.getResources().getStringArray(R.array.default_filter_items);
        for (int i = 0; i < sortOptionsArray.length; i++) {
            if (activity.getResources().getBoolean(R.bool.is_selis)) {
                if (sortOptionsArray[i].equalsIgnoreCase("A-Z") || sortOptionsArray[i].equalsIgnoreCase("Z-A"))
                    sortOptions.add(sortOptionsArray[i]);
            } else {
                sortOptions.add(sortOptionsArray[i]);
            }

        }

        sortSheet = DialogHelper.getInstance().showStringChoiceDialog(activity,
                R.string.product_catalogue_sort_title, sortOptions, new DialogHelper.StringChoiceCallback() {
                    @Override
                    public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding binding) {

                    }

                    @Override
                    public void onStringItemClicked(View views, String item) {
                        // Storing the label before the reload makes buildSortClause pick it up at
                        // once. The current search text is kept.
                        setSortOrder(item);
                        offset = 0l;
                        loadProducts(binding.searchInput.getText().toString(), offset, false);
                    }

                    @Override
                    public String getSelectedString() {
                        // Tells the sheet which label to mark as the current choice.
                        return getSortOrder();
                    }
                });
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortSheet.show();
            }
        });
    }

    private void showProgress() {
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        binding.itemList.setAdapter(productAdapter);
        binding.itemList.setHasFixedSize(true);
    }

    @Override
    protected void onInitData() {
        // Products arrive later through createProductsListener. This step creates an empty
        // filterable adapter, attaches it and sets the grid column count that DialogHelper
        // computes for the activity.
        final Integer columns = DialogHelper.getGridColumnCount(activity);

        productAdapter = new FilterableListAdapter<CatalogueProduct>(new ArrayList<CatalogueProduct>(),
                R.layout.product_catalogue_item_layout, createProductBinder(), forceLogout());
        setupRecyclerView();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, columns);
        binding.itemList.setLayoutManager(layoutManager);
    }

    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_products_catalogue);
        setTitleRes(R.string.catalogue_title);
        setHomeAsUpEnabled(true);
    }

    /**
     * Supplies the adapter's filter listener. An item passes when matchesQuery accepts it, and the
     * matched and no-match callbacks do nothing.
     */
    public FilterableListAdapter.FilterListener<CatalogueProduct> forceLogout() {
        return new FilterableListAdapter.FilterListener<CatalogueProduct>() {
            @Override
            public CatalogueProduct matchItem(CatalogueProduct item, String query) {
                return matchesQuery(item, query) ? item : null;
            }

            @Override
            public void onMatched(ArrayList<CatalogueProduct> list) {

            }

            @Override
            public void onNoMatch(String query) {

            }
        };
    }

    /**
     * Binds each grid row to its product, with this presenter as click handler. The placeholder
     * image is set first so that a recycled row does not keep the previous product's picture.
     * Stored images are listed only when the product has an image path.
     */
    public RecyclerAdapter.Binder<CatalogueProduct> createProductBinder() {
        return (holder, model) -> {
            CatalogueProductItemBinding itemBinding = (CatalogueProductItemBinding) holder.getBinding();
            itemBinding.setProduct(model);
            itemBinding.setHandler(this);
            itemBinding.imageView.setImageResource(R.drawable.ic_add_photo);
            StorageService service = AppConfig.getInstance().createStorageHelper(activity);
            if (ValidationUtils.hasValue(model.getImagePath())) {
                service.listObjects(model.getImagePath(), createImageListingListener(itemBinding),
                        createImageErrorListener());
            }
        };
    }

    public String getSortOrder() {
        return sortOrder;
    }

    protected Response.ErrorListener createImageErrorListener() {
        // On an image error this only calls the base createErrorListener. The row keeps the
        // placeholder set by the binder.
        return error -> super.createErrorListener();
    }

    /**
     * Captures the counter value at creation, so it must be built after the increment.
     * loadProducts does this, because the argument is evaluated after productRequestId++. Example:
     * two quick keystrokes start loads 1 and 2. If load 1 answers last, its captured 1 no longer
     * equals 2 and the answer is dropped.
     */
    public ResultCallback<List<CatalogueProduct>> createProductsListener() {
        final int requestId = productRequestId;
        return new ResultCallback<List<CatalogueProduct>>() {
            @Override
            public void onSuccessResponse(List<CatalogueProduct> successList) {
                if (requestId != productRequestId) {
                    return;
                }
                // If the attribute request then fails, the adapter keeps its old list and only an
                // error message appears.
                products = successList;
                AppConfig.getInstance().createRequestHandler(activity)
                        .getCatalogueAttributes(new ResultCallback<List<CatalogueProductAttribute>>() {
                    @Override
                    public void onSuccessResponse(List<CatalogueProductAttribute> successListAttr) {
                        // Checked again because a newer load may start while attributes are being
                        // fetched.
                        if (requestId != productRequestId) {
                            return;
                        }
                        // Items and attributes are replaced together, so local matching uses
                        // attributes from the same load.
                        productAdapter.setItems(products);
                        productAdapter.notifyDataSetChanged();
                        attributes = successListAttr;
                        hideProgress();
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        DialogHelper.getInstance().showInfoMessage("Gagal Mengambil data", activity);
                    }
                });
            }
        };
    }

    /**
     * Called by the activity once new filters are set. It reruns the query with the current search
     * text.
     */
    public void reloadProducts() {
        offset = 0l;
        loadProducts(binding.searchInput.getText().toString(), offset, false);
    }

    /**
     * Joins the base select, the keyword clause, the optional attribute, group and brand clauses,
     * and the sort clause. Example: keyword ab, brand X and sort A-Z give "... where
     * (cp.productName like '%ab%' or ...) and cp.brandName in ('X') order by cp.productName
     * COLLATE NOCASE asc". An empty keyword gives like '%%'. A % or _ typed by the user stays a
     * LIKE wildcard.
     */
    private androidx.sqlite.db.SimpleSQLiteQuery buildQuery(String query) {
        String catalogueProduct = "select * from CatalogueProduct cp where";
        // Single quotes are doubled so the keyword stays inside the SQL string literals
        String queryClause = (" (cp.productName like '%:keyword%' or cp.productCode like '%:keyword%' or " +
                "exists (select * from CatalogueProductAttribute cpa where cpa.productCode = cp.productCode and " +
                "cpa.attributeValue like '%:keyword%'))").replace(":keyword", query.replace("'", "''"));

        String attributeClause = buildAttributeClause();

        String groupClause = buildGroupClause();
        String brandClause = buildBrandClause();
        String orderClause = buildSortClause();

        // Unused optional clauses are empty strings, so the format simply joins the pieces. The
        // where clause has to come first, the and clauses next and the order by last.
        String fullquery = String.format("%s%s%s%s%s%s", catalogueProduct, queryClause, attributeClause, groupClause, brandClause, orderClause);

        return new androidx.sqlite.db.SimpleSQLiteQuery(fullquery);
    }

    public void setSavedFilters(List<ClientProductAttributeKey> savedFilters) {
        this.savedFilters = savedFilters;
    }

    public void setFilterValues(List<String> filterValues) {
        this.filterValues = filterValues;
    }

    /**
     * On an OK response with a catalogue, packs the title, image URLs and parsed attributes under
     * the keys that ProductDetailPresenter reads. It then opens the detail screen with CLEAR_TOP.
     * Otherwise it reports through the error listener with an empty VolleyError.
     */
    public Response.Listener<JSONObject> createDetailListener(CatalogueProduct product) {
        return response -> {
            CatalogueDetailResponse detailResponse = new CatalogueDetailResponse(response);
            if (detailResponse.isOk() && detailResponse.getCatalogue() != null) {
                ProductDetail detail = detailResponse.getCatalogue();

                Bundle bundle = new Bundle();
                bundle.putString("argsTitle", product.getProductName());
                bundle.putStringArrayList("argsImageUrls",
                        (ArrayList<String>) detail.getImageUrls());
                try {
                    bundle.putParcelableArrayList("argsAttributes",
                            detailResponse.parseAttributes(response, product.getProductCode()));
                } catch (JSONException e) {
                    // When parsing fails, argsAttributes is left out, and the detail screen then
                    // skips its attribute list.
                    e.printStackTrace();
                }

                // Hides the progress that onProductClick showed before the request.
                hideProgress();

                createIntent(ProductCatalogueDetailActivity.class);
                putExtra("argsBundle", bundle);
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity2(false);
            } else {
                createErrorListener().onErrorResponse(new VolleyError());
            }
        };
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFilterGroups(List<String> filterGroups) {
        this.filterGroups = filterGroups;
    }

    /**
     * The query is built before the counter moves. Every call supersedes earlier ones through
     * productRequestId. A failure shows a message and leaves the grid as it was. The method
     * returns true on every path.
     */
    public boolean loadProducts(String query, Long offset, boolean reset) {
        androidx.sqlite.db.SimpleSQLiteQuery queryRaw = buildQuery(query);
        productRequestId++;
        AppConfig.getInstance().createRequestHandler(activity)
                .getCatalogueProducts(queryRaw, createProductsListener(), new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        DialogHelper.getInstance().showInfoMessage("Gagal Mengambil data", activity);
                    }
                });
        return true;
    }

    public void setFilterKeys(List<String> filterKeys) {
        this.filterKeys = filterKeys;
    }

    @Override
    public void onProductClick(CatalogueProduct item) {
        // Shows progress and fetches the product's detail by its code. A successful response
        // continues in createDetailListener.
        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        showProgress();
        apiService.getCatalogueDetail(item.getProductCode(), createDetailListener(item),
                createErrorListener());
    }

    /**
     * Captures the product bound right now. It follows truncated listing pages until the last one,
     * collecting every summary, then fetches each key's image. Rows are reused by the
     * RecyclerView, so results are dropped once the row shows another product.
     */
    protected Response.Listener<ObjectListing> createImageListingListener(CatalogueProductItemBinding binding) {
        final CatalogueProduct product = binding.getProduct();
        return new Response.Listener<ObjectListing>() {
            @Override
            public void onResponse(ObjectListing response) {
                List<S3ObjectSummary> objectSummaries = response.getObjectSummaries();
                while (response.isTruncated()) {
                    // Each follow-up page is requested synchronously from the shared S3 client and
                    // appended to the first page's summary list.
                    response = AppConfig.getInstance().getS3Client().listNextBatchOfObjects(response);
                    objectSummaries.addAll(response.getObjectSummaries());
                }
                // A reference comparison. A recycled row now bound to a different product ignores
                // this listing.
                if (binding.getProduct() != product) {
                    return;
                }
                // Every key sets the same imageView, so with several keys the row ends up showing
                // whichever image arrives last.
                for (S3ObjectSummary item : objectSummaries) {
                    String key = item.getKey();
                    AppConfig.getInstance().createStorageHelper(activity.getApplicationContext())
                            .uploadImage(key, createImageListener(binding, key), createImageErrorListener());
                }
            }
        };
    }

    private Response.Listener<ImageItem> createImageListener(CatalogueProductItemBinding binding, String
            key) {
        final CatalogueProduct product = binding.getProduct();
        return new Response.Listener<ImageItem>() {
            @Override
            public void onResponse(ImageItem response) {
                // Checked again on arrival, because the row may have been rebound while this image
                // was loading.
                if (binding.getProduct() != product) {
                    return;
                }
                binding.imageView.setImageBitmap(response.getImageBitmap());
            }
        };
    }

    /**
     * Local filter test. It accepts a case-insensitive substring of the name or code, or an
     * attribute equal to one built with the query as both key and value. Example: query "cap"
     * matches name "Red Cap". Name and code must not be null.
     */
    private boolean matchesQuery(CatalogueProduct item, String query) {
        CatalogueProductAttribute attribute = new CatalogueProductAttribute(item.getProductCode(), query, query);
        return item.getProductName().toLowerCase().contains(query.toLowerCase()) ||
                item.getProductCode().toLowerCase().contains(query.toLowerCase()) ||
                attributes.contains(attribute);
    }

    /**
     * Every text change, including each typed character, starts a new database load with the whole
     * text. The request counter discards answers to older loads.
     */
    public void bindSearchField(ProductsCatalogueActivity.ProductClickListener listener, EditText
            target) {
        target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                offset = 0l;
                loadProducts(editable.toString(), offset, false);
            }
        });
    }

    public void setFilterBrands(List<String> filterBrands) {
        this.filterBrands = filterBrands;
    }
}

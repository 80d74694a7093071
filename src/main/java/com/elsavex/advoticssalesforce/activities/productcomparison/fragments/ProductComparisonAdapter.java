/*
 * Drives a list of product comparison rows, each with brand, sku and price fields, a photo strip
 * and an inventory list. Binding a row fires two requests that fill the brand and sku dropdowns.
 * Picking a brand starts the BrandItemClickListener chain. Picking a sku confirms it through the
 * blocking fetchCompetitor lookup, copies its fields into the row's item and calls ensureBlankRow.
 * The viewHolders and inventoryAdapters maps, keyed by item and filled on bind, let
 * getSelectedItems, showPhotoList and disableEditing reach a row from its item; getSelectedItems
 * turns filled rows back into items through buildItem.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.components.ProductCompetitorAdapter;
import com.elsavex.advoticssalesforce.components.ProductCompetitorBrandAdapter;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.elsavex.advoticssalesforce.models.ProductComparisonItem;
import com.elsavex.advoticssalesforce.models.ProductComparisonItemStockInventory;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductComparisonAdapter extends RecyclerView.Adapter<ProductComparisonAdapter.ItemViewHolder> {
    /**
     * Package-visible so the brand callbacks can build their sku adapter with it; also used for
     * request handlers and resource strings.
     */
    final Context context;

    /**
     * This is the list the caller passed in, not a copy, so adding or removing rows here changes
     * the caller's list too.
     */
    private final List<ProductComparisonItem> items;
    private final ProductComparison productComparison;
    /**
     * Holds the last holder bound for each item. It is filled in onBindViewHolder and never
     * cleared, so a deleted item keeps its entry.
     */
    private final Map<ProductComparisonItem,ItemViewHolder> viewHolders;
    /**
     * Holds one inventory adapter per item, created on first bind and reused on later binds so
     * that entered inventory rows survive recycling.
     */
    private final Map<ProductComparisonItem,ProductComparisonInventoryAdapter> inventoryAdapters;
    final ComparisonItemsFragment.ComparisonItemsListener callback;
    /**
     * Set by the fetchCompetitor callbacks and read by fetchCompetitor to decide whether to wait;
     * one field is shared by every call and reset at the start of each.
     */
    boolean responded = false;

    public ProductComparisonAdapter(Context context, ProductComparison productComparison, List<ProductComparisonItem> dataSet, ComparisonItemsFragment.ComparisonItemsListener callback) {
        this.context = context;
        this.productComparison = productComparison;
        this.items = dataSet;
        this.viewHolders = new HashMap<>();
        this.inventoryAdapters = new HashMap<>();
        this.callback = callback;
        // Runs in the constructor, so the list already ends with an empty row on first layout.
        ensureBlankRow();
    }

    /**
     * Append a blank ProductComparisonItem when every item already has a sku,
     * so that a trailing empty row is always shown.
     */
    private void ensureBlankRow() {
        // Example: skus [A, B] leave allFull true and add a blank row at index 2; [A, null] add
        // nothing, and an empty list gets one blank row.
        boolean allFull = true;
        for (ProductComparisonItem item : items) {
            if (item.getProductSku()==null) {
                allFull = false;
                break;
            }
        }

        if (allFull) {
            items.add(new ProductComparisonItem());
            notifyItemInserted(items.size()-1);
            // The former last row is rebound so that it now shows its delete button, which
            // onBindViewHolder hides only on the last position.
            notifyItemChanged(items.size()-2);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Only rows bound at least once are examined. A row counts when its price and sku text are
     * non-empty and the sku text resolves to a competitor, which costs one blocking lookup per
     * candidate row and renames the item on success.
     */
    public List<ProductComparisonItem> getSelectedItems() {
        List<ProductComparisonItem> result = new ArrayList<>();
        for (ProductComparisonItem item : items) {
            ItemViewHolder viewHolder = viewHolders.get(item);
            if (viewHolder==null) {
                continue;
            }
            if (!TextUtils.isEmpty(viewHolder.priceEditText.getText())
                    && !TextUtils.isEmpty(viewHolder.skuEditText.getText())
                    && fetchCompetitor(item, viewHolder.skuEditText.getText().toString())!=null) {
                // buildItem relies on the inventory adapter that onBindViewHolder stored for this
                // item in the same call that registered the holder.
                result.add(viewHolder.buildItem());
            }
        }
        return result;
    }

    /**
     * Repeats the photo setup from onBindViewHolder after a brand or sku pick, so the folder path
     * uses the item's new brand and code; each call hands the adapter a new empty image list.
     */
    void loadPhotoAdapter(ProductComparisonAdapter.ItemViewHolder holder) {
        Integer companyId = AppPreferences.getInstance().getCompanyId();
        Integer userId = AppPreferences.getInstance().getVisiteeId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        String productClassification = productComparison.getProductCode();
        String productBrand = holder.item.getProductBrand();
        String productName = holder.item.getProductCode();

        // The folder format string is filled, in order, with company id, visitee id, visit id, the
        // comparison's product code, the item's brand and the item's product code; before a brand
        // or sku is chosen those last two arguments are null.
        String rootFolder = AppConfig.getInstance().createStorageHelper(getContext()).formatMessage(
                R.string.s3_product_comparison_folder_format,
                companyId, userId, visitId, productClassification, productBrand, productName
        );

        ArrayList<ImageItem> imageItems = new ArrayList<>();
        PhotoInputRowAdapter mediaAdapter = new PhotoInputRowAdapter(
                getContext(),
                R.layout.photo_input_white_row,
                rootFolder,
                true,
                true,
                imageItems,
                callback.provideItemAction(holder.item)
        );
        holder.photoRecyclerView.setAdapter(mediaAdapter);
    }

    /**
     * Runs when a sku is picked from the dropdown; the field's text at that moment is what gets
     * looked up.
     */
    private AdapterView.OnItemClickListener createSkuClickListener(final ProductComparisonAdapter.ItemViewHolder holder) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Called before the lookup, so the listener hears of the pick even when the sku is
                // not confirmed.
                callback.onFinished();

                // confirm product is in database
                final ProductComparisonItem item = holder.item;
                String sku = holder.skuEditText.getText().toString();
                // Blocks the calling thread for up to 15 s. On success it also overwrites the
                // item's product name; with no competitor back (error, timeout or not found) the
                // row stays as it was.
                final ProductCompetitor competitor = fetchCompetitor(item, sku);
                if (competitor == null) {
                    return;
                }

                // From here the row counts as confirmed: the photo strip appears, and the item
                // takes sku, name, code and brand from the competitor, so picking a sku also fills
                // the brand field.
                holder.photoRecyclerView.setVisibility(View.VISIBLE);
                holder.item.setProductSku(competitor.getProductSku());
                holder.item.setProductName(competitor.getProductName());
                holder.item.setProductCode(competitor.getProductCode());
                holder.item.setProductBrand(competitor.getProductBrand());
                holder.brandEditText.setText(holder.item.getProductBrand());
                // Called after the item has a sku; if this was the trailing empty row, a new blank
                // row is appended below it.
                ensureBlankRow();

                // ensure one inventory row exists
                ProductComparisonInventoryAdapter inventoryAdapter = inventoryAdapters.get(holder.item);
                // The adapter exists once the row has been bound; the check skips items without
                // one.
                if (inventoryAdapter != null) {
                    inventoryAdapter.ensureOneItem();
                }

                holder.priceEditText.requestFocus();
                // Rebuilt after the item's brand and code change so the photo folder path matches
                // them.
                loadPhotoAdapter(holder);
            }
        };
    }

    @Override
    public void onBindViewHolder(final ProductComparisonAdapter.ItemViewHolder holder, int position) {
        // Captured for the dropdown adapters, which are built later inside the request callbacks.
        final Context itemContext = holder.itemView.getContext();

        holder.item = items.get(position);
        // Keyed by item, so a recycled holder is entered under its new item while the previous
        // item's entry still points at it.
        viewHolders.put(holder.item, holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemChanged(holder.item);
                }
            }
        });
        // Only the integer part is shown: a stored price of 12500.75 appears as 12500.
        if (holder.item.getProductPrice() != null) {
            holder.priceEditText.setText(String.valueOf(holder.item.getProductPrice().intValue()));
        } else {
            holder.priceEditText.setText("");
        }

        Integer companyId = AppPreferences.getInstance().getCompanyId();
        Integer userId = AppPreferences.getInstance().getVisiteeId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        String productClassification = productComparison.getProductCode();
        String productBrand = holder.item.getProductBrand();
        String productName = holder.item.getProductCode();

        String rootFolder = AppConfig.getInstance().createStorageHelper(getContext()).formatMessage(
                R.string.s3_product_comparison_folder_format,
                companyId, userId, visitId, productClassification, productBrand, productName
        );
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        PhotoInputRowAdapter mediaAdapter = new PhotoInputRowAdapter(
                getContext(),
                R.layout.photo_input_white_row,
                rootFolder,
                true,
                true,
                imageItems,
                callback.provideItemAction(holder.item)
        );
        holder.photoRecyclerView.setAdapter(mediaAdapter);
        holder.photoRecyclerView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Tapping the photo strip locks the brand and sku
                                                            // fields, and nothing in this adapter unlocks them
                                                            // again for that row.
                                                            holder.brandEditText.setEnabled(false);
                                                            holder.skuEditText.setEnabled(false);
                                                        }
                                                    });
        // Stays hidden until a sku is confirmed or showPhotoList is called for the item.
        holder.photoRecyclerView.setVisibility(View.GONE);

        // build brand list
        holder.brandEditText.setEnabled(false);
        // Each dropdown stays disabled until its own request succeeds; on error it stays disabled
        // and only a log line is written.
        SalesforceApi api = AppConfig.getInstance().createRequestHandler(getContext());
        {
            api.getCompetitorBrands(new ResultCallback<List<ProductCompetitorBrand>>() {
                @Override
                public void onSuccessResponse(List<ProductCompetitorBrand> result) {
                    holder.brandEditText.setEnabled(true);
                    List<ProductCompetitorBrand> brands = new ArrayList<>();
                    // The result is copied into a new list before being handed to the brand
                    // adapter.
                    brands.addAll(result);

                    ProductCompetitorBrandAdapter brandAdapter = new ProductCompetitorBrandAdapter(itemContext, R.layout.simple_list_item, brands);
                    brandAdapter.getFilter().filter("");
                    holder.brandEditText.setAdapter(brandAdapter);
                    // Picking a brand runs BrandItemClickListener, which looks the brand up and
                    // rebuilds this row's sku list.
                    holder.brandEditText.setOnItemClickListener(createBrandClickListener(holder));

                    // Shows the saved brand, or clears leftover text from a recycled holder when
                    // the item has none.
                    if (holder.item.getProductBrand() != null) {
                        holder.brandEditText.setText(holder.item.getProductBrand());
                    } else {
                        holder.brandEditText.setText("");
                    }

                    // The dropdown spans the screen width minus the activity_horizontal_margin_2_5
                    // dimension.
                    holder.brandEditText.setDropDownWidth(getContext().getResources().getDisplayMetrics().widthPixels
                            - getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin_2_5));
                }
            }, new ErrorCallback() {
                @Override
                public void onErrorResponseListener() {
                    Logger.getInstance().logError(getClass().getCanonicalName(),
                            context.getString(R.string.error_db_query));
                }
            });
        }

        // build sku lists
        holder.skuEditText.setEnabled(false);
        api.getAllProductCompetitors(
                new ResultCallback<List<ProductCompetitor>>() {
                    @Override
                    public void onSuccessResponse(List<ProductCompetitor> result) {
                        holder.skuEditText.setEnabled(true);
                        List<ProductCompetitor> skuResults = new ArrayList<>();

                        // add only skus matching the item's brand
                        if (holder.item.getProductBrand() != null) {
                            for (ProductCompetitor competitor : result) {
                                if (competitor != null
                                        && competitor.getProductBrand().equals(holder.item.getProductBrand())) {
                                    // compare with selected brand
                                    skuResults.add(competitor);
                                }
                                if (competitor == null) {
                                    skuResults.add(null);
                                }
                            }
                        } else {
                            skuResults.addAll(result);
                        }

                        // create sku adapter
                        ProductCompetitorAdapter adapter = new ProductCompetitorAdapter(itemContext, R.layout.simple_list_item, skuResults);
                        adapter.getFilter().filter("");
                        holder.skuEditText.setAdapter(adapter);
                        holder.skuEditText.setOnItemClickListener(createSkuClickListener(holder));

                        // set text if has been saved
                        if (holder.item.getProductSku() != null) {
                            holder.skuEditText.setText(holder.item.getProductName());
                        } else {
                            holder.skuEditText.setText("");
                        }

                        holder.skuEditText.setDropDownWidth(getContext().getResources().getDisplayMetrics().widthPixels
                                - getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin_2_5));
                        holder.skuEditText.setDropDownHorizontalOffset(getContext().getResources().getDimensionPixelOffset(
                                R.dimen.activity_horizontal_margin_minus_5));
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        Logger.getInstance().logError(getClass().getCanonicalName(),
                                context.getString(R.string.error_db_query));
                    }
                });

        // show added data
        ProductComparisonInventoryAdapter inventoryAdapter = inventoryAdapters.get(holder.item);
        // Created once per item from the item's stored inventories; later binds reuse it, keeping
        // the rows entered since.
        if (inventoryAdapter == null) {
            inventoryAdapter = new ProductComparisonInventoryAdapter(holder.item.getProductCompetitorStockInventories(), callback);
            inventoryAdapters.put(holder.item, inventoryAdapter);
        }
        holder.inventoryRecyclerView.setAdapter(inventoryAdapter);


        // The last row, normally the trailing blank one from ensureBlankRow, gets no delete
        // button.
        if (position == items.size()-1) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        holder.deleteButton.setOnClickListener(createDeleteClickListener(holder));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_productcomparisonitem, parent, false);
        return new ItemViewHolder(view);
    }

    private View.OnClickListener createDeleteClickListener(final ProductComparisonAdapter.ItemViewHolder holder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is looked up at click time rather than taken from the bind position,
                // because earlier deletions shift positions.
                int index = items.indexOf(holder.item);
                items.remove(index);
                notifyItemRemoved(index);
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Precondition: the item must have been bound, otherwise the holder lookup gives null; hides
     * the progress bar and shows the photo strip.
     */
    public void showPhotoList(ProductComparisonItem item) {
        ProductComparisonAdapter.ItemViewHolder holder = viewHolders.get(item);
        holder.progressBar.setVisibility(View.GONE);
        holder.photoRecyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * Create a listener for item click on brand.
     * The listener reloads the sku list for the chosen brand.
     */
    private AdapterView.OnItemClickListener createBrandClickListener(final ProductComparisonAdapter.ItemViewHolder holder) {
        return new BrandItemClickListener(this, holder);
    }

    /**
     * Same precondition as showPhotoList; only the brand and sku fields are locked, while price
     * and inventory stay editable.
     */
    public void disableEditing(ProductComparisonItem item) {
        ProductComparisonAdapter.ItemViewHolder holder = viewHolders.get(item);
        holder.skuEditText.setEnabled(false);
        holder.brandEditText.setEnabled(false);
    }

    /**
     * Looks up the competitor for the given sku text, blocking the calling thread
     * for up to 15 seconds until the request handler responds.
     */
    ProductCompetitor fetchCompetitor(ProductComparisonItem item, String sku) {
        // The caller's thread object is the lock both callbacks notify on, so whichever callback
        // answers wakes the waiting caller.
        Thread t = Thread.currentThread();
        // A one-element array lets the anonymous callbacks hand the competitor back to this
        // method.
        ProductCompetitor[] result = new ProductCompetitor[1];
        // Reset before the request so that an answer left over from an earlier call does not skip
        // the wait.
        responded = false;
        AppConfig.getInstance().createRequestHandler(context).getProductCompetitorByCode(sku,
                new ResultCallback<ProductCompetitor>() {
                    @Override
                    public void onSuccessResponse(ProductCompetitor response) {
                        responded = true;
                        // Side effect: the item's product name is replaced by the looked-up name.
                        // A sku text that matches no competitor answers null.
                        if (response != null) {
                            item.setProductName(response.getProductName());
                        }
                        // Written before notify, so the woken caller reads the value.
                        result[0] = response;
                        synchronized (t) {
                            t.notify();
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        responded = true;
                        Logger.getInstance().logError(getClass().getCanonicalName(),
                                getContext().getString(R.string.error_db_query));
                        synchronized (t) {
                            t.notify();
                        }
                    }
                });
        // Already true when a callback ran during the request call itself; in that case no wait
        // happens.
        if (!responded) {
            try {
                synchronized (t) {
                    // Checked again under the lock: a callback that answered after the first
                    // check has already notified, and nothing would end the wait.
                    if (!responded) {
                        t.wait(15000);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the method then returns whatever result holds,
                // which is null unless the success callback has run.
                e.printStackTrace();
            }
        }
        // Null on error, timeout, interrupt or a sku text with no competitor.
        return result[0];
    }

    /**
     * ViewHolder for product comparison items
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Disabled until the brand list loads; its item click starts the BrandItemClickListener
         * chain.
         */
        public final ElsavexEditText brandEditText;
        /**
         * Disabled until the sku list loads; its item click runs the listener from
         * createSkuClickListener.
         */
        public final ElsavexEditText skuEditText;
        public final ThousandSeparatorEditText priceEditText;
        public final RecyclerView photoRecyclerView;
        public final RecyclerView inventoryRecyclerView;

        public final ImageView deleteButton;
        public final CircularProgressBar progressBar;
        /**
         * The item this holder currently shows. It is reassigned on every bind, and listeners read
         * it when the event fires, so they act on the current item.
         */
        public ProductComparisonItem item;

        /**
         * Holds the same view that was passed to super.
         */
        public final View itemView;

        public ItemViewHolder(View view) {
            super(view);
            this.itemView = view;
            brandEditText = (ElsavexEditText) view.findViewById(R.id.editText_productBrand);
            skuEditText = (ElsavexEditText) view.findViewById(R.id.editText_productSku);
            priceEditText = (ThousandSeparatorEditText) view.findViewById(R.id.editText_productPrice);
            photoRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_photoItems);
            inventoryRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_inventoryTypes);
            deleteButton = (ImageView) view.findViewById(R.id.fab_deleteItem);
            progressBar = (CircularProgressBar) view.findViewById(R.id.progress);
        }

        /**
         * Copy the entered values into the ProductComparisonItem and return it.
         */
        public ProductComparisonItem buildItem() {
            // Present whenever this holder is registered, because onBindViewHolder stores both for
            // the item.
            ProductComparisonInventoryAdapter inventoryAdapter = inventoryAdapters.get(item);
            List<ProductComparisonItemStockInventory> inventories = inventoryAdapter.collectInventories();
            double price = priceEditText.getCurrencyDouble();
            // The item's price, brand, sku and inventories are overwritten with what the fields
            // show, so the returned object is the list's own item rather than a copy.
            item.setProductPrice(price);
            item.setProductBrand(brandEditText.getText().toString());
            item.setProductSku(skuEditText.getText().toString());
            item.setProductCompetitorStockInventories(inventories);
            return item;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

}

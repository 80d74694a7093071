/*
 * Binds each comparison item to a row showing brand, SKU, a Rupiah-formatted price, a photo list
 * and a nested list of stock inventories. For each row it builds an upload folder path from the
 * company, visitee and visit ids in AppPreferences, the comparison's code, and the item's brand
 * and code. It keeps one PhotoInputRowAdapter per path in a map, so a rebound row gets back the
 * same photo adapter instance. The inventory list gets a new InventoryTypeAdapter on every bind.
 * All photo adapters share the photo-row listener passed in at construction.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.elsavex.advoticssalesforce.models.ProductComparisonItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductComparisonAdapter extends RecyclerView.Adapter<ProductComparisonAdapter.ProductComparisonViewHolder> {
    private final List<ProductComparisonItem> items;
    private final ProductComparison productComparison;
    /**
     * Holds the photo-row listener that getListener hands to every PhotoInputRowAdapter. The
     * ProductComparisonListener argument of the constructor is not stored.
     */
    private final PhotoInputRowAdapter.PhotoInputRowListener listener;
    /**
     * Keyed by upload folder path, so two items whose ids, brand and code give the same path share
     * one photo adapter.
     */
    private final Map<String, PhotoInputRowAdapter> photoAdapters = new HashMap<>();

    public ProductComparisonAdapter(final ProductComparison productComparison,
                                    final List<ProductComparisonItem> items,
                                    final ProductComparisonFragment.ProductComparisonListener listener,
                                    final PhotoInputRowAdapter.PhotoInputRowListener photoRowListener) {
        this.productComparison = productComparison;
        this.items = items;
        this.listener = photoRowListener;
    }

    @Override
    public void onBindViewHolder(final ProductComparisonViewHolder holder,
                                 final int position) {
        final Context context = holder.itemView.getContext();
        holder.item = items.get(position);
        // A null price clears the field so that a recycled row does not show the previous item's
        // price. Otherwise CurrencyFormatter formats the price as Rupiah.
        if (holder.item.getProductPrice() != null) {
            final String formattedPrice = CurrencyFormatter.getInstance().formatRupiah(holder.item.getProductPrice());
            holder.priceInput.setText(formattedPrice);
        }
        else {
            holder.priceInput.setText("");
        }
        final Integer companyId = AppPreferences.getInstance().getCompanyId();
        final Integer visiteeId = AppPreferences.getInstance().getVisiteeId();
        final Integer visitId = AppPreferences.getInstance().getVisitId();

        // The comparison's product code fills the project slot of the folder format, while brand
        // and code come from the item.
        final String projectId = productComparison.getProductCode();
        final String productBrand = holder.item.getProductBrand();
        final String productCode = holder.item.getProductCode();
        // The path depends only on these six values, so rebinding the same item in the same visit
        // finds the adapter created earlier.
        final String folderForProject =
                AppConfig.getInstance().createStorageHelper(context).formatMessage(R.string.s3_product_comparison_folder_format,  companyId, visiteeId, visitId, projectId, productBrand, productCode);

        // One photo adapter is kept per upload folder. It starts from an empty image list and is
        // reused when the row is bound again.
        PhotoInputRowAdapter fileUploadInputRowAdapter = photoAdapters.get(folderForProject);
        if (fileUploadInputRowAdapter == null) {
            final ArrayList<ImageItem> NO_IMAGES = new ArrayList<>();
            fileUploadInputRowAdapter = new PhotoInputRowAdapter(context, folderForProject, false, true, NO_IMAGES, getListener());
            photoAdapters.put(folderForProject, fileUploadInputRowAdapter);
        }
        holder.photoList.setAdapter(fileUploadInputRowAdapter);
        // Brand and SKU are cleared on null for the same recycling reason as the price.
        if (holder.item.getProductBrand() != null) {
            holder.brandText.setText(holder.item.getProductBrand());
        }
        else {
            holder.brandText.setText("");
        }
        if (holder.item.getProductSku() != null) {
            holder.skuText.setText(holder.item.getProductSku());
        }
        else {
            holder.skuText.setText("");
        }
        // Unlike the photo adapter, a new inventory adapter is built on each bind, so nothing
        // carries over between binds.
        final InventoryTypeAdapter inventoryTypeAdapter = new InventoryTypeAdapter(holder.item.getProductCompetitorStockInventories());
        holder.inventoryList.setAdapter(inventoryTypeAdapter);
    }

    public PhotoInputRowAdapter.PhotoInputRowListener getListener() {
        return listener;
    }

    @Override
    public ProductComparisonViewHolder onCreateViewHolder(final ViewGroup parent,
                                                          final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_view_productcomparisonitem, parent, false);
        return new ProductComparisonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The item list is used directly and must be non-null here.
        return items.size();
    }


    public class ProductComparisonViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the same view as the inherited itemView; onBindViewHolder reads its context from
         * it.
         */
        public final View itemView;
        public final TextView brandText;
        public final TextView skuText;
        public final ThousandSeparatorEditText priceInput;
        public final RecyclerView photoList;
        public final RecyclerView inventoryList;
        public ProductComparisonItem item;

        public ProductComparisonViewHolder(final View view) {
            super(view);
            itemView = view;
            brandText = (TextView) view.findViewById(R.id.textView_productBrand);
            skuText = (TextView) view.findViewById(R.id.textView_productSku);
            priceInput = (ThousandSeparatorEditText) view.findViewById(R.id.editText_productPrice);
            photoList = (RecyclerView) view.findViewById(R.id.recyclerView_photoItems);
            inventoryList = (RecyclerView) view.findViewById(R.id.recyclerView_inventoryTypes);
        }

    }
}

/*
 * Supplies product suggestions to an auto-complete field by querying the local product table each
 * time the filter runs. Callers can narrow the query before typing by setting product groups,
 * brands, a price range, an extra SQL fragment and the fallback flag. performFiltering builds one
 * SQL string and a matching list of bind arguments, and the DAO runs them through
 * SimpleSQLiteQuery. publishResults then swaps the rows into the adapter. When nothing matches,
 * the adapter shows the list given to the constructor instead, unless suppressFallback is set.
 * getView draws each suggestion row, and convertResultToString sets the text put into the field on
 * selection.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.daos.ProductDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductAutoCompleteAdapter extends ArrayAdapter<Product> {

    public void setBrandModels(List<BrandModel> brandModels) {
        this.brandModels = brandModels;
    }

    /**
     * Null or empty means no brand restriction. Entries whose integer id is null are skipped when
     * the IN list is built.
     */
    private List<BrandModel> brandModels;

    public void setProductGroups(List<ProductGroupModel> productGroups) {
        this.productGroups = productGroups;
    }

    private List<ProductGroupModel> productGroups;

    /**
     * A copy of the constructor's list, kept apart from the adapter's live contents.
     * publishResults clears the live contents, so this copy is what the fallback restores.
     */
    private List<Product> products = new ArrayList<>();

    public void setSuppressFallback(Boolean suppressFallback) {
        this.suppressFallback = suppressFallback;
    }
    /**
     * When true, an empty result leaves the suggestion list empty instead of refilling it with the
     * constructor's products.
     */
    private Boolean suppressFallback = false;

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }
    /**
     * With the defaults of -1 and Double.MAX_VALUE, BETWEEN admits every price. Prices of zero or
     * below are still excluded unless the allow-zero-price preference is on.
     */
    private Double minPrice = -1d;

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    private Double maxPrice = Double.MAX_VALUE;

    public void setExtraCondition(String extraCondition) {
        this.extraCondition = extraCondition;
    }

    /**
     * Appended as written, after the inventory clause and before the search clause. It adds no
     * bind arguments, so a ? inside it would shift every later argument out of place.
     */
    private String extraCondition;

    /**
     * Chooses whether the price column or product_carton_price is used for the range and the
     * zero-price check.
     */
    private boolean useUnitPrice = true; //false for carton price
    private boolean searchByDisplayName = true;

    public ProductAutoCompleteAdapter(@NonNull Context context, @NonNull List<Product> objects) {
        this(context, objects, true, true);
    }

    public ProductAutoCompleteAdapter(@NonNull Context context, @NonNull List<Product> objects, boolean useUnitPrice, boolean searchByDisplayName) {
        super(context, R.layout.auto_complete_product_layout, objects);
        this.products.addAll(objects);
        this.setDropDownViewResource(android.R.layout.simple_list_item_1);
        this.useUnitPrice = useUnitPrice;
        this.searchByDisplayName = searchByDisplayName;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A null entry gets a fresh simple_list_item_1 row showing the nothing-selected text. Real
        // entries go through ArrayAdapter with the drop-down resource set in the constructor.
        Product entry = getItem(position);
        View rootView = entry == null
                ? LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, true)
                : super.getDropDownView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(android.R.id.text1);
        if(entry != null) {
            textView.setText(entry.getProductName());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Product entry = getItem(position);
        // convertView is not reused, so every call inflates a new row.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.auto_complete_product_layout, null, true);

        TextView textView = (TextView) rootView.findViewById(R.id.textView_productName);
        if(entry != null) {
            // The code line is shown above the name when display-name search is on or the app
            // config's SHOW_PRODUCT_CODE flag is set. Otherwise only the display name is shown.
            boolean enableAutocompleteProduct = this.searchByDisplayName || app.AppConfig.SHOW_PRODUCT_CODE.booleanValue();
            String productName = enableAutocompleteProduct
                    ? entry.getProductCodeInDisplay() + "\n" + entry.getProductNameInDisplay()
                    : entry.getProductNameInDisplay();
            textView.setText(productName);
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public Filter getFilter() {
        return productFilter;
    }

    private Filter productFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            if (resultValue != null) {
                Product entry = (Product) resultValue;
                return entry.getProductName();
            } else
                return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // ArrayAdapter's Filter calls this off the UI thread, so the database query runs here
            // and not in publishResults.
            AdvosalesDatabaseDefinition databaseDefinition = AppConfig.getInstance().getDatabase();
            List<Product> productList = new ArrayList<>();

            Boolean productGroupFlag = ValidationUtils.isNotEmpty(productGroups);
            Boolean brandModelFlag = ValidationUtils.isNotEmpty(brandModels);

            // Models whose ids are all null give an empty array, and the matching IN clause is
            // then left out entirely.
            Integer[] productGroupInt = productGroupFlag ? toProductGroupIds(productGroups) : new Integer[0];
            Integer[] brandModelInt = brandModelFlag ? toBrandIds(brandModels) : new Integer[0];
            boolean allowZeroPrice = AppPreferences.getInstance().isAllowZeroPrice();
            boolean allowZeroInventory = AppPreferences.getInstance().isAllowZeroInventory();

            ProductDao productDao = databaseDefinition.getProductDao();
            Integer companyId = AppPreferences.getInstance().getCompanyId();
            // With company id 7 this gives "SELECT * FROM product cp WHERE  company_id = 7 AND ".
            // With a null id the WHERE leads straight into the price clause.
            String limitString = " company_id = " + companyId + " AND ";
            String companyIdWhereClause = companyId == null ? "" : limitString;

            String sql = "SELECT * FROM product cp WHERE " + companyIdWhereClause;
            List<Object> bindArgs = new ArrayList<>();
            // bindArgs must follow the order of the ? marks: price minimum and maximum, then group
            // ids, then brand ids, then the LIKE patterns. For example, two groups and no brands
            // with display-name search give [min, max, g1, g2, p, p, p, p].
            if (useUnitPrice) {
                sql += "(price BETWEEN ? AND ?) ";
                bindArgs.add(minPrice);
                bindArgs.add(maxPrice);
                if(!allowZeroPrice)
                    sql += "AND price > 0 ";
            } else {
                sql += "(product_carton_price BETWEEN ? AND ?) ";
                bindArgs.add(minPrice);
                bindArgs.add(maxPrice);
                if(!allowZeroPrice)
                    sql += "AND product_carton_price > 0 ";
            }

            if(productGroupInt.length > 0) {
                sql += "AND (product_group_id IN (" + buildPlaceholders(productGroupInt.length) + ")) ";
                bindArgs.addAll(Arrays.asList(productGroupInt));
            }

            if(brandModelInt.length > 0) {
                sql += "AND (product_brand IN (" + buildPlaceholders(brandModelInt.length) + ")) ";
                bindArgs.addAll(Arrays.asList(brandModelInt));
            }

            if (!allowZeroInventory) {
                sql += "AND (total_on_hand > 0) ";
            }

            if(extraCondition != null) {
                sql += extraCondition;
            }

            // The same %text% pattern is bound to each searched column, four with display-name
            // search and two without. The result is capped at 100 rows.
            if(searchByDisplayName) {
                sql += "AND (cp.product_name LIKE ? OR cp.product_code LIKE ? OR cp.product_display_name LIKE ? OR cp.product_display_code LIKE ?)";
                sql += " LIMIT 100";
                bindArgs.add("%" + constraint + "%");
                bindArgs.add("%" + constraint + "%");
                bindArgs.add("%" + constraint + "%");
                bindArgs.add("%" + constraint + "%");
            } else {
                sql += "AND (cp.product_name LIKE ? OR cp.product_code LIKE ?)";
                sql += " LIMIT 100";
                bindArgs.add("%" + constraint + "%");
                bindArgs.add("%" + constraint + "%");
            }

            List<Product> products = productDao.findAllProducts(new SimpleSQLiteQuery(sql, bindArgs.toArray()));

            // productList is always empty at this point, so it always takes a copy of the query
            // rows.
            if (!ValidationUtils.isNotEmpty(productList)) {
                productList = new ArrayList<>(products);
            }

            Logger.getInstance().logInfo(getClass().getSimpleName(), constraint.toString());
            FilterResults filterResults = new FilterResults();
            // With no rows, values stays null. publishResults reads that as no match and uses the
            // fallback.
            if(!productList.isEmpty()) {
                filterResults.values = productList;
                filterResults.count = productList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, and the adapter contents are replaced entirely on each call.
            ProductAutoCompleteAdapter.this.clear();
            if (results != null && results.values != null) {
                ProductAutoCompleteAdapter.this.addAll((ArrayList<Product>) results.values);
            } else if (!suppressFallback) {
                ProductAutoCompleteAdapter.this.addAll(products);
            }
            ProductAutoCompleteAdapter.this.notifyDataSetChanged();
        }

        // One "?" per id, so each id is bound as its own IN argument
        private String buildPlaceholders(int count) {
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < count; index++) {
                if (index > 0)
                    builder.append(", ");
                builder.append("?");
            }
            return builder.toString();
        }

        private Integer[] toBrandIds(List<BrandModel> brandModels) {
            List<Integer> collections = new ArrayList<>();
            for(BrandModel model : brandModels) {
                if (model.getBrandIdInteger() != null)
                    collections.add(model.getBrandIdInteger());
            }

            return collections.toArray(new Integer[0]);
        }

        private Integer[] toProductGroupIds(List<ProductGroupModel> productGroups) {
            List<Integer> collections = new ArrayList<>();
            for(ProductGroupModel model : productGroups) {
                if (model.getProductGroupIdInteger() != null)
                    collections.add(model.getProductGroupIdInteger());
            }

            return collections.toArray(new Integer[0]);
        }
    };

}

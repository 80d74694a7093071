/*
 * Shows each sales order item as an editable row in a RecyclerView and writes edits straight back
 * into the shared item list. Binding a row records its quantity and discount EditTexts per item in
 * three maps, fills them from the item, and looks the product name up through the request handler.
 * The text watchers attached at creation then parse user input into the matching item and call the
 * listener's onDataChanged. validateItems reads the same maps to flag rows whose quantities fail
 * the empty-or-zero check. ensureEmptyRow keeps one row without a product code, which
 * validateItems expects to be the last row; selectProduct and removeItem change the list and
 * notify the view.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.itemedit;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.EditTextChecks;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ProductAutoCompleteAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that displays editable {@link SalesOrderItem} rows.
 */
public class SalesOrderItemAdapter extends RecyclerView.Adapter<SalesOrderItemAdapter.SalesOrderItemViewHolder> {

    private Context context;
    /**
     * Backing list passed in by the caller and kept by reference, so rows added, replaced and
     * removed here change the caller's list too.
     */
    private final List<SalesOrderItem> items;
    private final List<Product> products;
    private final SalesOrderItemEditFragment.OnSalesOrderItemInteractionListener listener;
    /**
     * Per item, the input of the row it was last bound to. The constructor seeds each starting
     * item with null, and the watchers skip items whose entry is still null, so an item that was
     * never bound is never matched.
     */
    private final Map<SalesOrderItem, EditText> unitQuantityInputs;
    private final Map<SalesOrderItem, EditText> cartonQuantityInputs;
    private final Map<SalesOrderItem, EditText> discountInputs;

    /**
     * Number of rows flagged by the last validateItems call; reset at the start of each call.
     */
    private int invalidCount;


    public SalesOrderItemAdapter(Context context, List<SalesOrderItem> items,
                                 List<Product> products, SalesOrderItemEditFragment.OnSalesOrderItemInteractionListener listener) {
        this.context = context;
        this.items = items;
        this.products = products;
        this.listener = listener;

        unitQuantityInputs = new HashMap<>();
        cartonQuantityInputs = new HashMap<>();
        discountInputs = new HashMap<>();

        for (SalesOrderItem item : this.items) {
            cartonQuantityInputs.put(item, null);
            unitQuantityInputs.put(item, null);
            discountInputs.put(item, null);
        }
        invalidCount = 0;
    }

    /**
     * Appends a fresh SalesOrderItem and reports the insertion at the last index, so only the new
     * row is bound.
     */
    private void addBlankRow() {
        SalesOrderItem newItem = new SalesOrderItem();
        items.add(newItem);
        notifyItemInserted(items.size() - 1);
    }

    public Context getContext() {
        return context;
    }

    public List<SalesOrderItem> getItems() {
        return items;
    }

    /**
     * Checks every row except the last and flags a row only when isTextEmptyOrZero holds for both
     * its carton and unit inputs; a row passes as long as either input fails that check. Returns
     * true only when no row was flagged.
     */
    public boolean validateItems() {
        invalidCount = 0;

        // Works on a copy, so dropping the last row for the check leaves the adapter's list
        // intact.
        List<SalesOrderItem> dummyItems = new ArrayList<>();
        dummyItems.addAll(items);

        // the last row is the blank entry row and is not validated
        dummyItems.remove(items.size() - 1);
        for (SalesOrderItem item : dummyItems) {
            EditText unitQuantityInput = unitQuantityInputs.get(item);
            EditText cartonQuantityInput = cartonQuantityInputs.get(item);
            boolean unitQuantityEmpty = EditTextChecks.isTextEmptyOrZero(unitQuantityInput);
            boolean cartonQuantityEmpty = EditTextChecks.isTextEmptyOrZero(cartonQuantityInput);
            if (unitQuantityEmpty && cartonQuantityEmpty) {
                invalidCount++;
                if (cartonQuantityEmpty) {
                    cartonQuantityInput.setError(getContext().getResources().getString(R.string.fill_the_column));
                    // Each flagged row takes focus in turn, so the last flagged row keeps it.
                    cartonQuantityInput.requestFocus();
                } else if (unitQuantityEmpty) {
                    unitQuantityInput.setError(getContext().getResources().getString(R.string.fill_the_column));
                    unitQuantityInput.requestFocus();
                }
            }
        }
        return invalidCount == 0;
    }


    /**
     * Watchers are added here rather than in onBindViewHolder, so a recycled holder keeps exactly
     * one watcher per input instead of gaining another on every bind.
     */
    @Override
    public SalesOrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_edit_salesorderitem_detail_row, parent, false);
        SalesOrderItemViewHolder holder = new SalesOrderItemViewHolder(view);
        holder.discountInput.addTextChangedListener(createDiscountWatcher(holder));
        holder.cartonQuantityInput.addTextChangedListener(createCartonQuantityWatcher(holder));
        holder.unitQuantityInput.addTextChangedListener(createUnitQuantityWatcher(holder));
        return holder;
    }

    /**
     * The holder's watchers are attached once, when it is created. The setText calls below
     * therefore run afterTextChanged, which writes the parsed value back into the item and calls
     * onDataChanged. A null quantity is shown as "" and is stored as 0.
     */
    @Override
    public void onBindViewHolder(final SalesOrderItemViewHolder holder, final int position) {
        final SalesOrderItem item = items.get(position);
        // Row numbers are 1-based, so position 0 shows 1.
        holder.itemNumberView.setText(String.valueOf(position + 1));

        // Each bind gives its autocomplete adapter a new list holding the products, so that
        // adapter never holds the shared products list itself.
        List<Product> productList = new ArrayList<>();
        productList.addAll(products);
        ProductAutoCompleteAdapter autoCompleteAdapter = new ProductAutoCompleteAdapter(getContext(), productList);

        holder.productCodeInput.setAdapter(autoCompleteAdapter);
        // The dropdown spans the screen width minus one horizontal margin dimension.
        holder.productCodeInput.setDropDownWidth(getContext().getResources().getDisplayMetrics().widthPixels - getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin_6));

        // Looks up the item's product code asynchronously. The result is applied on the UI thread
        // only when the context is an Activity. The field then shows the product name only when
        // the returned code equals the item's code; otherwise it is cleared, so a row with a null
        // code ends with an empty field.
        AppConfig.getInstance()
                .createRequestHandler(context)
                .getProductByCode(item.getProductCode(), new ResultCallback<Product>() {
                    @Override
                    public void onSuccessResponse(Product result) {
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> {
                                if (result == null || result.getProductCode() == null || !result.getProductCode().equals(item.getProductCode())) {
                                    holder.productCodeInput.setText("");
                                } else {
                                    holder.productCodeInput.setText(result.getProductName());
                                }
                            });
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {

                    }
                });

        holder.pricePerItemView.setText(item.getPrintablePrice());
        holder.totalPriceView.setText(item.getPrintableTotalPrice());

        // Points this item at the holder's input, which validateItems reads.
        discountInputs.put(item, holder.discountInput);
        final EditText discountInput = discountInputs.get(item);
        // intValue drops any fraction, so a stored discount of 12.5 is shown as 12.
        if (item.getDiscount() != null) {
            discountInput.setText(String.valueOf(item.getDiscount().intValue()));
        } else {
            discountInput.setText("");
        }

        cartonQuantityInputs.put(item, holder.cartonQuantityInput);
        final EditText cartonQuantityInput = cartonQuantityInputs.get(item);
        if (item.getCartonQuantity() != null) {
            cartonQuantityInput.setText(String.valueOf(item.getCartonQuantity()));
        } else {
            cartonQuantityInput.setText("");
        }

        unitQuantityInputs.put(item, holder.unitQuantityInput);
        final EditText unitQuantityInput = unitQuantityInputs.get(item);
        if (item.getUnitQuantity() != null) {
            unitQuantityInput.setText(String.valueOf(item.getUnitQuantity()));
        } else {
            unitQuantityInput.setText("");
        }


        // The listener captures the position at bind time. removeItem rebinds the rows after a
        // removal, which refreshes that position.
        holder.productCodeInput.setOnItemClickListener(createProductClickListener(position));
        holder.productCodeInput.requestFocus();


        // A row without a product code is the blank entry row. Its button is hidden and given a
        // no-op listener, replacing any listener this recycled holder still carries from an
        // earlier item.
        boolean hideDeleteBtn = item.getProductCode() == null;
        if (hideDeleteBtn) {
            hideDeleteButton(holder.deleteButton);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //empty
                }
            });
        } else {
            showDeleteButton(holder.deleteButton);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion goes to the listener with the item and its bind-time position; the
                    // list itself changes only when removeItem is called.
                    listener.onItemDelete(item, position);
                }
            });
        }
    }

    /**
     * Appends a blank row only when no item lacks a product code, so repeated calls add at most
     * one.
     */
    public void ensureEmptyRow() {
        boolean hasBlankRow = false;
        for (SalesOrderItem item : items) {
            if (item.getProductCode() == null) {
                hasBlankRow = true;
                break;
            }
        }
        if (!hasBlankRow) {
            addBlankRow();
        }
    }

    private void showDeleteButton(Button deleteButton) {
        deleteButton.setBackgroundResource(R.drawable.asset_28_ic_red_close_button);
        deleteButton.setVisibility(View.VISIBLE);
    }

    private void hideDeleteButton(Button deleteButton) {
        // INVISIBLE rather than GONE keeps the button's space, so this row lines up with rows that
        // show the button.
        deleteButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * afterTextChanged updates the item this holder's row is bound to, found by its adapter
     * position.
     */
    private TextWatcher createUnitQuantityWatcher(final SalesOrderItemViewHolder holder) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // find the item this holder's row is bound to
                for (SalesOrderItem item : items) {
                    EditText unitQuantityInput = unitQuantityInputs.get(item);
                    if (unitQuantityInput == null) {
                        continue;
                    }
                    // Compares the list index with the holder's current adapter position, so the
                    // watcher edits whichever item the holder is bound to now.
                    if (getItems().indexOf(item) == holder.getAdapterPosition()) {
                        String quantityString = s.toString();
                        // Text that is empty, not an integer or beyond int range stores 0: "" and
                        // "3000000000" give 0, and "7" gives 7.
                        int quantity;
                        try {
                            quantity = Integer.valueOf(quantityString);
                        } catch (NumberFormatException e) {
                            quantity = 0;
                        }
                        item.setUnitQuantity(quantity);
                        // indexOf finds the slot just matched, so set writes the same object back
                        // into its own slot.
                        int itemPosition = getItems().indexOf(item);
                        if (itemPosition > -1) {
                            getItems().set(itemPosition, item);
                        }

                        // This holder's total shows its item's total.
                        holder.totalPriceView
                                .setText(item.getPrintableTotalPrice());
                        // Fires after every matched change, including those caused by setText
                        // during binding.
                        listener.onDataChanged();
                    }
                }
            }
        };
    }

    /**
     * Like the quantity watchers, this updates the item bound to this holder's row.
     */
    private TextWatcher createDiscountWatcher(final SalesOrderItemViewHolder holder) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (SalesOrderItem item : items) {
                    EditText discountInput = discountInputs.get(item);
                    if (discountInput == null) {
                        continue;
                    }
                    if (getItems().indexOf(item) == holder.getAdapterPosition()) {
                        // The discount is parsed as a double, so "12.5" stores 12.5, while empty
                        // or unparsable text stores 0.
                        String discountString = s.toString();
                        double discount;
                        try {
                            discount = Double.valueOf(discountString);
                        } catch (NumberFormatException e) {
                            discount = 0;
                        }
                        item.setDiscount(discount);
                        int itemPosition = getItems().indexOf(item);
                        if (itemPosition > -1) {
                            getItems().set(itemPosition, item);
                        }

                        // With empty text the stored discount becomes 0, but the total label keeps
                        // its old value until the next non-empty edit or rebind.
                        if (!TextUtils.isEmpty(s.toString())) {
                            holder.totalPriceView.setText(item.getPrintableTotalPrice());
                        }
                        listener.onDataChanged();
                    }
                }
            }
        };
    }

    /**
     * Like the unit watcher, this updates the item bound to this holder's row. Unparsable text
     * stores 0.
     */
    private TextWatcher createCartonQuantityWatcher(final SalesOrderItemViewHolder holder) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (SalesOrderItem item : items) {
                    EditText cartonQuantityInput = cartonQuantityInputs.get(item);
                    if (cartonQuantityInput == null) {
                        continue;
                    }
                    if (getItems().indexOf(item) == holder.getAdapterPosition()) {
                        String quantityString = s.toString();
                        int quantity;
                        try {
                            quantity = Integer.valueOf(quantityString);
                        } catch (NumberFormatException e) {
                            quantity = 0;
                        }
                        item.setCartonQuantity(quantity);
                        int itemPosition = getItems().indexOf(item);
                        if (itemPosition > -1) {
                            getItems().set(itemPosition, item);
                        }

                        // Unlike the discount watcher, this refreshes the total even for empty
                        // text.
                        holder.totalPriceView
                                .setText(item.getPrintableTotalPrice());
                        listener.onDataChanged();
                    }
                }
            }
        };
    }

    /**
     * Reports the chosen Product together with the row position captured at bind time; the adapter
     * changes nothing until selectProduct is called.
     */
    private AdapterView.OnItemClickListener createProductClickListener(final int position) {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                final Product product = (Product) parent.getItemAtPosition(pos);
                listener.onProductSelected(product, position);
            }
        };
    }

    /**
     * Returns early, without a rebind, when the row already holds this product's code. Otherwise
     * it copies the code, price and units per carton into the row's item, and notifyItemChanged
     * rebinds the row. The rebind refreshes the price and total labels and shows the delete button
     * once the code is non-null.
     */
    public void selectProduct(final Product product, int position) {
        SalesOrderItem itemAtPosition = getItems().get(position);
        if (itemAtPosition.getProductCode() != null && itemAtPosition.getProductCode().equals(product.getProductCode())) {
            return;
        }

        if (product == null) {
            return;
        }

        itemAtPosition.setProductCode(product.getProductCode());
        itemAtPosition.setPrice(product.getPrice());
        itemAtPosition.setUnitPerCarton(product.getUnitPerCarton());

        getItems().set(position, itemAtPosition);
        notifyItemChanged(position);
    }

    /**
     * Removes by position only. notifyItemRangeChanged from that position rebinds the rows that
     * follow, so their numbers and the positions captured by their click listeners are renewed.
     */
    public void removeItem(SalesOrderItem salesOrderItem, int position) {
        getItems().remove(position);
        notifyItemRangeChanged(position, items.size() - position + 1);
    }

    /**
     * Holds one row's views, each looked up once by id when the row is inflated.
     */
    public class SalesOrderItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemNumberView;
        public final ElsavexEditText productCodeInput;
        public final TextView pricePerItemView;
        public final EditText discountInput;
        public final EditText cartonQuantityInput;
        public final EditText unitQuantityInput;
        public final TextView totalPriceView;
        public final Button deleteButton;

        public SalesOrderItemViewHolder(View view) {
            super(view);
            itemNumberView = view.findViewById(R.id.sales_order_item_number);
            pricePerItemView = view.findViewById(R.id.sales_order_per_item_price);
            totalPriceView = view.findViewById(R.id.sales_order_per_item_total_price);
            productCodeInput = view.findViewById(R.id.sales_order_item_sku);
            cartonQuantityInput = view.findViewById(R.id.sales_order_item_carton_sum);
            unitQuantityInput = view.findViewById(R.id.sales_order_item_unit_sum);
            discountInput = view.findViewById(R.id.sales_order_item_discount);
            deleteButton = view.findViewById(R.id.button_salesOrderItemAction);
        }
    }
}

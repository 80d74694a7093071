/*
 * Renders each MerchandiseRow as a numbered line with an autocomplete SKU field, a quantity field
 * and a remove button. The rows list is shared by reference with the fragment, which reads it
 * through getItems. A row whose merchandise code is null counts as the blank input row;
 * ensureEmptyRow and setLastMerchandise add or fill it. Each bind records the holder on its row
 * through row.bind, and updateQuantities and removeItem later read it back through getViewHolder.
 * The merchandise name is looked up asynchronously, and isBoundTo discards results for holders
 * rebound in the meantime. SKU selections and remove clicks go to the listener instead of changing
 * the list here.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.base.model.MerchandiseRow;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.MerchandiseAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * {@link RecyclerView.Adapter} that displays editable merchandise rows.
 */
public class MerchandiseItemAdapter extends RecyclerView.Adapter<MerchandiseItemAdapter.MerchandiseItemViewHolder> {

    /**
     * The caller's list instance, changed in place by the add and remove methods.
     */
    private final List<MerchandiseRow> items;
    /**
     * Catalog copied into every row's autocomplete dropdown.
     */
    private final List<MerchandiseModel> merchandises;
    private final MerchandiseDetailFragment.OnItemInteractionListener listener;
    private Context context;

    public MerchandiseItemAdapter(final Context context,
                                  final List<MerchandiseRow> items,
                                  final List<MerchandiseModel> merchandises,
                                  final MerchandiseDetailFragment.OnItemInteractionListener listener) {
        this.context = context;
        this.items = items;
        this.merchandises = merchandises;
        this.listener = listener;
    }

    private void addEmptyRow() {
        final MerchandiseRow newRow = new MerchandiseRow();
        items.add(newRow);
        notifyItemInserted(items.size() - 1);
    }

    // Adds an empty row unless the list already contains one
    public void ensureEmptyRow() {
        boolean containsEmptyRow = false;
        for (MerchandiseRow mRow : items) {
            // getMerchandise() is dereferenced for every row, so each row, including a freshly
            // created blank one, needs a non-null merchandise object.
            if (mRow.getMerchandise().getMerchandiseCode() == null) {
                containsEmptyRow = true;
                break;
            }
        }
        if (!containsEmptyRow) {
            addEmptyRow();
        }
    }

    public void updateQuantities() {
        for (MerchandiseRow mRow : items) {
            // Empty text becomes "0", so "" gives 0 and "12" gives 12. Text that is not a number
            // makes NumberUtils.createInteger throw NumberFormatException.
            mRow.setQuantity(NumberUtils.createInteger(StringUtils.defaultIfEmpty(mRow.getViewHolder().quantityText.getEditableText(),
                    "0").toString()));
        }
    }

    public Context getContext() {
        return context;
    }

    public List<MerchandiseRow> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final MerchandiseItemViewHolder holder, final int position) {
        final MerchandiseRow row = items.get(position);
        // Shown numbers are 1-based: position 0 displays "1".
        holder.itemNumberText.setText(String.valueOf(position + 1));

        // init auto completion merchandise list
        List<MerchandiseModel> newList = new ArrayList<>();
        // Each bind gets its own copy of the catalog, so the dropdown adapter never holds the
        // shared list.
        newList.addAll(merchandises);
        final MerchandiseAdapter merchandiseAdapter =
                new MerchandiseAdapter(getContext(), R.layout.simple_list_item, newList);
        // A recycled holder may still show text or a disabled state from another row. The field is
        // reset here and filled only if the lookup below matches.
        holder.skuText.setText("");
        holder.skuText.setEnabled(true);
        holder.skuText.setAdapter(merchandiseAdapter);

        // Make sure the interaction item (dropdownlist) width can fill the window
        holder.skuText.setDropDownWidth(getContext().getResources().getDisplayMetrics().widthPixels -
                getContext().getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin_6));

        // set sales order item
        final String merchandiseCode = row.getMerchandise().getMerchandiseCode();
        final String quantity = String.valueOf(row.getQuantity());

        final ResultCallback<MerchandiseModel> resultCallback = new ResultCallback<MerchandiseModel>() {
            @Override
            public void onSuccessResponse(MerchandiseModel entity) {
                // The response may arrive off the UI thread, so the view update is posted to it.
                // The result is dropped when the context is not an Activity.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(() -> {
                        // By the time the response arrives, the holder may show a different row.
                        // isBoundTo prevents writing another row's name into it.
                        if (entity != null && isBoundTo(holder, row)) {
                            final String merchandiseCode1 = entity.getMerchandiseCode();
                            // For the blank row merchandiseCode is null, so equals fails and the
                            // field stays empty and editable. A matching code shows the name and
                            // locks the field.
                            if (merchandiseCode1 != null && merchandiseCode1.equals(merchandiseCode)) {
                                holder.skuText.setText(entity.getMerchandiseName());
                                holder.skuText.dismissDropDown();
                                holder.skuText.setEnabled(false);
                            } else {
                                holder.skuText.setText("");
                            }
                        }
                    });
                }
            }
        };

        final ErrorCallback errorCallback = new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // errors are ignored here
            }
        };

        // The lookup is also issued for blank rows, with a null code.
        loadMerchandise(context, merchandiseCode, resultCallback, errorCallback);
        // set click listener
        holder.skuText.setOnItemClickListener(createItemClickListener(holder.dummyText));
        // if at most one merchandise is available --> set focus on the sku text
        if (merchandises.size() <= 1) {
            // With zero or one catalog entries, the SKU field takes focus on every bind.
            holder.skuText.requestFocus();
        }

        holder.quantityText.setText(quantity);

        final boolean emptyRow = merchandiseCode == null;
        if (emptyRow) {
            // INVISIBLE keeps the button's space in the layout. The no-op listener replaces a
            // remove listener left from an earlier binding.
            hideButton(holder.actionButton);
            holder.actionButton.setOnClickListener(view -> {
                // Nothing is to be done on empty rows
            });
        } else {
            showRemoveButton(holder.actionButton);
            // position is fixed at bind time. removeItem's range notification rebinds the later
            // rows, refreshing their captured positions.
            holder.actionButton.setOnClickListener(view -> listener.onItemRemove(position));
        }

        // Records this holder on the row for updateQuantities and removeItem. It must run on each
        // bind so the row points at its current holder.
        row.bind(holder);
    }

    @Override
    public MerchandiseItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_edit_salesorder_merchandiseitem_detail_row, parent, false);
        return new MerchandiseItemViewHolder(view);
    }

    public void removeItem(int position) {
        // The removed row's holder is re-enabled before removal, so a holder locked by a name
        // match is not reused in a disabled state.
        final MerchandiseItemViewHolder itemViewHolder = getItems().get(position).getViewHolder();
        itemViewHolder.skuText.setEnabled(true);
        getItems().remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed position onward, so later rows get new numbers and remove
        // positions. Removing index 1 of 4 shifts rows 2 and 3 to 1 and 2.
        notifyItemRangeChanged(position, getItems().size());
    }

    private boolean isBoundTo(final MerchandiseItemViewHolder holder, final MerchandiseRow row) {
        final int current = holder.getAdapterPosition();
        // Compares by identity: the holder must still sit at a valid position inside the list, and
        // that position must hold this exact row object.
        return current != RecyclerView.NO_POSITION && current < items.size() && items.get(current) == row;
    }

    private void showRemoveButton(Button actionButton) {
        actionButton.setBackgroundResource(R.drawable.asset_28_ic_red_close_button);
        actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void loadMerchandise(final Context ctx, final String merchandiseCode, final ResultCallback<MerchandiseModel> resultCallback,
                                 final ErrorCallback errorCallback) {
        AppConfig.getInstance().createRequestHandler(ctx).getMerchandiseItem(merchandiseCode, resultCallback, errorCallback);
    }

    private void hideButton(Button actionButton) {
        // INVISIBLE rather than GONE, so row layout widths stay aligned.
        actionButton.setVisibility(View.INVISIBLE);
    }

    private AdapterView.OnItemClickListener createItemClickListener(EditText editTextPosition) {
        return (adapterView, view, position, l) -> {
            MerchandiseModel selectedItem = (MerchandiseModel) adapterView.getItemAtPosition(position);
            // position is the index in the filtered dropdown. Focus then moves to the extra edit
            // field, off the SKU field.
            listener.onMerchandiseSelected(selectedItem, position);
            editTextPosition.requestFocus();
        };
    }

    public void setLastMerchandise(MerchandiseModel selectedMerchandise) {
        // Throws IndexOutOfBoundsException on an empty list. After filling, no blank row remains
        // until ensureEmptyRow adds one.
        int lastItemPos = this.items.size() - 1;
        MerchandiseRow lastItem = this.items.get(lastItemPos);
        MerchandiseRow itemToAdd;
        // Example: with 3 rows and a blank last row, row 2 is filled. If row 2 already has a code,
        // row 3 is appended and filled instead.
        if (lastItem.getMerchandise().getMerchandiseCode() != null) {
            itemToAdd = new MerchandiseRow();
            items.add(itemToAdd);
            notifyItemInserted(items.size() - 1);
        } else {
            itemToAdd = lastItem;
        }
        itemToAdd.setMerchandise(selectedMerchandise);

        // Always refreshes the index of the former last row, even when a new row was appended
        // after it.
        notifyItemChanged(lastItemPos);
    }


    public class MerchandiseItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemNumberText;
        public final ElsavexEditText skuText;
        public final EditText quantityText;
        public final EditText dummyText;
        public final Button actionButton;

        public MerchandiseItemViewHolder(final View itemView) {
            super(itemView);
            itemNumberText = (TextView) itemView.findViewById(R.id.sales_order_item_number);
            skuText = (ElsavexEditText) itemView.findViewById(R.id.sales_order_item_sku);
            quantityText = (EditText) itemView.findViewById(R.id.sales_order_item_unit_sum);
            dummyText = (EditText) itemView.findViewById(R.id.dumy);
            actionButton = (Button) itemView.findViewById(R.id.button_salesOrderItemAction);
        }

        /**
         * The text must be all digits and parse above zero. "", "-1" and "0" fail, and each
         * failure sets an error message and requests focus. A digit string beyond int range, such
         * as "99999999999", passes isNumeric but makes Integer.valueOf throw.
         */
        private Boolean isValidQuantity(final EditText editText) {
            final String quantity = editText.getEditableText().toString();
            if (StringUtils.isNumeric(quantity)) {
                final boolean isCompleted = Integer.valueOf(quantity) > 0;
                if (!isCompleted) {
                    editText.setError("Mohon isi kolom yang tersedia");
                    editText.requestFocus();
                }
                return isCompleted;
            } else {
                editText.setError("Mohon isi kolom yang tersedia");
                editText.requestFocus();
                return Boolean.FALSE;
            }
        }

        /**
         * Called by the fragment's validation on each attached row, so the error-marking side
         * effects apply there too.
         */
        public Boolean isQuantityValid() {
            return isValidQuantity(quantityText);
        }
    }

}

/*
 * Bottom sheet offering four sort choices for sales orders, each shown by its SortOrder label:
 * A-Z, Z-A, lowest price and highest price. The host activity must implement
 * MessageDisplayListener. onAttach stores the listener, and both the sheet binding and every row
 * binding receive it. The option list and adapter are built once in onCreate, before any view
 * exists, and onCreateView binds that same adapter.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.sort.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.PickerBinding;
import app.databinding3.TypeSelectBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MessageDisplayListener;
import com.elsavex.advoticssalesforce.activities.salesorder.sort.SortOrder;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderSortDialog extends BottomSheetDialogFragment {

    MessageDisplayListener listener;
    PickerBinding binding;
    private List<String> sortOptions;
    private RecyclerAdapter<String> sortAdapter;

    public static SalesOrderSortDialog newInstance() {
        return new SalesOrderSortDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these adds is the order in which the rows appear.
        sortOptions = new ArrayList<>();
        sortOptions.add(SortOrder.AZ.getLabel());
        sortOptions.add(SortOrder.ZA.getLabel());
        sortOptions.add(SortOrder.LOWEST_PRICE.getLabel());
        sortOptions.add(SortOrder.HIGHEST_PRICE.getLabel());
        // Each row's text and its type are the same label string, so the row binding is given the
        // label itself and not the SortOrder value.
        sortAdapter = new RecyclerAdapter<>(sortOptions, R.layout.item_sales_order_sort_dialog, (holder, item) -> {
            final TypeSelectBinding typeSelectBinding = (TypeSelectBinding) holder.getBinding();
            typeSelectBinding.label.setText(item);
            // The listener is read when the row binds, which happens after onAttach has set it.
            typeSelectBinding.setSelectedItem(listener);
            typeSelectBinding.setType(item);
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference taken in onAttach, matching the Bluetooth list dialog's
        // handling.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_salesorder_sort, container, false);
        binding.setPickerModel(sortAdapter);
        binding.setSelectedItem(listener);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without MessageDisplayListener fails at once with a
        // RuntimeException.
        if (context instanceof MessageDisplayListener) {
            listener = (MessageDisplayListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement listener");
        }
    }
}

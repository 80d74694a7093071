/*
 * Bottom sheet that lists option strings passed in through its arguments. Each row is bound to the
 * host's ValueListener, to its own string as type and to selectedOption as label. The sheet sets
 * no click handlers of its own; the rows and the sheet layout get the listener through data
 * binding. Arguments are read in onCreate, and with no Bundle the sheet shows an empty list and an
 * empty label. The host activity must implement ValueListener, or onAttach throws.
 */
package com.elsavex.advoticssalesforce.activities.o3.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.FormBinding;
import app.databinding3.TypeSelectionBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderHistoryTypeSheet extends BottomSheetDialogFragment {
    private List<String> typeList;
    private FormBinding binding;
    private ValueListener listener;
    private RecyclerAdapter<String> adapter;
    private String selectedOption;

    public static SalesOrderHistoryTypeSheet newInstance(List<String> typeList, String type) {
        SalesOrderHistoryTypeSheet fragment = new SalesOrderHistoryTypeSheet();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        args.putStringArrayList("KEY_TYPE", (ArrayList<String>) typeList);
        args.putString("OPTION_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default for a Bundle without KEY_TYPE, so the adapter below never receives a null list
        // from that case.
        this.typeList = new ArrayList<>();
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("KEY_TYPE")) {
                this.typeList = getArguments().getStringArrayList("KEY_TYPE");
            }

            if (this.getArguments().containsKey("OPTION_TYPE")) {
                this.selectedOption = getArguments().getString("OPTION_TYPE");
            }
        } else {
            this.typeList = new ArrayList<String>();
            this.selectedOption = "";
        }

        // Built in onCreate, before onCreateView binds it. The lambda reads listener and
        // selectedOption each time a row is bound, so rows show the current values of those
        // fields.
        adapter = new RecyclerAdapter<>(this.typeList, R.layout.item_sales_order_history_dialog, (holder, data) -> {
            TypeSelectionBinding typeSelectionBinding = (TypeSelectionBinding) holder.getBinding();
            typeSelectionBinding.textTitle.setText(data);
            typeSelectionBinding.setItem(listener);
            typeSelectionBinding.setType(data);
            typeSelectionBinding.setLabel(selectedOption);
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FormBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_dialog_salesorder_history,
                container,
                false);
        // The layout gets the adapter, the host listener and the label; listener was already set
        // by onAttach, which runs before onCreateView.
        binding.setComponent(adapter);
        binding.setItem(listener);
        binding.setText(selectedOption);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host cannot receive the option choice, so listener is set whenever the
        // sheet is attached.
        if (!(context instanceof ValueListener)) {
            throw new RuntimeException(context.toString()
                    + "must implement listener");
        } else {
            listener = (ValueListener) context;
        }
    }
}

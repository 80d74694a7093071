/*
 * Bottom sheet for choosing a string value for one tax entry of a sales order item. The caller
 * passes the item position, the SalesOrderItemTaxModel and the option list as arguments, and
 * onCreate reads them back. Tapping a row reports the position, the model and the chosen string to
 * the host's TaxItemListener, then closes the sheet. Tapping nameText only closes it. The host
 * activity must implement TaxItemListener.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemTextBinding;
import app.databinding3.NameBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxItemListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ItemTaxBottomSheet extends BottomSheetDialogFragment {
    private List<String> options;
    private ItemTextBinding binding;
    private Integer position;
    private SalesOrderItemTaxModel itemTaxModel;
    private TaxItemListener listener;
    private RecyclerAdapter<String> adapter;

    public static ItemTaxBottomSheet newInstance(Integer position, SalesOrderItemTaxModel itemTaxModel, List<String> productList) {
        ItemTaxBottomSheet fragment = new ItemTaxBottomSheet();
        Bundle args = new Bundle();
        // putInt unboxes the Integer, so a null position throws NullPointerException here.
        args.putInt("KEY_POSITION", position);
        args.putParcelable("KEY_ITEM_TAX_MODEL", itemTaxModel);
        // The option list must be an ArrayList for this cast to succeed.
        args.putStringArrayList("KEY_LIST", (ArrayList<String>) productList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no Bundle the sheet falls back to an empty list, position 0 and a new tax model;
        // when a Bundle is present, any key it lacks leaves that field unset.
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("KEY_LIST")) {
                options = this.getArguments().getStringArrayList("KEY_LIST");
            }

            if (this.getArguments().containsKey("KEY_POSITION")) {
                position = this.getArguments().getInt("KEY_POSITION");
            }

            if (this.getArguments().containsKey("KEY_ITEM_TAX_MODEL")) {
                itemTaxModel = this.getArguments().getParcelable("KEY_ITEM_TAX_MODEL");
            }
        } else {
            options = new ArrayList<String>();
            position = 0;
            itemTaxModel = new SalesOrderItemTaxModel();
        }

        // Each row's click handler reads listener when the click happens, so it uses the host set
        // by the latest onAttach.
        adapter = new RecyclerAdapter<>(options, R.layout.item_basic_design_bottom_fragment, (holder, data) -> {
            NameBinding nameBinding = (NameBinding) holder.getBinding();
            nameBinding.setName(data);
            nameBinding.rootLayout.setOnClickListener(v -> {
                // The host is told about the choice before the sheet dismisses itself.
                listener.onTaxItemUpdated(position, itemTaxModel, data);
                dismiss();
            });
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ItemTextBinding) DataBindingUtil.inflate(inflater,
                R.layout.bottom_dialog_simple_recycler_view,
                container,
                false);
        binding.setItemModel(adapter);
        // Closes the sheet without reporting anything to the listener.
        binding.nameText.setOnClickListener(v -> {
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the other sheets, the error message names this class rather than the context.
        if (!(context instanceof TaxItemListener)) {
            throw new RuntimeException(
                    ItemTaxBottomSheet.class.getCanonicalName()
                            + " must implement onFragmentListener");
        } else {
            listener = (TaxItemListener) context;
        }
    }
}

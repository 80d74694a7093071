/*
 * Bottom sheet that lists tax sets passed in through its arguments and lets the host activity
 * react to them. onAttach takes the activity as a TaxSetListener, and onCreate restores the list
 * from the arguments. onViewCreated then builds a recycler adapter that gives each row its tax set
 * and that same listener as handler.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemSelectionBinding;
import app.databinding3.TaxSetBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderTaxSetListDialog extends BottomSheetDialogFragment {
    private List<TaxSetModel> taxSetList;
    private RecyclerAdapter<TaxSetModel> taxAdapter;
    private TaxSetListener listener;
    private ItemSelectionBinding binding;

    public static SalesOrderTaxSetListDialog newInstance(List<TaxSetModel> taxes) {
        SalesOrderTaxSetListDialog fragment = new SalesOrderTaxSetListDialog();
        Bundle bundle = new Bundle();
        // The raw cast requires the list to be an ArrayList of Parcelable tax sets at runtime.
        bundle.putParcelableArrayList("KEY_TAX_SET_LIST", (ArrayList) taxes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_taxsetlist, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if(getArguments().containsKey("KEY_TAX_SET_LIST")) {
                taxSetList = getArguments().getParcelableArrayList("KEY_TAX_SET_LIST");
            }
        }
        // A missing argument leaves an empty list, so the adapter never receives null.
        if (this.taxSetList == null) this.taxSetList = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built after the view exists, when both the binding and the listener from onAttach are
        // available.
        this.taxAdapter = new RecyclerAdapter<>(this.taxSetList, R.layout.item_sales_order_tax_set, (holder, taxSetItem) -> {
            TaxSetBinding2 childBinding = (TaxSetBinding2) holder.getBinding();
            childBinding.setTaxSet(taxSetItem);
            childBinding.setHandler(listener);
        });
        binding.setLocationItem(taxAdapter);
        // The listener also serves as the layout's view model.
        binding.setViewModel(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement TaxSetListener.
        if (context instanceof TaxSetListener) {
            this.listener = (TaxSetListener) context;
        } else {
            throw new RuntimeException(getContext().getClass() + "must implement onFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        this.listener = null;
    }

}

/*
 * Bottom sheet that lists the discount sets passed in through its arguments and binds each one to
 * a row together with the host activity, which must implement DiscountSetListener. The list is
 * read in onCreate. The host is captured in onAttach and released in onDetach. The adapter is
 * built in onViewCreated, so every row receives the listener captured earlier.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.DataItemBinding;
import app.databinding3.DiscountSetBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DiscountSetListSheet extends BottomSheetDialogFragment {
    private DataItemBinding binding;
    private RecyclerAdapter<DiscountSetModel> adapter;
    private DiscountSetListener listener;
    private List<DiscountSetModel> discountSets;


    public static DiscountSetListSheet newInstance(List<DiscountSetModel> discountSets) {
        DiscountSetListSheet view = new DiscountSetListSheet();
        Bundle args = new Bundle();
        // The list is stored as a parcelable ArrayList under KEY_DISCOUNT_SET_LIST, so callers
        // must pass an ArrayList of parcelable models for this cast to hold.
        args.putParcelableArrayList("KEY_DISCOUNT_SET_LIST", (ArrayList<? extends Parcelable>) discountSets);
        view.setArguments(args);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_DISCOUNT_SET_LIST")) {
                discountSets = getArguments().getParcelableArrayList("KEY_DISCOUNT_SET_LIST");
            }
        }

        // Falls back to an empty list when there are no arguments or the key is missing, so the
        // adapter built in onViewCreated never receives null.
        if (discountSets == null) {
            discountSets = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_discountsetlist,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the sheet from holding the activity after detachment; any
        // row bound after this point would receive a null listener.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each row binding gets its model and the host listener; listener was set in onAttach,
        // which the fragment lifecycle runs before onViewCreated.
        adapter = new RecyclerAdapter<>(discountSets,
                R.layout.item_sales_order_discount_set,
                (holder, item) -> {
                    final DiscountSetBinding2 discountSetBinding =
                            (DiscountSetBinding2) holder.getBinding();

                    discountSetBinding.setDiscountSet(item);
                    discountSetBinding.setDetailModel(listener);
                });

        // No RecyclerView is configured in code; the adapter and the listener reach the layout
        // only through these binding variables.
        binding.setSelectedItem(adapter);
        binding.setListener(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that doesn't implement DiscountSetListener fails fast with a RuntimeException as
        // soon as the sheet is attached.
        if (context instanceof DiscountSetListener) {
            listener = (DiscountSetListener) context;
        } else {
            throw new RuntimeException(getContext().getClass() + "must implement onFragmentListener");
        }
    }
}

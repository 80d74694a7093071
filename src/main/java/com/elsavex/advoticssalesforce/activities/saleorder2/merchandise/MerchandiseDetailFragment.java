/*
 * Shows a sales order's merchandise lines as an editable RecyclerView list and returns the edited
 * items to the hosting screen. newInstance wraps the merchandise items in parcelable rows and
 * stores them in the arguments. onCreate then requests the merchandise catalog, and its success
 * callback builds the adapter from those rows and appends a blank input row. The adapter is
 * attached by whichever of that callback and onCreateView runs second. The host must implement
 * OnItemInteractionListener, which is handed to the adapter. refreshItems, getSalesOrderItems,
 * removeItem and addMerchandise dereference the adapter, so they work only after the catalog
 * request has succeeded.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.merchandise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.model.MerchandiseRow;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.constants.ValidationState;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseDetailFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the rows and onCreate reads them back.
     */
    private static final String ARG_MERCHANDISE_ITEM = "merchandiseVmList";
    private OnItemInteractionListener listener;
    private MerchandiseItemAdapter adapter;
    private RecyclerView recyclerView;


    /**
     * Null items and items whose isMerchandise() is false are dropped, so an input without
     * merchandise gives an empty row list.
     */
    public static MerchandiseDetailFragment newInstance(final List<SalesOrderItem2HighOrderModel> salesOrderItems) {
        final MerchandiseDetailFragment salesItemFragment = new MerchandiseDetailFragment();
        final Bundle args = new Bundle();
        final ArrayList<MerchandiseRow> itemList = new ArrayList<>();
        for (SalesOrderItem2HighOrderModel model : salesOrderItems) {
            if (model != null && model.isMerchandise()) {
                MerchandiseRow vm = new MerchandiseRow(model);
                itemList.add(vm);
            }
        }
        args.putParcelableArrayList(ARG_MERCHANDISE_ITEM, itemList);
        salesItemFragment.setArguments(args);
        return salesItemFragment;
    }

    /**
     * Appends a blank row only when no row with a null merchandise code exists yet.
     */
    public void refreshItems() {
        adapter.ensureEmptyRow();
    }

    public List<SalesOrderItem2HighOrderModel> getSalesOrderItems() {
        // Copies each row's typed quantity into the row before reading it. Non-numeric text makes
        // this throw.
        adapter.updateQuantities();

        final List<SalesOrderItem2HighOrderModel> list = new ArrayList<>();
        List<MerchandiseRow> itemList = new ArrayList<MerchandiseRow>(adapter.getItems());
        if (ValidationUtils.isNotEmpty(itemList)) {
            for (MerchandiseRow item :itemList) {
                final SalesOrderItem2HighOrderModel model = item.getOrderItem();
                // Rows whose getOrderItem() returns null are skipped rather than added as null
                // entries.
                if (model != null) {
                    list.add(model);
                }
            }
        }

        return list;
    }

    public ValidationState getValidationStatus() {
        // Only child views currently attached to the RecyclerView are checked, and the last child
        // is excluded. With 3 children, rows 0 and 1 are validated. With 0 or 1 child the result
        // is EMPTY.
        final int countValid = this.recyclerView.getChildCount() - 1;
        if (countValid > 0) {
            // errorCount starts at -1, so the first invalid row raises it to 0 and the later check
            // "> -1" means at least one row failed.
            int errorCount = -1;
            for (int counter = 0; counter < countValid; counter++) {
                final MerchandiseItemAdapter.MerchandiseItemViewHolder vh = (MerchandiseItemAdapter.MerchandiseItemViewHolder)
                        this.recyclerView.getChildViewHolder(this.recyclerView.getChildAt(counter));
                // isQuantityValid also sets an error message on the field and requests focus when
                // it fails.
                if (vh != null && !vh.isQuantityValid()) {
                    errorCount++;
                }
            }
            if (errorCount > -1)
                return ValidationState.INVALID;
            else
                return ValidationState.VALID;
        } else {
            return ValidationState.EMPTY;
        }
    }

    public void removeItem(int position) {
        adapter.removeItem(position);
    }

    /**
     * Fills the trailing blank row with the selection, or appends a new row if the last row
     * already has a code.
     */
    public void addMerchandise(MerchandiseModel selectedItem) {
        adapter.setLastMerchandise(selectedItem);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the fragment's field is cleared. The adapter keeps the listener it received when it
        // was built.
        this.listener = null;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MerchandiseDetailFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // load the merchandise list, then build the adapter from it
        AppConfig.getInstance().createRequestHandler(getContext()).getAllMerchandise(new ResultCallback<List<MerchandiseModel>>() {
            @Override
            public void onSuccessResponse(final List<MerchandiseModel> merchandiseList) {
                // init adapter with value from backend (merchandiseList)
                if (getArguments() != null) {
                    final ArrayList<MerchandiseRow> merchandiseItems = getArguments().getParcelableArrayList(ARG_MERCHANDISE_ITEM);
                    // The argument rows list is passed by reference, so adapter edits change that
                    // same list.
                    adapter = new MerchandiseItemAdapter(getContext(), merchandiseItems, merchandiseList, listener);
                } else {
                    adapter = new MerchandiseItemAdapter(getContext(), new ArrayList<>(), merchandiseList, listener);
                }
                adapter.ensureEmptyRow();
                // The view may not exist yet. In that case onCreateView attaches the adapter once
                // it creates the RecyclerView.
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(getClass().getCanonicalName(),
                        getContext().getString(R.string.error_db_query));
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_edit_salesorderitem_detail_list, container, false);
        final Context context = view.getContext();
        // The layout's root view must be a RecyclerView, or this cast throws.
        this.recyclerView = (RecyclerView) view;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter != null) {
            this.recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so the listener is set before the catalog callback passes
        // it to the adapter.
        if (context instanceof OnItemInteractionListener) {
            listener = (OnItemInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    public interface OnItemInteractionListener {
        /**
         * pos is the index in the autocomplete dropdown that was clicked, not the row index.
         */
        void onMerchandiseSelected(MerchandiseModel merchandise, int pos);

        /**
         * pos is the adapter row position captured when the remove button was bound.
         */
        void onItemRemove(int pos);
    }

}

/*
 * Hosts the editable sales order rows in a RecyclerView and passes the host's calls on to the
 * adapter. The host must implement OnSalesOrderItemInteractionListener. onAttach stores that
 * listener, and since onAttach runs before onCreate, onCreate can hand it to the adapter it builds
 * from the "salesOrderList" argument. onCreateView attaches the adapter only when onCreate built
 * one.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.itemedit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderItemEditFragment extends Fragment {

    private OnSalesOrderItemInteractionListener listener;
    private SalesOrderItemAdapter adapter;

    public SalesOrderItemEditFragment() {
    }

    /**
     * Stores the items under the key that onCreate reads, so a fragment made here gets an adapter.
     */
    public static SalesOrderItemEditFragment newInstance(ArrayList<SalesOrderItem> salesOrderItems) {
        SalesOrderItemEditFragment fragment = new SalesOrderItemEditFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("salesOrderList", salesOrderItems);
        fragment.setArguments(args);
        return fragment;
    }

    public void ensureEmptyRow() {
        adapter.ensureEmptyRow();

    }

    public List<SalesOrderItem> getItems() {
        return adapter.getItems();
    }

    /**
     * Sums getTotalPrice over every row, the blank entry row included; rows of 10.0 and 5.5 give
     * 15.5 plus the blank row's total.
     */
    public Double getTotalPrice() {
        Double grandTotalPrice = 0.0;
        for(SalesOrderItem item : adapter.getItems()) {
            grandTotalPrice += item.getTotalPrice();
        }
        return grandTotalPrice;
    }

    public boolean validateItems() {
        return adapter.validateItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_salesorderitem_detail_list, container, false);

        if (adapter != null) {
            Context context = view.getContext();
            // The inflated root is cast directly, so the list layout's root view must be a
            // RecyclerView.
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            ArrayList<SalesOrderItem> salesOrderItems
                    = getArguments().getParcelableArrayList("salesOrderList");
            adapter = new SalesOrderItemAdapter(getContext(), salesOrderItems, AppPreferences.getInstance().getProducts(), listener);
            // The host is told the data changed before the blank row is appended.
            listener.onDataChanged();
            adapter.ensureEmptyRow();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host lacks the listener, so between attach and detach the fragment
        // always holds one.
        if (context instanceof OnSalesOrderItemInteractionListener) {
            listener = (OnSalesOrderItemInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    public void selectProduct(final Product product, int position) {
        adapter.selectProduct(product, position);
    }

    public void removeItem(SalesOrderItem salesOrderItem, int position) {
        adapter.removeItem(salesOrderItem, position);
    }

    /**
     * Delete taps and product picks carry the row position; onDataChanged follows each matched
     * field edit.
     */
    public interface OnSalesOrderItemInteractionListener {
        void onItemDelete(SalesOrderItem salesOrderItem, int position);
        void onProductSelected(Product product, int position);
        void onDataChanged();
    }
}

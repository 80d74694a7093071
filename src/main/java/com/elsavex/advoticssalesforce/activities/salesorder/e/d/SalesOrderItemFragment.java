package com.elsavex.advoticssalesforce.activities.salesorder.e.d;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of one sales order in a RecyclerView and totals their prices. newInstance stores
 * the items as a parcelable list in the arguments, onCreate reads them back, and onCreateView
 * wraps them in a SalesOrderItemAdapter when the inflated root is a RecyclerView, then calls the
 * host's onListReady. The host activity must implement SalesOrderItemListener, which onAttach
 * checks before onCreateView runs. calculateTotal reads the adapter's list, so it needs the
 * adapter to exist.
 */
public class SalesOrderItemFragment extends Fragment {


    /**
     * Starts empty and is replaced in onCreate by the list from the arguments when they exist.
     */
    @SuppressWarnings("unused")
    private List<SalesOrderItem> items = new ArrayList<>();

    private SalesOrderItemAdapter adapter;

    @SuppressWarnings("unused")
    private SalesOrderItemListener listener;

    /**
     * The cast needs items to be an ArrayList, and putParcelableArrayList needs its elements to be
     * Parcelable.
     */
    public static SalesOrderItemFragment newInstance(List<SalesOrderItem> items) {
        SalesOrderItemFragment fragment = new SalesOrderItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("salesOrderList", (ArrayList) items);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SalesOrderItemFragment() {
    }

    /**
     * Sums getTotalPrice over the adapter's items; an empty list gives 0.0, and two items of
     * 10000.0 and 2500.5 give 12500.5. The adapter must already exist, so call this only after
     * onCreateView has built it.
     */
    public Double calculateTotal() {
        final List<SalesOrderItem> items = adapter.getItems();
        Double totalSalesOrder = 0.0d;
        for(SalesOrderItem item: items) {
            totalSalesOrder += item.getTotalPrice();
        }

        return totalSalesOrder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesorderitem_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // The adapter shares the items list read in onCreate.
            adapter = new SalesOrderItemAdapter(items, listener);
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }

        // Tells the host the list is built, the point from which calculateTotal can read the
        // adapter.
        listener.onListReady();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the empty list from the field initializer is kept.
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("salesOrderList");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once detached.
        listener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SalesOrderItemListener makes attaching fail with a
        // RuntimeException.
        if (context instanceof SalesOrderItemListener) {
            listener = (SalesOrderItemListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    public interface SalesOrderItemListener {

        void onListReady();

    }
}

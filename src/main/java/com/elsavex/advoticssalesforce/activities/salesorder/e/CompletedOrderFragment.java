/*
 * Hosts the completed-orders list: onAttach takes the listener from the host activity,
 * onCreateView builds the adapter and wires the reload button, and onViewCreated tells the host
 * the view is ready. Orders may arrive through setOrders before or after the view exists; they are
 * kept in the orders field, and logout pushes them to the adapter and swaps between the empty view
 * and the list once the adapter has been created. Search text goes to the adapter's filter.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.e;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link CompletedOrderListener}
 * interface.
 */
public class CompletedOrderFragment extends BaseFragment {

    private List<SalesOrder> orders = new ArrayList<>();
    private CompletedOrderListener listener;
    private RecyclerView orderList;
    private CompletedOrderAdapter adapter;

    private LinearLayout emptyView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CompletedOrderFragment() {
    }

    /**
     * Does nothing before onCreateView, since adapter is still null; the stored orders are applied
     * later by onCreateView. An empty list shows emptyView and hides the RecyclerView, and any
     * other size does the reverse.
     */
    private void logout() {
        if (adapter != null) {
            // Resets the adapter's full and displayed lists, so a search filter in effect is
            // cleared.
            adapter.setOrders(orders);

            if(orders.size() <= 0){
                emptyView.setVisibility(View.VISIBLE);
                orderList.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                orderList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The column count is saved under "column-count" in the arguments bundle.
     */
    public static CompletedOrderFragment newInstance(int columnCount) {
        CompletedOrderFragment fragment = new CompletedOrderFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // the column count is read but not used
            getArguments().getInt("column-count");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onAttach runs before this method, so the listener handed to the adapter is already set.
        View view = inflater.inflate(R.layout.fragment_salesorder_completed_list, container, false);

        // Set the adapter
        adapter = new CompletedOrderAdapter(orders, listener);
        Context context = view.getContext();
        orderList = (RecyclerView) view.findViewById(R.id.sales_order_completed_list);
        orderList.setLayoutManager(new LinearLayoutManager(context));
        orderList.setAdapter(adapter);
        // progressView is an inherited field; it is set to the error layout here so that
        // clearItems and refreshList act on it.
        progressView = view.findViewById(R.id.linearLayout_errorSalesOrder);
        emptyView = (LinearLayout) view.findViewById(R.id.linearLayout_emptySalesOrder);

        final Button reloadButton = (Button) view.findViewById(R.id.button_reload_error);
        reloadButton.setOnClickListener(v -> listener.onReloadClicked());

        // Applies orders set before the view existed and picks the empty view or the list.
        logout();

        return view;
    }

    /**
     * Only valid after onCreateView, because adapter is null until then.
     */
    public void filterOrders(String searchWord) {
        this.adapter.filter(searchWord);
    }

    /**
     * Empties the list and shows the error view with its reload button.
     */
    public void clearItems() {
        // A new empty list replaces the field, so the list earlier passed to setOrders is not
        // changed.
        this.orders = new ArrayList<>();
        logout();
        showProgress2();
    }

    /**
     * Hides the error view before new orders arrive.
     */
    public void refreshList() {
        hideProgress2();
    }

    /**
     * True once onCreateView has built the list, so orders given now are shown.
     */
    public boolean hasPendingChanges() {
        return adapter != null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once detached.
        listener = null;
    }

    /**
     * Before onCreateView the list is only stored; afterwards it is shown at once.
     */
    public void setOrders(List<SalesOrder> orders) {
        this.orders = orders;
        logout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so when the host hears this, the adapter exists and setOrders
        // shows the orders immediately.
        listener.onFragmentReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CompletedOrderListener; any other host makes attaching
        // fail with a RuntimeException.
        if (context instanceof CompletedOrderListener) {
            listener = (CompletedOrderListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Callbacks the host receives: a tapped order, the view being ready, and the reload button.
     */
    public interface CompletedOrderListener {
        void onOrderSelected(SalesOrder order);

        void onFragmentReady();

        void onReloadClicked();
    }
}

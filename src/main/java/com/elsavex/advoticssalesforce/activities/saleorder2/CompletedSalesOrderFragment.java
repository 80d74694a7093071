/*
 * Shows completed sales orders in a searchable list, with an empty-state view, and passes row taps
 * and the reload button to an OnOrderActionListener. setOrders turns each SalesOrder into a
 * SalesOrderListItem and hands the rows to the SalesOrderSearchList adapter. If the adapter has
 * not been built yet, the rows are kept and the pendingRefresh flag makes onViewCreated apply them
 * later. The adapter reports search outcomes through onResultsFound and onNoResults, which switch
 * between the list and the empty layout. Row taps map a row back to its SalesOrder by index, so
 * rows and salesOrders must stay in the same order.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SaleOrderSummaryBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.orderlist.SalesOrderListItem;
import com.elsavex.advoticssalesforce.activities.saleorder2.orderlist.SalesOrderSearchList;
import com.elsavex.advoticssalesforce.activities.saleorder2.constants.RequestState;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CompletedSalesOrderFragment extends BaseFragment implements SalesOrderSearchList.SearchListener {

    private RecyclerView recyclerView;
    private View emptyLayout;
    private EditText searchField;
    private Button reloadButton;
    /**
     * Built by setOrders with one row per order, in the same order as salesOrders, so a row's
     * index here is also its order's index there.
     */
    private List<SalesOrderListItem> rows = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private OnOrderActionListener listener;
    /**
     * Holds the list last passed to setOrders, and is null before that; openOrderAt reads the
     * tapped order from it by index.
     */
    private List<SalesOrder> salesOrders;
    private SalesOrderSearchList adapter;

    /** True when setOrders() was called while the adapter still isn't created. */
    private AtomicBoolean pendingRefresh = new AtomicBoolean(false);

    public static CompletedSalesOrderFragment newInstance() {
        return new CompletedSalesOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_order2_completed, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.main_content);
        this.searchField = (EditText) view.findViewById(R.id.search_filter);
        this.reloadButton = (Button) view.findViewById(R.id.reload);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        // Points the inherited progress view at the empty layout, so the progress handling in
        // BaseFragment and the empty state act on the same view.
        this.progressView = emptyLayout;

        // Kept hidden until showProgress2 makes it visible.
        reloadButton.setVisibility(View.GONE);

        // The adapter starts with no rows. Rows arrive later through setOrders, or through the
        // deferred refresh in onViewCreated.
        adapter = new SalesOrderSearchList(new ArrayList<>(), R.layout.sales_order_completed2_row, createRowBinder());
        adapter.setSearchListener(this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With the adapter still empty, this hides the list and shows the empty layout.
        updateEmptyState();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public interface OnOrderActionListener {
        void onOrderOpened(int position, SalesOrder salesOrder, String orderNo, String entryId);
        void onTabOpened(RequestState newState, String tab);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchField.setOnEditorActionListener(createSearchActionListener());
        // Reload asks the listener to open the REQUESTED state under the tab label "History".
        reloadButton.setOnClickListener(v->openOrderTab(RequestState.REQUESTED));
        // compareAndSet clears the flag while reading it, so deferred rows are applied once only.
        // setOrders clears it too once the adapter exists, so rows it already applied are not
        // pushed again.
        if (pendingRefresh.compareAndSet(true, false)) {
            adapter.setOrders(rows);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    @Override
    public void onResultsFound(ArrayList<SalesOrderListItem> orders) {
        // An empty result changes nothing here, because the adapter reports no matches through
        // onNoResults instead.
        if(!orders.isEmpty()) {
            setListVisible(true);
            setEmptyLayoutVisible(false);
        }
    }

    @Override
    public void showProgress2() {
        super.showProgress2();
        // The reload button becomes visible whenever this progress state is shown.
        reloadButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoResults(String message) {
        setListVisible(false);
        setEmptyLayoutVisible(true);
    }

    /**
     * Sets the listener notified of order actions.
     *
     * @param l the listener to use
     */
    public void setListener(OnOrderActionListener l) {
        listener = l;
    }

    // Notifies the listener if it isn't null of order action events.
    private void openOrderTab(RequestState newState) {
        OnOrderActionListener l = listener;
        if (l != null) {
            l.onTabOpened(newState, "History");
        }
    }

    /**
     * Open the selected order.
     *
     * @param position the position inside the list of orders list
     */
    private void openOrderAt(int position, String reason) {
        OnOrderActionListener l = listener;
        if (l != null) {
            // Passes the order number in the orderNo slot and always passes null for entryId.
            l.onOrderOpened(position, salesOrders.get(position), reason, null);
        }
    }

    private RecyclerAdapter.Binder<SalesOrderListItem> createRowBinder() {
        return (view, model) -> {
            // If no binding can be created for the row view, the row is left as it is and gets no
            // click handler.
            SaleOrderSummaryBinding binding = DataBindingUtil.bind(view.itemView);
            if(binding != null) {
                binding.getRoot().setOnClickListener((v) -> {
                    // The position is looked up in the current rows when the row is clicked, not
                    // when it is bound, so it matches the salesOrders list last set.
                    openOrderAt(rows.indexOf(model), model.getOrderNo());
                });
                binding.setVariable(8, model);
                binding.executePendingBindings();
            }
        };
    }

    private TextView.OnEditorActionListener createSearchActionListener() {
        return (v, actionId, event) -> {
            boolean handled = false;
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = searchField.getText().toString();
                // Both branches call filter, and a blank search field passes "" to the adapter.
                if(keyword.length() > 0) {
                    adapter.filter(keyword);
                }else{
                    adapter.filter("");
                }

                // Hides the soft keyboard after a search is submitted.
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                handled = true;
            }
            return handled;
        };
    }

    /**
     * Replaces both salesOrders and rows. A null or empty list produces no rows, and three orders
     * produce three rows in the same order. With a null context each status is set to "" and no
     * status code is set. Calls made before onCreateView only store the rows and set
     * pendingRefresh.
     */
    public void setOrders(List<SalesOrder> salesOrders, Context context) {
        this.salesOrders = salesOrders;
        List<SalesOrderListItem> orders;
        boolean orderAvailable = ValidationUtils.isNotEmpty(salesOrders);
        if(orderAvailable) {
            int size = salesOrders.size();
            orders = new ArrayList<>(size);
            SalesOrderListItem salesOrderListItem;
            for(SalesOrder salesOrder: salesOrders) {
                salesOrderListItem = new SalesOrderListItem();
                salesOrderListItem.setOrderNo(salesOrder.getOrderNo());
                if(salesOrder.getMyCompletionDate() != null) {
                    salesOrderListItem.setRemark(salesOrder.getMyCompletionDate());
                }
                if(context != null) {
                    // Takes the printed status code as a string resource id, resolves it through
                    // the context and shows it in upper case.
                    salesOrderListItem.setStatus(context.getString(salesOrder.getPrintedOrderStatusCode()).toUpperCase());
                    salesOrderListItem.setStatusCode(salesOrder.getOrderStatusCode());
                }else{
                    salesOrderListItem.setStatus("");
                }
                orders.add(salesOrderListItem);
            }
        } else {
            orders = new ArrayList<>();
        }
        this.rows = orders;
        // The adapter is null until onCreateView runs.
        if(adapter == null) {
            pendingRefresh.set(true);
        } else {
            // Rows are applied here, even when empty, so any deferred refresh is dropped.
            pendingRefresh.compareAndSet(true, false);
            adapter.setOrders(orders);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    private void setListVisible(Boolean visible) {
        // Visibility changes only once both the list view and the adapter exist. Before that, the
        // call does nothing.
        if(recyclerView != null && adapter != null) {
            recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateEmptyState() {
        // A missing adapter counts as having no items, so the empty layout is shown.
        boolean hasItem = adapter != null && adapter.getItemCount() > 0;
        setListVisible(hasItem);
        setEmptyLayoutVisible(!hasItem);
    }

    private void setEmptyLayoutVisible(boolean visible) {
        if(emptyLayout != null) {
            emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

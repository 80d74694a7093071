/*
 * Shows a filterable list of sales orders, or an empty-state layout when there are none. The host
 * must implement SalesOrderSelectListener: onAttach takes it, onCreateView builds the adapter with
 * it and the orders, and onViewCreated binds the views and attaches the adapter. Orders can arrive
 * through setOrders before or after the view exists; earlier ones are picked up in onCreateView,
 * and later ones reach the adapter through updateContent.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.inprogress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderListAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderSelectListener;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderListFragment extends BaseFragment {

    private EditText etFilter;
    private RelativeLayout layNull;
    private RecyclerView listSalesOrder;

    private SalesOrderSelectListener fragmentListener;
    private SalesOrderListAdapter adapter;
    private List<SalesOrder> orders;

    /**
     * Only the search action is handled and consumed; other actions return false so default
     * handling continues. Any text, empty included, goes to filterItems.
     */
    private TextView.OnEditorActionListener filterListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String filter = etFilter.getText().toString();
                    if (filter.length() > 0) {
                        adapter.filterItems(filter);
                    } else {
                        adapter.filterItems(filter);
                    }
                    // Hides the keyboard using the window of the currently focused view.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        };
    }

    public static SalesOrderListFragment newInstance() {
        return new SalesOrderListFragment();
    }

    /**
     * Does nothing until onCreateView has built the adapter. After that it hands the list to the
     * adapter and shows either the empty-state layout or the list, e.g. an empty list shows
     * layNull and hides listSalesOrder.
     */
    private void updateContent() {
        if (adapter != null) {
            adapter.updateItems(orders);

            if (orders.size() <= 0) {
                layNull.setVisibility(View.VISIBLE);
                listSalesOrder.setVisibility(View.GONE);
            } else {
                layNull.setVisibility(View.GONE);
                listSalesOrder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the orders list as held, which is null if neither setOrders nor onCreateView has
     * run.
     */
    public List<SalesOrder> logout() {
        return orders;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the host after detach.
        fragmentListener = null;
    }

    public void setOrders(List<SalesOrder> orders) {
        this.orders = orders;
        updateContent();
    }

    private void bindViews(View v) {
        layNull = v.findViewById(R.id.layNull);
        NestedScrollView layNotNull = v.findViewById(R.id.layNotNull);
        etFilter = v.findViewById(R.id.etFilter);
        listSalesOrder = v.findViewById(R.id.listSalesOrder);
        etFilter.setOnEditorActionListener(filterListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_revamp_salesorder_complete, container, false);
        // Orders set before this point are kept; an empty list is used only when none were set.
        if (orders == null) {
            orders = new ArrayList<>();
        }
        // Built here, after onAttach has set fragmentListener, so the adapter receives the host.
        adapter = new SalesOrderListAdapter(orders, fragmentListener);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        listSalesOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        listSalesOrder.setAdapter(this.adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast with a RuntimeException when the host does not implement
        // SalesOrderSelectListener.
        if (!(context instanceof SalesOrderSelectListener)) {
            throw new RuntimeException(context.toString() + " must have to implement onFragmentListener");
        }

        fragmentListener = (SalesOrderSelectListener) context;
    }
}

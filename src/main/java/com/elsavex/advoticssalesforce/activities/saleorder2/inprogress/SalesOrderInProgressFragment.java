/*
 * Shows the host activity's in-progress sales orders with empty, error and loading layouts, plus
 * three no-call buttons that each open the no-call dialog. onAttach takes the host as
 * OnSalesOrderActionListener before onCreateView builds the adapter with it. onViewCreated then
 * asks the host to refresh. The host sends data back through setSalesOrders, which reruns
 * updateEmptyState. pendingRequest is package-visible so the no-call listeners can store their API
 * handler on it, and updateNoCallButtons shows or hides buttons based on the stored no-call flag.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.inprogress;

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
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import app.api.SalesApi;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p>
 * Activities containing this fragment MUST implement the {@link OnSalesOrderActionListener} interface.
 */
public class SalesOrderInProgressFragment extends BaseFragment {

    private OnSalesOrderActionListener listener;
    /**
     * Starts empty so the adapter built in onCreateView has a list before the host calls
     * setSalesOrders.
     */
    private List<SalesOrder> salesOrders = new ArrayList<SalesOrder>();
    private SalesOrderInProgressAdapter adapter;
    private LinearLayout emptyLayout;
    SalesApi pendingRequest;
    private Button noCallButton, noCallNoItemButton, noCallErrorButton;

    private RecyclerView recyclerView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public SalesOrderInProgressFragment() {
    }

    public static SalesOrderInProgressFragment newInstance(int columnCount) {
        SalesOrderInProgressFragment fragment = new SalesOrderInProgressFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void showProgress2() {
        super.showProgress2();
        if(emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salesorder_inprogress_list, container, false);

        // Find views
        contentView = view.findViewById(R.id.linearLayout_salesOrderInProgress);

        loadingView = view.findViewById(R.id.linearLayout_progress);
        // progressView holds the error layout, which updateEmptyState checks to decide whether the
        // empty message may show.
        progressView = view.findViewById(R.id.linearLayout_errorSalesOrder);

        // listener is already set because onAttach runs before onCreateView; the adapter keeps
        // this reference even after onDetach clears the field.
        adapter = new SalesOrderInProgressAdapter(salesOrders, listener);

        // Set the adapter
        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.sales_order_inprogress_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        emptyLayout = (LinearLayout) view.findViewById(R.id.linearLayout_emptySalesOrder);

        noCallButton = (Button) view.findViewById(R.id.button_noCall);
        // logout returns a new NoCallDialogListener, so each of the three buttons opens the same
        // no-call dialog.
        noCallButton.setOnClickListener(logout());

        noCallNoItemButton = (Button) view.findViewById(R.id.button_noCall_noItem);
        noCallNoItemButton.setOnClickListener(logout());

        noCallErrorButton = (Button) view.findViewById(R.id.button_noCall_error);
        noCallErrorButton.setOnClickListener(logout());

        // With armUrlEnabled all three no-call buttons stay hidden, and updateNoCallButtons then
        // leaves them untouched.
        if(app.AppConfig.armUrlEnabled) {
            noCallButton.setVisibility(View.GONE);
            noCallNoItemButton.setVisibility(View.GONE);
            noCallErrorButton.setVisibility(View.GONE);
        }

        ((Button) view.findViewById(R.id.button_reload_error)).setOnClickListener(v -> listener.onRetry());

        // Order matters here: the buttons must be found before the refresh reads them, and
        // updateEmptyState needs adapter, recyclerView and emptyLayout already in place.
        updateNoCallButtons();

        updateEmptyState();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This relies on listener being set in onAttach(Context), which throws if the host does not
        // implement the interface.
        listener.onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host without the interface fail at attach time rather than later
        // on a null listener.
        if (context instanceof OnSalesOrderActionListener) {
            listener = (OnSalesOrderActionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold the activity after detaching.
        listener = null;
    }

    /**
     * Must be called after onCreateView, since adapter is null until then.
     */
    public void filterOrders(String query){
        adapter.filterOrders(query);
    }

    /**
     * Does nothing before onCreateView. It pushes salesOrders into the adapter, which clears any
     * filter, then shows the list when there is at least one order. With zero orders the list
     * hides, and the empty message shows only while the error layout is gone, so the error and
     * empty layouts never display together.
     */
    private void updateEmptyState() {
        if (adapter != null) {
            adapter.setOrders(salesOrders);
            if (salesOrders.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                if (progressView.getVisibility() == View.GONE) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    public void setSalesOrders(List<SalesOrder> salesOrders) {
        // Before the view exists this only stores the list; onCreateView later hands it to the new
        // adapter.
        this.salesOrders = salesOrders;
        updateEmptyState();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnSalesOrderActionListener {
        void onOrderSelected(SalesOrder order);
        void onRefresh();
        void onRetry();
    }

    /**
     * Each call builds a separate dialog listener bound to this fragment.
     */
    private View.OnClickListener logout() {
        return new NoCallDialogListener(this);
    }

    /**
     * Toggles only the main and no-item buttons; the error button keeps whatever visibility
     * onCreateView gave it. After a successful no-call send the flag is true, so the refresh run
     * by RefreshNoCallRunnable hides both. It needs the view, since it uses the buttons directly.
     */
    final void updateNoCallButtons() {
        boolean isNoCall = AppPreferences.getInstance().isNoCall();
        if (!app.AppConfig.armUrlEnabled) {
            if (isNoCall) {
                noCallButton.setVisibility(View.GONE);
                noCallNoItemButton.setVisibility(View.GONE);
            } else {
                noCallButton.setVisibility(View.VISIBLE);
                noCallNoItemButton.setVisibility(View.VISIBLE);
            }
        }
    }
}

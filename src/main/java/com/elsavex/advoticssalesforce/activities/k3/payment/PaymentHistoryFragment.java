/*
 * Shows a store's payment history in a list that can be refreshed from either end. Pulling from
 * the top reloads the first page, pulling from the bottom asks for more, and tapping the refresh
 * area reloads from the top. Each path picks one of two request clients based on current
 * connectivity. Both clients hand the received rows to setPayments, which replaces or appends to
 * the held list and refreshes the adapter and empty panel. storeId, the counters and both clients
 * are set in onCreateView, so requests depend on the view having been created.
 */
package com.elsavex.advoticssalesforce.activities.k3.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.PaymentsResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.paymenthome.adapter.PaymentHistoryAdapter;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PaymentHistoryFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener  {

    private OnPaymentHistoryInteractionListener listener;
    /**
     * Starts as an empty list, so the adapter built in onCreateView has data before any reply
     * arrives.
     */
    private List<PaymentDetailNew> payments =  new ArrayList<>();
    private PaymentHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout refreshLayout;
    private SwipyRefreshLayout swipeRefresh;
    private LinearLayout emptyLayout;

    /**
     * Read from AppPreferences in onCreateView and sent with every request.
     */
    private Integer storeId;
    /**
     * Online page counter. A top refresh resets it to 1 and each bottom refresh advances it.
     */
    private Integer pageNumber;
    /**
     * A top refresh resets it to 10 and each bottom refresh adds 10. It is passed as the offset of
     * offline requests, while the row count stays at 10.
     */
    private Integer pageSize;
    /**
     * Client used when connected. Its replies are JSON objects read through PaymentsResponse.
     */
    private SalesApi paymentService;
    /**
     * Client used when not connected. It replies with a parsed list through ResultCallback.
     */
    private SalesforceApi paymentApiClient;
    private String connectionStatus;

    public PaymentHistoryFragment() {

    }

    public static PaymentHistoryFragment newInstance() {
        PaymentHistoryFragment fragment = new PaymentHistoryFragment();

        return fragment;
    }

    public List<PaymentDetailNew> getPayments() {
        return payments;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapter receives the host listener, so onAttach must have run first.
        // connectionStatus must be set before this point for the adapter to get it.
        adapter = new PaymentHistoryAdapter(getActivity(), getPayments(), listener, getConnectionStatus());
        paymentService = AppConfig.getInstance().createDialogHandler(getActivity());
        paymentApiClient = AppConfig.getInstance().createRequestHandler(getActivity());
        // Requires a store to be saved in preferences.
        storeId = AppPreferences.getInstance().getStore().getStoreId();
        pageNumber = 1;
        pageSize = 10;
        return inflater.inflate(R.layout.fragment_payment_history_completed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Reapplies the held list, including rows that arrived before the view existed.
        updateAdapter(payments, true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts to the UI thread so network callbacks can call it, and does nothing once the fragment
     * has no activity. A null or empty list shows the empty panel. A non-empty list hides the
     * panel and shows the list.
     */
    public void showPayments(List<PaymentDetailNew> payments) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (payments != null) {
                    if (payments.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }

            });
        }
    }

    private void bindViews(View view) {
        emptyLayout =(LinearLayout) view.findViewById(R.id.linearLayout_emptyPayment);
        refreshLayout = (RelativeLayout) view.findViewById(R.id.layRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.payment_completed_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefresh = (SwipyRefreshLayout) view.findViewById(R.id.history_list_layout);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
        // Sets the adapter's status filter from connectivity, then reloads page 1 online or offset
        // 0 offline, 10 rows each. The showPayments call reflects the rows held before the reply
        // arrives, and the reply's callback calls it again.
        refreshLayout.setOnClickListener(v -> {
            if (com.elsavex.advoticssalesforce.handlers.ConnectivityChecker.isConnected(getContext())) {
                adapter.setStatusFilter("ONLINE");
            } else {
                adapter.setStatusFilter("OFFLINE");
            }
            if (com.elsavex.advoticssalesforce.handlers.ConnectivityChecker.isConnected(getActivity())) {
                loadPayments(1, 10, SwipyRefreshLayoutDirection.TOP);
            } else {
                fetchPayments(0, 10, SwipyRefreshLayoutDirection.TOP);
            }
            showPayments(adapter.getPayments());
        });
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnPaymentHistoryInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
        listener = (OnPaymentHistoryInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The indicator is switched on here, and each success or error callback switches it off.
        swipeRefresh.setRefreshing(true);
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            // A top pull resets both counters, and its reply replaces the whole list.
            pageNumber = 1;
            pageSize = 10;
            if (com.elsavex.advoticssalesforce.handlers.ConnectivityChecker.isConnected(getActivity())) {
                loadPayments(1, 10, direction);
            } else {
                fetchPayments(0, 10, direction);
            }
            showPayments(adapter.getPayments());
        } else if (direction.equals(SwipyRefreshLayoutDirection.BOTTOM)) {
            if (com.elsavex.advoticssalesforce.handlers.ConnectivityChecker.isConnected(getActivity())) {
                loadPayments(pageNumber + 1, 10, direction);
            } else {
                // offline paging passes pageSize as the start offset of the local query
                fetchPayments(pageSize, 10, direction);
            }
            showPayments(adapter.getPayments());
            // The counters advance after the request is sent. pageNumber goes 1, 2, 3, so online
            // requests ask for pages 2, 3, 4. pageSize grows by 10, giving offline offsets of 10,
            // 20 and 30, while each request asks for 10 rows.
            pageNumber += 1;
            pageSize += 10;
        }
    }

    private void fetchPayments(Integer pageNumber, Integer pageSize, final SwipyRefreshLayoutDirection direction) {
        // Sends storeId, an offset and a row count. The reply replaces the list when direction is
        // TOP and appends to it otherwise.
        paymentApiClient.getPaymentDetails(storeId, pageNumber, pageSize, createSuccessListener(direction), createErrorListener() );
    }


    private void loadPayments(Integer pageNumber, Integer pageSize, final SwipyRefreshLayoutDirection direction) {
        // Same split as fetchPayments, but here the second value is a page number rather than an
        // offset.
        paymentService.getPaymentList(storeId, pageNumber, pageSize, createJsonListener(direction), createErrorResponseListener());
    }

    private ResultCallback<List<PaymentDetailNew>> createSuccessListener(final SwipyRefreshLayoutDirection direction) {
        return new ResultCallback<List<PaymentDetailNew>>() {
            @Override
            public void onSuccessResponse(List<PaymentDetailNew> payments) {
                // A TOP reply replaces the held rows, and a BOTTOM reply adds to them.
                setPayments(payments, direction == SwipyRefreshLayoutDirection.TOP);
                swipeRefresh.setRefreshing(false);
            }

        };
    }


    private Response.Listener<JSONObject> createJsonListener(final SwipyRefreshLayoutDirection direction) {
        return jsonObject -> {
            PaymentsResponse response = new PaymentsResponse(jsonObject);
            // The refresh indicator is cleared on every response; only an ok response updates the
            // list, and any other shows the reply's text.
            if (response.isOk()) {
                setPayments(response.getPaymentDetails(), direction == SwipyRefreshLayoutDirection.TOP);
            } else {
                DialogHelper.getInstance().showInfoMessage(response.getResponseText(), getActivity());
            }
            swipeRefresh.setRefreshing(false);
        };
    }

    private ErrorCallback createErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // The message is shown only while the fragment is still attached when the error
                // arrives.
                if (getActivity() != null) {
                    DialogHelper.getInstance().showInfoMessage(getActivity().getString(R.string.error_db_query), getActivity());
                }
                swipeRefresh.setRefreshing(false);
            }
        };
    }

    private Response.ErrorListener createErrorResponseListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the Volley error's message text, and the indicator is cleared in every
                // case.
                DialogHelper.getInstance().showInfoMessage(error.getMessage(), getActivity());
                swipeRefresh.setRefreshing(false);
            }
        };
    }

    public void setPayments(List<PaymentDetailNew> payments, Boolean b) {
        // A replace sets the field to the received list, and an append adds it to a copy of the
        // field. Before the view exists the adapter is null, and onViewCreated applies the list.
        if (b || this.payments == null) {
            this.payments = payments;
        } else if (payments != null) {
            List<PaymentDetailNew> all = new ArrayList<>(this.payments);
            all.addAll(payments);
            this.payments = all;
        }
        if (adapter != null) {
            updateAdapter(payments, b);
            showPayments(adapter.getPayments());
        }
    }

    /**
     * On replace, the adapter takes the whole held list. On append, only the received rows are
     * inserted at the end of the adapter's own list, and only when it already has rows. For
     * example, 10 rows shown plus 10 received gives 20 in the adapter.
     */
    private void updateAdapter(List<PaymentDetailNew> payments, Boolean b) {
        if (b) {
            adapter.setPayments(this.payments);
        } else {
            int insertIndex = adapter.getItemCount();
            if (insertIndex > 0) {
                adapter.getPayments().addAll(insertIndex, payments);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the host activity and passed to the adapter in onCreateView.
     */
    public interface OnPaymentHistoryInteractionListener {
        void onPaymentDetailSelected(PaymentDetailNew payment);
    }


}

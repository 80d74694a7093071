/*
 * Shows one store's payments in a RecyclerView and lets the host page through them. The host calls
 * loadPayments with its own Volley listeners, turns the response into Payment objects and passes
 * them to addPayments, which either replaces or extends the list the adapter reads. loadPayments
 * never moves the page on, so the host calls setPage before asking for the next one. The list and
 * the adapter are fields, so they outlive a rebuilt view. Taps reach the host only while it is
 * attached and implements PaymentSelectionListener.
 */
package com.elsavex.advoticssalesforce.activities.payment.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Payment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Payments of the visited store in a list of newInstance's column count. Pages come from the
 * payment list endpoint, ten at a time; a tapped payment goes to the host's
 * PaymentSelectionListener.
 */
public class PaymentHistoryFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the column count that onCreate reads back.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Sent to the endpoint as the page size alongside the current page number.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * A value of 1 or less gives a one-column linear list; anything larger gives a grid, so 2
     * gives two columns.
     */
    private int columnCount = 1;
    /**
     * Starts at 1 and changes only through setPage or a load with fromFirstPage.
     */
    private int page = 1;
    /**
     * Backing list of the adapter; every change to it must be followed by a notify, as addPayments
     * does.
     */
    private final List<Payment> payments = new ArrayList<>();
    private PaymentSelectionListener listener;
    /**
     * Created with the fragment rather than with the view, so payments added before onCreateView,
     * or kept across a view rebuild, show once the list is attached.
     */
    private final PaymentListAdapter adapter = new PaymentListAdapter();

    public static PaymentHistoryFragment newInstance(int columnCount) {
        PaymentHistoryFragment fragment = new PaymentHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is missing, 1 is used, which gives a linear list.
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT, 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_history_list, container, false);
        RecyclerView list = view.findViewById(R.id.payment_list);
        // The column count chosen in onCreate decides the layout manager here, once per view
        // creation.
        list.setLayoutManager(columnCount <= 1
                ? new LinearLayoutManager(getContext())
                : new GridLayoutManager(getContext(), columnCount));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is still accepted; its rows then do nothing
        // when tapped.
        if (context instanceof PaymentSelectionListener) {
            listener = (PaymentSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a tap after detaching does not reach the old host.
        listener = null;
    }

    /**
     * With replace the shown payments are swapped for the given ones; otherwise they are appended.
     */
    public void addPayments(List<Payment> newPayments, boolean replace) {
        if (replace) {
            // Clearing comes first, so replace with a null list leaves the screen empty.
            payments.clear();
        }
        // A null list adds nothing, but the adapter is still notified.
        if (newPayments != null) {
            payments.addAll(newPayments);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The page the next load asks for.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Asks for the payments of the store in preferences; fromFirstPage starts again at page 1.
     * The response goes to the given listeners.
     */
    public void loadPayments(Context context, boolean fromFirstPage, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener) {
        // The page is reset before the request, so this request asks for page 1.
        if (fromFirstPage) {
            page = 1;
        }
        // The store is read from preferences at call time, so the store must already be set there;
        // a different store between loads changes whose payments are requested.
        Integer storeId = AppPreferences.getInstance().getStore().getStoreId();
        // The response is not read here; it reaches the screen only when the caller hands the
        // parsed payments to addPayments.
        AppConfig.getInstance().createDialogHandler(context)
                .getPaymentList(storeId, page, PAGE_SIZE, responseListener, errorListener);
    }

    public interface PaymentSelectionListener {
        void openPaymentDetail(Payment payment);
    }

    private class PaymentListAdapter extends RecyclerView.Adapter<PaymentViewHolder> {
        @NonNull
        @Override
        public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_payment_history_item, parent, false);
            return new PaymentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
            // Captured per bind so the click handler opens the payment of this row, even after the
            // holder is reused.
            final Payment payment = payments.get(position);
            holder.titleView.setText(payment.getTitle());
            holder.dateView.setText(payment.getSubmitTime());
            // Always cleared, because holders are reused and nothing else here sets a status.
            holder.statusView.setText("");
            holder.itemView.setOnClickListener(v -> {
                // The listener is checked at tap time, so rows bound while attached do nothing
                // once the fragment is detached.
                if (listener != null) {
                    listener.openPaymentDetail(payment);
                }
            });
        }

        @Override
        public int getItemCount() {
            return payments.size();
        }
    }

    /**
     * Holds the three text views of a row, each looked up once when the row is inflated.
     */
    private static class PaymentViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView dateView;
        final TextView statusView;

        PaymentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.paymentTitle_tv);
            dateView = itemView.findViewById(R.id.paymentSubmitedDate_tv);
            statusView = itemView.findViewById(R.id.paymentStatus_tv);
        }
    }
}

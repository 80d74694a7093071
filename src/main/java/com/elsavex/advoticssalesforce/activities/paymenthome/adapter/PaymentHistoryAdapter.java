/*
 * Lists payment history rows in a RecyclerView: each row shows the payment's status name as its
 * title, an empty status label and the created date. A tap passes that row's payment to the
 * fragment's interaction listener. The list is held by reference, and setPayments swaps it and
 * redraws every row. The constructor's activity and statusFilter arguments are not stored, and
 * setStatusFilter does nothing, so rows always appear in list order, unfiltered.
 */
package com.elsavex.advoticssalesforce.activities.paymenthome.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.k3.payment.PaymentHistoryFragment;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentViewHolder> {
    private List<PaymentDetailNew> payments;
    private PaymentHistoryFragment.OnPaymentHistoryInteractionListener itemListener;

    public PaymentHistoryAdapter(Activity activity, List<PaymentDetailNew> payments, PaymentHistoryFragment.OnPaymentHistoryInteractionListener listener, String statusFilter) {
        // Keeps the given list itself, so changes the caller makes to it appear after the next
        // notify.
        this.payments = payments;
        itemListener = listener;
    }

    public List<PaymentDetailNew> getPayments() {
        return payments;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        final PaymentDetailNew payment = this.payments.get(position);
        holder.payment = payment;
        holder.titleView.setText(holder.payment.getStatusName());
        // Cleared on every bind so a recycled view never shows text from an earlier row.
        holder.statusView.setText("");
        holder.dateView.setText(holder.payment.getCreatedDate());
        // The listener captures this position's payment, and rebinding a recycled holder replaces
        // it, so a tap always reports the row being shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onPaymentDetailSelected(payment);
            }
        });
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_payment_history_item, parent, false);
        return new PaymentHistoryAdapter.PaymentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public void setPayments(List<PaymentDetailNew> payments) {
        this.payments = payments;
        // notifyDataSetChanged rebinds all rows; there are no item-level change events.
        notifyDataSetChanged();
    }

    public void setStatusFilter(String statusFilter) {
        // Status filtering is not applied by this adapter.
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public PaymentDetailNew payment;
        public final TextView titleView;
        public final TextView dateView;
        public final TextView statusView;
        /**
         * Shadows the base class's itemView field; both refer to the same view passed to the
         * constructor.
         */
        public View itemView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.paymentTitle_tv);
            dateView = itemView.findViewById(R.id.paymentSubmitedDate_tv);
            statusView = itemView.findViewById(R.id.paymentStatus_tv);
            this.itemView = itemView;
        }

    }
}

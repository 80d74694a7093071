/*
 * Feeds a spinner with payment statuses. Each row is a newly inflated spinner_payment_item whose
 * text view shows the status's toString(). getCount, getItem and getView all index the same list
 * object the adapter holds.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PaymentStatus;

import java.util.ArrayList;
import java.util.List;

public class PaymentStatusSpinnerAdapter extends BaseAdapter {

    List<PaymentStatus> statuses = new ArrayList<>();
    LayoutInflater inflater;

    /**
     * A null list leaves the empty default list in place, so the spinner shows no rows instead of
     * failing in getCount.
     */
    public PaymentStatusSpinnerAdapter(List<PaymentStatus> statuses, Context context) {
        if (statuses != null)
            this.statuses = statuses;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Takes the list as given, with no null check and no change notification; call
     * notifyDataSetChanged afterwards so the spinner redraws.
     */
    public void setStatuses(List<PaymentStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int i) {
        return statuses.get(i);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The recycled view argument is ignored, so each call inflates a new row and fills its text
     * view from the status at this position.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //getting the view and assigning the data from the views
        View vs = inflater.inflate(R.layout.spinner_payment_item,null);



        TextView textView = (TextView)vs.findViewById(R.id.textViewPeriode);

        PaymentStatus curStatus = statuses.get(position);

        textView.setText(curStatus.toString());

        return vs;
    }
}

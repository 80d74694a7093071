/*
 * Builds three list adapters that all use one row layout. Each adapter fills in an event name, a
 * date and a signed value, and colours the value green for a gain or red for a deduction. Each
 * adapter differs only in the record type it binds and in how it picks the label and sign. The two
 * colours are resolved once from the Context given to the constructor, so the bind lambdas need no
 * Context of their own. Each adapter starts with an empty list, which the caller fills later.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation2;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.CurrencyFormatter;
import app.util.DateFormatter;
import app.api.response.PendingPointMutationResponse.PendingPointMutation;
import app.api.response.TokenMutationResponse.TokenMutation;
import app.api.response.TransactionResponse.TransactionItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;

class MutationAdapterFactory {
    private DateFormatter dateFormatter = DateFormatter.getInstance();
    private CurrencyFormatter numberFormatter = CurrencyFormatter.getInstance();
    /**
     * Colour ints that each adapter created by this factory captures. They are set only in the
     * constructor.
     */
    private int greenColor;
    private int redColor;

    MutationAdapterFactory(Context context) {
        greenColor = ContextCompat.getColor(context, R.color.green23BA7B);
        redColor = ContextCompat.getColor(context, R.color.redNotFound);
    }

    RecyclerAdapter<PendingPointMutation> createPointAdapter() {
        return new RecyclerAdapter<>(new ArrayList<>(), R.layout.adapter_mutation_point, (holder, item) -> {
            TextView eventNameView = holder.itemView.findViewById(R.id.tvEventName);
            TextView dateView = holder.itemView.findViewById(R.id.tvDate);
            TextView valueView = holder.itemView.findViewById(R.id.tvValue);
            // A point activation is shown as a deduction. Every other record is labelled as a spin
            // that earned points, so there is no third case here.
            if (item.getPointActivation()) {
                eventNameView.setText("Aktivasi Poin");
                // The cast to Object makes Java pick the formatGermanNumber overload that takes
                // Object. The sign is added as text and is not part of the formatted amount.
                valueView.setText("- " + numberFormatter.formatGermanNumber((Object) item.getAmount()) + " poin");
                valueView.setTextColor(redColor);
            } else {
                eventNameView.setText("Main Lucky Spin");
                valueView.setText("+ " + numberFormatter.formatGermanNumber((Object) item.getAmount()) + " poin");
                valueView.setTextColor(greenColor);
            }
            dateView.setText(dateFormatter.formatLongMonthMillis(item.getCreationTime()));
        });
    }

    RecyclerAdapter<TokenMutation> createTokenAdapter() {
        return new RecyclerAdapter<>(new ArrayList<>(), R.layout.adapter_mutation_point, (holder, item) -> {
            TextView eventNameView = holder.itemView.findViewById(R.id.tvEventName);
            TextView dateView = holder.itemView.findViewById(R.id.tvDate);
            TextView valueView = holder.itemView.findViewById(R.id.tvValue);
            // Unlike the point adapter, the date is set before the type branch. The two branches
            // only touch the name and value views.
            dateView.setText(dateFormatter.formatLongMonthMillis(item.getCreationTime()));
            // Only type "N" counts as gaining a token, and its label joins the source and source
            // name with a space. Any other type code is shown as a spin that spends one token.
            // Each row is worth exactly one token whatever the record holds.
            if (item.getType().equals("N")) {
                eventNameView.setText(item.getSource() + " " + item.getSourceName());
                valueView.setText("+ 1 token");
                valueView.setTextColor(greenColor);
            } else {
                eventNameView.setText("Main Lucky Spin");
                valueView.setText("- 1 token");
                valueView.setTextColor(redColor);
            }
        });
    }

    RecyclerAdapter<TransactionItem> createPendingAdapter() {
        return new RecyclerAdapter<>(new ArrayList<>(), R.layout.adapter_mutation_point, (holder, item) -> {
            TextView eventNameView = holder.itemView.findViewById(R.id.tvEventName);
            TextView dateView = holder.itemView.findViewById(R.id.tvDate);
            TextView valueView = holder.itemView.findViewById(R.id.tvValue);
            // Types other than DIS, RDP and RDR show an empty event name.
            if (item.getSource().equals("DIS")) {
                eventNameView.setText("Aktivasi Poin Pending");
            } else if (item.getSource().equals("RDP")) {
                eventNameView.setText("Penukaran " + item.getRedeemCampaignName());
            } else if (item.getSource().equals("RDR")) {
                eventNameView.setText("Penolakan " + item.getRedeemCampaignName());
            } else {
                eventNameView.setText("");
            }
            dateView.setText(dateFormatter.formatLongMonthMillis(item.getCreationTime()));
            // The sign of the amount picks the branch. For example, 120 shows "+ 120 poin" in
            // green. Zero is not above zero, so it falls to the red branch and shows as "0 poin"
            // with no sign.
            if (item.getAmount() > 0) {
                valueView.setText("+ " + numberFormatter.formatGermanNumber((Object) item.getAmount()) + " poin");
                valueView.setTextColor(greenColor);
            } else {
                // For a negative amount the formatted text carries its own "-". Replacing it with
                // "- " matches the spacing of the "+ " branch, so -250 would read "- 250 poin".
                // This assumes the formatter writes the minus as a plain "-".
                valueView.setText(numberFormatter.formatGermanNumber((Object) item.getAmount()).replace("-", "- ") + " poin");
                valueView.setTextColor(redColor);
            }
        });
    }
}

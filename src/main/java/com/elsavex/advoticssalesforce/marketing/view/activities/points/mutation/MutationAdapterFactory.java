/*
 * Builds the list adapter for balance rows, binding each MutationItem's title and value into the
 * two text views of adapter_main_mutation.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation;

import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

class MutationAdapterFactory {

    RecyclerAdapter<MutationItem> createAdapter() {
        // The adapter starts empty; MutationFragment fills it later through addAll once balances
        // arrive.
        List<MutationItem> itemList = new ArrayList<>();
        return new RecyclerAdapter<>(itemList, R.layout.adapter_main_mutation, (holder, item) -> {
            TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
            TextView tvValue = holder.itemView.findViewById(R.id.tvValue);

            tvTitle.setText(item.getTitle());
            tvValue.setText(item.getValue());
        });
    }
}

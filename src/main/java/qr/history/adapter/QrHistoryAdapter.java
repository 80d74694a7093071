/*
 * Adapter for the claimed serial history list. create builds it over an empty mutable list with
 * the item_qr_history row layout, the binder below and no filter listener, and QrHistoryActivity
 * fills it through add.
 */
package qr.history.adapter;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ItemInfoBinding;
import app.scan.model.ScanRecord;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class QrHistoryAdapter extends FilterableListAdapter<ScanRecord> {

    public QrHistoryAdapter(
            List<ScanRecord> items,
            int layout,
            RecyclerAdapter.Binder<ScanRecord> binder,
            FilterableListAdapter.FilterListener<ScanRecord> filterListener) {

        super(items, layout, binder, filterListener);
    }

    private static RecyclerAdapter.Binder<ScanRecord> createBinder() {
        return new RecyclerAdapter.Binder<ScanRecord>() {
            // A single field shared by every row; it holds only the most recently bound row's
            // binding and is replaced on each bind call.
            private ItemInfoBinding binding;

            @Override
            public void bind(RecyclerAdapter.BindingViewHolder holder, ScanRecord scanItem) {
                binding = DataBindingUtil.bind(holder.itemView);
                // Clears the three text views before the model is set, so a recycled row never
                // shows the previous record's text.
                binding.subValueView.setText("");
                binding.titleView.setText("");
                binding.valueView.setText("");
                binding.setSurveyAnswer(scanItem);
                binding.executePendingBindings();
            }
        };
    }

    public static QrHistoryAdapter create() {
        return new QrHistoryAdapter(
                new ArrayList<>(),
                R.layout.item_qr_history,
                createBinder(),
                null
        );
    }
}

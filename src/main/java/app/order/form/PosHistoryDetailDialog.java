/*
 * Dialog that shows the line items of one sales order. newInstance stores the POS number in the
 * arguments, and onCreate reads it back and asks a dialog-scoped SalesOrderViewModel to load that
 * order. onCreateView shows a shimmer placeholder until the view model's loaded flag turns true.
 * It then swaps the shimmer for the content container and fills the recycler with the loaded
 * items. The data binding also receives the view model and this dialog.
 */
package app.order.form;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.ItemQuantityBindingBase;
import app.databinding3.ShimmerListBinding;
import app.pos.progress.viewmodel.SalesOrderViewModel;
import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.pos.SalesOrderItem;

import java.util.ArrayList;

public class PosHistoryDetailDialog extends DialogFragment {
    /**
     * Obtained in onCreate and scoped to this dialog, so a new dialog instance gets its own view
     * model and its own load.
     */
    private SalesOrderViewModel viewModel;
    private ShimmerListBinding binding;
    private RecyclerAdapter<SalesOrderItem> adapter;
    /**
     * Stays null when the dialog was created without arguments, and loadSalesOrder then receives
     * null.
     */
    private String posNumber;


    private void setupRecycler() {
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the product name, the price formatted as Rupiah and the quantity with an
        // "x" suffix, so a quantity of 3 reads "3x".
        adapter = new RecyclerAdapter<SalesOrderItem>(new ArrayList<>(), com.elsavex.advmulia.R.layout.item_sales_order, (holder, model) -> {
            ItemQuantityBindingBase itemBinding = (ItemQuantityBindingBase) holder.getBinding();
            itemBinding.tvProductName.setText(model.getProductName());
            itemBinding.tvPrice.setText(CurrencyFormatter.getInstance().formatIndonesianRupiah(model.getPrice()));
            itemBinding.tvQuantity.setText(String.format("%sx", model.getQuantity().toString()));
        }) {
            @Override
            public long getItemId(int position) {
                // The product code must be a decimal number within long range, otherwise
                // Long.parseLong throws NumberFormatException while the list binds.
                return Long.parseLong(items.get(position).getProductCode());
            }
        };
        binding.list.setAdapter(adapter);
    }

    public static PosHistoryDetailDialog newInstance(String posNumber) {
        PosHistoryDetailDialog fragment = new PosHistoryDetailDialog();
        Bundle bundle = new Bundle();
        // The key "posNumber" must match the one read back in onCreate(Bundle).
        bundle.putString("posNumber", posNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Makes the window background transparent, so only the inflated layout's own drawing is
        // visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getArguments() != null) {
            posNumber = getArguments().getString("posNumber");
        }
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(SalesOrderViewModel.class);
        // The load starts before any view exists; its result is picked up by the loaded observer
        // registered in onCreateView.
        viewModel.loadSalesOrder(posNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = DataBindingUtil.inflate(inflater, com.elsavex.advmulia.R.layout.dialog_pos_history_detail, container, false);
        binding.setModel(viewModel);
        binding.setFragment(this);
        // The shimmer runs until the loaded flag becomes true; a false value leaves the
        // placeholder showing.
        binding.shimmerContainer.startShimmer();
        setupRecycler();
        viewModel.getLoaded().observe(this, ready -> {
            if (ready) {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);
                // Items are taken from getSalesOrderItems() at the moment loaded turns true, so
                // the view model must set the items before it sets the flag.
                adapter.setItems(viewModel.getSalesOrderItems().getValue());
                adapter.notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }
}

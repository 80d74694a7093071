/*
 * Shows a full-screen list of sales order items for review, with the line count, a carton and unit
 * total, and a price total, before the caller confirms. Items are passed to newInstance and stored
 * as a parcelable list under the DATA key; onCreate reads them back. onCreateView creates the
 * binding and the totals presenter, and onResume builds the list and the summary. The confirm
 * button closes the dialog and then calls the listener given to setConfirmListener.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.InfoRowBinding;
import app.databinding3.ListScreenBinding5;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ItemView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SalesOrderSummaryView;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow.OrderTotalsCalculator;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.ArrayList;
import java.util.List;

public class ProductReviewSectionDialog extends DialogFragment implements ItemView {
    private ListScreenBinding5 binding;
    private RecyclerAdapter<SalesOrderItem2HighOrderModel> adapter;
    /**
     * Starts as an empty list so the rows and counts still work when no arguments were given.
     * onCreate replaces it with the argument list.
     */
    private List<SalesOrderItem2HighOrderModel> items = new ArrayList<>();

    private SalesOrderSummaryView presenter;

    private OnConfirmListener confirmListener;

    /**
     * Passing null yields a dialog with no arguments and an empty list. A non-null input must be
     * an ArrayList of parcelable items at runtime, or the cast throws.
     */
    public static ProductReviewSectionDialog newInstance(final List<SalesOrderItem2HighOrderModel> input) {
        final ProductReviewSectionDialog dialog = new ProductReviewSectionDialog();
        if (input != null) {
            final Bundle args = new Bundle();
            args.putParcelableArrayList("DATA", (ArrayList<? extends Parcelable>) input);
            dialog.setArguments(args);
        }
        return dialog;
    }

    public void setupToolbar() {
        final Toolbar toolbar = binding.toolbar;

        binding.subtitleView.setText(R.string.label_item_product_review_dialog);
        toolbar.setNavigationIcon(R.drawable.ic_dismiss_dialog);
        toolbar.setNavigationOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_review_section, container, false);
        presenter = new OrderTotalsCalculator(this);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = this.getArguments();
        if (args != null) {
            // Arguments survive re-creation of the fragment, so reading them here restores the
            // items after the system rebuilds the dialog.
            if (args.containsKey("DATA")) {
                items = args.getParcelableArrayList("DATA");
            }
        }
    }


    public void setupViews() {
        // The adapter is made once and keeps the items list it was handed. Later resumes reuse it
        // and only attach it to the view again.
        if (this.adapter == null) {
            this.adapter = new RecyclerAdapter<>(this.items, R.layout.product_review_item, (holder, model) -> {
                InfoRowBinding rowLayout = (InfoRowBinding) holder.getBinding();
                // A row's quantity is loose units plus cartons times units per carton. For
                // example, 3 units and 2 cartons of 12 show QTY : 27.
                Integer totalQuantity = model.getUnits().getQuantity().intValue()
                        + (model.getCartons().getQuantity().intValue() * model.getCartons().getQuantityPerUnit().intValue());

                rowLayout.valueText.setText(model.getProductNameInDisplay());
                rowLayout.statusText.setText(String.format("QTY : %1$s", totalQuantity));
                rowLayout.labelText.setText(
                        CurrencyFormatter.getInstance().formatRupiahText(model.getLastSubTotalUnitPrice(), false)
                );
            });
        }


        // Runs on every resume, so the layout manager is replaced and all totals are recomputed
        // from the current items.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Shows the number of item lines, not the summed quantity.
        binding.statusView.setText(String.valueOf(this.items.size()));
        final Integer cartons = this.presenter.sumCartons(items);
        final Integer units = this.presenter.sumUnits(items);
        final Double totalPrice = this.presenter.sumSubTotals(items);
        final String totalPriceText = CurrencyFormatter.getInstance().formatRupiahText(totalPrice, false);
        // The format string gets cartons first and units second, so its placeholders must follow
        // that order.
        final String totalQuantityText = String.format(getContext().getString(R.string.general_quantity_format_txt), cartons, units);

        binding.valueView.setText(totalQuantityText);
        binding.titleView.setText(totalPriceText);

        binding.actionButton.setOnClickListener(v -> {
            // Closes the review first and then notifies the listener, so setConfirmListener must
            // have been called before this tap.
            this.dismiss();
            this.confirmListener.onConfirm();
        });

        this.setupToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Makes the window full screen with a transparent background. This is done in onStart
            // because the dialog's window is only ready once the dialog is shown.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    public void show(FragmentManager manager) {
        // Fixed tag under which the fragment manager records this dialog.
        show(manager, "product_input_review_dialog");
    }

    public void setConfirmListener(final OnConfirmListener listener) {
        this.confirmListener = listener;
    }


    public interface OnConfirmListener {
        void onConfirm();
    }
}

/*
 * Shows a bottom sheet where the user picks a quantity from 1 to 10, starting at 1, and reports
 * the choice to the hosting context. onAttach requires the context to implement
 * OnQuantitySelectedListener. onCreateView wires one view to raise the count, another to lower it
 * and the action button to confirm the current value, and onCreateDialog makes the sheet open
 * fully expanded.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ButtonCardBinding;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QuantityBottomSheetFragment extends BottomSheetDialogFragment {

    private OnQuantitySelectedListener listener;
    private int itemCount;
    private ButtonCardBinding binding;

    public static QuantityBottomSheetFragment newInstance() {
        QuantityBottomSheetFragment fragment = new QuantityBottomSheetFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_print_asset, container, false);
        // The listener is also handed to the layout binding as its category item.
        binding.setCategoryItem(listener);
        binding.labelText.setText(String.format(getString(R.string.item_count), itemCount));

        binding.container.setOnClickListener( view -> increaseItemCount() );
        binding.contentLayout.setOnClickListener( view -> decreaseItemCount() );
        binding.actionButton.setOnClickListener(value -> listener.onQuantityConfirmed(itemCount));

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemCount = 1;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared when the host goes away and is set again on the next attach.
        listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Once shown, the outside area loses its click handler, so a tap there no longer dismisses
        // the sheet; the sheet is expanded, and its behavior is removed so it cannot be dragged
        // away.
        dialog.setOnShowListener( dialogInterface -> {
            dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener( null );
            final View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((CoordinatorLayout.LayoutParams) view.getLayoutParams())
                    .setBehavior(null);
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; any other host fails at attach time with a
        // RuntimeException.
        if (context instanceof OnQuantitySelectedListener) {
            listener = (OnQuantitySelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Caps at 10; a tap at 10 keeps 10 but still rewrites the label.
     */
    private void increaseItemCount() {
        if (itemCount < 10) itemCount += 1;
        binding.labelText.setText(String.format(getString(R.string.item_count), itemCount));
    }

    /**
     * Floors at 1, so starting from 1 the confirmed quantity is never below 1.
     */
    private void decreaseItemCount() {
        if (itemCount > 1) itemCount -= 1;
        binding.labelText.setText(String.format(getString(R.string.item_count), itemCount));
    }

    public interface OnQuantitySelectedListener {
        void onQuantityConfirmed(int quantity);
        void onCancelled();
    }
}

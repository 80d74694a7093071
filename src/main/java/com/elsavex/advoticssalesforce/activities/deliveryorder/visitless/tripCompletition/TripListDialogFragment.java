/*
 * Shows a full-screen dialog listing the in-progress trips already held by the activity-scoped
 * InProgressTripViewModel, and opens TripCompletitionActivity for a chosen trip. The list is
 * filled once from the view model's current value when the view is created, so later changes to
 * that LiveData are not reflected while the dialog is open. Tapping a trip passes its number as
 * the tripNo extra, the key the completion activity reads, then closes the dialog.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.AbstractDeliveryStatusBinding;
import app.databinding3.SearchListBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.d.InProgressTripViewModel;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.models.Trip;

import java.util.ArrayList;

public class TripListDialogFragment extends DialogFragment {

    private PaginatedAdapter<Trip> tripAdapter;
    private InProgressTripViewModel viewModel;
    private SearchListBinding2 binding;

    public static TripListDialogFragment newInstance() { return new TripListDialogFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_complete_trip_fragment, container, false);
        // Scoped to the host activity, so this dialog reads the same instance, and the same trips,
        // that the activity's screens loaded.
        viewModel = ViewModelProviders.of(requireActivity()).get(InProgressTripViewModel.class);
        setupTripList();

        return  binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.filterDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog =  getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Done in onStart, once the dialog and its window exist, so the dialog fills the
            // screen in both directions.
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void setupTripList() {

        binding.mList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        tripAdapter = new PaginatedAdapter<Trip>(
                new ArrayList<>(),
                R.layout.item_delivery_order,
                (holder, trip) -> {
                    AbstractDeliveryStatusBinding itemBinding = (AbstractDeliveryStatusBinding) holder.getBinding();

                    itemBinding.iconView.setImageResource(R.drawable.ic_inprogress_do);
                    itemBinding.subtitleText.setText(String.format("Trip. %s", trip.getTripNo()));
                    itemBinding.titleText.setText(trip.getExpectedDeliveryDate());
                    itemBinding.cardView.setOnClickListener(v -> {
                        ViewUtils.disableButtonBriefly(v);
                        Intent intent = new Intent(getContext(), TripCompletitionActivity.class);
                        // The key must match the one TripCompletitionActivity reads, or that
                        // activity opens with a null trip number.
                        intent.putExtra("tripNo", trip.getTripNo());
                        startActivity(intent);
                        dismiss();
                    });
                },
                new FilterableListAdapter.FilterListener<Trip>() {
                    @Override
                    public Trip matchItem(Trip item, String constraint) {
                        return null;
                    }

                    @Override
                    public void onNoMatch(String constraint) {

                    }

                    @Override
                    public void onMatched(ArrayList<Trip> matches) {

                    }
                }
        ) {
            @Override
            public long getItemId(int position) {
                // Trip numbers serve as stable ids and must parse as a long, or this throws
                // NumberFormatException.
                return Long.parseLong(getItems().get(position).getTripNo());
            }
        };

        binding.mList.setAdapter(tripAdapter);
        // Takes the current value once, with no observer; a null value is passed straight to
        // setItems.
        tripAdapter.setItems(viewModel.getTrips().getValue());

        binding.mImage.setOnClickListener(v -> {
            ViewUtils.disableButtonBriefly(v);
            // The close icon only dismisses the dialog.
            dismiss();
        });
    }
}

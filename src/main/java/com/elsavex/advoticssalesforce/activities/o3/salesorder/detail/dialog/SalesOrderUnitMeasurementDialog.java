/*
 * Shows a bottom sheet listing the unit measurements it was given and marks the current one in
 * bold green. Tapping a row reports the sheet, the tapped unit and the caller's index to the host
 * UnitMeasurementListener. Arguments are read in onCreateView rather than onCreate, so every view
 * creation reads them again and builds a new adapter. The sheet never dismisses itself.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding3.UnitMeasurementBinding;
import app.databinding3.ItemBinding3;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.UnitMeasurementListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderUnitMeasurementDialog extends BottomSheetDialogFragment {
    private UnitMeasurementListener dialogListener;
    private ItemBinding3 unitBinding;
    private RecyclerAdapter<SalesOrderItemUnitMeasurement> unitAdapter;
    private List<SalesOrderItemUnitMeasurement> unitMeasurements;
    /**
     * Compared with equals against every row, so it must be present in the arguments whenever the
     * list has rows; otherwise binding throws NullPointerException.
     */
    private SalesOrderItemUnitMeasurement selectedMeasurement;
    /**
     * Not used here except to be passed back unchanged with each selection.
     */
    private int index;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments go through newInstance instead.
     */
    public SalesOrderUnitMeasurementDialog() {
    }

    public static SalesOrderUnitMeasurementDialog newInstance(SalesOrderItemUnitMeasurement type, List<SalesOrderItemUnitMeasurement> types, int index) {
        final SalesOrderUnitMeasurementDialog fragment = new SalesOrderUnitMeasurementDialog();
        final Bundle args = new Bundle();

        // The cast needs an ArrayList; any other List type throws ClassCastException.
        args.putParcelableArrayList("KEY_UNIT_MEASUREMENT_LIST", (ArrayList<? extends Parcelable>) types);
        args.putParcelable("KEY_TYPE", type);
        args.putInt("KEY_INDEX", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.dialogListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays empty unless the arguments carry the list key.
        unitMeasurements = new ArrayList<>();
        if (getArguments() != null) {
            if (getArguments().containsKey("KEY_UNIT_MEASUREMENT_LIST"))
                unitMeasurements = getArguments().getParcelableArrayList("KEY_UNIT_MEASUREMENT_LIST");
            if (getArguments().containsKey("KEY_TYPE"))
                selectedMeasurement = getArguments().getParcelable("KEY_TYPE");
            if (getArguments().containsKey("KEY_INDEX"))
                index = getArguments().getInt("KEY_INDEX");
        }

        unitBinding = (ItemBinding3) DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_unit_measurement, container, false);
        unitAdapter = new RecyclerAdapter<>(unitMeasurements, R.layout.item_sales_order_measurement, (holder, measurement) -> {
            UnitMeasurementBinding mHolder = (UnitMeasurementBinding) holder.getBinding();
            // The row equal to the selected unit gets the green color and bold type, and every
            // other row gets the default color and type. Both are set on every bind, so recycled
            // views never keep the old style.
            int colorId = selectedMeasurement.equals(measurement) ? R.color.green40BB74 : R.color.black33;
            Typeface typeface = selectedMeasurement.equals(measurement) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            mHolder.label.setTextColor(ContextCompat.getColor(getContext(), colorId));
            mHolder.label.setTypeface(typeface);
            // The sheet itself is passed to the listener along with the tapped unit and the index
            // it was opened with.
            mHolder.getRoot().setOnClickListener(v -> dialogListener.onUnitSelected(this, measurement, index));
            mHolder.setUnitMeasurement(measurement);
        });
        View view = unitBinding.getRoot();
        // The host listener and the adapter are handed to the layout binding.
        unitBinding.setListItem(dialogListener);
        unitBinding.setComponentItem(unitAdapter);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UnitMeasurementListener) {
            // A host that does not implement UnitMeasurementListener fails at attach time with a
            // RuntimeException.
            dialogListener = (UnitMeasurementListener) context;
        } else
            throw new RuntimeException(context.toString() + "must implement listener");
    }
}

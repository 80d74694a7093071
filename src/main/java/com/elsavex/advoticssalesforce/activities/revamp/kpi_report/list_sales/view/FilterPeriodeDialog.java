/*
 * Bottom sheet that lets the user pick a KPI filter period from two spinners and pushes the choice
 * back to the hosting activity. newInstance stores the current months and year as arguments.
 * onViewCreated reads them back to preselect the spinners, and submit reads the current
 * selections, calls the activity's applyFilter and closes the sheet.
 */
package com.elsavex.advoticssalesforce.activities.revamp.kpi_report.list_sales.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ToolbarFormBinding2;

import com.elsavex.advmulia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FilterPeriodeDialog extends BottomSheetDialogFragment {

    ToolbarFormBinding2 binding;

    private void setupToolbar() {
        FilterPeriodeDialog dialog = this;
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Needs the spinner's adapter to be an ArrayAdapter; any other adapter type throws
     * ClassCastException on the cast.
     */
    private void selectSpinnerValue(Spinner spinner, String value) {
        ArrayAdapter adapter = (ArrayAdapter)spinner.getAdapter();
        spinner.setSelection(adapter.getPosition(value));
    }

    /**
     * The argument keys written here must match the ones read in onViewCreated, or getString
     * returns null.
     */
    public static FilterPeriodeDialog newInstance(String startMonth, String endMonth, String year){
        FilterPeriodeDialog fragment = new FilterPeriodeDialog();
        Bundle args = new Bundle();
        args.putString("argsstrtmnth", startMonth);
        args.putString("argsendmnth", endMonth);
        args.putString("argsyear", year);
        fragment.setArguments(args);
        return fragment;
    }

    private void submitFilter() {
        String periodeType = binding.firstSpinner.getSelectedItem().toString();
        // periodeType and startMonth are both read from the first spinner, so the activity
        // receives the same text for both.
        String startMonth = binding.firstSpinner.getSelectedItem().toString();
        String year = binding.secondSpinner.getSelectedItem().toString();
        // Works only when the host is MonitorPerformaListSalesActivity; any other host throws
        // ClassCastException here.
        MonitorPerformaListSalesActivity activity = (MonitorPerformaListSalesActivity) getActivity();
        activity.applyFilter(periodeType, startMonth, year);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modal_filter_periode_kpi, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFilter();
            }
        });
        // getArguments is non-null only when the dialog was made through newInstance; a direct
        // constructor call would throw here.
        Bundle args = getArguments();
        setupToolbar();
        selectSpinnerValue(binding.firstSpinner, args.getString("argsstrtmnth"));
        selectSpinnerValue(binding.secondSpinner, args.getString("argsyear"));
    }
}

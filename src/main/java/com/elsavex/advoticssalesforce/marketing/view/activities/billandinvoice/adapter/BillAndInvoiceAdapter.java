/*
 * Shows a list of Distributor rows, each with a radio button and a subdistributor spinner.
 * Checking a row calls selectDistributor, which moves the selected flag to that row, saves its
 * index and code in SharedPrefsHelper, and rebinds every row. Binding a selected row asks
 * ApiService for its subdistributors, and the response fills that row's spinner. Picking a spinner
 * entry replaces DISTRIBUTOR_CODE with the distributor code and the subdistributor joined by a
 * comma. All rows share one subdistributors list and one distributorCode field.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.Distributor;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillAndInvoiceAdapter extends RecyclerView.Adapter<BillAndInvoiceAdapter.DistributorViewHolder> {

    private List<Distributor> distributors = new ArrayList<>();
    /**
     * Shared by every row: it is cleared before each request and again in each response, and the
     * spinner adapter wraps this same list.
     */
    private List<String> subdistributors = new ArrayList<>();
    private Context context;
    /**
     * Set only by selectDistributor and read by the spinner listener to build the combined code.
     */
    private String distributorCode;

    private class SubdistributorAdapter extends ArrayAdapter<String> {

        public SubdistributorAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
            super(context, resource, textViewResourceId, objects);
            // The closed spinner uses the layout passed in, while the open list uses the platform
            // drop-down row layout.
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    }

    public static class DistributorViewHolder extends RecyclerView.ViewHolder{

        private ViewDataBinding binding;
        private RadioButton rbSubdistri;
        private Spinner spinSubdistri;

        DistributorViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            rbSubdistri = itemView.findViewById(R.id.rbSubdistri);
            spinSubdistri = itemView.findViewById(R.id.spinSubdistri);
        }

        ViewDataBinding getBinding(){
            return binding;
        }
    }

    /**
     * The list is kept by reference, so the selected flags the adapter changes are visible to
     * whoever passed it in.
     */
    public BillAndInvoiceAdapter(Context context, List<Distributor> distributor){
        this.distributors          = distributor;
        this.context               = context;

    }

    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                DialogHelper.getInstance().showInfoMessage(error.getMessage(), context);
            }
        };
    }

    @Override
    public void onBindViewHolder(final DistributorViewHolder holder, final int position) {
        final Distributor dIstributor = distributors.get(position);
        if(holder instanceof DistributorViewHolder) {
            holder.getBinding().setVariable(8, dIstributor);
            holder.getBinding().executePendingBindings();
        }

        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not call selectDistributor, notify and rebind again.
        holder.rbSubdistri.setOnCheckedChangeListener(null);
        if(dIstributor.getSelected()) {
            holder.rbSubdistri.setChecked(true);
            // Because selectDistributor rebinds every row, each new selection starts a fresh
            // subdistributor request for the selected row.
            loadSubdistributors(dIstributor.getCode(), dIstributor.getName(), holder.spinSubdistri);
        }
        else {
            // An unselected row hides its spinner, which becomes visible again only when a
            // response brings at least one subdistributor.
            holder.spinSubdistri.setVisibility(View.GONE);
            holder.rbSubdistri.setChecked(false);
        }

        final AdapterView.OnItemSelectedListener onSelectedListener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored as "<distributor>,<subdistributor>"
                String subdistributorCode = (String) adapterView.getSelectedItem();
                // For example, distributor "D01" and subdistributor "S07" are stored as "D01,S07".
                String distriSubdistriCode = distributorCode + "," + subdistributorCode;
                SharedPrefsHelper.getInstance(context).putString("DISTRIBUTOR_CODE", distriSubdistriCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        // Checking the row selects the position captured at bind time.
        holder.rbSubdistri.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only checking reacts, and the position used is the one captured when this
                    // row was bound.
                    selectDistributor(position);
                }
            }
        });

        holder.spinSubdistri.setOnItemSelectedListener(onSelectedListener);
    }

    // A position of -1 clears the selection of every distributor
    public void selectDistributor(int position){

        try {
            if (position == -1) {
                for (Distributor distributor : distributors) {
                    distributor.setSelected(false);
                }
            } else {
                // Example: the stored index is 2 and the user checks row 4, so row 2 is cleared, 4
                // is saved and row 4 is selected. With a single distributor the stored index is
                // left unchanged.
                if(distributors.size() > 1) {
                    // When no index has been saved yet, row 0 is cleared.
                    distributors.get(SharedPrefsHelper.getInstance(context).getInt("DISTRIBUTOR_SELECTED", 0)).setSelected(false);
                    SharedPrefsHelper.getInstance(context).putInt("DISTRIBUTOR_SELECTED", position);
                }

                distributorCode = distributors.get(position).getCode();
                distributors.get(position).setSelected(true);
                // Until a spinner entry is picked, DISTRIBUTOR_CODE holds the distributor code
                // alone.
                SharedPrefsHelper.getInstance(context).putString("DISTRIBUTOR_CODE", distributorCode);
            }

            // Rebinding every row refreshes the radio buttons, so only the selected row shows as
            // checked.
            notifyDataSetChanged();
        }
        catch (Exception ex){
            // Any exception, such as a stored index outside the list, is printed and ignored, and
            // the rows are then not rebound.
            ex.printStackTrace();
        }
    }

    @Override
    public DistributorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bill_and_invoice_item, parent, false);
        return new DistributorViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return null != distributors ? distributors.size() : 0;
    }

    private void loadSubdistributors(final String distributorCode, final String distributorName, final Spinner spinner){
        subdistributors.clear();
        final ApiService repositorySubdistri = AppConfig.getInstance().createFallbackSyncTask();
        repositorySubdistri.requestSubDistributors(distributorCode, distributorName, createSubdistributorListener(spinner), createErrorListener());
    }

    private Response.Listener<JSONObject> createSubdistributorListener(final Spinner spinner) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                subdistributors.clear();
                // Entries are added only when statusCode is 200 and the "subdistributor" array is
                // not empty. Otherwise the list stays empty and the spinner is hidden.
                if(response.optInt("statusCode") == 200) {
                    if(response.optJSONArray("subdistributor").length() > 0) {
                        JSONArray subdistributorArray = response.optJSONArray("subdistributor");
                        for (int i = 0; i < subdistributorArray.length(); i++) {
                            String distributorName = subdistributorArray.optString(i);
                            subdistributors.add(distributorName);
                        }
                    }

                }

                if(subdistributors.size() > 0){
                    spinner.setVisibility(View.VISIBLE);
                    // Each response builds a new adapter around the shared list.
                    SubdistributorAdapter customAdapter = new SubdistributorAdapter(context, android.R.layout.simple_spinner_item, android.R.id.text1, subdistributors);
                    spinner.setAdapter(customAdapter);
                }else {
                    spinner.setVisibility(View.GONE);
                }
            }
        };
    }
}

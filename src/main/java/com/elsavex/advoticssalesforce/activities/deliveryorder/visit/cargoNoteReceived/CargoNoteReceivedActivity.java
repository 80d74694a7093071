/*
 * Lets the user enter the received carton and unit counts for each product of a cargo. The helper
 * turns the Cargo from the intent into editable CargoReceived rows, and the adapter edits those
 * same objects in place. On submit, the helper checks the rows and writes the counts back into the
 * cargo, which goes back to the caller as argCargo with RESULT_OK.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteReceived;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ButtonListBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class CargoNoteReceivedActivity extends BaseActivity {

    private ButtonListBinding2 binding;

    private CargoReceivedAdapter adapter;
    private Cargo cargo;
    private List<CargoReceived> items;
    private CargoReceivedHelper helper = new CargoReceivedHelper();

    private void bindActions() {
        binding.toolbar.iconView.setOnClickListener(v -> onBackPressed());
        binding.button.setOnClickListener(v -> {
            // Any row still flagged invalid blocks submission and shows a snackbar instead.
            if (helper.allItemsValid(adapter.getItems())) {
                cargo = helper.applyReceivedQuantities(cargo, adapter.getItems());
                Intent result = new Intent();
                result.putExtra("argCargo", cargo);
                setResult(RESULT_OK, result);
                finish();
            } else {
                Snackbar.make(binding.layout, getString(R.string.contains_not_valid_items), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void setupRecyclerView() {
        binding.toolbar.labelView.setText(getString(R.string.total_received_items));

        adapter = new CargoReceivedAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cargo_note_received);
        cargo = getIntent().getParcelableExtra("argCargo");
        // This list is shared with the adapter, so adapter.getItems() later returns the edited
        // rows.
        items = helper.mapToReceivedItems(cargo);

        setupRecyclerView();
        bindActions();
    }
}

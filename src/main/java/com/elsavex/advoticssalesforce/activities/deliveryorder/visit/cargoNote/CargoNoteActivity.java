/*
 * Hosts a tabbed pager with two cargo-note lists under a toolbar whose label shows the
 * delivery-order string and whose icon acts as back. The in-progress list is the first tab and the
 * history list the second. onCreate inflates the layout through data binding before the three
 * setup helpers run, because each of them reads the binding field.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding3.TabbedPagerBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventdetail.adapter.FragmentTabAdapter;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.history.HistoryCargoNoteFragment;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.inprogress.InProgressCargoNoteFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;

public class CargoNoteActivity extends BaseActivity {

    private TabbedPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cargo_note);
        setupToolbarTitle();
        setupViewPager();
        setupBackButton();
    }

    private void setupToolbarTitle() {
        binding.toolbarInclude.labelView.setText(getString(R.string.delivery_order_));
    }

    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        InProgressCargoNoteFragment inProgressCargoNoteFragment = new InProgressCargoNoteFragment();
        HistoryCargoNoteFragment historyCargoNoteFragment = new HistoryCargoNoteFragment();

        // Tabs follow the order in which fragments are added, so in-progress becomes tab 0 and
        // history tab 1.
        adapter.addFragment(inProgressCargoNoteFragment, getString(R.string.in_progress));
        adapter.addFragment(historyCargoNoteFragment, getString(R.string.history));

        binding.viewPager.setAdapter(adapter);
        // This runs after setAdapter so that the tab layout can build one tab per page from the
        // adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupBackButton() {
        binding.toolbarInclude.iconView.setOnClickListener(view -> onBackPressed());
    }

}

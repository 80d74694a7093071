/*
 * Shows in-progress cargo notes as a paged, pull-to-refresh list and acts as the view for
 * InProgressCargoNotePresenter. The presenter is built in onCreateView; the adapter and listeners
 * are set up in onViewCreated, which then loads page one. Each successful response calls
 * setHasMore and then showCargoNotes, which advances the page counter the scroll listener uses for
 * its next request. Pull-to-refresh and a successful return from the detail screen both reset page
 * to 1 and clear the adapter before reloading.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNote.inprogress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.databinding3.RefreshListBinding8;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteDetail.CargoNoteDetailActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class InProgressCargoNoteFragment extends BaseFragment implements InProgressCargoNoteView {

    private RefreshListBinding8 binding;
    private InProgressCargoNotePresenter presenter;

    private InProgressCargoNoteAdapter adapter;

    /**
     * The presenter sets this after each response, and the scroll listener asks for another page
     * only while it is true.
     */
    private boolean hasMore = false;

    /**
     * Next page to request. It starts at 1, is incremented by showCargoNotes after each non-empty
     * page and is reset to 1 on refresh or reload.
     */
    private int page = 1;
    private int pageSize = 10;

    public InProgressCargoNoteFragment() {
        // required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cargo_note, container, false);
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(getActivity());
        presenter = new InProgressCargoNotePresenter(this, salesApi);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        setupListeners();

        // This must run after setupRecyclerView, because the response callbacks read the adapter.
        presenter.loadCargoNotes(page, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the one passed to startActivityForResult when an item is
        // opened, so only an OK result from that detail screen triggers a full reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            page = 1;
            adapter.clear();
            presenter.loadCargoNotes(page, pageSize);
        }
    }

    @Override
    public void onDetach() {
        // Clears the presenter's view, so responses that arrive after detach are dropped by its
        // null checks.
        presenter.detachView();
        super.onDetach();
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(VolleyError error) {
        String emptyTitle = getString(R.string.cargo_note_empty_title);
        // The error helper supplies the message and falls back to the empty-state title. The
        // in-progress subtitle is kept only when that fallback is used; any other message clears
        // it.
        String message = errorHelper.getErrorMessageWithFallback(error, emptyTitle);
        int thisIcon = errorHelper.getErrorIcon(message, R.drawable.ic_empty_delivery_order);
        String emptySubtitle = getString(R.string.cargo_note_in_progress_empty_subtitle);
        if (!message.equals(emptyTitle)) {
            emptySubtitle = "";
        }
        // The empty panel is filled only when nothing is listed yet, while the snackbar below
        // appears in every case.
        if (adapter.getItemCount() == 0) {
            binding.emptyIcon.setImageResource(thisIcon);
            binding.emptyMessage.setText(message);
            binding.emptyTitle.setText(emptySubtitle);
            binding.listLayout.setVisibility(View.VISIBLE);
        }
        Snackbar.make(binding.refreshLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        binding.emptyIcon.setImageResource(R.drawable.ic_empty_delivery_order);
        binding.emptyMessage.setText(getString(R.string.cargo_note_empty_title));
        binding.emptyTitle.setText(getString(R.string.cargo_note_in_progress_empty_subtitle));
        binding.listLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        binding.listLayout.setVisibility(View.GONE);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void showCargoNotes(List<Cargo> cargos) {
        // The counter is incremented before the rows are added. So after page 1 arrives it reads
        // 2, and the next scroll requests page 2.
        page++;

        // An empty adapter takes the whole batch at once, and a populated one takes only the items
        // it does not already hold.
        if (adapter.getItemCount() > 0) {
            adapter.addNewCargoNotes(cargos);
        } else {
            adapter.addCargoNotes(cargos);
        }
    }

    private void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            adapter.clear();
            presenter.loadCargoNotes(page, pageSize);
        });

        adapter.setOnCargoNoteClickListener((view, cargoNote) -> {
            Intent intent = new Intent(getActivity(), CargoNoteDetailActivity.class);
            intent.putExtra("argCargo", cargoNote);
            startActivityForResult(intent, 100);
        });

        binding.listView.addOnScrollListener(new EndlessRecyclerViewScrollListener(binding.listView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (hasMore) {
                    presenter.loadCargoNotes(InProgressCargoNoteFragment.this.page, pageSize);
                }
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new InProgressCargoNoteAdapter(getActivity());
        binding.listView.setAdapter(adapter);
    }

}

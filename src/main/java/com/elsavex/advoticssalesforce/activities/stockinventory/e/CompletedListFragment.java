/*
 * Shows completed stock inventories in a list with an empty state and a reload button, and
 * forwards clicks, reloads and data requests to the host activity through CompletedListListener.
 * The host must implement that interface, which onAttach enforces; onViewCreated then asks it for
 * data. setItems stores the list and, once an adapter exists, refreshes the adapter and the empty
 * or list visibility through logout.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory.e;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

public class CompletedListFragment extends BaseFragment {
    private CompletedListAdapter adapter;

    private Button reloadButton;
    private LinearLayout emptyLayout;
    private TextView errorText;
    private RecyclerView inventoryList;

    private CompletedListListener listener;
    /**
     * Starts empty so the adapter and logout have a list even before setItems is called.
     */
    private List<StockInventory> stockInventories = new ArrayList<>();

    public CompletedListFragment() {

    }

    /**
     * Does nothing until an adapter exists. A list of size zero shows the empty layout and hides
     * the list; any other size does the reverse.
     */
    private void logout() {
        if (adapter != null) {
            adapter.updateItems(stockInventories);

            if (stockInventories.size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                inventoryList.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                inventoryList.setVisibility(View.VISIBLE);
            }
        }
    }

    public static CompletedListFragment newInstance(int columnCount) {
        CompletedListFragment fragment = new CompletedListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showProgress2() {
        // Only the error label's text is set; no visibility changes here.
        errorText.setText(R.string.error_unable_to_load);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stockinventory_completed_list, container, false);

        // The adapter may already exist from setItems or an earlier view. It is then reused and
        // only handed the listener from the latest onAttach, because onDetach clears this
        // fragment's copy.
        if (adapter == null) {
            adapter = new CompletedListAdapter(stockInventories, listener);
        } else {
            adapter.setListener(listener);
        }

        Context context = view.getContext();
        inventoryList = (RecyclerView) view.findViewById(R.id.stock_inventory_completed_list);
        inventoryList.setLayoutManager(new LinearLayoutManager(context));
        inventoryList.setAdapter(adapter);

        // Load views
        emptyLayout = (LinearLayout) view.findViewById(R.id.linearLayout_emptyStockInventory);
        errorText = (TextView) view.findViewById(R.id.textView_errorText);
        reloadButton = (Button) view.findViewById(R.id.button_reload);

        // Set listeners
        reloadButton.setOnClickListener((v) -> listener.onReloadClicked());

        // Runs last because it touches emptyLayout and inventoryList, which are only found above.
        logout();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Needs an adapter, which exists only after setItems or onCreateView.
     */
    public void filter(String query) {
        adapter.filter(query);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setItems(List<StockInventory> stockInventoryList) {
        this.stockInventories = stockInventoryList;
        // With no adapter, onCreateView has not run yet, so one is built from this list and the
        // views pick it up later.
        if (adapter == null) {
            this.adapter = new CompletedListAdapter(stockInventoryList, listener);
        } else {
            logout();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs listener, which onAttach sets before the view is created.
        listener.onDataRequested();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CompletedListListener) {
            listener = (CompletedListListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    public interface CompletedListListener {
        void onInventoryClicked(StockInventory inventory);

        void onDataRequested();

        void onReloadClicked();
    }
}

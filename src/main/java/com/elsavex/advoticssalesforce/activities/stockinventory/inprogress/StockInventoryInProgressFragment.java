/*
 * Hosts the in-progress stock inventory list: it starts from inventories stored in app
 * preferences, lets the host replace them, and shows either the list or an empty-state layout. The
 * host activity must implement OnInProgressActionListener; onAttach stores it, onCreateView hands
 * it to the adapter for row taps, and the submit button calls it directly. Call order matters:
 * onAttach sets the listener before onCreateView builds the adapter, and updateViewVisibility does
 * nothing until that adapter exists, so a list set earlier is only stored and is shown once the
 * view is created.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory.inprogress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnInProgressActionListener}
 * interface.
 */
public class StockInventoryInProgressFragment extends BaseFragment {

    /**
     * Current list; starts empty and stays empty when preferences return null.
     */
    private List<StockInventory> stockInventories = new ArrayList<StockInventory>();;
    private StockInventoryInProgressAdapter adapter;
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private ScrollView scrollView;
    private Button submitButton;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public StockInventoryInProgressFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static StockInventoryInProgressFragment newInstance() {
        StockInventoryInProgressFragment fragment = new StockInventoryInProgressFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pushes the current list into the adapter, which also clears any text filter, then shows the
     * empty layout or the scroll view by the size of the full list, not the filtered count.
     */
    private void updateViewVisibility() {
        if (adapter != null) {
            adapter.setItems(stockInventories);
            if (stockInventories.size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    /**
     * Starts from the inventories stored on the device; the host replaces them through
     * setStockInventories.
     */
    private void loadData() {
        List<StockInventory> stored = AppPreferences.getInstance().getStockInventories();
        if (stored != null) {
            this.stockInventories = stored;
        }
    }

    /**
     * Uses the adapter, so it must only be called after onCreateView has run.
     */
    public void filterByText(String filterText) {
        this.adapter.filterByText(filterText);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity it was detached from.
        interactionListener = null;
    }

    public void setStockInventories(List<StockInventory> items) {
        this.stockInventories = items;
        updateViewVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stockinventory_inprogress_list, container, false);

        // Built anew on each view creation from the list as it stands at that moment.
        adapter = new StockInventoryInProgressAdapter(stockInventories,interactionListener);

        // Set the adapter
        Context context = view.getContext();
        this.scrollView = (ScrollView) view.findViewById(R.id.scrollView_stockInventories);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.stock_inventory_inprogress_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        emptyLayout = (LinearLayout) view.findViewById(R.id.linearLayout_emptyStockInventory);
        submitButton = (Button) view.findViewById(R.id.Button_stock_inventory_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interactionListener.onSubmitClicked();
            }
        });
        // Applies the list once the views exist, which covers a list set before the view was
        // created.
        updateViewVisibility();
        return view;
    }
    private OnInProgressActionListener interactionListener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attach fail at once with a
        // RuntimeException.
        if (context instanceof OnInProgressActionListener) {
            interactionListener = (OnInProgressActionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnInProgressActionListener {
       void onStockInventorySelected(StockInventory stockInventory);
       void onSubmitClicked();
    }
}

/*
 * Shows completed product comparisons in a list, with an empty-state layout and a reload button.
 * Clicks, retries and readiness go to the host, which must implement CompletedListener.
 * showProducts only has an effect once the adapter exists, and the adapter is created in
 * onCreateView. Each time a view is built, onCreateView marks the fragment loaded and calls
 * onViewReady, then onViewCreated calls onRetry, so the host is asked for data again. The listener
 * is set in onAttach and cleared in onDetach; the adapter's listener is cleared in onDestroyView
 * and restored on the next onCreateView.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.e;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link CompletedListener}
 * interface.
 */
public class CompletedFragment extends BaseFragment {
    /**
     * Created once and reused when the view is rebuilt, so its rows outlive onDestroyView.
     */
    private CompletedAdapter adapter;
    private CompletedListener listener;

    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private Button reloadButton;
    /**
     * Set to true when the first view is built and never reset.
     */
    private boolean loaded = false;

    public static CompletedFragment newInstance(ArrayList<ProductComparison> productComparisons) {
        CompletedFragment fragment = new CompletedFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("productComparisonList", productComparisons);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Does nothing while either view is missing, which is the case before onCreateView.
     */
    private void updateEmptyState(List<ProductComparison> items) {
        if (emptyLayout != null && recyclerView != null) {
            // Empty list: show the empty layout and hide the list; otherwise the reverse.
            if (items.size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productcomparison_completed_item_list, container, false);
        emptyLayout = (LinearLayout) view.findViewById(R.id.linearLayout_emptyProductComparison);
        // A reused adapter gets the current listener back, because onDestroyView set it to null.
        if (adapter == null)
            adapter = new CompletedAdapter(new ArrayList<>(), listener);
        else
            adapter.setListener(listener);
        // Set the adapter
        Context context = view.getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_productComparisons);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        reloadButton = view.findViewById(R.id.button_reload_error);
        // The lambda reads the listener field when clicked, not when the view is built.
        reloadButton.setOnClickListener(view1 -> listener.onRetry());
        // Re-applies the adapter's currently displayed items and refreshes the empty state.
        showProducts(adapter.getItems());
        updateEmptyState(adapter.getItems());
        // Set before onViewReady, so the host already sees isLoaded true inside that callback.
        loaded = true;
        listener.onViewReady();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showProducts(getArguments().getParcelableArrayList("productComparisonList"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host does not implement the interface.
        if (context instanceof CompletedListener) {
            listener = (CompletedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    public void filter(String query) {
        // Precondition: onCreateView must already have created the adapter.
        adapter.filter(query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter from forwarding clicks to the host while this fragment has no view.
        adapter.setListener(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void showProducts(List<ProductComparison> productComparisons) {
        if (adapter != null) {
            adapter.setItems(productComparisons);
            updateEmptyState(productComparisons);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the error layout in the progressView field inherited from BaseFragment.
        progressView = view.findViewById(R.id.linearLayout_errorProductComparison);
        setViewCreated(true);
        // Asks the host for data each time a view is created.
        listener.onRetry();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface CompletedListener {
        void onViewReady();

        void onProductSelected(ProductComparison productComparison);

        void onRetry();
    }
}

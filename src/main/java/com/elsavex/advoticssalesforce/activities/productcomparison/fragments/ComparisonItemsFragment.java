/*
 * Lists the items of one product comparison through ProductComparisonAdapter and lets the host
 * add, lock and read back items. The comparison and its item list arrive as arguments and are read
 * in onCreate, which makes sure there is at least one blank item, so the list never starts empty.
 * onCreateView builds a new adapter each time, using the host listener set in onAttach. addItem,
 * updateItem and getItems all delegate to that adapter, so they need the view to have been created
 * first.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.elsavex.advoticssalesforce.models.ProductComparisonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link ComparisonItemsListener}
 * interface.
 */
public class ComparisonItemsFragment extends Fragment {
    private ComparisonItemsListener listener;
    private ProductComparison comparison;
    /**
     * Starts as the argument list; each getItems call replaces it with the adapter's selected
     * items.
     */
    private List<ProductComparisonItem> items;
    private ProductComparisonAdapter adapter;

    public static ComparisonItemsFragment newInstance(ProductComparison productComparison, List<ProductComparisonItem> items) {
        ComparisonItemsFragment fragment = new ComparisonItemsFragment();
        Bundle args = new Bundle();
        args.putParcelable("productComparison", productComparison);
        // The cast requires the caller's list to be an ArrayList; any other List type throws a
        // ClassCastException here.
        args.putParcelableArrayList("productComparisonItemList", (ArrayList<? extends Parcelable>) items);
        fragment.setArguments(args);
        return fragment;
    }

    public List<ProductComparisonItem> getItems() {
        // The field is refreshed from the adapter on every call, so it holds the latest result.
        this.items = adapter.getSelectedItems();
        return items;
    }

    public void addItem(ProductComparisonItem productComparisonItem) {
        adapter.showPhotoList(productComparisonItem);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            comparison = getArguments().getParcelable("productComparison");
            items = getArguments().getParcelableArrayList("productComparisonItemList");
            // The list is null when the argument key is absent.
            if (items == null) {
                items = new ArrayList<>();
            }
            // An empty list gets one default item, so the list shows a single blank row.
            if (items.size() == 0) {
                ProductComparisonItem productComparisonItem = new ProductComparisonItem();
                items.add(productComparisonItem);
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productcomparisonitem_list, container, false);
        // onAttach runs before onCreateView, so the host listener is already set when it is passed
        // here.
        adapter = new ProductComparisonAdapter(requireContext(), comparison, items, listener);
        // Set the adapter
        Context context = view.getContext();
        // The layout's root view must itself be a RecyclerView; the cast fails otherwise.
        RecyclerView recyclerView = (RecyclerView) view;

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host does not implement the interface.
        if (context instanceof ComparisonItemsListener) {
            listener = (ComparisonItemsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }


    public void updateItem(ProductComparisonItem item) {
        // Delegates to the adapter; the adapter must exist, so the view must already have been
        // created.
        adapter.disableEditing(item);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface ComparisonItemsListener {
        void onItemChanged(ProductComparisonItem item);
        void onFinished();
        /**
         * The host supplies the photo-row listener for each item.
         */
        PhotoInputRowAdapter.PhotoInputRowListener provideItemAction(ProductComparisonItem item);
    }
}

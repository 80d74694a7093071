/*
 * Shows a product comparison's items in a vertical RecyclerView backed by
 * ProductComparisonAdapter. newInstance stores the comparison and the item list as parcelable
 * arguments, and onCreate reads them back. onAttach takes the host as a ProductComparisonListener.
 * onCreateView then builds the adapter from all three, so the host must be attached before the
 * view is created, which the fragment lifecycle ensures.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.list;

import android.content.Context;
import android.os.Bundle;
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
 * Activities containing this fragment MUST implement the {@link ProductComparisonFragment.ProductComparisonListener}
 * interface.
 */
public class ProductComparisonFragment extends Fragment  {
    private static final String ARG_PRODUCT_COMPARISON = "productComparison";
    private static final String ARG_ITEM_LIST = "itemList";

    private ProductComparisonListener listener;
    private ProductComparison productComparison;
    private List<ProductComparisonItem> comparisonItems;

    /**
     * Arguments go in a Bundle rather than fields so that the framework can restore them when it
     * recreates the fragment.
     */
    public static ProductComparisonFragment newInstance(ProductComparison productComparison, ArrayList<ProductComparisonItem> productComparisonItems) {
        ProductComparisonFragment fragment = new ProductComparisonFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT_COMPARISON, productComparison);
        args.putParcelableArrayList(ARG_ITEM_LIST, productComparisonItems);
        fragment.setArguments(args);
        return fragment;
    }

    public ProductComparisonFragment() { }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null and are passed to the adapter as they are.
        if (getArguments() != null) {
            productComparison = getArguments().getParcelable(ARG_PRODUCT_COMPARISON);
            comparisonItems = getArguments().getParcelableArrayList(ARG_ITEM_LIST);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach keeps the fragment from holding on to an activity
        // it has left.
        listener = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_productcomparisonitem_list, container, false);

        // The adapter is set only when the inflated root is itself a RecyclerView; any other root
        // is returned without one.
        if (view instanceof RecyclerView) {
            Context recyclerViewContext = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerViewContext));
            // The host's photo-row listener is passed on to every photo list in the rows.
            recyclerView.setAdapter(new ProductComparisonAdapter(productComparison, comparisonItems, listener, listener.getProductListener()));
        }
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attach fail with a RuntimeException.
        if (context instanceof ProductComparisonListener) {
            listener = (ProductComparisonListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    public interface ProductComparisonListener {
        PhotoInputRowAdapter.PhotoInputRowListener getProductListener();
    }
}

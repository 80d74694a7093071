/*
 * Shows the product comparison list, switching to an empty-state layout when the list is empty,
 * with reload and submit buttons that hand control to the host. The host context must implement
 * ProductComparisonListener, or onAttach throws. Comparisons are first read from stored
 * preferences in onCreate, and onCreateView binds them to the adapter. onViewCreated then calls
 * onRetry on the host, and any list passed back through setProductComparisons replaces the one
 * shown.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.g;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.ArrayList;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.util.List;

public class ProductComparisonListFragment extends BaseFragment {

    private ProductComparisonAdapter adapter;
    private List<ProductComparison> productComparisons;
    private RecyclerView recyclerView;
    private ProductComparisonListener listener;
    private LinearLayout emptyView;
    private Button reloadButton;

    public ProductComparisonListFragment(){

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ProductComparisonListFragment newInstance(){
        ProductComparisonListFragment justLogoutFragment = new ProductComparisonListFragment();

        Bundle bundle = new Bundle();
        justLogoutFragment.setArguments(bundle);

        return justLogoutFragment;
    }



    /**
     * Does nothing until onCreateView has created the adapter. An empty list shows the empty view;
     * a null list counts as non-empty and keeps the recycler visible.
     */
    private void updateView(){
        if(adapter != null){
            adapter.replaceItems(productComparisons);
            if(productComparisons != null && productComparisons.size() <= 0){
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_productcomparison_list, container, false);

        // The adapter outlives the view. Only the listener is refreshed here, because onDetach sets it
        // to null.
        if(adapter==null){
            adapter = new ProductComparisonAdapter(new ArrayList<ProductComparison>(), listener);
        }else{
            adapter.setListener(listener);
        }

        final Context context = view.getContext();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_productComparisons);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


        emptyView = (LinearLayout) view.findViewById(R.id.linearLayout_emptyProductComparison);
        reloadButton = (Button)view.findViewById(R.id.button_reload_error);
        // Reload asks the host to retry loading; submit passes control to the host.
        reloadButton.setOnClickListener(v -> listener.onRetry());

        Button buttonToWorklist = (Button) view.findViewById(R.id.Button_product_comparison_submit);
        buttonToWorklist.setOnClickListener(v->listener.onSubmitClicked());
        updateView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    /**
     * Starts from the comparisons stored on the device; the host replaces them through
     * setProductComparisons.
     */
    private void initialize() {
        this.productComparisons = AppPreferences.getInstance().getProductComparisons();
    }

    /**
     * Ignored until the adapter exists; after that, the adapter filters from its full list.
     */
    public void filter(String text){
        if(adapter == null){
            return;
        }
        adapter.filter(text);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached host is no longer referenced.
        listener = null;
    }

    /**
     * Replaces the list, then refreshes the adapter and empty state. Before onCreateView the list
     * is only stored, and the view picks it up when it is created.
     */
    public void setProductComparisons(List<ProductComparison> productComparisons) {
        this.productComparisons = productComparisons;
        updateView();
    }

    /**
     * Marks the view as created and immediately asks the host to reload, so every new view starts
     * a fetch.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.linearLayout_errorProductComparison);
        setViewCreated(true);
        listener.onRetry();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProductComparisonListener) {
            listener = (ProductComparisonListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Callbacks the host implements: a row tap, the submit button, and retry, which both the
     * reload button and each view creation call.
     */
    public interface ProductComparisonListener {
        public void onProductComparisonSelected(ProductComparison productComparison);
        public void onSubmitClicked();
        public void onRetry();
    }
}

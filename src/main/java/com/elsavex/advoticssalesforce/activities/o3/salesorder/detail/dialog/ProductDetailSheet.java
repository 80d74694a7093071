/*
 * Bottom sheet for one product with two tabs, sales-order history and stock history, each filled
 * by a server request for that product and the current user. onCreate creates the API handler and
 * starts at page 1, and onCreateView reads the product and binds the header. onViewCreated builds
 * both tab fragments, and onActivityCreated reads the user id and calls loadHistory. This order
 * matters because loadHistory needs the API, the product, the user id and both fragments.
 * applyFilter, applySort and addHistoryEntry forward their arguments to both tabs.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.api.SalesApi;
import app.api.response.SalesOrderHistoryResponse;
import app.databinding3.ProductTabsBinding;
import app.util.CurrencyFormatter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.o3.history.SalesOrderHistoryFragment;
import com.elsavex.advoticssalesforce.activities.o3.history.StockHistoryFragment;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DetailPresenter;
import com.elsavex.advoticssalesforce.base.TabPagerAdapter;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.SalesOrderHistory;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class ProductDetailSheet extends BottomSheetDialogFragment {
    private ProductTabsBinding binding;
    private SalesOrderHistoryFragment salesOrderHistoryFragment;
    private StockHistoryFragment stockHistoryFragment;
    private DetailPresenter parentListener;
    /**
     * Every request asks for up to 100 entries per page.
     */
    private static final Integer pageSize = 100;
    private SalesApi api;
    private int currentPage;
    private List<SalesOrderHistory> historyList;
    private Integer userId;
    private Product product;

    /**
     * Sends the sales-order history request and the stock history request for the given page; each
     * response is handled on its own, so the two tabs can fill in either order.
     */
    public void loadHistory(int page) {
        api.getSalesOrderHistory(page, pageSize, product.getProductCode(), userId, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SalesOrderHistoryResponse salesHistoryResponse = new SalesOrderHistoryResponse(response);
                // A tab is updated only when the response is ok; otherwise, and on a network
                // error, the tab keeps what it already showed.
                if (salesHistoryResponse.isOk()) {
                    historyList = salesHistoryResponse.getSalesOrderHistories();
                    // The server's list is reversed in place before display, so the tab shows
                    // entries in the opposite order to the response.
                    Collections.reverse(historyList);
                    salesOrderHistoryFragment.setHistory(historyList);
                }
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; nothing is shown to the user.
                Logger.getInstance().logError("Error Message", error.getMessage());
            }
        });
        api.getStockHistory(page, pageSize, product.getProductCode(), userId, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The stock history response is parsed with the same SalesOrderHistoryResponse
                // wrapper used for the sales history.
                SalesOrderHistoryResponse salesOrderHistoryResponse = new SalesOrderHistoryResponse(response);
                if (salesOrderHistoryResponse.isOk()) {
                    // historyList is shared by both callbacks, so it holds whichever response
                    // arrived last.
                    historyList = salesOrderHistoryResponse.getSalesOrderHistories();
                    Collections.reverse(historyList);
                    stockHistoryFragment.setHistory(historyList);
                }
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.getInstance().logError("Error Message", error.getMessage());
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        parentListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // once shown: ignore taps outside and open the sheet expanded
        dialog.setOnShowListener(dialogInterface -> {
            // Clearing the click listener on the outside area is what keeps outside taps from
            // dismissing the dialog.
            dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener(null);

            View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The sheet is expanded first, and then its behavior is removed from the coordinator
            // layout params, so the CoordinatorLayout no longer routes drag handling to it.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.setBehavior(null);
        });

        return dialog;
    }

    /**
     * Forwards the filter type to both tab fragments.
     */
    public void applyFilter(String typeFilter) {
        salesOrderHistoryFragment.dismissDialog(typeFilter);
        stockHistoryFragment.dismissDialog(typeFilter);
    }

    /**
     * Forwards the sort type to both tab fragments.
     */
    public void applySort(String typeSort) {
        salesOrderHistoryFragment.showTypeDialog(typeSort);
        stockHistoryFragment.showTypeDialog(typeSort);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The user id is read before the first request because both history calls send it.
        userId = AppPreferences.getInstance().getUserId();
        // Loads currentPage, which onCreate set to 1.
        loadHistory(currentPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API handler is created against the host activity once the fragment is attached.
        api = AppConfig.getInstance().createDialogHandler(getActivity());
        this.historyList = new ArrayList<>();
        this.currentPage = 1;
    }

    public static ProductDetailSheet newInstance(Product product) {
        ProductDetailSheet fragment = new ProductDetailSheet();
        Bundle args = new Bundle();
        args.putParcelable("KEY_PRODUCT", product);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the same type and data to both tab fragments.
     */
    public void addHistoryEntry(final String type, final String data) {
        salesOrderHistoryFragment.onOptionSelected(type, data);
        stockHistoryFragment.onOptionSelected(type, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to an empty Product when no product argument was given, so the bindings and
        // the later requests always have a non-null product.
        if (getArguments() != null && getArguments().containsKey("KEY_PRODUCT")) {
            product = getArguments().getParcelable("KEY_PRODUCT");
        }
        if (product == null) {
            product = new Product();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_so_detail_product,
                container, false);
        final View layout = binding.getRoot();
        // parentListener was set in onAttach, which runs before onCreateView.
        binding.setDetailModel(parentListener);
        binding.setProduct(product);
        binding.setPageModel(CurrencyFormatter.getInstance());
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupPager(binding.viewPager);
        // The tab layout takes its titles from the pager adapter filled in setupPager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void setupPager(final ViewPager pager) {
        // Uses the child fragment manager because the tab fragments live inside this dialog
        // fragment.
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // New tab fragments are created each time the view is created, and these fields are what
        // loadHistory and the forwarding methods use.
        salesOrderHistoryFragment = SalesOrderHistoryFragment.newInstance();
        stockHistoryFragment = StockHistoryFragment.newInstance();

        adapter.addFragment(salesOrderHistoryFragment, getActivity().getString(R.string.tag_detail_product_history_so));
        adapter.addFragment(stockHistoryFragment, getActivity().getString(R.string.tag_detail_product_history_stock));

        pager.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement DetailPresenter fails with a RuntimeException on attach.
        if (context instanceof DetailPresenter) {
            this.parentListener = (DetailPresenter) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

}

/*
 * Shows a paged list of scanned child items fetched from a remote summary call, 100 rows per
 * request, and lets the user narrow it by typed serial number or by category filters. onCreate
 * sets an empty list, page 1 and no filter codes. onViewCreated builds the adapter and wires the
 * controls, and onActivityCreated makes the first request. A top swipe reloads page 1 and a bottom
 * swipe appends the next page. Filter results come back through onFiltersSelected under the
 * "child" tag and restart at page 1. Typed search only narrows rows already loaded and never makes
 * a request.
 */
package app.scan.product.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.SummaryChildBinding;
import app.databinding3.SwipeListBinding2;
import app.scan.result.ScanResultCode;
import app.api.response.SerialNumberResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.FilterModel;
import com.elsavex.advoticssalesforce.models.SummaryChildModel;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Child product fragment
 */
public class ChildProductScanFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Rows requested per call; a bottom swipe asks for the next block of this size.
     */
    private static final Integer pageSize = 100;

    private SwipeListBinding2 fragmentBinding;

    /**
     * Replaced each time the search layout is tapped; both dismiss paths use the latest instance,
     * so they expect showFilterDialog to have run.
     */
    private ScanFilterDialogFragment filterDialog;

    /**
     * Rows from all pages loaded so far: a page-1 response replaces it and later pages append to
     * it. The local serial-number search reads from this list.
     */
    private List<SummaryChildModel> childList;

    private RecyclerAdapter<SummaryChildModel> adapter;

    /**
     * Page index starting at 1; logout, a top swipe and new filters reset it to 1, and a bottom
     * swipe increments it.
     */
    private int page;

    /**
     * Selected filter codes, each followed by a comma, e.g. codes A and B give "A,B,"; an empty
     * string sends no filter.
     */
    private String filterCodes;

    /**
     * Last list returned by the dialog, handed back to it on the next open so earlier selections
     * are still marked.
     */
    private List<FilterModel> filters;

    public static ChildProductScanFragment newInstance() {
        return new ChildProductScanFragment();
    }

    /**
     * The "child" tag is the category the dialog reports back, which lets onFiltersSelected and
     * dismissFilterDialog pick this screen.
     */
    private void showFilterDialog() {
        this.filterDialog = ScanFilterDialogFragment.newInstance("child", filters);
        this.filterDialog.show(getActivity().getSupportFragmentManager(), "child");
    }

    @Override
    protected Response.ErrorListener defaultErrorListener() {
        // Clears the swipe spinner and the loading view before delegating to the base listener, so
        // a failed request does not leave either indicator showing.
        return error -> {
            fragmentBinding.refreshLayout.setRefreshing(false);
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.GONE);
            super.defaultErrorListener().onErrorResponse(error);
        };
    }

    /**
     * Restarts from page 1 with no filter. The catch covers a call made before onCreateView, while
     * fragmentBinding is still null.
     */
    public void logout() {
        try {
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            page = 1;
            filterCodes = "";
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            loadChildProducts(page, filterCodes);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filter dan child berdasarkan nama-nya (serialnumber)
     */
    public void filterBySerialNumber(String sku) {
        // Builds a new list instead of changing childList, so clearing the search box restores the
        // full loaded set. Both sides are lowercased: query "ab12" matches serial "XAB123".
        List<SummaryChildModel> skus = new ArrayList<>();
        if (!sku.isEmpty()) {
            sku = sku.toLowerCase();
            for (SummaryChildModel summary : childList) {
                if (summary.getSerialNumber().toLowerCase().contains(sku)) {
                    skus.add(summary);
                }
            }
        } else {
            // An empty query shows every loaded row.
            skus.addAll(childList);
        }

        // The adapter now shows the filtered copy until the next page-1 response replaces its
        // items.
        adapter.setItems(skus);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the "child" type dismisses here; any other type is ignored, as is any call while
     * detached.
     */
    public void dismissFilterDialog(String type) {
        if (getActivity() == null || type == null) {
            return;
        }

        if (type.equals("child")) {
            this.filterDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first request is sent here, after onViewCreated has built the adapter that the
        // response handler writes into.
        loadChildProducts(page, filterCodes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults are set before any view exists, so the first request uses page 1 and no filter.
        this.childList = new ArrayList<>();
        this.filters = new ArrayList<>();
        this.page = 1;
        this.filterCodes = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_product_multiple, container, false);
        return this.fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Row binder: VSC and CSC codes get the filled background with white text; every other
        // code gets the secondary background with green text.
        this.adapter = new RecyclerAdapter<>(childList, R.layout.item_scan_child_product, (holder, item) -> {
            SummaryChildBinding binding = (SummaryChildBinding) holder.getBinding();

            binding.setModel(item);

            if (item.getErrorCode().equals(ScanResultCode.VSC.getCode()) ||
                    item.getErrorCode().equals(ScanResultCode.CSC.getCode())) {
                // success
                binding.tvValue.setBackground(getResources().getDrawable(R.drawable.asset_elsavex_submit_button));
                binding.tvValue.setTextColor(getResources().getColor(R.color.white));

            } else {
                binding.tvValue.setBackground(getResources().getDrawable(R.drawable.asset_elsavex_secondary_button));
                binding.tvValue.setTextColor(getResources().getColor(R.color.green40BB74));
            }
        });

        this.fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
        this.fragmentBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.fragmentBinding.rvList.setAdapter(adapter);
        this.fragmentBinding.refreshLayout.setOnRefreshListener(this);
        // Filtering runs on every text change through onTextChanged; the other two callbacks do
        // nothing.
        this.fragmentBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterBySerialNumber(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        this.fragmentBinding.layoutSearch.setVisibility(View.VISIBLE);
        // Tapping the search layout opens the filter dialog.
        this.fragmentBinding.layoutSearch.setOnClickListener(v -> showFilterDialog());
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called by the host with the dialog result. It closes the dialog, rebuilds filterCodes from
     * scratch using only the selected entries and reloads from page 1.
     */
    public void onFiltersSelected(List<FilterModel> filters, String type) {
        if (getActivity() == null || type == null) {
            return;
        }

        if (type.equals("child")) {
            filterDialog.dismiss();
            this.filters = filters;
            page = 1;
            filterCodes = "";
            // Example: three filters with codes X, Y, Z where X and Z are selected give "X,Z,".
            for (FilterModel filter : filters) {
                if (filter.getSelected())
                    filterCodes += filter.getFilterCode() + ",";
            }
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            loadChildProducts(page, filterCodes);
        }
    }

    /**
     * The page parameter shadows the field, so the response handler uses the page this request
     * asked for even if the field has changed since.
     */
    private void loadChildProducts(int page, String filterCodes) {
        AppConfig.getInstance().createFallbackSyncTask()
                .getListSummaryChild("", "", page, pageSize, 0, filterCodes, new VolleyResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        SerialNumberResponse filters = new SerialNumberResponse(response);
                        if (filters.isOk()) {
                            // Page 1 replaces both the list and the adapter items; later pages are
                            // appended only once the adapter exists.
                            if (page == 1) {
                                childList = filters.getSerialNumbers();
                                adapter.setItems(childList);
                                adapter.notifyDataSetChanged();
                            } else if (adapter != null) {
                                // The insert range runs from the old item count for as many items
                                // as the adapter list grew: 100 items before and 140 after notify
                                // start 100, count 40.
                                Integer start = adapter.getItemCount();
                                childList.addAll(filters.getSerialNumbers());
                                adapter.getItems().addAll(start, filters.getSerialNumbers());
                                adapter.notifyItemRangeInserted(
                                        start,
                                        adapter.getItemCount() - start);
                            }
                        }

                        // Runs even when the response is not ok, so rows from earlier pages still
                        // decide whether the empty text shows.
                        if (ValidationUtils.isNotEmpty(childList)) {
                            fragmentBinding.layoutRoot.setVisibility(View.GONE);
                            fragmentBinding.tvEmpty.setVisibility(View.GONE);
                        } else {
                            fragmentBinding.tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // Both indicators are cleared after every response that reaches this
                        // handler, whether ok or not.
                        fragmentBinding.refreshLayout.setRefreshing(false);
                        fragmentBinding.includedToolbar.loadingView.setVisibility(View.GONE);
                    }
                }, defaultErrorListener());
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fragmentBinding.refreshLayout.setRefreshing(true);
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            page++;
            loadChildProducts(page, filterCodes);
        } else if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
            loadChildProducts(page, filterCodes);
        }
    }
}

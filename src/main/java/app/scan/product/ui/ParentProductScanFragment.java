/*
 * Shows a paged list of parent items fetched from a remote summary call, 10 rows per request, and
 * follows the same flow as the child screen. onCreate sets the defaults, onViewCreated builds the
 * adapter and controls, and onActivityCreated makes the first request. Swipes page the list, typed
 * search narrows loaded rows locally, and filter results under the "parent" tag restart at page 1.
 * Each row shows success and failure totals, with labels and colors chosen by its status code.
 * Tapping a row passes its model to the host activity, which onAttach requires to implement
 * ParentItemClickListener.
 */
package app.scan.product.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.SummaryParentBinding;
import app.databinding3.SwipeListBinding2;
import app.scan.result.ScanResultCode;
import app.api.response.ParentSerialNumberResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.FilterModel;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Parent product fragment
 */
public class ParentProductScanFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Rows requested per call; a bottom swipe asks for the next block of this size.
     */
    private static final Integer pageSize = 10;

    private SwipeListBinding2 fragmentBinding;

    /**
     * Replaced each time the search layout is tapped; the dismiss paths use the latest instance.
     */
    private ScanFilterDialogFragment filterDialog;

    /**
     * Rows from all pages loaded so far: page 1 replaces it and later pages append. The local
     * search reads from it.
     */
    private List<SummaryParentModel> parentList;

    /**
     * Last list returned by the dialog, handed back on the next open so earlier selections stay
     * marked.
     */
    private List<FilterModel> filters;

    private RecyclerAdapter<SummaryParentModel> adapter;

    /**
     * Host activity cast in onAttach; row clicks call it, and onDetach sets it to null.
     */
    private ParentItemClickListener listener;

    /**
     * Page index starting at 1; logout, a top swipe and new filters reset it, and a bottom swipe
     * increments it.
     */
    private int page;

    /**
     * Selected filter codes, each followed by a comma, e.g. "A,B,"; an empty string sends no
     * filter.
     */
    private String filterCodes;

    public static ParentProductScanFragment newInstance() {
        return new ParentProductScanFragment();
    }

    /**
     * The "parent" tag comes back from the dialog and routes its result to onFiltersSelected here.
     */
    private void showFilterDialog() {
        this.filterDialog = ScanFilterDialogFragment.newInstance("parent", filters);
        this.filterDialog.show(getActivity().getSupportFragmentManager(), "parent");
    }

    @Override
    protected Response.ErrorListener defaultErrorListener() {
        // Clears the swipe spinner and the loading view before delegating, so a failed request
        // does not leave them showing.
        return error -> {
            fragmentBinding.refreshLayout.setRefreshing(false);
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.GONE);
            super.defaultErrorListener().onErrorResponse(error);
        };
    }

    /**
     * Restarts from page 1 with no filter. The catch covers a call made before the view binding is
     * inflated.
     */
    public void logout() {
        try {
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            page = 1;
            filterCodes = "";
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            loadParentProducts(page, filterCodes);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring match on serial number over rows already loaded, with no request.
     * An empty query restores every loaded row. The result is a new list, so parentList keeps the
     * full set.
     */
    public void filterBySerialNumber(String sku) {
        List<SummaryParentModel> skus = new ArrayList<>();
        if (!sku.isEmpty()) {
            sku = sku.toLowerCase();
            for (SummaryParentModel summary : parentList) {
                if (summary.getSerialNumber().toLowerCase().contains(sku)) {
                    skus.add(summary);
                }
            }
        } else {
            skus.addAll(parentList);
        }

        adapter.setItems(skus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host reference is released on detach. onAttach sets it again when the fragment
        // is next attached.
        this.listener = null;
    }

    /**
     * Only the "parent" type dismisses here; any other type, or a call while detached, does
     * nothing.
     */
    public void dismissFilterDialog(String type) {
        if (getActivity() == null || type == null) {
            return;
        }

        if (type.equals("parent")) {
            this.filterDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first request is sent here, after onViewCreated has built the adapter that the
        // response handler uses.
        loadParentProducts(page, filterCodes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults are set before the view exists, so the first request uses page 1 and no filter.
        this.parentList = new ArrayList<>();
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
        // Row binder. SUC shows success and failure labels with the filled style. CCF shows the
        // same labels with the secondary style. VCF shows validated and invalid labels with the
        // secondary style. Any other code leaves these views as they are.
        this.adapter = new RecyclerAdapter<>(parentList, R.layout.item_scan_parent_product, (holder, summary) -> {
            SummaryParentBinding itemBinding = (SummaryParentBinding) holder.getBinding();
            itemBinding.setSummary(summary);

            // Each branch formats its labels from getTotalSuccess and getTotalFailed, so the
            // counts are the same and only the wording and style change.
            if (summary.getErrorCode().equals(ScanResultCode.SUC.getCode())) {
                itemBinding.valueText.setText(getString(R.string.unit_sukses, summary.getTotalSuccess()));
                itemBinding.totalText.setText(getString(R.string.unit_tidak_sukses, summary.getTotalFailed()));

                itemBinding.titleText.setBackground(getResources().getDrawable(R.drawable.asset_elsavex_submit_button));
                itemBinding.titleText.setTextColor(getResources().getColor(R.color.white));
            } else if (summary.getErrorCode().equals(ScanResultCode.CCF.getCode())) {
                // promo fail
                itemBinding.valueText.setText(getString(R.string.unit_sukses, summary.getTotalSuccess()));
                itemBinding.totalText.setText(getString(R.string.unit_tidak_sukses, summary.getTotalFailed()));

                itemBinding.titleText.setBackground(getResources().getDrawable(R.drawable.asset_elsavex_secondary_button));
                itemBinding.titleText.setTextColor(getResources().getColor(R.color.green40BB74));

            } else if (summary.getErrorCode().equals(ScanResultCode.VCF.getCode())) {
                // validation fail
                itemBinding.valueText.setText(getString(R.string.unit_tervalidasi, summary.getTotalSuccess()));
                itemBinding.totalText.setText(getString(R.string.unit_tidak_valid, summary.getTotalFailed()));

                itemBinding.titleText.setBackground(getResources().getDrawable(R.drawable.asset_elsavex_secondary_button));
                itemBinding.titleText.setTextColor(getResources().getColor(R.color.green40BB74));
            }

            // The tap passes this row's model to the host through listener.
            itemBinding.rootLayout.setOnClickListener(v -> {
                listener.onItemClick(summary);
            });
        });

        this.fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
        // The refresh listener is this fragment, so swipes come to onRefresh.
        this.fragmentBinding.refreshLayout.setOnRefreshListener(this);
        this.fragmentBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.fragmentBinding.rvList.setAdapter(adapter);
        this.fragmentBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every text change; the other two callbacks are empty.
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
     * Called by the host with the dialog result. It stores the list, closes the dialog, joins the
     * selected codes each followed by a comma and reloads from page 1.
     */
    public void onFiltersSelected(List<FilterModel> filters, String type) {
        if (getActivity() == null || type == null) {
            return;
        }

        if (type.equals("parent")) {
            this.filters = filters;
            filterDialog.dismiss();
            page = 1;
            filterCodes = "";
            // Example: codes X, Y, Z with X and Z selected give "X,Z,".
            for (FilterModel filter : filters) {
                if (filter.getSelected())
                    filterCodes += filter.getFilterCode() + ",";
            }
            fragmentBinding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            loadParentProducts(page, filterCodes);
        }
    }

    /**
     * The page parameter shadows the field, so the handler applies the response according to the
     * page this request asked for.
     */
    private void loadParentProducts(int page, String filterCodes) {
        AppConfig.getInstance().createFallbackSyncTask()
                .getListSummaryParent("", "", page, pageSize, filterCodes, new VolleyResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ParentSerialNumberResponse filters = new ParentSerialNumberResponse(response);
                        if (filters.isOk()) {
                            // Page 1 replaces the list and the adapter items; later pages are
                            // appended only when the adapter exists.
                            if (page == 1) {
                                parentList = filters.getParentSerialNumbers();
                                adapter.setItems(parentList);
                                adapter.notifyDataSetChanged();
                            } else if (adapter != null) {
                                // The insert range starts at the old item count and spans however
                                // much the adapter list grew: 10 before and 20 after notify start
                                // 10, count 10.
                                Integer start = adapter.getItemCount();
                                parentList.addAll(filters.getParentSerialNumbers());
                                adapter.getItems().addAll(start, filters.getParentSerialNumbers());
                                adapter.notifyItemRangeInserted(
                                        start,
                                        adapter.getItemCount() - start);
                            }
                        }

                        // Checked even when the response is not ok, so rows already loaded still
                        // decide whether the empty text shows.
                        if (ValidationUtils.isNotEmpty(parentList)) {
                            fragmentBinding.layoutRoot.setVisibility(View.GONE);
                            fragmentBinding.tvEmpty.setVisibility(View.GONE);
                        } else {
                            fragmentBinding.tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // Indicators are cleared after every response that reaches this handler.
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
            loadParentProducts(page, filterCodes);
        } else if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
            loadParentProducts(page, filterCodes);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ParentItemClickListener) {
            listener = (ParentItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must have to implement onFragmentListener");
        }

    }

    /**
     * Container activity harus implement interface ini
     */
    public interface ParentItemClickListener {
        /**
         * Receives the model of the tapped row from the row click handler.
         */
        void onItemClick(SummaryParentModel summary);
    }
}

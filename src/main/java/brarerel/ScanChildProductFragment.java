/*
 * Shows the child serial numbers scanned under one parent record, loaded page by page from a sync
 * task and listed in a RecyclerView. onInitData takes the parent model from the activity's intent
 * and requests page 1. The response callback fills the adapter and toggles the loading, refresh
 * and empty-state views. Pulling from the bottom fetches the next page and pulling from the top
 * reloads page 1, both keeping the current filter codes. Typing in the search field narrows the
 * loaded items by serial number locally, while the filter dialog sets the codes sent with server
 * requests and resets paging.
 */
package brarerel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.SerialNumberResponse;
import app.databinding3.SummaryChildBinding;
import app.databinding3.SwipeListBinding2;
import app.scan.product.ui.ScanFilterDialogFragment;
import app.scan.result.ScanResultCode;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.FilterModel;
import com.elsavex.advoticssalesforce.models.SummaryChildModel;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;
import com.android.volley.VolleyError;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScanChildProductFragment extends ActivityNavigator implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Number of serial numbers requested per page.
     */
    private static final Integer PAGE_SIZE = 100;

    /**
     * 1-based index of the most recently requested page.
     */
    private int page;
    /**
     * Selected filter codes, each followed by a comma. They are sent with every page request so
     * paging keeps the filter; an empty value means no filter.
     */
    private String filterCodes;
    private List<SummaryChildModel> childList;
    /**
     * Last applied filter models, handed back to the dialog so its selections are kept when it is
     * reopened.
     */
    private List<FilterModel> filters;
    private RecyclerAdapter<SummaryChildModel> adapter;
    private SummaryParentModel parentModel;
    private SwipeListBinding2 binding;
    /**
     * The most recently shown dialog. dismissFilter and onFilterApplied call dismiss on it, so
     * showFilterDialog must have run first.
     */
    private ScanFilterDialogFragment filterDialog;

    public ScanChildProductFragment(AppCompatActivity activity) {
        super(activity);
    }

    private void showFilterDialog() {
        // The "child" tag is what dismissFilter and onFilterApplied check before acting.
        filterDialog = ScanFilterDialogFragment.newInstance("child", filters);
        filterDialog.show(activity.getSupportFragmentManager(), "child");
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        childList = new ArrayList<>();
        filters = new ArrayList<>();
        page = 1;
        filterCodes = "";
        Bundle bundle = activity.getIntent().getExtras();
        // The intent must carry the parent model under KEY_ACTIVITY_ID; without it parentModel
        // stays null and the title and request below fail.
        if (bundle != null && bundle.containsKey("KEY_ACTIVITY_ID")) {
            parentModel = bundle.getParcelable("KEY_ACTIVITY_ID");
        }
        setTitle(parentModel.getSerialNumber());
        // The response callback uses adapter and binding, which onInitViews creates, so both must
        // exist by the time the reply arrives.
        loadPage(page, filterCodes);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        binding = DataBindingUtil.setContentView(activity, R.layout.fragment_scan_product_multiple);
        setHomeAsUpEnabled(true);
        // The adapter starts on the empty childList; loadPage replaces its items when page 1
        // arrives.
        adapter = new RecyclerAdapter<SummaryChildModel>(childList, R.layout.item_scan_child_product, (holder, model) -> {
            SummaryChildBinding childBinding = (SummaryChildBinding) holder.getBinding();
            childBinding.setModel(model);
            // Rows whose error code is VSC or CSC get the filled button style with white text;
            // every other code gets the secondary style with green text. The error code must not
            // be null, because equals is called on it.
            if (model.getErrorCode().equals(ScanResultCode.VSC.getCode()) || model.getErrorCode().equals(ScanResultCode.CSC.getCode())) {
                childBinding.tvValue.setBackground(activity.getResources().getDrawable(R.drawable.asset_elsavex_submit_button));
                childBinding.tvValue.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                childBinding.tvValue.setBackground(activity.getResources().getDrawable(R.drawable.asset_elsavex_secondary_button));
                childBinding.tvValue.setTextColor(activity.getResources().getColor(R.color.green40BB74));
            }
        });
        // Stays visible until the first load's success or error handler hides it.
        binding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterBySerial(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.layoutSearch.setVisibility(View.VISIBLE);
        binding.layoutSearch.setOnClickListener(view -> showFilterDialog());
    }

    public void forceLogout() {
        activity.finish();
    }

    public void dismissFilter(String tag) {
        if (activity != null && tag != null && tag.equals("child")) {
            filterDialog.dismiss();
        }
    }

    /**
     * Matches case-insensitively by substring, e.g. "ab" matches serial "XAB12". The result is a
     * new list, so childList keeps every loaded item, and an empty text shows them all again.
     */
    public void filterBySerial(String text) {
        List<SummaryChildModel> tempList = new ArrayList<>();
        if (!text.isEmpty()) {
            String keyword = text.toLowerCase();
            for (SummaryChildModel model : childList) {
                String serial = model.getSerialNumber().toLowerCase();
                if (serial.contains(keyword)) tempList.add(model);
            }
        } else {
            tempList.addAll(childList);
        }
        adapter.setItems(tempList);
        adapter.notifyDataSetChanged();
    }

    private void loadPage(final int pageNumber, String filters) {
        AppConfig.getInstance().createFallbackSyncTask().getListSummaryChild("", "", pageNumber, PAGE_SIZE, parentModel.getActivityId(), filters, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SerialNumberResponse serialNumberResponse = new SerialNumberResponse(response);
                if (serialNumberResponse.isOk()) {
                    // Page 1 replaces both childList and the adapter's items with the response
                    // list. Any other page is appended after the items already shown, with an
                    // insertion notified from the old item count.
                    if (pageNumber == 1) {
                        childList = serialNumberResponse.getSerialNumbers();
                        adapter.setItems(childList);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (adapter != null) {
                            Integer startIndex = adapter.getItemCount();
                            childList.addAll(serialNumberResponse.getSerialNumbers());
                            adapter.getItems().addAll(startIndex, serialNumberResponse.getSerialNumbers());
                            adapter.notifyItemRangeInserted(startIndex, adapter.getItemCount());
                        }
                    }
                }
                // Runs even when the response is not ok, so the previous list stays and only the
                // empty-state views and spinners update.
                if (ValidationUtils.isNotEmpty(childList)) {
                    binding.layoutRoot.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.GONE);
                } else {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
                binding.refreshLayout.setRefreshing(false);
                binding.includedToolbar.loadingView.setVisibility(View.GONE);
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base error listener handles the error; the callback passed to it only clears
                // the spinners.
                ScanChildProductFragment.super.createErrorListener(() -> {
                    binding.includedToolbar.loadingView.setVisibility(View.GONE);
                    binding.refreshLayout.setRefreshing(false);
                }).onErrorResponse(error);
            }
        });
    }

    /**
     * Acts only on the "child" tag. Selected codes are concatenated with a trailing comma: codes A
     * and C selected give "A,C,". With none selected the string is empty, and the unfiltered list
     * is loaded from page 1.
     */
    public void onFilterApplied(List<FilterModel> list, String tag) {
        if (activity != null && tag != null && tag.equals("child")) {
            filterDialog.dismiss();
            filters = list;
            page = 1;
            filterCodes = "";
            for (FilterModel item : list) {
                if (item.getSelected()) {
                    filterCodes += item.getFilterCode() + ",";
                }
            }
            binding.includedToolbar.loadingView.setVisibility(View.VISIBLE);
            loadPage(page, filterCodes);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        binding.refreshLayout.setRefreshing(true);
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            page++;
            loadPage(page, filterCodes);
        }
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
            loadPage(page, filterCodes);
        }
    }
}

/*
 * Lists voucher redemptions page by page inside the RedemptionListFragment held by the paging view
 * model, optionally narrowed to a campaign id and item sequence from the intent extras. The
 * fragment calls back through RedemptionListener: refresh and filter restart at page 1 and replace
 * the list, while load-more advances the page and appends. All three paths run requestRedemptions,
 * which sends the status, page and page size and then replaces the list, appends to it or shows
 * the empty view. Selecting an item fetches its detail and opens RedeemedTrsPointActivity with the
 * raw response.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.trs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.response.VoucherListResponse;
import app.databinding3.ConstraintBaseBinding;
import app.model.PagingViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.redemption.RedemptionListFragment;
import com.elsavex.advoticssalesforce.models.RedemptionModel;

import java.util.List;

public class RedeemTrsUsedVoucherActivity extends BaseActivity implements RedemptionListFragment.RedemptionListener {

    private ConstraintBaseBinding binding;

    private PagingViewModel viewModel;

    /**
     * Optional filter read from the extras. It stays null when the key is absent and is passed as
     * null to every list request.
     */
    private Integer redeemCampaignId;

    /**
     * Follows the same rules as redeemCampaignId.
     */
    private Integer redeemItemSeq;

    private void initViewModel(ConstraintBaseBinding binding) {
        this.viewModel = new PagingViewModel(binding);
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("redeemCampaignId")) {
                this.redeemCampaignId = extras.getInt("redeemCampaignId");
            }
            if(extras.containsKey("redeemItemSeq")) {
                this.redeemItemSeq = extras.getInt("redeemItemSeq");
            }
        }
    }

    /**
     * Restarts at page 1, re-attaches the scroll listener and fetches a replacing page, without
     * the loading flag and without switching to the empty view.
     */
    @Override
    public void refreshByStatus(RedemptionModel.RedemptionStatus redemptionStatus) {
        viewModel.setPage(1);
        viewModel.getRedemptionListFragment().addScrollListener();
        fetchRedemptions(redemptionStatus, false, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_trs_used_voucher);
        initViewModel(binding);
        binding.setModel(viewModel);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String actionBarTitle = getString(R.string.title_redeem_trs_used_voucher).toUpperCase();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(actionBarTitle);
        }

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The list fragment belongs to the view model, so the callbacks below reach the same
        // instance through viewModel.
        fragmentTransaction.replace(binding.frameLayout.getId(), viewModel.getRedemptionListFragment());
        fragmentTransaction.commit();

        readIntentExtras();
    }

    @Override
    public void onItemSelected2(RedemptionModel item) {

        // The detail request uses the fixed vendor code "TRS", the item's reference number and no
        // striker reference.
        viewModel.setLoading(true);
        AppConfig.getInstance()
                .createFallbackSyncTask()
                .getRedemptionDetail("TRS", item.getReferenceNo(), null,
                        detailsResponse -> {
                            viewModel.setLoading(false);
                            // These extra keys match the ones RedeemedTrsPointActivity reads. The
                            // detail JSON is passed as a string and parsed there, and the item's
                            // status string becomes its type.
                            Intent intent = new Intent(RedeemTrsUsedVoucherActivity.this, RedeemedTrsPointActivity.class);
                            intent.putExtra("REDEEMED_ID", item.getReferenceNo());
                            intent.putExtra("REDEEMED_RESPONSE", detailsResponse.toString());
                            intent.putExtra("REDEEMED_TYPE", item.getRStatus().getStatus());
                            startActivity(intent);
                        },
                        createLoadingErrorListener(false));

    }

    @Override
    public void filterByStatus(RedemptionModel.RedemptionStatus redemptionStatus, SwipeRefreshLayout swipeRefreshLayout, LinearLayout noRedemptionLayout) {
        // Unlike refresh, this empties the fragment's list at once and passes the swipe and empty
        // layouts, so an empty first page shows the no-data view.
        viewModel.setLoading(true);
        viewModel.setPage(1);
        viewModel.getRedemptionListFragment().getRedemptions().clear();
        requestRedemptions(redemptionStatus, true, true, swipeRefreshLayout, noRedemptionLayout);
    }

    @Override
    public void loadByStatus(RedemptionModel.RedemptionStatus redemptionStatus) {
        // Advances the page before fetching, and the result is appended because stopLoadingMore is
        // false. For example, after pages 1 and 2 this requests page 3.
        viewModel.nextPage();
        fetchRedemptions(redemptionStatus, false, false);
    }

    /**
     * Passing null layouts turns the visibility switches in requestRedemptions into no-ops.
     */
    private void fetchRedemptions(RedemptionModel.RedemptionStatus redemptionStatus, boolean isLoading, boolean stopLoadingMore) { requestRedemptions(redemptionStatus, isLoading, stopLoadingMore, null, null); }

    private void requestRedemptions(RedemptionModel.RedemptionStatus redemptionStatus,
                                    boolean isLoading, boolean stopLoadingMore,
                                    SwipeRefreshLayout swipeRefreshLayout,
                                    LinearLayout noRedemptionLayout) {

        // Page and page size are read once, when the request is built, so later page changes do
        // not alter it.
        final Integer currentPage = viewModel.getPage();
        final Integer currentPageSize = viewModel.getPageSize();

        if(isLoading)
            viewModel.setLoading(true);

        // A null status is sent as an empty string.
        String status = redemptionStatus != null ? redemptionStatus.getStatus() : "";

        AppConfig.getInstance()
                .createFallbackSyncTask()
                .getRedemptionList(status, null, null, null, null, null, null, currentPage, currentPageSize,
                        redeemCampaignId, redeemItemSeq,
                        resJSONObject -> {
                            if(isLoading) {
                                viewModel.setLoading(false);
                            }
                            List<RedemptionModel> redemptions = new VoucherListResponse(resJSONObject).getRedemptions();
                            // The list is shown by default; it is swapped for the empty view only
                            // below, when a replacing request returns nothing.
                            setListVisibility(swipeRefreshLayout, noRedemptionLayout, View.VISIBLE, View.GONE);
                            // An empty page in replace mode shows the no-data view and empties the
                            // list, while in append mode the earlier pages stay. Either way the
                            // fragment is told that loading has finished, for example when page 3
                            // comes back empty after pages 1 and 2.
                            if (redemptions.size() == 0) {
                                if (stopLoadingMore) {
                                    setListVisibility(swipeRefreshLayout, noRedemptionLayout, View.GONE, View.VISIBLE);
                                    viewModel.getRedemptionListFragment().replaceRedemptions(redemptions);
                                }
                                viewModel.getRedemptionListFragment().onLoadFinished();
                            } else {
                                // stopLoadingMore marks a restart from page 1, so the results
                                // replace the list; otherwise they extend it.
                                if (stopLoadingMore)
                                    viewModel.getRedemptionListFragment().replaceRedemptions(redemptions);
                                else
                                    viewModel.getRedemptionListFragment().appendRedemptions(redemptions);
                            }
                        },
                        createErrorListener(false, this::finish));
    }

    /**
     * Acts only when both layouts are present, which happens only on the filterByStatus path.
     */
    private void setListVisibility(SwipeRefreshLayout swipeRefreshLayout, LinearLayout noRedemptionLayout, int swipeRefreshLayoutVisibility, int noRedemptionVisibility) {
        if(swipeRefreshLayout != null && noRedemptionLayout != null) {
            swipeRefreshLayout.setVisibility(swipeRefreshLayoutVisibility);
            noRedemptionLayout.setVisibility(noRedemptionVisibility);
        }
    }
}

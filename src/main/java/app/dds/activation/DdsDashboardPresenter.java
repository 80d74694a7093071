/*
 * Dashboard for the current client's program, with a performance tab and a benefit tab in a
 * ViewPager. onInitViews builds the tabs, and onInitData then sets the starting state and requests
 * the program detail. Only after that response supplies ddsModel do the three dependent requests
 * run: achievement charts, shelf summary and prizes. The achievement and summary listeners each
 * handle the "SOR" channel first, then switch shared fields to "PL" and issue one follow-up
 * request. The container view shown when loading starts is hidden by the detail response or by any
 * error from a request that uses createErrorListener.
 */
package app.dds.activation;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.adapters.FragmentTabAdapter;
import app.api.response.ProgramPrizeResponse;
import app.api.response.TargetAchievementResponse;
import app.api.response.TargetAchievementResponse2;
import app.mock.ApiServiceImpl;
import app.databinding3.ProfileTabsBinding;
import app.dds.dashboard.BenefitFragment;
import app.dds.dashboard.PerformFragment;
import kpi.detail.model.AdvocateProgramInfo;
import kpi.detail.model.DataEntryWithImages;
import kpi.detail.model.KpiBadgeItem;
import kpi.detail.model.KpiTargetProgress;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class DdsDashboardPresenter extends ActivityNavigator {

    private ProfileTabsBinding binding;
    private AdvocateProgramInfo ddsModel;
    private ApiServiceImpl ddsService;
    private PerformFragment performanceFragment;
    private BenefitFragment benefitFragment;
    /**
     * Shared request state. channelType and periodType drive the achievement chain, and
     * shelfChannel drives the summary chain. Both channels start at "SOR" and move to "PL" after
     * the first successful response.
     */
    private String channelType, shelfChannel, periodType;
    /**
     * Current quarter and month, used as the period for the "SOR" quarterly request and the "PL"
     * monthly achievement request.
     */
    private Integer quarter, month;
    /**
     * Detail rows for the item last opened through loadShelfDetail; the list is empty when that
     * request returned none.
     */
    List<KpiTargetProgress> kpiList;
    public DdsDashboardPresenter(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Tabs appear in the order performance, then benefit. The fragments are kept in fields because
     * the listeners push data straight into them.
     */
    private void setupTabs(ViewPager pager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(activity.getSupportFragmentManager());
        this.performanceFragment = PerformFragment.newInstance();
        this.benefitFragment = BenefitFragment.newInstance();
        adapter.addFragment(performanceFragment, activity.getString(R.string.dds_dashboard_tab_perform_title));
        adapter.addFragment(benefitFragment, activity.getString(R.string.dds_dashboard_tab_benefit_title));
        pager.setAdapter(adapter);
    }

    /**
     * The listener reads shelfChannel, not this argument, to choose how to render, so callers pass
     * shelfChannel to keep the two in step.
     */
    private void loadSummaryByType(String type) {
        this.ddsService.getTotalTarget(this.ddsModel.getProgramSeq(), type,
                this.shelfResponseListener(),
                this.createErrorListener());
    }

    private void loadPerformance() {
        this.binding.container.setVisibility(View.VISIBLE);
        this.ddsService.getAdvocateProgramDetail(AppPreferences.getInstance().getClientId(),
                this.dashboardResponseListener(),
                this.createErrorListener());
    }

    private void loadBenefitData() {
        this.ddsService.getProgramPrize(this.ddsModel.getProgramSeq(),
                this.benefitResponseListener(), this.createErrorListener());
    }


    /**
     * A non-200 status skips the dependent requests but still hides the container. The requests
     * issued here need ddsModel's program sequence, so they must wait for this response.
     */
    private Response.Listener<JSONObject> dashboardResponseListener() {
        return response -> {
            if (response.optInt("statusCode") == HttpURLConnection.HTTP_OK) {
                this.ddsModel = new AdvocateProgramInfo(response);
                this.binding.setItem(this.ddsModel);
                // A missing or empty image URL falls back to the placeholder drawable.
                if (this.ddsModel.getImageUrl() == null || this.ddsModel.getImageUrl().equals("")) {
                    this.binding.profileImage.setImageResource(R.drawable.asset_07_profile_placeholder);
                } else {
                    String imageUrl = this.ddsModel.getImageUrl();
                    DialogHelper.getInstance().loadImage(this.binding.profileImage, imageUrl);
                }
                // The first call uses "SOR", "QTY" and the quarter; performanceResponseListener
                // then issues the "PL" monthly request.
                loadShelfData(channelType, periodType, quarter);
                loadSummaryByType(shelfChannel);
                loadBenefitData();
            }
            this.binding.container.setVisibility(View.GONE);
        };
    }

    /**
     * Filters prizes by program kind: flagship programs drop "VISIBILITY_FEE" and others drop
     * "VISIBILITY_FEE_FLAGSHIP". An empty prize list clears the tab, and a failed response leaves
     * the benefit list untouched. applyFilter runs in every case.
     */
    private Response.Listener<JSONObject> benefitResponseListener() {
        return response -> {
            ProgramPrizeResponse res = new ProgramPrizeResponse(response);
            if (res.isOk()) {
                this.benefitFragment.setShowAll(this.ddsModel.getHasFlagship().equals("Y"));
                if (res.getPrizes().size() > 0) {
                    List<DataEntryWithImages> data = new ArrayList<>();
                    if (this.ddsModel.getHasFlagship().equals("Y")) {
                        for (DataEntryWithImages item : res.getPrizes()) {
                            if (!item.getKey().equals("VISIBILITY_FEE")) {
                                data.add(item);
                            }
                        }
                    } else {
                        for (DataEntryWithImages item : res.getPrizes()) {
                            if (!item.getKey().equals("VISIBILITY_FEE_FLAGSHIP")) {
                                data.add(item);
                            }
                        }
                    }
                    this.benefitFragment.setBenefits(data);
                } else {
                    this.benefitFragment.setBenefits(new ArrayList<DataEntryWithImages>());
                }
            }
            this.benefitFragment.applyFilter(this.ddsModel);
        };
    }

    /**
     * Main response listener to handle target achievement by group
     *
     * @return listener
     */

    private Response.Listener<JSONObject> performanceResponseListener() {
        // "SOR" results go to the SO chart and other channels go to the general chart. An empty
        // list is passed when no achievements come back, so the chart is reset. After a successful
        // "SOR" response, the channel switches to "PL" monthly and one more request is made. The
        // "PL" response does not chain again, and a failed response stops the chain.
        return response -> {
            TargetAchievementResponse res = new TargetAchievementResponse(response);
            if (res.isOk()) {
                if (res.getTargetAchievements().size() > 0) {

                    if (this.channelType.equals("SOR")) {
                        this.performanceFragment.updateSoChart(res.getTargetAchievements());

                    } else {
                        this.performanceFragment.setChartItems(res.getTargetAchievements());

                    }
                } else{
                    if (this.channelType.equals("SOR")) {
                        this.performanceFragment.updateSoChart(new ArrayList<KpiTargetProgress>());
                    } else {
                        this.performanceFragment.setChartItems(new ArrayList<KpiTargetProgress>());
                    }
                }
                if (this.channelType.equals("SOR")) {
                    this.channelType = "PL";
                    this.periodType = "MTY";
                    loadShelfData(this.channelType, this.periodType, this.month);
                }
            }
        };
    }

    /**
     * For "SOR", the targets are passed on unchanged. For other channels, consecutive targets with
     * the same period sequence merge into one badge per period, which takes its label, group and
     * type from the run's first entry.
     */
    private Response.Listener<JSONObject> shelfResponseListener() {
        return response -> {
            TargetAchievementResponse2 res = new TargetAchievementResponse2(response);
            if (res.isOk()) {
                if (res.getTargets().size() > 0) {
                    if (this.shelfChannel.equals("SOR")) {
                        this.performanceFragment.setSoItems(res.getTargets());
                    } else {
                        // temp counts achieved targets and target counts all targets in the
                        // current run; both reset when the period sequence changes.
                        KpiBadgeItem tempItem, item;
                        Integer temp = 0, target = 0;
                        Boolean isFirst = true;

                        tempItem = new KpiBadgeItem();
                        List<KpiBadgeItem> list = new ArrayList<>();
                        for (KpiBadgeItem entry : res.getTargets()) {
                            // curr is the period of the badge being built, read before this entry
                            // is applied.
                            Integer curr = tempItem.getPeriodSeq();
                            if (isFirst) {
                                tempItem = new KpiBadgeItem();
                                tempItem.setPeriodLabel(entry.resolvePeriodLabel());
                                tempItem.setPeriodSeq(entry.getPeriodSeq());
                                tempItem.setKpiGroup(entry.getKpiGroup());
                                tempItem.setPeriodeType(entry.getPeriodeType());
                                if (entry.getIsAchieved().equals("Y")) {
                                    temp++;
                                }
                                target++;
                                isFirst = false;
                            } else {
                                // Only adjacent entries merge, so a period sequence that appears
                                // again later starts a new badge.
                                if (Objects.equals(entry.getPeriodSeq(), curr)) {
                                    if (entry.getIsAchieved().equals("Y")) {
                                        temp++;
                                    }
                                    target++;
                                } else {
                                    // Badge status is "N" when none were achieved, "Partial" when
                                    // some were, and "Y" when all were. Example: for periods
                                    // [1,1,2] achieved [Y,N,Y], period 1 closes at 1 of 2 as
                                    // "Partial" when period 2 begins, and the last entry closes
                                    // period 2 as "Y".
                                    if (temp == 0) {
                                        tempItem.setIsAchieved("N");
                                    } else if (temp < target) {
                                        tempItem.setIsAchieved("Partial");
                                    } else if (temp == target) {
                                        tempItem.setIsAchieved("Y");
                                    }
                                    list.add(tempItem);
                                    temp = 0;
                                    target = 0;
                                    tempItem = new KpiBadgeItem();
                                    tempItem.setPeriodLabel(entry.resolvePeriodLabel());
                                    tempItem.setPeriodSeq(entry.getPeriodSeq());
                                    tempItem.setKpiGroup(entry.getKpiGroup());
                                    tempItem.setPeriodeType(entry.getPeriodeType());
                                    if (entry.getIsAchieved().equals("Y")) {
                                        temp++;
                                    }
                                    target++;
                                }
                            }

                            // The final run has no later period change to close it, so it is
                            // closed here, when the entry is the same object as the list's last
                            // element.
                            if (entry == res.getTargets().get(res.getTargets().size() - 1)) {
                                if (temp == 0) {
                                    tempItem.setIsAchieved("N");
                                } else if (temp < target) {
                                    tempItem.setIsAchieved("Partial");
                                } else if (temp == target) {
                                    tempItem.setIsAchieved("Y");
                                }
                                list.add(tempItem);
                            }
                        }
                        this.performanceFragment.setPlItems(list);

                    }
                } else {
                    if (this.shelfChannel.equals("SOR")) {
                        this.performanceFragment.setSoItems(new ArrayList<KpiBadgeItem>());
                    } else {
                        this.performanceFragment.setPlItems(new ArrayList<KpiBadgeItem>());
                    }
                }

                // Mirrors the achievement chain: after a successful "SOR" response, one follow-up
                // summary request is made for "PL".
                if (this.shelfChannel.equals("SOR")) {
                    this.shelfChannel = "PL";
                    loadSummaryByType(this.shelfChannel);
                }
            }
        };
    }

    /**
     * Wraps the inherited handler so the container is hidden before the normal error handling
     * runs.
     */
    @Override
    protected Response.ErrorListener createErrorListener() {
        return error -> {
            binding.container.setVisibility(View.GONE);
            super.createErrorListener().onErrorResponse(error);
        };
    }

    /**
     * Needs performanceFragment from onInitViews, so the views must be set up first. Resets both
     * chains to "SOR" and starts with the quarterly period.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        this.ddsService = new ApiServiceImpl();
        this.channelType = "SOR";
        this.shelfChannel = "SOR";
        this.periodType = "QTY";

        this.quarter = DateFormatter.getInstance().getQuarter();
        this.month = DateFormatter.getInstance().getCurrentMonth();
        // With quarter 2 the label reads "Q2"; the month label uses the short month name.
        this.performanceFragment.setQuarterLabel("Q" + quarter);
        this.performanceFragment.setMonthLabel(
                DateFormatter.getInstance().getShortMonthName(month));

        this.loadPerformance();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_dds_dashboard);
        this.setHomeAsUpEnabled(true);
        this.setTitleRes(R.string.dds_title);
        this.setupTabs(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void forceLogout() {
        this.activity.finish();
    }

    /**
     * Channel, period type and period are passed in explicitly, but the response is interpreted
     * through the channelType field.
     */
    private void loadShelfData(String channelType, String periodType, Integer period) {
        this.ddsService.getTargetAchievement(
                this.ddsModel.getProgramSeq(),
                channelType,
                periodType,
                period,
                this.performanceResponseListener(),
                this.createErrorListener());
    }

    /**
     * Fetches achievements for one badge's group, period type and period sequence, then opens the
     * detail view with them. kpiList is reset first, so an empty result shows an empty detail.
     * Errors show a message dialog and do not touch the container.
     */
    public void loadShelfDetail(KpiBadgeItem item) {
        kpiList = new ArrayList<>();
        this.ddsService.getTargetAchievement(
                this.ddsModel.getProgramSeq(),
                item.getKpiGroup(),
                item.getPeriodeType(),
                item.getPeriodSeq(),
                response -> {
                    TargetAchievementResponse res = new TargetAchievementResponse(response);
                    if (res.isOk()) {
                        if (res.getTargetAchievements().size() > 0) {
                            this.kpiList = res.getTargetAchievements();
                        }
                        this.performanceFragment.showDetail(item, kpiList);
                    }
                },
                error -> {
                    DialogHelper.getInstance().showInfoMessage(error.getMessage(), (Context) activity);
                });
    }
}

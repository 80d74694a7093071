package com.elsavex.advoticssalesforce.marketing.view.activities.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.api.response.ActivityListResponse;
import app.api.response.NotificationResponse;
import app.api.response.PointBalanceResponse;
import app.history.list.HistoryListFragment;
import app.history.list.HistoryListListener;
import app.menu.MenuOption;
import app.model.TokenBalanceViewModel;
import app.notification.ui.NotificationListFragment;
import kpi.detail.model.AdvocateProgramInfo;
import profile.ProfileFragment;
import warranty.listener.ActionListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRRedeemActivity;
import com.elsavex.advoticssalesforce.models.NotificationModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Marketing home: the dashboard grid, the activity history, the notifications and the profile in
 * four bottom tabs. "activePositionFragment" picks the tab to open (a tapped push passes 2, the
 * notifications); "isNotification" alone opens the notifications as well.
 */
public class DashboardActivity extends BaseActivity implements DashboardFragment.DashboardListener,
        NotificationListFragment.NotificationFragmentListener, HistoryListListener, ProfileFragment.ProfileNavigator {

    /**
     * The screen each menu option opens, by component name, so the dashboard does not hold the
     * feature screens' classes.
     */
    private static final String PKG = "com.elsavex.advoticssalesforce.";

    private static final int PAGE_SIZE = 10;

    private TokenBalanceViewModel user;

    private DashboardFragment dashboardFragment;
    private HistoryListFragment historyFragment;
    private NotificationListFragment notificationFragment;
    private ProfileFragment profileFragment;

    private final List<ActionListener> actionListeners = new ArrayList<>();

    private int notificationPage = 1;
    private boolean notificationHasMore = true;
    private boolean notificationLoading = false;
    private final List<NotificationModel> notifications = new ArrayList<>();

    private int historyPage = 1;
    private boolean historyHasMore = true;
    private boolean historyLoading = false;

    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_dashboard:
                showFragment(dashboardFragment, "DASHBOARD_FRAGMENT");
                return true;
            case R.id.navigation_history:
                showFragment(historyFragment, "HISTORY_FRAGMENT");
                return true;
            case R.id.navigation_notification:
                showFragment(notificationFragment, "NOTIFICATION_FRAGMENT");
                return true;
            case R.id.navigation_profile:
                showFragment(profileFragment, "PROFILE_FRAGMENT");
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        user = new TokenBalanceViewModel(AppPreferences.getInstance().getAdvocateName(), AppPreferences.getInstance().getOutletName());
        dashboardFragment = DashboardFragment.newInstance(user);
        historyFragment = HistoryListFragment.newInstance();
        notificationFragment = NotificationListFragment.newInstance();
        profileFragment = ProfileFragment.newInstance(user);

        BottomNavigationView navigationView = findViewById(R.id.bottomNavigation);
        navigationView.setOnNavigationItemSelectedListener(navigationListener);

        int position = getIntent().getIntExtra("activePositionFragment",
                getIntent().getBooleanExtra("isNotification", false) ? 2 : 0);
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_history, R.id.navigation_notification, R.id.navigation_profile};
        navigationView.setSelectedItemId(tabs[position >= 0 && position < tabs.length ? position : 0]);

        AppConfig.getInstance().showUpdateDialogIfNeeded(this, getIntent());
    }

    private void showFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment, tag);
        transaction.commit();
    }

    /**
     * Opens the screen of a menu option.
     */
    Intent getOptionIntent(MenuOption option) {
        String target;
        switch (option) {
            case OPT_ORDERING_PRODUCT:
                target = PKG + "activities.SalesOrderActivity2";
                break;
            case OPT_SERVICE_TICKET:
                target = PKG + "activities.ServiceTicketActivity";
                break;
            case OPT_SCAN_PRODUCT:
                target = PKG + "marketing.view.activities.scanproducts.activities.QRRedeemActivity";
                break;
            case OPT_DDS:
                target = PKG + "marketing.view.activities.dds.activities.DDSDashboardActivity";
                break;
            case OPT_NEWS:
                target = PKG + "marketing.view.activities.news.activities.NewsListActivity";
                break;
            case OPT_COMMUNITY:
                target = PKG + "marketing.view.activities.community.activities.CommunityActivity";
                break;
            case OPT_PLANOGRAM:
                target = PKG + "marketing.view.activities.planogram.PrePlanogramActivity";
                break;
            case OPT_BILL_INVOICE:
                target = PKG + "marketing.view.activities.billandinvoice.BillAndInvoiceActivity";
                break;
            case OPT_POINT_REWARD:
                target = PKG + "marketing.view.activities.points.revamp.RevampPointsActivity";
                break;
            case OPT_WARRANTY:
                target = PKG + "marketing.view.activities.warranty.activities.WarrantyListActivity";
                break;
            case OPT_CLAIM_WARRANTY:
                target = PKG + "marketing.view.activities.warranty.activities.WarrantyMerchantListActivity";
                break;
            case OPT_CLAIM_VOUCHER:
                target = PKG + "marketing.view.activities.claimvoucher.ClaimVoucherActivity";
                break;
            case OPT_PRODUCTS_CATALOGUE:
                target = PKG + "marketing.view.activities.catalogue.ProductsCatalogueActivity";
                break;
            case OPT_POS:
                target = PKG + "marketing.view.activities.pos.dashboard.activity.PointOfSalesActivity";
                break;
            case OPT_SURVEY:
                target = PKG + "activities.SurveyActivity";
                break;
            case OPT_SCAN_PRODUCT_BATCH:
                target = PKG + "marketing.view.activities.brarerel.activities.BrareRelActivity";
                break;
            case OPT_SKP:
                target = PKG + "marketing.view.activities.statementLetter.StatementLetterActivity";
                break;
            case OPT_SURVEY_REVAMP:
                target = PKG + "activities.sectionedsurvey.surveylist.NewSurveyListActivity";
                break;
            default:
                return null;
        }
        return new Intent().setClassName(this, target);
    }

    //region DashboardListener
    @Override
    public void onProfilePointsClicked(View view) {
        startActivity(getOptionIntent(MenuOption.OPT_POINT_REWARD));
    }

    @Override
    public void onOptionSelected(MenuOption item) {
        if (item == MenuOption.OPT_DDS) {
            openDds();
            return;
        }
        if (item == MenuOption.OPT_SCAN_PRODUCT) {
            // As the redeem history does: the scanner answers with the code read, and onActivityResult opens its result.
            new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).setCaptureActivity(QRRedeemActivity.class).initiateScan();
            return;
        }
        Intent intent = getOptionIntent(item);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            startActivity(new Intent().setClassName(this, PKG + "marketing.view.activities.scanproducts.activities.QRResultActivity")
                    .putExtra("CONTENT_REDEEM_TAG", result.getContents()));
        }
    }

    /**
     * A DDS program with no activation date yet ("Belum Teraktivasi") opens the activation warning;
     * an activated one opens the DDS dashboard.
     */
    private void openDds() {
        AppConfig.getInstance().createFallbackSyncTask().getAdvocateProgramDetail(AppPreferences.getInstance().getClientId(), response -> {
            boolean activated = !TextUtils.isEmpty(new AdvocateProgramInfo(response).getActivationDate());
            startActivity(activated ? getOptionIntent(MenuOption.OPT_DDS)
                    : new Intent().setClassName(this, PKG + "marketing.view.activities.dds.activities.DDSActivationWarningActivity"));
        }, getErrorListener2());
    }

    /**
     * The dashboard and the profile register here; each gets the point balance once it is loaded.
     */
    @Override
    public void onBannerSelected(ActionListener actionListener) {
        addListener(actionListener);
        loadPointBalance();
    }

    @Override
    public void viewScanCard(View view) {
        // The card that calls this is always hidden (DashboardFragment.updatePrimaryVisibility).
    }

    /**
     * Offers to create a PIN; confirming opens the PIN screens.
     */
    @Override
    public void viewPin(View view) {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setTitle(getString(R.string.buat_pin));
        builder.setDescription(getString(R.string.silakan_buat_pin_anda_terlebih_dahulu));
        builder.setConfirmText(getString(R.string.buat_pin));
        builder.setCancelText(getString(R.string.common_cancel));
        builder.setListener(new PinSheetClickListener(this));
        builder.create(this).show();
    }
    //endregion

    private void loadPointBalance() {
        AppConfig.getInstance().createFallbackSyncTask().getPointBalance(response -> {
            PointBalanceResponse balanceResponse = new PointBalanceResponse(response);
            TokenBalanceViewModel balance = new TokenBalanceViewModel(AppPreferences.getInstance().getAdvocateName(), AppPreferences.getInstance().getOutletName());
            balance.setToken(String.valueOf(balanceResponse.toPointBalanceModel().getTokenBalance()));
            balance.setPoint(String.valueOf(balanceResponse.toPointBalanceModel().getTotalPoint()));
            balance.setCashBalance(String.valueOf(balanceResponse.toPointBalanceModel().getTotalPointBalance()));
            for (ActionListener listener : new ArrayList<>(actionListeners)) {
                listener.onActionResult(balance);
            }
        }, getErrorListener2());
    }

    //region NotificationFragmentListener
    @Override
    public void requestNotifications() {
        notificationPage = 1;
        notificationHasMore = true;
        notifications.clear();
        loadNotifications();
    }

    @Override
    public void refreshNotifications() {
        requestNotifications();
    }

    @Override
    public void onScrollPositionChanged(Boolean isLast, Integer position) {
        if (isLast && notificationHasMore && !notificationLoading) {
            loadNotifications();
        }
    }

    private void loadNotifications() {
        notificationLoading = true;
        notificationFragment.setRefreshing(true);
        AppConfig.getInstance().createFallbackSyncTask().getNotificationList("", "", notificationPage, PAGE_SIZE, response -> {
            NotificationResponse notificationResponse = new NotificationResponse(response);
            List<NotificationModel> page = notificationResponse.getNotifications();
            notifications.addAll(page);
            notificationHasMore = notifications.size() < notificationResponse.getTotalRow() && !page.isEmpty();
            notificationPage++;
            notificationLoading = false;
            notificationFragment.setRefreshing(false);
            notificationFragment.setNotifications(new ArrayList<>(notifications));
        }, error -> {
            notificationLoading = false;
            notificationFragment.setRefreshing(false);
            getErrorListener2().onErrorResponse(error);
        });
    }
    //endregion

    //region HistoryListListener
    @Override
    public void refresh() {
        loadFirstPage();
    }

    @Override
    public void onPageScrolled(Boolean bottom, Integer visibleItems) {
        if (bottom && historyHasMore && !historyLoading) {
            loadHistory();
        }
    }

    @Override
    public void loadFirstPage() {
        historyPage = 1;
        historyHasMore = true;
        historyFragment.refreshData();
        loadHistory();
    }

    private void loadHistory() {
        historyLoading = true;
        historyFragment.setRefreshing(true);
        AppConfig.getInstance().createFallbackSyncTask().getActivityUserList("", "", historyPage, PAGE_SIZE, "", response -> {
            ActivityListResponse listResponse = new ActivityListResponse(response);
            historyHasMore = historyPage * PAGE_SIZE < listResponse.getTotalRow();
            historyPage++;
            historyLoading = false;
            historyFragment.setRefreshing(false);
            historyFragment.setItems(listResponse.getActivities());
        }, error -> {
            historyLoading = false;
            historyFragment.setRefreshing(false);
            getErrorListener2().onErrorResponse(error);
        });
    }
    //endregion

    //region ProfileNavigator
    @Override
    public void onPIN(View v) {
        startActivity(new Intent().setClassName(this, PKG + "marketing.view.activities.pin.activities.SettingPINActivity")
                .putExtra("PIN_STATUS", true));
    }

    @Override
    public void onOfflineQueue(View v) {
        startActivity(new Intent().setClassName(this, PKG + "activities.queue.QueueWorkListActivity"));
    }

    /**
     * Ends the session on the server, then clears it here and returns to the login.
     */
    @Override
    public void onLogout(View v) {
        AppConfig.getInstance().createFallbackSyncTask().logout(AppPreferences.getInstance().getLoginEventId(), response -> finishSession(), error -> finishSession());
    }

    private void finishSession() {
        AppPreferences.getInstance().clearSession();
        Intent intent = new Intent(this, MarketingLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAboutUs(View v) {
        startActivity(new Intent().setClassName(this, PKG + "marketing.view.activities.about.AboutActivity"));
    }

    @Override
    public void onFAQ(View v) {
        startActivity(new Intent().setClassName(this, PKG + "marketing.view.activities.faq.FAQActivity"));
    }

    @Override
    public void onResync(View v) {
        startService(new Intent().setClassName(this, PKG + "services.ArmDbSyncService"));
    }

    @Override
    public void onPrivacy(View v) {
        Intent intent = new Intent().setClassName(this, PKG + "marketing.view.activities.termandcondition.TermAndConditionActivity");
        intent.putExtra("privacy policy", true);
        startActivity(intent);
    }

    @Override
    public void onTermAndCondition(View v) {
        Intent intent = new Intent().setClassName(this, PKG + "marketing.view.activities.termandcondition.TermAndConditionActivity");
        intent.putExtra("term and condition", true);
        startActivity(intent);
    }

    @Override
    public void addListener(ActionListener listener) {
        if (!actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    @Override
    public void removeListener(ActionListener listener) {
        actionListeners.remove(listener);
    }
    //endregion
}

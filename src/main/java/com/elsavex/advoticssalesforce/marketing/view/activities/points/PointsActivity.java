/*
 * Runs a three-tab points screen: it shows the user's token, point and cash balances, lists the
 * redemption vendors, and pages through items already redeemed. The pager adapter creates the tab
 * fragments and keeps weak references to them. Those fragments call back into the activity through
 * the listener interfaces, and the activity makes the API requests and pushes results back through
 * those references. Balances and redeemable items reload on every resume. The redeemed-items tab
 * loads pages using pageNumber and endOfList. Choosing a voucher routes by vendor code, either to
 * another screen or, for TPD, through validation, an amount dialog and a redemption post that
 * carries the last known coordinates.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.AmountInputBinding;
import app.databinding3.TabHeaderBinding;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.api.ApiService;
import app.api.response.PointBalanceResponse;
import app.api.response.RedeemIdResponse;
import app.api.response.RedeemableItemsResponse;
import app.api.response.RedeemedItemResponse;
import app.api.response.VendorListResponse;
import app.api.response.VoucherValidationResponse;
import app.model.TokenBalanceViewModel;
import app.model.VoucherViewModel;

import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.defaultredeem.activities.DefaultRedeemActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.l.RedeemPointsFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.luckySpin.PlaySpinnerActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation.MutationFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemed.MyPointsFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa.SepulsaPageActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActivity;
import com.elsavex.advoticssalesforce.models.RedeemableItemModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PointsActivity extends BaseLocationActivity implements RedeemPointsFragment.RedeemListener, MyPointsFragment.MyPointsCallback, VoucherViewModel.VoucherActionListener{

    /**
     * Threshold on the server's total row count: the page number only advances after a successful
     * fetch when at least this many rows exist.
     */
    private static final Integer MAX_REDEEMED_ITEMS_BEFORE_BONUS = 10;
    /**
     * Number of tabs; it is both the adapter's page count and the pager's offscreen limit.
     */
    private int pageCount = 3;

    private TabHeaderBinding binding;

    private PointsPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    //fragments
    private WeakReference<MutationFragment> redeemHistoryFragment;
    /**
     * These references are only valid after the adapter has built the matching tab; every callback
     * below dereferences them without a null check.
     */
    private WeakReference<RedeemPointsFragment> redeemOptionsFragment;
    private WeakReference<MyPointsFragment> redeemedItemsFragment;

    private TokenBalanceViewModel currentUser;
    /**
     * Last amount parsed from the coupon dialog, after dots and commas were stripped.
     */
    private Double inputPoints;


    /**
     * Replaced wholesale by fetchRedeemableItems; TPD validation and redemption read their
     * campaign id and item sequence from this list.
     */
    private ArrayList<RedeemableItemModel> redeemableItems = new ArrayList<>();

    /**
     * Set to 0.0 in onCreate and overwritten from lastLocation2 each time a voucher is selected,
     * so 0.0 is sent when no location has arrived yet.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Filled once by LocationManager2 in onCreate; this field, not the base class lastLocation, is
     * what redemption reads.
     */
    private Location lastLocation2;

    //lazy load config
    private Boolean endOfList = false;
    /**
     * One-based page requested next by fetchRedeemedItems.
     */
    private Integer pageNumber = 1;
    private Integer pageSize = 10;

    /*--------------------------------------------*/
    // Section START Helper Method
    /*--------------------------------------------*/

    private void resetPageNumber(){
        this.pageNumber = 1;
    }

    private void clearEndOfList(){
        this.endOfList = false;
    }

    private void setEndOfList(){
        this.endOfList = true;
    }

    private Integer getPageNumber(){
        return this.pageNumber;
    }

    private Integer getPageSize(){
        return this.pageSize;
    }

    private Response.ErrorListener createErrorListener(){
        return error -> {
            // A 480 status is rewritten into a VolleyError whose message is a JSON object with
            // statusCode, status and description, so the base listener shows the invalid-amount
            // text. Every other error passes through unchanged.
            int statusCode = errorParser.getErrorCode(error);
            if(statusCode == 480){
                JSONObject object = new JSONObject();
                try {
                    object.put("statusCode", statusCode);
                    object.put("status", getString(R.string.point_and_reward));
                    object.put("description", getString(R.string.error_invalid_amount));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                error = new VolleyError(object.toString());
            }

            super.getErrorListener2().onErrorResponse(error);
        };
    }

    private void incrementPageNumber(){
        this.pageNumber = this.getPageNumber() + 1;
    }

    private void refreshPointBalance(){
        // Placeholders are shown while the request is in flight, so no stale numbers stay on
        // screen.
        currentUser.setToken("-");
        currentUser.setPoint("-");
        currentUser.setCashBalance("-");
        this.binding.setViewModel(currentUser);



        AppConfig.getInstance().createFallbackSyncTask().getPointBalance(jsonObject -> {
            PointBalanceResponse response = new PointBalanceResponse(jsonObject);

            currentUser.setToken(String.valueOf(response.toPointBalanceModel().getTokenBalance()));
            currentUser.setPoint(String.valueOf(response.toPointBalanceModel().getTotalPoint()));
            currentUser.setCashBalance(String.valueOf(response.toPointBalanceModel().getTotalPointBalance()));
            Integer cashBalance = response.toPointBalanceModel().getTotalPointBalance();
            // The total point balance is also kept in shared preferences under POINT_BALANCE, so
            // other screens can read it without a request.
            SharedPrefsHelper.getInstance(this).putInt("POINT_BALANCE",
                    response.toPointBalanceModel().getTotalPointBalance());
            this.binding.setViewModel(currentUser);
        }, getErrorListener2());

        // Each balance refresh also reloads the redeemable items and rewinds paging of the
        // redeemed list to page 1.
        this.fetchRedeemableItems();
        resetPageNumber();
        clearEndOfList();
    }
    /*--------------------------------------------*/
    // Section END Helper Method
    /*--------------------------------------------*/


    /*--------------------------------------------*/
    // Section START Redeemed Items Listener
    /*--------------------------------------------*/

    @Override
    public void onRefresh() {
        // Pull-to-refresh on the redeemed tab: rewind to page 1 and clear the end flag before
        // fetching, or the next fetch would continue from a later page.
        this.redeemedItemsFragment.get().toggleLoading(true);
        this.resetPageNumber();
        this.clearEndOfList();
        this.fetchRedeemedItems();
    }

    @Override
    public void onRefresh2() {
        // Refresh of the vendor tab. The vendor list is requested with this app's version name.
        this.redeemOptionsFragment.get().toggleLoading(true);

        ApiService apiService = AppConfig.getInstance().createFallbackSyncTask();
        String version = "";
        try {
            // If the package lookup fails, the version stays an empty string and the request is
            // still sent.
            version = getBaseContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        apiService.fetchVendorList(version, jsonObject -> {
            VendorListResponse responseVendor = new VendorListResponse(jsonObject);
            // This activity is passed as the VoucherActionListener, so taps on the parsed vouchers
            // arrive in onVoucherSelected.
            List<VoucherViewModel> voucherViewModelList = responseVendor.parseVendors(getApplicationContext(), this);
            this.redeemOptionsFragment.get().setPointOptions(voucherViewModelList);
            this.redeemOptionsFragment.get().toggleLoading(false);
        }, getErrorListener2());
    }
    /*--------------------------------------------*/
    // Section END Redeemed Items Listener
    /*--------------------------------------------*/

    @Override
    public void loadInitialData() {
        // First load of the redeemed tab. The page number is not reset, so it continues from the
        // current page.
        this.redeemedItemsFragment.get().toggleLoading(true);
        this.fetchRedeemedItems();
    }

    /*--------------------------------------------*/
    // Section START Override
    /*--------------------------------------------*/
    @Override
    public void onBackPressed(){
        // This flag comes from app.AppConfig, not the imported configurations AppConfig. When it
        // is set, back opens the dashboard and closes this screen instead of popping normally.
        if(app.AppConfig.armUrlEnabled){
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            finish();
        }
        else{
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_points);

        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        this.contentView = this.binding.getRoot();
        this.loadingLayout = this.binding.progress;

        viewPager = binding.container;
        // With the limit equal to the tab count, all three fragments stay alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(pageCount);

        tabLayout = binding.tabs;
        tabLayout.setupWithViewPager(viewPager);

        // The "user" extra is the same key onSpinnerClicked writes. Without it, a fresh model is
        // built from the stored advocate and outlet names.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("user")){
            this.currentUser = (TokenBalanceViewModel) getIntent().getExtras().getParcelable("user");
        }
        else{
            currentUser = new TokenBalanceViewModel(
                    AppPreferences.getInstance().getAdvocateName(),
                    AppPreferences.getInstance().getOutletName()
            );
        }

        this.pagerAdapter = new PointsPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        // currentUser must be assigned before this call, because refreshPointBalance writes its
        // fields at once.
        refreshPointBalance();

        this.binding.setViewModel(this.currentUser);

        this.latitude = 0.0;
        this.longitude = 0.0;
        // The location is requested only once per activity instance. If it is unavailable,
        // lastLocation2 stays null and the coordinates stay 0.0.
        if (this.lastLocation2 == null) {
            LocationManager2.getInstance().getLastLocation(this, new LocationManager2.LastLocationCallback() {
                @Override
                public void onLocationReceived(Location location) {
                    PointsActivity.this.lastLocation2 = location;
                }

                @Override
                public void onLocationUnavailable() {
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar up arrow goes through onBackPressed, so the dashboard redirect applies to
        // it too.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        else{
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so balances and redeemable items reload each time the
        // screen returns to the foreground.
        this.refreshPointBalance();
    }

    @Override
    public void onSpinnerClicked(View view){
        Intent intent = new Intent(this, PlaySpinnerActivity.class );
        // The current balances travel with the intent under "user". This screen then finishes, so
        // it is rebuilt when the spinner screen navigates back.
        intent.putExtra("user", currentUser);
        startActivity(intent);
        finish();
    }
    /*--------------------------------------------*/
    // Section END Override
    /*--------------------------------------------*/

    /*--------------------------------------------*/
    // Section START Overridable Behavior
    /*--------------------------------------------*/
    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Updates the base class field lastLocation; the coordinates used for redemption
                // come from lastLocation2 instead.
                lastLocation = locationResult.getLastLocation();
            }
        };
    }
    /*--------------------------------------------*/
    // Section END Overridable Behavior
    /*--------------------------------------------*/

    public class PointsPagerAdapter extends FragmentPagerAdapter{

        public PointsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the vendor options, 1 is the mutation history and 2 is the redeemed
            // items. Each call builds a new fragment and repoints the matching weak reference.
            BaseFragment fragment = null;

            switch (position){
                case 0:
                    fragment = RedeemPointsFragment.newInstance();
                    redeemOptionsFragment = new WeakReference<>((RedeemPointsFragment) fragment);
                    break;
                case 1:
                    fragment = MutationFragment.newInstance();
                    redeemHistoryFragment = new WeakReference<>((MutationFragment) fragment);
                    break;
                case 2:
                    fragment = MyPointsFragment.newInstance();
                    redeemedItemsFragment = new WeakReference<>((MyPointsFragment) fragment);
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getItem is called here only to get a title, and it overwrites a reference as a side
            // effect. The previous references are saved and restored when they were non-null, so a
            // reference set here only counts when none existed before.
            WeakReference<RedeemPointsFragment> options = redeemOptionsFragment;
            WeakReference<MutationFragment> history = redeemHistoryFragment;
            WeakReference<MyPointsFragment> redeemed = redeemedItemsFragment;
            Fragment f =  this.getItem(position);
            redeemOptionsFragment = options != null ? options : redeemOptionsFragment;
            redeemHistoryFragment = history != null ? history : redeemHistoryFragment;
            redeemedItemsFragment = redeemed != null ? redeemed : redeemedItemsFragment;

            if(f instanceof BaseFragment){
                // Titles are upper-cased; a fragment that is not a BaseFragment gets an empty
                // title.
                return ((BaseFragment) f).getTitle(PointsActivity.this).toUpperCase();
            }
            else{
                return "";
            }
        }
    }

    /*--------------------------------------------*/
    // Section START Other Method
    /*--------------------------------------------*/
    public void fetchRedeemableItems(){
        AppConfig.getInstance().createFallbackSyncTask().requestRedeemableItems(jsonObject -> {
            RedeemableItemsResponse response = new RedeemableItemsResponse(jsonObject);
            // The vendor tab's spinner stops whether or not the response is OK.
            this.redeemOptionsFragment.get().toggleLoading(false);

            if(response.isOk()){
                // On success the list is replaced, not appended to; a failed response keeps the
                // previous list.
                redeemableItems = new ArrayList<>(response.getRedeemableItems());
            }
            else{
                getErrorListener2().onErrorResponse(response.getError());
            }

        }, getErrorListener2());
    }

    public void fetchRedeemedItems(){

        AppConfig.getInstance().createFallbackSyncTask().getRedeemedItems(this.getPageNumber(), this.getPageSize(), jsonObject -> {
            this.redeemedItemsFragment.get().toggleLoading(false);
            RedeemedItemResponse response = new RedeemedItemResponse(jsonObject);

            if(response.isOk()){
                int totalRow = response.getTotalRow();
                // Compares the server total with what the adapter already shows. Example: totalRow
                // 25 with 10 shown means rows remain, so the page is advanced and this page's
                // items are added. totalRow 25 with 25 shown sets endOfList, and scrolling stops
                // fetching.
                int currentItemCount = this.redeemedItemsFragment.get().getAdapter().getItemCount();

                boolean pageUnread = (totalRow - currentItemCount) > 0;

                if(pageUnread){
                    // With fewer than ten rows in total, the page stays at 1, so the next fetch
                    // asks for the same page again.
                    if(totalRow >= MAX_REDEEMED_ITEMS_BEFORE_BONUS)
                        this.incrementPageNumber();
                    this.redeemedItemsFragment.get().showItems(new ArrayList<>(response.getRedeemedItems()));
                }
                else {
                    this.setEndOfList();
                }
            }
            else {
                getErrorListener2().onErrorResponse(response.getError());
            }

        }, getErrorListener2());
    }
    /*--------------------------------------------*/
    // Section END Other Method
    /*--------------------------------------------*/

    @Override
    public void onScrolledToEnd(Boolean scrolledToEnd, Integer pageSize) {
        // More items are only requested at the bottom of the list while endOfList is clear;
        // refreshes and balance reloads clear the flag again.
        if (scrolledToEnd && !this.endOfList) {
            fetchRedeemedItems();
        }
    }

    @Override
    public void onVoucherSelected(VoucherViewModel voucherViewModel) {
        // The coordinates are copied here, so later redemption steps use the location known at the
        // moment of selection.
        if (this.lastLocation2 != null) {
            latitude = this.lastLocation2.getLatitude();
            longitude = this.lastLocation2.getLongitude();
        }
        // Routing by vendor code: TPD redeems in place, SPL and TRS open their own screens without
        // coordinates, ALF opens the default flow only when its flag is "y" in any case, CSH does
        // nothing, and any other code opens the default flow with coordinates.
        if (voucherViewModel.getVendorCode().equals("TPD")) {
            redeemTpdItem(voucherViewModel);
        } else if (voucherViewModel.getVendorCode().equals("SPL")) {
            Intent intent = new Intent(this, SepulsaPageActivity.class);
            intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", voucherViewModel);
            startActivity(intent);
        } else if (voucherViewModel.getVendorCode().equals("TRS")) {
            Intent intent = new Intent(this, RedeemTrsActivity.class);
            intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", voucherViewModel);
            startActivity(intent);
        } else if (voucherViewModel.getVendorCode().equals("ALF")) {
            if(voucherViewModel.getUsingDefaultVoucherFlow().toLowerCase().equals("y")){
                Intent intent = new Intent(this, DefaultRedeemActivity.class);
                intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", voucherViewModel);
                intent.putExtra("ARG_LOCATION_LAT", latitude);
                intent.putExtra("ARG_LOCATION_LNG", longitude);
                startActivity(intent);
            }
        } else if (voucherViewModel.getVendorCode().equals("CSH")) {

        } else{
            Intent intent = new Intent(this, DefaultRedeemActivity.class);
            intent.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", voucherViewModel);
            intent.putExtra("ARG_LOCATION_LAT", latitude);
            intent.putExtra("ARG_LOCATION_LNG", longitude);
            startActivity(intent);
        }
    }

    public void redeemTpdItem(VoucherViewModel voucherViewModel) {
        // With no redeemable items loaded, the user sees a message and nothing is validated.
        if (redeemableItems.isEmpty()) {
            DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_coupon_not_redeem), (Context) this);
            this.redeemOptionsFragment.get().logout();
        } else {
            // Validation always uses the first redeemable item, whereas redeemPoints picks the
            // last item whose type code is tpd.
            AppConfig.getInstance().createFallbackSyncTask().validateRedeemableItem(
                    redeemableItems.get(0).getRedeemCampaignId(),
                    redeemableItems.get(0).getRedeemItemSeq(),
            jsonObject -> {
                this.redeemedItemsFragment.get().toggleLoading(false);
                VoucherValidationResponse response = new VoucherValidationResponse(jsonObject);

                if(response.isOk()){
                    // The amount dialog opens only when the response is OK and the server marks
                    // the item valid. Otherwise an info message or the response's error is shown.
                    if(response.getValid()) {
                        showRedeemCouponDialog(voucherViewModel);
                    }
                    else {
                        DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_can_not_redeem), (Context) this);
                    }
                }
                else {
                    getErrorListener2().onErrorResponse(response.getError());
                    this.redeemOptionsFragment.get().logout();
                }

            }, createErrorListener(new Runnable() {
                @Override
                public void run() {
                    redeemOptionsFragment.get().logout();
                }
            }));
        }
    }

    private void showRedeemCouponDialog(VoucherViewModel voucherViewModel) {

        // Skipped while the activity is finishing, because a dialog cannot be attached to a
        // closing window.
        if (!isFinishing()) {
            this.redeemOptionsFragment.get().logout();
            AmountInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_exchange_coupon, null, false);

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            ImageView logoImageView = dialog.findViewById(R.id.imageView_dialogLogo);
            // The hint text acts as the confirm button. An empty input dismisses the dialog with
            // an error instead of redeeming.
            binding.hintText.setOnClickListener(v -> {
                if (binding.amountInput.getEditableText().toString().isEmpty()) {
                    dialog.dismiss();
                    DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_point_not_filled), (Context) this);
                } else {
                    try {
                        // Both dots and commas are removed before parsing, so "1.500" and "1,500"
                        // both become 1500.0, and "1,5" becomes 15.0.
                        String noDotString = binding.amountInput.getEditableText().toString().replace(".", "");
                        noDotString = noDotString.replace(",", "");
                        inputPoints = Double.valueOf(noDotString);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        // Input that still fails to parse, such as letters, closes the dialog with
                        // an invalid-amount message and posts nothing.
                        DialogHelper.getInstance().showInfoMessage(getResources().getString(R.string.error_invalid_amount), (Context) this);
                        return;
                    }
                    redeemPoints(inputPoints);
                    dialog.dismiss();
                }
            });

            // The label text acts as cancel and only closes the dialog.
            binding.labelText.setOnClickListener(v-> dialog.dismiss());

            // Checked again because the activity may have started finishing while the dialog was
            // being built.
            if(!isFinishing())
                dialog.show();
        }
    }

    public void redeemPoints(Double amount) {
        int redeemCampaignId = 0;
        int redeemItemSeq = 0;

        // Every item is scanned and the last one whose type code is tpd, in any case, wins. With
        // no such item, both ids stay 0 and are still posted.
        for (RedeemableItemModel redeem : redeemableItems) {
            if (redeem.getItemTypeCode().toLowerCase().equals("tpd")) {
                redeemCampaignId = redeem.getRedeemCampaignId();
                redeemItemSeq = redeem.getRedeemItemSeq();
            }
        }

        String dummyPayload = AppConfig.getInstance().buildDummyPayload();
        showLoading(true);
        // The coordinates come from the last onVoucherSelected call, or 0.0 when none was known.
        // Failures go through createErrorListener, so a 480 status shows the invalid-amount
        // message.
        AppConfig.getInstance().createFallbackSyncTask().postRedeemableItem(redeemCampaignId, redeemItemSeq, amount, latitude, longitude,
        dummyPayload, jsonObject -> {
            showLoading(false);
            RedeemIdResponse response = new RedeemIdResponse(jsonObject);

            if(response.isOk()) {
                // Success is reported only when the response carries a redeem id; an OK response
                // without one shows nothing.
                if(response.getRedeemId() != null){
                    DialogHelper.getInstance().showInfoMessageDefault(getResources().getString(R.string.success_redeem_point), this);

                    String redeemId = response.getRedeemId();
                }
            }
            else {
                getErrorListener2().onErrorResponse(response.getError());
            }
        }, createErrorListener());
    }
    /*--------------------------------------------*/
    // Section END Other Method
    /*--------------------------------------------*/
}

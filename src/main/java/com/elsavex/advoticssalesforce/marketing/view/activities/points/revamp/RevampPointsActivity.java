/*
 * Runs the points screen. onCreate creates three tab fragments (reward, mutation, transaction),
 * starts the PointsViewModel requests, and then puts the fragments in a TabPagerAdapter that is
 * bound to the layout. The fragments exist before loadInitialData runs, so the LiveData observers
 * always have a non-null fragment to pass results to. A fragment whose view is not created yet
 * keeps the data and applies it later. Tapping a reward is routed by vendor code to a redemption
 * activity, and TransactionFragment calls loadPage when its list is scrolled to the end.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding3.ImagePagerBinding;
import app.model.VoucherViewModel;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.TabPagerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.cashback.PointCashbackActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation.MutationFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.sheet.PointsSheetModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.fragment.RewardFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.fragment.TransactionFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.viewmodel.PointsViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.selectcvoucher.SelectVoucherActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.sepulsa.SepulsaPageActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.RedeemTrsActivity;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.LocationResultCallback;

public class RevampPointsActivity extends BaseLocationActivity implements VoucherViewModel.VoucherActionListener,
        PointsSheetModel.SheetListener,
        CountdownBottomAlert.BottomAlertListener {

    private ImagePagerBinding binding;
    private TabPagerAdapter pagerAdapter;

    private PointsViewModel viewModel;

    private PointsSheetModel sheetModel;
    private CountdownBottomAlert bottomAlert;

    /**
     * Starts the three first requests: the point balance, the reward options for this app version,
     * and page 1 of the redeemed items with 10 per page.
     */
    private void loadInitialData() {
        // Stays empty if the package lookup below fails, and the options request is still made.
        String versionName = "";
        try {
            versionName = getBaseContext().getPackageManager().
                    getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewModel.fetchPointBalance(getErrorListener2()).observe(this, tokenBalanceViewModel -> rewardFragment.setBalance(tokenBalanceViewModel));
        viewModel.fetchPointsOptions(versionName, this).observe(this, voucherViewModels -> rewardFragment.addRewards(voucherViewModels));
        viewModel.fetchRedeemedItems(1, 10,getErrorListener2()).observe(this, redeemedItemViewModels -> {
            transactionFragment.addTransactions(redeemedItemViewModels);
        });
    }

    private MutationFragment mutationFragment;
    private RewardFragment rewardFragment;
    private TransactionFragment transactionFragment;
    /**
     * Tabs appear in the order of the addFragment calls. The adapter reaches the layout through
     * the binding's handler variable.
     */
    private void setupTabs() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(rewardFragment, getString(R.string.tab_title_reward));
        pagerAdapter.addFragment(mutationFragment, getString(R.string.tab_title_mutation));
        pagerAdapter.addFragment(transactionFragment, getString(R.string.tab_title_transaction));
        binding.setHandler(pagerAdapter);
        // The image view works as a back control and goes through the overridden onBackPressed.
        binding.imageView.setOnClickListener((view) -> {
            onBackPressed();
        });
    }

    /**
     * Parses the cash balance held by the reward tab. Any failure gives 0, including a balance
     * that has not arrived yet (null) or a non-numeric string. For example, "1500" gives 1500 and
     * "1.500" gives 0.
     */
    private Integer getTotalPoints() {
        try {
            return Integer.parseInt(rewardFragment.getBalance().getCashBalance());

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * TransactionFragment calls this when its last row becomes visible. It uses the same page size
     * of 10 as the first load and appends the results to the transaction tab.
     */
    public void loadPage(int page) {
        viewModel.fetchRedeemedItems(page, 10,getErrorListener2()).observe(this, redeemedItemViewModels -> {
            transactionFragment.addTransactions(redeemedItemViewModels);
        });
    }

    @Override
    public void onBackPressed() {
        // Opens the dashboard instead of the default back behaviour. Because super is not called,
        // this activity is not finished here.
        startActivity(new Intent(RevampPointsActivity.this , DashboardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_revamp_points);
        viewModel = ViewModelProviders.of(this).get(PointsViewModel.class);
        mutationFragment = MutationFragment.newInstance();
        rewardFragment = RewardFragment.newInstance();
        transactionFragment = TransactionFragment.newInstance();
        loadInitialData();
        setupTabs();
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the latest fix is kept, in the inherited lastLocation field.
                RevampPointsActivity.this.lastLocation = locationResult.getLastLocation();
            }
        };
    }

    @Override
    public void onVoucherSelected(VoucherViewModel vo) {
        if (vo.getVendorCode().equals("CSH")) {
            Intent cashback = new Intent(this, PointCashbackActivity.class);
            cashback.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", vo);
            cashback.putExtra("ARG_POINTS_TOTAL", getTotalPoints());
            startActivity(cashback);
            finish();
        } else if (vo.getVendorCode().equals("TRS")) {
            Intent trs = new Intent(this, RedeemTrsActivity.class);
            trs.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", vo);
            startActivity(trs);
            finish();
        } else if (vo.getVendorCode().equals("SPL")) {
                Intent sepulsa = new Intent(this, SepulsaPageActivity.class);
                sepulsa.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", vo);
                sepulsa.putExtra("ARG_POINTS_TOTAL", getTotalPoints());
                // This branch does not call finish, so the points screen stays on the back stack.
                startActivity(sepulsa);
        } else {
            Intent selectVoucher = new Intent(this, SelectVoucherActivity.class);
            selectVoucher.putExtra("ARG_POINTS_OPTION_VIEW_MODEL", vo);
            selectVoucher.putExtra("ARG_POINTS_TOTAL", getTotalPoints());
            startActivity(selectVoucher);
            finish();
        }
    }

    @Override
    public void onConfirm(View view, BottomSheetDialog bottomSheetDialog) {
        // Refetches the balance so the reward tab shows the current value after the confirmation.
        viewModel.fetchPointBalance(getErrorListener2()).observe(this, tokenBalanceViewModel -> rewardFragment.setBalance(tokenBalanceViewModel));
        // Only one dialog is dismissed: the countdown alert when one is held, otherwise the sheet
        // dialog passed in.
        if (bottomAlert != null) {
            bottomAlert.dismiss();
        } else if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        if (sheetModel != null) {
            sheetModel.refreshState();
        }
    }

    @Override
    public void onCancel(View view, BottomSheetDialog bottomSheetDialog) {

    }


}

/*
 * Shows redeemable items for one provider in two tabs, pulsa and paket data, each backed by its
 * own fragment. onCreate fills the tab titles, creates both fragments and passes them the
 * campaign, vendor and item type read from the intent. onResume then builds the pager, the custom
 * tab headers and the tab listeners. Tab changes swap icons and text colours and hide the selected
 * fragment's phone field and redeem button. A PIN check through SetPINActivity returns to
 * onActivityResult, which tells the matching fragment to submit.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemDetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import app.adapters.PagerTabsAdapter;
import app.model.VoucherViewModel;
import app.pin.callbacks.PinStateListener;
import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.marketing.view.activities.pin.activities.SetPINActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.k.PaketDataFragment;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.k.PulsaFragment;
import com.elsavex.advoticssalesforce.models.PaketDataModel;
import com.elsavex.advoticssalesforce.models.PulsaModel;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class RedeemDetailsActivity extends BaseLocationActivity implements TabLayout.OnTabSelectedListener
    , PinStateListener {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    LinearLayout pulsaTabHeader;
    LinearLayout paketDataTabHeader;
    TextView pulsaTabText, paketDataTabText;
    private PagerTabsAdapter pagerAdapter;
    private VoucherViewModel pointsOption;

    /**
     * The tab that was last left, set by onTabUnselected; on older platforms it is used to switch
     * that tab's icon back to inactive.
     */
    private TabLayout.Tab selectedTab = null;
    private ArrayList<PulsaModel> pulsaList;
    private ArrayList<PaketDataModel> paketDataList;
    private PulsaFragment pulsaFragment;
    private PaketDataFragment paketDataFragment;
    private String vendorCode, itemTypeCode;
    private int campaignId;
    /**
     * Null until the intent supplies ARG_POINTS_TOTAL.
     */
    private Integer pointsTotal;
    /**
     * Icons are indexed by tab position: 0 for pulsa, 1 for paket data.
     */
    private int[] activeIcons = {R.drawable.ic_phone_on, R.drawable.ic_signal_on};
    private int[] inactiveIcons = {R.drawable.ic_phone_off, R.drawable.ic_signal_off};
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ImageView bannerView;

    /**
     * Empties both lists together, and only when both have been created in onCreate.
     */
    private void clearLists(int position) {
        if (pulsaList != null && paketDataList != null) {
            pulsaList.clear();
            paketDataList.clear();
        }
    }

    /**
     * Runs on every resume and builds a fresh adapter with pulsa at position 0 and paket data at
     * 1. The custom headers below rely on that order and on tabTitles having been filled in
     * onCreate.
     */
    private void checkLocationAndRequest() {
        pagerAdapter = new PagerTabsAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(pulsaFragment, "PULSA");
        pagerAdapter.addFragment(paketDataFragment, "PAKET DATA");

        viewPager = findViewById(R.id.viewpager_redeem);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_redeem);
        // Clearing first keeps repeated resumes from stacking extra copies of this activity's
        // listener.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setupWithViewPager(viewPager);

        // On API 17 and later each tab gets an inflated header whose text view carries a
        // start-side icon, which the relative-drawable call needs; older versions fall back to
        // plain tab icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pulsaTabHeader = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab_header, null);
            pulsaTabText = (TextView) pulsaTabHeader.findViewById(R.id.tabContent);

            // Pulsa starts selected with black text and its active icon, while paket data starts
            // grey with its inactive icon.
            pulsaTabText.setText(tabTitles.get(0));
            pulsaTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(activeIcons[0], 0, 0, 0);
            pulsaTabText.setTextColor(getResources().getColor(R.color.black));
            tabLayout.getTabAt(0).setCustomView(pulsaTabText);

            paketDataTabHeader = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.custom_tab_header, null);
            paketDataTabText = paketDataTabHeader.findViewById(R.id.tabContent);
            paketDataTabText.setText(tabTitles.get(1));
            paketDataTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(inactiveIcons[1], 0, 0, 0);
            paketDataTabText.setTextColor(getResources().getColor(R.color.grey));
            tabLayout.getTabAt(1).setCustomView(paketDataTabText);
        } else {
            tabLayout.getTabAt(0).setIcon(activeIcons[0]);
            tabLayout.getTabAt(1).setIcon(inactiveIcons[1]);
        }

        // The first colour is for unselected tabs, the second for the selected one.
        tabLayout.setTabTextColors(androidx.core.content.ContextCompat.getColor(this, R.color.grey),
            androidx.core.content.ContextCompat.getColor(this, R.color.black));
        // The pager listener turns tab taps into page changes; this activity then restyles the
        // tabs.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        tabLayout.addOnTabSelectedListener(this);
    }

    private void showExitDialog() {
        // Back asks for confirmation, and only the positive button finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_back_confirmation);
        builder.setPositiveButton(R.string.dialog_confirmation_positive,
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    finish();
                }
            });
        builder.setNegativeButton(R.string.dialog_confirmation_negative,
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        builder.create().show();

    }

    private void initFragments() {
        pulsaFragment = new PulsaFragment();
        paketDataFragment = new PaketDataFragment();
    }

    public void onReset() {
        // Posted to the UI thread so the prompt can be shown whichever thread calls onReset;
        // PinPromptListener handles its buttons.
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder build = new CountdownBottomAlert.BottomAlertBuilder();
            build.setIconResId(R.drawable.ic_dialog_belum_membuat_pin);
            build.setTitle("Akses Modul Ini Perlu Menggunakan PIN");
            build.setDescription("Silakan buat PIN terlebih dahulu");
            build.setConfirmText("BUAT PIN");
            build.setCancelText("KEMBALI");
            build.setListener(new PinPromptListener(this));
            build.create(this).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 matches the SetPINActivity launch in onProgress. Result 105 submits the pulsa
        // redemption and 104 the paket data one; any other result is ignored.
        if (requestCode == 10) {
            if (resultCode == 105 ) {
                pulsaFragment.submitRedeem();
            } else if (resultCode == 104) {
                paketDataFragment.submitRedeem();
            }
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_redeem_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pulsaList = new ArrayList<>();
        paketDataList = new ArrayList<>();

        tabTitles.add(" Pulsa");
        tabTitles.add(" Paket Data");

        // The fragments must exist before readArguments, which configures them, and before
        // onResume builds the pager from them.
        initFragments();
        readArguments(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the pager and tab headers each time the screen comes back to the foreground.
        checkLocationAndRequest();
    }

    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                lastLocation = locationResult.getLastLocation();

                // The fragments are updated only when the result carries a location.
                if (lastLocation != null) {
                    pulsaFragment.setMinPrice(lastLocation.getLatitude());
                    pulsaFragment.setMaxPrice(lastLocation.getLongitude());
                    paketDataFragment.setMinPrice(lastLocation.getLatitude());
                    paketDataFragment.setMaxPrice(lastLocation.getLongitude());
                }
            }
        };
    }

    /**
     * Returns the stored points total, or null when none was passed.
     */
    public Integer showGpsDisabledDialog() {
        return pointsTotal;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Restyles both custom headers from scratch, so the result depends only on the new
        // position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (position == 0) {
                paketDataTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(inactiveIcons[1], 0, 0, 0);
                paketDataTabText.setTextColor(getResources().getColor(R.color.grey));
                pulsaTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(activeIcons[0], 0, 0, 0);
                pulsaTabText.setTextColor(getResources().getColor(R.color.black));
            } else {
                paketDataTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(activeIcons[1], 0, 0, 0);
                paketDataTabText.setTextColor(getResources().getColor(R.color.black));
                pulsaTabText.setCompoundDrawablesRelativeWithIntrinsicBounds(inactiveIcons[0], 0, 0, 0);
                pulsaTabText.setTextColor(getResources().getColor(R.color.grey));
            }
            tabLayout.getTabAt(0).setCustomView(pulsaTabText);
            tabLayout.getTabAt(1).setCustomView(paketDataTabText);
        } else {
            // Older versions change only icons: the new tab gets its active icon, and the tab
            // recorded in onTabUnselected, which TabLayout reports before this call, gets its
            // inactive one.
            tabLayout.getTabAt(position).setIcon(activeIcons[position]);

            if (selectedTab != null) {
                selectedTab.setIcon(inactiveIcons[selectedTab.getPosition()]);
            }
        }

        // Whichever tab is chosen, its fragment's phone field and redeem button are hidden and
        // both item lists are emptied.
        if (position == 0) {
            if (pagerAdapter == null) {
                checkLocationAndRequest();
            }
            pulsaFragment.phoneLayout.setVisibility(View.GONE);
            pulsaFragment.redeemButton.setVisibility(View.GONE);

            clearLists(position);
        } else {
            if (pagerAdapter == null) {
                checkLocationAndRequest();
            }
            paketDataFragment.phoneLayout.setVisibility(View.GONE);
            paketDataFragment.redeemButton.setVisibility(View.GONE);

            clearLists(position);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Remembered for the icon reset in onTabSelected on older versions.
        selectedTab = tabLayout.getTabAt(position);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void setPointsTotal(Integer pointsTotal) {
        this.pointsTotal = pointsTotal;
    }

    @Override
    public void onProgress(int request) {
        // Opens SetPINActivity with the given request under PIN_REQUEST and request code 10;
        // onActivityResult dispatches the result.
        Intent intent = new Intent(this, SetPINActivity.class);
        intent.putExtra("PIN_REQUEST", request);
        startActivityForResult(intent, 10);
    }

    private void readArguments(Bundle args) {
        String operatorBanner;
        // Extras are read only on a fresh start. When the activity is recreated with saved state
        // nothing here runs, so the fragments get no campaign, vendor or item type from this
        // method.
        if (args == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                return;
            }
            // Without the view model, campaignId stays 0 and vendorCode stays null, and those are
            // the values the fragments receive.
            if (bundle.containsKey("ARG_POINTS_OPTION_VIEW_MODEL")) {
                pointsOption = bundle.getParcelable("ARG_POINTS_OPTION_VIEW_MODEL");
                campaignId = pointsOption.getCampaignId();
                vendorCode = pointsOption.getVendorCode();
            }
            if (bundle.containsKey("ARG_REDEEM_ITEM_TYPE_CODE")) {
                itemTypeCode = (String) bundle.get("ARG_REDEEM_ITEM_TYPE_CODE");
            }
            if (bundle.containsKey("OPERATOR")) {
                operatorBanner = (String) bundle.get("OPERATOR");
            }
            if (bundle.containsKey("ARG_POINTS_TOTAL")) {
                this.setPointsTotal((Integer) bundle.get("ARG_POINTS_TOTAL"));
            }

            // Without a total (the points page opens the provider page without one) the balance
            // already stored under POINT_BALANCE stays.
            if (showGpsDisabledDialog() != null) {
                SharedPrefsHelper.getInstance(RedeemDetailsActivity.this)
                    .putInt("POINT_BALANCE", showGpsDisabledDialog().intValue());
            }

            // Both fragments get the same campaign, vendor and item type code; the sub-type is
            // read again straight from the extras.
            pulsaFragment.setCategoryId(campaignId);
            pulsaFragment.setItemType(vendorCode);
            pulsaFragment.setItemSubType((String) bundle.get("ARG_REDEEM_ITEM_TYPE_CODE"));

            paketDataFragment.setCategoryId(campaignId);
            paketDataFragment.setItemType(vendorCode);
            paketDataFragment.setItemSubType((String) bundle.get("ARG_REDEEM_ITEM_TYPE_CODE"));

            bannerView = findViewById(R.id.imgBanner);
            // banner drawable is looked up by the item type code, e.g. logo_<code>
            int drawableID = itemTypeCode == null ? 0 : getResources().getIdentifier("logo_"+itemTypeCode.toLowerCase(), "drawable",
                    getPackageName());
                // drawableID is 0 both when no item type code was passed and when getIdentifier
                // finds no drawable of that name.
                bannerView.setImageResource(drawableID);
        }
        // Reached after reading extras and on a restore with saved state, but skipped when the
        // intent has no extras.
        clearLists(0);
    }
}

/*
 * Lists warranty claims in two tabs, one for claims whose status is "Dalam Proses" and one for all
 * others, and starts a QR scan to begin a new claim. onInitViews inflates the layout and builds
 * the pager with two WarrantyHistoryFragment instances. onInitData calls refreshClaims, which
 * shows a loading panel and requests the history. The success listener splits the returned claims
 * between the two fragments; both listeners hide the loading panel. openScanner checks permissions
 * before starting the scanner with request code 13, and handleScanResult, given the host's
 * activity result, forwards a scanned code to the scan-result screen as a claim.
 */
package app.warranty.scanresult;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.TabbedPagerBinding3;
import app.warranty.fragment.WarrantyHistoryFragment;
import app.warranty.pager.PagerModel;
import app.api.response.HistoryResponse;
import warranty.model.ClaimInfo;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.feature.scanner.ElsavexQRScannerActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyScanResultActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WarrantyClaimListScreen extends ActivityNavigator implements PagerModel {

    private LinearLayout tabContainer;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Set in onInitViews, but the fragments live in the adapter built by setupTabs.
     */
    private ClaimPagerAdapter pagerAdapter;
    private TabbedPagerBinding3 binding;
    private WarrantyHistoryFragment proceedFragment;
    private WarrantyHistoryFragment historyFragment;

    public WarrantyClaimListScreen(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Hides the loading panel before handing the error to the base class listener, so the pager
     * becomes visible again even when the request fails.
     */
    private Response.ErrorListener createClaimsErrorListener(){

        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                showLoading(false);
                WarrantyClaimListScreen.super.createErrorListener().onErrorResponse(error);
            }
        };
    }

    private Response.Listener<JSONObject> createLoadSuccessListener(){

        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // When isOk is false, neither fragment's list is changed and the tabs keep their
                // previous contents.
                HistoryResponse historyResponse = new HistoryResponse(response);
                if(historyResponse.isOk()){

                    List<ClaimInfo> claimList = historyResponse.getHistories();
                    List<ClaimInfo> proceedList = new ArrayList<>();
                    List<ClaimInfo> processedList = new ArrayList<>();
                    // claims still in process go to the first tab, the rest to history
                    for(int size=0;size<claimList.size();size++){

                        ClaimInfo claimItem = claimList.get(size);
                        // Example: three claims with statuses "Dalam Proses", "Dalam Proses" and
                        // any other value give two rows in the first tab and one in the history
                        // tab. The comparison is exact and case-sensitive.
                        if(claimItem.getStatusClaim().equals("Dalam Proses")){

                            proceedList.add(claimItem);
                        }else{

                            processedList.add(claimItem);
                        }
                    }
                    // Both fragments are told to show the claim button, whichever tab they are in.
                    proceedFragment.setShowClaimButton(true);
                    proceedFragment.setHistoryList(proceedList);
                    historyFragment.setShowClaimButton(true);
                    historyFragment.setHistoryList(processedList);
                }

                // Runs whether or not the response was ok, so the loading panel always closes once
                // a response arrives.
                showLoading(false);
            }
        };
    }

    private void loadClaims(){

        // The request is asynchronous; its result reaches only the two listeners built here, and
        // the fixed arguments 1 and 10 are sent unchanged on every refresh.
        AppConfig.getInstance().createFallbackSyncTask().getHistoryWarranties(
                1,
                10,
                createLoadSuccessListener(),
                createClaimsErrorListener()
        );
    }

    @Override
    public void openScanner() {

        // The scanner is started only inside this branch.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

            // the scanner needs camera and storage permissions first
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // The scanner is not started on this path; 628 identifies this permission request
                // in the activity's permission callback.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        628);
            } else {
                Intent intent = new Intent(activity, ElsavexQRScannerActivity.class);
                // Request code 13 is the value handleScanResult checks for when the scanner
                // returns.
                activity.startActivityForResult(intent, 13);
            }
        }
    }

    @Override
    protected void onInitData() {

        refreshClaims();
    }

    @Override
    protected void onInitViews() {

        // Uses the same layout as the warranty list screen; loadingLayout serves as the loading
        // panel toggled by showLoading.
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_warranty_history);
        tabContainer = binding.loadingLayout;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        activity.getSupportActionBar();
        setTitleRes(R.string.title_warranty);
        setHomeAsUpEnabled(true);

        pagerAdapter = new ClaimPagerAdapter(activity.getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        setupTabs(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Gives the layout this screen as its PagerModel, which is how views in the layout can
        // reach openScanner.
        binding.setPagerModel(this);
    }

    public void refreshClaims() {

        showLoading(true);
        loadClaims();
    }

    /**
     * INVISIBLE keeps the pager's layout space while loading, whereas GONE removes the loading
     * panel from layout entirely once loading ends.
     */
    private void showLoading(boolean isLoading){

        if(isLoading){

            tabContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
        }else{

            tabContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the adapter the pager ends up showing, replacing any adapter set earlier, and keeps
     * references to both fragments so the load listener can fill them.
     */
    private void setupTabs(ViewPager viewPager){

        ClaimPagerAdapter adapter = new ClaimPagerAdapter(activity.getSupportFragmentManager());

        // Both fragments start empty and are filled only when the history request succeeds.
        proceedFragment = WarrantyHistoryFragment.newInstance(new ArrayList<>());
        historyFragment = WarrantyHistoryFragment.newInstance(new ArrayList<>());


        adapter.addFragment(proceedFragment, activity.getString(R.string.tab_title_warranty_proceed));
        adapter.addFragment(historyFragment, activity.getString(R.string.tab_title_warranty_history));

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so a page's title is the one added in the
     * same addFragment call. The page count comes from the fragment list.
     */
    public class ClaimPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ClaimPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on the lists being the same length; only addFragment adds to them, and it
            // always adds to both.
            return titles.get(position);
        }
    }

    /**
     * Acts only when the request code is 13 and the result code is 14 with a non-null intent. The
     * "barcode" extra is passed on as content with scan type "claim".
     */
    public void handleScanResult(int requestCode,int resultCode,Intent data){

        if(requestCode == 13 && resultCode == 14){

            if(data!=null){

                String qrCode = data.getStringExtra("barcode");
                createIntent(WarrantyScanResultActivity.class);
                putExtra("TAG_CONTENT_INTENT", qrCode);
                putExtra("TAG_WARRANTY_SCAN_TYPE", "claim");
                startActivity2(false);
            }
        }
    }
}

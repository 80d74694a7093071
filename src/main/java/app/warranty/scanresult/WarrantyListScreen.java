/*
 * Shows a user's active warranties and their claim history in two tabs and starts a QR scan to
 * activate a warranty. onInitViews inflates the layout and builds the pager with a list fragment
 * and a history fragment. onInitData calls refreshWarranties, which shows a loading panel and
 * sends two requests at once, one for active warranties and one for history. Each success listener
 * fills its own fragment, and all three listeners hide the panel. openScanner and handleScanResult
 * mirror the claim list screen, but a scan is forwarded with type "activation".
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
import app.warranty.fragment.WarrantyListFragment;
import app.warranty.pager.PagerModel;
import warranty.model.ClaimInfo;
import warranty.model.ProductDetail;
import app.api.response.HistoryResponse;
import app.api.response.WarrantyListResponse;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.base.feature.scanner.ElsavexQRScannerActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyScanQRActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.WarrantyScanResultActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WarrantyListScreen extends ActivityNavigator implements PagerModel {

    private LinearLayout tabContainer;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private WarrantyListPagerAdapter pagerAdapter;
    private WarrantyListFragment listFragment;
    private WarrantyHistoryFragment historyFragment;
    private TabbedPagerBinding3 binding;
    /**
     * Created and configured in onInitData for QR codes with WarrantyScanQRActivity as its capture
     * screen.
     */
    private IntentIntegrator scanIntegrator;

    public WarrantyListScreen(AppCompatActivity activity) {
        super(activity);
    }

    private Response.Listener<JSONObject> createListSuccessListener(){

        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                WarrantyListResponse listResponse = new WarrantyListResponse(response);

                // When isOk is false, the list fragment keeps its previous contents.
                if(listResponse.isOk()){

                    List<ProductDetail> warrantyProducList = listResponse.getActiveWarranties();
                    listFragment.setWarrantyList(warrantyProducList);

                }

                // The panel is hidden by whichever of the two requests answers first, so one tab
                // can still be empty while the pager is shown.
                showLoading(false);
            }
        };
    }

    /**
     * Shared by both requests; it hides the loading panel and then defers to the base class error
     * listener.
     */
    private Response.ErrorListener createLoadErrorListener(){

        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                showLoading(false);
                WarrantyListScreen.super.createErrorListener().onErrorResponse(error);
            }
        };
    }

    private Response.Listener<JSONObject> createHistorySuccessListener(){

        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                HistoryResponse historyResponse = new HistoryResponse(response);
                if(historyResponse.isOk()){

                    List<ClaimInfo> historyList = historyResponse.getHistories();
                    // Unlike the claim list screen, the whole history goes into one tab unsplit
                    // and no claim-button flag is set.
                    historyFragment.setHistoryList(historyList);
                }

                showLoading(false);
            }
        };
    }

    private void loadWarrantyList(){

        // Both loads send the fixed arguments 1 and 10, and each call builds new listener objects.
        AppConfig.getInstance().createFallbackSyncTask().getActiveWarranties(
                1,
                10,
                createListSuccessListener(),
                createLoadErrorListener()
        );
    }

    private void loadWarrantyHistory(){

        AppConfig.getInstance().createFallbackSyncTask().getHistoryWarranties(
                1,
                10,
                createHistorySuccessListener(),
                createLoadErrorListener()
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
                // Request code 13 is what handleScanResult checks when the scanner returns.
                activity.startActivityForResult(intent, 13);
            }
        }
    }

    @Override
    protected void onInitData() {

        // The requests are sent before the integrator is built; their listeners do not use it.
        refreshWarranties();
        scanIntegrator = new IntentIntegrator(this.activity);
        // Limits the integrator to QR codes and sets WarrantyScanQRActivity as the screen it
        // opens.
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        scanIntegrator.setCaptureActivity(WarrantyScanQRActivity.class);

    }

    @Override
    protected void onInitViews() {
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_warranty_history);
        tabContainer = binding.loadingLayout;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        activity.getSupportActionBar();
        setTitleRes(R.string.title_warranty);
        setHomeAsUpEnabled(true);

        pagerAdapter = new WarrantyListPagerAdapter(activity.getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        setupTabs(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        binding.setPagerModel(this);
    }

    public void refreshWarranties() {

        showLoading(true);
        loadWarrantyList();
        loadWarrantyHistory();
    }

    /**
     * INVISIBLE keeps the pager's space while loading; GONE removes the loading panel from layout
     * once it is hidden.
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
     * Builds the adapter the pager ends up showing, replacing the one set in onInitViews, and
     * keeps both fragments so the load listeners can fill them.
     */
    private void setupTabs(ViewPager viewPager){

        WarrantyListPagerAdapter adapter = new WarrantyListPagerAdapter(activity.getSupportFragmentManager());

        listFragment = WarrantyListFragment.newInstance(new ArrayList<>());
        historyFragment = WarrantyHistoryFragment.newInstance(new ArrayList<>());

        adapter.addFragment(listFragment, activity.getString(R.string.tab_title_warranty_list));
        adapter.addFragment(historyFragment, activity.getString(R.string.tab_title_warranty_history));

        viewPager.setAdapter(adapter);
    }

    /**
     * Fragments and titles are parallel lists filled together by addFragment, so each title
     * matches the page at the same index.
     */
    public class WarrantyListPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public WarrantyListPagerAdapter(FragmentManager fm) {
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
            return titles.get(position);
        }
    }

    public void handleScanResult(int requestCode,int resultCode,Intent data){

        // Acts only for request code 13 with result code 14 and a non-null intent; the "barcode"
        // extra becomes the content passed to the scan-result screen.
        if(requestCode == 13 && resultCode == 14){

            if(data!=null){

                String qrCode = data.getStringExtra("barcode");
                createIntent(WarrantyScanResultActivity.class);
                putExtra("TAG_CONTENT_INTENT", qrCode);
                putExtra("TAG_WARRANTY_SCAN_TYPE", "activation");
                startActivity2(false);
            }
        }
    }
}

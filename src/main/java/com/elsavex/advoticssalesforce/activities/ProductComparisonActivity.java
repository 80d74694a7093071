/*
 * Manages product comparisons for the current visit across two tabs: in-progress entries stored in
 * AppPreferences and completed ones fetched from the server. The add button and row taps open
 * editor or viewer activities under request code 10, and a RESULT_OK return reloads the
 * in-progress tab. Submitting walks the stored entries one request at a time, counting successes
 * and failures in shared fields and removing each sent entry from preferences, then shows a
 * summary dialog. Either dialog callback resets the counters and reloads both tabs, and that
 * reload only runs once both fragments report their views created.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.ProductComparisonResponse;
import app.api.response.ProductDetailResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.productcomparison.CompletedProductComparisonFragment;
import com.elsavex.advoticssalesforce.activities.productcomparison.EditProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.productcomparison.InProgressFragment;
import com.elsavex.advoticssalesforce.activities.productcomparison.ViewProductComparisonActivity;
import com.elsavex.advoticssalesforce.activities.productcomparison.e.CompletedFragment;
import com.elsavex.advoticssalesforce.activities.productcomparison.g.ProductComparisonListFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProductComparison;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductComparisonActivity extends BaseActivity implements
        ProductComparisonListFragment.ProductComparisonListener,
        CompletedFragment.CompletedListener {

    private ProductComparisonPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Kept as fields so network callbacks can write into each tab directly; both are created once
     * in setupViewPager.
     */
    private CompletedProductComparisonFragment completedFragment;
    private InProgressFragment inProgressFragment;
    private FloatingActionButton addButton;

    /**
     * Totals for the current submit run; they accumulate across callbacks and are only reset by a
     * completion runnable after the summary dialog.
     */
    private int successCount = 0;
    private int failureCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comparison);

        this.contentView = findViewById(R.id.product_comparison_viewpager);
        this.loadingLayout = findViewById(R.id.progress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get the ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.product_comparison);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        this.viewPager = findViewById(R.id.product_comparison_viewpager);
        // Must run before setupWithViewPager below, which builds the tabs from the adapter's page
        // titles.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddComparison();
            }
        });
    }

    /**
     * Tab order follows the addFragment calls: in-progress at position 0, completed at position 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new ProductComparisonPagerAdapter(getSupportFragmentManager());
        completedFragment = CompletedProductComparisonFragment.newInstance();
        inProgressFragment = InProgressFragment.newInstance();
        pagerAdapter.addFragment(inProgressFragment, getString(R.string.in_progress));
        pagerAdapter.addFragment(completedFragment, getString(R.string.completed));
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is shared by the add, edit and view launches; any of them returning
        // RESULT_OK reloads only the in-progress list from preferences, not the completed list.
        if(requestCode == 10 && resultCode == RESULT_OK) {
            loadInProgressList();
        }
    }

    private void showSubmitResult() {
        // Posts its work through runOnUiThread, so it can be called from any thread. Example:
        // three entries with one failure show 2 of 3. Each dialog callback gets its own completion
        // runnable, so either way out of the dialog resets and reloads.
        runOnUiThread(() -> {
            showLoading(false);
            int total = failureCount + successCount;
            String message = getString(R.string.text_success_sending_data_bulk,
                    String.valueOf(successCount),
                    String.valueOf(total));

            DialogHelper.getInstance().showInfoWithDismissCallback(
                    message,
                    ProductComparisonActivity.this,
                    R.drawable.asset2_03_ic_checked_document,
                    createCompletionRunnable(),
                    createCompletionRunnable());
        });
    }

    /**
     * Both loads write into a fragment, so they wait until both fragments report created views; if
     * either is not ready, nothing loads.
     */
    private void checkAllFragmentsReady() {
        if (completedFragment.isViewCreated() && inProgressFragment.isViewCreated()) {
            loadInProgressList();
            loadComparisonList();
        }
    }

    /**
     * Keeps fragments and titles in parallel lists; addFragment appends to both, so index i always
     * pairs a fragment with its title.
     */
    class ProductComparisonPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        ProductComparisonPagerAdapter(FragmentManager manager) {
            super(manager);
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

    private void openAddComparison() {
        Intent intent = new Intent(this, EditProductComparisonActivity.class);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onSubmitClicked() {
        // The overlay stays up through the whole submit chain and is hidden in showSubmitResult.
        showLoading(true);

        List<ProductComparison> comparisonList = AppPreferences.getInstance().getProductComparisons();
        // An empty list goes straight to the result dialog showing 0 of 0.
        submitComparisons(0, comparisonList);
    }

    /**
     * Used for the completed-list request: hides the overlay and calls showProgress2 on the
     * completed tab, the counterpart of the hideProgress2 call made on a response.
     */
    private Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showLoading(false);
                completedFragment.showProgress2();
            }
        };
    }

    private Response.Listener<JSONObject> createLoadListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                showLoading(false);
                completedFragment.hideProgress2();
                ProductComparisonResponse response = new ProductComparisonResponse(jsonObject);
                if (response.isOk()) {
                    List<ProductComparison> comparisons = response.getProductComparisons();
                    completedFragment.updateComparisonList(comparisons);
                    addButton.setVisibility(View.VISIBLE);
                } else {
                    getErrorListener2().onErrorResponse(response.getError());
                }
            }
        };
    }

    /**
     * The add button is shown before the request; with no stored visit id, no request is made and
     * no overlay is shown.
     */
    private void loadComparisonList() {
        addButton.setVisibility(View.VISIBLE);
        Integer visitId = AppPreferences.getInstance().getVisitId();
        if(visitId != null) {
            showLoading(true);
            AppConfig.getInstance()
                    .createDialogHandler(getApplicationContext())
                    .getSearchProductComparison(visitId, createLoadListener(), createErrorListener());
        }
    }

    /**
     * Reads stored entries only, without a network call.
     */
    private void loadInProgressList() {
        List<ProductComparison> comparisons = AppPreferences.getInstance().getProductComparisons();
        inProgressFragment.setProducts(comparisons);
    }

    /**
     * This is a recursive chain: the next comparison is sent only from a callback of the previous
     * one. Both success and error advance the chain, and the result shows after the last one.
     */
    private void submitComparisons(int index, List<ProductComparison> comparisons) {
        if (index < comparisons.size()) {
            ProductComparison comparison = comparisons.get(index);
            // username is the user id, a dash and the current time in milliseconds, e.g. user 42
            // gives 42- followed by the millis; client and visit ids are read again for each item.
            final String username = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
            Long createDate = System.currentTimeMillis();
            final Integer clientId = AppPreferences.getInstance().getClientId();
            final Integer visitId = AppPreferences.getInstance().getVisitId();
            final String productCode = comparison.getProductCode();
            final Double productPrice = comparison.getProductPrice();
            final JSONObject creationObject = comparison.getCompetitorsCreationObject();

            AppConfig.getInstance()
                    .createFeatureHandler(this)
                    .postCreateProductComparison(username,
                            createDate,
                            clientId,
                            visitId,
                            productCode,
                            productPrice,
                            creationObject,
                            (Response.Listener<JSONObject>) jsonObject -> {
                                // Only a successful send removes the entry from preferences; a
                                // failed one stays stored and shows in the in-progress list again
                                // after the reload.
                                successCount += 1;
                                AppPreferences.getInstance().removeProductComparison(comparison);
                                submitComparisons(index + 1, comparisons);
                            },
                            (Response.ErrorListener) volleyError -> {
                                // A failure still moves to the next index, so one bad item does
                                // not stop the rest. Example: two items where the first fails end
                                // with failureCount 1 and successCount 1.
                                failureCount += 1;
                                submitComparisons(index + 1, comparisons);
                            });
        } else {
            showSubmitResult();
        }
    }

    /**
     * Resets both counters before reloading so the next submit run counts from zero; the reload
     * still waits on checkAllFragmentsReady.
     */
    private Runnable createCompletionRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                failureCount = 0;
                successCount = 0;
                checkAllFragmentsReady();
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRetry() {
        checkAllFragmentsReady();
    }

    @Override
    public void onViewReady() {
        if (!completedFragment.logout()) return;
        loadComparisonList();
    }

    @Override
    public void onProductComparisonSelected(ProductComparison comparison) {
        // Opens the editor with the selected entry as an extra; its result comes back under
        // request code 10.
        openEditComparison(comparison);
    }

    private void openEditComparison(ProductComparison comparison) {
        Intent intent = new Intent(this, EditProductComparisonActivity.class);
        intent.putExtra("productComparison", comparison);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onProductSelected(ProductComparison comparison) {
        fetchComparisonDetail(comparison);
    }

    /**
     * Fetches the server's detail for the selected product before the viewer opens; the overlay
     * shown here is hidden in the detail listener.
     */
    private void fetchComparisonDetail(ProductComparison comparison) {
        showLoading(true);
        Integer clientId = AppPreferences.getInstance().getClientId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        String productCode = comparison.getProductCode();
        AppConfig.getInstance()
                .createDialogHandler(getApplicationContext())
                .getSearchProductComparisonDetail(clientId, visitId, productCode, createDetailListener(comparison), getErrorListener2());


    }

    /**
     * On an ok response the passed comparison is updated in place with the server's price and
     * comparison items, so the viewer receives that updated object under request code 10.
     */
    private Response.Listener<JSONObject> createDetailListener(final ProductComparison comparison) {
        return jsonObject -> {
            showLoading(false);
            ProductDetailResponse response = new ProductDetailResponse(jsonObject);
            if (response.isOk()) {
                comparison.setProductPrice(Double.valueOf(response.getPrice()));
                comparison.setProductComparisonItemList(response.getComparisonItems());
                Intent intent = new Intent(this, ViewProductComparisonActivity.class);
                intent.putExtra("productComparison", comparison);
                startActivityForResult(intent, 10);
            } else {
                getErrorListener2().onErrorResponse(response.getError());
            }
        };
    }
}

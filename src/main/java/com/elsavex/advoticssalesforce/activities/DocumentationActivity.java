/*
 * Shows a visit's documentation in two tabs: in-progress items held in preferences and completed
 * items searched from the server. It also sends the pending items to the server one at a time.
 * Each tab fragment reports readiness through onRequestInProgress or onRequestCompleted, and only
 * when both have reported does refreshIfBothLoaded reload the local list and start the server
 * search. onSubmit walks the pending list through sendDocumentAt, whose callbacks start the next
 * send and finally a summary dialog that refreshes both tabs; editor and viewer results come back
 * under request code 10.
 */
package com.elsavex.advoticssalesforce.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.response.DocumentationResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.documentation.DocumentationCompletedFragment;
import com.elsavex.advoticssalesforce.activities.documentation.DocumentationInProgressFragment;
import com.elsavex.advoticssalesforce.activities.documentation.EditDocumentationActivity;
import com.elsavex.advoticssalesforce.activities.documentation.ViewDocumentationActivity;
import com.elsavex.advoticssalesforce.activities.documentation.completed.CompletedDocumentationFragment;
import com.elsavex.advoticssalesforce.activities.documentation.inprogress.InProgressDocumentationFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Documentation;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.android.volley.Response;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DocumentationActivity extends BaseActivity implements
        DocumentationInProgressFragment.FragmentContainer, CompletedDocumentationFragment.CompletedDocumentationListener,
        InProgressDocumentationFragment.InProgressDocumentationListener {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Tally for the current bulk send. Each request callback increments one of them, and
     * notifySendComplete reads both for the dialog text.
     */
    private int successCount = 0, failureCount = 0;
    /**
     * Fragments the pager shows. setupViewPager swaps in any restored instances so that these
     * fields refer to the fragments actually attached.
     */
    private DocumentationInProgressFragment documentationInProgressFragment;
    private DocumentationCompletedFragment documentationCompletedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentation);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.documentation);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        contentView = findViewById(R.id.documentation_viewpager);
        loadingLayout = findViewById(R.id.progress);

        viewPager = (ViewPager) findViewById(R.id.documentation_viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        // The floating button requests the documentation categories and passes this activity to
        // both listeners.
        fab.setOnClickListener((view) -> {
            AppConfig.getInstance().createRequestHandler(this).getDocumentationCategories(new DocumentationSuccessListener(this), new DocumentationErrorListener(this));
        });
    }

    /**
     * Reloads only the completed tab from the server; the in-progress list is not reread.
     */
    @Override
    public void onReloadRequested() {
        loadDocuments();
    }


    /**
     * Creates new fragments, then replaces them with any of the same type the fragment manager
     * already holds, for example after recreation. This way the fields and the pager share one
     * instance per tab; in-progress is added first and becomes the first tab.
     */
    private void setupViewPager(ViewPager viewPager) {
        DocumentationPagerAdapter adapter = new DocumentationPagerAdapter(getSupportFragmentManager());
        documentationCompletedFragment = DocumentationCompletedFragment.newInstance();
        documentationInProgressFragment = DocumentationInProgressFragment.newInstance();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof DocumentationCompletedFragment) {
                documentationCompletedFragment = (DocumentationCompletedFragment) restored;
            } else if (restored instanceof DocumentationInProgressFragment) {
                documentationInProgressFragment = (DocumentationInProgressFragment) restored;
            }
        }

        adapter.addFragment(documentationInProgressFragment, getString(R.string.in_progress));
        adapter.addFragment(documentationCompletedFragment, getString(R.string.completed));
        viewPager.setAdapter(adapter);
    }

    /**
     * Replaces whatever the given container holds and records the change on the back stack, so
     * Back brings back the earlier fragment.
     */
    @Override
    public void placeFragment(int layoutId, Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.replace(layoutId, fragment);
        ft.commit();
    }

    @Override
    public void onDocumentationClicked(Documentation documentation) {
        ArrayList<DocumentationCategory> categories = new ArrayList<>();
        DocumentationCategory docCategory = new DocumentationCategory();
        docCategory.setCode(documentation.getCategoryCode());
        docCategory.setName(documentation.getCategoryName());
        categories.add(docCategory);

        Intent intent = new Intent(this, EditDocumentationActivity.class);
        intent.putExtra("documentation", documentation);
        intent.putParcelableArrayListExtra("documentationCategories", categories);
        // Request code 10 is also used for viewing, so onActivityResult handles both results the
        // same way.
        startActivityForResult(intent, 10);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result under code 10 rereads the pending documents from preferences. The server
        // list is not fetched again here.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                reloadInProgressDocuments();
            }
        }
    }

    @Override
    public void onSubmit() {
        showLoading(true);

        // With no pending items, sendDocumentAt(0) finishes at once and reports 0 of 0.
        List<Documentation> documents = AppPreferences.getInstance().getDocumentations();

        sendDocumentAt(0, documents);
    }

    /**
     * Each tab reports readiness separately, and the reload waits until both flags are set because
     * it writes to both fragments.
     */
    @Override
    public void onRequestInProgress() {
        documentationInProgressFragment.setViewCreated(true);
        refreshIfBothLoaded();
    }

    @Override
    public void onRequestCompleted() {
        documentationCompletedFragment.setViewCreated(true);
        refreshIfBothLoaded();
    }

    @Override
    public void onDocumentationClicked2(Documentation documentation) {
        Intent intent = new Intent(this, ViewDocumentationActivity.class);
        intent.putExtra("documentation", documentation);
        startActivityForResult(intent, 10);
    }

    /**
     * When the server search fails, this hides loading and calls showProgress2 on the completed
     * tab; no retry is made.
     */
    protected Response.ErrorListener createReloadErrorListener() {
        return error -> {
            showLoading(false);
            documentationCompletedFragment.showProgress2();
        };
    }

    /**
     * Searches documentations for the current visit id from preferences and hands the resulting
     * list to the completed tab.
     */
    private void loadDocuments() {
        showLoading(true);

        Integer visitId = AppPreferences.getInstance().getVisitId();

        AppConfig.getInstance().createFeatureHandler(getApplicationContext())
                .getSearchDocumentations(visitId, createDocumentsListener(), createReloadErrorListener());
    }

    private Response.Listener<JSONObject> createDocumentsListener() {
        return response -> {
            showLoading(false);
            DocumentationResponse documentationResponse = new DocumentationResponse(response);

            List<Documentation> documentationList = documentationResponse.getDocumentationList();
            documentationCompletedFragment.setDocumentations(documentationList);
        };
    }

    /**
     * Sends documents strictly one after another, because the next request starts only from the
     * previous one's callback. Past the last index it reports completion. A failure is
     * counted, and then the next document is sent.
     */
    private void sendDocumentAt(int i, List<Documentation> documents) {

        if (i < documents.size()) {

            Documentation document = documents.get(i);

            String customerId = String.valueOf(AppPreferences.getInstance().getVisiteeId());

            String timeStampString = String.valueOf(System.currentTimeMillis());

            // The number is the visitee id, a dash and the current millis, e.g. visitee 42 gives
            // "42-" followed by the timestamp. The time sent is read by a separate clock call.
            String documentationNumber = customerId + "-" + timeStampString;
            Long documentationTime = System.currentTimeMillis();
            Integer visitId = AppPreferences.getInstance().getVisitId();
            // Coordinates are sent as 0.0 for every document.
            Double latitude = 0.0;
            Double longitude = 0.0;
            String documentationCategory = document.getCategoryCode();


            AppConfig.getInstance().createFeatureHandler(this).postSubmitDocumentation(documentationNumber, documentationTime, visitId, latitude, longitude, documentationCategory, response -> {
                // On success the document is removed from the pending documentations in
                // preferences before the next one is sent.
                successCount++;
                AppPreferences.getInstance().removePendingDocumentation(document);

                // next
                sendDocumentAt(i + 1, documents);
            }, error -> {
                // A failed document is not removed from the pending list, and the chain still
                // moves on, so one failure does not stop the remaining sends.
                failureCount++;
                sendDocumentAt(i + 1, documents);
            });
        } else {
            notifySendComplete();
        }
    }

    private void notifySendComplete() {
        runOnUiThread(() -> {
            showLoading(false);
            // Total is the number of finished requests. For example, 2 successes and 1 failure are
            // reported as 2 of 3.
            int totalDocumentCount = failureCount + successCount;
            DialogHelper.getInstance().showInfoWithCallback(getString(R.string.text_success_sending_data_bulk,
                    String.valueOf(successCount),
                    String.valueOf(totalDocumentCount)), this,
                    () -> {
                        // Counters are reset only when the dialog's callback runs.
                        // After that, both lists reload if both tabs are ready.
                        failureCount = 0;
                        successCount = 0;

                        refreshIfBothLoaded();
                    });
        });
    }

    /**
     * Reloads both tabs only after both fragments have set their view-created flag. The local list
     * is refreshed first, then the server search starts.
     */
    private void refreshIfBothLoaded() {
        if (documentationCompletedFragment.isViewCreated() && documentationInProgressFragment.isViewCreated()) {
            reloadInProgressDocuments();
            loadDocuments();
        }
    }

    /**
     * Rereads the pending documents from preferences into the in-progress tab without making any
     * request.
     */
    private void reloadInProgressDocuments() {
        List<Documentation> documents = AppPreferences.getInstance().getDocumentations();
        documentationInProgressFragment.setDocumentations(documents);
    }

    /**
     * Pager backed by parallel fragment and title lists. addFragment appends to both, so a
     * position maps to one fragment and its tab title, and the count is the number of fragments
     * added.
     */
    class DocumentationPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> fragmentTitles = new ArrayList<>();

        DocumentationPagerAdapter(FragmentManager fm) {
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
            fragmentTitles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitles.get(position);
        }
    }
}

/*
 * Shows service tickets in an in-progress tab and a history tab, lets the user add, view or edit
 * tickets, and submits locally stored tickets in bulk. onCreate reads the visitless flag before
 * setupViewPager builds both fragments with it. Once both fragments have views, onListUpdated
 * calls refreshTickets, which loads server tickets and, outside visitless mode, the locally stored
 * ones. onSubmitClicked posts each stored ticket separately; its listeners count the replies in
 * shared counters, and checkSyncComplete shows a summary and refreshes once every reply is in.
 * Editor and viewer screens started under request code 10 trigger a refresh on a successful
 * result.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.SalesApi;
import app.api.response.ServiceTicketListResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.serviceticket.EditServiceTicketItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.serviceticket.InProgressServiceTicketFragment;
import com.elsavex.advoticssalesforce.activities.serviceticket.SubmittedServiceTicketFragment;
import com.elsavex.advoticssalesforce.activities.serviceticket.ViewServiceTicketItemDetailActivity;
import com.elsavex.advoticssalesforce.activities.serviceticket.inprogress.InProgressListFragment;
import com.elsavex.advoticssalesforce.activities.serviceticket.submitted.SubmittedListFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServiceTicketActivity extends BaseActivity implements SubmittedListFragment.TicketDetailListener,
        InProgressListFragment.TicketItemListener,
        InProgressServiceTicketFragment.OnServiceTicketInProgressInteractionListener,
        SubmittedServiceTicketFragment.OnServiceTicketSubmittedInteractionListener,
        SwipyRefreshLayout.OnRefreshListener {

    private ServiceTicketPagerAdapter2 pagerAdapter;
    private ViewPager viewPager;
    private SubmittedServiceTicketFragment historyFragment;
    private InProgressServiceTicketFragment openTicketsFragment;
    private FloatingActionButton addButton;
    private SwipyRefreshLayout refreshLayout;

    /**
     * Bulk-submit counters: onSubmitClicked sets totalCount, and each reply increments
     * successCount or failureCount. All three go back to 0 in the summary dialog's callback.
     */
    private int successCount = 0;
    private int totalCount = 0;
    private int failureCount = 0;

    /**
     * This field is never assigned here, so it stays 0 and is sent as the third ID when
     * submitting. The local visitId in onSubmitClicked shadows it.
     */
    private int visitId = 0;
    /**
     * Set from the launching intent in onCreate. It decides how tickets are split between tabs,
     * which screen opens for an existing ticket, and whether local tickets are listed.
     */
    private boolean isVisitless = false;

    /**
     * Builds a listener bound to one ticket. On success it removes that ticket from local storage
     * so a later submit does not send it again, then counts the reply.
     */
    private Response.Listener createSendSuccessListener(final ServiceTicket item) {
        return new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                AppPreferences.getInstance().removeServiceTicket(item);
                successCount++;
                checkSyncComplete();
            }
        };
    }

    /**
     * Runs after every reply, and the dialog appears only when the replies add up to the number
     * sent. For example, with 3 tickets the replies success, failure, success give 2 + 1 = 3, and
     * the message reports 2 of 3.
     */
    private void checkSyncComplete() {
        if (totalCount == (successCount + failureCount)) {
            DialogHelper.getInstance().showInfoWithCallback(getString(R.string.text_success_sending_data_bulk,
                    String.valueOf(successCount),
                    String.valueOf(totalCount)), this, new Runnable() {
                @Override
                public void run() {
                    // The counters are cleared inside the dialog callback, and then both lists
                    // reload so the tickets that were sent leave the local tab.
                    showLoading(false);
                    failureCount = 0;
                    successCount = 0;
                    totalCount = 0;
                    refreshTickets();
                }
            });
        }
    }

    /**
     * Requests tickets for the visitee stored in preferences with address sequence 0, start row 0,
     * row count 0 and an empty ticket id, then splits them by getResolved. Errors go to
     * getErrorListener2.
     */
    private void loadTicketsFromServer() {
        Integer storeId = AppPreferences.getInstance().getVisiteeId();
        Long addressSeq = 0L;
        Integer startRow = 0;
        Integer rowCount = 0;
        String ticketId = "";

        showLoading(true);
        AppConfig.getInstance().createDialogHandler(getApplicationContext()).getServiceTicket(storeId, addressSeq, startRow, rowCount, ticketId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ServiceTicketActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        showLoading(false);
                        ServiceTicketListResponse serviceTicketResponse = new ServiceTicketListResponse(response);
                        List<ServiceTicket> serviceTickets = serviceTicketResponse.getServiceTickets();
                        List<ServiceTicket> openServicesList = new ArrayList<>();
                        List<ServiceTicket> historyServicesList = new ArrayList<>();

                        for (ServiceTicket ticket : serviceTickets) {
                            if (ticket.getResolved())
                                historyServicesList.add(ticket);
                            else
                                openServicesList.add(ticket);
                        }

                        // In visitless mode the in-progress tab shows the unresolved server
                        // tickets; otherwise that tab is filled by loadLocalTickets.
                        if (isVisitless) {
                            openTicketsFragment.setServiceTickets(openServicesList);
                            historyFragment.setServiceTickets(historyServicesList);

                        } else {
                            // Outside visitless mode every server ticket goes to the history tab
                            historyServicesList.addAll(openServicesList);
                            historyFragment.setServiceTickets(historyServicesList);
                        }
                        // The add button is made visible once the server list arrives.
                        addButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, getErrorListener2());
    }

    private void loadLocalTickets() {
        // Outside visitless mode, the in-progress tab lists the locally stored tickets, the same
        // list onSubmitClicked submits.
        if (!isVisitless) {
            List<ServiceTicket> serviceTickets = AppPreferences.getInstance().getServiceTickets();

            openTicketsFragment.setServiceTickets(serviceTickets);
        }
    }

    /**
     * Server tickets load asynchronously while local tickets are read at once, so the in-progress
     * tab can fill before the history tab.
     */
    private void refreshTickets() {
        loadTicketsFromServer();
        loadLocalTickets();
    }

    /**
     * A failed post is counted, but its ticket stays in local storage, so a later submit sends it
     * again.
     */
    private Response.ErrorListener createSendErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failureCount++;
                checkSyncComplete();
            }
        };
    }

    @Override
    public void onTicketSelected(ServiceTicket item) {
        // The screen is opened without a result, so viewing a ticket never triggers a refresh.
        Intent intent = new Intent(this, ViewServiceTicketItemDetailActivity.class);
        intent.putExtra("serviceTicket", item);
        intent.putExtra("isVisitless", isVisitless);
        intent.putExtra("isLoadFromServer", isVisitless);
        startActivity(intent);
    }

    @Override
    public void onSubmitClicked() {
        // With no stored tickets the spinner is hidden at once, because no reply would ever reach
        // checkSyncComplete to hide it.
        showLoading(true);

        List<ServiceTicket> serviceTickets = AppPreferences.getInstance().getServiceTickets();
        // totalCount is fixed before any post is sent, so checkSyncComplete compares against the
        // full batch.
        totalCount = serviceTickets.size();
        if (totalCount == 0) {
            showLoading(false);
            return;
        }

        SalesApi salesApi = AppConfig.getInstance().createFeatureHandler(getApplicationContext());
        Integer visitId = AppPreferences.getInstance().getVisitId();

        for (int i = 0; i < serviceTickets.size(); i++) {
            ServiceTicket item = serviceTickets.get(i);

            String ticketNum = item.getTicketNo();
            String title = item.getTitle();
            String ticketType = item.getCategory();
            String content = item.getDescription();
            int priority = item.getPriority();
            Long addressSeq = 0L;
            // Adding the loop index keeps temp ids distinct within one batch even when the clock
            // has not advanced: at time t, three tickets get t, t+1 and t+2. The client reference
            // reuses that id, for example user 42 gives 42-t.
            Long tempId = System.currentTimeMillis() + i;
            // Client reference: user id and submit time
            String clientrefid = String.valueOf(AppPreferences.getInstance().getUserId()) +
                    "-" + String.valueOf(tempId);

            // Each ticket gets its own success listener bound to that item, while the error
            // listener only counts.
            salesApi.postServiceTicket(
                    visitId,
                    addressSeq,
                    this.visitId,
                    ticketNum,
                    title,
                    ticketType,
                    priority,
                    content,
                    clientrefid,
                    tempId,
                    createSendSuccessListener(item),
                    createSendErrorListener());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 matches the requests started in onAddOrEditTicket.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            refreshTickets();
        }
    }

    @Override
    public void onBackPressed() {
        // When app.AppConfig.armUrlEnabled is set, back goes to the dashboard and closes this
        // screen instead of popping the stack. The toolbar home button takes the same path through
        // onOptionsItemSelected.
        if (app.AppConfig.armUrlEnabled) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_ticket);

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.service_ticket);

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The flag must be read before setupViewPager runs, because the fragments are created with
        // it.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("isVisitless")) {
            isVisitless = extras.getBoolean("isVisitless");
        }

        pagerAdapter = new ServiceTicketPagerAdapter2(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        setupViewPager(viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        addButton = (FloatingActionButton) findViewById(R.id.fab_service_ticket);
        // A null ticket makes onAddOrEditTicket open the editor for a new ticket.
        addButton.setOnClickListener(view -> onAddOrEditTicket(null));

        ColorStateList fabCSL = DialogHelper.getInstance().createColorStateList(this, R.color.fabColor);
        addButton.setBackgroundTintList(fabCSL);
        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.refreshServiceTicket);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupViewPager(ViewPager viewPager) {
        ServiceTicketPagerAdapter2 adapter = new ServiceTicketPagerAdapter2(getSupportFragmentManager());

        // Both fragments start with empty lists. refreshTickets fills them once onListUpdated sees
        // both views created.
        openTicketsFragment = InProgressServiceTicketFragment.newInstance(isVisitless, new ArrayList<ServiceTicket>());
        historyFragment = SubmittedServiceTicketFragment.newInstance(isVisitless, new ArrayList<ServiceTicket>());
        adapter.addFragment(openTicketsFragment, getString(R.string.in_progress).toUpperCase());
        adapter.addFragment(historyFragment, getString(R.string.history).toUpperCase());

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onListUpdated() {
        // Reloads only when both tabs' lists have their views.
        if (openTicketsFragment.isViewCreated() && historyFragment.isViewCreated()) {
            refreshTickets();
        }
    }

    @Override
    public void onViewReady() {
        // The view-ready callback takes the same path, so whichever fragment finishes second
        // triggers the load.
        onListUpdated();
    }

    @Override
    public void onAddOrEditTicket(ServiceTicket serviceTicket) {
        Intent i;
        // In visitless mode an existing ticket opens in the viewer with server loading on.
        // Otherwise the editor opens, carrying the ticket when one is given and empty for a new
        // one. Both start under code 10, so a successful result refreshes the lists.
        if (isVisitless && serviceTicket != null) {
            i = new Intent(this, ViewServiceTicketItemDetailActivity.class);
            showLoading(false);
            i.putExtra("serviceTicket", serviceTicket);
            i.putExtra("isVisitless", isVisitless);
            i.putExtra("isLoadFromServer", true);
            startActivityForResult(i, 10);
        } else {
            i = new Intent(this, EditServiceTicketItemDetailActivity.class);
            if (serviceTicket != null) {
                showLoading(false);
                i.putExtra("serviceTicket", serviceTicket);
            }
            i.putExtra("isVisitless", isVisitless);
            startActivityForResult(i, 10);
        }
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // refreshTickets only issues requests, so the swipe indicator is cleared right away.
        // Loading progress then shows through showLoading in loadTicketsFromServer.
        refreshLayout.setRefreshing(true);
        refreshTickets();
        refreshLayout.setRefreshing(false);

    }

    /**
     * Holds fragments and titles in parallel lists filled by addFragment; getItem and getPageTitle
     * use the same index for both.
     */
    public class ServiceTicketPagerAdapter2 extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ServiceTicketPagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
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
}

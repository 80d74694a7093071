/*
 * Lists the service tickets for one store in a single list with a search box, and starts the
 * screen that creates a new ticket. onCreate takes the store from the intent, builds the views,
 * reads the visitless flag and then loads tickets. loadTickets needs that order because it uses
 * the views, the store and the flag. Typing in the search box filters the loaded tickets by title
 * or client reference. A create screen that returns submitOK under request code 1 makes the list
 * reload.
 */
package com.elsavex.advoticssalesforce.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.SalesApi;
import app.api.response.ServiceTicketListResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.serviceticket.CreateNewServiceTicketActivity;
import com.elsavex.advoticssalesforce.activities.serviceticket.ServiceTicketAdapter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceTicket;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ServiceTicketActivity2 extends BaseActivity {

    private FloatingActionButton addButton;
    private Store store;
    private RecyclerView ticketList;
    private ServiceTicketAdapter ticketAdapter;
    private View emptyView;
    private EditText searchInput;
    /**
     * Full server list kept for filtering, while the adapter may show only a subset of it.
     */
    private List<ServiceTicket> allTickets;
    SalesApi ticketRequestApi;
    private boolean isVisitless = false;


    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("isVisitless")) {
            isVisitless = extras.getBoolean("isVisitless");
        }
    }

    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {

            @Override
            public void afterTextChanged(Editable charSequence) {
                filterTickets(charSequence.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.service_ticket);

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        addButton = (FloatingActionButton) findViewById(R.id.fab_service_ticket);
        ColorStateList fabCSL = DialogHelper.getInstance().createColorStateList(this, R.color.fabColor);
        addButton.setBackgroundTintList(fabCSL);
        ticketList = (RecyclerView) findViewById(R.id.recyclerView_serviceTicket_list);
        ticketList.setLayoutManager(new LinearLayoutManager(this));

        emptyView = findViewById(R.id.linearLayout_emptyServiceTicket);
        emptyView.setVisibility(View.GONE);

        searchInput = (EditText) findViewById(R.id.search_service_ticket);
        searchInput.addTextChangedListener(createSearchWatcher());
    }

    /**
     * The visitee id from preferences is used first, and the store's id only when preferences hold
     * none. The store's address sequence is always sent.
     */
    private void loadTickets() {
        Integer storeId = AppPreferences.getInstance().getVisiteeId();

        if (storeId == null) {
            storeId = store.getStoreId();
        }

        showLoading(true);

        ticketRequestApi = AppConfig.getInstance().createDialogHandler(getApplicationContext());
        ticketRequestApi.getServiceTicket(storeId, store.getAddressSeq(), 0, 0, "", item ->
        {
            ServiceTicketListResponse serviceTicketResponse = new ServiceTicketListResponse(item);
            // A response that is not OK leaves the current list and the empty view as they were,
            // but the spinner is still hidden.
            if (serviceTicketResponse.isOk()) {
                allTickets = serviceTicketResponse.getServiceTickets();
                // With tickets, a new adapter is built and attached. With none, the empty view
                // shows and no adapter is created, so searching does nothing.
                if (allTickets.size() > 0) {
                    ticketAdapter = new ServiceTicketAdapter(isVisitless, allTickets);
                    ticketAdapter.setServiceTickets(allTickets);
                    ticketAdapter.notifyDataSetChanged();
                    ticketList.setAdapter(ticketAdapter);
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            showLoading(false);
        }, createLoadingErrorListener(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one the add button uses, and only a result whose result extra
        // equals submitOK reloads the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String value = data.getStringExtra("result");
            if (value.equals("submitOK")) {
                loadTickets();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_ticket2);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("store")) {
            this.store = extras.getParcelable("store");
        } else {
            // Without a store extra an empty Store is used, so loadTickets reads that object's
            // defaults.
            this.store = new Store();
        }

        setupViews();
        readIntentExtras();
        loadTickets();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dataIntent = new Intent(ServiceTicketActivity2.this, CreateNewServiceTicketActivity.class);
                dataIntent.putExtra("store", store);

                startActivityForResult(dataIntent, 1);
            }
        });
    }

    /**
     * Receives the query already lower-cased by the search watcher and matches it
     * case-insensitively against each ticket's title or client reference. For example, the query
     * pump keeps a ticket titled Water Pump. An empty query restores the full list.
     */
    public void filterTickets(String s) {
        // Nothing to filter until tickets have been loaded into an adapter
        if (ticketAdapter == null) {
            return;
        }
        List<ServiceTicket> filteredTickets = new ArrayList<>();

        if (s == null || s.equals("")) {
            filteredTickets = allTickets;
        } else {
            for (ServiceTicket ticket : allTickets) {
                if (ticket.getTitle().toLowerCase().contains(s) ||
                        ticket.getClientRefId().toLowerCase().contains(s)) {

                    filteredTickets.add(ticket);
                }
            }
        }
        ticketAdapter.setServiceTickets(filteredTickets);
        ticketAdapter.notifyDataSetChanged();
    }
}

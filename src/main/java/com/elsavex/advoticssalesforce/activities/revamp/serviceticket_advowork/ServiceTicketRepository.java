/*
 * Loads the store's service tickets through SalesApi and splits them by status into two LiveData
 * lists: SUB, CHK, SAP and SCH count as active, and every other status counts as closed. The store
 * id is fixed at construction. Each call to getActiveTickets or getClosedTickets starts a new
 * request and returns the shared LiveData at once, and both lists are posted together when the
 * response arrives. The store id, address and status filter sent depend on
 * app.AppConfig.armUrlEnabled.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.ServiceTicketListResponse;

import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTicketRepository {
    private SalesApi service;

    private Integer storeId;
    private MutableLiveData<List<ServiceTicketItem>> activeTickets;
    private MutableLiveData<List<ServiceTicketItem>> closedTickets;

    public ServiceTicketRepository(Application application) {
        service = AppConfig.getInstance().createDialogHandler(application);
        storeId = AppPreferences.getInstance().getVisiteeId();

        // With the flag on, the visitee id is kept; with it off, it is replaced by the current
        // store's id.
        if (!app.AppConfig.armUrlEnabled) {
            storeId = AppPreferences.getInstance().getStore().getStoreId();
        }

        activeTickets = new MutableLiveData<>();
        closedTickets = new MutableLiveData<>();
    }

    public MutableLiveData<List<ServiceTicketItem>> getActiveTickets() {
        loadTickets();
        return activeTickets;
    }

    public void loadTickets() {
        // With the flag on, address 0 and a null status list are sent; with it off, the store's
        // address and the seven listed codes, the same seven as the ServiceTicketStatus constants,
        // are sent.
        Long addressSeq = 0L;
        String statusList = null;

        if (!app.AppConfig.armUrlEnabled) {
            addressSeq = AppPreferences.getInstance().getStore().getAddressSeq();
            statusList = "SUB,CHK,SAP,SCH,RSV,RSC,CCL";
        }

        service.getServiceTicket(storeId, addressSeq, 0, 0, statusList, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ServiceTicketListResponse serviceTicketListResponse = new ServiceTicketListResponse(response);

                try {
                    List<ServiceTicketItem> items = serviceTicketListResponse.getServiceTicketItems();

                    List<ServiceTicketItem> active = new ArrayList<>();
                    List<ServiceTicketItem> closed = new ArrayList<>();

                    for (ServiceTicketItem item : items) {
                        // A ticket with status RSV goes to closed, as does any status outside
                        // these four, including one not in the enum.
                        if (item.getTicketStatus().equals(ServiceTicketStatus.SUB.name()) ||
                            item.getTicketStatus().equals(ServiceTicketStatus.CHK.name()) ||
                            item.getTicketStatus().equals(ServiceTicketStatus.SAP.name()) ||
                            item.getTicketStatus().equals(ServiceTicketStatus.SCH.name())
                        ) {
                            active.add(item);
                        } else {
                            closed.add(item);
                        }
                    }

                    // Both lists are replaced with new instances on every response, so observers
                    // of either one get the full list, not a change set.
                    activeTickets.postValue(active);
                    closedTickets.postValue(closed);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure both lists are posted empty, so observers still receive a
                    // value.
                    activeTickets.postValue(new ArrayList<ServiceTicketItem>());
                    closedTickets.postValue(new ArrayList<ServiceTicketItem>());
                }


            }
        }, new AbstractQueueCallback() {
            // Network errors post nothing, so both LiveData keep their previous values, or stay
            // unset before the first success.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Calling both getters starts two requests, and each request posts to both lists.
     */
    public MutableLiveData<List<ServiceTicketItem>> getClosedTickets() {
        loadTickets();
        return closedTickets;
    }
}

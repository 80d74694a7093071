/*
 * Fetches one service ticket by number through SalesApi and splits the response into three
 * LiveData streams: asset sub type, ticket and sales staff. The streams are created once per
 * repository and handed to the ViewModel by reference, so each loadDetail call overwrites their
 * last values. Values are set with postValue, which delivers them on the main thread whichever
 * thread runs the callback. When AppConfig.armUrlEnabled is set, the asset stream is never
 * written.
 */
package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.AppConfig;
import app.api.SalesApi;

import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.models.AssetSubTypeModel;
import com.elsavex.advoticssalesforce.models.ServiceTicketItem;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceTicketDetailRepository {

    private SalesApi api ;

    private MutableLiveData<AssetSubTypeModel> assetSubTypeData ;
    private MutableLiveData<SalesStaffModel> salesStaffData ;
    private MutableLiveData<ServiceTicketItem> ticketData ;

    public ServiceTicketDetailRepository(Application app) {
        // The SalesApi comes from the configurations AppConfig.
        this.api = com.elsavex.advoticssalesforce.configurations.AppConfig.getInstance().createDialogHandler(app) ;

        this.assetSubTypeData = new MutableLiveData<>();
        this.salesStaffData = new MutableLiveData<>();
        this.ticketData = new MutableLiveData<>() ;

    }

    public MutableLiveData<SalesStaffModel> getSalesStaffData() {
        return salesStaffData;
    }

    public MutableLiveData<ServiceTicketItem> getTicketData() {
        return this.ticketData ;
    }

    public MutableLiveData<AssetSubTypeModel> getAssetSubTypeData() {
        return this.assetSubTypeData;
    }

    public void loadDetail(String ticketNo) {
        this.api.fetchServiceTicket(ticketNo, new VolleyResponseCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // Asset data is read only in default mode. A missing or unparseable "assetData"
                // object posts null, so the observer still gets a value for this load.
                if (!AppConfig.armUrlEnabled) {
                    if (response.has("assetData")) {
                        try {
                            JSONObject asset = response.getJSONObject("assetData");
                            if ( asset != null) {
                                AssetSubTypeModel assetSubTypeModel = new AssetSubTypeModel(asset);
                                assetSubTypeData.postValue(assetSubTypeModel);
                            } else {
                                assetSubTypeData.postValue(null);

                            }

                        } catch (JSONException jex) {
                            jex.printStackTrace();
                            assetSubTypeData.postValue(null);
                        }

                    } else {
                        assetSubTypeData.postValue(null);
                    }
                }

                // A JSONException while building the ticket leaves item null, and that null is
                // posted; the activity ignores null and keeps showing the intent ticket.
                ServiceTicketItem item = null ;
                try {
                    item = new ServiceTicketItem(response, AppConfig.armUrlEnabled) ;
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                ticketData.postValue(item);

                // Staff fields are read from the top-level response itself, and they are posted
                // even when the ticket failed to parse.
                SalesStaffModel salesStaffModel = new SalesStaffModel(response);
                salesStaffData.postValue(salesStaffModel);
            }
        }, new AbstractQueueCallback() {
            // On a network error, every stream the current mode uses gets null, so observers can
            // stop waiting, for example by hiding the staff loading indicator.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!AppConfig.armUrlEnabled) {
                    assetSubTypeData.postValue(null);
                }
                ticketData.postValue(null);
                salesStaffData.postValue(null);
            }
        });
    }


}

/*
 * Completes a queued store creation: when the server answers, the captured form values and the
 * store id from the response are combined into a Store, which is handed down a chain of callbacks.
 * submitValue is called first with StoreSaveListener, whose success triggers submitStore, whose
 * success in turn starts DbSyncService through SyncStartListener; failures along the chain go to
 * OfflineRequestManager.createErrorListener. The raw response is forwarded to the queue's response
 * listener right after submitValue is issued, without waiting for that chain.
 */
package app.api;

import android.content.Context;

import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;

import com.android.volley.Response;

import app.api.response.StoreIdResponse;

import org.json.JSONObject;

/**
 * Fields are package-visible so StoreSaveListener and SyncStartListener can reach salesforceApi,
 * offlineRequestManager and context later in the chain.
 */
class StoreCreateListener implements Response.Listener<JSONObject> {
    final OfflineRequestManager offlineRequestManager;
    final String storeName;
    final String storeType;
    final String contactName;
    final String phoneNumber;
    final String mobilePhoneNumber;
    final String address;
    final Integer provinceCode;
    final Integer regencyCode;
    final String subDistrict;
    final String postalCode;
    final Double latitude;
    final Double longitude;
    final String scheduleDaysOfWeek;
    final String scheduleWeeksOfMonths;
    final SalesforceApi salesforceApi;
    final Context context;
    final QueueModel queueModel;
    /**
     * Declared as a raw Response.Listener, so its type argument is not checked at compile time.
     */
    final Response.Listener responseListener;

    StoreCreateListener(OfflineRequestManager offlineRequestManager, String storeName, String storeType,
                        String contactName, String phoneNumber, String mobilePhoneNumber, String address,
                        Integer provinceCode, Integer regencyCode, String subDistrict, String postalCode,
                        Double latitude, Double longitude, String scheduleDaysOfWeek, String scheduleWeeksOfMonths,
                        SalesforceApi salesforceApi, Context context, QueueModel queueModel,
                        Response.Listener responseListener) {
        this.offlineRequestManager = offlineRequestManager;
        this.storeName = storeName;
        this.storeType = storeType;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.address = address;
        this.provinceCode = provinceCode;
        this.regencyCode = regencyCode;
        this.subDistrict = subDistrict;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.scheduleDaysOfWeek = scheduleDaysOfWeek;
        this.scheduleWeeksOfMonths = scheduleWeeksOfMonths;
        this.salesforceApi = salesforceApi;
        this.context = context;
        this.queueModel = queueModel;
        this.responseListener = responseListener;
    }


    @Override
    public void onResponse(JSONObject response) {
        StoreIdResponse resp = new StoreIdResponse(response);
        Store store = new Store();
        store.setStoreName(storeName);
        store.setStoreType(storeType);
        store.setContactName(contactName);
        store.setPhoneNumber(phoneNumber);
        store.setMobilePhoneNumber(mobilePhoneNumber);
        store.setAddress(address);
        store.setProvinceCode(provinceCode);
        store.setRegencyCode(regencyCode);
        store.setSubDistrict(subDistrict);
        store.setPostalCode(postalCode);
        store.setLatitude(latitude);
        store.setLongitude(longitude);
        store.setScheduleDaysOfWeek(scheduleDaysOfWeek);
        store.setScheduleWeeksOfMonths(scheduleWeeksOfMonths);
        // The server-assigned id is the only value taken from the response; everything else comes
        // from the constructor.
        store.setStoreId(resp.getStoreId());
        store.setCreationQueueId(null);

        salesforceApi.submitValue(storeName, address, new StoreSaveListener(this, store),
                OfflineRequestManager.createErrorListener(offlineRequestManager, context));

        // Runs once submitValue has merely been started, so this forwarding does not depend on how
        // the save chain turns out.
        offlineRequestManager.createResponseListener(context, queueModel, responseListener).onResponse(response);
    }

}

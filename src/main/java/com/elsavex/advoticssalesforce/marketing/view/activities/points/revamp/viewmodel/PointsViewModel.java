/*
 * Loads the user's point balance, the vendor redemption options for a campaign and a page of
 * redeemed items through the API service, and exposes each result as LiveData. Each public fetch
 * method creates its LiveData on first use, sends a new request and returns that same LiveData
 * instance. The matching private load method later posts the parsed result into it from the
 * response callback. Because of this, a fetch method must run before its load method posts
 * anything. The class also implements data-binding Observable by keeping its callbacks in a
 * PropertyChangeRegistry.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.revamp.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.response.PointBalanceResponse;
import app.api.response.RedeemedItemResponse;
import app.api.response.VendorListResponse;
import app.model.TokenBalanceViewModel;
import app.model.VoucherViewModel;

import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.RedeemedItemModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PointsViewModel extends AndroidViewModel implements Observable {

    /**
     * These stay null until the matching fetch method runs, and the load callbacks post into them
     * directly.
     */
    public MutableLiveData<TokenBalanceViewModel> pointBalance;
    public MutableLiveData<List<RedeemedItemModel>> redeemedItems;
    public MutableLiveData<List<VoucherViewModel>> pointsOptions;

    /**
     * Holds the data-binding callbacks that are added and removed through the two Observable
     * methods below.
     */
    private PropertyChangeRegistry propertyCallbacks = new PropertyChangeRegistry();


    private ApiService apiService;

    public PointsViewModel(Application application) {
        super(application);

        // A single API service is created per view model and shared by all three requests.
        this.apiService = AppConfig.getInstance().createFallbackSyncTask();
    }


    private void loadPointBalance(final Response.ErrorListener errorListener) {
        apiService.getPointBalance(new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                final PointBalanceResponse pointBalanceResponse = new PointBalanceResponse(response);
                final TokenBalanceViewModel bvm = new TokenBalanceViewModel(AppPreferences.getInstance().getAdvocateName(), AppPreferences.getInstance().getOutletName());
                // Each of the three figures is turned into text with String.valueOf before it is
                // shown, so a token balance of 150 becomes "150".
                bvm.setToken(String.valueOf(pointBalanceResponse.toPointBalanceModel().getTokenBalance()));
                bvm.setPoint(String.valueOf(pointBalanceResponse.toPointBalanceModel().getTotalPoint()));
                bvm.setCashBalance(String.valueOf(pointBalanceResponse.toPointBalanceModel().getTotalPointBalance()));
                // postValue can be called from whatever thread runs the callback; observers
                // receive the value on the main thread.
                pointBalance.postValue(bvm);
            }
        },errorListener);
    }



    /**
     * Every call sends a fresh balance request. Returning the same LiveData each time lets
     * existing observers pick up refreshed values without subscribing again.
     */
    public MutableLiveData<TokenBalanceViewModel> fetchPointBalance(final Response.ErrorListener errorListener) {
        if (pointBalance == null) {
            pointBalance = new MutableLiveData<TokenBalanceViewModel>();
        }

        this.loadPointBalance(errorListener);

        return pointBalance;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        propertyCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        propertyCallbacks.remove(callback);
    }

    /**
     * A failure does not reach any caller's error listener here. Instead it posts an empty list,
     * so observers see "no options" rather than an error.
     */
    private void loadPointsOptions(final String campaignId, final VoucherViewModel.VoucherActionListener listener) {
        apiService.fetchVendorList(campaignId, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                final VendorListResponse vendorListResponse = new VendorListResponse(response);
                // The caller's listener is handed to each parsed voucher model, along with the
                // application context.
                pointsOptions.postValue(vendorListResponse.parseVendors(PointsViewModel.this.getApplication(), listener));
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                final ArrayList<VoucherViewModel> emptyVoucherList = new ArrayList<VoucherViewModel>();
                pointsOptions.postValue(emptyVoucherList);
            }
        });
    }

    /**
     * Page and limit go to the API unchanged. Each response replaces the posted list rather than
     * appending to it.
     */
    private void loadRedeemedItems(int page, int limit, Response.ErrorListener errorListener) {
        apiService.getRedeemedItems(page, limit, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                final RedeemedItemResponse redeemedItemResponse = new RedeemedItemResponse(response);
                redeemedItems.postValue(redeemedItemResponse.getRedeemedItems());
            }
        }, errorListener);
    }

    /**
     * The campaign id and action listener apply only to the request sent by this call.
     */
    public MutableLiveData<List<VoucherViewModel>> fetchPointsOptions(final String campaignId, final VoucherViewModel.VoucherActionListener voucherActionListener) {
        if (pointsOptions == null) {
            pointsOptions = new MutableLiveData<List<VoucherViewModel>>();
        }

        this.loadPointsOptions(campaignId, voucherActionListener);
        return pointsOptions;
    }


    public MutableLiveData<List<RedeemedItemModel>> fetchRedeemedItems(int page, int limit, final Response.ErrorListener errorListener) {
        if (redeemedItems == null) {
            redeemedItems = new MutableLiveData<List<RedeemedItemModel>>();
        }
        this.loadRedeemedItems(page, limit, errorListener);
        return redeemedItems;
    }
}

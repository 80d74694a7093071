/*
 * Loads pages of persons in charge, ten per request, optionally filtered by store name and
 * restricted to non-members, and reports the results plus loading and empty states to the
 * callback. An internal page counter supplies the page number when none is passed, and it advances
 * only after successful unfiltered loads.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import android.content.Context;

import app.api.SalesApi;
import app.api.response.PersonsInChargeResponse;

import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.PersonInChargeListView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SimpleView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;

public class StoreSearchPager implements SimpleView {
    private PersonInChargeListView callback;
    private Boolean nonMember;
    private int page = 1;

    public StoreSearchPager(PersonInChargeListView callback, Boolean nonMember) {
        this.callback = callback;
        this.nonMember = nonMember;
    }

    public void loadPage(Context context,
                         Integer subDistrictId,
                         String storeName,
                         Integer pageNumber) {
        if (pageNumber == null) {
            pageNumber = page;
        }
        SalesApi api = AppConfig.getInstance().createDialogHandler(context);

        String memberType = null;
        // Unboxing nonMember throws NullPointerException if the pager was constructed with null.
        if (nonMember) {
            memberType = "NON_MEMBER";
        }

        api.getListPic(
                subDistrictId,
                pageNumber,
                10,
                storeName,
                null,
                memberType,
                onSuccess -> {
                    PersonsInChargeResponse personsInChargeResponse = new PersonsInChargeResponse(onSuccess);
                    // The empty state is shown unless the response is OK and non-empty.
                    boolean hasResult = true;
                    if (personsInChargeResponse.isOk() && ValidationUtils.isNotEmpty(personsInChargeResponse.getPersonsInCharge())) {
                        callback.showPersons(personsInChargeResponse.getPersonsInCharge(), storeName);
                        hasResult = false;
                    }
                    callback.setLoadingMore(false);
                    callback.setLoading(false);
                    callback.setEmptyState(hasResult);

                    // Only unfiltered loads advance the counter, even when an explicit page number
                    // was passed. For example, two unfiltered calls with a null page request pages
                    // 1 and then 2.
                    if (storeName == null) {
                        page++;
                    }
                },

                onFailure -> {
                    // A failure clears both indicators and passes null to showPersons, leaving the
                    // empty state and the counter unchanged.
                    callback.setLoadingMore(false);
                    callback.setLoading(false);
                    callback.showPersons(null, null);
                });
    }
}

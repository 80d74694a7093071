/*
 * On success, shows an info dialog on the parent handler's activity with the sending-success text
 * and a checked-document icon. The activity's dismiss callback is passed in both callback slots.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import app.network.ResultCallback;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;

class SendDataSuccessListener extends ResultCallback<Void> {
    final MarketInfoActivity.MarketInfoActivityHandler parent;
    SendDataSuccessListener(final MarketInfoActivity.MarketInfoActivityHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccessResponse(Void response) {
        DialogHelper.getInstance().showInfoWithDismissCallback(parent.activity.getString(R.string.text_success_sending_data), parent.activity, R.drawable.asset2_03_ic_checked_document, parent.activity.getDismissCallback(), parent.activity.getDismissCallback());
    }
}

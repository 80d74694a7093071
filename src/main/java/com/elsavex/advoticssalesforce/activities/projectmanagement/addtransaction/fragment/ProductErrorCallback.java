/*
 * Error callback paired with ProductAddCallback; it keeps no reference and onErrorResponseListener
 * takes no action.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment;

import app.network.ErrorCallback;

class ProductErrorCallback extends ErrorCallback {

    ProductErrorCallback(AddTransactionProductFragment addTransactionProductFragment) {
    }

    @Override
    public void onErrorResponseListener() {

    }
}

/*
 * Empty interface; PaymentHomePresenter implements it without gaining members.
 */
package com.elsavex.advoticssalesforce.activities.paymenthome.contract;

public interface PaymentHomeView {
}

/*
 * Empty interface with no methods; it declares nothing to implement.
 */
package com.elsavex.advoticssalesforce.activities.paymenthome.contract;

public interface PaymentActionListener {
}

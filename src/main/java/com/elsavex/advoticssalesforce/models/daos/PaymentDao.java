/*
 * Data access for payments: single and list inserts, a paged list per store using offset and
 * limit, lookup by payment number, and an update after upload.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import java.util.List;

public interface PaymentDao {
    List<PaymentDetailNew> getAllPayment(Integer storeId, Integer offset, Integer limit);

    void insertPayment(PaymentDetailNew paymentDetailNew);

    void insertPaymentList(List<PaymentDetailNew> paymentDetailNew);

    PaymentDetailNew selectPaymentByNumber(String paymentNumber);

    /**
     * Takes the old temporary id, the new payment number and a queue status code.
     */
    void updateUploadedPayment(String oldTempID, String newPaymentNumber, Integer queueStatusCode);
}

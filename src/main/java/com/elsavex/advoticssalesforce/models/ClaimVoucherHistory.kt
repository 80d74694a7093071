/*
 * Holds one claimed voucher record; every field is nullable and starts as null.
 */
package com.elsavex.advoticssalesforce.models

data class ClaimVoucherHistory(
    var statusCode: Int? = null,
    var status: String? = null,
    var voucherCode: String? = null,
    var advocateId: Int? = null,
    var advocateName: String? = null,
    var claimedDate: String? = null,
    var amount: Double? = null
)

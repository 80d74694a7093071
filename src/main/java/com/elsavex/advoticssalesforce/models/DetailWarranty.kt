/*
 * Groups the fields of one warranty claim; each field is nullable and starts as null.
 */
package com.elsavex.advoticssalesforce.models

data class DetailWarranty(
    var warrantyRefId: String? = null,
    var warrantyTypeName: String? = null,
    var storeName: String? = null,
    var storeAddress: String? = null,
    var claimDate: String? = null,
    var treatmentName: String? = null)

/*
 * Pairs a checking number with its submission time; both are nullable.
 */
package com.elsavex.advoticssalesforce.models

data class CounterfeitItem(
    var checkingNo: String? = null,
    var submittedTime: String? = null
)

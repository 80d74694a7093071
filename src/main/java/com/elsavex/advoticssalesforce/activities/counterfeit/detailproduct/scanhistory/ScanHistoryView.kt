/*
 * Callbacks the scan history presenter uses to drive its screen: spinner, empty state, messages
 * and results.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.scanhistory

import app.api.response.ScanHistoryResponse

interface ScanHistoryView {
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun showEmpty()
    fun hideEmpty()

    fun showScanHistory(response: ScanHistoryResponse)
}

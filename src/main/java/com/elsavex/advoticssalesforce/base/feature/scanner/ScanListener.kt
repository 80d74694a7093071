/*
 * Callback ScanActivity calls with the decoded barcode text of an accepted scan.
 */
package com.elsavex.advoticssalesforce.base.feature.scanner

interface ScanListener {
    fun onScanned(barCode : String)
}

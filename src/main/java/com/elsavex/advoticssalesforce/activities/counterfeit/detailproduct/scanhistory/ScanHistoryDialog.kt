/*
 * Shows one scan history entry in a bottom sheet, adding the reference id and actor regency name
 * that the list rows leave out. Each call inflates a fresh layout and a new dialog, fills five
 * text views from the entry, and wires the close button to dismiss that same dialog.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.scanhistory

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.api.response.ScanHistoryResponse.SerialScanHistory

import com.elsavex.advmulia.R
import com.google.android.material.bottomsheet.BottomSheetDialog

object ScanHistoryDialog {

    fun showScanHistoryDetail(activity: FragmentActivity, scanHistory: SerialScanHistory) {
        val bottomDialog = BottomSheetDialog(activity, R.style.AdvoBottomSheetDialogTheme)
        // Inflated with no parent because setContentView places it in the dialog's own container.
        val view: View = activity.layoutInflater.inflate(R.layout.bottom_dialog_scan_history, null)
        bottomDialog.setContentView(view)

        val tvActivity = view.findViewById<TextView>(R.id.tvActivity)
        val tvRefId = view.findViewById<TextView>(R.id.tvRefId)
        val tvBy = view.findViewById<TextView>(R.id.tvBy)
        val tvRegion = view.findViewById<TextView>(R.id.tvRegion)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val btnClose = view.findViewById<TextView>(R.id.btnClose)

        tvActivity.text = scanHistory.serialNumberEventName
        tvRefId.text = scanHistory.referenceId
        tvBy.text = scanHistory.actorName
        tvRegion.text = scanHistory.actorRegencyName
        tvTime.text = scanHistory.formattedCreationTime
        btnClose.setOnClickListener { bottomDialog.dismiss() }

        bottomDialog.show()
    }
}

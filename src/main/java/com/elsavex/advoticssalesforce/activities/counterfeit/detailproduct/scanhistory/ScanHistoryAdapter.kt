/*
 * Feeds SerialScanHistory entries into a RecyclerView, one item_scanned_history row per entry
 * showing event name, actor and formatted time. setScanHistories replaces the whole backing list
 * and redraws every row. The click listener is read at click time, so it can be set before or
 * after data arrives.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.scanhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.api.response.ScanHistoryResponse.SerialScanHistory
import app.databinding2.ViewIds

import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.ViewUtils

class ScanHistoryAdapter : RecyclerView.Adapter<ScanHistoryAdapter.ViewHolder>() {
    /**
     * Owned by the adapter; callers' lists are copied in, so later changes to them do not show
     * until setScanHistories is called again.
     */
    private val scanHistoryList = ArrayList<SerialScanHistory>()

    /**
     * Null until the fragment sets one; clicks before that only run the ViewUtils call.
     */
    private var clickListener: ItemClickListener? = null

    fun setItemClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    fun setScanHistories(list: List<SerialScanHistory>) {
        scanHistoryList.clear()
        scanHistoryList.addAll(list)
        // The whole list is swapped with no item-level diff, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_scanned_history, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val scanHistory = scanHistoryList[position]
        viewHolder.bind(scanHistory)
    }

    override fun getItemCount() = scanHistoryList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(ViewIds.tvTitle)
        private val descriptionView: TextView = itemView.findViewById(ViewIds.tvDescription)
        private val dateView: TextView = itemView.findViewById(ViewIds.tvDate)

        fun bind(scanHistory: SerialScanHistory) {
            titleView.text = scanHistory.serialNumberEventName
            descriptionView.text = scanHistory.actorName
            dateView.text = scanHistory.formattedCreationTime
            // Re-set on each bind so a recycled row reports the entry currently bound to it, not
            // the one it first showed.
            itemView.setOnClickListener {
                ViewUtils.disableButtonBriefly(itemView)
                clickListener?.onItemClick(scanHistory)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(scanHistory: SerialScanHistory)
    }
}

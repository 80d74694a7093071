/*
 * Keeps scanned QR strings in insertion order and shows each as a numbered row with a delete icon.
 * Taps on a row or its icon go to the single ItemActionListener set by the activity, which decides
 * what deleting and clicking do. The activity also reads items directly to send them on.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.scanitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavex.advmulia.R

class ScanItemAdapter : RecyclerView.Adapter<ScanItemAdapter.ItemViewHolder>() {

    /**
     * Public so ScanItemActivity can pass it as an intent extra; duplicate codes are kept.
     */
    val items = arrayListOf<String>()
    private var listener: ItemActionListener? = null

    fun setClickListener(clickListener: ItemActionListener) {
        this.listener = clickListener
    }

    fun addItem(qrCode: String) {
        items.add(qrCode)
        // The new entry is always last, so a third code is inserted at index 2.
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(position: Int, qrCode: String) {
        // Removal is by value and drops the first equal string; position is used only for the
        // notifications.
        items.remove(qrCode)
        notifyItemRemoved(position)
        // Rebinding from position onward refreshes the 1-based numbers. For example, deleting row
        // 2 of 4 renumbers the old rows 3 and 4 as 2 and 3.
        notifyItemRangeChanged(position, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scan_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvPosition: TextView = itemView.findViewById(R.id.tvPosition)
        private val tvItem: TextView = itemView.findViewById(R.id.tvItem)
        private val ivDeleteIcon: ImageView = itemView.findViewById(R.id.ivDelete)

        fun bind(qrCode: String) {
            tvPosition.text = (adapterPosition + 1).toString()
            tvItem.text = "QR ID. $qrCode"

            ivDeleteIcon.setOnClickListener {
                // adapterPosition is read at click time, not at bind time, so it reflects any
                // shifts since binding.
                listener?.onItemDeleted(adapterPosition, qrCode)
            }
            itemView.setOnClickListener {
                listener?.onItemClicked(qrCode)
            }
        }
    }

    interface ItemActionListener {
        fun onItemDeleted(position: Int, qrCode: String)
        fun onItemClicked(qrCode: String)
    }

}

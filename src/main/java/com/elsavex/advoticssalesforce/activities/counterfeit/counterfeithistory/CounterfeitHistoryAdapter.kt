/*
 * Renders counterfeit checks as rows that show the formatted checking number and the submitted
 * time, and passes taps to an ItemClickListener set by the activity. The rows are held in items,
 * which changes only through updateItems, whose page argument chooses between a full replace and
 * an append.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.counterfeithistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ViewIds
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.elsavex.advoticssalesforce.models.CounterfeitItem
import java.util.ArrayList

class CounterfeitHistoryAdapter(private val context: Context) : RecyclerView.Adapter<CounterfeitHistoryAdapter.ViewHolder>() {

    private var clickListener: ItemClickListener? = null

    private val items: ArrayList<CounterfeitItem> = arrayListOf()

    fun setClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Page 1 clears the list and rebinds everything. Any other page appends each item and calls
     * notifyItemInserted at the new last index: with 10 existing and 3 new items, it notifies 10,
     * 11 and 12. An empty list on a later page changes nothing.
     */
    fun updateItems(listCounterfeitItem: List<CounterfeitItem>, page: Int) {
        if (page == 1) {
            items.clear()
            items.addAll(listCounterfeitItem)
            notifyDataSetChanged()
        } else {
            for (i in 0 until listCounterfeitItem.size) {
                items.add(listCounterfeitItem[i])
                notifyItemInserted(items.size - 1)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_counterfeit_history, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner, so bind can reach the adapter's context and its current clickListener. The click
     * handler is set again on every bind, so a recycled row opens the item it now shows, and a
     * null listener ignores the tap.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerText = itemView.findViewById<TextView>(ViewIds.tvHeader)
        private val subheaderText = itemView.findViewById<TextView>(ViewIds.tvSubheader)

        fun bind(counterfeitItem: CounterfeitItem) {
            headerText.text = context.getString(R.string.checking_no, counterfeitItem.checkingNo)
            subheaderText.text = counterfeitItem.submittedTime

            itemView.setOnClickListener {
                ViewUtils.disableButtonBriefly(itemView)
                clickListener?.onItemClick(counterfeitItem)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(counterfeitItem: CounterfeitItem)
    }

}

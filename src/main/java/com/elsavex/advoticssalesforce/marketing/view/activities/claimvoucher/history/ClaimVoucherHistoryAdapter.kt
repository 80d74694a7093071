/*
 * Shows the claim voucher history as RecyclerView rows. setVouchers replaces the adapter's own
 * list and redraws every row. onCreateViewHolder inflates a row, and onBindViewHolder passes that
 * position's item to the holder's bind, which writes the voucher code, an owner-and-date message
 * and a signed, colour-coded rupiah amount. The two colours and the formatter are read once when
 * the adapter is built and shared by all holders through the inner class.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.claimvoucher.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ViewIds
import app.util.CurrencyFormatter
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.models.ClaimVoucherHistory

class ClaimVoucherHistoryAdapter(context: Context) :
    RecyclerView.Adapter<ClaimVoucherHistoryAdapter.ClaimVoucherHistoryViewHolder>() {

    /**
     * Owned by the adapter: setVouchers copies incoming items into it, so later changes to the
     * caller's list don't reach the rows until setVouchers is called again.
     */
    private val vouchers: ArrayList<ClaimVoucherHistory> = arrayListOf()
    private val redColor: Int = ContextCompat.getColor(context, R.color.red)
    private val blackColor: Int = ContextCompat.getColor(context, R.color.black)
    private val currencyFormatter: CurrencyFormatter = CurrencyFormatter.getInstance()

    /**
     * A null list is ignored and the rows already shown stay; an empty list clears them all.
     */
    fun setVouchers(vouchers: List<ClaimVoucherHistory>?) {
        vouchers?.let {
            this.vouchers.clear()
            this.vouchers.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ClaimVoucherHistoryViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_claim_voucher_history, viewGroup, false)
        return ClaimVoucherHistoryViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ClaimVoucherHistoryViewHolder, position: Int) {
        viewHolder.bind(vouchers[position])
    }

    override fun getItemCount(): Int = vouchers.size

    inner class ClaimVoucherHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val lytEmpty: View = itemView.findViewById(ViewIds.lytEmpty)
        private val titleView: TextView = itemView.findViewById(ViewIds.tvVoucherHistoryTitle)
        private val codeView: TextView = itemView.findViewById(ViewIds.tvVoucherHistoryCode)
        private val amountView: TextView = itemView.findViewById(ViewIds.tvVoucherHistoryAmount)
        private val messageView: TextView = itemView.findViewById(ViewIds.tvVoucherHistoryMessage)

        fun bind(voucherHistory: ClaimVoucherHistory) {
            // Only the row at adapter position 0 shows lytEmpty. Both branches are needed because
            // holders are recycled, so a reused holder must undo a visibility set for another
            // position.
            if (adapterPosition == 0) lytEmpty.visibility = View.VISIBLE
            else lytEmpty.visibility = View.GONE

            codeView.text = voucherHistory.voucherCode
            val claimedDate = currencyFormatter.formatDateSlash(voucherHistory.claimedDate)
            messageView.text = "Voucher milik ${voucherHistory.advocateName} tanggal $claimedDate"

            // A null amount counts as 0 here and takes the black branch. A negative amount is
            // shown in red as its positive value with a "- " prefix, so -5000.0 becomes "- "
            // followed by the formatted 5000.0.
            if ((voucherHistory.amount ?: 0.0) >= 0) {
                amountView.setTextColor(blackColor)
                amountView.text = currencyFormatter.formatIndonesianRupiah(voucherHistory.amount)
            } else {
                amountView.setTextColor(redColor)
                amountView.text = "- ${currencyFormatter.formatIndonesianRupiah(voucherHistory.amount?.times(-1))}"
            }
        }
    }
}

/*
 * Binds a list of product attributes to RecyclerView rows, showing each attribute's key as a title
 * and its value as a description. The list is owned by the adapter and replaced as a whole through
 * setAttributes.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.detailproduct.attribute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.api.response.ProductScanResponse.ProductAttribute
import com.elsavex.advmulia.R

class AttributeAdapter : RecyclerView.Adapter<AttributeAdapter.AttributeViewHolder>() {

    private val attributes = mutableListOf<ProductAttribute>()

    /**
     * The list is copied into the adapter's own list, so later changes to the caller's list are
     * not seen; notifyDataSetChanged redraws every row.
     */
    fun setAttributes(list: List<ProductAttribute>) {
        attributes.clear()
        attributes.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_scanned_product_attribute, parent, false)
        return AttributeViewHolder(v)
    }

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        val model = attributes[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int = attributes.size

    inner class AttributeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView
        private val descriptionView: TextView

        /**
         * Both views are looked up once per holder, so each bind only sets text.
         */
        init {
            titleView = itemView.findViewById(R.id.tvTitle)
            descriptionView = itemView.findViewById(R.id.tvDescription)
        }

        fun bind(model: ProductAttribute) {
            titleView.text = model.key
            descriptionView.text = model.value
        }
    }

}

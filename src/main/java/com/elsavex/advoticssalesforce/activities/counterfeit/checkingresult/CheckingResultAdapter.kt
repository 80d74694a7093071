/*
 * Backs the result list with a mutable product list that the activity appends to in batches and
 * patches one row at a time after a retry. Each row's look is driven by identificationStatusCode:
 * IDF shows the image, name and SKU with an arrow, UDF shows an unknown-product row, and any other
 * code shows a download-failed row with a reload hint. Taps are forwarded to the ItemClickListener
 * that the activity registers, after an ERROR row has first been switched to a downloading state.
 */
package com.elsavex.advoticssalesforce.activities.counterfeit.checkingresult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ViewIds
import app.util.DialogHelper
import com.elsavex.advmulia.R
import com.elsavex.advoticssalesforce.base.ViewUtils
import com.elsavex.advoticssalesforce.models.Product

class CheckingResultAdapter(private val context: Context) :
    RecyclerView.Adapter<CheckingResultAdapter.ProductViewHolder>() {

    private var clickListener: ItemClickListener? = null
    /**
     * Public so that the activity can submit exactly what is displayed; indexes in it match
     * adapter positions.
     */
    val products: MutableList<Product>

    /**
     * Colors are resolved once from the constructor context rather than on every bind.
     */
    private val blackTextColor = ContextCompat.getColor(context, R.color.black33)
    private val redColor = ContextCompat.getColor(context, R.color.redNotFound)
    private val greyColor = ContextCompat.getColor(context, R.color.greyAAAAAA)

    init {
        products = ArrayList<Product>()
    }

    fun addProducts(listProduct: List<Product>) {
        products.addAll(listProduct)
        // Appends rather than replaces, so passing the same list twice shows duplicates; the full
        // refresh redraws every row.
        notifyDataSetChanged()
    }

    fun updateProduct(product: Product?, position: Int) {
        if (product == null) {
            return
        }

        // position must lie within 0 until products.size, otherwise the assignment throws
        // IndexOutOfBoundsException. A null product leaves the row unchanged.
        products[position] = product
        // Rebinding this row also replaces the product captured by its click handler.
        notifyItemChanged(position)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_checking_result,
                viewGroup,
                false
            )
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        viewHolder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val productImage: ImageView = itemView.findViewById(ViewIds.ivItem)
        private val tvBarcode: TextView = itemView.findViewById(ViewIds.tvBarcode)
        private val tvItemDescription: TextView = itemView.findViewById(ViewIds.tvItemDescription)
        private val tvDash: TextView = itemView.findViewById(ViewIds.tvDash)
        private val tvReload: TextView = itemView.findViewById(ViewIds.tvReload)
        private val tvSKU: TextView = itemView.findViewById(ViewIds.tvSKU)
        private val tvTotalScan: TextView = itemView.findViewById(ViewIds.tvTotalScan)
        private val ivArrowRight: ImageView = itemView.findViewById(ViewIds.ivArrowRight)

        fun bind(product: Product) {
            tvBarcode.text = "QR ID. " + product.productBarcode
            tvTotalScan.text = product.totalScan?.toString()
            // A non-empty display name wins over the product name. For example, name "Oil" with
            // display name "" shows "Oil", and when both are null or empty the row shows "-".
            var description: CharSequence? = product.productName
            if (!product.productDisplayName.isNullOrEmpty()) {
                description = product.productDisplayName
            }
            if (description.isNullOrEmpty()) {
                description = "-"
            }
            tvItemDescription.text = description

            // The SKU follows the same fallback rule, so a row with no codes reads "SKU : -".
            var sku: CharSequence? = product.productCode
            if (!product.productDisplayCode.isNullOrEmpty()) {
                sku = product.productDisplayCode
            }
            if (sku.isNullOrEmpty()) {
                sku = "-"
            }
            tvSKU.text = "SKU : $sku"

            // Every branch sets the same set of views, because a recycled holder keeps the colors
            // and visibility of the last row bound to it.
            if (product.identificationStatusCode == "IDF") {
                DialogHelper.getInstance().loadImageWithFallback(
                    productImage,
                    product.productImageUrl,
                    R.drawable.ic_image_asset_default_square
                )
                tvItemDescription.setTextColor(blackTextColor)
                tvDash.visibility = View.GONE
                tvReload.visibility = View.GONE
                tvSKU.visibility = View.VISIBLE
                ivArrowRight.visibility = View.VISIBLE
            } else if (product.identificationStatusCode == "UDF") {
                productImage.setImageResource(R.drawable.ic_image_not_found)
                tvItemDescription.setTextColor(redColor)
                // Replaces the description chosen above.
                tvItemDescription.text = context.getString(R.string.unknown_product)
                tvDash.visibility = View.GONE
                tvReload.visibility = View.GONE
                tvSKU.visibility = View.GONE
                ivArrowRight.visibility = View.GONE
            } else {
                // Any code other than IDF and UDF lands here, but only ERROR rows get the
                // downloading state on tap and a retry from the activity.
                productImage.setImageResource(R.drawable.ic_image_asset_default_square)
                tvItemDescription.setTextColor(redColor)
                tvItemDescription.text = context.getString(R.string.download_failed)
                tvDash.visibility = View.VISIBLE
                tvReload.visibility = View.VISIBLE
                tvSKU.visibility = View.GONE
                ivArrowRight.visibility = View.GONE
            }

            // The handler captures this bind's product, so it is replaced on every bind.
            itemView.setOnClickListener { view: View? ->
                ViewUtils.disableButtonBriefly(itemView)
                // Shows the downloading state right away, before the activity asks for a re-check;
                // the next bind after updateProduct overwrites it.
                if (product.identificationStatusCode == "ERROR") {
                    tvItemDescription.setTextColor(greyColor)
                    tvItemDescription.text = context.getString(R.string.downloading)
                    tvDash.visibility = View.GONE
                    tvReload.visibility = View.GONE
                }

                // adapterPosition is the row's current position, which comes back to updateProduct
                // when the retry result arrives.
                clickListener?.onProductClick(product, adapterPosition)
            }
        }
    }

    /**
     * Implemented by the activity to decide what a tap does for each status.
     */
    interface ItemClickListener {
        fun onProductClick(product: Product, position: Int)
    }
}

/*
 * Recycler adapter that shows each reviewed order item as a product name and a quantity line.
 * onCreateViewHolder inflates one row layout, the holder caches its two text views, and
 * onBindViewHolder fills them from the item at the given position.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2Model;

import java.util.ArrayList;

import org.apache.commons.lang3.ObjectUtils;

public class MerchandiseReviewAdapter extends RecyclerView.Adapter<MerchandiseReviewAdapter.MerchandiseViewHolder>{
    private ArrayList<SalesOrderItem2HighOrderModel> items = new ArrayList<>();

    public MerchandiseReviewAdapter(ArrayList<SalesOrderItem2HighOrderModel> items) {
        // The caller's list is assigned, not copied, so later changes to it show up only after the
        // adapter is notified.
        this.items = items;
    }

    class MerchandiseViewHolder extends RecyclerView.ViewHolder {

        public MerchandiseViewHolder(View itemView) {
            super(itemView);
            productNameView = (TextView) itemView.findViewById(R.id.merchandiseName);
            quantityView = (TextView) itemView.findViewById(R.id.merchandiseTotalItem);
        }

        TextView productNameView;
        TextView quantityView;
    }

    @Override
    public void onBindViewHolder(MerchandiseViewHolder holder, int position) {
        // Each high-order item is read through the SalesOrderItem2Model type it is assigned to.
        SalesOrderItem2Model model = items.get(position);

        // A null product name shows as empty text.
        holder.productNameView.setText(ObjectUtils.defaultIfNull(model.getProductName(), ""));


        String textBuffer = "Jumlah : " + model.getUnitQuantity();

        holder.quantityView.setText(textBuffer);
    }

    @Override
    public MerchandiseReviewAdapter.MerchandiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView adds the row itself.
        return new MerchandiseReviewAdapter.MerchandiseViewHolder(inflater.inflate(R.layout.merchandise_review_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

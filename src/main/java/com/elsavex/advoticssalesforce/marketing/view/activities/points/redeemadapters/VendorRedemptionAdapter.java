/*
 * Spinner adapter over vendor redemption items. Each row inflates category_spinner_item and shows
 * the item's type name. getItem returns the VendorRedemptionModel itself, which RedeemPresenter
 * casts back from the spinner's selection.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.VendorRedemptionModel;

import java.util.List;

public class VendorRedemptionAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * The list passed in is held by reference, not copied.
     */
    List<VendorRedemptionModel> vendors;

    public VendorRedemptionAdapter(Context context, List<VendorRedemptionModel> vendorRedemptionModels) {
        inflater = LayoutInflater.from(context);
        vendors = vendorRedemptionModels;
    }

    @Override
    public int getCount() {
        return vendors.size();
    }

    @Override
    public Object getItem(int i) {
        return vendors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so callers should use the position or getItem, not the id.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call; the recycled view argument is not reused.
        View item = inflater.inflate(R.layout.category_spinner_item, null);
        TextView textViewPeriode = (TextView) item.findViewById(R.id.textViewPeriode);
        textViewPeriode.setText(vendors.get(i).getItemTypeName());
        return item;
    }
}

/*
 * Binds each AssetManagementModel to a data-bound row of the attached-asset list, loads the
 * model's images with Picasso and hides the divider under the last row. The model is handed to the
 * layout binding through setAssetModel. The adapter itself handles image loading and divider
 * visibility.
 */
package com.elsavex.advoticssalesforce.activities.eventdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.AssetDetailBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class AssetAttachmentAdapter extends RecyclerView.Adapter<AssetAttachmentAdapter.AssetAttachmentViewHolder> {
    List<AssetManagementModel> assets;

    private Context context;

    public AssetAttachmentAdapter(List<AssetManagementModel> assets, Context context) {
        this.assets = assets;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AssetAttachmentViewHolder holder, int position) {
        AssetManagementModel model = assets.get(position);
        holder.binding.setAssetModel(model);

        List<String> images = model.getImages();

        // Every URL is requested into the same assetImage view, and Picasso shows the latest
        // request made for a view. A null or empty list loads nothing.
        for (int i=0; images != null && i<images.size(); i++){
            if (images != null && !images.isEmpty()){
                String imgUrl = images.get(i);
                RequestCreator imageRequest = Picasso.with(context).load(imgUrl);
                imageRequest.fit();
                imageRequest.into(
holder.binding.assetImage);
            }
        }

        // The divider hides only on the last row; with 4 assets that is position 3. Both branches
        // set visibility because rows are recycled.
        if (position == assets.size()-1){
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AssetAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through DataBindingUtil so the holder keeps the generated binding instead of
        // looking up views.
        AssetDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.attached_asset_item, parent, false);
        AssetAttachmentViewHolder rv = new AssetAttachmentViewHolder(binding);

        return rv;
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public class AssetAttachmentViewHolder extends RecyclerView.ViewHolder {

        public AssetDetailBinding binding;

        public AssetAttachmentViewHolder(AssetDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

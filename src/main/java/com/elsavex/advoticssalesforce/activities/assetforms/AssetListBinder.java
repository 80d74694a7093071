/*
 * Fills one summary row of the asset list from an AssetManagementModel and attaches its click
 * handler. The fragment reference supplies the context for image loading, colours and starting the
 * details screen. The click listener calls back into saveAssetPrefs, so the tapped asset's
 * identifiers are stored before the details activity opens.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.content.Context;
import android.view.View;

import app.databinding3.SummaryItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

class AssetListBinder implements RecyclerAdapter.Binder<AssetManagementModel> {
   final AssetListFragment fragment;

   AssetListBinder(AssetListFragment fragment){this.fragment = fragment;}

    @Override
    public void bind(RecyclerAdapter.BindingViewHolder holder, AssetManagementModel model) {

        SummaryItemBinding binding = (SummaryItemBinding) holder.getBinding();
        binding.tvLabel.setText(model.getAssetName());
        // Each of the three text fields shows ": " plus its value, or ": -" when the value is null
        // or empty. For example, a type name "Cooler" becomes ": Cooler".
        if( model.getClientAssetTypeName()!=null && !model.getClientAssetTypeName().equalsIgnoreCase("") ){
            binding.tvFooter.setText(String.format(": %s", model.getClientAssetTypeName()));
        }else{
            binding.tvFooter.setText(": -");
        }
        if( model.getModelTypeName()!=null && !model.getModelTypeName().equalsIgnoreCase("") ){
            binding.tvNote.setText(String.format(": %s", model.getModelTypeName()));
        }else{
            binding.tvNote.setText(": -");
        }
        if( model.getAssetConditionName()!=null && !model.getAssetConditionName().equalsIgnoreCase("") ){
            binding.tvSubValue.setText(String.format(": %s", model.getAssetConditionName()));
        }else{
            binding.tvSubValue.setText(": -");
        }
        // The image is cleared first because the holder may be recycled and could still show the
        // previous row's picture.
        binding.ivIconLeft.setImageDrawable(null);
        List<String> assetImageList = model.getImages();
        if(ValidationUtils.isNotEmpty(assetImageList)){
            String imgAssetItem = assetImageList.get(0);
            // Only the first image URL is used. When it is null or empty, the pending load is
            // cancelled and the view stays blank, without the default drawable.
            if (imgAssetItem == null || imgAssetItem.equalsIgnoreCase("")) {
                Picasso.with(binding.ivIconLeft.getContext()).cancelRequest(binding.ivIconLeft);
            } else {
                RequestCreator creator = Picasso.with(fragment.getContext()).load(imgAssetItem);
                creator.fit();
                creator.into(binding.ivIconLeft);
            }
        }else {
            // Cancelling any in-flight load for this recycled view keeps it from overwriting the
            // default picture set next.
            Picasso.with(binding.ivIconLeft.getContext()).cancelRequest(binding.ivIconLeft);
            binding.ivIconLeft.setImageResource(R.drawable.ic_image_asset_default_square);
        }

        // The checked label is set only while a visit id exists. With no visit, tvValue and
        // ivIconRight keep whatever visibility the layout or an earlier bind gave them.
        if (AppPreferences.getInstance().getVisitId() != null) {
            // Status "CHK" shows the checked text in green and the right icon. Any other value,
            // including null, shows the not-checked text in grey and hides the icon while keeping
            // its space.
            if (model.getCheckedStatus() != null && model.getCheckedStatus().equals("CHK")) {
                binding.tvValue.setVisibility(View.VISIBLE);
                binding.tvValue.setText(R.string.text_value_checked);
                binding.tvValue.setTextColor(fragment.getContext().getResources().getColor(R.color.colorGreen00));
                binding.ivIconRight.setVisibility(View.VISIBLE);
            } else {
                binding.tvValue.setVisibility(View.VISIBLE);
                binding.tvValue.setText(R.string.text_value_not_checked);
                binding.tvValue.setTextColor(fragment.getContext().getResources().getColor(R.color.colorGrey));
                binding.ivIconRight.setVisibility(View.INVISIBLE);
            }
        }

        holder.itemView.setOnClickListener(new AssetItemClickListener(this, model));
    }

    /**
     * Called from the row click listener, with the activity as context, just before the details
     * activity starts.
     */
    void saveAssetPrefs(AssetManagementModel model , Context context){
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(context);
        sharedPrefsHelper.putInt("ASSET_ID",model.getAssetId());
        sharedPrefsHelper.putString("ASSET_NAME",model.getAssetName());
        sharedPrefsHelper.putString("CLIENT_REF_ID",model.getClientRefId());
        sharedPrefsHelper.putInt("REPORT_TEMPLATE_ID", model.getReportTemplateId());
    }
}

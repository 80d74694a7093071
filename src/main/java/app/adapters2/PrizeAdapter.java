/*
 * Lists prize entries in RecyclerView rows, each with an icon chosen by its key, a value tag, an
 * HTML description shown as plain text, and a collapsible detail panel. loadTermsImages runs apart
 * from binding. For each entry it lists stored objects under a path built from the client id, the
 * mapped key and the program name, fetches them one at a time through loadImagesRecursive, stores
 * the result on the entry and refreshes the adapter. Binding shows those images only in
 * VISIBILITY_FEE rows, whose holder owns a lazily created nested image adapter. A tapped image is
 * written to a private file and opened in a preview activity.
 */
package app.adapters2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dds.dashboard.BenefitFragment;
import kpi.detail.model.AdvocateProgramInfo;
import kpi.detail.model.DataEntryWithImages;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    private List<DataEntryWithImages> items;
    private Boolean expanded;
    private Context context;

    public PrizeAdapter(List<DataEntryWithImages> list, Boolean expanded, Context context, BenefitFragment.BenefitFragmentListener listener) {
        items = list;
        this.expanded = false;
        this.context = context;
    }

    /**
     * Turns a prize key into the segment used in the terms-image path. Only VISIBILITY_FEE has its
     * own mapping; every other key goes to the default branch. A null key makes the switch throw a
     * NullPointerException.
     */
    private Object mapPrizeKey(String key){
        switch(key){
            case "VISIBILITY_FEE":
                return "visibilityFee";
            default:
                return "";
        }
    }

    /**
     * One listing request is sent per entry inside the loop, without waiting for the others, so
     * entries can finish in any order. Each callback captures its own dataEntry. The path string
     * is passed when the call is made, so reassigning the variable on the next iteration does not
     * change earlier requests.
     */
    public void loadTermsImages(AdvocateProgramInfo advocateProgramInfo){
        String path = "";
        for(int i = 0; i < items.size(); i++){
            DataEntryWithImages dataEntry = items.get(i);
            path = context.getString(
                    R.string.s3_danoneloyalty_terms_image,
                    AppPreferences.getInstance().getClientId(),
                    mapPrizeKey(dataEntry.getKey()),
                    advocateProgramInfo.getProgramName());

            AppConfig.getInstance().createStorageHelper(context).listObjects(path, new Response.Listener<ObjectListing>() {
                @Override
                public void onResponse(ObjectListing objectListing) {
                    // tempArr starts as the first page's summary list, and any further pages are
                    // appended to it.
                    List<S3ObjectSummary> tempArr = objectListing.getObjectSummaries();
                    // fetch the rest of a truncated listing (the storage helper delivers each
                    // listing whole, so none is left here)
                    while(objectListing.isTruncated()){
                        objectListing = AppConfig.getInstance().getS3Client().listNextBatchOfObjects(objectListing);
                        tempArr.addAll(objectListing.getObjectSummaries());
                    }
                    with(tempArr);
                }

                // Keeps only each object's key, then starts a sequential fetch at offset 0 with a
                // fresh result list for this entry.
                void with(List<S3ObjectSummary> arr){
                    List<String> imgPaths = new ArrayList<>();
                    for(int i = 0; i < arr.size(); i++){
                        imgPaths.add(arr.get(i).getKey());
                    }
                    List<ImageItem> imageItems = new ArrayList<>();
                    loadImagesRecursive(imgPaths, 0, imageItems, dataEntry);
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A failed listing still gives the entry an empty, non-null image list. Its
                    // VISIBILITY_FEE row can then hide the loading shimmer on the next bind.
                    dataEntry.setImages(new ArrayList<ImageItem>());
                    PrizeAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public PrizeViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_target_prize_list, viewGroup, false);
        return new PrizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fetches one key per call and recurses from the callback, so each entry has at most one
     * request in flight and results keep the listing order. Failed requests and results without a
     * bitmap are skipped and do not end the chain. For three keys where the second fails, the list
     * ends with two images, stored after the third callback. An empty key list stores an empty
     * list at once.
     */
    private void loadImagesRecursive(List<String> imgPaths, Integer offset, List<ImageItem> imageItemList, DataEntryWithImages dataEntry){
        // offset is an Integer compared with an int, so it is unboxed and compared by value.
        if(offset == imgPaths.size()){
            dataEntry.setImages(imageItemList);
            // The entry's position is not passed in, so every row is refreshed.
            PrizeAdapter.this.notifyDataSetChanged();
            return;
        }
        // The object key is passed in, and the callback receives an ImageItem for it.
        AppConfig.getInstance().createStorageHelper(context).uploadImage(imgPaths.get(offset),
                new Response.Listener<ImageItem>() {
                    @Override
                    public void onResponse(ImageItem imageItem) {
                        if(imageItem.getImageBitmap() != null){
                            imageItemList.add(imageItem);
                        }
                        loadImagesRecursive(imgPaths, offset + 1, imageItemList, dataEntry);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        loadImagesRecursive(imgPaths, offset + 1, imageItemList, dataEntry);
                    }
                });
    }

    @Override
    public void onBindViewHolder(PrizeViewHolder holder, int position) {
        DataEntryWithImages data = items.get(position);
        // Holders are recycled, so any nested adapter left by an earlier bind is cleared first.
        // This stops a recycled row from showing another entry's images. Only showTermsImages puts
        // an adapter back.
        holder.termsImageList.setAdapter(null);
        // On every bind the shimmer is reset to visible. Only the image check further down hides
        // it.
        holder.shimmerImageLoading.setVisibility(View.VISIBLE);
        // VISIBILITY_FEE_FLAGSHIP shares the visibility-fee icon but gets no terms-image list.
        // Unknown keys clear the icon, so a recycled row does not keep the previous prize's icon.
        switch (data.getKey()) {
            case "VISIBILITY_FEE":
                holder.prizeIcon.setImageResource(R.drawable.ic_dds_prize_visibility_fee);
                holder.showTermsImages();
                break;
            case "VISIBILITY_FEE_FLAGSHIP":
                holder.prizeIcon.setImageResource(R.drawable.ic_dds_prize_visibility_fee);
                break;
            case "QUARTERLY_REBATE":
                holder.prizeIcon.setImageResource(R.drawable.ic_dds_prize_rebate);
                break;
            case "KORIDOR_SUPPORT":
                holder.prizeIcon.setImageResource(R.drawable.ic_dds_prize_koridor);
                break;
            case "REGIONAL_DISCOUNT":
                holder.prizeIcon.setImageResource(R.drawable.ic_dds_prize_regional);
                break;
            case "REWARD":
                holder.prizeIcon.setImageResource(R.drawable.ic_dds_prize_trip);
                break;
            default:
                holder.prizeIcon.setImageDrawable(null);
        }
        // Until an entry's images are stored, its shimmer stays visible; only rows given the terms
        // image list (VISIBILITY_FEE) show them.
        if(data.getImages() != null && holder.termsImageList.getAdapter() != null){
            ((RecyclerAdapter)holder.termsImageList.getAdapter()).setItems(data.getImages());
            // The holder's single nested adapter receives this entry's image list on every bind.
            holder.termsImageList.getAdapter().notifyDataSetChanged();
            holder.shimmerImageLoading.setVisibility(View.GONE);
        }
        holder.prizeTag.setText(data.getValue());
        // The description's markup is removed, and only its text is shown.
        holder.prizeTermsDesc.setText(formatHtml(data.getDescription()));
        // The toggle decides what to do from the panel's current visibility. It then switches both
        // the panel and the arrow icon to the opposite state.
        holder.prizeDetailLay.setOnClickListener(view -> {
            if (holder.prizeDetail.getVisibility() == View.VISIBLE){
                holder.prizeDetailIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                holder.prizeDetail.setVisibility(View.GONE);
                expanded = false;
            }else {
                holder.prizeDetailIcon.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                holder.prizeDetail.setVisibility(View.VISIBLE);
                expanded = true;
            }
        });
    }

    private String formatHtml(String html){
        // API level N and above pass FROM_HTML_MODE_LEGACY, and older levels use the one-argument
        // form. In both cases toString keeps only the text, so styling spans never reach the
        // TextView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    /**
     * Only the list reference is replaced; the caller has to notify the adapter.
     */
    public void setItems(List<DataEntryWithImages> items) {
        this.items = items;
    }

    public void setExpanded(Boolean expanded) {
    }

    /**
     * The class is non-static so the image click handler can use the adapter's context to write
     * the file and start the preview activity.
     */
    public class PrizeViewHolder extends RecyclerView.ViewHolder {

        ImageView prizeIcon;
        ImageView prizeDetailIcon;
        TextView prizeTag;
        TextView prizeTermsDesc;

        LinearLayout prizeDetail;

        RelativeLayout prizeDetailLay;

        RecyclerView termsImageList;
        private RecyclerAdapter<ImageItem> imagesAdapter;

        ShimmerFrameLayout shimmerImageLoading;


        public PrizeViewHolder(View itemView) {
            super(itemView);
            LinearLayout expandView = (LinearLayout) itemView.findViewById(R.id.layMainPrize);
            prizeIcon = (ImageView) itemView.findViewById(R.id.prizeIcon);
            prizeDetailIcon = (ImageView) itemView.findViewById(R.id.prizeDetailIcon);
            prizeTag = (TextView) itemView.findViewById(R.id.prizeTag);
            prizeTermsDesc = (TextView) itemView.findViewById(R.id.prizeTermsDesc);
            prizeDetail = (LinearLayout) itemView.findViewById(R.id.prizeDetail);
            prizeDetailLay = (RelativeLayout) itemView.findViewById(R.id.prizeDetailLay);
            termsImageList = (RecyclerView) itemView.findViewById(R.id.recViewTermsAndConditionImage);

            shimmerImageLoading = itemView.findViewById(R.id.shimmer_image_loading);
        }

        void showTermsImages(){
            // The nested image adapter is built once per holder with an empty list and reused on
            // later binds. Attaching it here is what the image check in onBindViewHolder tests
            // for.
            if(imagesAdapter == null){
                imagesAdapter = new RecyclerAdapter<ImageItem>(new ArrayList<ImageItem>(), R.layout.simple_image_preview_item, new RecyclerAdapter.Binder<ImageItem>() {
                    @Override
                    public void bind(RecyclerAdapter.BindingViewHolder holder, ImageItem data) {
                        // Each image cell shows its bitmap and gets its own click handler for that
                        // image.
                        ImageView imagePreview = (ImageView) holder.itemView.findViewById(R.id.imagePreview);
                        imagePreview.setImageBitmap(data.getImageBitmap());
                        setPreviewClick(holder.itemView, data);
                    }

                    private void setPreviewClick(View convertView, final ImageItem imageItem) {
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every tap writes to the same private file name, replacing the
                                // previous preview. The activity receives only that file name,
                                // under the "bitmap" extra. The quality value 100 has no effect
                                // because PNG is lossless.
                                Bitmap bitmap = imageItem.getImageBitmap();
                                try {
                                    FileOutputStream fileOutputStream = context.openFileOutput("bitmap.png", Context.MODE_PRIVATE);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                    fileOutputStream.close();
                                    Intent intent = new Intent(context, PhotoPreviewActivity.class);
                                    intent.putExtra("bitmap", "bitmap.png");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    // A failure while writing the file or starting the activity is
                                    // only printed, and no preview opens.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });

            }
            termsImageList.setAdapter(imagesAdapter);
        }


    }
}

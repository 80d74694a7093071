/*
 * Renders a list of DetailEventActivityModel entries as label and value rows, choosing how to show
 * each value from its label type. SGT loads the value as an image URL, and IMG shows the list data
 * as a grid of remote images. CHB or CMB shows the list data as text rows in a nested list. Any
 * other non-null type shows the value as text. Each branch sets the visibility of all three value
 * views because rows are recycled, and the separator is hidden under the last row.
 */
package com.elsavex.advoticssalesforce.activities.eventdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.databinding.ListAssetItemChbBindingImpl;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.models.DetailEventActivityModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class EventDetailAdapter extends RecyclerView.Adapter<EventDetailAdapter.EventDetailViewHolder> {

    /**
     * Read by index in onBindViewHolder and sized by getItemCount; the adapter itself never
     * changes it.
     */
    private List<DetailEventActivityModel> details;

    /**
     * Holds the adapter of the most recently bound IMG row; each such bind replaces it.
     */
    private PhotoPickerAdapter imageAdapter;
    /**
     * Holds the adapter of the most recently bound CHB or CMB row; each such bind replaces it.
     */
    private RecyclerAdapter chbAdapter;

    private Context context;

    public EventDetailAdapter(List<DetailEventActivityModel> details, Context context) {
        this.details = details;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(EventDetailViewHolder groupHolder, int i) {
        DetailEventActivityModel model = details.get(i);

        groupHolder.labelName.setText(model.getLabelName());

        // Type matching ignores case, so 'img' and 'IMG' take the same branch. With a null type no
        // value view is touched, and the row keeps the visibility from its previous bind.
        if (model.getLabelType() != null){
            if (model.getLabelType().equalsIgnoreCase("SGT")){
                groupHolder.labelImage.setVisibility(View.VISIBLE);
                groupHolder.labelValText.setVisibility(View.GONE);
                groupHolder.listView.setVisibility(View.GONE);
                RequestCreator imageRequest = Picasso.with(context).load(model.getLabelVal());
                imageRequest.fit();
                imageRequest.into(
groupHolder.labelImage);
            } else if (model.getLabelType().equalsIgnoreCase("IMG")){
                List<ImageItem> images = new ArrayList<>();
                // Each URL becomes an ImageItem with only its remote URL set; the list data must
                // be non-null here.
                for (String url : model.getListData()){
                    ImageItem item = new ImageItem();
                    item.setRemoteImageUrl(url);
                    images.add(item);
                }
                groupHolder.labelValText.setVisibility(View.GONE);
                groupHolder.labelImage.setVisibility(View.GONE);
                groupHolder.listView.setVisibility(View.VISIBLE);
                // The column count is computed from the context and a width of 130 rather than
                // being fixed.
                groupHolder.listView.setLayoutManager(new GridLayoutManager(context, DialogHelper.getColumnCountForWidth(context, 130.0F)));
                imageAdapter = new PhotoPickerAdapter(images, null);
                imageAdapter.setShowEmptySlot(false);
                imageAdapter.setShowUpload(false);
                groupHolder.listView.setAdapter(imageAdapter);
            } else if (model.getLabelType().equalsIgnoreCase("CHB") || model.getLabelType().equalsIgnoreCase("CMB")){
                groupHolder.labelValText.setVisibility(View.GONE);
                groupHolder.labelImage.setVisibility(View.GONE);
                // Each string of list data becomes one row whose valueText shows it. The cast
                // depends on list_asset_item_chb producing that binding class.
                chbAdapter = new RecyclerAdapter<String>(model.getListData(), R.layout.list_asset_item_chb, (holder1, item) -> {
                    ((ListAssetItemChbBindingImpl) holder1.getBinding()).valueText
.setText(item);
                });
                groupHolder.listView.setVisibility(View.VISIBLE);
                groupHolder.listView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
                groupHolder.listView.setAdapter(chbAdapter);
            } else {
                groupHolder.labelImage.setVisibility(View.GONE);
                groupHolder.listView.setVisibility(View.GONE);
                groupHolder.labelValText.setVisibility(View.VISIBLE);
                groupHolder.labelValText.setText(model.getLabelVal());
            }
        }

        // Compares against getItemCount so only the last row drops its separator; with 5 details
        // that is position 4.
        if (i == getItemCount()-1){
            groupHolder.separator.setVisibility(View.GONE);
        } else {
            groupHolder.separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public EventDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.detail_event_activity_item, viewGroup, false);
        EventDetailViewHolder rv = new EventDetailViewHolder(view);
        return rv;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    public class EventDetailViewHolder extends RecyclerView.ViewHolder{
        public final View itemView;
        public final TextView labelName;
        public final TextView labelValText;
        public final ImageView labelImage;
        public final RecyclerView listView;
        public final View separator;

        public EventDetailViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.labelName = (TextView) itemView.findViewById(R.id.label_name);
            this.labelValText = (TextView) itemView.findViewById(R.id.label_val_text);
            this.labelImage = (ImageView)itemView.findViewById(R.id.label_val_img);
            this.separator = itemView.findViewById(R.id.line_separator);
            this.listView = (RecyclerView) itemView.findViewById(R.id.recyclerListData);
        }
    }
}

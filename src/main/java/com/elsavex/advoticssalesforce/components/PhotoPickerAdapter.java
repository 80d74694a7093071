/*
 * Displays image items in a RecyclerView and can draw the last entry as an add-photo slot instead
 * of a picture. Image rows bind their item to a data-binding layout and report icon taps as slot
 * clicks. The add slot either opens a Kamera/Galeri choice dialog or asks for the camera directly.
 * The dialog is built once in the constructor and reused. Listeners that also implement
 * ImageSourceListener receive the chosen source, while plain PhotoActionListeners only get camera
 * requests.
 */
package com.elsavex.advoticssalesforce.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ContainerBinding;
import app.databinding3.ImageItemBinding;
import app.databinding3.TitledListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PhotoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ImageItem> images;
    private PhotoActionListener listener;
    private boolean showDelete;
    private boolean showUpload;
    private boolean showEmptySlot;
    private boolean previewEnabled;
    private Activity activity;
    private boolean uploadEnabled;

    private BottomSheetDialog sourceDialog;

    /**
     * Each source carries the label shown in the choice dialog, and the dialog callback maps a
     * chosen label back to a source.
     */
    public enum ImageSource {
        CAMERA("Kamera"), GALLERY("Galeri");

        String label;

        ImageSource(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Labels come in enum order, giving ["Kamera", "Galeri"].
     */
    public static List<String> getSourceLabels() {
        List<String> labels = com.annimon.stream.Stream.of(ImageSource.values())
                .map(ImageSource::getLabel).collect(com.annimon.stream.Collectors.toList());

        return labels;
    }

    /**
     * With no context, tapping the add slot always ends in onCameraRequested.
     */
    public PhotoPickerAdapter(List<ImageItem> images, PhotoActionListener listener) {
        this(null, images, listener, false, false, false, false, null);
    }

    public PhotoPickerAdapter(Context context, List<ImageItem> images, PhotoActionListener listener) {
        this(context, images, listener, false, false, false, false, null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the last position gets type -1, and only when showEmptySlot is set. For example, with
     * three items, positions 0 and 1 are type 0 and position 2 is -1, so the list itself must hold
     * an entry for the slot.
     */
    @Override
    public int getItemViewType(int position) {
        boolean isEmptySlot = getItemCount() - 1 == position && showEmptySlot;

        return isEmptySlot ? -1 : 0;
    }

    /**
     * These setters take effect at the next bind; none of them notifies the adapter.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setShowUpload(boolean showUpload) {
        this.showUpload = showUpload;
    }

    public void setShowEmptySlot(boolean showEmptySlot) {
        this.showEmptySlot = showEmptySlot;
    }

    /**
     * Builds the source dialog at once with whatever context was passed; later setters do not
     * rebuild it.
     */
    public PhotoPickerAdapter(Context context, List<ImageItem> images, PhotoActionListener listener, boolean showDelete, boolean showUpload, boolean showEmptySlot, boolean previewEnabled, Activity activity) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.showDelete = showDelete;
        this.showUpload = showUpload;
        this.showEmptySlot = showEmptySlot;
        this.previewEnabled = previewEnabled;
        this.activity = activity;
        this.showSourceDialog();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        if (viewType != -1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_image_item, parent, false);
            return new ImageItemViewHolder(v);
        }

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_empty_image_item, parent, false);
        return new EmptyImageItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read for both view types, but only image rows use it.
        final ImageItem item = images.get(position);
        int viewType = holder.getItemViewType();

        if (viewType != -1) {
            ImageItemViewHolder ivh = (ImageItemViewHolder)holder;
            // showDelete is bound as the selected flag and showUpload as the expanded flag.
            ivh.binding.setItem(item);
            ivh.binding.setSelected(this.showDelete);
            ivh.binding.setExpanded(this.showUpload);


            // The slot index reported is the holder's adapter position at the time of the click.
            ivh.binding.icon.setOnClickListener(v -> {
                int adapterPosition = ivh.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onSlotClicked(adapterPosition, getItemCount());
                }
            });
            ivh.bindPreview(item, this.activity);
        } else{
            ((EmptyImageItemViewHolder)holder).binding.mContainer.setOnClickListener(v -> {
                // If upload is enabled and the dialog is not already open, the dialog is shown;
                // otherwise CAMERA is reported at once. A plain listener fails the cast and, like
                // a null context, falls through to onCameraRequested.
                if(this.context != null) {
                    try {
                        ImageSourceListener listener = (ImageSourceListener)this.listener;

                        if(this.isUploadEnabled() && !this.sourceDialog.isShowing()) {
                            this.sourceDialog.show();

                            return;
                        }

                        listener.onSourceSelected(ImageSource.CAMERA);
                        return;
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
                listener.onCameraRequested();
            });
        }
    }

    /**
     * A chosen label equal to the GALLERY label selects the gallery, and any other string selects
     * the camera. A listener without source support gets onCameraRequested instead.
     */
    private void showSourceDialog() {
        this.sourceDialog = DialogHelper.getInstance().showStringChoiceDialog(this.context, R.string.photo_input_title,
                getSourceLabels(), new DialogHelper.StringChoiceCallback() {
                    @Override
                    public void onStringItemClicked(View view, String s) {
                        try {
                            ImageSourceListener listener = (ImageSourceListener)PhotoPickerAdapter.this.listener;
                            if(s.equals(ImageSource.GALLERY.label)) {
                                listener.onSourceSelected(ImageSource.GALLERY);
                                return;
                            }

                            listener.onSourceSelected(ImageSource.CAMERA);
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            PhotoPickerAdapter.this.listener.onCameraRequested();
                        }
                    }

                    @Override
                    public String getSelectedString() {
                        return null;
                    }

                    @Override
                    public void onListBound(RecyclerAdapter<String> adapter, TitledListBinding binding) {

                    }
                });
    }

    class ImageItemViewHolder extends RecyclerView.ViewHolder {
        private ImageItemBinding binding;

        public ImageItemViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Sets a click on the whole row only when preview is enabled and an activity is set. The
         * click opens PhotoPreviewActivity with the item under "image", and the activity passed in
         * is the context that starts it.
         */
        public void bindPreview(ImageItem imageItem, Context context) {
            if(PhotoPickerAdapter.this.previewEnabled && PhotoPickerAdapter.this.activity != null) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageItem item = imageItem;
                        Intent intent = new Intent(context, PhotoPreviewActivity.class);
                        intent.putExtra("image", item);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    class EmptyImageItemViewHolder extends RecyclerView.ViewHolder {
        private ContainerBinding binding;

        public EmptyImageItemViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface PhotoActionListener {
        /**
         * slot is the tapped position and total is the full count, including the add slot when it
         * is shown.
         */
        void onSlotClicked(int slot, int total);
        void onCameraRequested();
    }

    public interface ImageSourceListener extends PhotoActionListener {
        void onSourceSelected(ImageSource source);
    }

    public void setPreviewEnabled(boolean enabled) {
        this.previewEnabled = enabled;
    }

    public void setUploadEnabled(boolean enabled) {
        this.uploadEnabled = enabled;
    }

    public boolean isUploadEnabled() {
        // True if enabled on the adapter or by the using_upload_option resource; reading the
        // resource needs a non-null context, which the add-slot click checks first.
        return this.uploadEnabled || this.context.getResources().getBoolean(R.bool.using_upload_option);
    }
}

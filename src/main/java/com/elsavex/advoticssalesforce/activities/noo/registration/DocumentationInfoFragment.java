/*
 * Shows the document-photo step: a grid of photo slots backed by a PhotoPickerAdapter over the
 * presenter's image list, where each new photo comes from the in-app camera or the system gallery.
 * Adapter callbacks either pick a source or remove a slot; photos come back through
 * onActivityResult under request code 10, become ImageItems, are stored with presenter.addImage,
 * and the adapter is told the inserted position. photoAdapter is created only in showImages, so
 * that must run before any result or removal arrives; presenter.start() runs on every resume.
 */
package com.elsavex.advoticssalesforce.activities.noo.registration;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SearchResultBinding;
import app.feature.FeatureRouter;
import app.util.DialogHelper;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.view.DocumentPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.DocumentView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as both the presenter's view and the adapter's listener for slot clicks and source choice.
 */
public class DocumentationInfoFragment extends BaseFragment implements DocumentView, PhotoPickerAdapter.ImageSourceListener {
    private DocumentPresenter presenter;
    private PhotoPickerAdapter photoAdapter;
    private SearchResultBinding binding;
    private RecyclerView recyclerView;

    public static DocumentationInfoFragment newInstance() {
        return new DocumentationInfoFragment();
    }

    public DocumentPresenter getPresenter() {
        return presenter;
    }

    /**
     * Column count comes from DialogHelper for a 114-unit item width; each call builds a new
     * adapter, replacing the previous one, with an empty slot for adding and delete controls
     * shown.
     */
    @Override
    public void showImages(List<ImageItem> imageItems) {
        int spanCount = DialogHelper.getColumnCountForWidth(getContext(), 114.0F);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        photoAdapter = new PhotoPickerAdapter(getContext(), imageItems, this);
        photoAdapter.setShowEmptySlot(true);
        photoAdapter.setShowDelete(true);
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void onCameraRequested() {
        // Photos from the camera are placed in the folder the presenter builds; the camera screen
        // is told not to upload by itself.
        String destinyDir = presenter.buildImageFolderPath(getContext());
        Intent cameraIntent = new FeatureRouter().getCameraIntent(getActivity());
        // define request code to identify this request in handler
        cameraIntent.putExtra("requestCode", 10);
        // Camera and gallery both use request code 10, so onActivityResult tells them apart by
        // result code alone.
        cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        // define destination directory for photo uploaded using camera
        cameraIntent.putExtra("bucketPath", destinyDir);
        // we don't allow camera to upload image directly
        cameraIntent.putExtra("uploadInActivity", false);
        // launch camera with request code
        startActivityForResult(cameraIntent, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title and subtitle string ids are resolved by name and passed through the binding's
        // pageSize and pageIndex variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_documentation_info, container, false);
        ResourceResolver resourceResolver = ResourceResolver.getInstance(getContext());
        int titleResId = resourceResolver.getResourceId("store_registration_doc_section_title_txt", ResourceResolver.ResourceType.STRING);
        int subTitleResId = resourceResolver.getResourceId("store_registration_outlet_section_subtitle_txt", ResourceResolver.ResourceType.STRING);
        binding.setPageSize(titleResId);
        binding.setPageIndex(subTitleResId);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled; any other request code is ignored after the super call.
        switch (requestCode) {
            case 10:
                switch (resultCode) {
                    // Result code 301 is read as a camera result carrying a JSON array string
                    // under imageItems; only its first element becomes an ImageItem, and a
                    // JSONException is logged with nothing added.
                    case 301:
                        try {
                            String delegate = data.getStringExtra("imageItems");
                            JSONArray jsonImages = new JSONArray(delegate);
                            ImageItem imageItem = new ImageItem(jsonImages.getJSONObject(0));
                            int position = presenter.addImage(imageItem);
                            photoAdapter.notifyItemInserted(position);
                        } catch (JSONException err){
                            err.printStackTrace();
                        }
                        break;
                    // Every other result code lands here, including a cancelled pick; without
                    // intent data, as ValidationUtils.hasIntentData judges, nothing is added.
                    default:
                        if (!ValidationUtils.hasIntentData(data)) {
                            return;
                        }

                        Uri selectedImage = data.getData();
                        String localImageUrl = DialogHelper.getInstance().getFilePathFromUri(getContext(), selectedImage);
                        // A picked file that DialogHelper rejects as an image shows a short
                        // snackbar and is not added.
                        if (!DialogHelper.getInstance().isValidImageFile(localImageUrl)) {
                            Snackbar.make(binding.getRoot(), R.string.pict_error_extension, Snackbar.LENGTH_SHORT).show();
                            return;
                        }

                        // The local path is what gets shown; the remote URL field holds the
                        // destination folder path for the later upload.
                        String destinyDir = presenter.buildImageFolderPath(getContext());
                        ImageItem imageItem = new ImageItem();
                        imageItem.setLocalImageUrl(localImageUrl);
                        imageItem.setRemoteImageUrl(destinyDir);
                        // addImage returns the index where the item was stored, which lets the
                        // grid animate just that insertion.
                        int position = presenter.addImage(imageItem);
                        photoAdapter.notifyItemInserted(position);
                        break;
                }
                break;
        }
    }

    @Override
    public void attach(DocumentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter's list is changed before the adapter is notified, so both agree; the range
     * change rebinds following slots, e.g. fromPosition 2 with offsetPosition 3 rebinds positions
     * 2 to 4.
     */
    @Override
    public void onSlotClicked(int fromPosition, int offsetPosition) {
        presenter.remove(fromPosition);
        photoAdapter.notifyItemRemoved(fromPosition);
        photoAdapter.notifyItemRangeChanged(fromPosition, offsetPosition);
    }

    @Override
    public void onSourceSelected(PhotoPickerAdapter.ImageSource source) {
        // Any source other than CAMERA opens the system picker over external image storage.
        if (source.equals(PhotoPickerAdapter.ImageSource.CAMERA)) {
            onCameraRequested();
        } else {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, 10);
        }
    }

    public boolean isValid() {
        return true;
    }

    /** Next follows the presenter's readiness; photos are optional. */
    @Override
    public void bind(StepperContext stepperContext) {
        ((OutletView) stepperContext).setNextEnabled(presenter.isReady());
    }

    /** This step is always part of the registration. */
    public boolean isStepComplete() {
        return true;
    }
}

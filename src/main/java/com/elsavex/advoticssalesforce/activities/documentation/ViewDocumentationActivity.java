/*
 * Read-only screen for one documentation. It shows the category name from the intent and a photo
 * grid adapter built for viewing, with an empty image list. The folder path is built from the
 * stored company, store and visit ids and the category code. The retry, pick, loading and
 * activity-result callbacks are empty, so tapping an image to open its popup is the only thing
 * that responds.
 */
package com.elsavex.advoticssalesforce.activities.documentation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Documentation;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ViewDocumentationActivity extends BaseActivity implements PhotoInputRowAdapter.PhotoInputRowListener {

    /**
     * Set only from the "documentation" extra. onCreate reads its category code afterwards, so
     * that extra has to be present.
     */
    private Documentation documentation;
    private PhotoInputRowAdapter photoAdapter;

    @Override
    public void onImageClicked(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_documentation);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.documentation);
        actionBar.setDisplayHomeAsUpEnabled(true);

        EditText categoryText = (EditText) findViewById(R.id.editText_documentationCategory);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("documentation")) {
            documentation = getIntent().getExtras().getParcelable("documentation");
            categoryText.setText(documentation.getCategoryName());
        }

        Integer companyId = AppPreferences.getInstance().getCompanyId();
        // Stored ids are always used and passed as Integer; there are no offline placeholders
        // here.
        Integer storeId = AppPreferences.getInstance().getVisiteeId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        String categoryCode = documentation.getCategoryCode();
        // Same format resource as the edit screen, filled with company, store, visit and category
        // code in that order.
        String s3Folder = AppConfig.getInstance().createStorageHelper(this).formatMessage(R.string.s3_documentation_folder_format, companyId, storeId, visitId, categoryCode);

        // The grid starts with no images; nothing from the documentation is added to this list.
        List<ImageItem> imageItems = createEmptyImageList();
        this.photoAdapter =
                new PhotoInputRowAdapter(this, R.layout.photo_input_row_big, s3Folder,
                        false, true, imageItems, this);

        RecyclerView photoRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_documentationPhotos);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(ViewDocumentationActivity.this, 2));
        photoRecyclerView.setAdapter(this.photoAdapter);
    }

    @Override
    public void onRetryRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {

    }

    @Override
    public void onPickPhotoRequested(PhotoInputRowAdapter adapter, ImageItem imageItem, int position) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private List<ImageItem> createEmptyImageList() {
        return new ArrayList<>();
    }
}

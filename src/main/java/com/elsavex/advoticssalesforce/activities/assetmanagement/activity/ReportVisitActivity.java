package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.asset.detail.ReportVisitPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Visit report of an asset ("REPORT_TEMPLATE_ID" from the asset's detail screen): the report form
 * (ReportVisitPresenter) with its questions, condition and photo. Photo questions of the form get
 * the camera's result (request code 10) through their ImageResultListener; the form's own photo
 * comes back with request code 100.
 */
public class ReportVisitActivity extends BaseActivity {

    /** A photo question waiting for the camera's result. */
    public interface ImageResultListener {
        void displayImageResult(ImageItem imageItem, Context context);

        void uploadResultingImage(ImageItem imageItem);
    }

    private ReportVisitPresenter reportForm;
    private ImageResultListener imageListener;
    private boolean openedFromAssetDetail = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportForm = new ReportVisitPresenter(this, getIntent().getIntExtra("REPORT_TEMPLATE_ID", 0));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public ReportVisitPresenter getReportForm() {
        return reportForm;
    }

    public void setImageListener(ImageResultListener imageListener) {
        this.imageListener = imageListener;
    }

    public void setOpenedFromAssetDetail(boolean openedFromAssetDetail) {
        this.openedFromAssetDetail = openedFromAssetDetail;
    }

    /**
     * Result 301 of the camera carries a JSON array of image items: the first answers the waiting
     * photo question (request code 10) or becomes the form's photo (request code 100). Any other
     * result goes to the form, which relaunches the camera when asked to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 301 || data == null || (requestCode != 10 && requestCode != 100)) {
            reportForm.handleActivityResult(requestCode);
            return;
        }
        try {
            ImageItem imageItem = new ImageItem(new JSONArray(data.getStringExtra("imageItems")).getJSONObject(0));
            if (requestCode == 100) {
                reportForm.showImagePreview(imageItem);
            } else if (imageListener != null) {
                imageListener.displayImageResult(imageItem, this);
                imageListener.uploadResultingImage(imageItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

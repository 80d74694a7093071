/*
 * Shows planogram instructions and opens the camera to take the main planogram photo, telling it
 * where to store the picture through a bucket path. Request code 103 links the camera launch to
 * onActivityResult. On result 301 or OK, the first returned image is put on the PlanogramUploader
 * singleton and NewPlanogramActivity is opened. Result 878 reopens the camera with the same
 * extras.
 */
package com.elsavex.advoticssalesforce.activities.planogram.instruksiplanogram;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ButtonBarBinding;
import app.feature.FeatureRouter;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.NewPlanogramActivity;
import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramUploader;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.io.File;

import org.json.JSONArray;

public class PlanogramInstructionActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate; the button handlers read it.
     */
    ButtonBarBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_planogram_instruction);
        setupCameraButton();
        setupNoOp();
        setupBackButton();

    }
    private void setupBackButton() {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupNoOp(){

    }

    private void setupCameraButton() {
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code 103 here must match the check in onActivityResult, or the
                // result is ignored.
                Intent intent = new FeatureRouter().getCameraIntent(PlanogramInstructionActivity.this);
                intent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                intent.putExtra("bucketPath", buildBucketPath(PlanogramInstructionActivity.this));
                // Passed as false, the same value the retry launch below uses.
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 103);
            }
        });
    }

    /**
     * Builds the storage path from preferences. For example, company 5, store 12 and visit 40 give
     * "planogram/5/12/40/main/". In offline mode the visit segment stays as the literal
     * "{{visitId}}" text, giving "planogram/5/12/{{visitId}}/main/".
     */
    private String buildBucketPath(Activity activity) {
        Integer companyId = AppPreferences.getInstance().getCompanyId();
        Integer storeId = AppPreferences.getInstance().getStore().getStoreId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        if(AppPreferences.getInstance().isOfflineMode()) {
            return String.format("planogram/%d/%d/{{visitId}}/main/", companyId, storeId);
        } else {
            return String.format("planogram/%d/%d/%d/main/", companyId, storeId, visitId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code pass through to super only.
        if(requestCode == 103) {
            if(resultCode == Activity.RESULT_OK) {
                // The extra holds a JSON array of image items as a string; only its first element
                // is used.
                String mainImage = data.getStringExtra("imageItems");
                Toast.makeText(this, mainImage, Toast.LENGTH_SHORT).show();
                try {
                    JSONArray imageArray = new JSONArray(mainImage);
                    // An empty array makes getJSONObject(0) throw; the exception is logged and no
                    // screen is opened.
                    ImageItem imageItem = new ImageItem(imageArray.getJSONObject(0));
                    BitmapFactory.decodeFile(imageItem.getLocalImageUrl());
                    Intent intent = new Intent(this, NewPlanogramActivity.class);
                    // The image is handed over through the uploader singleton, not the intent, and
                    // must be set before the next screen starts. On this path the instruction
                    // screen stays on the back stack.
                    PlanogramUploader.getInstance(this).setSelectedImage(imageItem);
                    startActivity(intent);
                } catch(Exception ex) {
                    ex.printStackTrace();
                    Logger.getInstance().logError(PlanogramInstructionActivity.class.getSimpleName(), ex.getLocalizedMessage());
                }
            } else if(resultCode == 301){
                String imageJson = data.getStringExtra("imageItems");
                try {
                    JSONArray jsonArray = new JSONArray(imageJson);
                    ImageItem mainImage = new ImageItem(jsonArray.getJSONObject(0));
                    new File(mainImage.getLocalImageUrl());

                    Intent intent = new Intent(this, NewPlanogramActivity.class);
                    PlanogramUploader.getInstance(this).setSelectedImage(mainImage);
                    startActivity(intent);
                    finish();
                }catch(Exception ex){
                    ex.printStackTrace();
                    Logger.getInstance().logError(PlanogramInstructionActivity.class.getSimpleName(), ex.getLocalizedMessage());
                }
            } else if(resultCode == 878) {
                // reopen the camera with the same settings
                Intent invalidIntent = new FeatureRouter().getCameraIntent(this);
                invalidIntent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                invalidIntent.putExtra("bucketPath", buildBucketPath((PlanogramInstructionActivity.this)));
                invalidIntent.putExtra("uploadInActivity", false);
                // Reuses request code 103, so each retry result comes back into this method; 878
                // can loop the camera until another code arrives.
                startActivityForResult(invalidIntent, 103);
            }
        }
    }
}

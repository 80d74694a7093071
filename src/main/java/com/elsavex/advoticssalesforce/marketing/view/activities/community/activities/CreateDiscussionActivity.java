/*
 * Receives results from the camera screen while a discussion is being written and passes captured
 * images to a CreateForumActivity presenter built in onCreate. A result code 301 on request 10
 * carries image JSON that becomes a new grid item. A result code 878 reopens the camera with the
 * same request code, so capture can be repeated.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.community.activities;

import android.content.Intent;
import android.os.Bundle;

import app.community.view.CreateForumActivity;
import app.feature.FeatureRouter;

import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.models.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;

public class CreateDiscussionActivity extends BaseActivity {

    private CreateForumActivity presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == 301) {
                // Only the first element of the "imageItems" array is used. An empty array or
                // malformed JSON throws JSONException, which is printed and leaves the grid
                // unchanged.
                try {
                    String imageItems = data.getStringExtra("imageItems");
                    JSONArray jsonArray = new JSONArray(imageItems);
                    ImageItem imageItem = new ImageItem(jsonArray.getJSONObject(0));
                    // addImage returns the grid index where the item was placed, and the adapter
                    // is told of that single insertion.
                    int adapterGridPosition = presenter.addImage(imageItem);
                    presenter.getAdapter().notifyItemInserted(adapterGridPosition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 878) {
                Intent intent = new FeatureRouter().getCameraIntent(CreateDiscussionActivity.this);
                intent.putExtra("requestCode", 10);
                intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                intent.putExtra("bucketPath", "");
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 10);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CreateForumActivity(this);
    }

    public interface DiscussionCallback {
        void onDiscussionPosted();
    }
}

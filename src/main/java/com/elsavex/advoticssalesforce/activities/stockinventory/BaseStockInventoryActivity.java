/*
 * Holds the image-handling logic shared by the stock inventory screens, working on an adapter that
 * each subclass assigns. An image goes one of two ways: queueImageUpload saves it as a queued
 * request linked to the active queue model, while uploadImage sends it at once through the storage
 * helper. Both decode the local file and attach the bitmap to the adapter row right away. A direct
 * upload marks the row busy first, and on success or error clears that state and inserts the image
 * with a success flag. Per-type progress listeners are cached in trackerMap, which exists only
 * once onCreate has run.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.stockinventory.f.BaseInventoryTypeAdapter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.PhotoInputRowAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseStockInventoryActivity extends BaseActivity {

    /**
     * Assigned from outside through setTracker. EditStockInventoryActivity reads it when an edited
     * image comes back.
     */
    protected InventoryImageListener tracker;
    /**
     * Holds one lazily created listener per inventory type, keyed by InventoryType equality.
     */
    protected Map<InventoryType, InventoryImageListener> trackerMap;
    /**
     * Each subclass assigns this. Every image method here dereferences it, so it must be set
     * before images are handled.
     */
    protected BaseInventoryTypeAdapter adapter;

    /**
     * Tells the caller whether the product is accepted. Edit returns false when no product
     * matches, and View always returns true.
     */
    public abstract boolean submitProduct();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.trackerMap = new HashMap<>();
    }

    /**
     * The queued body is the image's JSON. Its dependant id ties it to the queue model that
     * AppPreferences reports as active, and both callbacks only log. The bitmap is attached
     * without waiting for the queue result.
     */
    public void queueImageUpload(final InventoryType type, final ImageItem image, final int position) {
        final QueueModel queueModel = new QueueModel();
        queueModel.setQueueType("uploadStockInventoryImage");
        queueModel.setBody(image.getAsJsonObject().toString());
        queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
        AppConfig.getInstance().createRequestHandler(this)
                .addQueue(queueModel, new ResultCallback<Long>() {
                    @Override
                    public void onSuccessResponse(Long result) {
                        Logger.getInstance().logInfo(screenName, getString(R.string.text_success_sending_data));
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        Logger.getInstance().logError(screenName, getString(R.string.error_db_fail));
                    }
                });
        String imagePath = image.getLocalImageUrl();
        File imageFile = new File(imagePath);
        Logger.getInstance().logDebug("File length in Act: ", "File length: " + imageFile.length());
        // decodeFile returns null for a missing or undecodable file, and that null is what
        // attachBitmap then receives.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        adapter.attachBitmap(type, bitmap, image, position);
        adapter.notifyItemChanged(position);
    }

    public void uploadImage(final InventoryType type, final ImageItem image, final int position) {
        // Marks the row busy before the upload starts. createResetTask clears it again on both
        // success and failure.
        adapter.updateImageState(type, image, true, position);
        String imagePath = image.getLocalImageUrl();
        // The remote image URL is the object name given to the storage helper.
        String imageName = image.getRemoteImageUrl();
        String description = image.getDescription();
        File imageFile = new File(imagePath);
        Logger.getInstance().logDebug("File length in Act: ", "File length: " + imageFile.length());
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        adapter.attachBitmap(type, bitmap, image, position);
        adapter.notifyItemChanged(position);
        AppConfig.getInstance().createStorageHelper(this)
                .uploadFile(imageFile, imageName, description,
                        createUploadSuccessListener(type, image, position),
                        createUploadErrorListener(type, image, position));
    }

    public void resetInventoryType(InventoryType type) {
        adapter.markLoaded(type);
    }


    private Response.Listener<PutObjectResult> createUploadSuccessListener(final InventoryType type, final ImageItem model, final int position) {
        return new Response.Listener<PutObjectResult>() {
            @Override
            public void onResponse(PutObjectResult result) {
                // Clears the busy state first, then inserts the image marked as uploaded (true).
                // The error listener does the same but passes false.
                createResetTask(type, model, position).run();
                adapter.insertImage(type, model, true, position);
            }
        };
    }

    private Response.ErrorListener createUploadErrorListener(final InventoryType type, final ImageItem model, final int position) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                createResetTask(type, model, position).run();
                adapter.insertImage(type, model, false, position);
            }
        };
    }

    private Runnable createResetTask(final InventoryType type, final ImageItem model, final int position) {
        return new Runnable() {
            @Override
            public void run() {
                adapter.updateImageState(type, model, false, position);
            }
        };
    }


    public void setTracker(InventoryImageListener tracker) {
        this.tracker = tracker;
    }

    public InventoryImageListener getTracker() {
        return tracker;
    }

    /**
     * Creates the listener on first use, so repeated calls for an equal type return the same
     * instance. A NullPointerException follows if this runs before onCreate has built the map.
     */
    public PhotoInputRowAdapter.PhotoInputRowListener getUploadProgress(InventoryType type) {
        if (!this.trackerMap.containsKey(type)) {
            this.trackerMap.put(type, new InventoryImageListener(this, type));
        }
        return this.trackerMap.get(type);
    }
}

/*
 * Does the file work behind CameraActivity: it picks the screen title, rotates and compresses each
 * captured photo on a background task, and uploads the confirmed one. rotateAndCompress runs
 * RotateImageTask, whose onPostExecute hands the path back through onPhotoCaptured. uploadImage
 * may sync first, then uploads and calls finishWithResult with RESULT_OK. Results reach the
 * activity only through resultListener, which release clears on destroy, so callbacks that arrive
 * after release are dropped.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.AsyncTask;

import app.api.StorageService;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.ImageUtils;
import app.util.Logger;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ImageUploader {
    private StorageService uploadClient;
    private SalesforceApi apiClient;

    private CameraResultListener resultListener;


    ImageUploader(CameraResultListener resultListener, StorageService uploadClient, SalesforceApi apiClient, SharedPrefsHelper sharedPrefs) {
        this.resultListener = resultListener;

        this.uploadClient = uploadClient;
        this.apiClient = apiClient;
    }

    void release() {
        // After this, finishUpload, failUpload and the task callbacks skip the listener;
        // uploadImage must not be called, since it uses the listener without a check.
        resultListener = null;
    }

    int getTitleResId(CameraActionMode actionMode, ResourceResolver resourceResolver) {
        // Every constant except PHOTO has its own title, and PHOTO falls to the default. CHECKIN
        // is resolved by name through ResourceResolver instead of a fixed id.
        switch (actionMode) {
            case LOGIN:
                return R.string.title_login_photo;
            case LOGOUT:
                return R.string.title_logout_photo;
            case CHECKIN:
                return resourceResolver.getResourceId("store_check_in", ResourceResolver.ResourceType.STRING);
            case STORE:
                return R.string.store_photo;
            case UPLOADPAYMENT:
                return R.string.title_camera_upload_payment;
            case BILLANDINVOICE:
                return R.string.bill_and_invoice;
            case PLANOGRAM:
                return R.string.planogram;
            case CITIZENSHIP:
                return R.string.citizenship_photo;
            case ASSETMANAGEMENT:
                return R.string.asset_management_photo;
            case PROJECTTRANSACTION:
                return R.string.project_transaction_event_photo;
            default:
                return R.string.title_camera;
        }
    }

    boolean isCameraAllowed(Context context) {
        // Returns the preference read by getUseExternalCamera; CameraActivity takes true as the
        // signal to capture through captureToFile.
        return AppPreferences.getInstance().getUseExternalCamera(context);
    }

    void uploadImage(final String filePath,
                     final String bucketPath,
                     final String description,
                     boolean needSync,
                     final boolean keepCacheFile) {

        // Progress stays shown until finishUpload or failUpload hides it.
        resultListener.showProgress(true);
        final File file = new File(filePath);

        // With needSync, the upload starts only after syncData succeeds, and a sync error goes
        // straight to failUpload. Example: CameraActivity passes loginOkPending, so a caller with
        // isLoginOk true syncs first.
        if (needSync) {
            apiClient.syncData(
                    new ResultCallback<Void>() {
                        @Override
                        public void onSuccessResponse(Void result) {
                            // Success leads into finishUpload, error into failUpload.
                            uploadClient.uploadFile(file, bucketPath, description,
                                    result1 -> finishUpload(file, bucketPath, description, keepCacheFile),
                                    error -> failUpload());

                        }
                    },
                    new ErrorCallback(){
                        @Override
                        public void onErrorResponseListener() {
                            failUpload();
                        }
                    });
        } else {
            uploadClient.uploadFile(file, bucketPath, description,
                    result -> finishUpload(file, bucketPath, description, keepCacheFile),
                    error -> failUpload());
        }
    }

    private void finishUpload(File file, String bucketPath, String description, boolean keepCacheFile) {
        // A bucket path containing login-snap also records the local file path in preferences,
        // before the file may be deleted below.
        if (bucketPath.contains("login-snap")) {
            AppPreferences.getInstance().setPhotoPath(file.getAbsolutePath());
        }

        ImageItem imageItem = new ImageItem();
        imageItem.setLocalImageUrl(file.getPath());
        imageItem.setRemoteImageUrl(bucketPath);
        imageItem.setDescription(description);

        // The returned ImageItem still names the local path even when the file has been deleted
        // here.
        if (!keepCacheFile)
            file.delete();

        // Skipped after release, so an upload that finishes late gives the activity no result.
        if (resultListener != null) {
            resultListener.showProgress(false);
            resultListener.finishWithResult(Activity.RESULT_OK, imageItem);
        }
    }

    private void failUpload() {
        // Failure only hides progress; the confirmation screen stays, so the user can confirm
        // again.
        if (resultListener != null) {
            resultListener.showProgress(false);
        }
    }

    void rotateAndCompress(String filePath, int maxFileSize) {
        // Each call starts a new task, and its result returns on the main thread through
        // onPostExecute.
        new RotateImageTask(maxFileSize).execute(filePath);
    }

    private class RotateImageTask extends AsyncTask<String, Void, String> {
        /**
         * The initial 60 is always replaced by the constructor argument.
         */
        private int maxFileSize = 60;

        RotateImageTask(int fileSize) {
            this.maxFileSize = fileSize;
        }

        @Override
        protected String doInBackground(String... images) {
            final String fullPath = images[0];
            try {
                File file = new File(fullPath);
                Logger.getInstance().logDebug("File before rotation: ", "File length: " + file.length());
                Bitmap bitmap = ImageUtils.getInstance().loadBitmap(file);

                ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                // A missing tag counts as normal. Only the three rotation values turn the bitmap;
                // flipped or normal values leave it as loaded.
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = ImageUtils.getInstance().rotateBitmap(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = ImageUtils.getInstance().rotateBitmap(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = ImageUtils.getInstance().rotateBitmap(bitmap, 270);
                        break;
                }

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The rotated bitmap overwrites the original file at full JPEG quality before size
                // compression; a write failure is printed, and compression still runs on the file
                // as it stands.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(stream.toByteArray());
                    fos.flush();
                    fos.close();
                } catch (IOException ioex) {
                    ioex.printStackTrace();
                }

                // A configured minimum photo size takes precedence over the file size limit
                Integer sizeMin = AppPreferences.getInstance().getPhotoSizeMin();
                if (sizeMin > 0) {
                    // compressFileToLimit works from the file on disk, while compressBitmap also
                    // receives the rotated bitmap.
                    ImageUtils.getInstance().compressFileToLimit(file, sizeMin);
                } else {
                    ImageUtils.getInstance().compressBitmap(file, maxFileSize, bitmap);
                }

                Logger.getInstance().logDebug("File after rotation: ", "File length: " + file.length());
            } catch (Exception e) {
                // Any failure is swallowed and the same path is still returned, so the activity
                // shows whatever the file holds.
                e.printStackTrace();
            }
            return fullPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (resultListener != null) {
                resultListener.showProgress(true);
            }
        }

        @Override
        protected void onPostExecute(String fullPath) {
            super.onPostExecute(fullPath);

            if (resultListener != null) {
                resultListener.showProgress(false);
                // Shows the confirmation through onPhotoCaptured on the main thread; the call is
                // dropped if the listener was released in the meantime.
                resultListener.onPhotoCaptured(fullPath);
            }
        }
    }
}

package com.elsavex.advoticssalesforce.base.feature.camera;

import com.elsavex.advoticssalesforce.models.ImageItem;

/**
 * Implemented by CameraActivity. ImageUploader reports progress, the processed photo and the final
 * result through it.
 */
interface CameraResultListener {
    void showProgress(boolean show);

    void onPhotoCaptured(String filePath);

    void finishWithResult(int result, ImageItem imageItem);
}

/*
 * Declares file storage calls using AWS S3 SDK result types: uploads report a PutObjectResult or
 * an ImageItem and listings an ObjectListing, each through a Volley listener pair, while
 * formatMessage returns a String directly from a message id and varargs.
 */
package app.api;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.PutObjectResult;

import java.io.File;

import com.android.volley.Response;

public interface StorageService {
    String formatMessage(int messageId, Object... args);

    void uploadFile(File f, String bucket, String key, Response.Listener<PutObjectResult> responseListener,
                    Response.ErrorListener errorListener);

    void uploadImage(String prefix, Response.Listener<ImageItem> responseListener,
                     Response.ErrorListener errorListener);

    void listObjects(String objectName, Response.Listener<ObjectListing> responseListener,
                     Response.ErrorListener errorListener);
}

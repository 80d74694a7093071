/*
 * Sends a new planogram for the current store, then uploads or queues its images, and reports the
 * outcome through LiveData. One shared instance holds the image list, the planogram rows, the
 * selected image and a status code that the view model observes. Online, sendPlanogram posts the
 * data, uploadFirstImage uploads the selected image, and uploadImageAt walks the image list.
 * Offline, submitPlanogram posts through the feature handler, and the queue methods store each
 * image as a queue entry tied to the active queue model. Each step of these chains starts only
 * from the previous step's callback, so uploads and queue inserts run one after another.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanogramUploader {
  /**
   * Shared instance. Only the Context passed on the first getInstance call is kept.
   */
  private static PlanogramUploader instance;
  private Context context;
  private MutableLiveData<List<ImageItem>> imageItems;
  private MutableLiveData<List<Typed>> planogramItems;
  private MutableLiveData<Integer> statusCode;
  private ImageItem selectedImage;

  private PlanogramUploader(Context context) {
    this.context = context;
    this.imageItems = new MutableLiveData<>();
    this.planogramItems = new MutableLiveData<>();
    this.statusCode = new MutableLiveData<>();
  }

  /**
   * Replaces the whole list with a single new ImageItem, which drops any images added earlier.
   */
  private void initImages() {
    List<ImageItem> listImages = new ArrayList<>();
    listImages.add(new ImageItem());
    imageItems.setValue(listImages);
  }

  public void resetStatus() {
    // Posts -1, a value that none of the submission paths in this class post.
    statusCode.setValue(-1);
  }

  /**
   * Creates the instance on the first call only. Later calls return the same object and ignore the
   * Context they pass.
   */
  public static PlanogramUploader getInstance(Context context) {
    if (instance == null) {
      instance = new PlanogramUploader(context);
    }
    return instance;
  }

  /**
   * Queue path used in offline mode. On success the selected image and then the list are queued.
   * Failures post 1000 to statusCode.
   */
  public void submitPlanogram(String data) {
    AppConfig.getInstance()
        .createFeatureHandler(context)
        .postCreatePlanogram(
            AppPreferences.getInstance().getStore().getStoreId(),
            data,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(JSONObject response) {
                queueImageUpload(selectedImage);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                statusCode.setValue(1000);
              }
            });
  }

  /**
   * Sends a second record of the same submission, stamped with today's date in yyyy-MM-dd format.
   * Both callbacks are empty, so the result of this request never reaches statusCode.
   */
  public void saveSubmittedPlanogram(String data) {
    SalesforceApi api = AppConfig.getInstance().createRequestHandler(context);
    SubmittedPlanogram planogram = new SubmittedPlanogram();
    planogram.setStoreId(AppPreferences.getInstance().getStore().getStoreId());
    planogram.setPlanogram_data(data);
    planogram.setCreated_at(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    api.submitPlanogram(
        planogram,
        new ResultCallback<Void>() {
          @Override
          public void onSuccessResponse(Void result) {}
        },
        new ErrorCallback() {
          @Override
          public void onErrorResponseListener() {}
        });
  }

  /**
   * Each call resets the list to one placeholder item through initImages, so callers always start
   * from a single entry.
   */
  public MutableLiveData<List<ImageItem>> getImages() {
    initImages();
    return imageItems;
  }

  public void submitData(String data) {

    // Offline, 200 is posted right after the request starts, before the feature handler answers. A
    // later failure replaces it with 1000.
    if (AppPreferences.getInstance().isOfflineMode()) {
      submitPlanogram(data);
      statusCode.setValue(200);
    } else {
      sendPlanogram(data);
    }
  }

  public void addImage(ImageItem item) {
    // Requires getImages to have run first; until then the LiveData value is null. New images go
    // to the front, so the placeholder moves toward the end.
    List<ImageItem> images = imageItems.getValue();
    images.add(0, item);
    imageItems.setValue(images);
  }

  // Uploads the image at the given index, then continues with the next one
  public void uploadImageAt(final List<ImageItem> images, final Integer index) {
    // The next index starts only from this upload's callback, so uploads never overlap. A failure
    // is logged and the chain still moves on. For example, with three images, index 0 finishes and
    // calls index 1, which then calls index 2.
    ImageItem image = images.get(index);
    String remoteImagePath = image.getRemoteImageUrl();
    String remoteImageName = image.getDescription();
    String localImagePath = image.getLocalImageUrl();

    // An item with no local file ends the chain here, so no later item in the list is uploaded.
    if (localImagePath == null) {
      return;
    }
    // The remote key is remoteImagePath followed directly by the file name, with no separator
    // added.
    File file = new File(localImagePath);
    AppConfig.getInstance()
        .createStorageHelper(context)
        .uploadFile(
            file,
            remoteImagePath + file.getName(),
            remoteImageName,
            new Response.Listener<PutObjectResult>() {
              @Override
              public void onResponse(PutObjectResult response) {
                uploadImageAt(images, index + 1);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                Logger.getInstance()
                    .logError(
                        PlanogramUploader.class.getCanonicalName(),
                        "Planogram image upload failed: " + error);
                uploadImageAt(images, index + 1);
              }
            });
  }

  /**
   * Like getImages, each call replaces the rows with one new PlanogramEntry.
   */
  public MutableLiveData<List<Typed>> getPlanogramItems() {
    List<Typed> listPlanogram = new ArrayList<>();
    listPlanogram.add(new PlanogramEntry());
    planogramItems.setValue(listPlanogram);
    return planogramItems;
  }

  /**
   * Starts uploadImageAt at index 0 after this upload, whether it succeeded or failed. The list is
   * read inside the callback, so images added in the meantime are included.
   */
  public void uploadFirstImage(ImageItem image) {
    String remoteImagePath = image.getRemoteImageUrl();
    String remoteImageName = image.getDescription();
    String localImagePath = image.getLocalImageUrl();

    if (localImagePath == null) {
      return;
    }
    File file = new File(localImagePath);
    AppConfig.getInstance()
        .createStorageHelper(context)
        .uploadFile(
            file,
            remoteImagePath + file.getName(),
            remoteImageName,
            new Response.Listener<PutObjectResult>() {
              @Override
              public void onResponse(PutObjectResult response) {
                uploadImageAt(imageItems.getValue(), 0);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                Logger.getInstance()
                    .logError(
                        PlanogramUploader.class.getCanonicalName(),
                        "Planogram image upload failed: " + error);
                uploadImageAt(imageItems.getValue(), 0);
              }
            });
  }

  /**
   * Must be set before submitData. Both submit paths read selectedImage inside their success
   * callbacks.
   */
  public void setSelectedImage(ImageItem image) {
    selectedImage = image;
  }

  public void queueImageUpload(final ImageItem image) {
    final QueueModel queueModel = new QueueModel();
    // Same entry shape that queueImagesFrom builds. The dependant id ties it to the active queue
    // model, which must already exist in preferences.
    queueModel.setQueueType("uploadPlanogramImage");
    queueModel.setBody(image.getAsJsonObject().toString());
    queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

    AppConfig.getInstance()
        .createRequestHandler(context)
        .addQueue(
            queueModel,
            new ResultCallback<Long>() {
              @Override
              public void onSuccessResponse(Long newRowId) {
                // After the selected image is stored, the whole list is queued from index 0. If
                // the insert fails, the error is only logged and the list is never queued.
                queueModel.setId(newRowId);
                queueImagesFrom(PlanogramUploader.this.imageItems.getValue(), 0);
              }
            },
            new ErrorCallback() {
              @Override
              public void onErrorResponseListener() {
                Logger.getInstance()
                    .logError(
                        getClass().getCanonicalName(),
                        context.getString(R.string.error_db_checkin_photo_queue));
              }
            });
  }

  public MutableLiveData<Integer> getStatusCode() {
    return statusCode;
  }

  public void sendPlanogram(String data) {
    Context ctx = this.context;
    AppConfig.getInstance()
        .createDialogHandler(ctx)
        .postCreatePlanogram(
            AppPreferences.getInstance().getStore().getStoreId(),
            data,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(JSONObject response) {
                // The image upload starts before the status is read, and it runs whatever code the
                // body carries.
                uploadFirstImage(selectedImage);
                try {
                  // If statusCode is missing or not an integer, the catch block posts 1000
                  // instead.
                  statusCode.setValue(response.getInt("statusCode"));
                } catch (JSONException e) {
                  e.printStackTrace();
                  statusCode.setValue(1000);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                // The error message is parsed as a JSON body. For example, {"statusCode":400}
                // posts 400, while a null or non-JSON message posts 1000.
                String message = error.getMessage();
                if (message == null) {
                  statusCode.setValue(1000);
                  return;
                }
                try {
                  JSONObject responseBody = new JSONObject(message);
                  statusCode.setValue(responseBody.getInt("statusCode"));
                } catch (JSONException e) {
                  e.printStackTrace();
                  statusCode.setValue(1000);
                }
              }
            });
  }

  // Queues the images one by one, starting at the given index
  public void queueImagesFrom(final List<ImageItem> images, final Integer index) {

    // Ends the chain once index reaches the size. With two images, the call with index 2 returns.
    if (index == images.size()) {
      return;
    }

    final ImageItem image = images.get(index);

    // An item with no local file ends the chain, and every later item stays unqueued.
    if (image.getLocalImageUrl() == null) {
      return;
    }

    final QueueModel queueModel = new QueueModel();
    queueModel.setQueueType("uploadPlanogramImage");
    queueModel.setBody(image.getAsJsonObject().toString());
    queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

    AppConfig.getInstance()
        .createRequestHandler(context)
        .addQueue(
            queueModel,
            new ResultCallback<Long>() {
              @Override
              public void onSuccessResponse(Long newRowId) {
                // The next insert starts only after this row id comes back, which keeps the queue
                // entries in list order.
                queueModel.setId(newRowId);
                queueImagesFrom(images, index + 1);
              }
            },
            new ErrorCallback() {
              @Override
              public void onErrorResponseListener() {
                // A failed insert is logged and ends the chain, so the remaining images are not
                // queued.
                Logger.getInstance()
                    .logError(
                        getClass().getCanonicalName(),
                        context.getString(R.string.error_db_checkin_photo_queue));
              }
            });
  }

  public ImageItem getSelectedImage() {
    return selectedImage;
  }
}

/*
 * Loads a survey form and sends its answers and images through network services, reporting through
 * three LiveData objects: the form, upload success and errors. Loading uses a sync task when
 * armUrlEnabled is set and the dialog handler service otherwise; both decode the reply through
 * SurveyDetailResponse. Submitting first reads the last location, posts the answers, and only
 * after a successful response uploads the images one at a time, either queued in offline mode or
 * sent to storage, posting true after the last. Each failure along the way posts to errorData and
 * stops the chain. The context is the BaseActivity given to the constructor, which submitSurvey
 * casts back to Activity.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import app.api.SalesApi;
import app.api.response.SurveyDetailResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.LocationManager2;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form.model.SurveyForm;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailRepository {
    private Context context;
    private MutableLiveData<VolleyError> errorData;
    /**
     * Built by createFeatureHandler and used only for the submit path when armUrlEnabled is off.
     */
    private SalesApi queueService;
    /**
     * Built by createDialogHandler and used only by fetchSurvey.
     */
    private SalesApi remoteService;
    private MutableLiveData<SurveyForm> surveyData;
    private MutableLiveData<Boolean> uploadSucceeded;

    /**
     * All LiveData objects are created once here and returned by every later load or submit, so
     * observers registered once keep getting later results.
     */
    public SurveyDetailRepository(BaseActivity baseActivity) {
        this.remoteService = AppConfig.getInstance().createDialogHandler(baseActivity);
        this.queueService = AppConfig.getInstance().createFeatureHandler(baseActivity);
        this.context = baseActivity;
        this.surveyData = new MutableLiveData<>();
        this.uploadSucceeded = new MutableLiveData<>();
        this.errorData = new MutableLiveData<>();
    }

    /**
     * ErrorCallback gives no error object, so a fixed message is wrapped for observers.
     */
    private ErrorCallback createEmptyErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                SurveyDetailRepository.this.errorData.postValue(new VolleyError("Queue insert failed"));
            }
        };
    }

    private Response.ErrorListener createVolleyErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Submit failures reach errorData through this listener. Image upload failures are
                // posted by their own callbacks.
                SurveyDetailRepository.this.errorData.postValue(volleyError);
            }
        };
    }

    /**
     * The result arrives later through surveyData. A response that fails to parse is posted to
     * errorData as a VolleyError wrapping the JSONException.
     */
    public void fetchSurvey(Integer surveyId) {
        this.remoteService.getSurveyContent(surveyId, true, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    SurveyDetailResponse surveyDetailResponse = new SurveyDetailResponse(response);
                    SurveyDetailRepository.this.surveyData.postValue(surveyDetailResponse.getDetail());
                } catch (JSONException e) {
                    e.printStackTrace();
                    SurveyDetailRepository.this.errorData.postValue(new VolleyError(e));
                }
            }
        }, new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                SurveyDetailRepository.this.errorData.postValue(volleyError);
            }
        });
    }

    public MutableLiveData<Boolean> getUploadSucceeded() {
        return this.uploadSucceeded;
    }

    /**
     * Returns surveyData at once, before any value is posted; calling it again reuses the same
     * LiveData and overwrites its value.
     */
    public MutableLiveData<SurveyForm> loadSurvey(Integer surveyId) {
        if (app.AppConfig.armUrlEnabled) {
            AppConfig.getInstance().createFallbackSyncTask().getSurveyDetail(surveyId, new VolleyResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        SurveyDetailRepository.this.surveyData.postValue(new SurveyDetailResponse(response).getDetail());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SurveyDetailRepository.this.errorData.postValue(new VolleyError(e));
                    }
                }
            }, new AbstractQueueCallback() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    SurveyDetailRepository.this.errorData.postValue(volleyError);
                }
            });
        } else {
            fetchSurvey(surveyId);
        }
        return this.surveyData;
    }

    public void submitSurvey(final Integer surveyId, final JSONArray answers, final List<ImageItem> images) {
        // User id and timestamp are captured before the location lookup, so the timestamp marks
        // the moment of submit and not when the location came back.
        final String userId = String.valueOf(AppPreferences.getInstance().getUserId());
        final Long timestamp = Long.valueOf(System.currentTimeMillis());
        LocationManager2.getInstance().getLastLocation((Activity) this.context, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                // A null location (no cached fix) sends null coordinates.
                Double longitude = location != null ? Double.valueOf(location.getLongitude()) : null;
                Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                // The sync task path sends coordinates and "AVT"; the queue path sends user id,
                // timestamp and visit id and no coordinates. Both attach the same kind of upload
                // callback and error listener.
                if (app.AppConfig.armUrlEnabled) {
                    AppConfig.getInstance().createFallbackSyncTask().postSurveyAnswers(surveyId, latitude, longitude, "AVT", answers, SurveyDetailRepository.this.createUploadCallback(images), SurveyDetailRepository.this.createVolleyErrorListener());
                } else {
                    SurveyDetailRepository.this.queueService.postSurveyAnswers(userId, timestamp, surveyId, AppPreferences.getInstance().getVisitId(), answers, SurveyDetailRepository.this.createUploadCallback(images), SurveyDetailRepository.this.createVolleyErrorListener());
                }
            }

            @Override
            public void onLocationUnavailable() {
                SurveyDetailRepository.this.errorData.postValue(new VolleyError("Location unavailable"));
            }
        });
    }

    /**
     * Image uploads begin only after the answer post succeeds, always starting at index 0.
     */
    private VolleyResponseCallback<JSONObject> createUploadCallback(final List<ImageItem> images) {
        return new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                SurveyDetailRepository.this.uploadImagesFrom(images, 0);
            }
        };
    }

    public MutableLiveData<VolleyError> getErrorData() {
        return this.errorData;
    }

    // Uploads the images one after another and reports success once the last one is done.
    private void uploadImagesFrom(List<ImageItem> images, int i) {
        // An empty list posts true right away. With three images, indices 0, 1 and 2 are handled
        // in turn, then i reaches 3 and true is posted.
        if (i == images.size()) {
            this.uploadSucceeded.postValue(Boolean.valueOf(true));
        } else {
            uploadImage(images.get(i), images, i);
        }
    }

    private void uploadImage(ImageItem imageItem, List<ImageItem> images, int i) {
        // An image with no remote path is skipped but still moves the index on, so the chain still
        // reaches the end.
        if (imageItem.getRemoteImageUrl() == null) {
            uploadImagesFrom(images, i + 1);
        } else if (AppPreferences.getInstance().isOfflineMode()) {
            queueImageUpload(imageItem, imageItem.getRemoteImageUrl(), images, i);
        } else {
            // The local path must be set, since the File constructor throws on a null path.
            uploadFileToS3(new File(imageItem.getLocalImageUrl()), imageItem, imageItem.getRemoteImageUrl(), imageItem.getDescription(), images, i);
        }
    }

    private void queueImageUpload(ImageItem imageItem, final String remoteImageUrl, final List<ImageItem> images, final int i) {
        imageItem.setRemoteImageUrl(remoteImageUrl);
        QueueModel queueModel = new QueueModel();
        queueModel.setQueueType("uploadSurveyImage");
        // The queued body is the image's own JSON, so the later queue run has its remote path,
        // local path and description.
        queueModel.setBody(imageItem.getAsJsonObject().toString());
        // The queued upload is tied to the currently active queue model, so offline mode needs one
        // to exist when this runs.
        queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
        AppConfig.getInstance().createRequestHandler(this.context).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long l) {
                Logger.getInstance().logInfo(getClass().getCanonicalName(), SurveyDetailRepository.this.context.getString(R.string.success_db_query));
                // The next image starts only after the insert succeeds. On failure the chain stops
                // and an error is posted.
                SurveyDetailRepository.this.uploadImagesFrom(images, i + 1);
            }
        }, createEmptyErrorListener());
    }

    private void uploadFileToS3(File file, ImageItem imageItem, final String remoteImageUrl, String description, final List<ImageItem> images, final int i) {
        // Upload failure logs and posts the error, so the chain stops without reporting success.
        AppConfig.getInstance().createStorageHelper(this.context).uploadFile(file, remoteImageUrl, description, result -> uploadImagesFrom(images, i + 1), volleyError -> {
            Logger.getInstance().logError(SurveyDetailRepository.class.getCanonicalName(), "Upload photo failed at " + remoteImageUrl);
            Logger.getInstance().logError(SurveyDetailRepository.class.getCanonicalName(), volleyError.getLocalizedMessage());
            errorData.postValue(volleyError);
        });
    }
}

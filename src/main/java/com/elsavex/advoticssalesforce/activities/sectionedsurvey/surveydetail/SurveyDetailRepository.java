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

/**
 * Loads a survey and submits its answers. Results are delivered through three observable fields
 * that the view model exposes unchanged.
 */
public class SurveyDetailRepository {
    private Context context;
    private MutableLiveData<VolleyError> errorData;
    private SalesApi queueService;
    private SalesApi remoteService;
    private MutableLiveData<SurveyForm> surveyData;
    private MutableLiveData<Boolean> uploadSucceeded;

    public SurveyDetailRepository(BaseActivity baseActivity) {
        // Reads go through remoteService. Non-ARM answer posts go through queueService.
        this.remoteService = AppConfig.getInstance().createDialogHandler(baseActivity);
        this.queueService = AppConfig.getInstance().createFeatureHandler(baseActivity);
        this.context = baseActivity;
        this.surveyData = new MutableLiveData<>();
        this.uploadSucceeded = new MutableLiveData<>();
        this.errorData = new MutableLiveData<>();
    }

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

    public void fetchSurvey(Integer num) {
        this.remoteService.getSurveyContent(num, true, new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                try {
                    SurveyDetailResponse surveyDetailResponse = new SurveyDetailResponse(jSONObject);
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
     * Always returns the same surveyData instance. The form is set on it later, when the response
     * arrives.
     */
    public MutableLiveData<SurveyForm> loadSurvey(Integer num) {
        if (app.AppConfig.armUrlEnabled) {
            AppConfig.getInstance().createFallbackSyncTask().getSurveyDetail(num, new VolleyResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jSONObject) {
                    try {
                        SurveyDetailRepository.this.surveyData.postValue(new SurveyDetailResponse(jSONObject).getDetail());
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
            fetchSurvey(num);
        }
        return this.surveyData;
    }

    public void submitSurvey(final Integer num, final JSONArray jSONArray, final List<ImageItem> list) {
        // User id and time are fixed at submit, not when the location callback fires.
        final String userId = String.valueOf(AppPreferences.getInstance().getUserId());
        final Long timestamp = Long.valueOf(System.currentTimeMillis());
        // The cast holds because the constructor only accepts a BaseActivity.
        LocationManager2.getInstance().getLastLocation((Activity) this.context, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationReceived(Location location) {
                // A null location (no cached fix) sends null coordinates.
                Double longitude = location != null ? Double.valueOf(location.getLongitude()) : null;
                Double latitude = location != null ? Double.valueOf(location.getLatitude()) : null;
                if (app.AppConfig.armUrlEnabled) {
                    // The ARM call sends coordinates and "AVT" but no user id, timestamp or visit
                    // id.
                    AppConfig.getInstance().createFallbackSyncTask().postSurveyAnswers(num, latitude, longitude, "AVT", jSONArray, SurveyDetailRepository.this.createUploadCallback(list), SurveyDetailRepository.this.createVolleyErrorListener());
                } else {
                    SurveyDetailRepository.this.queueService.postSurveyAnswers(userId, timestamp, num, AppPreferences.getInstance().getVisitId(), jSONArray, SurveyDetailRepository.this.createUploadCallback(list), SurveyDetailRepository.this.createVolleyErrorListener());
                }
            }

            @Override
            public void onLocationUnavailable() {
                SurveyDetailRepository.this.errorData.postValue(new VolleyError("Location unavailable"));
            }
        });
    }

    private VolleyResponseCallback<JSONObject> createUploadCallback(final List<ImageItem> list) {
        return new VolleyResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                // Images start uploading, from index 0, only after the answers were accepted.
                SurveyDetailRepository.this.uploadImagesFrom(list, 0);
            }
        };
    }

    public MutableLiveData<VolleyError> getErrorData() {
        return this.errorData;
    }

    // Uploads the images one after another and reports success once the last one is done.
    private void uploadImagesFrom(List<ImageItem> list, int i) {
        // An empty list reports success at once.
        if (i == list.size()) {
            this.uploadSucceeded.postValue(Boolean.valueOf(true));
        } else {
            uploadImage(list.get(i), list, i);
        }
    }

    private void uploadImage(ImageItem imageItem, List<ImageItem> list, int i) {
        // Images without a remote path are skipped.
        if (imageItem.getRemoteImageUrl() == null) {
            uploadImagesFrom(list, i + 1);
        } else if (AppPreferences.getInstance().isOfflineMode()) {
            queueImageUpload(imageItem, imageItem.getRemoteImageUrl(), list, i);
        } else {
            uploadFileToS3(new File(imageItem.getLocalImageUrl()), imageItem, imageItem.getRemoteImageUrl(), imageItem.getDescription(), list, i);
        }
    }

    private void queueImageUpload(ImageItem imageItem, final String str, final List<ImageItem> list, final int i) {
        imageItem.setRemoteImageUrl(str);
        QueueModel queueModel = new QueueModel();
        queueModel.setQueueType("uploadSurveyImage");
        queueModel.setBody(imageItem.getAsJsonObject().toString());
        // Links the queued image to the active queue entry, which must exist at this point.
        queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
        AppConfig.getInstance().createRequestHandler(this.context).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long l) {
                Logger.getInstance().logInfo(getClass().getCanonicalName(), SurveyDetailRepository.this.context.getString(R.string.success_db_query));
                // The next image starts only after the insert succeeds. On failure the chain stops
                // and an error is posted.
                SurveyDetailRepository.this.uploadImagesFrom(list, i + 1);
            }
        }, createEmptyErrorListener());
    }

    private void uploadFileToS3(File file, ImageItem imageItem, final String str, String str2, final List<ImageItem> list, final int i) {
        // Upload failure logs and posts the error, so the chain stops without reporting success.
        AppConfig.getInstance().createStorageHelper(this.context).uploadFile(file, str, str2, result -> uploadImagesFrom(list, i + 1), volleyError -> {
            Logger.getInstance().logError(SurveyDetailRepository.class.getCanonicalName(), "Upload photo failed at " + str);
            Logger.getInstance().logError(SurveyDetailRepository.class.getCanonicalName(), volleyError.getLocalizedMessage());
            errorData.postValue(volleyError);
        });
    }
}

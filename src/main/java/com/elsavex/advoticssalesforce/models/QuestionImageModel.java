/*
 * Shows one image question and drives its capture and upload. A tap registers the model with the
 * hosting FieldReportActivity or ReportVisitActivity, builds a storage path for the photo and
 * starts the camera activity. The host then calls displayImageResult and uploadResultingImage. The
 * latter promotes the pending path to the answer, then either queues an offline upload job or
 * uploads the file at once. getView must run first: it sets the context, the progress bar, the
 * retry layout and the image view that later callbacks use.
 */
package com.elsavex.advoticssalesforce.models;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.feature.FeatureRouter;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.Logger;
import app.util.DateFormatter;
import app.util.ImageUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.FieldReportActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ReportVisitActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the listener interface of both host activities, so either host can hand the camera
 * result back to the question instance that started the capture.
 */
public class QuestionImageModel extends QuestionModel implements FieldReportActivity.ImageResultListener, ReportVisitActivity.ImageResultListener {
    private ImageView imageViewTakePicture;
    /**
     * The path reported as this question's answer; stays null until uploadResultingImage runs.
     */
    private String answerPath;
    /**
     * Path built for the capture in progress, kept apart from answerPath so a tap that never
     * returns an image leaves the previous answer in place.
     */
    private String pendingAnswerPath;
    private ProgressBar progressBarLoading;
    private RelativeLayout relativeLayoutRefresh;
    private static final String FIELD_REPORT_PATH = "field-report/";

    /**
     * Set by the Context constructor or by getView, and read to decide which host route to take.
     */
    private Context context;

    /**
     * The Builder route leaves context null; getView fills it in from the parent before any click
     * can reach the listener.
     */
    public QuestionImageModel(Builder builder) {
        super(builder);
    }
    public QuestionImageModel (Context context) {
      super();
      this.context = context;

    }

    /**
     * The view argument is only the anchor for the Snackbar; the listener ignores the clicked view
     * it receives.
     */
    private View.OnClickListener getOnPictureTakenListener(View view) {
        return imageView -> {
            // Hides the retry layout, so a tap on it after a failed upload starts a fresh capture.
            relativeLayoutRefresh.setVisibility(View.GONE);
           if(context instanceof FieldReportActivity) {
               FieldReportActivity activity = (FieldReportActivity) context;
               // The host holds a single listener, so the question tapped most recently receives
               // the next image result.
               activity.setImageListener(QuestionImageModel.this);
               FeatureRouter router = new FeatureRouter();
               Intent intent = router.getCameraIntent(activity);
               Date date = new Date();
               String month = DateFormatter.getInstance().formatMonth(date);
               String dayOfMonth = DateFormatter.getInstance().formatDayOfMonth(date);
               String visitIdStr = String.valueOf(AppPreferences.getInstance().getVisitId());
               // In offline mode the literal "{{visitId}}" goes into the path in place of the
               // visit id from preferences.
               String visitIdPath = AppPreferences.getInstance().isOfflineMode() ? "{{visitId}}": visitIdStr;
               String timestamp = DateFormatter.getInstance().formatCompactTimestamp(date);
               // pendingAnswerPath is reassigned on every tap, before the camera returns.
               // answerPath takes it over only when an image result arrives.
               pendingAnswerPath = context.getResources().getString(R.string.s3_question_image_path, month, dayOfMonth, visitIdPath, timestamp);
               // The same value 10 is put in the extras and passed to startActivityForResult.
               intent.putExtra("requestCode", 10);
               intent.putExtra("bucketPath", pendingAnswerPath);
               intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
               // The camera is told not to upload; this class uploads the image in
               // uploadResultingImage.
               intent.putExtra("uploadInActivity", false);
               activity.startActivityForResult(intent, 10);
           }
           else if(context instanceof ReportVisitActivity){
               ReportVisitActivity activity = (ReportVisitActivity) context;
               activity.setImageListener(QuestionImageModel.this);

               FeatureRouter router = new FeatureRouter();
               Intent intent = router.getCameraIntent(activity);
               Date date = new Date();
               String month = DateFormatter.getInstance().formatMonth(date);
               String dayOfMonth = DateFormatter.getInstance().formatDayOfMonth(date);
               String visitIdStr = String.valueOf(AppPreferences.getInstance().getVisitId());
               String visitIdPath = AppPreferences.getInstance().isOfflineMode() ? "{{visitId}}": visitIdStr;
               String timestamp = DateFormatter.getInstance().formatCompactTimestamp(date);
               pendingAnswerPath = context.getResources().getString(R.string.s3_report_visit_question_image_path, month, dayOfMonth, visitIdPath, timestamp);
               intent.putExtra("requestCode", 10);
               intent.putExtra("bucketPath", pendingAnswerPath);
               intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
               intent.putExtra("uploadInActivity", false);
               activity.startActivityForResult(intent, 10);

           }
           else {
               Snackbar.make(view, R.string.error_not_attached, Snackbar.LENGTH_SHORT).show();
           }
        };
    }

    /**
     * Both hosts come through here in offline mode, so the queued URL always carries the
     * FIELD_REPORT_PATH prefix.
     */
    private void uploadImageOffline(ImageItem imageItem) {
        // Uses answerPath, which uploadResultingImage has just set from pendingAnswerPath.
        imageItem.setRemoteImageUrl(FIELD_REPORT_PATH + this.answerPath);

        QueueModel queueModel = new QueueModel();
        // Ties the new job to the id of the active queue model in preferences.
        queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());
        queueModel.setQueueType("uploadFieldReportImage");
        // The queued body is the image item's JSON, which includes the remote URL set above.
        queueModel.setBody(imageItem.getAsJsonObject().toString());

        AppConfig.getInstance().createRequestHandler(context).addQueue(queueModel, new ResultCallback<Long>() {
            @Override
            public void onSuccessResponse(Long _id) {
                // Inside the anonymous callbacks, this.getClass() is the callback class, so that
                // class name is the log tag.
                Logger.getInstance().logInfo(this.getClass().getCanonicalName(), context.getString(R.string.success_db_query));
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                Logger.getInstance().logError(this.getClass().getCanonicalName(), context.getString(R.string.error_db_query));
            }
        });
    }

    /**
     * Unlike the offline route, the remote name comes from the image item and not from answerPath.
     */
    private void uploadImageOnline(ImageItem imageItem) {
        String urlLocal = imageItem.getLocalImageUrl();
        if(context instanceof FieldReportActivity) {

            // For example, a remote URL of "a/b.jpg" is uploaded as "field-report/a/b.jpg".
            String remoteName = FIELD_REPORT_PATH + imageItem.getRemoteImageUrl();
            String description = imageItem.getDescription();
            File fileToUpload = new File(urlLocal);

            // Shown before the call; each callback hides it again.
            progressBarLoading.setVisibility(View.VISIBLE);
            AppConfig.getInstance().createStorageHelper(context).uploadFile(fileToUpload, remoteName, description, new Response.Listener<PutObjectResult>() {
                @Override
                public void onResponse(PutObjectResult response) {
                    progressBarLoading.setVisibility(View.GONE);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressBarLoading.setVisibility(View.GONE);
                    // Shows the retry layout, whose click listener starts a new capture.
                    relativeLayoutRefresh.setVisibility(View.VISIBLE);
                }
            });
        }
        else if(context instanceof ReportVisitActivity) {

            // No FIELD_REPORT_PATH prefix and no progress on this route. A failure is logged and
            // shows the retry layout, as on the FieldReportActivity route.
            String remoteName = imageItem.getRemoteImageUrl();
            String description = imageItem.getDescription();
            File fileToUpload = new File(urlLocal);

            AppConfig.getInstance().createStorageHelper(context).uploadFile(fileToUpload, remoteName, description, new Response.Listener<PutObjectResult>() {
                @Override
                public void onResponse(PutObjectResult response) {
                    Logger.getInstance().logInfo(this.getClass().getCanonicalName(), response.toString());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Logger.getInstance().logError(this.getClass().getCanonicalName(), error.getMessage());
                    relativeLayoutRefresh.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    @Override
    public void displayImageResult(ImageItem imageItem, Context context) {
        if(imageViewTakePicture != null) {
            ImageUtils.getInstance().loadImageWithOrientation(imageViewTakePicture, imageItem.getLocalImageUrl(), false);
        }
        else if (context instanceof ReportVisitActivity) {
            imageViewTakePicture = ((ReportVisitActivity) context).getReportForm().getBinding().logoImage;
            ImageUtils.getInstance().loadImageWithOrientation(imageViewTakePicture, imageItem.getLocalImageUrl(), false);
        }
    }

    /**
     * Always exactly one value with sequence 1. The answer is null until an image result has
     * arrived.
     */
    @Override
    public List<ResponseValue> getResponseValues() {
        List<ResponseValue> responseValues = new ArrayList<>();
        ResponseValue responseValue = new ResponseValue();
        responseValue.setQuestionId(getQuestionId());
        responseValue.setResponseSeq(1);
        // The answer is the path as built at tap time, without the FIELD_REPORT_PATH prefix that
        // the offline route adds.
        responseValue.setAnswer(answerPath);
        responseValues.add(responseValue);

        return responseValues;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Rebinding the context here makes a model built through the Builder usable on both host
        // routes.
        context = parent.getContext();
        View view = inflater.inflate(R.layout.question_image_layout, null);
        // Gives the view the question id as its id.
        view.setId(getQuestionId());

        TextView tv_questionSeqName = (TextView) view.findViewById(R.id.tv_questionSeqName);
        tv_questionSeqName.setText(view.getContext().getString(R.string.question_number, getQuestionSeqLabel()));

        TextView tv_questionText = (TextView) view.findViewById(R.id.tv_questionText);
        tv_questionText.setText(getQuestionText());

        progressBarLoading = (ProgressBar) view.findViewById(R.id.progressBar_loading);
        relativeLayoutRefresh = (RelativeLayout) view.findViewById(R.id.relativeLayout_refresh);
        // The retry layout and the image view share one listener, so both start the same capture
        // flow.
        relativeLayoutRefresh.setOnClickListener(getOnPictureTakenListener(parent.getRootView()));
        imageViewTakePicture = (ImageView) view.findViewById(R.id.imageView_imageQuestion);

        imageViewTakePicture.setOnClickListener(getOnPictureTakenListener(parent.getRootView()));

        return view;
    }

    @Override
    public void uploadResultingImage(ImageItem imageItem) {
        // Runs before the branch, because uploadImageOffline reads answerPath.
        answerPath = pendingAnswerPath;
        // The offline flag is read from preferences when the result arrives, not when the tap
        // happened.
        if(AppPreferences.getInstance().isOfflineMode()) {
            uploadImageOffline(imageItem);
        }
        else {
            uploadImageOnline(imageItem);
        }
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}

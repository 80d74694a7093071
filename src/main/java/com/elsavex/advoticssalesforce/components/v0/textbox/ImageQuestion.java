/*
 * Handles a photo question. Tapping the capture area asks the host, through ImageListener, to take
 * a picture, and the result comes back in onIntent as a JSON array of image items. The first item
 * is previewed and then uploaded: in offline mode it is queued as a job, otherwise it is sent
 * straight to storage. Its remote URL becomes the question's answer. context and binding are set
 * in createView and read by every later step, so createView must run first. A saved answer on a
 * non-mandatory question is shown as a read-only preview in place of the capture area.
 */
package com.elsavex.advoticssalesforce.components.v0.textbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ProgressItemBinding;
import app.databinding3.ToolbarPanelBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.ImageUtils;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.io.File;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageQuestion extends SurveyQuestion implements Answer2.IntentCallback {

    private ToolbarPanelBinding binding;
    private ImageListener listener2;
    /**
     * Taken from the inflater and cast to Activity for the image popups, so the view must be
     * inflated with an Activity context.
     */
    private Context context;

    public ImageQuestion(JSONObject question, QuestionType questionType, ImageListener listener) {
        super(question, questionType);
        this.listener2 = listener;
    }

    private void handleImageSelection(File file, ImageItem imageItem, String remoteUrl, String description) {
        // Entry point from onIntent, allowing one retry.
        handleImageSelection(file, imageItem, remoteUrl, description, true);
    }

    /**
     * Offline mode queues an upload job. Otherwise the file is uploaded directly. A failed upload
     * calls back here once more, so the mode is checked again on the retry.
     */
    private void handleImageSelection(File file, ImageItem imageItem, String remoteUrl, String description, boolean retryOnError) {
        // Hides the footer progress bar before either upload path starts.
        binding.footerView.progressBar.setVisibility(View.GONE);
        if (AppPreferences.getInstance().isOfflineMode()) {
            uploadRemote(imageItem, remoteUrl);

        } else {
            uploadFile(file, imageItem, remoteUrl, description, retryOnError);
        }
    }

    private ErrorCallback createErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // Only logs, so a failed enqueue leaves the answer recorded by uploadRemote in
                // place.
                Logger.getInstance().logError(getClass().getCanonicalName(), context.getString(R.string.error_db_query));
            }
        };
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        context = inflater.getContext();
        // Kept in a field because onIntent and the upload callbacks update this layout later.
        binding = DataBindingUtil.inflate(inflater, R.layout.default_image_box_layout, null, false);
        binding.getRoot().setId(getQuestionId());
        binding.setViewModel(this);
        binding.executePendingBindings();

		bindHeader(inflater.getContext(), binding.progressView);
        bindPreview(binding, inflater.getContext());
        bindClickListener(binding);

        return binding.getRoot();
    }

    private void bindPreview(ToolbarPanelBinding binding, Context context) {
        binding.headerView.progressBar.setVisibility(View.GONE);
        binding.headerView.imageView.setImageResource(R.drawable.asseet_39_ic_photo_placeholder_white);

		/* Keeps loading photo once user provide to */
        if (getAnswers().size() > 0 && !isMandatory()) {
            final String url = getAnswers().get(0).getAnswer();
            final ProgressItemBinding i = binding.footerView;
            loadImage(context, i.imageView, i.progressBar, url);
            binding.footerView.containerLayout.setVisibility(View.VISIBLE);
            binding.footerView.imageView.setOnClickListener(v -> {
                DialogHelper.getInstance().showAdsImagePopup(url, (Activity) context);
            });
            binding.headerView.containerLayout.setVisibility(View.GONE);
        }
    }

    private void bindClickListener(ToolbarPanelBinding binding) {
        binding.headerView.containerLayout.setOnClickListener(v -> {
            // A path is built only when the form title resource is the survey string. Any other
            // form passes null to the listener.
            String completePath = getFormTitleRes() == R.string.survey ? buildImagePath(v.getContext()) : null;
            // notify the photo path impressions
            listener2.onImagePathChanged(completePath);
            // notify the photo box to refresh
            listener2.onImageBoxRefresh(this);
        });
    }

    private String buildImagePath(Context context) {
        String applicationName = "survey-response";
        String folderName = "survey-response-snap";

		/* Compiling the object path */
        String objectUrl;

        final Date currentDate = new Date();
        String currentMonth = DateFormatter.getInstance().formatMonth(currentDate);
        String currentDay = DateFormatter.getInstance().formatDayOfMonth(currentDate);
        String currentVisitId = String.valueOf(AppPreferences.getInstance().getVisitId());
        String currentTimestamp = DateFormatter.getInstance().formatCompactTimestamp(currentDate);
        // With armUrlEnabled the path template takes no visit id. Otherwise the visit id is passed
        // between the day and the timestamp. Month, day and timestamp all come from one Date, so
        // they agree.
        if (app.AppConfig.armUrlEnabled) {
            objectUrl = context.getResources().getString(R.string.s4_question2_image_path,
                    applicationName, currentMonth, currentDay, currentTimestamp, folderName);
        } else {
            objectUrl = context.getResources().getString(R.string.s3_question2_image_path,
                    applicationName, currentMonth, currentDay, currentVisitId, currentTimestamp, folderName);
        }
        return objectUrl;
    }

    /**
     * Offline path: stores the remote URL on the item and queues an "uploadSurveyImage" job whose
     * body is the item's JSON. The job is made dependent on the active queue entry. The answer is
     * recorded at once, without waiting for the queue result.
     */
    private void uploadRemote(ImageItem imageItem, String remoteUrl) {
        imageItem.setRemoteImageUrl(remoteUrl);
        QueueModel queueModel = new QueueModel();
        queueModel.setQueueType("uploadSurveyImage");
        queueModel.setBody(imageItem.getAsJsonObject().toString());
        queueModel.setDependantId(AppPreferences.getInstance().getActiveQueueModel().getId());

        AppConfig.getInstance().createRequestHandler(context).addQueue(queueModel,
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccessResponse(Long aLong) {
                        Logger.getInstance().logInfo(getClass().getCanonicalName(), context.getString(R.string.success_db_query));
                    }
                }, createErrorListener());

        updateResponse(new Answer2(binding.getRoot().getId(), 1, 0, remoteUrl, QuestionType.IMAGE_BOX_TYPE, false));
    }

    /**
     * The answer is recorded only when the upload succeeds. On a first failure
     * handleImageSelection runs once more.
     */
    private void uploadFile(File localFile, ImageItem imageItem, String remoteUrl, String description, boolean retryOnError) {
        AppConfig.getInstance().createStorageHelper(context).uploadFile(localFile, remoteUrl, description,
                result -> updateResponse(new Answer2(binding.getRoot().getId(), 1, 0, remoteUrl, QuestionType.IMAGE_BOX_TYPE, false)),
                e -> {
                    if (retryOnError) {
                        handleImageSelection(localFile, imageItem, remoteUrl, description, false);
                    }

                    // Both log lines run on every failure, including the one that triggers the
                    // retry.
                    Logger.getInstance().logError(ImageQuestion.class.getCanonicalName(),
                              "Upload photo failed at " + remoteUrl);
                    Logger.getInstance().logError(ImageQuestion.class.getCanonicalName(),
                            e.getLocalizedMessage());
                });
    }

    /**
     * Swaps the capture area for the preview.
     */
    public void previewImage(ImageView ivImagePreview, String imageLocalPath) {
        ImageUtils.getInstance().loadImageWithOrientation(ivImagePreview, imageLocalPath, false);
        binding.headerView.containerLayout.setVisibility(View.GONE);
        binding.footerView.containerLayout.setVisibility(View.VISIBLE);
    }

    public void openImage(ImageItem imageItem) {
        DialogHelper.getInstance().showImagePopup(imageItem, (Activity) context);
    }

    /**
     * Replaces the first answer, so a retaken photo overwrites the previous URL.
     */
    private void updateResponse(Answer2 response) {
        if (getAnswers().size() <= 0) {
            getAnswers().add(response);
            return;
        }
        getAnswers().remove(0);
        getAnswers().add(response);
    }

    @Override
    public void onIntent(Intent data) {
        // Only the first entry of the "imageItems" array is used. Malformed JSON is printed and
        // otherwise ignored, which leaves the view unchanged.
        String imageItems = data.getStringExtra("imageItems");

        try {
            JSONArray imageItemsJsonArray = new JSONArray(imageItems);
            JSONObject imageItemJsonObject = imageItemsJsonArray.getJSONObject(0);

            ImageItem imageItem = new ImageItem(imageItemJsonObject);

            String localPath = imageItem.getLocalImageUrl();
            String remoteUrl = imageItem.getRemoteImageUrl();
            String description = imageItem.getDescription();
            File localFile = new File(localPath);

            // The preview is shown before the upload starts, so it appears even if the upload
            // later fails.
            previewImage(binding.footerView.imageView, localPath);
            binding.footerView.imageView.setOnClickListener(v -> {
                openImage(imageItem);
            });

            handleImageSelection(localFile, imageItem, remoteUrl, description);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Callbacks to the host screen. onImagePathChanged receives the storage path for the next
	 * photo, or null, and onImageBoxRefresh is then called with this question.
	 */
	public interface ImageListener {

        void onImageBoxRefresh(ImageQuestion props);

        void onImagePathChanged(String completePath);
    }

}

/*
 * Runs a question-form step. It gathers every question's responses into the event model as one
 * JSON array, builds a map of printable answers per question, names images for upload, and keeps
 * an image list ending in an empty placeholder. start must run before the image methods, because
 * init creates the list, hands it to the view and adds the placeholder. After that, this class and
 * the view share the same list. Question data is read from the view's adapter on each call rather
 * than cached.
 */
package com.elsavex.advoticssalesforce.activities.createevent.steps;

import android.content.Context;

import app.databinding3.ListScreenBinding;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.ImageStep;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.ImageStepPresenter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.CreateEventModel;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QuestionFormModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionStepPresenter implements ImageStep {
    private ImageStepPresenter stepView;

    public QuestionStepPresenter(ImageStepPresenter view) {
        stepView = view;
        view.attach(QuestionStepPresenter.this);
    }

    /**
     * Null until init runs; indexOfImage needs it non-null and, for real images, holding at least
     * the placeholder.
     */
    private List<ImageItem> images;

    /**
     * Appends an empty placeholder image to the list.
     */
    public int addEmptyImage() {
        return indexOfImage((ImageItem)null);
    }


    @Override
    public List<ImageItem> getImages() {
        return images;
    }

    public void init() {
        // Later starts keep the existing list, so images added earlier survive a return to this
        // step.
        if (images != null) {
            return;
        } else {
            images = new ArrayList<>();
            stepView.setImages(images);
            addEmptyImage();
        }
    }

    @Override
    public int indexOfImage(ImageItem item) {
        if (item == null) {
            // A null item appends a new placeholder and reports 0 wherever it landed.
            images.add(new ImageItem());
            return 0;
        } else {
            // Insert before the trailing placeholder
            int index = images.size() - 1;
            // Example: with only the placeholder the size is 1, so the image goes to index 0 and
            // the placeholder moves to 1.
            images.add(index, item);
            return index;
        }
    }

    @Override
    public String getImageLabel(Context context, String formType) {
        String labelFormat = context.getResources().getString(R.string.s3_asset_management_folder_format);
        Integer userId = AppPreferences.getInstance().getUserId();
        String fileName = null;
        if (formType.equalsIgnoreCase("SGT")) {
            fileName = "signature-snap";
        } else if (formType.equalsIgnoreCase("IMG")){
            fileName = "image-snap";
        }
        // The folder format gets the form type and a path of user id, compact current timestamp
        // and file name: user 42 with type IMG gives "42-<timestamp>/image-snap.jpg".
        return String.format(labelFormat, formType, userId + "-" + DateFormatter.getInstance().formatCompactNow() + "/" + fileName + ".jpg");
    }

    @Override
    public void onItem(CreateEventModel model, boolean isEdit) {
        if (!isEdit) { return; }
        List<QuestionFormModel> questions = stepView.getQuestions().getItems();
        // Responses from all questions go into one flat array in question order.
        JSONArray responses = new JSONArray();
        for (QuestionFormModel question : questions) {
            for (JSONObject response : question.getResponseList()){
                responses.put(response);
            }
        }

        model.setResponseValues(responses.toString());
    }

    @Override
    public void onItem(CreateEventModel model) {

    }

    @Override
    public HashMap<String, String> getImageTags() {
        List<QuestionFormModel> questions = stepView.getQuestions().getItems();
        HashMap<String, String> tags = new HashMap<>();

        for (QuestionFormModel model : questions) {
            // Signature and image questions are skipped, since they have no text answers to print.
            if (!model.getQuestionTypeCode().equalsIgnoreCase("SGT")
                    && !model.getQuestionTypeCode().equalsIgnoreCase("IMG")) {
                String choices = "";
                for (String answer : model.getAnsForPrint()) {
                    choices += answer + ", ";
                }
                // Each answer adds at least two characters, so a length over 1 means one or more
                // answers. Dropping the last two removes the trailing ", ", turning "Yes, Good, "
                // into "Yes, Good". Questions with the same text share one key, and the later one
                // wins.
                if (choices.length() > 1) {
                    tags.put(model.getQuestionText(), choices.substring(0, choices.length() - 2));
                }
            }
        }
        return tags;
    }

    @Override
    public ImageItem getSelectedImage() {
        return stepView.getSelectedImage();
    }

    @Override
    public ListScreenBinding getImageForm() {
        return stepView.getImageForm();
    }

    @Override
    public RecyclerAdapter getQuestionList() {
        return stepView.getQuestions();
    }

    @Override
    public void start() {
        init();
        stepView.refresh();
    }

    @Override
    public boolean isReady() {
        List<QuestionFormModel> items = stepView.getQuestions().getItems();

        // Any question with an empty answer blocks the step; an empty question list counts as
        // ready.
        for (int i = 0; i < items.size(); i++) {
            QuestionFormModel item = items.get(i);
            if (item.getAnswer().isEmpty()) {
                return false;
            }
        }

        return true;
    }
}

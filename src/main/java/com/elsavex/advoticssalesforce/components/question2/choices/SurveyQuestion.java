/*
 * Base model for one survey question, parsed from JSON and rendered into a container. The JSON
 * constructor reads the id and text, turns the "showIf" list into conditions and an initial
 * visibility, and parses images and saved answers. parseChoices is not run by the constructor, so
 * choices stays null until something calls it. SurveyQuestionBuilder picks the subclass from
 * questionTypeCode, then adds each question's view to a container with separators. The protected
 * helpers bind the header, load images through Picasso and size a grid of choices two per row.
 */
package com.elsavex.advoticssalesforce.components.question2.choices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ProgressItemBinding;
import app.databinding3.Question2Binding2;
import app.feature.FeatureRouter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.survey2.Survey2DetailActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.BindingListAdapter;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.components.v0.textbox.CheckBoxQuestion;
import com.elsavex.advoticssalesforce.components.v0.textbox.ComboBoxQuestion;
import com.elsavex.advoticssalesforce.components.v0.textbox.DateQuestion;
import com.elsavex.advoticssalesforce.components.v0.textbox.ImageQuestion;
import com.elsavex.advoticssalesforce.components.v0.textbox.RadioQuestion;
import com.elsavex.advoticssalesforce.components.v0.textbox.TextBoxQuestion;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SurveyQuestion extends BaseModel {

    private List<String>            imageUrls;
    private List<Answer2>           answers;
    private List<QuestionCondition> conditions;
    private List<ResponseChoice>    choices;

    private QuestionType            questionType;
    private boolean                 mandatory;
    private int                     questionId;
    private int                     position;
    /**
     * Holds a View visibility constant: GONE when the question has show-if conditions, VISIBLE
     * otherwise, until setVisibility2 changes it.
     */
    private int                     visibility;
    private String                  questionText;

    private Answer2.AnswerCallback listener;

    /**
     * The no-argument constructor leaves every list null and every number 0.
     */
    public SurveyQuestion () {

    }

    public abstract View createView(LayoutInflater inflater);

    public SurveyQuestion(JSONObject json, QuestionType questionType) {

        this.questionType           = questionType;
        this.questionId             = readInteger  (json, "questionId");
        int questionSequenceId      = readInteger  (json, "questionSeq");
        String questionSequenceLabel= readString   (json, "questionSeqLabel");
        this.questionText           = readString   (json, "questionText");
        String questionDescription  = readString   (json, "questionDescription");
        this.visibility             = parseConditions(json);
        this.parseImages(json);
        this.parseAnswers(json);

    }

    private void parseImages(JSONObject json) {
        JSONArray questionImages = readJsonArray(json, "questionImages");
        this.imageUrls = new ArrayList<>();
        for (int i = 0; i < questionImages.length(); i++) {
            JSONObject questionImage = readJsonObject(questionImages, i);

            String url = readString(questionImage, "questionImageSignedUrl");
            this.imageUrls.add(url);
        }
    }

    /**
     * Any show-if condition hides the question at the start: one condition gives View.GONE, while
     * an empty list gives View.VISIBLE.
     */
    private int parseConditions(JSONObject json) {
        JSONArray conditionList = readJsonArray(json, "showIf");
        this.conditions = new ArrayList<>();
        for (int i = 0; i < conditionList.length(); i++) {
            JSONObject conditionData = readJsonObject(conditionList, i);
            QuestionCondition condition = new QuestionCondition(conditionData);
            this.conditions.add(condition);
        }
        return this.conditions.size() > 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * Replaces choices with a new list on each call; adjustGridHeight and getChoices depend on
     * this having run.
     */
    protected void parseChoices(JSONObject json) {
        JSONArray answerChoices = readJsonArray(json, "responseChoices");
        this.choices = new ArrayList<>();
        for (int i = 0; i < answerChoices.length(); i++) {
            JSONObject answerData = readJsonObject(answerChoices, i);
            ResponseChoice choice = new ResponseChoice(answerData);
            this.choices.add(choice);
        }
    }

    /**
     * A missing "answers" array leaves an empty list rather than null. Each answer is parsed with
     * this question's type, so choice types get their ids decoded.
     */
    private void parseAnswers(JSONObject json) {
        JSONArray answersQ = readJsonArray(json, "answers");
        this.answers = new ArrayList<>();
        if (answersQ == null) {
            return;
        }
        for (int i = 0; i < answersQ.length(); i++) {
            JSONObject answerObject = readJsonObject(answersQ, i);
            Answer2 answer          = new Answer2(answerObject, this.questionType);
            this.answers.add(answer);
        }
    }

    /**
     * Builder with a current question: addQuestion replaces it, and setMandatory, setListener and
     * addSeparator act on it. These must follow addQuestion, because called first they dereference
     * a null question. Every added question is also kept in questions, in order.
     */
    public static class SurveyQuestionBuilder {

        private SurveyQuestion      question;
        private Activity            activity;
        private LayoutInflater      inflater;
        private ViewGroup           container;
        private List<SurveyQuestion>questions;
        private int                 position;

        public SurveyQuestionBuilder(Activity activity, ViewGroup container, int position) {
            this.activity   = activity;
            // The inflater is taken from the activity once and reused for every question and
            // separator.
            this.inflater   = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.container  = container;
            this.position   = position;
            this.questions  = new ArrayList<>();
        }

        public SurveyQuestionBuilder setMandatory(boolean mandatory) {
            this.question.setMandatory(mandatory);
            return this;
        }

        public SurveyQuestionBuilder addQuestion(JSONObject question) throws JSONException {
            // getString throws JSONException when the key is missing, and that exception
            // propagates to the caller.
            String code = question.getString("questionTypeCode");

            if(code.equals(QuestionType.TEXT_BOX_TYPE.getCode()))           this.question = new TextBoxQuestion(question, QuestionType.TEXT_BOX_TYPE);
            else if(code.equals(QuestionType.CHECK_BOX_TYPE.getCode()))      this.question = new CheckBoxQuestion(question, QuestionType.CHECK_BOX_TYPE);
            else if(code.equals(QuestionType.DATE_TYPE.getCode()))           this.question = new DateQuestion(question, QuestionType.DATE_TYPE);
            else if(code.equals(QuestionType.COMBO_BOX_TYPE.getCode()))      this.question = new ComboBoxQuestion(question, QuestionType.COMBO_BOX_TYPE);
            else if(code.equals(QuestionType.RADIO_TYPE.getCode()))          this.question = new RadioQuestion(question, QuestionType.RADIO_TYPE);
            else if(code.equals(QuestionType.IMAGE_BOX_TYPE.getCode()))      this.question = new ImageQuestion(question, QuestionType.IMAGE_BOX_TYPE,
                    new ImageQuestion.ImageListener() {
                        // Holds the last path reported by the ImageQuestion and passes it as
                        // "bucketPath" when the camera opens; it is null if no path was reported
                        // first.
                        private String imagePath;

                        @Override
                        public void onImagePathChanged(String imagePath) {
                            this.imagePath = imagePath;
                        }

                        @Override
                        public void onImageBoxRefresh(ImageQuestion question){
                            // Opens the camera for a photo with request code 10, also put in the
                            // extras. The activity must be a Survey2DetailActivity, because its
                            // presenter is given this question as listener before launch.
                            FeatureRouter backgroundPhotoAttachment =  new FeatureRouter();
                            Intent cameraIntent = backgroundPhotoAttachment.getCameraIntent(activity);
                            cameraIntent.putExtra("bucketPath", this.imagePath);
                            cameraIntent.putExtra("requestCode", 10);
                            cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                            cameraIntent.putExtra("uploadInActivity", false);
                            ((Survey2DetailActivity) activity).getPresenter().setListener(question);
                            activity.startActivityForResult(cameraIntent, 10);
                        }
                    });
            else throw new JSONException("Unknown questionTypeCode: " + code);
            // Reached only when a known type matched; an unknown code throws before this, so
            // questions and the current question stay unchanged.
            this.question.setPosition(this.position);
            this.questions.add(this.question);

            return this;
        }

        public void refresh() {
            // invalidate only requests a redraw; it does not re-create or re-bind question views.
            this.container.invalidate();
        }

        public SurveyQuestionBuilder addSeparator(boolean isLastItem) {
            // The question's view must be a ViewGroup, since the separator is added inside it
            // rather than into the container.
            ViewGroup                           v = (ViewGroup)         question.createView(inflater);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitting the
            // content.
            LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams (-1, -2);

            if (!isLastItem) {
                View separator = inflater.inflate(R.layout.default_separator_layout, null, false);
                // Margins are in pixels, 30 above and 30 below the separator.
                layoutParams.setMargins(0, 30, 0, 30);
                separator.setLayoutParams(layoutParams);

                v.addView(separator);
            }

            container.addView(v);

            return this;
        }

        public SurveyQuestionBuilder setListener(Answer2.AnswerCallback listener) {
            question.setListener(listener);

            return this;
        }

        public List<SurveyQuestion> getQuestions() {
            return questions;
        }
    }

    /**
     * With no image URLs the grid is left untouched and keeps whatever visibility the layout gave
     * it.
     */
    protected void bindImages(Context context, GridView imageContainer) {
        if (this.imageUrls.size() > 0) {
            // The lambda builds each cell: it inflates the item layout and starts loading the URL
            // at that position into the cell's image view.
            BindingListAdapter imageAdapter = new BindingListAdapter(context, (inflater, parent, models, viewId, position) -> {
                ProgressItemBinding binding = DataBindingUtil.inflate(inflater, viewId, null, false);
                String url = models.get(position);
                           loadImage(context, binding.imageView, binding.progressBar, url);
                return binding.getRoot();
            }, this.imageUrls, R.layout.default_image_item_layout);
            imageContainer.setVisibility(View.VISIBLE);
            imageContainer.setAdapter(imageAdapter);
        }
    }

    /**
     * Shows the question text in the header and its images in the header's grid.
     */
    protected void bindHeader(Context context, Question2Binding2 header) {
        header.setQuestionText(this.questionText);
        bindImages(context, header.gridView);
    }

    /**
     * Does not take the bitmap from Picasso's memory cache. The placeholder shows until the load
     * ends, and the progress bar is hidden whether the load succeeds or fails.
     */
    protected void loadImage(Context context, ImageView imageView, CircularProgressBar progressBar, String url) {
        RequestCreator _url = Picasso.with(context)
                              .load(url);
                              _url.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
                              _url.placeholder(R.drawable.ic_default_image_thumbnail);
                              _url.into(
                                      imageView,
                                      new Callback() {
                                          @Override
                                          public void onSuccess() {
                                            progressBar.setVisibility(View.GONE);
                                          }

                                          @Override
                                          public void onError() {
                                              progressBar.setVisibility(View.GONE);
                                          }
                                      }
                              );
    }

    /**
     * Sets the grid's height to the summed row heights, estimated from the choices rather than
     * measured per cell; only the first cell is measured, for image rows. Needs an adapter and
     * parseChoices to have run. With no adapter it returns without changing anything.
     */
    protected void adjustGridHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }

        int     totalHeight = 0;
        int     totalItems  = adapter.getCount();
        View    item        = adapter.getView(0, null, gridView);
                item        .measure (0,0);

        int     imageHeight = item.getMeasuredHeight();
        Integer desc_count  = this    .choices.size();
        Integer item_num    = Double  .valueOf(Math.ceil(desc_count)).intValue();

        // Two choices per row: each row takes the height of its taller choice
        for (int index = 0; index < item_num; index = index + 2) {
            ResponseChoice LeftChoice     = this.choices.get(index);

            Integer DescHeight1;
            // A text row takes 128 times (length/18 + 1), using integer division: 40 characters
            // give 40/18 = 2, plus 1, so 3 × 128 = 384.
            Integer LeftHeight  = (DescHeight1 = ((int) Math.ceil(LeftChoice.getText().length() / 18) + 1) * 128);
            // A text-only choice takes 256, and a choice with an image URL takes the measured
            // first-cell height, which overrides both.
            if (LeftChoice.isTextOnly())         LeftHeight  = 128*2;
            if (!LeftChoice.getImageUrl().equals("")) LeftHeight  = imageHeight;

            // A missing right choice on an odd-sized last row counts as 128, so that row uses the
            // left choice's height unless it is smaller.
            int RightHeight = 128;
            if (index+1 < desc_count) {
                ResponseChoice RightChoice    = this.choices.get(index+1);

                RightHeight = ((int) Math.ceil(RightChoice.getText().length() / 18) + 1) * 128;
                if (RightChoice.isTextOnly())                 RightHeight = 128*2;
                if (!RightChoice.getImageUrl().equals("")) RightHeight  = imageHeight;
            }

            // Example: a left row height of 384 and a right of 256 add 384 to the total.
            totalHeight        = totalHeight + Math.max(LeftHeight, RightHeight);
        }

        ViewGroup.LayoutParams resizeGrid = gridView.getLayoutParams();
        resizeGrid  . height      = totalHeight ;
        gridView    . setLayoutParams  (resizeGrid);
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The builder's position is the title resource of the form the question sits in.
     */
    public int getFormTitleRes() {
        // Returns the same stored value as getPosition, which the builder sets through
        // setPosition.
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /*
    =============
        Getter
    =============
     */

    public List<ResponseChoice>         getChoices()        { return this.choices;      }
    public int                          getVisibility()     { return this.visibility;   }
    public Answer2.AnswerCallback       getListener()       { return this.listener;     }
    public List<Answer2>                getAnswers()        { return this.answers;      }
    public int                          getQuestionId()     { return this.questionId;   }
    public String                       getQuestionText()   { return this.questionText; }
    public List<QuestionCondition>      getConditions()     { return this.conditions;   }
    public boolean                      isMandatory()       { return this.mandatory;    }

    /*
    =============
        Setter
    =============
     */
    public void setListener     (Answer2.AnswerCallback listener )  { this.listener = listener;     }
    /**
     * Unlike the other setters, setVisibility2 also notifies data binding of the change, so bound
     * views can update.
     */
    public void setVisibility2  (int visibility)                    { this.visibility = visibility; notifyPropertyChanged(122);}

}

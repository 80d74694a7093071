/*
 * Turns a section's list of questions into RecyclerView rows, with one row layout and view holder
 * class per question type. getItemViewType maps each question's type code to a view type number,
 * and onCreateViewHolder inflates the layout and holder for that number. onBindViewHolder checks
 * which holder class it received, casts the question at that position to the matching question
 * class, sets the title and hands the question to the holder. Every holder gets the same section
 * index and change listener, so each change a holder reports carries the section rather than the
 * row. Required questions get a red asterisk after their title.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.form;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SurveyDetailBinding5;
import app.databinding3.SurveyDetailBinding6;
import app.databinding3.SurveyDetailBinding7;
import app.databinding3.SurveyDetailBinding8;
import app.databinding3.SectionedSurveyBinding;
import app.databinding3.SurveyQuestionBinding4;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.CheckBoxHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.DropdownHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.DateHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.TextHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.ImageHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.SurveyViewHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder.RadioHolder;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.text.TextQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio.RadioQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox.CheckboxQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo.ComboQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date.DateQuestion;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.image.ImageQuestion;

import java.util.List;

/**
 * The adapter keeps the caller's list rather than a copy and reads it on every call. Any change to
 * that list shows up only after RecyclerView is notified.
 */
public class SurveyQuestionAdapter extends RecyclerView.Adapter<SurveyViewHolder> {

    // The question list
    private List<Question2> questions;

    // The context object
    private Context context;

    // The section index
    private int sectionIndex;

    // Listener for survey viewholder
    private SurveyViewHolder.ItemChangeListener listener;

    /*****************************************************************************************
     * Constructor
     ****************************************************************************************/

    // Default constructor for the list of question and section index
    public SurveyQuestionAdapter(List<Question2> questions, Context context, int sectionIndex, SurveyViewHolder.ItemChangeListener listener) {
        super();
        this.questions = questions;
        // The context is used to inflate every row layout and is also passed into each holder.
        // SurveyFormFragment supplies the host activity here.
        this.context = context;
        this.sectionIndex = sectionIndex;
        this.listener = listener;
    }

    /*****************************************************************************************
     * Overrides
     ****************************************************************************************/

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        // Each holder receives the section index, not the row position. The listener is set again
        // on every bind because holders are recycled across rows.
        holder.setPosition(sectionIndex);
        holder.setListener(listener);
        // This instanceof chain must agree with onCreateViewHolder, because each holder class is
        // paired with exactly one question class. The cast below throws ClassCastException if the
        // question at this position belongs to another class. That holds only while getType
        // returns the same code that SurveySection used to choose the class.
        if (holder instanceof TextHolder) {
            SurveyQuestionBinding4 binding = ((TextHolder) holder).getBinding();
            TextQuestion question = (TextQuestion) questions.get(position);
            // Required questions show the title with the asterisk from buildQuestionLabel, and
            // optional ones show the plain text. The same branch repeats for every type below.
            if (question.isRequired()) {
                binding.titleText.setText(buildQuestionLabel(question.getQuestionText()));
            } else {
                binding.titleText.setText(question.getQuestionText());
            }
            binding.setSurveyQuestion(question);
            holder.bind(question);
        } else if (holder instanceof RadioHolder) {
            RadioHolder radioHolder = (RadioHolder) holder;
            SectionedSurveyBinding binding = radioHolder.getBinding();
            RadioQuestion question = (RadioQuestion) questions.get(position);

            if (question.isRequired()) {
                binding.titleText.setText(buildQuestionLabel(question.getQuestionText()));
            } else {
                binding.titleText.setText(question.getQuestionText());
            }

            // The radio layout's variable is named callback, but it receives the same
            // RadioQuestion that the holder gets.
            binding.setCallback(question);
            holder.bind(question);
            radioHolder.setQuestion(question);
        } else if (holder instanceof CheckBoxHolder) {
            CheckBoxHolder checkBoxHolder = (CheckBoxHolder) holder;
            SurveyDetailBinding5 binding = checkBoxHolder.getBinding();
            CheckboxQuestion question = (CheckboxQuestion) questions.get(position);
            if (question.isRequired()) {
                binding.titleText.setText(buildQuestionLabel(question.getQuestionText()));
            } else {
                binding.titleText.setText(question.getQuestionText());
            }
            binding.setSurveyDetail(question);
            holder.bind(question);
            checkBoxHolder.setQuestion(question);
        } else if (holder instanceof DropdownHolder) {
            // Dropdown and date rows write their title into an empty-text view and set no layout
            // variable. The question reaches those views only through setQuestion and bind.
            ComboQuestion question = (ComboQuestion) questions.get(position);
            DropdownHolder dropdownHolder = (DropdownHolder) holder;
            SurveyDetailBinding6 binding = dropdownHolder.getBinding();

            if (question.isRequired()) {
                binding.emptyText.setText(buildQuestionLabel(question.getQuestionText()));
            } else {
                binding.emptyText.setText(question.getQuestionText());
            }
            dropdownHolder.setQuestion(question);
            holder.bind(question);
        } else if (holder instanceof DateHolder) {
            DateHolder dateHolder = (DateHolder) holder;
            SurveyDetailBinding7 binding = dateHolder.getBinding();
            DateQuestion question = (DateQuestion) questions.get(position);
            if (question.isRequired()) {
                binding.mEmptyText.setText(buildQuestionLabel(question.getQuestionText()));
            } else {
                binding.mEmptyText.setText(question.getQuestionText());
            }
            dateHolder.setQuestion(question);
            holder.bind(question);
        } else if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            SurveyDetailBinding8 binding = imageHolder.getBinding();
            ImageQuestion question = (ImageQuestion) questions.get(position);

            if (question.isRequired()) {
                binding.titleText.setText(buildQuestionLabel(question.getQuestionText()));
            } else {
                binding.titleText.setText(question.getQuestionText());
            }
            binding.setSurveyDetail(question);
            imageHolder.setQuestion(question);
            holder.bind(question);
        }
    }

    // Method to get the viewt type
    @Override
    public int getItemViewType(int position) {
        // The type code is mapped in two steps: first to an internal number, then to the view
        // type. The two numbers match except for checkbox and radio, which swap. CHB goes from 1
        // to 2 and RDB from 2 to 1, matching the CheckBoxHolder built for 2 and the RadioHolder
        // built for 1 in onCreateViewHolder.
        String text = questions.get(position).getType();
        int type;

        switch (text) {
            case "CHB":
                type = 1;
                break;
            case "RDB":
                type = 2;
                break;
            case "CMB":
                type = 3;
                break;
            case "DAT":
                type = 4;
                break;
            case "IMG":
                type = 5;
                break;
            case "TXT":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 0:
                return 0;
            default:
                return -1;
        }
    }

    // onCreate method for the viewholder
    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SurveyViewHolder holder = null;
        // View types 0 to 5 are text, radio, checkbox, combo, date and image. Each row layout is
        // inflated with attachToParent false, because RecyclerView attaches rows itself.
        switch (viewType) {
            case 0:
                SurveyQuestionBinding4 binding1 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_freetext_question_item, parent, false);
                holder = new TextHolder(binding1, context);
                break;
            case 1:
                SectionedSurveyBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_radiobutton_question_item, parent, false);
                holder = new RadioHolder(binding2, context);
                break;
            case 2:
                SurveyDetailBinding5 binding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_check_box_question_item, parent, false);
                holder = new CheckBoxHolder(binding3, context);
                break;
            case 3:
                SurveyDetailBinding6 binding4 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_combo_box_question_item, parent, false);
                holder = new DropdownHolder(binding4, context);
                break;
            case 4:
                SurveyDetailBinding7 binding5 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_date_question_item, parent, false);
                holder = new DateHolder(binding5, context);
                break;
            case 5:
                SurveyDetailBinding8 binding6 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.survey_image_question_item, parent, false);
                holder = new ImageHolder(binding6, context);
                break;
        }
        return holder;
    }

    // Method to get question item count
    @Override
    public int getItemCount() {
        // Rows map one to one onto list positions, so the row count is the question count.
        return this.questions.size();
    }

    // Appends a red " *" marker to the question text of required questions
    private SpannableStringBuilder buildQuestionLabel(String question) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(question);
        // For "Name" the builder holds 4 characters, so start is 4. After appending " *", end is
        // 6, and the span colours exactly indices 4 and 5. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge from taking the colour.
        int start = text.length();
        text.append(" *");
        int end = text.length();
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4A49")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return text;
    }
}

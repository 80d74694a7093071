/*
 * Shows a multi-select survey question as a row with a grid of the question's images and a list of
 * answer choices, each choice row carrying its own image and a text field. bind fills the image
 * grid from the adapter the base class creates, and setQuestion builds the choice list. Tapping a
 * choice row flips that choice's selected flag in the question's own list, reports the holder
 * position through the shared listener and redraws only that row, so several choices can stay
 * selected at once.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.SurveyDetailBinding5;
import app.databinding3.SurveySectionBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.checkbox.CheckboxQuestion;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxHolder extends SurveyViewHolder {

  SurveyDetailBinding5 binding;

  private RecyclerAdapter<ResponseChoice> choiceAdapter;

  public CheckBoxHolder(SurveyDetailBinding5 binding, Context context) {
    super(binding.getRoot(), context);
    this.binding = binding;
  }

  public SurveyDetailBinding5 getBinding() {
    return binding;
  }

  @Override
  public void bind(Question2 question) {
    super.bind(question);

    binding.secondList.setAdapter(adapter);
    binding.secondList.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));
  }

  public void setQuestion(CheckboxQuestion question) {
    List<ResponseChoice> choices = question.getResponseChoices();

    // Rebuilt on each setQuestion call; the row callback runs on every row bind, but listeners go
    // on a row view only the first time it is bound.
    choiceAdapter = new RecyclerAdapter<>(
        choices,
        R.layout.survey_check_box_question_item_check_item,
        ((holder, item) -> {
          // The cast holds only if the item layout inflates to SurveySectionBinding; any other
          // layout throws ClassCastException here.
          SurveySectionBinding binding = (SurveySectionBinding) holder.getBinding();
          binding.setSectionItem(item);
          bindItemListeners(binding, question);
          bindItemImages(binding, item);
        })
    );

    binding.firstList.setAdapter(choiceAdapter);

  }

  private void bindItemImages(SurveySectionBinding binding, ResponseChoice item){
    // Images are set on each bind. The layout manager is set up once per row view.
    boolean hasLayout = binding.questionList.getAdapter() != null;

    ArrayList<ImageItem> imageItems = new ArrayList<>();
    imageItems.add(item.getImage());
    PhotoPickerAdapter imageAdapter = new PhotoPickerAdapter(imageItems, null);

    binding.questionList.setAdapter(imageAdapter);
    // hasLayout was read before the new adapter was set, so it is false only on a row view's first
    // bind; reading it after setAdapter would always skip the layout manager.
    if(hasLayout){
      return;
    }
    binding.questionList.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));

  }

  private void bindItemListeners(SurveySectionBinding binding, CheckboxQuestion question) {
    // A recycled row view already has its handlers, so returning here avoids stacking a second
    // click handler and TextWatcher; the handler reads the row's current item through
    // getSectionItem() at click time.
    if(binding.rootLayout.hasOnClickListeners()){
      return;
    }

    binding.rootLayout.setOnClickListener(
         v -> {
           ResponseChoice temp = null;
           for (ResponseChoice choice : question.getResponseChoices()) {
             // Matches by id rather than by reference, so the choice in the question's list is
             // toggled even when the bound item is a different object; every matching choice flips
             // and temp keeps the last one.
             if (choice.getResponseChoiceId() == binding.getSectionItem().getResponseChoiceId()) {
               choice.setSelected(!choice.isSelected());
               temp = choice;
             }
           }
           listener.onItemChanged(position);
           if(temp != null){
             // The choice passed as payload asks for a partial rebind of that one row; nothing is
             // redrawn when no id matched.
             choiceAdapter.notifyItemChanged(question.getResponseChoices().indexOf(temp), temp);
           }
        });

    binding.answerInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        listener.onItemChanged(position);
      }
    });
  }

}

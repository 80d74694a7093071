/*
 * Shows a single-answer radio question as a list of choice rows, each with its own image and a
 * text field, plus a grid of the question's images from bind. Tapping a row flips that choice and
 * clears any other selected one in the question's own list, reports the holder position, then
 * redraws only the rows whose state changed. Listeners are attached once per row view and read the
 * row's current item when they fire, so recycled rows act on whatever choice they now show.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.InputListBinding;
import app.databinding3.SectionedSurveyBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.radio.RadioQuestion;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class RadioHolder extends SurveyViewHolder {

  private SectionedSurveyBinding binding;

  private RecyclerAdapter<ResponseChoice> choiceAdapter;

  public RadioHolder(SectionedSurveyBinding binding, Context context) {
    super(binding.getRoot(), context);
    this.binding = binding;
  }

  public SectionedSurveyBinding getBinding() {
    return binding;
  }

  @Override
  public void bind(Question2 question) {
    super.bind(question);

    binding.questionList.setAdapter(adapter);
    binding.questionList.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));

  }

  public void setQuestion(RadioQuestion question) {
    List<ResponseChoice> choices = question.getChoices();

    choiceAdapter = new RecyclerAdapter<>(
        choices,
        R.layout.survey_radiobutton_questionitem_radio_item,
        ((holder, item) -> {
          // Images are bound on every bind, before listeners, which are attached once per row view.
          InputListBinding binding = (InputListBinding) holder.getBinding();
          // The click handler reads getViewModel() to find which choice this row holds, so the
          // item must be set here on every bind.
          binding.setViewModel(item);

          bindItemImages(binding, item);
          bindItemListeners(binding, question);

        })
    );

    binding.sectionList.setAdapter(choiceAdapter);
  }

  private void bindItemImages(InputListBinding binding, ResponseChoice item){
    // Images are set up on every bind. The layout manager is set once per row view.
    ArrayList<ImageItem> imageItems = new ArrayList<>();
    imageItems.add(item.getImage());
    PhotoPickerAdapter imageAdapter = new PhotoPickerAdapter(imageItems, null);

    binding.list.setAdapter(imageAdapter);
    // Checks the layout manager itself, so after the first bind of a row view only the image
    // adapter is swapped.
    if(binding.list.getLayoutManager() != null){
      return;
    }
    binding.list.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));
  }

  private void bindItemListeners(InputListBinding binding, RadioQuestion question){
    // Returning on a row view that already has a click handler also skips adding a second
    // TextWatcher.
    if(binding.container.hasOnClickListeners()){
      return;
    }

    binding.container.setOnClickListener(
        v -> {
          ResponseChoice temp = null;
          ResponseChoice currentChoice = null;
          for (ResponseChoice choice : question.getChoices()) {
            // With A selected and B tapped, B flips to selected, A is cleared and kept in temp,
            // and both rows are redrawn; tapping B again clears it, leaving nothing selected.
            if (choice.getResponseChoiceId() == binding.getViewModel().getResponseChoiceId()) {
              choice.setSelected(!choice.isSelected());
              currentChoice = choice;

            } else {
              if(choice.isSelected()){
                choice.setSelected(!choice.isSelected());
                // If several other choices were selected, all are cleared but temp keeps only the
                // last, so only that one gets a redraw notification.
                temp = choice;
              }
            }
          }

          listener.onItemChanged(position);


          if(currentChoice != null){
            // The payload asks for a partial rebind of this one row; indexOf finds the row by
            // equals.
            choiceAdapter.notifyItemChanged(question.getChoices().indexOf(currentChoice), currentChoice);
          }

          if(temp != null){
            choiceAdapter.notifyItemChanged(question.getChoices().indexOf(temp), temp);
          }
        });

    binding.input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Reports the holder position on every edit of the choice's text field, not the choice's
        // index.
        listener.onItemChanged(position);
      }
    });
  }
}

/*
 * Shows a single-answer question whose choices are picked from a bottom-sheet list. setQuestion
 * stores the question's choice list, binds the question and builds the dialog over that same list,
 * so the dialog and the callbacks see the selection the callbacks write. Choosing an item marks it
 * the only selected choice, reports the holder position and shows its text in the search field.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.SurveyDetailBinding6;
import app.databinding3.TitledListBinding;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.ResponseChoice;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.combo.ComboQuestion;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class DropdownHolder extends SurveyViewHolder {

  private SurveyDetailBinding6 binding;

  private BottomSheetDialog dialog;

  /**
   * The question's own list, so selection flags set here are the ones the question later reads.
   */
  private List<ResponseChoice> choices;

  public DropdownHolder(SurveyDetailBinding6 binding, Context context) {
    super(binding.getRoot(), context);
    this.binding = binding;
  }

  private DialogHelper.SingleChoiceCallback<ResponseChoice> createSelectionListener(){
    return new DialogHelper.SingleChoiceCallback<ResponseChoice>() {
      @Override
      public void onItemClicked(View itemView, ResponseChoice item) {
        for(ResponseChoice choice : choices){
          // Uses equals, so only the picked choice ends selected and all others are cleared; with
          // choices A, B and C and B picked, only B stays selected.
          if(choice.equals(item)){
            choice.setSelected(true);
          } else {
            choice.setSelected(false);
          }
        }

        listener.onItemChanged(position);
        binding.searchInput.setText(item.getResponseChoiceText());
      }

      @Override
      public ResponseChoice getSelectedItem() {
        // Returns the first selected choice so the dialog can mark it, or null when nothing is
        // selected yet.
        for(ResponseChoice choice : choices){
          if(choice.isSelected()){
            return choice;
          }
        }
        return null;
      }

      @Override
      public String getItemLabel(ResponseChoice item) {
        return item.getResponseChoiceText();
      }

      @Override
      public void onListBound(RecyclerAdapter<ResponseChoice> adapter, TitledListBinding binding) {

      }
    };
  }

  private void setupDropdown(){
    dialog = DialogHelper.getInstance().showSingleChoiceDialog(context, R.string.pilih_jawaban_anda_hint, choices, createSelectionListener());
    binding.searchInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.show();
      }
    });
  }

  public SurveyDetailBinding6 getBinding() {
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

  public void setQuestion(ComboQuestion question) {
    // Must come before setupDropdown, which hands this list to the dialog and to the selection
    // callbacks.
    this.choices = question.getResponseChoices();

    binding.setSurvey(question);

    setupDropdown();
  }
}

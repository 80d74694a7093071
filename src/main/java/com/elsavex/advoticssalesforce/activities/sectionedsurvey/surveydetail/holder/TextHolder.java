/*
 * Shows a free-text question: bind lays out the question's images in a grid and keeps one
 * TextWatcher on the answer field that reports the holder position to the shared listener after
 * each edit.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.SurveyQuestionBinding4;
import app.util.DialogHelper;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;

public class TextHolder extends SurveyViewHolder {

  private SurveyQuestionBinding4 binding;
  /**
   * Kept so the next bind can remove it; without this, a recycled row would gather one watcher per
   * bind and report each edit several times.
   */
  private TextWatcher answerWatcher;

  public TextHolder(SurveyQuestionBinding4 binding, Context context) {
    super(binding.getRoot(), context);
    this.binding = binding;
  }

  public SurveyQuestionBinding4 getBinding() {
    return binding;
  }

  @Override
  public void bind(Question2 question) {
    super.bind(question);

    binding.optionsRecyclerView.setAdapter(adapter);
    binding.optionsRecyclerView.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));

    // Reports this holder's current position after every edit. Each bind call replaces the
    // TextWatcher added by the previous bind.
    if (answerWatcher != null) {
      binding.answerEditText.removeTextChangedListener(answerWatcher);
    }
    answerWatcher = new TextWatcher() {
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
    };
    binding.answerEditText.addTextChangedListener(answerWatcher);

  }
}

/*
 * Shows a date question: tapping the input field opens a bottom-sheet date picker, and confirming
 * writes the picked day into the question, shows it formatted in the field and reports the holder
 * position to the shared listener. setQuestion must run before the field is tapped, since it
 * creates the dialog the click handler shows; bind separately lays out the question's images in a
 * grid.
 */
package com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.holder;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.SurveyDetailBinding7;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.Question2;
import com.elsavex.advoticssalesforce.activities.sectionedsurvey.surveydetail.question.date.DateQuestion;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Date;

public class DateHolder extends SurveyViewHolder {

  private SurveyDetailBinding7 binding;

  private BottomSheetDialog dialog;

  public DateHolder(SurveyDetailBinding7 binding, Context context) {
    super(binding.getRoot(), context);
    this.binding = binding;
  }

  public SurveyDetailBinding7 getBinding() {
    return binding;
  }

  private DialogHelper.DatePickerCallback createDateListener(DateQuestion question){
    return new DialogHelper.DatePickerCallback() {
      @Override
      public void onDateConfirmed(View itemView, DatePicker datePicker) {
        // Starts from the current instant and overwrites only day, month and year, so the stored
        // Date keeps the current time of day; DatePicker months are 0-based like Calendar.MONTH,
        // so no offset is needed.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        cal.set(Calendar.MONTH, datePicker.getMonth());
        cal.set(Calendar.YEAR, datePicker.getYear());
        question.setDate(cal.getTime());
        binding.mSearchInput.setText(DateFormatter.getInstance().formatLongMonthMillis(Long.valueOf(cal.getTimeInMillis())));
        listener.onItemChanged(position);
      }

      @Override
      public Date getSelectedDate() {
        // Lets the picker open on the date already stored in the question.
        return question.getDate();
      }
    };
  }

  public void setQuestion(DateQuestion question) {
    // Each call replaces the dialog, and the click handler reads the field when clicked, so it
    // always shows the dialog built for the latest question.
    dialog = DialogHelper.getInstance().showDatePickerDialog(context, createDateListener(question));

    binding.setSurveyDetail(question);

    binding.mSearchInput.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.show();
          }
        });


  }

  @Override
  public void bind(Question2 question) {
    super.bind(question);

    binding.mList.setAdapter(adapter);
    binding.mList.setLayoutManager(
        new GridLayoutManager(
            context, DialogHelper.getColumnCountForWidth(this.context, 114f)));
  }
}

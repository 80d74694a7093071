/*
 * Fills a date question from a picker dialog. The confirmed date is stored in the fragment's
 * shared calendar, formatted with a long month name, shown in the row's text field and added as
 * the answer. The picker's preset date is read back from that same text.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.view.View;
import android.widget.DatePicker;

import app.databinding3.FormDetailBinding;
import app.util.DateFormatter;
import app.util.DialogHelper;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.QuestionFormModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DateAnswerCallback implements DialogHelper.DatePickerCallback {

    final QuestionInputFragment fragment;
    final FormDetailBinding binding;
    final QuestionFormModel model;

    DateAnswerCallback(QuestionInputFragment fragment, FormDetailBinding binding, QuestionFormModel model) {
        this.fragment = fragment;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void onDateConfirmed(View view, DatePicker datePicker) {
        final int year = datePicker.getYear();
        final int month = datePicker.getMonth();
        final int day = datePicker.getDayOfMonth();

        // A fresh calendar keeps the current time of day, and only year, month and day come from
        // the picker. The picker's zero-based month matches Calendar.MONTH, so 0 means January.
        fragment.calendar = Calendar.getInstance(Locale.getDefault());
        fragment.calendar.set(Calendar.YEAR, year);
        fragment.calendar.set(Calendar.MONTH, month);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, day);

        final boolean valid = fragment.callback.isReady()
;
        fragment.stepperLayout.setStepperButtonEnabled(valid);
        fragment.stepperLayout.setSubmitButtonEnabled(fragment.callback.isReady()
);

        final String result = DateFormatter.getInstance().formatLongMonth(fragment.calendar.getTime());
        binding.inputText.setText(result);
        model.addAnswer(result);
    }

    @Override
    public Date getSelectedDate() {
        // Empty text gives null; otherwise the shown string is parsed with the same long-month
        // format used when it was written.
        final String date = binding.inputText.getText().toString();
        if (ValidationUtils.hasValue(date)) {
            return DateFormatter.getInstance().parseLongMonthDate(date)
;
        }
        return null;
    }

}

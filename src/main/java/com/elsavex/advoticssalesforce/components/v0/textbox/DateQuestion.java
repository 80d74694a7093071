/*
 * Renders a date question: the value is picked in a DatePickerDialog and shown in the long format.
 * createView works out the initial date, builds the dialog and its click handler, and records an
 * answer at once. onDateSet later replaces that answer. Answers are stored in the short form,
 * which buildResponse converts from the displayed long form. binding must be inflated before
 * buildResponse runs, because it reads the question id from the root view.
 */
package com.elsavex.advoticssalesforce.components.v0.textbox;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ListHeaderBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class DateQuestion extends SurveyQuestion implements DatePickerDialog.OnDateSetListener {

	/**
	 * Monday, 01 January 2020
	 */
	private static final SimpleDateFormat longDateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());

	/**
	 * 01/01/2020
	 */
	private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

	private ListHeaderBinding binding;
	private DatePickerDialog datePickerDialog;

	public DateQuestion(JSONObject item, QuestionType type) {
		super(item, type);
	}

	@Override
	public JSONObject getAsJsonObject() {
		return null;
	}

	/**
	 * For example, "Monday, 01 January 2020" is stored as "01/01/2020". If the long form cannot be
	 * parsed, the raw string is stored instead.
	 */
	private Answer2 buildResponse(String answer) {
		String revertAnswer = reformatDate(answer);
		final int questionId = binding.getRoot().getId();
		return new Answer2(questionId, 1, 0, ValidationUtils.hasValue(revertAnswer) ? revertAnswer : answer, QuestionType.DATE_TYPE, false);
	}

	/**
	 * Accepts either stored form, trying short first and then long. Returns -1 when neither
	 * parses, which createView treats as no saved date.
	 */
	private long parseToMillis(String yyyymmdd) {
		try {
			return shortDateFormat.parse(yyyymmdd).getTime();
		} catch (ParseException e) {
			try {
				return longDateFormat.parse(yyyymmdd).getTime();
			} catch (ParseException ex) {
				ex.printStackTrace();
			}
		}
		return -1;
	}

	private void showDate(String yyyymmdd) {
		binding.titleText.setText(yyyymmdd);
	}

	@Override
	public View createView(LayoutInflater inflater) {
		binding = DataBindingUtil.inflate(inflater, R.layout.default_date_layout, null, false);
		binding.getRoot().setId(getQuestionId());
		binding.setAdapter(this);
		binding.executePendingBindings();

		// Defaults to today, because formatDate(null) formats the current time.
		String yyyymmdd = formatDate((Long) null);

		long minDate = 0;
		// A saved date on a non-mandatory question replaces the default. It also becomes minDate,
		// which locks the picker to that day.
		if (getAnswers().size() > 0 && !isMandatory()) {
			minDate = parseToMillis(getAnswers().get(0).getAnswer());
			if (minDate < 0) {
				yyyymmdd = formatDate((Long) null);
			} else {
				yyyymmdd = formatDate(minDate);
			}
		}

		Answer2 answer = buildResponse(yyyymmdd);
		createDialog(inflater.getContext());
		bindDatePicker(minDate);
		updateResponse(answer);
		showDate(yyyymmdd);
		return binding.getRoot();
	}

	/**
	 * Calendar event: on date selected
	 *
	 * @param datePicker calendar view
	 * @param year       selected year
	 * @param month      selected month (0 - 11)
	 * @param day        selected day (1 - 31)
	 */
	@Override
	public void onDateSet(DatePicker datePicker, int year, int month, int day) {
		// Starts from the current moment and overrides only day, month and year, so the time of
		// day stays the current one.
		Calendar calendar = Calendar.getInstance(Locale.getDefault());
		calendar.set(Calendar.DATE, day);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.YEAR, year);

		// format as Monday, 01 January 2019
		String yyyymmdd = formatDate(calendar.getTimeInMillis());
		updateResponse(buildResponse(yyyymmdd));
		showDate(yyyymmdd);
	}

	private void createDialog(Context context) {
		Calendar currentDate = Calendar.getInstance(Locale.getDefault());
		int day = currentDate.get(Calendar.DATE);
		int month = currentDate.get(Calendar.MONTH);
		int year = currentDate.get(Calendar.YEAR);
		// The dialog opens on today's date, even when a saved date is shown.
		datePickerDialog = new DatePickerDialog(context, this, year, month, day);
	}

	private void bindDatePicker(long minDate) {
		binding.contentLayout.setOnClickListener(view -> {
			// show calendar view
			datePickerDialog.show();
			// minDate is above 0 only when a saved date parsed. Setting both bounds to it leaves
			// that single day selectable.
			if (minDate > 0) {
				DatePicker datePicker = datePickerDialog.getDatePicker();
				datePicker.setMaxDate(minDate);
				datePicker.setMinDate(minDate);
			}

			// A dialog's buttons exist only once it is shown, so the negative button is hidden
			// after show() on every click.
			datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
		});
	}

	private String formatDate(Long millis) {
		Date date = new Date();
		if (millis != null) {
			date.setTime(millis);
		}
		return longDateFormat.format(date);
	}

	private String reformatDate(String source) {
		try {
			Date date = longDateFormat.parse(source);
			return shortDateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Replaces the first answer, so a list that held one answer keeps just the latest date.
	 */
	private void updateResponse(Answer2 response) {
		if (getAnswers().size() <= 0) {
			getAnswers().add(response);
			return;
		}
		getAnswers().remove(0);
		getAnswers().add(response);
	}

}

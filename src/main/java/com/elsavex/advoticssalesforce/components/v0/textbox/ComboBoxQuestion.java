/*
 * Builds a spinner whose item views come from a Question2GridAdapter factory, and records the
 * chosen ResponseChoice as the question's answer. Building item 0 records the first choice as a
 * default. onItemSelected replaces that default with the picked choice and reports it to
 * getListener(). When a saved answer exists on a non-mandatory question, the spinner is set to
 * that choice and disabled.
 */
package com.elsavex.advoticssalesforce.components.v0.textbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding3.BaseSpinnerBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridAdapter;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

import java.util.List;

import org.json.JSONObject;

public class ComboBoxQuestion extends SurveyQuestion {

	public ComboBoxQuestion(JSONObject item, QuestionType type) {
		super(item, type);
		parseChoices(item);
	}

	@Override
	public JSONObject getAsJsonObject() {
		return null;
	}

	@Override
	public View createView(LayoutInflater inflater) {
		final BaseSpinnerBinding binding = DataBindingUtil.inflate(inflater, R.layout.default_combo_box_layout, null, false);
		binding.getRoot().setId(getQuestionId());
		binding.setPriceItemModel(this);
		binding.executePendingBindings();

		bindHeader(inflater.getContext(), binding.header);
		initComboBoxAdapter(inflater.getContext(), binding);

		return binding.getRoot();
	}

	private void initComboBoxAdapter(Context context, BaseSpinnerBinding binding) {
		Question2GridAdapter adapter = new Question2GridAdapter(context, (inflater, adapter1, data, layoutId, position) -> {
			final View view = inflater.inflate(layoutId, null);
			TextView textView = view.findViewById(R.id.default_combo_box_text);
			final ResponseChoice item = (ResponseChoice) data.get(position);
			textView.setText(item.getText());

			// Whenever the view for position 0 is built, the first choice is recorded without
			// notifying the listener, so an answer exists before any pick.
			if (position == 0) {
				final int questionId = binding.getRoot().getId();
				final int selectionId = position + 1;
				updateResponse(createResponse(questionId, selectionId, item));
			}

			return view;
		}, getChoices(), R.layout.default_combo_box_item_layout);
		binding.spinner.setAdapter(adapter);

		binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				final int questionId = binding.getRoot().getId();
				final int selectionId = position + 1;
				// The spinner position indexes getChoices() directly, because that is the same
				// list given to the adapter.
				final ResponseChoice item = getChoices().get(position);
				final Answer2 response = createResponse(questionId, selectionId, item);
				updateResponse(response);
				// notify the last choice
				getListener().onAnswer(response);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				// unhandled
			}
		});

		// last recorded selection
		if (getAnswers().size() > 0 && !isMandatory()) {
			int selectedIndex = findSelectedIndex(getChoices());
			binding.spinner.setSelection(selectedIndex);
			binding.spinner.setEnabled(false);
		}
	}

	/**
	 * The text is left empty, so combo answers carry only the choice id and the 1-based selection
	 * id.
	 */
	private Answer2 createResponse(int questionId, int selectionId, ResponseChoice item) {
		return new Answer2(questionId, selectionId, item.getResponseChoiceId(), "", QuestionType.COMBO_BOX_TYPE, item.isTextOnly());
	}

	/**
	 * Finds the saved choice by the first answer's response choice id. For choice ids 5, 7, 9 and
	 * a saved id 7 it returns 1. With no match it falls back to 0, the first choice.
	 */
	private int findSelectedIndex(List<ResponseChoice> choices) {
		final Answer2 last = getAnswers().get(0);
		int needle = last.getResponseChoiceId();
		for (ResponseChoice choice : choices) {
			if (choice.getResponseChoiceId() == needle) {
				return getChoices().indexOf(choice);
			}
		}
		return 0;
	}

	/**
	 * Drops the first answer and appends the new one, so a list holding one answer still holds
	 * exactly one.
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

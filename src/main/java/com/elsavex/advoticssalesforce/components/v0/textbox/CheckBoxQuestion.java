/*
 * Renders a multiple-choice question as a grid of check boxes and keeps getAnswers() in step with
 * which boxes are checked. createView stores the question id on the root view and builds a
 * Question2GridAdapter whose factory makes one item view per choice. Each item view restores any
 * saved state and then wires clicks to its check box. The check-change listener adds or removes an
 * Answer2 and reports it to getListener(). All text-only choices share currentEditText, so typed
 * text is written only into the answer of the most recently checked one.
 */
package com.elsavex.advoticssalesforce.components.v0.textbox;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding3.AbstractItemBinding;
import app.databinding3.ProgressItemBinding;
import app.databinding3.Question2Binding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridAdapter;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

import org.json.JSONObject;

public class CheckBoxQuestion extends SurveyQuestion {

	/**
	 * Holds the edit text of the text-only choice that was checked last. Each check attaches a
	 * text watcher for its own answer.
	 */
	private EditText currentEditText;
	/**
	 * Set in createView and used by every check-change listener, so no item can be checked before
	 * createView has run.
	 */
	private InputMethodManager inputMethodManager;

	public CheckBoxQuestion(JSONObject item, QuestionType type) {
		super(item, type);
		parseChoices(item);
	}

	@Override
	public JSONObject getAsJsonObject() {
		return null;
	}

	@Override
	public View createView(LayoutInflater inflater) {
		final Question2Binding binding = DataBindingUtil.inflate(inflater, R.layout.default_check_box_layout, null, false);
		// Item views read this id back as the questionId of each Answer2, so it must be set before
		// the adapter builds any items.
		binding.getRoot().setId(getQuestionId());
		binding.setModel(this);
		binding.executePendingBindings();

		final Context context = inflater.getContext();
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		bindHeader(context, binding.mGrid);
		initCheckBoxAdapter(context, binding);
		adjustGridHeight(binding.mQuestion);

		return binding.getRoot();
	}

	private void initCheckBoxAdapter(Context context, Question2Binding questionBinding) {
		Question2GridAdapter gridAdapter = new Question2GridAdapter(context, (inflater, adapter, data, layoutId, position) -> {
			final int questionId = questionBinding.getRoot().getId();
			// Answers use 1-based selection ids: position 0 gives selectionId 1.
			final int selectionId = position + 1;
			final ResponseChoice item = (ResponseChoice) data.get(position);

			final AbstractItemBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

			int quantity = adapter.getSpan(data, position);
			binding.setSelectionModel(item);
			binding.setQuantity(quantity);

		/* Interacting with image part */
			String url = item.getImageUrl();
			if (url != null && !url.equals("")) {
				final ProgressItemBinding i = binding.includedView;
				loadImage(context, i.imageView, i.progressBar, url);
			}

		/* Always set last saved state to checkbox */
			if (getAnswers().size() > 0 && !isMandatory()) {
				binding.checkBox.setEnabled(false);
				for (Answer2 answer : getAnswers()) {
					// An answer with response choice id 0 matches any text-only choice, and its
					// text is put back into that choice's edit text.
					if (answer.getResponseChoiceId() == item.getResponseChoiceId()
						|| (answer.getResponseChoiceId() == 0 && item.isTextOnly())) {

						binding.checkBox.performClick();
						if (item.isTextOnly()) {
							binding.editText.setText(answer.getAnswer());
							binding.editText.setEnabled(false);
						}
					}
				}
			}

		/* Event: on user click item */
			final TextWatcher[] textWatcher = new TextWatcher[1];
			binding.editText.setOnTouchListener((view, event) -> handleClick(binding, false));
			binding.footerLayout.setOnClickListener(v -> handleClick(binding, true));
			binding.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
				// A fresh Answer2 with empty text is built on every change, whether the box was
				// checked or unchecked.
				Answer2 answer = new Answer2(questionId, selectionId,
					item.getResponseChoiceId(), "", QuestionType.CHECK_BOX_TYPE, item.isTextOnly());

				EditText oldAccess = currentEditText;
				// release focus from any last visible edit text
				if (oldAccess != null) {
					oldAccess.clearFocus();
				}
				if (item.isTextOnly() && isChecked) {
					// Text typed later is written to the Answer2 created on this check.
					if (textWatcher[0] != null) {
						binding.editText.removeTextChangedListener(textWatcher[0]);
					}
					currentEditText = binding.editText;
					textWatcher[0] = createTextWatcher(answer);
					currentEditText.addTextChangedListener(textWatcher[0]);
					currentEditText.clearFocus();

					// secure focus on this edit text
					currentEditText.requestFocus();
					// open keyboard
					inputMethodManager.showSoftInput(currentEditText, InputMethodManager.SHOW_IMPLICIT);
				} else {
					// hide keyboard
					inputMethodManager.hideSoftInputFromWindow(compoundButton.getWindowToken(), 0);
				}
				updateSelection(answer, isChecked);
				getListener().onAnswer(answer);
			});

			return binding.getRoot();
		}, getChoices(), R.layout.default_check_box_item_layout);

		questionBinding.mQuestion.setAdapter(gridAdapter);
	}

	/**
	 * On check, adds the answer only if no equal one is present. On uncheck, removes the entry
	 * equal to it, which List finds through Answer2's equals because the instance passed here is a
	 * new one.
	 */
	private void updateSelection(Answer2 answer, boolean isChecked) {
		if (!getAnswers().contains(answer) && isChecked) {
			getAnswers().add(answer);
		} else if (!isChecked) {
			getAnswers().remove(answer);
		}
	}

	private TextWatcher createTextWatcher(Answer2 answer) {
		return new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				answer.setAnswer(editable.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
		};
	}

	/**
	 * A footer click toggles the box either way. Touching the edit text only checks an unchecked
	 * box, so typing never unchecks it. A disabled box, as in restored state, ignores both.
	 */
	private boolean handleClick(AbstractItemBinding binding, boolean isInnerClick) {
		CheckBox checkBox = binding.checkBox;

		if (isInnerClick) {
			return checkBox.isEnabled() && checkBox.performClick();
		} else {
			return checkBox.isEnabled() && !checkBox.isChecked() && checkBox.performClick();
		}
	}

}

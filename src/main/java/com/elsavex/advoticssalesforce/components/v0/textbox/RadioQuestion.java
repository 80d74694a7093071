/*
 * Renders a single-choice question as a grid of radio buttons. Each button sits in its own item
 * view, so one-at-a-time selection is enforced by hand rather than by a RadioGroup. oldChecked, in
 * the adapter's factory, tracks the checked button across all item views. currentEditText and
 * currentTextWatcher route typed text to the answer of the latest text-only choice. Each selection
 * builds an Answer2, replaces the stored answer and reports it to getListener().
 */
package com.elsavex.advoticssalesforce.components.v0.textbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ProgressItemBinding;
import app.databinding3.Question2Binding3;
import app.databinding3.RadioFormBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridAdapter;
import com.elsavex.advoticssalesforce.components.survey.QuestionType;
import com.elsavex.advoticssalesforce.components.question2.choices.Answer2;
import com.elsavex.advoticssalesforce.components.question2.choices.ResponseChoice;
import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

import java.util.List;

import org.json.JSONObject;

public class RadioQuestion extends SurveyQuestion {

    private EditText currentEditText;
    /**
     * Detached from currentEditText before a new watcher is attached, so at most one watcher
     * installed here is active.
     */
    private TextWatcher currentTextWatcher;
    private InputMethodManager inputMethodManager;

    public RadioQuestion(JSONObject item, QuestionType type) {
        super(item, type);
        parseChoices(item);
    }

    /**
     * Removes the first answer and appends the new one, so a single stored answer is replaced.
     */
    private void updateResponse(Answer2 response) {
        if (getAnswers().size() <= 0) {
            getAnswers().add(response);
            return;
        }
        getAnswers().remove(0);
        getAnswers().add(response);
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        final Question2Binding3 binding = DataBindingUtil.inflate(inflater, R.layout.default_radio_button_layout, null, false);
        // Item views read this id back as the questionId of each answer.
        binding.getRoot().setId(getQuestionId());
        binding.setQuestionModel(this);
        binding.executePendingBindings();

        final Context context = inflater.getContext();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        bindHeader(context, binding.questionGridHolder);
        initRadioAdapter(context, binding);

        adjustGridHeight(binding.questionGrid);

        return binding.getRoot();
    }

    private void initRadioAdapter(Context context, Question2Binding3 binding) {
        Question2GridAdapter gridAdapter = new Question2GridAdapter(context, new Question2GridAdapter.ItemViewFactory() {

            // Shared by all item views built by this factory. It holds the button that is checked
            // now.
            private RadioButton oldChecked;

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public View createView(LayoutInflater inflater, Question2GridAdapter adapter, List<?> data, int layoutId, int position) {
                final int questionId = binding.getRoot().getId();
                // Selection ids are 1-based: position 0 gives selectionId 1.
                final int selectionId = position + 1;
                final ResponseChoice item = (ResponseChoice) data.get(position);

                final RadioFormBinding binding1 = DataBindingUtil.inflate(inflater, layoutId, null, false);

                int quantity = adapter.getSpan(data, position);
                binding1.setSelectedItem(item);
                binding1.setSelectedCount(quantity);

            /* Interacting with image part */
                String url = item.getImageUrl();
                if (url != null && !url.equals("")) {
                    ProgressItemBinding b = binding1.headerSection;
                    loadImage(context, b.imageView, b.progressBar, url);
                }

				/* Always set last saved state to radio button */
                if (getAnswers().size() > 0 && !isMandatory()) {
                    binding1.radioOption.setEnabled(false);
                    for (Answer2 answer : getAnswers()) {
                        // Response choice id 0 matches any text-only choice, and that choice's
                        // text is restored into its input.
                        if (answer.getResponseChoiceId() == item.getResponseChoiceId()
                                || (answer.getResponseChoiceId() == 0 && item.isTextOnly())) {

                            oldChecked = binding1.radioOption;
                            oldChecked.performClick();
                            if (item.isTextOnly()) {
                                binding1.inputText.setText(answer.getAnswer());
                                binding1.inputText.setEnabled(false);
                            }
                        }
                    }
                }

				/* Event: on user click item */
                binding1.inputText.setOnTouchListener((view, motionEvent) -> handleClick(binding1));
                binding1.panel.setOnClickListener(v -> handleClick(binding1));
                binding1.radioOption.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    // Events from the currently checked button are skipped. This includes the
                    // uncheck fired by oldChecked.setChecked(false) below, so switching choices
                    // reports only the new one.
                    if (compoundButton == oldChecked) {
                        return;
                    }

                    // Must run before the focus step, because for a text-only choice it points
                    // currentEditText at this item's input.
                    Answer2 answer = createResponse(binding1, item, questionId, selectionId);
                    EditText oldAccess = currentEditText;
                    // release focus from any last visible edit text
                    if (oldAccess != null) {
                        oldAccess.clearFocus();
                    }
                    if (item.isTextOnly() && isChecked) {
                        // currentEditText refers to this choice's edit text, set by createResponse.
                        if (currentEditText != null) {
                            // secure focus on this edit text
                            currentEditText.requestFocus();
                            // open keyboard
                            inputMethodManager.showSoftInput(currentEditText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    } else {
                        // hide keyboard
                        inputMethodManager.hideSoftInputFromWindow(compoundButton.getWindowToken(), 0);
                    }

                    updateResponse(answer);
                    // Unchecking the previous button and then marking this one gives radio-group
                    // behaviour across separate item views. For example, with choice 2 checked,
                    // the user taps choice 4. Choice 2 is unchecked without a report, and choice 4
                    // becomes oldChecked.
                    if (oldChecked != null) {
                        oldChecked.setChecked(false);
                    }
                    compoundButton.setChecked(true);
                    oldChecked = (RadioButton) compoundButton;

                    getListener().onAnswer(answer);
                });

                return binding1.getRoot();
            }
        }, getChoices(), R.layout.default_radio_button_item_layout);

        binding.questionGrid.setAdapter(gridAdapter);
    }

    /**
     * The latest text-only choice selected gets its edit text stored, and a watcher writes typed
     * text into this answer only.
     */
    private Answer2 createResponse(RadioFormBinding binding, ResponseChoice item, int questionId, int selectionId) {
        Answer2 answer = new Answer2(questionId, selectionId,
                item.getResponseChoiceId(), "", QuestionType.RADIO_TYPE, item.isTextOnly());

        // Non-text choices leave the current edit text and its watcher unchanged.
        if (item.isTextOnly()) {
            if (currentEditText != null) {
                currentEditText.removeTextChangedListener(currentTextWatcher);
            }
            currentEditText = binding.inputText;
            currentTextWatcher = createTextWatcher(answer);
            currentEditText.addTextChangedListener(currentTextWatcher);
        }

        return answer;
	}

	/**
	 * Each watcher writes into the one Answer2 it was made for, so text typed after a new
	 * selection lands only in the latest answer.
	 */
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
	 * Touching the input or clicking the panel selects the choice. A disabled button, as in
	 * restored state, ignores both.
	 */
	private boolean handleClick(RadioFormBinding binding) {
        RadioButton radio = binding.radioOption;

        return radio.isEnabled() && radio.performClick();
    }

}

/*
 * An EditText that reformats its content with thousands separators after every change. The watcher
 * reads the raw text, notes whether it holds exactly one decimal point, and formats it through
 * RupiahUtils. It puts back a trailing point the user just typed, then writes the result and moves
 * the cursor to the end. The typed setText overloads format a number and write it through the same
 * path. getCurrencyDouble parses the displayed text back into a number.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.RupiahUtils;
import org.apache.commons.lang3.StringUtils;

public class ThousandSeparatorEditText extends AppCompatEditText {

    /**
     * Shows whether the last text seen held exactly one dot. It is rewritten on every change, so
     * it carries nothing from one edit to the next.
     */
    private AtomicBoolean hasDecimalPoint = new AtomicBoolean(false);

    public ThousandSeparatorEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument constructor attaches the watcher.
        addTextChangedListener(createSeparatorWatcher());
    }

    private TextWatcher createSeparatorWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached during the rewrite because setText would otherwise call
                // afterTextChanged again and loop. It is re-attached at the end.
                removeTextChangedListener(this);
                String targetText = s.toString();
                // On empty text the flag is cleared.
                if(ValidationUtils.hasValue(targetText)) {
                    int decimalPosition = StringUtils.countMatches((CharSequence) targetText, (CharSequence) ".");
                    // True only for a single dot. "1.2" sets it and "1.2." clears it, so a second
                    // dot typed by the user is dropped by the formatting.
                    hasDecimalPoint.set(targetText.contains(".") && decimalPosition == 1);
                } else {
                    hasDecimalPoint.set(false);
                }
                String formattedText = RupiahUtils.formatEditableRupiah(s);
                // The dot is added back so a trailing point survives formatting. If the formatted
                // text already has a dot, the total goes above one and only the formatted text is
                // kept.
                String decimalSeparatedText = formattedText + ( hasDecimalPoint.get() ? "." : "");
                if(StringUtils.countMatches((CharSequence) decimalSeparatedText, (CharSequence) ".") > 1) {
                    decimalSeparatedText = formattedText;
                }
                setText(decimalSeparatedText);
                // Moves the cursor to the end, since replacing the whole text would otherwise
                // reset its position.
                setSelection(decimalSeparatedText.length());
                addTextChangedListener(this);
            }
        };
    }

    public boolean isNotEmpty() {
        return ValidationUtils.hasValue(getEditableText().toString());
    }

    public boolean isEmpty() {
        return !isNotEmpty();
    }

    public Double getCurrencyDouble() {
        return RupiahUtils.parseEditable(getEditableText());
    }

    public void setText(Float value) {
        String formatted = RupiahUtils.formatFloat(value);
        // Goes to TextView.setText, so the watcher runs on this text as well and formats it again.
        setText(formatted);
    }

    public void setText(Integer value) {
        String formatted = RupiahUtils.formatIntegerThousands(value);
        setText(formatted);
    }

    public void setText(Double value) {
        String formatted = RupiahUtils.formatDecimal(value);
        setText(formatted);
    }

}

/*
 * Shared validator that reports whether an EditText holds at least one character; a null Editable
 * counts as empty.
 */
package app.util;

import android.widget.EditText;

public class TextFieldValidator {

    private static final TextFieldValidator instance = new TextFieldValidator();

    public static TextFieldValidator getInstance() {
        return instance;
    }

    private TextFieldValidator() {

    }

    public boolean hasText(EditText editText) {
        return !(editText.getText() == null || editText.getText().length() <= 0);
    }

}

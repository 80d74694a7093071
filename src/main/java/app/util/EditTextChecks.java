package app.util;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextChecks {

    /**
     * Checks an {@link EditText} to see if it is empty.
     *
     * @param editText the {@link EditText} to be checked
     * @return true if the text is empty
     */
    public static boolean isTextEmpty(EditText editText) {
        // Whitespace counts as text, so "  " is not empty.
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /***
     * Checks an {@link EditText} to see if it is empty or its text is "0"
     * @param editText the {@link EditText} to be checked
     * @return true if the text is empty or equals "0".
     */
    public static boolean isTextEmptyOrZero(EditText editText){
        final String text = editText.getText().toString();
        // Only the exact text "0" matches; "00" or " 0" do not.
        return TextUtils.isEmpty(text) || text.equals("0");
    }

}

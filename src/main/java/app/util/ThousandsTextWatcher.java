package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandsTextWatcher implements TextWatcher {
    EditText editText;

    public ThousandsTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Input must be non-empty and free of commas. An empty string throws
     * StringIndexOutOfBoundsException, and existing commas are counted as digits. "1234567.89"
     * gives "1,234,567.89", and only the first two dot-separated parts are kept.
     */
    public static String formatWithCommas(String string) {
        StringTokenizer stringTokenizer = new StringTokenizer(string, ".");

        String str2 = "";
        String str1 = "";

        if (stringTokenizer.countTokens() > 1) {
            str1 = stringTokenizer.nextToken();
            str2 = stringTokenizer.nextToken();
        } else {
            str1 = string;
        }

        String str3 = "";
        int j = 0;
        int k = str1.length();

        // A lone trailing dot is kept: "1234." gives "1,234.".
        if (str1.charAt(str1.length() - 1) == '.') {
            k--;
            str3 = ".";
        }

        for (int i = k - 1; i >= 0; i--) {
            if (j == 3) {
                str3 = "," + str3;
                j = 0;
            }
            str3 = str1.charAt(i) + str3;
            j++;
        }

        if (str2.length() > 0)
            str3 = str3 + '.' + str2;

        return str3;
    }

    public static String stripCommas(String string) {
        return string.contains(",") ? string.replace(",","") : string;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Detached while editing so setText does not trigger this watcher again.
            editText.removeTextChangedListener(this);

            String v = editText.getText().toString();

            if (v != null && !v.equals("")) {

                // A leading "." becomes "0.", and a leading zero not followed by "." clears the
                // field.
                if (v.startsWith(".")) {
                    editText.setText("0.");
                }
                if (v.startsWith("0") && !v.startsWith("0.")) {
                    editText.setText("");

                }
                String cleanString = editText.getText().toString().replaceAll(",", "");

                // If the field was cleared, formatWithCommas receives "" and throws. The catch
                // then re-attaches the watcher and the field stays empty.
                if (!v.equals("")) {
                    editText.setText(formatWithCommas(cleanString));

                }

                // The cursor always moves to the end after reformatting.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception e) {

            e.printStackTrace();
            // Re-attaching here keeps the watcher active after any failure.
            editText.addTextChangedListener(this);
        }
    }
}

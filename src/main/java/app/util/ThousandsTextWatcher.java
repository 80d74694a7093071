/*
 * TextWatcher that keeps an EditText's number shown with comma thousands separators while the user
 * types, and moves the cursor to the end after each reformat. formatWithCommas and stripCommas
 * also work on their own to add or remove the separators.
 */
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

    public static String formatWithCommas(String string) {
        StringTokenizer stringTokenizer = new StringTokenizer(string, ".");

        String decimalPart = "";
        String integerPart = "";

        // Only the first two dot-separated pieces are kept: "1234567.89" splits into "1234567" and
        // "89" and formats to "1,234,567.89".
        if (stringTokenizer.countTokens() > 1) {
            integerPart = stringTokenizer.nextToken();
            decimalPart = stringTokenizer.nextToken();
        } else {
            integerPart = string;
        }

        String formatted = "";
        int j = 0;
        int k = integerPart.length();

        // A trailing point survives: "1234." is a single token, so the whole string is used and
        // the point is reattached, giving "1,234.".
        if (integerPart.charAt(integerPart.length() - 1) == '.') {
            k--;
            formatted = ".";
        }

        for (int i = k - 1; i >= 0; i--) {
            if (j == 3) {
                formatted = "," + formatted;
                j = 0;
            }
            formatted = integerPart.charAt(i) + formatted;
            j++;
        }

        if (decimalPart.length() > 0)
            formatted = formatted + '.' + decimalPart;

        return formatted;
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

                // A leading point becomes "0.", and a leading zero not followed by a point clears
                // the field.
                if (v.startsWith(".")) {
                    editText.setText("0.");
                }
                if (v.startsWith("0") && !v.startsWith("0.")) {
                    editText.setText("");

                }
                // Reads back the possibly reset text, drops existing commas and reformats, so
                // "1,2345" becomes "12,345".
                String cleanString = editText.getText().toString().replaceAll(",", "");

                if (!v.equals("")) {
                    editText.setText(formatWithCommas(cleanString));

                }

                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception e) {

            e.printStackTrace();
            // The watcher is re-attached on failure too, since otherwise the field would stop
            // formatting.
            editText.addTextChangedListener(this);
        }
    }
}

/*
 * Turns a text field into a money entry field. On each non-empty change it strips separators and
 * the currency symbol, treats the remaining digits as a count of the currency's smallest unit, and
 * rewrites the text through a DecimalFormat built for the chosen locale. The constructor reads
 * separators, a locale tag and symbol placement from XML, resolves the locale, builds the format
 * and only then attaches the watcher. The setters store the new value and go through reformatText.
 * getCurrencyDouble and getCurrencyText read the value back. The symbol is shown, followed by a
 * space, only when symbolFirst is set; otherwise it is removed.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.elsavex.advmulia.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

@SuppressWarnings("unused")
public class CurrencyEditText extends AppCompatEditText {

    /**
     * Number of digits after the decimal point for the locale's currency; typed digits are divided
     * by 10 to this power, so with 2 the digits 1234 mean 12.34.
     */
    private int fractionDigits;
    private DecimalFormat decimalFormat;
    private Locale locale;
    private String currencySymbol;

    /**
     * Separators actually in effect, copied from the format symbols in updateFormat; stripping in
     * the watcher and getters works only while they match the displayed text.
     */
    private char groupDivider;
    private char monetaryDivider;
    /**
     * Zero means no override; any other value replaces the locale's separator when the format is
     * rebuilt.
     */
    private char customGroupDivider;
    private char customMonetaryDivider;
    /**
     * Stays empty when the XML attribute is absent, which selects the device locale.
     */
    private String localeTag = "";
    private boolean symbolFirst;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Every edit re-derives the whole display from the digits alone. With two fraction digits,
        // typing 7 after 12.34 gives 12.347, which strips to 12347 and is shown as 123.47, so
        // digits fill in from the right. An empty field is left alone so the user can clear it.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) return;

            //Remove the listener, otherwise we'll get stuck in an infinite loop
            removeTextChangedListener(this);
            // Literal dots are removed even when they are not the locale's separator, so pasted
            // 1.50 reads as the digits 150.
            String newText = s.toString()
                    .replace(groupDivider, ' ')
                    .replace(monetaryDivider, ' ')
                    .replace(".", "")
                    .replace(" ", "")
                    .replace(currencySymbol, "")
                    .trim();
            try {
                newText = formatDigits(newText);
            } catch (ParseException e) {
                Log.e(getClass().getCanonicalName(), e.getMessage());
            }

            // The caret goes to the end because the whole text was replaced; the listener is still
            // detached here, so setText does not re-enter this method.
            setText(newText);
            setSelection(newText.length());

            //Add back the listener, now that editing the EditText has finished
            addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The code reads index 0 as the group separator, 1 as the locale tag, 2 as the monetary
        // separator and 3 as symbol placement; only the first character of a separator string is
        // used.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.currencyEditText, 0, 0);
        try {
            if (attributes.getString(0) != null) {
                customGroupDivider = attributes.getString(0).charAt(0);
                groupDivider = customGroupDivider;
            }
            if (attributes.getString(2) != null) {
                customMonetaryDivider = attributes.getString(2).charAt(0);
                monetaryDivider = customMonetaryDivider;
            }
            if (attributes.getString(1) == null) {
                locale = getDefaultLocale();
            } else {
                localeTag = attributes.getString(1);
            }
            // symbolFirst is read only when the attribute holds a value; otherwise it stays false.
            if (attributes.getString(3) != null) {
                symbolFirst = attributes.getBoolean(3, false);
            }
            if (localeTag.equals("")) {
                locale = getDefaultLocale();
            } else {
                // Both en-US and en_US forms become language and country; a single part such as US
                // becomes a locale with that country and an empty language.
                if (localeTag.contains("-")) {
                    localeTag = localeTag.replace("-", "_");
                }
                String[] ym = localeTag.split("_");
                if (ym.length > 1) {
                    locale = new Locale(ym[0], ym[1]);
                } else {
                    locale = new Locale("", localeTag);
                }
            }
            // Must run before the watcher is attached, since the watcher uses decimalFormat,
            // fractionDigits and currencySymbol.
            updateFormat();
        } finally {
            //Recycle the typedArray instance
            attributes.recycle();
        }
        addTextChangedListener(textWatcher);
    }

    /**
     * First locale of the app configuration; the locale list exists from API 24 on, and older
     * levels use the single locale field.
     */
    private Locale getDefaultLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            return getContext().getResources().getConfiguration().locale;
        }
    }

    /**
     * Strips the text as the watcher does and divides by 10 to the fractionDigits power, e.g.
     * 1,234.56 with two digits gives 123456 and then 1234.56. The text must yield at least one
     * digit, since Double.parseDouble throws on an empty string.
     */
    public double getCurrencyDouble() {

        double number = 0;
        String raw_number = getText().toString()
                .replace(groupDivider, ' ')
                .replace(monetaryDivider, ' ')
                .replace(".", "")
                .replace(" ", "")
                .replace(currencySymbol, "")
                .trim();

        if (isSymbolFirst()) {
            number = Double.parseDouble(raw_number.replace(currencySymbol, "")) / Math.pow(10, fractionDigits);
        } else {
            number = Double.parseDouble(raw_number) / Math.pow(10, fractionDigits);
        }


        return number;
    }

    /**
     * With symbolFirst only the symbol is removed; the space formatDigits puts after it stays, so
     * the result starts with a space.
     */
    public String getCurrencyText() {
        if (isSymbolFirst()) {
            return getText().toString().replace(currencySymbol, "");
        } else {
            return getText().toString();
        }
    }

    public char getGroupDivider() {
        return groupDivider;
    }

    public Locale getLocale() {
        return locale;
    }

    public char getMonetaryDivider() {
        return monetaryDivider;
    }

    /**
     * With the symbol shown first, a collapsed caret inside the symbol or right after it is pushed
     * to length + 1, past the symbol and its space; if the text is too short for that index, the
     * caret goes to length instead. Ranged selections and one-character texts pass through.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        if (symbolFirst && getText() != null) {
            int length = currencySymbol.length();
            if (selStart == selEnd && selStart <= length && getText().length() > 1) {
                try {
                    setSelection(length + 1);
                } catch (IndexOutOfBoundsException e) {
                    setSelection(length);
                    e.printStackTrace();
                }
            } else {
                super.onSelectionChanged(selStart, selEnd);
            }
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    /**
     * Only the override is stored; groupDivider itself changes when updateFormat runs inside
     * reformatText.
     */
    public void setGroupDivider(char groupDivider) {
        this.customGroupDivider = groupDivider;
        reformatText();
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        reformatText();
    }

    public void setMonetaryDivider(char monetaryDivider) {
        this.customMonetaryDivider = monetaryDivider;
        reformatText();
    }

    /**
     * If Currency rejects the locale, it is replaced with the device locale and the format is
     * rebuilt. If the device locale is rejected as well, the exception is rethrown.
     */
    private void updateFormat() {
        boolean formatIsProperlySet = false;
        while (!formatIsProperlySet) {
            try {
                // Currency.getInstance throws IllegalArgumentException for a locale without a
                // supported country, which starts the retry below.
                fractionDigits = Currency.getInstance(locale).getDefaultFractionDigits();
                DecimalFormatSymbols formatSymbols = DecimalFormatSymbols.getInstance(locale);
                // Change grouping separator
                if (this.customGroupDivider > 0) {
                    formatSymbols.setGroupingSeparator(this.customGroupDivider);
                }
                this.groupDivider = formatSymbols.getGroupingSeparator();
                // Change monetary decimal separateur
                if (this.customMonetaryDivider > 0) {
                    formatSymbols.setMonetaryDecimalSeparator(this.customMonetaryDivider);
                }
                this.monetaryDivider = formatSymbols.getMonetaryDecimalSeparator();
                currencySymbol = formatSymbols.getCurrencySymbol();
                DecimalFormat tempFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
                // Keeps the locale's currency pattern but pairs it with the edited symbols, so the
                // custom separators show in the output.
                decimalFormat = new DecimalFormat(tempFormat.toPattern(), formatSymbols);
                formatIsProperlySet = true;
            } catch (IllegalArgumentException e) {
                Log.e(CurrencyEditText.class.getCanonicalName(), e.getMessage());
                if (getDefaultLocale().equals(this.locale)) {
                    throw e;
                }
                this.locale = getDefaultLocale();
            }
        }
    }

    /**
     * Empty text only needs the new format. Otherwise the text is stripped while the old
     * separators and symbol are still in place, before updateFormat replaces them, so the old
     * display decodes correctly and is then shown in the new format.
     */
    private void reformatText() {
        String initialText = getText().toString();
        if (initialText.isEmpty()) {
            updateFormat();
            return;
        }
        initialText = initialText.replace(groupDivider, ' ')
                .replace(monetaryDivider, ' ')
                .replace(".", "")
                .replace(" ", "")
                .replace(currencySymbol, "")
                .trim();
        try {
            updateFormat();
            initialText = formatDigits(initialText);
            // Detached so setText does not format the already formatted text a second time.
            removeTextChangedListener(textWatcher);
            setText(initialText);
            setSelection(initialText.length());
            addTextChangedListener(textWatcher);
        } catch (ParseException e) {
            Log.e(CurrencyEditText.class.getCanonicalName(), e.getMessage());
        }
    }

    /**
     * Treats the digits as whole minor units: 12345 with two fraction digits becomes 123.45 before
     * formatting. If nothing is left after removing any literal IDR text, zero is formatted
     * instead.
     */
    private String formatDigits(String initialText) throws ParseException {
        String newText;
        if (symbolFirst) {
            String tempText = initialText.replaceAll("IDR", "");
            if (TextUtils.isEmpty(tempText)) {
                tempText = "0";
                return decimalFormat.format(Double.parseDouble(tempText))
                        .replace(currencySymbol, currencySymbol + " ");
            } else {
                return decimalFormat.format(Double.parseDouble(tempText) / Math.pow(10, fractionDigits))
                        .replace(currencySymbol, currencySymbol + " ");
            }
        } else {
            String tempText = initialText.replaceAll("IDR", "");
            if (TextUtils.isEmpty(tempText)) {
                tempText = "0";
                return decimalFormat.format(Double.parseDouble(tempText))
                        .replace(currencySymbol, "");
            } else {
                return decimalFormat.format(Double.parseDouble(tempText) / Math.pow(10, fractionDigits))
                        .replace(currencySymbol, "");
            }
        }

    }

    public boolean isSymbolFirst() {
        return symbolFirst;
    }
}

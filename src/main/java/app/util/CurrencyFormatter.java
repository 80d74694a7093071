/*
 * Stateless singleton of string helpers that reshape date-time text, format numbers and rupiah
 * amounts with java.text formatters, and restyle links in a TextView so they draw without
 * underline. The rupiah methods chain: formatRupiah calls formatRupiahText, which calls
 * formatRupiahCompact, which calls formatCurrency; formatRupiahText then puts a space after the
 * symbol. Null handling differs by method: formatCurrency treats null as zero, and
 * formatIndonesianRupiah returns an empty string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyFormatter {

    private static final CurrencyFormatter instance = new CurrencyFormatter();

    private CurrencyFormatter() {
    }

    public static CurrencyFormatter getInstance() {
        return instance;
    }

    /**
     * Expects a date and a time separated by one space, with the time colon-separated into at
     * least hours and minutes. Dashes in the date become slashes and seconds are dropped. Input
     * without a space throws ArrayIndexOutOfBoundsException at tempArr[1].
     */
    public String formatDateTime(String dateTime) {
        String[] tempArr = dateTime.split(" ");

        String dateSplit = tempArr[0];
        String date = dateSplit.replaceAll("-", "/");

        String timeSplit = tempArr[1];
        String[] timeWithSeconds = timeSplit.split(":");
        String time = timeWithSeconds[0] + ":" + timeWithSeconds[1];

        String dateTimeFormatted = date + ", " + time;

        return dateTimeFormatted;
    }

    public String formatThousands(Double number) {
        try {
            // The pattern has no fraction digits, so values round HALF_EVEN, e.g. 1234567.5 gives
            // "1,234,568" with the default locale's grouping symbol. A null number makes format
            // throw IllegalArgumentException, so the method returns null.
            DecimalFormat formatter = new DecimalFormat( "###,###" );
            String formattedNumber = formatter.format( number );

            return formattedNumber;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Keeps only the first two dash-separated fields, e.g. "A-B-C" gives "A/B". Input without a
     * dash throws at dateArr[1].
     */
    public String formatDateSlash(String dateDash) {
        String[] dateArr = dateDash.split("-");

        String dateFormatted = "";
        dateFormatted += dateArr[0];
        dateFormatted += "/";
        dateFormatted += dateArr[1];

        return dateFormatted;
    }

    /**
     * The currency is forced to IDR after the locale is chosen, so the symbol shown is whatever
     * the default locale prints for IDR. This is why formatRupiahText patches both "IDR" and "Rp".
     */
    public String formatCurrency(Double priceValue, boolean showCurrencySymbol, boolean showFractionDigits) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (!showCurrencySymbol) {
            currencyFormat = NumberFormat.getNumberInstance();
        }

        if (!showFractionDigits) {
            // Only the maximum is lowered, and rounding is HALF_EVEN, e.g. 2500.5 shows as 2500
            // and 2501.5 as 2502.
            currencyFormat.setMaximumFractionDigits(0);
        }

        currencyFormat.setCurrency(Currency.getInstance("IDR"));

        if (priceValue == null) {
            priceValue = Double.valueOf(0);
        }

        String formattedCurrency = currencyFormat.format(priceValue);
        return formattedCurrency;
    }

    public String formatIndonesianRupiah(Double priceValue) {
        if (priceValue == null) {
            return "";
        }

        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        String formattedCurrency = currencyFormat.format(priceValue);
        // Puts a space after the prefix of the Indonesian-locale output, e.g. "Rp10.000,00"
        // becomes "Rp 10.000,00".
        formattedCurrency = formattedCurrency.replaceAll("Rp", "Rp ");
        return formattedCurrency;
    }

    public String formatRupiahCompact(Double value, boolean showFractionDigits) {
        return formatCurrency(value,
                true, showFractionDigits);
    }

    public String formatRupiah(Double value) {
        return formatRupiahText(value, true);
    }

    public String formatRupiahText(Double value, boolean showFractionDigits) {
        String rupiah = formatRupiahCompact(value, showFractionDigits);

        // Both replacements run because the symbol from formatCurrency depends on the default
        // locale. A string that already contains "Rp " gets a second space.
        rupiah = rupiah.replace("IDR", "IDR ");
        rupiah = rupiah.replace("Rp", "Rp ");

        return rupiah;
    }

    /**
     * Copies the text into a new SpannableString, replaces each URLSpan with one that keeps the
     * same URL and range, and sets the copy back on the view. Flags 0 are used rather than the
     * original span's flags.
     */
    public void stripUrlUnderline(TextView textView) {
        Spannable spannable = new SpannableString(textView.getText());

        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            spannable.removeSpan(span);

            spannable.setSpan(new NoUnderlineUrlSpan(span.getURL()), start, end, 0);
        }

        textView.setText(spannable);
    }

    @SuppressLint("ParcelCreator")
    private class NoUnderlineUrlSpan extends URLSpan {
        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            ds.setUnderlineText(false);
        }
    }

    /**
     * pattern is a regular expression, and replacement may use $ group references, as in
     * String.replaceAll.
     */
    public String replacePattern(String value, String pattern, String replacement) {
        return value.replaceAll(pattern, replacement);
    }

    /**
     * German symbols use '.' for grouping and ',' for decimals, e.g. 1234.5 gives "1.234,5". A
     * non-number argument, null included, throws IllegalArgumentException, so the method returns
     * "0".
     */
    public String formatGermanNumber(Object number) {
        try {
            NumberFormat germanFormat = NumberFormat.getNumberInstance(Locale.GERMANY);

            return germanFormat.format(number);
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

}

/*
 * Static helpers that turn rupiah amounts and other numbers into display strings and parse such
 * strings back. Parsing strips "IDR", "Rp", spaces and commas before converting, which matches the
 * comma grouping produced by formatDecimal and formatFloat. Full currency display goes through
 * CurrencyFormatter, so its output depends on the default locale.
 */
package app.util;

import android.text.Editable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.math.NumberUtils;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class RupiahUtils {
    public static String toRupiahString(Double currency) {
        // A null amount is shown as zero rather than failing.
        Double priceValue = ObjectUtils.defaultIfNull(currency, 0.0);
        String priceCurrency = "";
        priceCurrency += CurrencyFormatter.getInstance().formatRupiah(priceValue);
        return priceCurrency;
    }

    public static Double parseRupiah(String rupiah) {
        try {
            // Strips "IDR", "Rp", spaces and commas, e.g. "Rp 1,250.50" becomes 1250.5, while "Rp
            // 1.250" parses as 1.25. Null input throws NullPointerException, which is not caught.
            // Empty or otherwise unparseable text returns 0.
            Double currency = Double.valueOf(rupiah.replace("IDR", "").replace("Rp", "").replace(" ", "").replace(",", ""));
            return currency;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return Double.valueOf(0);
        }
    }

    public static Float parseCurrencyFloat(String given) {
        // NumberUtils.toFloat returns 0 for text it cannot parse, so this never throws; null and
        // empty text also give 0.
        return (given == null || given.isEmpty()) ? 0f :
                NumberUtils.toFloat(given.replace("IDR", "").replace("Rp", "").replace(" ", "").replace(",", ""));
    }

    /**
     * Every code other than "PER" maps to "IDR"; a null code throws NullPointerException.
     */
    public static String unitSymbolFor(String unitCode) {
        return unitCode.equals("PER") ? "%" : "IDR";
    }

    /**
     * Maps back only "%"; every other symbol becomes "AMN".
     */
    public static String unitCodeFor(String unitSymbol) {
        return unitSymbol.equals("%") ? "PER" : "AMN";
    }

    public static Double parseCurrencyDouble(String given) {
        return (given == null || given.isEmpty()) ? 0d :
                NumberUtils.toDouble(given.replace("IDR", "").replace("Rp", "").replace(" ", "").replace(",", ""));
    }

    public static String formatIntegerThousands(Integer number) {
        if (number == null) {
            return "";
        }
        // Explicit ',' grouping and '.' decimal symbols make the output independent of locale,
        // e.g. 1234567 gives "1,234,567". An Integer has no fraction digits, so the two-digit
        // limit never applies.
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(true);
        return formatter.format(number);
    }

    /**
     * Parsing strips separators and formatDecimal regroups them, e.g. "1250000" gives "1,250,000";
     * empty text gives "".
     */
    public static String formatEditableRupiah(Editable editable) {
        return ValidationUtils.hasValue(editable.toString())
                ? RupiahUtils.formatDecimal(RupiahUtils.parseEditable(editable)) : "";
    }

    public static String integerToString(Integer number) {
        return ObjectUtils.defaultIfNull(number, 0).toString();
    }

    /**
     * Null values print as 0, e.g. (3, null) gives "3/0"; no division is performed.
     */
    public static String formatFraction(Integer nominator, Integer denominator) {
        Integer nominatorValue = ObjectUtils.defaultIfNull(nominator, 0);
        Integer denominatorValue = ObjectUtils.defaultIfNull(denominator, 0);

        return nominatorValue + "/" + denominatorValue;
    }

    public static String formatDecimal(Double number) {
        if (number == null) {
            return "";
        }
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(symbols);
        // Shows at most two fraction digits and drops trailing zeros, e.g. 1234.5 gives "1,234.5"
        // and 1000.0 gives "1,000".
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(true);
        return formatter.format(number);

    }

    public static Double parseEditable(Editable editable) {
        String text = editable.toString();

        if (!ValidationUtils.hasValue(text)) {
            return 0d;
        }

        // parseRupiah returns 0 for unparseable text, so this method never returns null.
        return parseRupiah(text);
    }

    public static String formatFloat(Float number) {
        if (number == null) {
            return "";
        }
        // Uses the same symbols and limits as formatDecimal.
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(true);
        return formatter.format(number);
    }

    public static String priorityLabel(Integer priority) {
        // Null counts as 0 and yields "Unknown"; only 1, 2 and 3 have labels.
        Integer priorityValue = ObjectUtils.defaultIfNull(priority, 0);
        if (priorityValue == 1) {
            return "Low";
        }
        if (priorityValue == 2) {
            return "Medium";
        }
        if (priorityValue == 3) {
            return "High";
        }
        return "Unknown";
    }
}

/*
 * Keeps one shared set of pattern-specific SimpleDateFormat fields for turning Dates and
 * millisecond values into display strings and for parsing strings back into Dates. Most formatters
 * that take a Date first pass it through toJakartaTime, which shifts the instant by the device
 * offset minus the Jakarta offset, and then format it in the device zone. The "now" formatters,
 * the parsers and a few other formatters use the value as given. Parsers return null on a
 * ParseException, and the string-to-string converters return "". Some parsers also report the
 * failure through Logger. Small helpers read the current calendar fields, derive the quarter,
 * zero-pad numbers and read a DatePicker.
 */
package app.util;

import android.text.format.DateUtils;
import android.widget.DatePicker;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;


public class DateFormatter {

    /**
     * Created eagerly, so every caller of getInstance shares these formatter fields and their
     * state.
     */
    private static final DateFormatter instance = new DateFormatter();

    public static DateFormatter getInstance() {return instance;}

    /**
     * Private, so other classes reach the formatters only through getInstance.
     */
    private DateFormatter () {
        new SimpleDateFormat("EEEE, d MMM yyyy HH:mm:ss", Locale.getDefault());
    }

    /**
     * Adds the device zone's raw offset, which excludes daylight saving, in milliseconds; a device
     * at UTC+8 adds 28,800,000. The call is fully qualified because DateUtils already names the
     * Android class imported above.
     */
    private Date adjustToLocal(Date date) {
        int timezoneOffset = TimeZone.getDefault().getRawOffset();
        return org.apache.commons.lang3.time.DateUtils.addMilliseconds(date, timezoneOffset);
    }

    // Removes the Jakarta offset, then applies the device's own offset
    private Date toJakartaTime(Date date) {
        // Worked example: Jakarta's raw offset is 7 hours. On a device at UTC+9 the net shift is
        // +2 hours, and on a device at UTC+7 the shift is zero.
        int timezoneOffset = TimeZone.getTimeZone("Asia/Jakarta").getRawOffset();
        return adjustToLocal(org.apache.commons.lang3.time.DateUtils.addMilliseconds(date, -1 * timezoneOffset));
    }

    /**
     * Shared by formatDateTime, parseDateTime and reformatShortYearTime, so changing this pattern
     * changes all three.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

    private SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
    /**
     * Fixed to Locale.US, so formatLongMonth and parseLongMonthDate use English month names
     * whatever the device language.
     */
    private SimpleDateFormat longDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.US);
    private SimpleDateFormat slashDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat dotTimeFormat = new SimpleDateFormat("HH.mm", Locale.getDefault());
    private SimpleDateFormat dashDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    private SimpleDateFormat compactTimestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    private SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat isoShortDateFormatWithoutLeadingNol = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyyMM", Locale.getDefault());
    private SimpleDateFormat longTimestampFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
    private SimpleDateFormat millisTimestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    private SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dashDateOnlyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private SimpleDateFormat longMonthDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    private SimpleDateFormat dashDateLenientFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    private SimpleDateFormat dashDateTimeNowFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat compactMillisFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
    private SimpleDateFormat shortYearTimeFormat = new SimpleDateFormat("dd MMM yy, HH.mm", Locale.getDefault());
    /**
     * No locale is given, so month abbreviations follow the device's default format locale.
     */
    private SimpleDateFormat dashMmmDateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
    private SimpleDateFormat dashDateMinuteFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    private SimpleDateFormat dashDateMillisFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.getDefault());
    private SimpleDateFormat timeWithSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Single-letter month and day fields print without padding: month 7, day 3 gives "-7-3" after
     * the year. When parsing, these fields accept one or two digits.
     */
    private SimpleDateFormat isoShortDateFormat = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());

    public String formatTimeWithDot (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return dotTimeFormat.format(adjustedToJakarta);
    }

    /**
     * Formats the current instant in the device zone with no toJakartaTime shift.
     */
    public String formatCompactNow () {
        return compactDateTimeFormat.format(new Date());
    }

    public String formatDateTime (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return dateTimeFormat.format(adjustedToJakarta);
    }

    public String formatDayOfMonth (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return dayFormat.format(adjustedToJakarta);
    }

    /**
     * SimpleDateFormat parses leniently by default, so "2024-01-32 00:00:00" rolls over to the
     * first of February instead of failing. Only a ParseException is caught; it is logged, and
     * null is returned.
     */
    public Date parseIsoDateTime(String serverDateStr) {
        try {
            return isoDateTimeFormat.parse(serverDateStr);
        } catch (ParseException e){
            e.printStackTrace();
            Logger.getInstance().logError(DateFormatter.class.getCanonicalName(), e.getLocalizedMessage());
            return null;
        }
    }

    public Date parseDateTime(String serverDateStr) {
        try {
            return dateTimeFormat.parse(serverDateStr);
        } catch (ParseException e){
            e.printStackTrace();
            Logger.getInstance().logError(DateFormatter.class.getCanonicalName(), e.getLocalizedMessage());
            return null;
        }
    }

    // 01
    public String formatMonth (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return monthFormat.format(adjustedToJakarta);
    }

    public String formatYearMonth (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return yearMonthFormat.format(adjustedToJakarta);
    }

    // 19-01-1970
    public String formatDashDate (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return dashDateFormat.format(adjustedToJakarta);
    }

    // 19 Jan 1970
    public String formatShortDate (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return shortDateFormat.format(adjustedToJakarta);
    }

    /**
     * Same pattern as formatShortDate, but without the toJakartaTime shift.
     */
    public String formatShortDateLocal (Date unadjustedDate) {
        return shortDateFormat.format(unadjustedDate);
    }

    // 19 Jan 1970
    public Date parseShortDate (String date) {
        // Input rejected by ValidationUtils.hasValue returns null before parsing. A parse failure
        // is printed but not sent to Logger.
        if (!ValidationUtils.hasValue(date))
            return null;
        try {
            return shortDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 19/01/1970
    public String formatSlashDate (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return slashDateFormat.format(adjustedToJakarta);
    }

    // 19:15
    public String formatTime (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return timeFormat.format(adjustedToJakarta);
    }

    public String formatCompactTimestamp (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return compactTimestampFormat.format(adjustedToJakarta);
    }
    /**
     * No toJakartaTime shift. Output pairs with parseIsoShortDate.
     */
    public String formatIsoShortDate (Date date) { return isoShortDateFormat.format(date); }

    public String formatDashDateLocal(Date date){
        return dashDateOnlyFormat.format(date);
    }

    /**
     * Parses in the device zone with no reverse offset shift, so a string produced by
     * formatDashDate may not map back to the same instant.
     */
    public Date parseDashDate(String serverDateStr){
        try {
            return dashDateFormat.parse(serverDateStr);
        } catch (ParseException e){
            e.printStackTrace();
            Logger.getInstance().logError(DateFormatter.class.getCanonicalName(), e.getLocalizedMessage());
            return null;
        }
    }

    // 19 January 2018
    public Date parseLongMonthDate (String date) {
        if (!ValidationUtils.hasValue(date))
            return null;
        try {
            return longDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null input returns null. Non-null millis are formatted in the device zone with no
     * toJakartaTime shift.
     */
    public String formatMillisTimestamp (Long millis) {
        if (millis != null) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(millis);
            return millisTimestampFormat.format(calendar.getTime());
        }
        return null;
    }


    // 19 Januari 1970
    public String formatLongMonthMillis(Long dateInMillis){
        // The Long is unboxed into new Date, so callers must pass a non-null value.
        return longMonthDateFormat.format(new Date(dateInMillis));
    }

    public String formatLongMonthNow(){
        return longMonthDateFormat.format(new Date());
    }

    public String formatDashDateTimeNow(){
        return dashDateTimeNowFormat.format(new Date());
    }

    public int getCurrentMonth(){
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        return Calendar.getInstance(Locale.getDefault()).get(Calendar.MONTH)+1;
    }

    public int getCurrentYear(){
        return Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
    }

    /**
     * Reads "dd-MM-yyyy HH:mm:ss.SSS" and rewrites it as "dd MMMM yyyy" with default-locale month
     * names; the time part is dropped. Returns "" and logs when parsing fails.
     */
    public String parseDateTimeToLongMonth (String dateStr) {
        Date serverDate;
        String visitDate;
        try {
            serverDate = dashDateMillisFormat.parse(dateStr);
            visitDate = longMonthDateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
            Logger.getInstance().logError(DateFormatter.class.getCanonicalName(), e.getLocalizedMessage());
            visitDate = "";
        }
        return visitDate;
    }

    public Date parseDashDateLenient (String date) {
        try {
            return dashDateLenientFormat.parse(date);
        } catch (ParseException e){
            e.printStackTrace();
            Logger.getInstance().logError(DateFormatter.class.getCanonicalName(), e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Same conversion for a date-only "dd-MM-yyyy" input. A failure is printed but not logged, and
     * the method returns "".
     */
    public String parseDashDateToLongMonth (String dateStr) {
        Date serverDate;
        String visitDate;
        try {
            serverDate = dashDateFormat.parse(dateStr);
            visitDate = longMonthDateFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
            visitDate = "";
        }
        return visitDate;
    }

    /**
     * Android builds the text relative to the current time, for example "5 minutes ago". The Long
     * is unboxed, so null cannot be passed.
     */
    public String formatRelativeTime(Long timeInMillis){
        return DateUtils.getRelativeTimeSpanString(timeInMillis).toString();
    }

    /**
     * Converts "dd-MM-yyyy HH:mm:ss" into "dd MMM yy, HH.mm". Returns "" when the input does not
     * parse.
     */
    public String reformatShortYearTime (String dateStr) {
        Date serverDate;
        String visitDate;
        try {
            serverDate = dateTimeFormat.parse(dateStr);
            visitDate = shortYearTimeFormat.format(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
            visitDate = "";
        }
        return visitDate;
    }

    /**
     * English month names from longDateFormat, with no toJakartaTime shift.
     */
    public String formatLongMonth (Date unadjustedDate) {
        return longDateFormat.format(unadjustedDate);
    }

    /**
     * Applies the same toJakartaTime shift as formatTime, then includes seconds.
     */
    public String formatTimeWithSecondsLocal (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return timeWithSecondsFormat.format(adjustedToJakarta);
    }

    public String formatShortYearTime (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return shortYearTimeFormat.format(adjustedToJakarta);
    }

    /**
     * Parses one- or two-digit month and day fields. Returns null without logging on failure.
     */
    public Date parseIsoShortDate (String date) {
        try {
            return isoShortDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps months 1–3, 4–6, 7–9 and 10–12 to quarters 1–4. For example, month 8 fails the first
     * two tests and returns 3.
     */
    public int getQuarter(){
        int result = 1;
        if(getInstance().getCurrentMonth() < 4){
            return result;
        }else if(getInstance().getCurrentMonth() > 3 && getInstance().getCurrentMonth() < 7){
            return 2;
        }else if(getInstance().getCurrentMonth() > 6 && getInstance().getCurrentMonth() < 10){
            return 3;
        }return  4;
    }


    /**
     * Same as parseDateTime, but the input has no seconds field.
     */
    public Date parseDashDateMinute(String serverDateStr){
        try {
            return dashDateMinuteFormat.parse(serverDateStr);
        } catch (ParseException e){
            e.printStackTrace();
            Logger.getInstance().logError(DateFormatter.class.getCanonicalName(), e.getLocalizedMessage());
            return null;
        }
    }

    public Date parseDashMmmDateTime (String date) {
        try {
            return dashMmmDateTimeFormat.parse(date);
        } catch (ParseException e){
            e.printStackTrace();
            return null;
        }
    }

    public String formatDayMonthYear (Date unadjustedDate) {
        Date adjustedToJakarta = toJakartaTime(unadjustedDate);
        return dayMonthYearFormat.format(adjustedToJakarta);
    }

    /**
     * Day 3 and month 7 give "03-07-" followed by the year, which is not padded.
     */
    public String joinDateParts(int day, int month, int year) {
        return padTwoDigits(day) + "-" + padTwoDigits(month) + "-" + year;
    }

    public int getCurrentDay(){
        return Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Same layout as joinDateParts, with the caller's separator placed between each pair of parts.
     */
    public String joinDatePartsWithSeparator(int day, int month, int year, String separator) {
        return padTwoDigits(day) + separator + padTwoDigits(month) + separator + year;
    }

    /**
     * Pads only values below 10: 5 becomes "05", while 12 stays "12".
     */
    public String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    /**
     * Adds milliseconds to the compact pattern, giving 17 digits, in the device zone with no
     * shift.
     */
    public String formatCompactMillisNow () {
        return compactMillisFormat.format(new Date());
    }

    /**
     * Builds a new formatter on each call, so any pattern string works. An invalid pattern throws
     * IllegalArgumentException, which is not caught.
     */
    public String formatNowWithPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public String getShortMonthName(Integer month) {
        // Month 1 reads index 0 of the zero-based short month array, giving the default locale's
        // abbreviation for January. A month of 0 or less throws.
        return new DateFormatSymbols().getShortMonths()[month - 1];
    }

    /**
     * Catching Exception means a bad pattern, a null input or a parse failure all return "".
     * Example: with "dd-MM-yyyy" to "yyyyMMdd", "03-07-2020" becomes "20200703".
     */
    public String convertDateFormat(String initialDate, String initDateFormat, String convertedDateFormat) {
        String parsedDate = "";

        try {
            SimpleDateFormat simpleFormatter = new SimpleDateFormat(initDateFormat, Locale.getDefault());
            Date date = simpleFormatter.parse(initialDate);
            SimpleDateFormat format = new SimpleDateFormat(convertedDateFormat, Locale.getDefault());
            parsedDate = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return parsedDate;
    }

    /**
     * Parses with the caller's pattern in the default format locale, then delegates to
     * formatRelativeTime. Returns "" when parsing yields no date.
     */
    public String formatRelativeFromPattern (String date, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Date initDate = null;
        try {
            initDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (initDate == null)
            return "";
        return formatRelativeTime(initDate.getTime());
    }

    /**
     * Starts from the current moment, so the hour, minute and second stay at the current time.
     * DatePicker.getMonth is zero-based, like Calendar.MONTH, so it needs no adjustment.
     */
    public Date getDateFromPicker(DatePicker picker){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, picker.getDayOfMonth());
        calendar.set(Calendar.MONTH, picker.getMonth());
        calendar.set(Calendar.YEAR, picker.getYear());
        return calendar.getTime();
    }
}
